/*
 * Describes data sources keyed by tenant, site and alias: premises carry a textual filter and
 * expression, channels carry a function-valued aggregation plus a range, and constants carry a
 * fixed value. The aliases type a channel aggregation as a filter narrowing a record iterator
 * given a Long, and an expression reducing records to one Double.
 */
package com.welnonex.energy.domainmodel

object Type {
  type Filter = (Long, Iterator[TimeSeriesRecord]) => Iterator[TimeSeriesRecord]
  type Expression = Iterator[TimeSeriesRecord] => Double
}

abstract class SourceDescriptor(val tenant: String, val site: String, val alias: String)

case class PremisesDescriptor(override val tenant: String, override val site: String, filter: Option[String], expression: String, override val alias: String)
  extends SourceDescriptor(tenant, site, alias)

case class ChannelDescriptorAggregation(function: Type.Expression, filter: Type.Filter)

case class ChannelDescriptorRange(digit: Int, unit: Int)

case class ChannelDescriptorExpression(aggregation: ChannelDescriptorAggregation, range: ChannelDescriptorRange)

case class ChannelTypeDescriptor(name: Option[String], unit: String)

case class ChannelDescriptor(override val tenant: String, override val site: String, filter: Option[String], channel: Option[String],
                             channelType: Option[ChannelTypeDescriptor], override val alias: String, expression: ChannelDescriptorExpression)
  extends SourceDescriptor(tenant, site, alias)

/**
 * Tenant and site are always "*" for constants, so only value and alias differ between instances.
 */
case class ConstantDescriptor(value: Double, override val alias: String)
  extends SourceDescriptor("*", "*", alias)
