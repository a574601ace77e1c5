/*
 * Accumulation step for collecting inputs into a table: stores four functions and, for each
 * collector-and-input pair, passes them unchanged with that pair to one of two static
 * accumulateCell helpers.
 */
package com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/**
 * Kind 0 casts the collector to ImmutableTable.CollectorState; every other kind casts it to a
 * mutable Table, so a mismatched collector throws ClassCastException.
 */
public final class TableCellAccumulator implements BiConsumer { public final Function rowFunction; public final Function columnFunction; public final Function valueFunction; public final BinaryOperator mergeFunction; public final int kind; public TableCellAccumulator(Function rowFunction, Function columnFunction, Function valueFunction, BinaryOperator mergeFunction, int kind) { this.kind = kind; this.rowFunction = rowFunction; this.columnFunction = columnFunction; this.valueFunction = valueFunction; this.mergeFunction = mergeFunction; } @Override public final void accept(Object collector, Object input) { switch (kind) {
        case 0 -> ImmutableTable.accumulateCell(rowFunction, columnFunction, valueFunction, mergeFunction, (ImmutableTable.CollectorState)collector, input);
        default -> Tables.accumulateCell(rowFunction, columnFunction, valueFunction, mergeFunction, (Table)collector, input);
    }; } }
