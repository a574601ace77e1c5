/*
 * Walks a multiset's entry set and hands each entry to a consumer, either as one element-and-count
 * pair or as repeated single elements.
 */
package com.google.common.collect;

import com.google.common.annotations.Beta;
import com.google.common.base.Preconditions;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class MultisetIterationUtils {

    /**
     * Delegates entirely to Multisets.spliteratorImpl.
     */
    public static Spliterator elementSpliterator(Multiset multiset) {
        return Multisets.spliteratorImpl(multiset);
    }

    @Beta
    public static void forEachEntryWithCount(Multiset multiset, ObjIntConsumer consumer) {
        // Checked before traversal, so a null consumer fails even for an empty multiset.
        Preconditions.checkNotNull(consumer);
        multiset.entrySet().forEach(new AddingConsumer(consumer));
    }

    public static void forEachElement(Multiset multiset, Consumer consumer) {
        Preconditions.checkNotNull(consumer);
        multiset.entrySet().forEach(new EntryConsumer(consumer, 1));
    }

    public static void acceptCount(ObjIntConsumer action, Multiset.Entry entry) {
        action.accept(entry.getElement(), entry.getCount());
    }

    public static void acceptEachElement(Consumer action, Multiset.Entry entry) {
        repeatAccept(action, entry);
    }

    /**
     * Forwards to acceptCount, which reads the element before the count.
     */
    public static void acceptEntryCount(ObjIntConsumer action, Multiset.Entry entry) {
        acceptCount(action, entry);
    }

    // Passes the element to the action once per occurrence.
    public static void repeatAccept(Consumer action, Multiset.Entry entry) {
        // Element and count are read once before the loop, so a count of 3 passes the same object
        // three times.
        Object obj = entry.getElement();
        int count = entry.getCount();
        // A count of zero or below runs no iterations and passes nothing.
        for (int i = 0; i < count; i++) {
            action.accept(obj);
        }
    }
}
