/*
 * Adds two bounded time series entry by entry into one series whose value, min and max are
 * pairwise sums. The constructor rejects inputs that differ in aggregation, interval, start or
 * end. Metadata, including the timezone (which is not compared), comes from the first series.
 */
package com.welnonex.energy.domainmodel

class SummedTimeSeries(a: BoundedTimeSeries, b: BoundedTimeSeries) extends BoundedTimeSeries {
	
	if(a.aggregation != b.aggregation) throw new IllegalArgumentException("time series are of different aggregation types %s, %s".format(a.aggregation, b.aggregation))
	if(a.interval != b.interval) throw new IllegalArgumentException("time series have different intervals %s, %s".format(a.interval, b.interval))
	if(a.start != b.start) throw new IllegalArgumentException("time series have different start times %s, %s".format(a.start, b.start))
	if(a.end != b.end) throw new IllegalArgumentException("time series have different end times %s, %s".format(a.end, b.end))
	
	override def start = a.start
	override def end = a.end
	override def interval = a.interval
	override def aggregation = a.aggregation
	override def timezone = a.timezone
	
	override def hasNext = a.hasNext || b.hasNext
	
	override def next() = {
		// Both inputs advance once per call, keeping them in step.
		val a1 = a.next()
		val b1 = b.next()
		if(a1.start != b1.start) throw new IllegalStateException("misaligned intervals, start times not aligned %s, %s".format(a1.start, b1.start))
		if(a1.end != b1.end) throw new IllegalStateException("misaligned intervals, end times not aligned %s, %s".format(a1.end, b1.end))
		// For example, values Some(2.0) and Some(3.0) give Some(5.0), while mins Some(1.0) and
		// None give None.
		new TimeSeriesEntry(a1.start, a1.end, sum(a1.value, b1.value), sum(a1.min, b1.min), sum(a1.max, b1.max))
	}
	
	// a missing value on either side makes the sum missing
	private def sum(a: Option[Double], b: Option[Double]): Option[Double] = (a, b) match {
		case (Some(a), Some(b)) => Some(a + b)
		case _ => None
	}
}
