/*
 * Static helpers that only queue runnables on one Handler bound to the main Looper. Each returns
 * at once, and the queued task runs later on the main thread in posting order.
 */
package app.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.host.ActivityTask;
import app.transfer.BackgroundTask;

/**
 * The main-thread Handler, and helpers that post a view change to it.
 */
public class UiThreadHelper {
    /**
     * Created when the class loads. getMainLooper works from any thread, so the first use need not
     * be on the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void setVisibilityOnUi(Activity activity, View view, int visibility) {
        mainHandler.post(new ActivityTask(activity, view, visibility));
    }

    public static void setVisibleOnUi(Activity activity, View view, boolean enabled) {
        mainHandler.post(new ViewActionTask(activity, view, enabled));
    }

    public static void setTextOnUi(Activity activity, TextView view, CharSequence text, TextView.BufferType bufferType) {
        mainHandler.post(new BackgroundTask(activity, bufferType, view, text));
    }
}
