/*
 * Each method calls a ListMultimap's removeAll_2, get_2 or replaceValues_2 with the same arguments
 * and returns that result unchanged.
 */
package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/**
 * Delegate methods for {@link ListMultimap}.
 */
public final class u638u649u62f_2  {

  /**
   * Callers may drop the returned collection of removed values without an Error Prone warning.
   */
  @CanIgnoreReturnValue
  public static Collection إهخ(ListMultimap multimap, Object key) {
    return multimap.removeAll_2(key);
  }

  public static Collection زوي(ListMultimap multimap, Object key) {
    return multimap.get_2(key);
  }

  @CanIgnoreReturnValue
  public static Collection ؼضد(ListMultimap multimap, Object key, Iterable values) {
    return multimap.replaceValues_2(key, values);
  }
}
