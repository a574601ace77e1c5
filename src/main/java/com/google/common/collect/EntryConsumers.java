/*
 * Splits map entries into key and value and passes them to a two-argument BiConsumer.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.function.BiConsumer;

public final class EntryConsumers {

    public static void forEachEntry(Multimap multimap, BiConsumer action) {
        // Checked first, so a null action fails even when the multimap has no entries.
        Preconditions.checkNotNull(action);
        multimap.entries().forEach(new EntryConsumerAdapter(action, 2));
    }

    public static void acceptEntry(BiConsumer action, Map.Entry entry) {
        invokeEntry(action, entry);
    }

    /**
     * Reads the key before the value, both from the same entry.
     */
    public static void invokeEntry(BiConsumer action, Map.Entry entry) {
        action.accept(entry.getKey(), entry.getValue());
    }
}
