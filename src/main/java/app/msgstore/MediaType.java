package app.msgstore;

/**
 * Message type enumeration
 * This specifies what type of media was attached to a message (if any)
 */
public enum MediaType {
    /**
     * readMessage never assigns LOCATION; raw codes other than 0 to 3 and 9 map to UNKNOWN.
     */
    UNKNOWN, TEXT, AUDIO, VIDEO, IMAGE, LOCATION, FILE
}
