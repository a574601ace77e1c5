/*
 * BiConsumer that holds two stored objects and a kind, and forwards each accept to a static
 * helper. The three-argument constructor stores a Function and a ToIntFunction for kinds 0 to 2.
 * These feed ImmutableMultiset, ImmutableSortedMultiset or Multisets, with the first accept
 * argument cast to Multiset. The two-argument constructor fixes kind 3 and stores a
 * Maps$TransformedEntriesMap and a BiConsumer for the default branch.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

 public final class u637u64bu645_2 implements BiConsumer {
  public final int زوي;
  /**
   * Typed Object because it holds either a Function or a Maps$TransformedEntriesMap, depending on
   * the constructor used; accept casts it back by kind.
   */
  public final Object إهخ;
  public final Object ؼضد;
  public u637u64bu645_2(final Maps$TransformedEntriesMap map, final BiConsumer consumer) {
      this.زوي = 3;
      this.إهخ = map;
      this.ؼضد = consumer;
  }

  /**
   * Use kinds 0 to 2 here. With any other kind, accept casts the stored Function to
   * Maps$TransformedEntriesMap and throws ClassCastException.
   */
  public u637u64bu645_2(final Function function, final ToIntFunction countFunction, int kind) {
      this.زوي = kind;
      switch (kind) {
          case 0:
              this.إهخ = function;
              this.ؼضد = countFunction;
            break;
          case 1:
              this.إهخ = function;
              this.ؼضد = countFunction;
            break;
          case 2:
              this.إهخ = function;
              this.ؼضد = countFunction;
            break;
          default:
              this.إهخ = function;
              this.ؼضد = countFunction;
      }
    
  }

@Override
public final void accept(Object first, Object second) {
    switch (this.زوي) {
        case 0:
            ImmutableMultiset.إهخ((Function) this.إهخ, (ToIntFunction) this.ؼضد, (Multiset) first, second);
            break;
        case 1:
             ImmutableSortedMultiset.دؤً((Function) this.إهخ, (ToIntFunction) this.ؼضد, (Multiset) first, second);
            break;
        case 2:
            Multisets.إهخ((Function) this.إهخ, (ToIntFunction) this.ؼضد, (Multiset) first, second);
            break;
        default:
             Maps$TransformedEntriesMap.زوي((Maps$TransformedEntriesMap) this.إهخ, (BiConsumer) this.ؼضد, first, second);
    }
}
}
