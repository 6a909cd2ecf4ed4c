/*
 * Builds channel, premises and constant descriptors and reads them through their common fields,
 * then runs a channel expression's filter and aggregation over sample records.
 */
package com.welnonex.energy.domainmodel

import org.junit.Test
import org.junit.Assert._

class SourceDescriptorTest {
  @Test def describesDataSources(): Unit = {
    val filter: Type.Filter = (since, records) => records.filter(_.time >= since)
    val sum: Type.Expression = _.map(_.value).sum
    val expression = ChannelDescriptorExpression(ChannelDescriptorAggregation(sum, filter), ChannelDescriptorRange(2, 1))
    val records = Iterator(TimeSeriesRecord(1, 5.0), TimeSeriesRecord(2, 7.0), TimeSeriesRecord(3, 11.0))
    // The filter keeps records with time >= 2, so the sum is 7 + 11 = 18.
    assertEquals(18.0, expression.aggregation.function(expression.aggregation.filter(2, records)), 1e-9)

    val channel = ChannelDescriptor("t", "s", None, Some("Main"), Some(ChannelTypeDescriptor(Some("power"), "KWH")), "main", expression)
    // ConstantDescriptor is given no tenant or site, yet as a SourceDescriptor it must report "*"
    // for both.
    val sources: List[SourceDescriptor] = List(channel, PremisesDescriptor("t", "s", None, "a+b", "home"), ConstantDescriptor(2.0, "two"))
    assertEquals(List(("t", "s", "main"), ("t", "s", "home"), ("*", "*", "two")), sources.map(d => (d.tenant, d.site, d.alias)))

    assertEquals(None, ExtendedChannelDescriptor(Some("Main"), "main", expression).measureUnit)
    // Instances that differ only in the first argument must not be equal.
    assertNotEquals(ExtendedPremisesIdChannelDescriptor(1, Some("Main"), "main", expression),
      ExtendedPremisesIdChannelDescriptor(2, Some("Main"), "main", expression))
  }
}
