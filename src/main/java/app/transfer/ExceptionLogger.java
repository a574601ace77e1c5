/*
 * Appends a throwable's text to the caller's builder, changing it, then logs the result as an
 * error.
 */
package app.transfer;

import app.log.AppLog;

public final class ExceptionLogger {

    public static void appendAndLog(Throwable th, StringBuilder er) {
        er.append(th.toString());
        AppLog.error(er.toString());
    }
}
