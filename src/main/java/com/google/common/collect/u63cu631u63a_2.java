/*
 * IntFunction bound to an ArrayTable. apply passes the table and the index to ArrayTable.زوي for
 * kind 0, or to ArrayTable.إهخ for any other kind.
 */
package com.google.common.collect;

import java.util.function.IntFunction;

public final class u63cu631u63a_2 implements IntFunction {
    public final int زوي;
    public final ArrayTable إهخ;
   /**
    * The table reference is stored as given for each kind.
    */
   public u63cu631u63a_2(final ArrayTable table, int kind) {
      this.زوي = kind;
      switch (kind) {
          case 0:
              this.إهخ = table;
            break;
          default:
            this.إهخ = table;
      }
   }

@Override
public final Object apply(int index) {
    switch (this.زوي) {
        case 0:
            return ArrayTable.زوي(this.إهخ, index);
        default:
            return ArrayTable.إهخ(this.إهخ, index);
    }
}
}
