/*
 * Checks that convertInterval maps between the util Interval, the domainmodel Interval and
 * IntervalSize, that every known size survives a round trip, and that UNKNOWN is refused.
 */
package com.welnonex.energy.domainmodel

import org.junit.Test
import org.junit.Assert._
import com.welnonex.energy.util.{Interval => DManInterval}

class IntervalConverterTest {
  @Test def convertsBetweenIntervalKinds(): Unit = {
    assertEquals(IntervalSize.HOUR, IntervalConverter.convertInterval(DManInterval.Hour))
    assertEquals(DManInterval.Fifteen, IntervalConverter.convertInterval(Interval.FIFTEEN_MINUTE))
    assertEquals(DManInterval.Month, IntervalConverter.convertInterval(IntervalSize.MONTH))
  }

  @Test def roundTripsEverySize(): Unit = {
    for (size <- List(IntervalSize.ONE_MINUTE, IntervalSize.FIVE_MINUTE, IntervalSize.FIFTEEN_MINUTE,
      IntervalSize.HOUR, IntervalSize.DAY, IntervalSize.WEEK, IntervalSize.MONTH)) {
      // A size turned into a util Interval and back must come out unchanged.
      assertEquals(size, IntervalConverter.convertInterval(IntervalConverter.convertInterval(size)))
    }
  }

  @Test def refusesUnknownSize(): Unit = {
    assertThrows(classOf[IllegalArgumentException], () => IntervalConverter.convertInterval(IntervalSize.UNKNOWN))
  }
}
