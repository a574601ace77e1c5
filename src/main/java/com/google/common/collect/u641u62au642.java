/*
 * Each method calls a SetMultimap's get_2, entries_2, removeAll_2 or replaceValues_2 with the same
 * arguments and returns the Collection it gives back.
 */
package com.google.common.collect;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

/**
 * Delegate methods for {@link SetMultimap}.
 */
 public final class u641u62au642 {

   public static Collection إهخ(SetMultimap setMultimap, Object key) {
    return setMultimap.get_2(key);
  }

   public static Collection زوي(SetMultimap setMultimap) {
    return setMultimap.entries_2();
  }

  /**
   * Callers may ignore the returned collection of removed values without an Error Prone warning.
   */
  @CanIgnoreReturnValue
   public static Collection ؼضد(SetMultimap setMultimap, Object key) {
    return setMultimap.removeAll_2(key);
  }

  @CanIgnoreReturnValue
   public static Collection لغو(SetMultimap setMultimap, Object key, Iterable values) {
    return setMultimap.replaceValues_2(key, values);
  }
}
