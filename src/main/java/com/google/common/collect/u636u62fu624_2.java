/*
 * Feeds one pair-like object into a stored two-argument consumer, with the kind fixed at
 * construction deciding how the object is split. Kind 0 hands a Map.Entry to
 * JdkBackedImmutableMap, kind 1 hands a Streams$TemporaryPair to Streams, and any other kind hands
 * a Map.Entry to u645u627u64b_2.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Converts a {@link BiConsumer} to an {@link Consumer}.
 */
 public final class u636u62fu624_2 implements Consumer {

    public final int زوي;
  public final BiConsumer إهخ;

   public u636u62fu624_2(BiConsumer consumer, int kind) {
     this.زوي = kind;
     switch (kind) {
      case 1:
        this.إهخ = consumer;
       break;
      default :
        this.إهخ = consumer;
     }
  }

  /**
   * Private route taken by the default kind; the element must be a Map.Entry or the cast throws
   * ClassCastException.
   */
  private final void زوي(Object entry) {
    u645u627u64b_2.إهخ(this.إهخ, (Map.Entry) entry);
  }

  @Override
  public final void accept(final Object element) {
    switch (زوي) {
      case 0:
        JdkBackedImmutableMap.زوي(this.إهخ, (Map.Entry) element);
        break;
      case 1:
        Streams.إهخ(this.إهخ, (Streams$TemporaryPair) element);
        break;
      default:
        زوي(element);
    }
  }
}
