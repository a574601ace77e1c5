/*
 * Declares static native methods that a loaded native library must implement; Java passes untyped
 * Object arguments with int modes or flags and gets back an Object whose type only the native side
 * defines.
 */
package com.obbera.wtransfer.wa.Interface;

import android.content.Context;

public class WaInfoJni {
    public static native void OnWaInfoJniLoad(Context context);

    public static native void WADBOPOpenFileLog(Object logFile);

    public static native void WADBOPCloseFileLog();

    public static native Object AWA2IWA(Object source, Object destination, Object options, int mode, Object listener);

    /**
     * Unlike AWA2IWA, this takes an extra Object and a trailing int flags; Java does not check any
     * argument.
     */
    public static native Object IWA2AWA(Object source, Object destination, Object options, Object extra, int mode, Object listener, int flags);

    public static native void IBakupBuildpenFileLog(Object logFile);

    public static native void IBakupBuildCloseFileLog();

    public static native Object AttachmentDB2ManifestDB(Object source, Object destination, Object options, int mode, int start, int count, Object listener, int flags);
}
