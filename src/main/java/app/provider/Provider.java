package app.provider;

/**
 * Provides a value.
 */
public interface Provider {
    /**
     * Returns a value of unspecified type, so callers must cast the result.
     */
    Object get();
}
