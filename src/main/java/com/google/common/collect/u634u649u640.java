/*
 * Predicate over a stored Set, with the kind fixed at construction deciding how test answers.
 * Kinds 0 to 2 defer to static helpers on Sets$1 and Sets$3; the rest ask the set directly.
 */
package com.google.common.collect;

import java.util.Set;
import java.util.function.Predicate;

 public final class u634u649u640 implements Predicate {
  public final int زوي;
  public final Set إهخ;
  public u634u649u640(final Set set, int kind) {
      this.زوي = kind;
      switch (kind) {
          case 0 :
              this.إهخ = set;
            break;
          case 1 :
              this.إهخ = set;
            break;
          case 2 :
              this.إهخ = set;
            break;
          case 3 :
              this.إهخ = set;
            break;
          default:
              this.إهخ = set;
      }
    
  }

@Override
public final boolean test(Object element) {
    // Kinds 0 to 2 pass the set and element to a helper. Kind 3 and every other value test plain
    // membership with contains, so their results match.
    switch (this.زوي) {
        case 0:
            return Sets$1.زوي(this.إهخ, element);
        case 1:
            return Sets$3.زوي(this.إهخ, element);
        case 2:
            return Sets$3.إهخ(this.إهخ, element);
        case 3:
            return this.إهخ.contains(element);
        default:
            return this.إهخ.contains(element);
    }
}
}
