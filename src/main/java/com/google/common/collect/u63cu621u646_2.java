/*
 * Returns a BiMap's values_2 result unchanged.
 */
package com.google.common.collect;

import java.util.Collection;

public final class u63cu621u646_2 {
  public static Collection زوي(BiMap map) {
    return map.values_2();
  }
}
