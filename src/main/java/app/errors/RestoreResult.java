/*
 * Declares an unchecked exception that passes its message straight to its parent.
 */
package app.errors;

public class RestoreResult extends AppRuntimeException {

    public RestoreResult(String _id) {
        super(_id);
    }
}
