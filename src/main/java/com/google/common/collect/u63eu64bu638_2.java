/*
 * ObjIntConsumer that adds an element with a count. Which container it fills is set by the
 * constructor used. An ImmutableMultiset$Builder is filled through a static helper, and a Multiset
 * through add(element, count).
 */
package com.google.common.collect;

import java.util.function.ObjIntConsumer;

 public final class u63eu64bu638_2 implements ObjIntConsumer {
  public final int زوي;
  public final Object إهخ;
  public u63eu64bu638_2(final ImmutableMultiset$Builder builder) {
    this.زوي = 0;
    this.إهخ = builder;
  }

  public u63eu64bu638_2(final Multiset multiset) {
    this.زوي = 1;
    this.إهخ = multiset;
  }

  @Override
  public final void accept(Object element, int count) {
    switch (this.زوي) {
      case 0:
        ImmutableMultiset$Builder.زوي((ImmutableMultiset$Builder) this.إهخ, element, count);
        break;
      default:
        // Multiset.class.cast checks that the stored object is a Multiset before add is called.
        Multiset.class.cast(this.إهخ).add(element, count);
    }
  }
}
