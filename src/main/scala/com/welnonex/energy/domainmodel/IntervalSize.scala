/*
 * Maps an exact span in milliseconds to one of seven interval sizes and throws
 * IllegalArgumentException for any other span. UNKNOWN is an eighth value that fromMillis never
 * returns.
 */
package com.welnonex.energy.domainmodel

sealed trait IntervalSize

object IntervalSize {
  case object ONE_MINUTE extends IntervalSize
  case object FIVE_MINUTE extends IntervalSize
  case object FIFTEEN_MINUTE extends IntervalSize
  case object HOUR extends IntervalSize
  case object DAY extends IntervalSize
  case object WEEK extends IntervalSize
  case object MONTH extends IntervalSize
  case object UNKNOWN extends IntervalSize

  private val MinuteMillis = 60L * 1000
  /**
   * Built from MinuteMillis, so it must stay declared after it or object initialization would read
   * 0; 24 * 60 * 60000 = 86,400,000.
   */
  private val DayMillis = 24 * 60 * MinuteMillis

  /**
   * The size whose span is exactly the given milliseconds; 28 to 31 whole days is a MONTH.
   * Any other span throws IllegalArgumentException.
   */
  def fromMillis(millis: Long): IntervalSize = millis match {
    case m if m == MinuteMillis => ONE_MINUTE
    case m if m == 5 * MinuteMillis => FIVE_MINUTE
    case m if m == 15 * MinuteMillis => FIFTEEN_MINUTE
    case m if m == 60 * MinuteMillis => HOUR
    case m if m == DayMillis => DAY
    case m if m == 7 * DayMillis => WEEK
    // Only whole days count: 28 days matches, while 28 days plus 1 ms leaves a remainder and 32
    // days is out of range, so both throw.
    case m if m % DayMillis == 0 && m / DayMillis >= 28 && m / DayMillis <= 31 => MONTH
    case _ => throw new IllegalArgumentException("no interval size spans %d ms".format(millis))
  }
}
