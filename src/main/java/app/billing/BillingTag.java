package app.billing;

/**
 * Marker type: it only tells one constructor overload from another and is always passed as null.
 */
public interface BillingTag {
}
