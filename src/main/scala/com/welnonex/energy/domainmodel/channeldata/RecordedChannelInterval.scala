package com.welnonex.energy.domainmodel.channeldata

/**
 * A channel interval that has one possible value (not None), and a time when it was "recorded"
 */
case class RecordedChannelInterval(
	channelInterval: ChannelInterval,
	recordedTsUtc: Long
) {
	/**
	 * Builds the wrapped ChannelInterval from raw fields, so this path always supplies a value.
	 */
	def this(
		channelId: Long,
		start: Long,
		end: Long,
		value: Double,
		recordedTsUtc: Long
	) = this(new ChannelInterval(channelId, start, end, value), recordedTsUtc)

	def start = channelInterval.start
	def end = channelInterval.end
	def value: Option[Double] = channelInterval.value
}
