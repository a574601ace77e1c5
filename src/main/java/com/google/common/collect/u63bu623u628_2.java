/*
 * Accumulating BiConsumer that adds one element into a mutable container. The kind fixed at
 * construction chooses the container type and its add method, and eight shared instances cover
 * kinds 0 to 7.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;

// The index picks which accumulating step this consumer runs.
 public final class u63bu623u628_2 implements BiConsumer {

  public static final u63bu623u628_2 إهخ = new u63bu623u628_2(0);
  public static final u63bu623u628_2 ؼضد = new u63bu623u628_2(1);
  public static final u63bu623u628_2 لغو = new u63bu623u628_2(2);
  public static final u63bu623u628_2 بقف = new u63bu623u628_2(3);
  public static final u63bu623u628_2 دؤً = new u63bu623u628_2(4);
  public static final u63bu623u628_2 ؼرغ = new u63bu623u628_2(5);
  public static final u63bu623u628_2 اءغ = new u63bu623u628_2(6);
  public static final u63bu623u628_2 ؼءن = new u63bu623u628_2(7);
  
  public final int زوي;

  public u63bu623u628_2(int kind) {
    this.زوي = kind;
  }
  
  /**
   * The target is cast to the container for this kind and the element is handed to its offer or
   * add method; a mismatched target throws ClassCastException.
   */
  @Override
  public final void accept(Object target, Object element) {
    switch (زوي) {
      case 0:
        ((TopKSelector) target).offer(element);
        break;
      case 1:
        ((MoreCollectors$ToOptionalState) target).add(element);
        break;
      case 2:
        // Kind 2 goes through a static MoreCollectors helper, while kind 1 calls add on the same
        // state type directly.
        MoreCollectors.زوي(((MoreCollectors$ToOptionalState) target), element);
        break;
      case 3:
        ((Sets$Accumulator) target).add((Enum) element);
        break;
      case 4:
        ((ImmutableSortedSet$Builder) target).add(element);
        break;
      case 5:
        ((ImmutableList$Builder) target).add(element);
        break;
      case 6:
        ((ImmutableSet$Builder) target).add(element);
        break;
      // Kind 7, and any kind outside 0 to 6, adds a Range to an ImmutableRangeSet$Builder; any
      // other element fails the cast.
      default:
        ((ImmutableRangeSet$Builder) target).add((Range) element);
    }
  }
}
