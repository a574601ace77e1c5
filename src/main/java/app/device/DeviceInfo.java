/*
 * Maps WA and WB to their display name and Android package name; UNKNOWN or null gives an empty
 * string.
 */
package app.device;

import app.backup.crypt.AppType;

/**
 * Folder and package names of the two apps.
 */
public class DeviceInfo {
    public static String getAppName(AppType t) {
        return t == AppType.WA ? "WhatsApp" : t == AppType.WB ? "WhatsApp Business" : "";
    }

    public static String getPackageName(AppType t) {
        return t == AppType.WA ? "com.whatsapp" : t == AppType.WB ? "com.whatsapp.w4b" : "";
    }
}
