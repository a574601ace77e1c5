/*
 * Supplies new mutable containers and builders through sixteen shared constants, kinds 0 to 15, so
 * a Supplier for a table state, map or set accumulator, optional state, immutable builder,
 * LinkedHashMap or LinkedHashMultiset can be passed without writing a lambda.
 */
package com.google.common.collect;

// Each instance creates one fixed kind of container or builder, selected by kind.
public final class CollectionSupplier implements java.util.function.Supplier {
    public static final CollectionSupplier TABLE_NEW = new CollectionSupplier(0);
    public static final CollectionSupplier MAPS_NEW = new CollectionSupplier(1);
    public static final CollectionSupplier OPTIONAL_STATE_NEW = new CollectionSupplier(2);
    public static final CollectionSupplier OPTIONAL_STATE_ALT = new CollectionSupplier(3);
    public static final CollectionSupplier SET_ACCUMULATOR_NEW = new CollectionSupplier(4);
    public static final CollectionSupplier BIMAP_BUILDER_NEW = new CollectionSupplier(5);
    public static final CollectionSupplier LIST_BUILDER_NEW = new CollectionSupplier(6);
    public static final CollectionSupplier SET_BUILDER_NEW = new CollectionSupplier(7);
    public static final CollectionSupplier RANGE_SET_BUILDER_NEW = new CollectionSupplier(8);
    public static final CollectionSupplier RANGE_MAP_BUILDER_NEW = new CollectionSupplier(9);
    public static final CollectionSupplier MAP_BUILDER_NEW = new CollectionSupplier(10);
    public static final CollectionSupplier LISTMULTIMAP_BUILDER_NEW = new CollectionSupplier(11);
    public static final CollectionSupplier LINKED_HASH_MAP_NEW = new CollectionSupplier(12);
    public static final CollectionSupplier LINKED_HASH_MULTISET_NEW = new CollectionSupplier(13);
    public static final CollectionSupplier SETMULTIMAP_BUILDER_NEW = new CollectionSupplier(14);
    public static final CollectionSupplier TABLE_BUILDER_NEW = new CollectionSupplier(15);
    /**
     * Selects the branch of get(); because it is final, one instance yields the same kind of
     * object on every call.
     */
    public final int kind;
    /**
     * Any int is accepted: new CollectionSupplier(99) falls to the default branch and behaves like
     * TABLE_BUILDER_NEW.
     */
    public CollectionSupplier(int kind) { this.kind = kind; }
    /**
     * The switch runs on every call, and each call invokes the chosen constructor or factory again
     * rather than handing back an earlier result.
     */
    @Override public final Object get() { return switch (kind) {
        case 0 -> ImmutableTable.newCollectorState();
        case 1 -> Maps.newAccumulator();
        // Kinds 2 and 3 both construct a new MoreCollectors.ToOptionalState.
        case 2 -> new MoreCollectors.ToOptionalState();
        case 3 -> new MoreCollectors.ToOptionalState();
        case 4 -> Sets.Accumulator.create();
        case 5 -> new ImmutableBiMap.Builder();
        case 6 -> ImmutableList.builder();
        case 7 -> ImmutableSet.builder();
        case 8 -> ImmutableRangeSet.builder();
        case 9 -> ImmutableRangeMap.builder();
        case 10 -> new ImmutableMap.Builder();
        case 11 -> ImmutableListMultimap.builder();
        case 12 -> new java.util.LinkedHashMap();
        case 13 -> LinkedHashMultiset.create();
        case 14 -> ImmutableSetMultimap.builder();
        // Reached for kind 15 and for every value outside 0 to 14, negative ones included.
        default -> new ImmutableTable.Builder();
    }; }
}
