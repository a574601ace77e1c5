/*
 * Transfer directions by which the completion screen picks its instruction images.
 */
package com.obbera.wtransfer.UI.OTG;

public enum TransferDirection {
    UNKNOWN(0),
    ANDROID_TO_IOS(1),
    ANDROID_TO_IOS_MEDIA_ONLY(2),
    IOS_TO_ANDROID(3),
    IOS_TO_ANDROID_MEDIA_ONLY(4);

    TransferDirection(int code) {
    }
}
