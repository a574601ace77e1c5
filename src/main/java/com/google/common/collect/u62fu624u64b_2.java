package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.ObjIntConsumer;

/** Passes key and count pairs to an {@link ObjIntConsumer}, or enum-keyed pairs to an accumulator. */
public final class u62fu624u64b_2 implements BiConsumer<Object, Object> {
  /**
   * Kind 0 comes from the ObjIntConsumer constructor and kind 1 from the accumulator constructor.
   */
  public final int زوي;
  public final Object إهخ;

  public u62fu624u64b_2(Maps$Accumulator accumulator) {
    زوي = 1;
    إهخ = accumulator;
  }

  public u62fu624u64b_2(ObjIntConsumer consumer) {
    زوي = 0;
    إهخ = consumer;
  }

  @Override
  public final void accept(Object t, Object u) {
    switch (زوي) {
      case 0:
        AbstractMapBasedMultiset.زوي((ObjIntConsumer) إهخ, t, (Count) u);
        return;
      default:
        ((Maps$Accumulator) إهخ).put((Enum) t, u);
        return;
    }
  }
}
