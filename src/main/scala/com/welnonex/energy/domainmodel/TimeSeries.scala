/*
 * An entry iterator that also reports its optional interval and aggregation.
 */
package com.welnonex.energy.domainmodel

import com.welnonex.energy.util.Interval

trait TimeSeries extends Iterator[TimeSeriesEntry] {
    def interval: Option[Interval]
    def aggregation: CalcType
}
