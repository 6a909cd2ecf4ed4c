/*
 * Runs the main features end to end and prints their results: summing and subtracting two aligned
 * hourly series, exporting an entry as a DataTuple in DEGF and DEGC, building and validating a
 * channel data request with its watermark key, printing query timings, and turning one hour in
 * milliseconds into a util Interval.
 */
package com.welnonex.energy.example

import java.util.TimeZone
import com.welnonex.energy.domainmodel._
import com.welnonex.energy.domainmodel.channeldata.{ChannelDataRequest, NearRealtimeChannelDataStats}
import com.welnonex.energy.util.ConversionUtil.ConversionRule

/**
 * A caller's bounded series over entries it holds; BoundedTimeSeries is the caller's to implement.
 */
class ListSeries(entries: List[TimeSeriesEntry], val aggregation: CalcType = CalcType.SUM_CALC_TYPE,
                 val interval: Option[Interval] = Some(Interval.HOUR))
  extends BoundedTimeSeries {
  /**
   * A single iterator over the entries, so a ListSeries can be read only once.
   */
  private val it = entries.iterator
  /**
   * head and last throw on an empty list, so a ListSeries needs at least one entry.
   */
  val start: Long = entries.head.start
  val end: Long = entries.last.end
  val timezone: TimeZone = TimeZone.getTimeZone("UTC")
  def hasNext: Boolean = it.hasNext
  def next(): TimeSeriesEntry = it.next()
}

object Example {
  val Hour = 3600000L

  def main(args: Array[String]): Unit = {
    def series(values: Double*) = new ListSeries(values.toList.zipWithIndex.map {
      // Min and max are value minus 1 and plus 1, so value 1 gets min 0 and max 2.
      case (v, i) => TimeSeriesEntry(i * Hour, (i + 1) * Hour, Some(v), Some(v - 1), Some(v + 1))
    })
    // Both series share the default SUM_CALC_TYPE and HOUR and cover the same two hours, so they
    // combine: 11 and 22.
    println("sum: " + new SummedTimeSeries(series(1, 2), series(10, 20)).toList)
    println("difference: " + new SubtractedTimeSeries(series(10, 20), series(1, 2)).toList)

    val entry = TimeSeriesEntry(0, Hour, Some(212.0), Some(32.0), None)
    println("tuple: " + entry.toDataTuple)
    // 212 and 32 DEGF become 100 and 0 DEGC; the absent max exports as null.
    println("tuple in DEGC: " + entry.toDataTuple(new ConversionRule(UnitConverter.conversion("DEGF", Some("DEGC")))))

    val request = ChannelDataRequest.fromArgs(Array("Main"), Array("site1"), null, null, Some("100,200"))
    println("request: " + request + " valid: " + request.validateForQuery())
    println("watermark: " + request.toWatermarkKeyString)

    // 40 ms total, 10 ms hierarchy and 20 ms GPUP interval time give a 30 ms query time, 75% of
    // the total.
    println("stats: " + NearRealtimeChannelDataStats().withTotalTime(40).withHierarchyQueryTime(10).withGpupIntervalQueryTime(20))
    // fromMillis maps 3,600,000 ms to IntervalSize.HOUR before it is converted to a util Interval.
    println("interval: " + IntervalConverter.convertInterval(IntervalSize.fromMillis(Hour)))
  }
}
