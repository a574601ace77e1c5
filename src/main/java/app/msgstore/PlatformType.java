/*
 * Enumerates the chat platforms a message store can come from.
 */
package app.msgstore;

public enum PlatformType {
    UNKNOWN(0),
    WA_IOS(1),
    WA_ANDROID(2);

    PlatformType(int code) {}
}
