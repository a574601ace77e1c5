/*
 * Logs a label joined directly to a throwable's text, with no separator.
 */
package app.host;

import app.log.AppLog;

public final class ErrorLogger {
    public static void logError(String message, Throwable throwable) {
        AppLog.logMessage(message + throwable);
    }

}
