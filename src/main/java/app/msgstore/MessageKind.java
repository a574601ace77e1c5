package app.msgstore;

/**
 * Message kind enumeration
 * This specifies what type of message this is, i.e. text or audio message and whether it is send or received
 */
public enum MessageKind {
    TEXT_SEND, TEXT_RECEIVE,
    AUDIO_SEND, AUDIO_RECEIVE,
    VIDEO_SEND, VIDEO_RECEIVE,
    IMAGE_SEND, IMAGE_RECEIVE,
    LOCATION_SEND, LOCATION_RECEIVE,
    FILE_SEND, FILE_RECEIVE,
    UNKNOWN_SEND, UNKNOWN_RECEIVE,
    /**
     * UNKNOWN is the default before a row is read; readMessage never assigns the LOCATION kinds.
     */
    UNKNOWN
}
