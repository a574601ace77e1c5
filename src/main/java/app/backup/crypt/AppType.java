/*
 * Maps the stored integer app code to WA, WB or UNKNOWN; ChatItem reads its appType property
 * through fromCode.
 */
package app.backup.crypt;

/**
 * Which app a backup belongs to: WA (WhatsApp, code 1) or WB (WhatsApp Business, code 2).
 */
public enum AppType {
    UNKNOWN(0),
    WA(1),
    WB(2);

    public final int code;
    public final int id;

    AppType(int code) {
        this.code = code;
        this.id = code;
    }

    public static AppType fromCode(int code) {
        for (AppType t : values()) {
            if (t.code == code) {
                return t;
            }
        }
        // Any code not listed, such as 7, falls back to UNKNOWN instead of throwing.
        return UNKNOWN;
    }
}
