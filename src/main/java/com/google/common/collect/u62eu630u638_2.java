package com.google.common.collect;

import java.util.function.Predicate;

/** This class handles filtering items with a {@link Predicate} for collection and list views. */
public final class u62eu630u638_2 implements Predicate<Object> {
  /**
   * Chooses which static test helper runs: 0 for the filtered collection, 1 for the transformed
   * collection, 2 for the random-access list, and 3 or above for the sequential list.
   */
  public final int زوي;
  public final Object إهخ;
  public final Predicate ؼضد;

  public u62eu630u638_2(Collections2$FilteredCollection filteredCollection, Predicate predicate) {
    زوي = 0;
    إهخ = filteredCollection;
    ؼضد = predicate;
  }

  public u62eu630u638_2(Collections2$TransformedCollection transformedCollection, Predicate predicate) {
    زوي = 1;
    إهخ = transformedCollection;
    ؼضد = predicate;
  }

  public u62eu630u638_2(Lists$TransformingRandomAccessList transformingRandomAccessList, Predicate predicate) {
    زوي = 2;
    إهخ = transformingRandomAccessList;
    ؼضد = predicate;
  }

  public u62eu630u638_2(Lists$TransformingSequentialList transformingSequentialList, Predicate predicate) {
    زوي = 3;
    إهخ = transformingSequentialList;
    ؼضد = predicate;
  }

  @Override
  public final boolean test(Object item) {
    // The stored view and predicate are handed to the helper together with the item, and the
    // helper's result is returned unchanged.
    switch (زوي) {
      case 0:
        return Collections2$FilteredCollection.ؼضد((Collections2$FilteredCollection) إهخ, ؼضد, item);
      case 1:
        return Collections2$TransformedCollection.زوي((Collections2$TransformedCollection) إهخ, ؼضد, item);
      case 2:
        return Lists$TransformingRandomAccessList.زوي((Lists$TransformingRandomAccessList) إهخ, ؼضد, item);
      default:
        return Lists$TransformingSequentialList.زوي((Lists$TransformingSequentialList) إهخ, ؼضد, item);
    }
  }
}
