package com.welnonex.energy.domainmodel.channeldata

import java.util.TimeZone
import com.welnonex.energy.domainmodel.ReferenceTokens
import com.welnonex.energy.util.Interval

trait ChannelSummary {
  def premisesId: Long
  def premisesName: String
  def timeZone: TimeZone
  def endpointId: Long
  def deviceName: String
  def channelId: Long
  def displayableName: String
  def referenceId: String
  def unitIdentifier: String
  def subCategory: String
  def categoryName: String
  def measureType: String
  def granularity: Interval
  def scale: Double

  def unitOfMeasureName: String

  // a channel is legacy when its reference id is an ADM one; no reference id means not legacy
  def isLegacyChannel: Boolean = {
    // Wrapping in Option keeps a null referenceId from ever reaching isAdmReferenceId.
    Option(referenceId) map { ReferenceTokens.isAdmReferenceId(_) } getOrElse { false }
  }

}
