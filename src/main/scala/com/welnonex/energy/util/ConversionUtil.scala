package com.welnonex.energy.util

object ConversionUtil {
  /**
   * Applies a unit conversion, such as one returned by UnitConverter.conversion.
   */
  class ConversionRule(conversion: Double => Double) {
    def convertTo(value: Double): Double = conversion(value)
  }
}
