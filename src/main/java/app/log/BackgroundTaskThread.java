/*
 * Shared executor whose synchronous handoff queue starts a new thread whenever none is idle;
 * threads beyond the single core thread exit after 120 idle seconds.
 */
package app.log;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundTaskThread extends Thread {

    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1, Integer.MAX_VALUE,
            120L, TimeUnit.SECONDS,
            new SynchronousQueue<>(),
            new NamedThreadFactory(0));
}
