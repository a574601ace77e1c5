/*
 * Single-argument conversion whose kind, fixed at construction, selects one of twelve steps. The
 * steps finish an ImmutableSetMultimap or ImmutableTable builder, copy a SetMultimap or TreeMap
 * into immutable form, read an entry's key or value, or stream an Iterable. The rest pass a
 * Multiset entry or a Spliterator to a static Multisets or Streams helper. Twelve shared instances
 * cover kinds 0 to 11, and the input must match the type its kind casts to, or apply throws
 * ClassCastException.
 */
package com.google.common.collect;

import java.util.Map;
import java.util.Spliterator;
import java.util.TreeMap;
import java.util.function.Function;

// The index picks which conversion this function applies.
public final class u63cu63bu624_2 implements Function {

    public static final u63cu63bu624_2 إهخ = new u63cu63bu624_2(0);
    public static final u63cu63bu624_2 ؼضد = new u63cu63bu624_2(1);
    public static final u63cu63bu624_2 لغو = new u63cu63bu624_2(2);
    public static final u63cu63bu624_2 بقف = new u63cu63bu624_2(3);
    public static final u63cu63bu624_2 دؤً = new u63cu63bu624_2(4);
    public static final u63cu63bu624_2 ؼرغ = new u63cu63bu624_2(5);
    public static final u63cu63bu624_2 اءغ = new u63cu63bu624_2(6);
    public static final u63cu63bu624_2 ؼءن = new u63cu63bu624_2(7);
    public static final u63cu63bu624_2 إؤـ = new u63cu63bu624_2(8);
    public static final u63cu63bu624_2 ؤيإ = new u63cu63bu624_2(9);
    public static final u63cu63bu624_2 طظا = new u63cu63bu624_2(10);
    public static final u63cu63bu624_2 زؿـ = new u63cu63bu624_2(11);
    
    public final int زوي;

    public u63cu63bu624_2(int kind) {
        this.زوي = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object apply(Object input) {
        switch (زوي) {
            case 0:
                return ((ImmutableSetMultimap$Builder) input).build();
            case 1:
                return ImmutableSetMultimap.copyOf((SetMultimap) input);
            case 2:
                // copyOfSorted takes the TreeMap's own comparator, so the result keeps the same
                // key order.
                return ImmutableSortedMap.copyOfSorted((TreeMap) input);
            case 3:
                return ((ImmutableTable$Builder) input).build();
            case 4:
                // Wraps the Iterable in a sequential Stream through Guava's Streams.stream.
                return Streams.stream((Iterable) input);
            case 5:
                // Kind 5 yields the entry's value and kind 6 its key, so mixing up the instances
                // swaps what is extracted.
                return ((Map.Entry) input).getValue();
            case 6:
                return ((Map.Entry) input).getKey();
            case 7:
                return Multisets.زوي((Multiset$Entry) input);
            case 8:
                // Kinds 8, 9 and 10 each require the primitive Spliterator that matches their
                // helper: OfLong, OfInt and OfDouble respectively.
                return Streams.ؼرغ((Spliterator.OfLong) input);
            case 9:
                return Streams.لغو((Spliterator.OfInt) input);
            case 10:
                return Streams.زوي((Spliterator.OfDouble) input);
            // Kind 11, and any kind outside 0 to 10, takes a plain Spliterator.
            default:
                return Streams.دؤً((Spliterator) input);
        }
    }
}
