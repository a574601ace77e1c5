/*
 * Adapts ImmutableList.get to IntFunction, so apply(i) returns element i; the only branch is
 * default, so kind never changes this.
 */
package com.google.common.collect;

import java.util.function.IntFunction;

public final class ListIndexFunction implements IntFunction { public final ImmutableList list; public final int kind; public ListIndexFunction(ImmutableList list, int kind) { this.kind = kind; this.list = list; } @Override public final Object apply(int in) { return switch (kind) {
        default -> list.get(in);
    }; } }
