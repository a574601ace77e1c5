package com.obbera.wtransfer.UI.OTG;

/**
 * The constructor discards its code, so only names and ordinals exist. The ordinals equal the
 * listed codes.
 */
public enum TransferContent {
    UNKNOWN(0),
    ONLY_MESSAGE(1),
    ONLY_MEDIA(2),
    MEDIA_AND_MESSAGE(3);

    TransferContent(int code) {
    }
}
