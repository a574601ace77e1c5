package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Set;

/** This class exists to emulate the bridge methods produced for sub-interfaces. */
public final class u62eu63fu62e {
  /**
   * get and removeAll come in Set and Collection pairs that call the same _3 method, so both
   * return types share one implementation.
   */
  public static Set إهخ(SortedSetMultimap sortedSetMultimap, Object key) {
    return sortedSetMultimap.get_3(key);
  }

  @CanIgnoreReturnValue
  public static Collection بقف(SortedSetMultimap sortedSetMultimap, Object key, Iterable iterable) {
    return sortedSetMultimap.replaceValues_3(key, iterable);
  }

  /**
   * Both replaceValues forms call replaceValues_3 and differ only in their declared return type.
   */
  @CanIgnoreReturnValue
  public static Set دؤً(SortedSetMultimap sortedSetMultimap, Object key, Iterable iterable) {
    return sortedSetMultimap.replaceValues_3(key, iterable);
  }

  public static Collection زوي(SortedSetMultimap sortedSetMultimap, Object key) {
    return sortedSetMultimap.get_3(key);
  }

  @CanIgnoreReturnValue
  public static Collection ؼضد(SortedSetMultimap sortedSetMultimap, Object key) {
    return sortedSetMultimap.removeAll_3(key);
  }

  @CanIgnoreReturnValue
  public static Set لغو(SortedSetMultimap sortedSetMultimap, Object key) {
    return sortedSetMultimap.removeAll_3(key);
  }
}
