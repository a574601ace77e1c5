/*
 * Wraps a LongStream as a Runnable whose run() closes it; the only branch is default, so kind
 * never changes this.
 */
package com.google.common.collect;

import java.util.stream.LongStream;

public final class LongStreamCloser implements Runnable { public final LongStream stream; public final int kind; public LongStreamCloser(LongStream stream, int kind) { this.kind = kind; this.stream = stream; } @Override public final void run() { switch (kind) {
        default -> { stream.close(); }
    }; } }
