/*
 * Combines two partial table results with the stored operator: kind 0 merges two
 * ImmutableTable.CollectorState objects, and every other kind merges two Table objects through
 * Tables.mergeTables.
 */
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class TableMergeOperator implements BinaryOperator { public final BinaryOperator operator; public final int kind; public TableMergeOperator(BinaryOperator operator, int kind) { this.kind = kind; this.operator = operator; } @Override public final Object apply(Object left, Object right) { return switch (kind) {
        case 0 -> ImmutableTable.combineStates(operator, (ImmutableTable.CollectorState)left, (ImmutableTable.CollectorState)right);
        default -> Tables.mergeTables(operator, (Table)left, (Table)right);
    }; } }
