package app.errors;

/**
 * Declares no methods, so any class can implement it.
 */
public interface Callback {
}
