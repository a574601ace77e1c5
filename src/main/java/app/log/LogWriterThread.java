/*
 * Consumer thread that drains a bounded, fair queue of log items and passes each String to
 * AppLog.write, ignoring other types. Producers put into the public queue. The writing flag is
 * cleared once the queue is found empty after an item.
 */
package app.log;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.obbera.wtransfer.AppShell;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class LogWriterThread extends Thread {

    static {
        // AppShell.context must be set before this class is first loaded, since it is dereferenced
        // here.
        Context ctx = AppShell.context;
        PackageManager packageManager = ctx.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(ctx.getPackageName(), 0);
            String versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
        }
        String.valueOf(Build.VERSION.SDK_INT);
    }

    public LogWriterThread() {
        queue = new ArrayBlockingQueue<Object>(2048, true);
    }

    public final BlockingQueue queue;
    public volatile boolean writing = false;

    @Override
    public void run() {
        super.run();
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            Object o = null;
            try {
                // Blocks until an item arrives. An interrupt is swallowed and the loop keeps
                // running, so the thread never ends on its own.
                o = queue.take();
            } catch (InterruptedException ex) {
            }

            if (o != null) {
                if (o instanceof String) {
                    AppLog.write((String) o);
                }

                if (writing && queue.isEmpty()) {
                    synchronized (this) {
                        writing = false;
                    }
                }
            }
        }
    }
}
