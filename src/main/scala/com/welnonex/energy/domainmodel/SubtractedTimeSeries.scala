package com.welnonex.energy.domainmodel

import java.util.TimeZone

/**
  * A time series representing the difference between a pair of time series. They must be of the same type
  * and must be aligned. An entry only has a value where both a and b have one.
  */
class SubtractedTimeSeries(a: BoundedTimeSeries, b: BoundedTimeSeries) extends BoundedTimeSeries {

  // Mismatched series are rejected at construction, before iteration.
  if (a.aggregation != b.aggregation) {
    throw new IllegalArgumentException("time series are of different aggregation types %s, %s".format(a.aggregation, b.aggregation))
  }

  if (a.interval != b.interval) {
    throw new IllegalArgumentException("time series have different intervals %s, %s".format(a.interval, b.interval))
  }

  if (a.start != b.start) {
    throw new IllegalArgumentException("time series have different start times %s, %s".format(a.start, b.start))
  }

  if (a.end != b.end) {
    throw new IllegalArgumentException("time series have different end times %s, %s".format(a.end, b.end))
  }

  override def start = a.start

  override def end = a.end

  override def interval = a.interval

  override def aggregation: CalcType = a.aggregation

  /**
   * Only a's timezone is used; it is never compared with b's.
   */
  override def timezone: TimeZone = a.timezone

  override def hasNext = {
    a.hasNext || b.hasNext
  }

  override def next() = {

    // Both series advance together, one entry each per call, so their positions stay paired.
    val a1 = a.next()
    val b1 = b.next()

    if (a1.start != b1.start) {
      throw new IllegalStateException("misaligned intervals, start times not aligned %s, %s".format(a1.start, b1.start))
    }

    if (a1.end != b1.end) {
      throw new IllegalStateException("misaligned intervals, end times not aligned %s, %s".format(a1.end, b1.end))
    }

    // Min and max are subtracted pairwise, not recomputed as bounds.
    TimeSeriesEntry(a1.start, a1.end, subtract(a1.value, b1.value), subtract(a1.min, b1.min), subtract(a1.max, b1.max))
  }

  /**
   * Entries missing on either side yield None rather than treating the gap as zero. For example,
   * Some(10.0) minus Some(4.0) gives Some(6.0), and Some(10.0) minus None gives None.
   */
  private def subtract(a: Option[Double], b: Option[Double]): Option[Double] = (a, b) match {
    case (Some(a1), Some(b1)) => Some(a1 - b1)
    case _ => None
  }

}
