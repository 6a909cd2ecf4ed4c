/*
 * Immutable timing record for one near-realtime channel data request, filled in by chained
 * copy-returning setters and rendered by toString through MeasurementFormatter, where every
 * duration after totalTime is also given totalTime.
 */
package com.welnonex.energy.domainmodel.channeldata

import com.welnonex.energy.util.timing.MeasurementFormatter

import MeasurementFormatter._

case class NearRealtimeChannelDataStats(
    totalTime: Long = 0,
    serializationTime: Long = 0,
    queryTime: Long = 0, 
    gpupIntervalQueryTime: Long = 0, 
    admIntervalQueryTime: Long = 0, 
    hierarchyQueryTime: Long = 0) {
  def this() = this(0)
  
  /**
   * The positional copy argument fills the first field, totalTime.
   */
  def withTotalTime(t: Long): NearRealtimeChannelDataStats = this.copy(t)
  def withSerializationTime(t: Long): NearRealtimeChannelDataStats = this.copy(serializationTime = t)
  /**
   * Each query setter adds t to the running queryTime, so hierarchy 5 then adm 3 gives queryTime
   * 8; calling the same setter twice adds both values but keeps only the last one in its own
   * field.
   */
  def withHierarchyQueryTime(t: Long): NearRealtimeChannelDataStats = this.copy(queryTime = queryTime + t, hierarchyQueryTime = t)
  def withGpupIntervalQueryTime(t: Long): NearRealtimeChannelDataStats = this.copy(queryTime = queryTime+ t, gpupIntervalQueryTime = t)
  def withAdmIntervalQueryTime(t: Long): NearRealtimeChannelDataStats = this.copy(queryTime = queryTime + t, admIntervalQueryTime = t)
  
  override def toString: String = {
    formatDuration("totalTime", totalTime) +
    formatDuration("serializationTime", serializationTime, totalTime) +
    formatDuration("queryTime", queryTime, totalTime) +
    formatDuration("admIntervalQueryTime", admIntervalQueryTime, totalTime) +
    formatDuration("gpupIntervalQueryTime", gpupIntervalQueryTime, totalTime) +
    formatDuration("hierarchyQueryTime", hierarchyQueryTime, totalTime)
  }
}
