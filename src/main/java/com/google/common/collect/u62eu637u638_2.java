package com.google.common.collect;

import java.util.Map;
import java.util.function.Consumer;

/** Passes map or multiset entries on to a {@link Consumer}. */
public final class u62eu637u638_2 implements Consumer<Object> {
  public final int زوي;
  public final Consumer إهخ;

  public u62eu637u638_2(Consumer consumer, int kind) {
    زوي = kind;
    إهخ = consumer;
  }

  private final void زوي(Object t) {
    u648u62fu637.لغو(إهخ, (Multiset$Entry) t);
  }

  @Override
  public final void accept(Object t) {
    // Kind 0 expects Map.Entry items, and any other kind expects Multiset$Entry items. A
    // mismatched item fails with ClassCastException.
    switch (زوي) {
      case 0:
        Multimaps$Keys.زوي(إهخ, (Map.Entry) t);
        return;
      default:
        زوي(t);
        return;
    }
  }
}
