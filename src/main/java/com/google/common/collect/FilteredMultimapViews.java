/*
 * Returns the Multimap that a FilteredSetMultimap gives from unfiltered_2.
 */
package com.google.common.collect;

public final class FilteredMultimapViews {

    public static Multimap unfilteredView(FilteredSetMultimap multimap) {
        return multimap.unfiltered_2();
    }
}
