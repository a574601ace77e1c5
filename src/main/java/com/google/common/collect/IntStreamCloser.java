/*
 * Wraps an IntStream as a Runnable whose run() closes it; the only branch is default, so kind
 * never changes this.
 */
package com.google.common.collect;

import java.util.stream.IntStream;

public final class IntStreamCloser implements Runnable { public final IntStream stream; public final int kind; public IntStreamCloser(IntStream stream, int kind) { this.kind = kind; this.stream = stream; } @Override public final void run() { switch (kind) {
        default -> { stream.close(); }
    }; } }
