/*
 * Consumer that holds a Consumer and a Function. On each accept it passes both, plus the element,
 * to one of two static CollectSpliterators$1 helpers.
 */
package com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.Function;

 public final class u637u638u627_2 implements Consumer {
  public final int زوي;
  public final Consumer إهخ;
  public final Function ؼضد;
  /**
   * The consumer and function are stored unchanged whatever the kind; only accept reads the kind.
   */
  public u637u638u627_2(final Consumer consumer, final Function function, int kind) {
      this.زوي = kind;
      switch (kind) {
          case 0:
              this.إهخ = consumer;
              this.ؼضد = function;
            break;
          case 1:
              this.إهخ = consumer;
              this.ؼضد = function;
            break;
         default:
              this.إهخ = consumer;
              this.ؼضد = function;
      }
  }
  
  @Override
public final void accept(Object element) {
    // Kind 0 selects زوي; every other kind, negatives included, selects إهخ.
    switch (this.زوي) {
        case 0:
            CollectSpliterators$1.زوي(this.إهخ, this.ؼضد, element);
            break;
        default:
            CollectSpliterators$1.إهخ(this.إهخ, this.ؼضد, element);
    }
}
}
