/*
 * Predicate over a stored Collection. Kind 0 defers to a static Collections2$FilteredCollection
 * helper; any other kind tests membership with contains.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.function.Predicate;

 public final class u63bu63au646_2 implements Predicate {
  public final int زوي;
  public final Collection إهخ;
  /**
   * The collection is stored unchanged for every kind.
   */
  public u63bu63au646_2(final Collection collection, int kind) {
      this.زوي = kind;
      switch (kind) {
          case 0:
              this.إهخ = collection;
            break;
          case 1:
             this.إهخ = collection;
            break;
          default:
              this.إهخ = collection;
      }
  }
  
 @Override
public final boolean test(Object element) {
    // Kind 1, higher kinds and negative kinds all share the contains branch, so they behave alike.
    switch (this.زوي) {
        case 0:
            return Collections2$FilteredCollection.زوي(this.إهخ, element);
        default:
            return this.إهخ.contains(element);
    }
}
}
