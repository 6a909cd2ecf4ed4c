/*
 * Tests building ChannelInterval from an entry or from plain fields, RecordedChannelInterval, the
 * legacy check on a ChannelSummary's reference id, and the timing text of
 * NearRealtimeChannelDataStats.
 */
package com.welnonex.energy.domainmodel.channeldata

import java.util.TimeZone
import org.junit.Test
import org.junit.Assert._
import com.welnonex.energy.domainmodel.{IntervalSize, TimeSeriesEntry}
import com.welnonex.energy.util.Interval

/** A caller's channel summary; only the reference id matters here. */
class Summary(val referenceId: String) extends ChannelSummary {
  /**
   * Every member but referenceId returns a fixed value, only to fill in ChannelSummary.
   */
  def premisesId = 1L; def premisesName = "home"; def timeZone = TimeZone.getTimeZone("UTC")
  def endpointId = 2L; def deviceName = "meter"; def channelId = 3L; def displayableName = "Main"
  def unitIdentifier = "KWH"; def subCategory = ""; def categoryName = "power"; def measureType = "energy"
  def granularity = Interval.Hour; def scale = 1.0; def unitOfMeasureName = "kWh"
}

class ChannelTest {
  @Test def buildsChannelIntervals(): Unit = {
    val entry = TimeSeriesEntry(0, 60000, Some(2.0))
    assertEquals(ChannelInterval(7, entry), new ChannelInterval(7, 0, 60000, 2.0))
    // An entry without a value must equal the interval built with None.
    assertEquals(ChannelInterval(7, entry.copy(value = None)), new ChannelInterval(7, 0, 60000, None))
    assertEquals(IntervalSize.ONE_MINUTE, ChannelInterval(7, entry).granularity)
    // The last argument, 99, is what RecordedChannelInterval adds to a ChannelInterval.
    val recorded = new RecordedChannelInterval(7, 0, 60000, 2.0, 99)
    assertEquals(RecordedChannelInterval(ChannelInterval(7, entry), 99), recorded)
    assertEquals(Some(2.0), recorded.value)
  }

  @Test def tellsLegacyChannel(): Unit = {
    // Only an ADM reference id such as "ADM:1234" is legacy.
    assertTrue(new Summary("ADM:1234").isLegacyChannel)
    assertFalse(new Summary("GPUP:1234").isLegacyChannel)
    // A null reference id must give false rather than throw.
    assertFalse(new Summary(null).isLegacyChannel)
  }

  @Test def reportsQueryTimings(): Unit = {
    val stats = new NearRealtimeChannelDataStats().withTotalTime(40).withHierarchyQueryTime(10).withGpupIntervalQueryTime(20)
    // The query time is hierarchy plus GPUP interval time: 10 + 20 = 30.
    assertEquals(30L, stats.queryTime)
    val text = stats.toString
    // Shares are of totalTime: 30 of 40 is 75% and 10 of 40 is 25%.
    assertTrue(text, text.contains("totalTime=40ms") && text.contains("queryTime=30ms (75%)") && text.contains("hierarchyQueryTime=10ms (25%)"))
    // With no times set, the query time prints as 0ms.
    assertTrue(new NearRealtimeChannelDataStats().toString.contains("queryTime=0ms"))
  }
}
