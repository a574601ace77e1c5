/*
 * Returns a SortedMultiset's elementSet_3 result, typed as SortedSet by إهخ and as Set by زوي.
 */
package com.google.common.collect;

import java.util.Set;
import java.util.SortedSet;

public final class u632u62au628 {
  public static SortedSet إهخ(SortedMultiset multiset) {
    return multiset.elementSet_3();
  }

  public static Set زوي(SortedMultiset multiset) {
    return multiset.elementSet_3();
  }
}
