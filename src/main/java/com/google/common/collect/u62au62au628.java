package com.google.common.collect;

import java.util.Map;
import java.util.Set;

/**
 * Provides static methods for working with {@code RowSortedTable} instances.
 */
public final class u62au62au628 {
  /**
   * Each method only forwards to the matching _2 accessor of the given table.
   */
  public static Map إهخ(RowSortedTable rowSortedTable) {
    return rowSortedTable.rowMap_2();
  }

  public static Set زوي(RowSortedTable rowSortedTable) {
    return rowSortedTable.rowKeySet_2();
  }
}
