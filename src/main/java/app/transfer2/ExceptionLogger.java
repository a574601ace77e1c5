/*
 * Logs a message with the exception's string form appended directly after it, with no separator.
 */
package app.transfer2;

import app.log.AppLog;

public final class ExceptionLogger {

    public static void logException(String message, Exception error) {
        AppLog.logMessage(message + error);
    }
}
