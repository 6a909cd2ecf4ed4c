/*
 * Names the seven reading intervals as a sealed set, so a match over them can be checked for
 * completeness.
 */
package com.welnonex.energy.domainmodel

sealed trait Interval

object Interval {
  case object ONE_MINUTE extends Interval
  case object FIVE_MINUTE extends Interval
  case object FIFTEEN_MINUTE extends Interval
  case object HOUR extends Interval
  case object DAY extends Interval
  case object WEEK extends Interval
  case object MONTH extends Interval
}
