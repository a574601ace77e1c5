package com.google.common.collect;

import java.util.function.Consumer;

/** Passes each consumed item straight to the optional state's {@code set}. */
public final class u621u620u625 implements Consumer<Object> {
  public final int زوي;
  public final Streams$1OptionalState إهخ;

  public u621u620u625(Streams$1OptionalState state, int kind) {
    زوي = kind;
    إهخ = state;
  }

  @Override
  public final void accept(Object t) {
    // Every kind takes the same path, so the value of زوي never changes what accept does.
    switch (زوي) {
      default:
        إهخ.set(t);
        return;
    }
  }
}
