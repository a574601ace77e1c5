package com.google.common.collect;

/** Provides utility methods for working with {@link RangeSet}. */
public final class u62eu62eu631 {
  /**
   * Stops at the first range that is not enclosed. An empty iterable yields true.
   */
  public static boolean إهخ(RangeSet self, Iterable ranges) {
    for (Range range : (Iterable<Range>) ranges) {
      if (!self.encloses(range)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Ranges are added one by one in iteration order.
   */
  public static void زوي(RangeSet self, Iterable ranges) {
    for (Range range : (Iterable<Range>) ranges) {
      self.add(range);
    }
  }

  public static void ؼضد(RangeSet rangeSet, Iterable ranges) {
    for (Range range : (Iterable<Range>) ranges) {
      rangeSet.remove(range);
    }
  }
}
