/*
 * Declares a checked exception whose cause is always reported as null.
 */
package app.errors;

public class AppException extends Exception {

    public AppException(String id) {
        super(id);
    }

    @Override
    public Throwable getCause() {
        return null;    // never reports a cause
    }
}
