/*
 * Adapts an int-indexed step to IntConsumer. On each accept, the stored Consumer, the IntFunction
 * and the received index go to one of two static CollectSpliterators$1WithCharacteristics helpers,
 * chosen by the kind fixed at construction.
 */
package com.google.common.collect;

import java.util.function.Consumer;
import java.util.function.IntConsumer;
import java.util.function.IntFunction;

 public final class u632u63fu640_2 implements IntConsumer {

  public final int زوي;
  public final Consumer إهخ;
  public final IntFunction ؼضد;

   public u632u63fu640_2(Consumer consumer, IntFunction function, int kind) {
    this.زوي = kind;
    this.إهخ = consumer;
    this.ؼضد = function;
  }

  @Override
  public final void accept(int index) {
    // Kind 0 selects إهخ; any other kind, negatives included, selects زوي.
    switch (زوي) {
      case 0:
        CollectSpliterators$1WithCharacteristics.إهخ(إهخ, ؼضد, index);
        break;
      default:
        CollectSpliterators$1WithCharacteristics.زوي(إهخ, ؼضد, index);
    }
  }
}
