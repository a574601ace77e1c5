/*
 * Appends the exception's text to the prefix and logs it as an error.
 */
package task;

import app.log.AppLog;

public final class ExceptionMessageLogger {
    public static void appendAndLog(Exception exception, StringBuilder sb) {
        sb.append(exception.toString());
        AppLog.error(sb.toString());
    }
}
