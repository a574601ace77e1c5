/*
 * Builds flat-map spliterators over double, int, long or object elements, one shared constant per
 * kind, by passing all five arguments unchanged to the matching CollectSpliterators constructor.
 */
package com.google.common.collect;

import java.util.Spliterator;
import java.util.function.Function;

public final class FlatMapSpliteratorFactory implements CollectSpliterators.FlatMapSpliterator.Factory { public static final FlatMapSpliteratorFactory DOUBLE_FLAT_MAP = new FlatMapSpliteratorFactory(0);
    public static final FlatMapSpliteratorFactory INT_FLAT_MAP = new FlatMapSpliteratorFactory(1);
    public static final FlatMapSpliteratorFactory LONG_FLAT_MAP = new FlatMapSpliteratorFactory(2);
    public static final FlatMapSpliteratorFactory OBJECT_FLAT_MAP = new FlatMapSpliteratorFactory(3);
    public final int kind;
    public FlatMapSpliteratorFactory(int kind) { this.kind = kind; }
    /**
     * For kinds 0 to 2 the first spliterator is cast to the primitive Spliterator type, so passing
     * an object spliterator there throws ClassCastException.
     */
    @Override public final Spliterator newFlatMapSpliterator(Spliterator in1, Spliterator in2, Function in3, int in4, long in5) { return switch (kind) {
        case 0 -> new CollectSpliterators.FlatMapSpliteratorOfDouble((Spliterator.OfDouble)in1, in2, in3, in4, in5);
        case 1 -> new CollectSpliterators.FlatMapSpliteratorOfInt((Spliterator.OfInt)in1, in2, in3, in4, in5);
        case 2 -> new CollectSpliterators.FlatMapSpliteratorOfLong((Spliterator.OfLong)in1, in2, in3, in4, in5);
        // Any other kind, out-of-range values included, builds the object variant with no cast.
        default -> new CollectSpliterators.FlatMapSpliteratorOfObject(in1, in2, in3, in4, in5);
    }; } }
