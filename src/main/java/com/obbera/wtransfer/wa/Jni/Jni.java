/*
 * Declares static native methods that share an int handle: MakePointer returns one, Push overloads
 * attach keyed values, getEnc reads a String, and ReleaseRef takes the handle.
 */
package com.obbera.wtransfer.wa.Jni;

import android.content.Context;

public class Jni {
    public static native void OnWPJniLoad(Context context, String path);

    /**
     * Overloads resolve at compile time by the value's Java type, so Push(p, k, 5) widens 5 to
     * long and picks this one.
     */
    public static native void Push(int pointer, String key, long value);

    public static native void Push(int pointer, String key, String value);

    public static native void Push(int pointer, String key, byte[] value);

    public static native void ReleaseRef(int pointer);

    public static native int MakePointer();

    public static native Object GenSignalPreKey(int start, int count);

    public static native String getEnc(int pointer);
}
