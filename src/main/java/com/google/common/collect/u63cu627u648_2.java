/*
 * Function that wraps another Function and passes it, with the input, to a static helper chosen by
 * the kind fixed at construction. Kinds 0 and 1 use ImmutableListMultimap helpers; kind 2 and all
 * others use ImmutableSetMultimap helpers.
 */
package com.google.common.collect;

import java.util.function.Function;

 public final class u63cu627u648_2 implements Function {
  public final int زوي;
  public final Function إهخ;
  
public u63cu627u648_2(final Function function, int kind) {
      this.زوي = kind;
      switch (kind) {
          case 0:
              this.إهخ = function;
            break;
          case 1:
              this.إهخ = function;
            break;
          case 2:
              this.إهخ = function;
            break;
          default:
              this.إهخ = function;
      }
  }

@Override
public final Object apply(Object input) {
    // Kind 3, and any kind outside 0 to 2, reaches ImmutableSetMultimap.بقف.
    switch (this.زوي) {
        case 0:
            return ImmutableListMultimap.بقف(this.إهخ, input);
        case 1:
            return ImmutableListMultimap.ؼرغ(this.إهخ, input);
        case 2:
            return ImmutableSetMultimap.ؼرغ(this.إهخ, input);
        default:
            return ImmutableSetMultimap.بقف(this.إهخ, input);
    }
}
}
