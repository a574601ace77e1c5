package com.google.common.collect;

import java.util.Comparator;
import java.util.function.Supplier;

/** This class provides supplier instances built from a comparator. */
public final class u624u64au625_2 implements Supplier<Object> {
  public final int زوي;
  public final Comparator إهخ;

  public u624u64au625_2(Comparator comparator, int kind) {
    زوي = kind;
    إهخ = comparator;
  }

  @Override
  public final Object get() {
    // Each get call delegates with the stored comparator. Kinds other than 0, 1 and 2 all reach
    // ImmutableSortedMultiset.
    switch (زوي) {
      case 0:
        return CollectCollectors.ؼضد(إهخ);
      case 1:
        return CollectCollectors.دؤً(إهخ);
      case 2:
        return ImmutableSortedMap.زوي(إهخ);
      default:
        return ImmutableSortedMultiset.بقف(إهخ);
    }
  }
}
