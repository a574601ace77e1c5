/*
 * Turns a Consumer into a BiConsumer over a key and a value. Both go, with the stored consumer, to
 * a static helper on ImmutableMapKeySet, ImmutableMapValues, Maps$KeySet or Maps$Values, picked by
 * the kind fixed at construction.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

 public final class u638u625u642_2 implements BiConsumer {
  public final int زوي;
  public final Consumer إهخ;
  public u638u625u642_2(final Consumer consumer, int kind) {
      this.زوي = kind;
      switch (kind) {
          case 0:
              this.إهخ = consumer;
                break;
          case 1:
              this.إهخ = consumer;
                break;
          case 2:
              this.إهخ = consumer;
                break;
          default:
              this.إهخ = consumer;
                break;
      }
    
  }

@Override
public final void accept(Object key, Object value) {
    // Kinds 0, 1 and 2 take their own branches; any other kind, negatives included, reaches
    // Maps$Values.
    switch (this.زوي) {
        case 0:
            ImmutableMapKeySet.زوي(this.إهخ, key, value);
            break;
        case 1:
            ImmutableMapValues.زوي(this.إهخ, key, value);
           break;
        case 2:
            Maps$KeySet.زوي(this.إهخ, key, value);
            break;
        default:
            Maps$Values.زوي(this.إهخ, key, value);
    }
}
}
