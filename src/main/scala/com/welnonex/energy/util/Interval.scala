package com.welnonex.energy.util

/**
 * A reading interval. IntervalConverter matches on the runtime class names of these objects,
 * so they stay nested in object Interval.
 */
sealed trait Interval

object Interval {
  case object Minute extends Interval
  case object Five extends Interval
  case object Fifteen extends Interval
  case object Hour extends Interval
  case object Day extends Interval
  case object Week extends Interval
  case object Month extends Interval
}
