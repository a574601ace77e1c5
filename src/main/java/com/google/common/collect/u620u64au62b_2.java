package com.google.common.collect;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Delegates consumed items to the helper selected by {@link #زوي}. */
public final class u620u64au62b_2 implements Consumer<Object> {
  /**
   * Selects the branch in accept. Kinds 0 to 3 and 6 come from the matching view constructors, 4
   * from the Predicate one, 5 from the Function one, and 7 from the NavigableAsMapView one.
   */
  public final int زوي;
  public final Object إهخ;
  public final Object ؼضد;

  public u620u64au62b_2(Predicate predicate, Consumer consumer) {
    زوي = 4;
    إهخ = predicate;
    ؼضد = consumer;
  }

  public u620u64au62b_2(CollectSpliterators$FlatMapSpliterator spliterator, Consumer consumer) {
    زوي = 0;
    إهخ = spliterator;
    ؼضد = consumer;
  }

  /**
   * Unlike the other constructors, this one keeps the consumer as a plain Object, and case 1
   * passes it on uncast.
   */
  public u620u64au62b_2(CollectSpliterators$FlatMapSpliteratorOfPrimitive spliterator, Object consumer) {
    زوي = 1;
    إهخ = spliterator;
    ؼضد = consumer;
  }

  public u620u64au62b_2(Collections2$FilteredCollection filteredCollection, Consumer consumer) {
    زوي = 2;
    إهخ = filteredCollection;
    ؼضد = consumer;
  }

  public u620u64au62b_2(Collections2$TransformedCollection transformedCollection, Consumer consumer) {
    زوي = 3;
    إهخ = transformedCollection;
    ؼضد = consumer;
  }

  public u620u64au62b_2(Maps$AsMapView asMapView, BiConsumer consumer) {
    زوي = 6;
    إهخ = asMapView;
    ؼضد = consumer;
  }

  public u620u64au62b_2(Maps$NavigableAsMapView navigableAsMapView, BiConsumer consumer) {
    زوي = 7;
    إهخ = navigableAsMapView;
    ؼضد = consumer;
  }

  /**
   * Here the consumer comes first and the function second, and case 5 passes them to Iterables$5
   * in that same order.
   */
  public u620u64au62b_2(Consumer consumer, Function function) {
    زوي = 5;
    ؼضد = consumer;
    إهخ = function;
  }

  /*
   * The stored objects are cast back according to the kind they were stored with.
   */
  @Override
  public final void accept(Object t) {
    // Each case casts إهخ and ؼضد to the types its constructor stored. If زوي does not match the
    // constructor that was used, the casts fail with ClassCastException.
    switch (زوي) {
      case 0:
        CollectSpliterators$FlatMapSpliterator.زوي(
            (CollectSpliterators$FlatMapSpliterator) إهخ, (Consumer) ؼضد, t);
        return;
      case 1:
        CollectSpliterators$FlatMapSpliteratorOfPrimitive.لغو(
            (CollectSpliterators$FlatMapSpliteratorOfPrimitive) إهخ, ؼضد, t);
        return;
      case 2:
        Collections2$FilteredCollection.إهخ((Collections2$FilteredCollection) إهخ, (Consumer) ؼضد, t);
        return;
      case 3:
        Collections2$TransformedCollection.إهخ(
            (Collections2$TransformedCollection) إهخ, (Consumer) ؼضد, t);
        return;
      case 4:
        Iterables$4.زوي((Predicate) إهخ, (Consumer) ؼضد, t);
        return;
      case 5:
        Iterables$5.زوي((Consumer) ؼضد, (Function) إهخ, t);
        return;
      case 6:
        Maps$AsMapView.زوي((Maps$AsMapView) إهخ, (BiConsumer) ؼضد, t);
        return;
      default:
        Maps$NavigableAsMapView.إهخ((Maps$NavigableAsMapView) إهخ, (BiConsumer) ؼضد, t);
        return;
    }
  }
}
