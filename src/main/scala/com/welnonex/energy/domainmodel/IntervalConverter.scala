/*
 * Translates between the util package's interval objects and this package's Interval and
 * IntervalSize values, using seven fixed pairs from one minute to one month. Overload resolution
 * picks the mapping by argument type, and each overload throws IllegalArgumentException for
 * anything outside its seven cases.
 */
package com.welnonex.energy.domainmodel

import java.lang.IllegalArgumentException
import com.welnonex.energy.util.{Interval => DManInterval}

object IntervalConverter {
    /**
     * Turns a util interval into an IntervalSize; for example, Interval.Hour has a runtime class
     * name ending in Interval$Hour$ and yields IntervalSize.HOUR.
     */
    def convertInterval(interval:DManInterval): IntervalSize = {
        // Matches on the runtime class name of the singleton objects, so renaming or moving them
        // sends input to the default case.
        interval.getClass.getName match {
            case "com.welnonex.energy.util.Interval$Minute$" => IntervalSize.ONE_MINUTE
            case "com.welnonex.energy.util.Interval$Five$" => IntervalSize.FIVE_MINUTE
            case "com.welnonex.energy.util.Interval$Fifteen$" => IntervalSize.FIFTEEN_MINUTE
            case "com.welnonex.energy.util.Interval$Hour$" => IntervalSize.HOUR
            case "com.welnonex.energy.util.Interval$Day$" => IntervalSize.DAY
            case "com.welnonex.energy.util.Interval$Week$" => IntervalSize.WEEK
            case "com.welnonex.energy.util.Interval$Month$" => IntervalSize.MONTH
            // The message carries the runtime class name, so the rejected type can be identified.
            case _ => throw new IllegalArgumentException("unknown interval size: %s".format(interval.getClass.getName))
        }
    }

    /**
     * This overload and the next both target the same seven util objects.
     */
    def convertInterval(interval:Interval): DManInterval = interval match {
        case Interval.ONE_MINUTE => DManInterval.Minute
        case Interval.FIVE_MINUTE => DManInterval.Five
        case Interval.FIFTEEN_MINUTE => DManInterval.Fifteen
        case Interval.HOUR => DManInterval.Hour
        case Interval.DAY => DManInterval.Day
        case Interval.WEEK => DManInterval.Week
        case Interval.MONTH => DManInterval.Month
        case _ => throw new IllegalArgumentException("unrecognized interval: %s".format(interval))
    }

    /**
     * Reverses the first overload for its seven sizes; IntervalSize.UNKNOWN, which granularity can
     * return, is not listed here and throws.
     */
    def convertInterval(interval:IntervalSize): DManInterval = interval match {
        case IntervalSize.ONE_MINUTE => DManInterval.Minute
        case IntervalSize.FIVE_MINUTE => DManInterval.Five
        case IntervalSize.FIFTEEN_MINUTE => DManInterval.Fifteen
        case IntervalSize.HOUR => DManInterval.Hour
        case IntervalSize.DAY => DManInterval.Day
        case IntervalSize.WEEK => DManInterval.Week
        case IntervalSize.MONTH => DManInterval.Month
        case _ => throw new IllegalArgumentException("unrecognized interval: %s".format(interval))
    }
}
