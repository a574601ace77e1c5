/*
 * Declares an unchecked exception built from a single message string.
 */
package app.errors;

public class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(String id) {
        super(id);
    }
}
