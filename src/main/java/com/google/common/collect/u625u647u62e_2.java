package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Binds a fixed first argument to a {@link BiConsumer} for {@link AbstractMapBasedMultimap} and
 * {@link ImmutableMultimap}.
 */
public final class u625u647u62e_2 implements Consumer<Object> {
  public final int زوي;
  public final BiConsumer إهخ;
  public final Object ؼضد;

  public u625u647u62e_2(BiConsumer biConsumer, Object argument, int kind) {
    زوي = kind;
    إهخ = biConsumer;
    ؼضد = argument;
  }

  @Override
  public final void accept(Object t) {
    // The bound argument is passed ahead of the consumed item. Kind 0 selects
    // AbstractMapBasedMultimap, and any other kind selects ImmutableMultimap.
    switch (زوي) {
      case 0:
        AbstractMapBasedMultimap.ؼضد(إهخ, ؼضد, t);
        return;
      default:
        ImmutableMultimap.زوي(إهخ, ؼضد, t);
        return;
    }
  }
}
