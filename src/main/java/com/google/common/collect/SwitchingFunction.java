/*
 * Turns one input into another by one of thirty conversions, kinds 0 to 29, each exposed as a
 * shared constant: building or finishing builders and accumulators, copying maps, multimaps and
 * multisets into immutable forms, reading entry keys, entry values and cell values, and rewrapping
 * entries. The input arrives as Object and each branch casts it to the type its call needs, so an
 * input of the wrong type throws ClassCastException before any conversion starts.
 */
package com.google.common.collect;

// Each instance applies one fixed conversion, selected by kind.
public final class SwitchingFunction implements java.util.function.Function {
    public static final SwitchingFunction ENTRY_KEY_MAPPER = new SwitchingFunction(0);
    public static final SwitchingFunction TOP_K = new SwitchingFunction(1);
    public static final SwitchingFunction TABLE_COLLECTOR = new SwitchingFunction(2);
    public static final SwitchingFunction MAP_TO_IMMUTABLE_MAP = new SwitchingFunction(3);
    public static final SwitchingFunction MAP_TO_IMMUTABLE_MAP_2 = new SwitchingFunction(4);
    public static final SwitchingFunction OPTIONAL_GETTER = new SwitchingFunction(5);
    public static final SwitchingFunction OPTIONAL_FROM_STATE = new SwitchingFunction(6);
    public static final SwitchingFunction CLASS_TO_INSTANCE_ENTRY = new SwitchingFunction(7);
    public static final SwitchingFunction SET_TO_IMMUTABLE_SET = new SwitchingFunction(8);
    public static final SwitchingFunction TABLE_ENTRY_MAPPER = new SwitchingFunction(9);
    public static final SwitchingFunction COLLECTION_SPLITERATOR = new SwitchingFunction(10);
    public static final SwitchingFunction CELL_VALUE = new SwitchingFunction(11);
    public static final SwitchingFunction SORTED_MAP_BUILD = new SwitchingFunction(12);
    public static final SwitchingFunction BIMAP_BUILD = new SwitchingFunction(13);
    public static final SwitchingFunction SORTED_SET_BUILD = new SwitchingFunction(14);
    public static final SwitchingFunction RANGE_SET_BUILD = new SwitchingFunction(15);
    public static final SwitchingFunction LIST_BUILD = new SwitchingFunction(16);
    public static final SwitchingFunction SET_BUILD = new SwitchingFunction(17);
    public static final SwitchingFunction RANGE_MAP_BUILD = new SwitchingFunction(18);
    public static final SwitchingFunction MAP_BUILD = new SwitchingFunction(19);
    public static final SwitchingFunction OPTIONAL_TO_STREAM_A = new SwitchingFunction(20);
    public static final SwitchingFunction OPTIONAL_TO_STREAM_B = new SwitchingFunction(21);
    public static final SwitchingFunction UNMODIFIABLE_ENTRY = new SwitchingFunction(22);
    public static final SwitchingFunction LIST_MULTIMAP_BUILD = new SwitchingFunction(23);
    public static final SwitchingFunction LIST_MULTIMAP_COPY = new SwitchingFunction(24);
    public static final SwitchingFunction MAP_COPY = new SwitchingFunction(25);
    public static final SwitchingFunction ENTRY_KEY = new SwitchingFunction(26);
    public static final SwitchingFunction ENTRY_VALUE = new SwitchingFunction(27);
    public static final SwitchingFunction MULTIMAP_ENTRY_MAPPER = new SwitchingFunction(28);
    public static final SwitchingFunction MULTISET_COPY = new SwitchingFunction(29);
    /**
     * Final, so each instance always applies the same conversion.
     */
    public final int kind;
    public SwitchingFunction(int kind) { this.kind = kind; }
    /**
     * A null input passes the cast but then throws NullPointerException in the branches that call
     * a method on it directly, such as 26 and 27.
     */
    @Override public final Object apply(Object in) { return switch (kind) {
        case 0 -> AbstractMapBasedMultimap.transformEntry((java.util.Map.Entry)in);
        case 1 -> ((TopKSelector)in).topK();
        case 2 -> ImmutableTable.finishCollectorState((ImmutableTable.CollectorState)in);
        // Kinds 3 and 4 run the same call and give the same result.
        case 3 -> ((Maps.Accumulator)in).toImmutableMap();
        case 4 -> ((Maps.Accumulator)in).toImmutableMap();
        case 5 -> ((MoreCollectors.ToOptionalState)in).getOptional();
        case 6 -> MoreCollectors.finishToOptionalState((MoreCollectors.ToOptionalState)in);
        case 7 -> MutableClassToInstanceMap$2.wrapEntry((java.util.Map.Entry)in);
        case 8 -> ((Sets.Accumulator)in).toImmutableSet();
        case 9 -> StandardTable.transformEntry((java.util.Map.Entry)in);
        // Returns the collection's own spliterator; no elements are gathered here.
        case 10 -> ((java.util.Collection)in).spliterator();
        case 11 -> ((Table.Cell)in).getValue();
        // Kinds 12 through 19 and 23 call build() on whichever builder type the cast names, so the
        // builder handed in must match the kind exactly.
        case 12 -> ((ImmutableSortedMap.Builder)in).build();
        case 13 -> ((ImmutableBiMap.Builder)in).build();
        case 14 -> ((ImmutableSortedSet.Builder)in).build();
        case 15 -> ((ImmutableRangeSet.Builder)in).build();
        case 16 -> ((ImmutableList.Builder)in).build();
        case 17 -> ((ImmutableSet.Builder)in).build();
        case 18 -> ((ImmutableRangeMap.Builder)in).build();
        case 19 -> ((ImmutableMap.Builder)in).build();
        case 20 -> Comparators.optionalSortKey((java.util.Optional)in);
        case 21 -> Comparators.optionalOrderKey((java.util.Optional)in);
        case 22 -> Maps.unmodifiableEntry((java.util.Map.Entry)in);
        case 23 -> ((ImmutableListMultimap.Builder)in).build();
        case 24 -> ImmutableListMultimap.copyOf((ListMultimap)in);
        // ImmutableMap.copyOf keeps the LinkedHashMap's iteration order, so entries come out in
        // insertion order.
        case 25 -> ImmutableMap.copyOf((java.util.LinkedHashMap)in);
        // Kinds 26 and 27 return the key or value as stored, without copying.
        case 26 -> ((java.util.Map.Entry)in).getKey();
        case 27 -> ((java.util.Map.Entry)in).getValue();
        case 28 -> ImmutableMultimap.transformEntry((java.util.Map.Entry)in);
        // Reached for kind 29 and every value outside 0 to 28, so any unrecognized kind copies a
        // Multiset.
        default -> ImmutableMultiset.copyFromMultiset((Multiset)in);
    }; }
}
