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

  @Test def refusesUnknownSize(): Unit = {
    assertThrows(classOf[IllegalArgumentException], () => IntervalConverter.convertInterval(IntervalSize.UNKNOWN))
  }
}
