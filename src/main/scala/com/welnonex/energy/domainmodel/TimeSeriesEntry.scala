/*
 * Holds one sample and exports it as a DataTuple, optionally unit-converted, with absent values as
 * nulls.
 */
package com.welnonex.energy.domainmodel

import com.welnonex.energy.util.ConversionUtil

case class TimeSeriesEntry(start:Long, end:Long, value:Option[Double], min:Option[Double] = None, max:Option[Double] = None) {
    import ConversionUtil.ConversionRule

    // empty options become a null boxed value
    private def getOrNull(opt:Option[Double]): java.lang.Double = if (opt.isEmpty) null else opt.get

    def toDataTuple: DataTuple = new DataTuple(getOrNull(value), getOrNull(min), getOrNull(max))

    /**
     * Only present values pass through conv.convertTo, so None stays null.
     */
    def toDataTuple(conv:ConversionRule): DataTuple = {
        def convertOrNull(opt:Option[Double]) =
            getOrNull(opt.map(conv.convertTo(_)))

        new DataTuple(convertOrNull(value), convertOrNull(min), convertOrNull(max))
    }

    /**
     * Any failure from fromMillis on the span becomes UNKNOWN instead of propagating.
     */
    def granularity:IntervalSize = {
        try {
            IntervalSize.fromMillis(this.end - this.start)
        } catch {
            case _:Throwable => IntervalSize.UNKNOWN
        }
    }
}
