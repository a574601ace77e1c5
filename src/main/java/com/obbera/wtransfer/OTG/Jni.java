/*
 * Declares static native entry points that a native library implements: opening and closing log
 * files, setting a port, loading plist data from a source into a target under a mode, registering
 * a USB device by file descriptor, starting a named service, pairing, and running backup and
 * restore with a callback. Calling any of them before that library is loaded throws
 * UnsatisfiedLinkError.
 */
package com.obbera.wtransfer.OTG;

import android.content.Context;

public class Jni {
    public static native void iTunesOpenFileLog(Object logPath);

    public static native void iTunesSetPort(int port);

    public static native void iTunesCloseFileLog();

    public static native int UsbOpenFileLog(Object logPath);

    public static native void UsbCloseFileLog();

    public static native int LoadPurpleBuddyPlist(Object source, Object target, int mode);

    public static native int LoadInfoPlist(Object source, Object target, int mode);

    public static native int LoadManifestPlist(Object source, Object target, int mode);

    public static native int LoadStatuPlist(Object source, Object target, int mode);

    public static native int UsbAddDevice(int fd);

    public static native int UsbStartService(int deviceId, String serviceName, int flags);

    public static native int DevicePair(int deviceId, Object pairRecord, int flags);

    public static native Object Backup(Object device, Object backupDir, Object options, Object callback);

    public static native int CheckRestoreStatus(Object device, int status);

    public static native void OnITPJniLoad(Context context);

    public static native int Restore(Object device, Object backupDir, Object options, Object callback);
}
