/*
 * Returns the element set of a SortedMultisetBridge by calling its elementSet method.
 */
package com.google.common.collect;

import java.util.Set;

public final class u632u63cu63a {
  public static Set زوي(SortedMultisetBridge bridge) {
    return bridge.elementSet();
  }
}
