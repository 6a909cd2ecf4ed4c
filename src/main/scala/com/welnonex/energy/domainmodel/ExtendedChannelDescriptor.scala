/*
 * Two immutable records pair an optional channel name and an alias with a
 * ChannelDescriptorExpression, plus optional measure type, unit, category and total type that
 * default to None, so callers can omit them.
 */
package com.welnonex.energy.domainmodel

/**
 * Same fields as ExtendedChannelDescriptor plus a leading premisesId, so converting between the
 * two means adding or dropping that one Long.
 */
case class ExtendedPremisesIdChannelDescriptor(premisesId: Long,
                                               channel: Option[String],
                                               alias: String,
                                               expression: ChannelDescriptorExpression,
                                               measureType: Option[String] = None,
                                               measureUnit: Option[String] = None,
                                               category: Option[String] = None,
                                               totalType: Option[String] = None)

/**
 * Carries no premises id.
 */
case class ExtendedChannelDescriptor(channel: Option[String],
                                     alias: String,
                                     expression: ChannelDescriptorExpression,
                                     measureType: Option[String] = None,
                                     measureUnit: Option[String] = None,
                                     category: Option[String] = None,
                                     totalType: Option[String] = None)
