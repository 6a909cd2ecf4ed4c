/*
 * Adapts an entry iterator into a TimeSeries with no interval and average aggregation.
 */
package com.welnonex.energy.domainmodel

class RawTimeSeries(buffer: Iterator[TimeSeriesEntry]) extends TimeSeries {
  /**
   * Advances the wrapped iterator itself, so each entry is read only once.
   */
  override def next(): TimeSeriesEntry = buffer.next()
  override def hasNext: Boolean = buffer.hasNext
  override def interval = None
  override def aggregation = CalcType.AVG_CALC_TYPE
}
