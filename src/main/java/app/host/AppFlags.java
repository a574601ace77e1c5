/*
 * Process-wide mutable flags and values shared through public static fields, with no
 * synchronization around them.
 */
package app.host;

import app.billing.DnsMessage;

public class AppFlags {
    public static boolean cancelRequested = false;
    public static boolean dismissRequested = false;
    public static boolean ready = false;
    public static String lastText;
    public static int flagCode = 47928;
    public static DnsMessage currentHelper = null;
}
