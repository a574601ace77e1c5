package app.errors;

/**
 * Told once how a piece of background work (a feedback mail) ended.
 */
public interface Callback {
    /** error is null when the work succeeded. */
    void onResult(Exception error);
}
