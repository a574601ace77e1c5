/*
 * Merges two partial results of the same type into one, with the int fixed at construction
 * choosing which merge runs. Twenty-four shared instances cover indices 0 to 23. For most indices,
 * apply calls the first argument's own combine method with the second argument and returns the
 * result. The other indices pass both arguments to a static helper on ImmutableMultiset,
 * ImmutableSortedMultiset, Maps, Multimaps, Multisets or Tables. Both arguments must be of the
 * type that index casts to, or apply throws ClassCastException.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

// The index picks which combining step this operator runs.
public final class u631u648u63c_2 implements BinaryOperator {

  /**
   * Shared instances, one per index from 0 to 23. Picking an instance fixes both the accumulator
   * type expected and how the two halves are joined.
   */
  public static final u631u648u63c_2 إهخ = new u631u648u63c_2(0);
  public static final u631u648u63c_2 ؼضد = new u631u648u63c_2(1);
  public static final u631u648u63c_2 لغو = new u631u648u63c_2(2);
  public static final u631u648u63c_2 بقف = new u631u648u63c_2(3);
  public static final u631u648u63c_2 دؤً = new u631u648u63c_2(4);
  public static final u631u648u63c_2 ؼرغ = new u631u648u63c_2(5);
  public static final u631u648u63c_2 اءغ = new u631u648u63c_2(6);
  public static final u631u648u63c_2 ؼءن = new u631u648u63c_2(7);
  public static final u631u648u63c_2 إؤـ = new u631u648u63c_2(8);
  public static final u631u648u63c_2 ؤيإ = new u631u648u63c_2(9);
  public static final u631u648u63c_2 طظا = new u631u648u63c_2(10);
  public static final u631u648u63c_2 زؿـ = new u631u648u63c_2(11);
  public static final u631u648u63c_2 آؾد = new u631u648u63c_2(12);
  public static final u631u648u63c_2 ؠيث = new u631u648u63c_2(13);
  public static final u631u648u63c_2 يشؾ = new u631u648u63c_2(14);
  public static final u631u648u63c_2 خذظ = new u631u648u63c_2(15);
  public static final u631u648u63c_2 ػغن = new u631u648u63c_2(16);
  public static final u631u648u63c_2 ػأب = new u631u648u63c_2(17);
  public static final u631u648u63c_2 روؼ = new u631u648u63c_2(18);
  public static final u631u648u63c_2 شىخ = new u631u648u63c_2(19);
  public static final u631u648u63c_2 ىحؼ = new u631u648u63c_2(20);
  public static final u631u648u63c_2 هكإ = new u631u648u63c_2(21);
  public static final u631u648u63c_2 يئؤ = new u631u648u63c_2(22);
  public static final u631u648u63c_2 ؼاو = new u631u648u63c_2(23);

  /**
   * Read only by apply's switch, and it never changes after construction.
   */
  public final int زوي;

  /**
   * The public constructor accepts any int; every value outside 0 to 22, negatives included,
   * reaches the default branch.
   */
  public u631u648u63c_2(int kind) {
    this.زوي = kind;
  }

  /**
   * For the combine branches the first argument's combine result is returned, so callers must use
   * the return value rather than assume the second argument was folded into the first.
   */
  @Override
  public final Object apply(Object first, Object second) {
    switch (زوي) {
      case 0:
        return ((TopKSelector) first).combine((TopKSelector) second);
      case 1:
        // Indices 1 and 2 run the same call, so the instances ؼضد and لغو merge map accumulators
        // identically.
        return ((Maps$Accumulator) first).combine((Maps$Accumulator) second);
      case 2:
        return ((Maps$Accumulator) first).combine((Maps$Accumulator) second);
      // Indices 3 and 4 likewise share one call, merging two MoreCollectors$ToOptionalState
      // objects.
      case 3:
        return ((MoreCollectors$ToOptionalState) first).combine((MoreCollectors$ToOptionalState) second);
      case 4:
        return ((MoreCollectors$ToOptionalState) first).combine((MoreCollectors$ToOptionalState) second);
      case 5:
        return ((Sets$Accumulator) first).combine((Sets$Accumulator) second);
      case 6:
        return ((ImmutableSortedMap$Builder) first).combine((ImmutableSortedMap$Builder) second);
      case 7:
        return ((ImmutableBiMap$Builder) first).combine((ImmutableBiMap$Builder) second);
      case 8:
        return ((ImmutableSortedSet$Builder) first).combine((ImmutableSortedSet$Builder) second);
      case 9:
        return ((ImmutableRangeSet$Builder) first).combine((ImmutableRangeSet$Builder) second);
      case 10:
        return ((ImmutableList$Builder) first).combine((ImmutableList$Builder) second);
      case 11:
        return ((ImmutableSet$Builder) first).combine((ImmutableSet$Builder) second);
      case 12:
        return ((ImmutableRangeMap$Builder) first).combine((ImmutableRangeMap$Builder) second);
      case 13:
        return ((ImmutableMap$Builder) first).combine((ImmutableMap$Builder) second);
      case 14:
        return ((ImmutableListMultimap$Builder) first).combine((ImmutableListMultimap$Builder) second);
      case 15:
        // Index 15 passes two Multiset objects to a static ImmutableMultiset helper instead of a
        // builder's combine; index 17 does the same with ImmutableSortedMultiset.
        return ImmutableMultiset.زوي((Multiset) first, (Multiset) second);
      case 16:
        return ((ImmutableSetMultimap$Builder) first).combine((ImmutableSetMultimap$Builder) second);
      case 17:
        return ImmutableSortedMultiset.ؼرغ((Multiset) first, (Multiset) second);
      case 18:
        return ((ImmutableTable$Builder) first).combine((ImmutableTable$Builder) second);
      case 19:
        return Maps.لغو(first, second);
      case 20:
        return com.google.common.collect.Multimaps.إهخ(
            (Multimap) first, (Multimap) second);
      case 21:
        return com.google.common.collect.Multimaps.لغو(
            (Multimap) first, (Multimap) second);
      case 22:
        return com.google.common.collect.Multisets.ؼضد(
            (Multiset) first, (Multiset) second);
      // Index 23, the instance ؼاو, lands here, as does any index outside 0 to 22; both arguments
      // go uncast to Tables.زوي.
      default:
        return Tables.زوي(first, second);
    }
  }
}
