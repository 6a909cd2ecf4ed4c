/*
 * Tests ChannelDataRequest built from argument arrays: how since splits into ADM and GPUP values,
 * the validation messages, the parameter maps, the watermark key and the withAdmSince and
 * withGpupSince copies.
 */
package com.welnonex.energy.domainmodel.channeldata

import org.junit.Test
import org.junit.Assert._

class ChannelDataRequestTest {
  def request(labels: Array[String], since: Option[String]) =
    // Only labels and since vary between requests; the third array is always null.
    ChannelDataRequest.fromArgs(labels, Array("site1"), null, Array("Power"), since)

  @Test def buildsAndChecksRequest(): Unit = {
    val r = request(Array("Main"), Some("100,200"))
    assertEquals(Right(true), r.validateForQuery())
    assertEquals(List(100L, 200L), List(r.getAdmSince(), r.getGpupSince()).map(_.longValue))
    // The parameter map keeps since as the raw "100,200" string.
    assertEquals(List("100,200"), r.parameterMap()("since").toList)
    assertEquals(List("Main"), r.getParameterMap().get("label").toList)
    // Keys come sorted, and label and measure type come lower-cased: Main becomes main, Power
    // becomes power.
    assertEquals("category=&label=main&measure_type=power&since=100,200&site=site1", r.toWatermarkKeyString)
    val later = r.withAdmSince(300).withGpupSince(400)
    assertEquals((Some(300L), Some(400L)), (later.admSince, later.gpupSince))
    assertTrue(later.toString.contains("labels=List(Main)"))
  }

  @Test def splitsSinceValues(): Unit = {
    val one = request(Array("Main"), Some("10"))
    // A single value with no comma sets both the ADM and the GPUP since.
    assertEquals((Some(10L), Some(10L)), (one.admSince, one.gpupSince))
    val blank = request(Array("Main"), Some(" ,20"))
    // A blank part before the comma gives None for ADM, which getAdmSince then returns as null.
    assertEquals((None, Some(20L)), (blank.admSince, blank.gpupSince))
    assertNull(blank.getAdmSince())
  }

  @Test def validationMessages(): Unit = {
    assertEquals(Left("Must specify some criteria"), ChannelDataRequest.fromArgs(null, null, null, null, None).validateForQuery())
    assertEquals(Left("Must specify at least one label"), request(null, None).validateForQuery())
  }

  @Test def watermarkIgnoresOrderAndCase(): Unit = {
    // Label order and case must not change the key: a,B and b,A give the same string.
    assertEquals(request(Array("a", "B"), None).toWatermarkKeyString, request(Array("b", "A"), None).toWatermarkKeyString)
  }
}
