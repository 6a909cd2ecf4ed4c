/*
 * Tests export of TimeSeriesEntry to DataTuple, plain and converted, UnitConverter's conversions
 * and listings, and how entries, channel intervals and IntervalSize.fromMillis work out
 * granularity from a span.
 */
package com.welnonex.energy.domainmodel

import org.junit.Test
import org.junit.Assert._
import com.welnonex.energy.domainmodel.channeldata.ChannelInterval
import com.welnonex.energy.util.ConversionUtil.ConversionRule

class TimeSeriesEntryTest {
  val Minute = 60000L
  val Day = 24 * 60 * Minute

  @Test def exportsDataTuplePlainAndConverted(): Unit = {
    val entry = TimeSeriesEntry(0, Minute, Some(212.0), Some(32.0))
    // The entry has no max, so the exported max is null.
    assertEquals(new DataTuple(212.0, 32.0, null), entry.toDataTuple)
    // DEGF to DEGC turns 212 into 100 and 32 into 0; the null max stays null.
    assertEquals(new DataTuple(100.0, 0.0, null),
      entry.toDataTuple(new ConversionRule(UnitConverter.conversion("DEGF", Some("DEGC")))))
  }

  @Test def convertsUnits(): Unit = {
    assertEquals(212.0, UnitConverter.conversion("DEGC", Some("DEGF"))(100.0), 1e-9)
    // With no target unit, or the same unit, the value passes through unchanged.
    assertEquals(5.0, UnitConverter.conversion("KWH", None)(5.0), 1e-9)
    assertEquals(5.0, UnitConverter.conversion("KWH", Some("KWH"))(5.0), 1e-9)
    assertEquals(List("DEGF", "DEGC"), UnitConverter.conversions("DEGF"))
    assertEquals(List("KWH"), UnitConverter.conversions("KWH"))
  }

  @Test def refusesUnknownConversion(): Unit = {
    assertThrows(classOf[IllegalArgumentException], () => UnitConverter.conversion("KWH", Some("DEGC")))
  }

  @Test def tellsGranularity(): Unit = {
    assertEquals(IntervalSize.FIFTEEN_MINUTE, TimeSeriesEntry(0, 15 * Minute, None).granularity)
    // The span is end minus start: 8 days minus 1 day is 7 days, a WEEK.
    assertEquals(IntervalSize.WEEK, new ChannelInterval(1, Day, 8 * Day, 1.0).granularity)
    assertEquals(IntervalSize.MONTH, IntervalSize.fromMillis(28 * Day))
    assertEquals(IntervalSize.MONTH, IntervalSize.fromMillis(31 * Day))
  }

  @Test def oddSpanIsUnknown(): Unit = {
    // Each span fits no size: fromMillis throws, while granularity returns UNKNOWN instead.
    for (odd <- List(7 * Minute, 32 * Day, 28 * Day + 1)) {
      assertThrows(classOf[IllegalArgumentException], () => IntervalSize.fromMillis(odd))
      assertEquals(IntervalSize.UNKNOWN, TimeSeriesEntry(0, odd, None).granularity)
    }
  }
}
