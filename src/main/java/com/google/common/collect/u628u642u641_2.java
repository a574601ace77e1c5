package com.google.common.collect;

import java.util.Comparator;
import java.util.Map;
import java.util.function.Function;

/** This class provides mapping functions for map views, tables and sorted multisets. */
public final class u628u642u641_2 implements Function<Object, Object> {
  public final int زوي;
  public final Object إهخ;

  public u628u642u641_2(AbstractMapBasedMultimap$AsMap asMap) {
    زوي = 0;
    إهخ = asMap;
  }

  public u628u642u641_2(Maps$NavigableAsMapView navigableAsMapView) {
    زوي = 1;
    إهخ = navigableAsMapView;
  }

  public u628u642u641_2(StandardTable$Row row) {
    زوي = 3;
    إهخ = row;
  }

  public u628u642u641_2(Comparator comparator) {
    زوي = 4;
    إهخ = comparator;
  }

  /**
   * This constructor sets kind 2 even though it is declared last, and kind 3 belongs to the
   * StandardTable$Row constructor.
   */
  public u628u642u641_2(Map.Entry entry) {
    زوي = 2;
    إهخ = entry;
  }

  @Override
  public final Object apply(Object item) {
    switch (زوي) {
      case 0:
        return ((AbstractMapBasedMultimap$AsMap) إهخ).wrapEntry((Map.Entry) item);
      case 1:
        return Maps$NavigableAsMapView.زوي((Maps$NavigableAsMapView) إهخ, item);
      case 2:
        // Kind 2 passes the stored entry first and the mapped item second.
        return StandardTable.إهخ((Map.Entry) إهخ, (Map.Entry) item);
      case 3:
        return ((StandardTable$Row) إهخ).wrapEntry((Map.Entry) item);
      default:
        return ImmutableSortedMultiset.اءغ((Comparator) إهخ, (Multiset) item);
    }
  }
}
