package com.welnonex.energy.domainmodel

/**
 * How a series aggregates readings within an interval.
 */
sealed trait CalcType

object CalcType {
  case object AVG_CALC_TYPE extends CalcType
  case object SUM_CALC_TYPE extends CalcType
}
