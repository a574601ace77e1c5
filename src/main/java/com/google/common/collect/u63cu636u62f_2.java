/*
 * Function bound to an owner object typed as Object. Kind 0 hands the owner and input to
 * AbstractMapBasedMultimap.زوي; any other kind hands them to ImmutableMultimap.لغو.
 */
package com.google.common.collect;

import java.util.function.Function;

 public final class u63cu636u62f_2 implements Function {
  public final int زوي;
  public final Object إهخ;
  /**
   * Because the owner is typed Object, nothing here checks its class; that is left to the helper
   * each kind calls.
   */
  public u63cu636u62f_2(final Object owner, int kind) {
      this.زوي = kind;
      switch (kind) {
          case 0:
              this.إهخ = owner;
                break;
          case 1:
              this.إهخ = owner;
                break;
          default:
              this.إهخ = owner;
      }
  }

@Override
public final Object apply(Object input) {
    switch (this.زوي) {
        case 0:
            return AbstractMapBasedMultimap.زوي(this.إهخ, input);
        default:
            return ImmutableMultimap.لغو(this.إهخ, input);
    }
}
}
