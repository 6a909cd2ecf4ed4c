package com.welnonex.energy.domainmodel

/**
 * One reading at a time in milliseconds.
 */
case class TimeSeriesRecord(time: Long, value: Double)
