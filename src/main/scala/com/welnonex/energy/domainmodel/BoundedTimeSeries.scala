/*
 * Extends a time series with Long start and end bounds and a timezone.
 */
package com.welnonex.energy.domainmodel

import java.util.TimeZone

trait BoundedTimeSeries extends TimeSeries {
  def start: Long
  def end: Long
  def timezone: TimeZone
}
