package com.welnonex.energy.domainmodel

/**
 * An exported entry; an absent value is null.
 */
case class DataTuple(value: java.lang.Double, min: java.lang.Double, max: java.lang.Double)
