/*
 * Runs Preconditions.checkNotNull on each argument, so a null input throws NullPointerException
 * and any other input passes without effect.
 */
package com.google.common.collect;

import com.google.common.base.Preconditions;

public final class NullCheckConsumer implements java.util.function.Consumer { public static final NullCheckConsumer CHECK_NOT_NULL_A = new NullCheckConsumer(0);
    public static final NullCheckConsumer CHECK_NOT_NULL_B = new NullCheckConsumer(1);
    public final int kind;
    public NullCheckConsumer(int kind) { this.kind = kind; }
    /**
     * Both branches run the same check, so CHECK_NOT_NULL_A and CHECK_NOT_NULL_B behave
     * identically.
     */
    @Override public final void accept(Object in) { switch (kind) {
        case 0 -> Preconditions.checkNotNull(in);
        default -> Preconditions.checkNotNull(in);
    }; } }
