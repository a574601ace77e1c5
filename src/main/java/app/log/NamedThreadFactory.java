/*
 * Thread factory whose counter gives each new thread a unique, increasing number within one
 * factory.
 */
package app.log;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread of a pool "pool-<id>-<n>".
 */
public class NamedThreadFactory implements ThreadFactory {
    public final int id;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(int id) {
        this.id = id;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The first thread of a factory with id 2 is named pool-2-1. incrementAndGet keeps the
        // numbers unique across threads.
        return new Thread(r, "pool-" + id + "-" + count.incrementAndGet());
    }
}
