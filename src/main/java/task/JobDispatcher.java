package task;

import java.util.concurrent.ThreadPoolExecutor;

import app.log.AppLog;
import app.log.BackgroundTaskThread;

/**
 * The shared background executor, and named events of the app's flow.
 */
public class JobDispatcher {
    public static ThreadPoolExecutor executor = BackgroundTaskThread.executor;

    public static void schedule(String payload, String eventName) {
        AppLog.info("event/" + eventName + (payload == null ? "" : "/" + payload));
    }
}
