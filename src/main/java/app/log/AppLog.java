/*
 * Every level method prints the message to logcat at once and queues a timestamped line for a
 * single daemon writer thread started on first use. The writer hands lines back to write, which
 * opens the file in the day's directory in append mode for each line. Failures in queueing or
 * writing only go to logcat, so logging never throws into the caller.
 */
package app.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: each line goes to logcat and to the LogWriterThread queue, whose consumer calls
 * write(String) to append it to the day's log folder (StoragePaths.getTypedDir(2)).
 */
public final class AppLog {
    public static final String TAG = "WTransfer";
    public static final String FILE_NAME = "app.log";
    private static LogWriterThread writer;

    private AppLog() {
    }

    /**
     * Synchronized so that concurrent first calls start only one writer. The thread is a daemon,
     * so it never keeps the process alive.
     */
    private static synchronized LogWriterThread writer() {
        if (writer == null) {
            writer = new LogWriterThread();
            writer.setDaemon(true);
            writer.start();
        }
        return writer;
    }

    private static void enqueue(String level, String msg) {
        Log.println("E".equals(level) ? Log.ERROR : "W".equals(level) ? Log.WARN : Log.INFO, TAG, String.valueOf(msg));
        // A new formatter is made per call because SimpleDateFormat is not thread-safe. The line
        // reads date, time to milliseconds, level letter, then the message.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + level + " " + msg;
        try {
            LogWriterThread w = writer();
            synchronized (w) {
                w.writing = true;
            }
            w.queue.offer(line);
        } catch (Exception | Error e) {
            Log.w(TAG, "log queue", e);
        }
    }

    /**
     * Returns the full printStackTrace output, including causes.
     */
    private static String trace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /** Appends one queued line to the day's log file. */
    public static void write(String line) {
        String dir = StoragePaths.getTypedDir(2);
        // An empty or missing typed directory falls back to cachedLogDir. If that is null too, the
        // line is dropped.
        if (dir == null || dir.isEmpty()) {
            dir = StoragePaths.cachedLogDir;
        }
        if (dir == null) {
            return;
        }
        // Append mode, with the file reopened per line, so each line is flushed and closed before
        // the next.
        try (FileWriter out = new FileWriter(new File(dir, FILE_NAME), true)) {
            out.write(line);
            out.write('\n');
        } catch (Exception e) {
            // Reported to logcat only, so a failing write does not queue yet another line.
            Log.w(TAG, "log write", e);
        }
    }

    public static void info(String msg) { enqueue("I", msg); }
    public static void log(String msg) { enqueue("I", msg); }
    public static void logInfo(String msg) { enqueue("I", msg); }
    public static void logMessage(String msg) { enqueue("I", msg); }
    public static void logNotice(String msg) { enqueue("I", msg); }
    public static void debug(String msg) { enqueue("D", msg); }
    public static void logDebug(String msg) { enqueue("D", msg); }
    public static void warn(String msg) { enqueue("W", msg); }
    public static void logWarning(String msg) { enqueue("W", msg); }
    public static void error(String msg) { enqueue("E", msg); }
    public static void logError(String msg) { enqueue("E", msg); }

    public static void warn(Throwable t) { enqueue("W", trace(t)); }
    public static void logWarning(Throwable t) { enqueue("W", trace(t)); }
    public static void error(Throwable t) { enqueue("E", trace(t)); }
    public static void logError(Throwable t) { enqueue("E", trace(t)); }
    public static void logException(Throwable t) { enqueue("E", trace(t)); }
    public static void logThrowable(Throwable t) { enqueue("E", trace(t)); }
    public static void exception(Throwable t) { enqueue("E", trace(t)); }
    public static void reportError(Throwable t) { enqueue("E", trace(t)); }
    public static void printException(Throwable t) { enqueue("E", trace(t)); }

    public static void logWithTag(String tag, Throwable t) { enqueue("E", tag + " " + trace(t)); }
}
