package com.google.common.collect;

import java.util.function.ToIntFunction;

/** Transforms Functions into switch cases rather than lambdas. */
public final class u623u63au645_2 implements ToIntFunction<Object> {
  /**
   * These are shared instances, with إهخ using kind 0 and ؼضد kind 1. Neither holds state, so one
   * instance can serve all callers.
   */
  public static final u623u63au645_2 إهخ = new u623u63au645_2(0);
  public static final u623u63au645_2 ؼضد = new u623u63au645_2(1);
  public final int زوي;

  public u623u63au645_2(int kind) {
    زوي = kind;
  }

  @Override
  public final int applyAsInt(Object target) {
    switch (زوي) {
      case 0:
        return ImmutableMultiset.لغو(target);
      default:
        return ImmutableSortedMultiset.ؼءن(target);
    }
  }
}
