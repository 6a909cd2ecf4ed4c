package com.welnonex.energy.domainmodel

object ReferenceTokens {
  val ADM = "ADM"

  /**
   * An ADM reference id is the ADM token, a colon and the rest, e.g. "ADM:1234".
   */
  def isAdmReferenceId(referenceId: String): Boolean = referenceId.startsWith(ADM + ":")
}
