package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Function;

/** This class provides accumulators for various {@link CollectCollectors}, {@link Maps} and {@link Multimaps} uses. */
public final class u625u624u640_2 implements BiConsumer<Object, Object> {
  public final int زوي;
  public final Function إهخ;
  public final Function ؼضد;

  /**
   * Both functions are kept in the order given and passed on unchanged. The builder cast in accept
   * depends on kind, so the kind must match the container the collector supplies.
   */
  public u625u624u640_2(Function keyFunction, Function valueFunction, int kind) {
    زوي = kind;
    إهخ = keyFunction;
    ؼضد = valueFunction;
  }

  @Override
  public final void accept(Object builder, Object item) {
    // Only kind 8 reaches the first Multimaps branch; kinds 9 and above take the last one.
    switch (زوي) {
      case 0:
        CollectCollectors.إهخ(إهخ, ؼضد, (ImmutableSortedMap$Builder) builder, item);
        return;
      case 1:
        CollectCollectors.بقف(إهخ, ؼضد, (ImmutableBiMap$Builder) builder, item);
        return;
      case 2:
        CollectCollectors.زوي(إهخ, ؼضد, (ImmutableRangeMap$Builder) builder, item);
        return;
      case 3:
        CollectCollectors.لغو(إهخ, ؼضد, (ImmutableMap$Builder) builder, item);
        return;
      case 4:
        Maps.زوي(إهخ, ؼضد, (Maps$Accumulator) builder, item);
        return;
      case 5:
        Maps.إهخ(إهخ, ؼضد, (Maps$Accumulator) builder, item);
        return;
      case 6:
        ImmutableListMultimap.دؤً(إهخ, ؼضد, (ImmutableListMultimap$Builder) builder, item);
        return;
      case 7:
        ImmutableSetMultimap.دؤً(إهخ, ؼضد, (ImmutableSetMultimap$Builder) builder, item);
        return;
      case 8:
        Multimaps.زوي(إهخ, ؼضد, (Multimap) builder, item);
        return;
      default:
        Multimaps.ؼضد(إهخ, ؼضد, (Multimap) builder, item);
        return;
    }
  }
}
