package com.google.common.collect;

import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

/**
 * Hands consumed items to a spliterator helper, a destination collection or a multiset entry
 * consumer, depending on {@link #زوي}.
 */
public final class u622u63eu62f_2 implements Consumer<Object> {
  public final int زوي;
  public final Object إهخ;

  public u622u63eu62f_2(CollectSpliterators$FlatMapSpliterator spliterator) {
    زوي = 0;
    إهخ = spliterator;
  }

  public u622u63eu62f_2(CollectSpliterators$FlatMapSpliteratorOfPrimitive spliterator) {
    زوي = 1;
    إهخ = spliterator;
  }

  public u622u63eu62f_2(Collection collection) {
    زوي = 2;
    إهخ = collection;
  }

  public u622u63eu62f_2(ObjIntConsumer objIntConsumer) {
    زوي = 3;
    إهخ = objIntConsumer;
  }

  /**
   * Kind 3 casts each item to Multiset$Entry, and any other item type fails with
   * ClassCastException.
   */
  private final void زوي(Object t) {
    u648u62fu637.بقف((ObjIntConsumer) إهخ, (Multiset$Entry) t);
  }

  @Override
  public final void accept(Object t) {
    // Only kind 2 adds to a Collection, and it ignores the boolean that add returns. Kinds 0 and 1
    // hand the item to the spliterator helper.
    switch (زوي) {
      case 0:
        CollectSpliterators$FlatMapSpliterator.إهخ((CollectSpliterators$FlatMapSpliterator) إهخ, t);
        return;
      case 1:
        CollectSpliterators$FlatMapSpliteratorOfPrimitive.ؼضد(
            (CollectSpliterators$FlatMapSpliteratorOfPrimitive) إهخ, t);
        return;
      case 2:
        ((Collection) إهخ).add(t);
        return;
      default:
        زوي(t);
        return;
    }
  }
}
