/*
 * Tests combining two bounded series entry by entry. SummedTimeSeries adds and
 * SubtractedTimeSeries subtracts, and both refuse mismatched series at construction and misaligned
 * entries while iterating. A value missing on either side gives None. RawTimeSeries must report
 * average aggregation and no interval, and return its entries as given.
 */
package com.welnonex.energy.domainmodel

import org.junit.Test
import org.junit.Assert._
import com.welnonex.energy.example.ListSeries

class TimeSeriesTest {
  val Hour = 3600000L

  /**
   * Entry i spans hour i to hour i+1 and repeats the value in all three optional slots, so each
   * slot sums and subtracts alike.
   */
  def entry(i: Int, value: Option[Double]) = TimeSeriesEntry(i * Hour, (i + 1) * Hour, value, value, value)

  /**
   * Entries are numbered from 0, so series(a, b) covers hours 0 to 2 with a, then b.
   */
  def series(values: Option[Double]*) = new ListSeries(values.toList.zipWithIndex.map { case (v, i) => entry(i, v) })

  @Test def sumsAlignedSeries(): Unit = {
    assertEquals(List(entry(0, Some(11.0)), entry(1, Some(22.0))),
      new SummedTimeSeries(series(Some(1), Some(2)), series(Some(10), Some(20))).toList)
  }

  @Test def subtractsAlignedSeries(): Unit = {
    assertEquals(List(entry(0, Some(9.0)), entry(1, Some(18.0))),
      new SubtractedTimeSeries(series(Some(10), Some(20)), series(Some(1), Some(2))).toList)
  }

  @Test def readsRawEntries(): Unit = {
    val raw = new RawTimeSeries(Iterator(entry(0, Some(1.0)), entry(1, None)))
    assertEquals(CalcType.AVG_CALC_TYPE, raw.aggregation)
    assertEquals(None, raw.interval)
    assertEquals(List(entry(0, Some(1.0)), entry(1, None)), raw.toList)
  }

  val combinations: List[(BoundedTimeSeries, BoundedTimeSeries) => BoundedTimeSeries] =
    List(new SummedTimeSeries(_, _), new SubtractedTimeSeries(_, _))

  @Test def refusesMismatchedSeries(): Unit = {
    val one = List(entry(0, Some(1.0)))
    // Each differs from a one-entry SUM_CALC_TYPE, HOUR series starting at 0 in a single way:
    // aggregation, interval, entry count and thus end, or start.
    val mismatches = List(
      new ListSeries(one, aggregation = CalcType.AVG_CALC_TYPE),
      new ListSeries(one, interval = Some(Interval.DAY)),
      new ListSeries(one :+ entry(1, Some(1.0))),
      new ListSeries(List(TimeSeriesEntry(Hour, 2 * Hour, Some(1.0)))))
    for (combine <- combinations; other <- mismatches) {
      // The mismatch must throw while combine builds the series, before any entry is read.
      assertThrows(classOf[IllegalArgumentException], () => combine(new ListSeries(one), other))
    }
  }

  @Test def refusesMisalignedEntries(): Unit = {
    for (combine <- combinations) {
      val shifted = new ListSeries(List(entry(0, Some(1.0)), TimeSeriesEntry(Hour + 1, 2 * Hour, Some(1.0))))
      val combined = combine(series(Some(1), Some(2)), shifted)
      // Both series run from 0 to 2 hours with the same defaults, so construction passes and the
      // first entries align; only the second, 1 ms late, throws IllegalStateException.
      combined.next()
      assertThrows(classOf[IllegalStateException], () => combined.next())
    }
  }

  @Test def missingValueOnOneSideGivesNone(): Unit = {
    for (combine <- combinations) {
      // Hour 0 lacks the right-hand value and hour 1 the left-hand one, so both results are None.
      assertEquals(List(entry(0, None), entry(1, None)), combine(series(Some(1), None), series(None, Some(2))).toList)
    }
  }
}
