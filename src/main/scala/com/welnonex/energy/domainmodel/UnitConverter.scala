package com.welnonex.energy.domainmodel

/**
 * specify unit conversions here
 */
object UnitConverter {

  type Conversion = Double => Double

  // conversion utility functions
  val noop: Double => Double = v => v

  /**
   * Example: 212 gives (212 - 32) * 5 / 9 = 100.
   */
  val fahrenheitToCelsius: Double => Double = v => ((v - 32) * 5) / 9

  val celsiusToFahrenheit: Double => Double = v => ((v * 9) / 5) + 32

  /**
   * get a conversion function that converts the given unit names for a conversion
   * @param from unit being converted from
   * @param to unit being converted to
   * @return conversion
   */
  def conversion(from: String, to: Option[String]): Conversion = {
    (from, to) match {
      case (_, None) => noop(_)
      case (a, Some(b)) if a == b => noop(_)
      case ("DEGF", Some("DEGC")) => fahrenheitToCelsius(_)
      case ("DEGC", Some("DEGF")) => celsiusToFahrenheit(_)
      // to.get cannot fail here, since the None case matched first; any other unit pair throws.
      case _ => throw new IllegalArgumentException ("unknown conversion from: '%s' to '%s'".format(from, to.get))
    }
  }

  /**
   * given a unit, tells all the units that can be converted from
   * @param unit unit to of interest
   * @return list of units converted from
   */
  def conversions(unit: String) : List[String] = {
    // Each list starts with the unit itself, which the identity case in conversion accepts.
    unit match {
      case "DEGF" => List("DEGF", "DEGC")
      case "DEGC" => List("DEGC", "DEGF")
      case uid => List(uid)
    }
  }

}
