package com.google.common.collect;

import java.util.function.IntFunction;

/** This class provides index-based element lookups without using lambdas. */
public final class u627u621u63a_2 implements IntFunction<Object> {
  public final int زوي;
  public final Object إهخ;

  public u627u621u63a_2(ArrayTable$ArrayMap arrayMap) {
    زوي = 0;
    إهخ = arrayMap;
  }

  public u627u621u63a_2(CompactHashMap$EntrySetView entrySetView) {
    زوي = 1;
    إهخ = entrySetView;
  }

  public u627u621u63a_2(ImmutableSet$Indexed indexed) {
    زوي = 2;
    إهخ = indexed;
  }

  public u627u621u63a_2(ImmutableSortedMap$1EntrySet$1 entryList) {
    زوي = 3;
    إهخ = entryList;
  }

  public u627u621u63a_2(IndexedImmutableSet indexedImmutableSet) {
    زوي = 4;
    إهخ = indexedImmutableSet;
  }

  @Override
  public final Object apply(int index) {
    // No bounds check happens here; the index is forwarded as given. Kinds 0, 2, 3 and 4 call
    // instance lookups, while kind 1 goes through a static helper on CompactHashMap$EntrySetView.
    switch (زوي) {
      case 0:
        return ((ArrayTable$ArrayMap) إهخ).getEntry(index);
      case 1:
        return CompactHashMap$EntrySetView.زوي((CompactHashMap$EntrySetView) إهخ, index);
      case 2:
        return ((ImmutableSet$Indexed) إهخ).get(index);
      case 3:
        return ((ImmutableSortedMap$1EntrySet$1) إهخ).get(index);
      default:
        return ((IndexedImmutableSet) إهخ).get(index);
    }
  }
}
