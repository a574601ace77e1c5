/*
 * Lists the transfer modes; fromCode maps an int to a constant by ordinal and falls back to
 * UNKNOWN.
 */
package com.obbera.wtransfer.UI.OTG;

/**
 * The constructor discards its code, so only names and ordinals exist. The ordinals equal the
 * listed codes.
 */
public enum TransferMode {
    UNKNOWN(0),
    ONLY_MESSAGE(1),
    ONLY_MEDIA(2),
    MEDIA_AND_MESSAGE(3),
    MEDIA_AND_MESSAGE_SEGMENTED(4);

    TransferMode(int code) {
    }

    /** Code (= ordinal) to constant; UNKNOWN when out of range. */
    public static TransferMode fromCode(int code) {
        TransferMode[] all = values();
        // For example, 3 gives MEDIA_AND_MESSAGE, while -1 or 5 give UNKNOWN; reordering the
        // constants changes the mapping.
        return code >= 0 && code < all.length ? all[code] : UNKNOWN;
    }
}
