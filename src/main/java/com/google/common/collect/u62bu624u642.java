package com.google.common.collect;

import java.util.Map;

/**
 * Provides static methods returning the entry views of {@code SortedMapDifference} instances.
 */
public final class u62bu624u642 {
  /**
   * Each method forwards to the _2 accessor of the same name. A null argument fails with
   * NullPointerException on that call.
   */
  public static Map إهخ(SortedMapDifference sortedMapDifference) {
    return sortedMapDifference.entriesInCommon_2();
  }

  public static Map زوي(SortedMapDifference sortedMapDifference) {
    return sortedMapDifference.entriesDiffering_2();
  }

  public static Map ؼضد(SortedMapDifference sortedMapDifference) {
    return sortedMapDifference.entriesOnlyOnLeft_2();
  }

  public static Map لغو(SortedMapDifference sortedMapDifference) {
    return sortedMapDifference.entriesOnlyOnRight_2();
  }
}
