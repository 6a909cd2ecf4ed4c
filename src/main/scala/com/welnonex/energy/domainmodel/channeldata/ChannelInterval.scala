/*
 * Pairs a numeric channel id with one time-series entry and forwards the entry's fields, with
 * constructors that build the entry from raw start, end and value.
 */
package com.welnonex.energy.domainmodel.channeldata

import com.welnonex.energy.domainmodel.IntervalSize
import com.welnonex.energy.domainmodel.TimeSeriesEntry

object ChannelInterval {
  case class ChannelLabel(label : String)
}

case class ChannelInterval(channelId : Long, timeSeriesEntry : TimeSeriesEntry) {
  def this(channelId : Long, start : Long, end : Long, value : Option[Double]) {
    // Passes None for the entry's last two arguments, so only start, end and value come from the
    // caller.
    this(channelId, TimeSeriesEntry(start,end,value,None,None))
  }
  def this(channelId : Long, start : Long, end : Long, value : Double) {
    this(channelId, start, end, Option(value))
  }
  def value: Option[Double] = timeSeriesEntry.value
  def min: Option[Double] = timeSeriesEntry.min
  def max: Option[Double] = timeSeriesEntry.max
  def start: Long = timeSeriesEntry.start
  def end: Long = timeSeriesEntry.end
  /**
   * The label is the id in decimal, so channel 42 is labelled "42".
   */
  def channelLabel: String = channelId.toString
  def granularity: IntervalSize = timeSeriesEntry.granularity
}
