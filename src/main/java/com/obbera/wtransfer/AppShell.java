/*
 * Android Application subclass that stores itself in static fields when created, then runs the
 * start task. Code without a Context reads strings, system services and the app name through the
 * static helpers, which all go through context.
 */
package com.obbera.wtransfer;

import android.app.Application;
import android.content.Context;

import app.host.AppStartTask;

/**
 * The Application: holds the application context for the classes that read it statically, and
 * makes the app's folders at start.
 */
public class AppShell extends Application {
    public static Context context;
    public static Context appContext;
    public static AppShell instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything reads them (LogWriterThread reads context in its static init).
        instance = this;
        context = this;
        appContext = this;
        // The start task runs synchronously inside onCreate and after the fields are set, so it
        // may already use the static helpers.
        new AppStartTask(this).run();
    }

    /** Context.getString(int) is final, so the static lookup goes by this name. */
    public static String getStringRes(int resId) {
        return context.getString(resId);
    }

    public static String formatString(int resId, Object... args) {
        return context.getString(resId, args);
    }

    public static Object getService(String name) {
        return context.getSystemService(name);
    }

    public static String appName() {
        return getStringRes(R.string.app_name);
    }
}
