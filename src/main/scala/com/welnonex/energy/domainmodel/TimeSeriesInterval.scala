/*
 * An immutable record holding an id, a start, an end and a double value.
 */
package com.welnonex.energy.domainmodel

case class TimeSeriesInterval(id:Long, start:Long, end:Long, value:Double) {}
