package com.welnonex.energy.util.timing

object MeasurementFormatter {
  /**
   * Each piece ends with its own separator, so pieces can be concatenated as they are.
   */
  def formatDuration(name: String, millis: Long): String = "%s=%dms; ".format(name, millis)

  /**
   * Also shows the share of the total, in whole percent; a total of 0 gives 0%.
   */
  def formatDuration(name: String, millis: Long, totalMillis: Long): String = {
    val percent = if (totalMillis == 0) 0 else millis * 100 / totalMillis
    "%s=%dms (%d%%); ".format(name, millis, percent)
  }
}
