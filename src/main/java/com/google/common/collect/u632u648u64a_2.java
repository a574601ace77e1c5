/*
 * Wraps a stored BiConsumer in a new BiConsumer. Each key and value, together with the wrapped
 * consumer, goes to one of four static helpers chosen by the kind fixed at construction. Kinds 0
 * and 3 cast the value to Collection for AbstractMapBasedMultimap and ImmutableMultimap, so the
 * value must be a Collection. Kinds 1 and 2 pass the value through to HashBiMap$Inverse and
 * RegularImmutableBiMap$Inverse.
 */
package com.google.common.collect;

import java.util.Collection;
import java.util.function.BiConsumer;

 public final class u632u648u64a_2 implements BiConsumer {
  public final int زوي;
  public final BiConsumer إهخ;
  public u632u648u64a_2(final BiConsumer consumer, int kind) {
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
      }
    
  }
  
@Override
public final void accept(Object key, Object value) {
    // Any kind other than 0, 1 and 2, negatives included, takes the ImmutableMultimap branch.
    switch (this.زوي) {
        case 0:
           AbstractMapBasedMultimap.لغو(this.إهخ, key, (Collection) value);
           break;
        case 1:
           HashBiMap$Inverse.زوي(this.إهخ, key, value);
           break;
        case 2:
           RegularImmutableBiMap$Inverse.زوي(this.إهخ, key, value);
           break;
        default:
           ImmutableMultimap.ؼضد(this.إهخ, key, (Collection) value);
   }
}
}
