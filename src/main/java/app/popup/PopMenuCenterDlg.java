/*
 * Shows a menu of PopMenuItem rows as a DialogFragment for a BaseActivity. menuItems must hold its
 * items before onActivityCreated runs, because rows are made only there. That method builds a
 * vertical LinearLayout once, adds one row per item through createMenuItemView, and records each
 * row in viewsById under its itemId. replaceMenuItem later swaps an item in both the list and its
 * row. dismiss and PopMenuTask move the fragment work onto the main handler or into a fragment
 * transaction.
 */
package app.popup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.DeliverValueRunnable;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.dialog.UiThreadHelper;
import app.host.BaseActivity;
import app.host.ErrorLogger;
import app.log.AppLog;

public abstract class PopMenuCenterDlg extends DialogFragment {

    public BaseActivity hostActivity;

    /**
     * A raw list whose elements are cast to PopMenuItem. Any other element type throws, and the
     * error is caught and logged.
     */
    public ArrayList menuItems = new ArrayList();

    public Dialog dialog;
    // container
    public LinearLayout contentLayout;

    /**
     * Maps each boxed itemId to its row view; when ids repeat, only the last row is kept.
     */
    public Map viewsById = new HashMap();

    public PopMenuCenterDlg(BaseActivity activity) {
        hostActivity = activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Because the dialog field is set below, every call after the first successful one
            // returns here, so rows are never added twice.
            if (dialog != null) return;

            contentLayout = new LinearLayout(hostActivity);
            LinearLayout.LayoutParams v1LayoutParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            contentLayout.setLayoutParams(v1LayoutParam);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            // When getDialog returns null, setup stops before any row is made and the field stays
            // null for a later attempt.
            dialog = getDialog();


            if ((dialog) == null) return;
            dialog.setContentView(contentLayout);
            Window window = dialog.getWindow();

            // set window params
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.0f;
            window.setAttributes((WindowManager.LayoutParams) params);

            if (menuItems != null) {
                for (PopMenuItem item : (ArrayList<PopMenuItem>) menuItems) {
                    View itemView = createMenuItemView(item);
                    viewsById.put(item.itemId, itemView);
                }
            }

            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            int w = display.getWidth();
            int h = display.getHeight();
            int statusBarHeight = DbQueries.getStatusBarHeight(hostActivity);

            // set new pos

            WindowManager.LayoutParams newParams = dialog.getWindow().getAttributes();

            // Worked numbers: a 1080 x 1920 display with a 60 px status bar gives x = 993 and y =
            // -1860 * 0.88 = -1636, after the cast truncates toward zero.
            newParams.x = (int) ((double) w * 0.92);
            newParams.y = (int) ((double) (-h + statusBarHeight) * 0.88);
            newParams.dimAmount = 0.0f;

            dialog.getWindow().setAttributes((WindowManager.LayoutParams) newParams);

        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    public final View createMenuItemView(PopMenuItem item) {
        View v = null;
        try {
            // Needs dialog and contentLayout from onActivityCreated. A failure is logged, and the
            // method may then return null or a view that was never added to the layout.
            v = dialog.getLayoutInflater().inflate(R.layout.entity_pop_menu_fiexd_position, null);
            if (v == null) return v;

            // set text
            ((TextView) v.findViewById(R.id.text)).setText(DbQueries.toSpannable(item.text));

            // set action
            if (item.listener != null) {
                v.setOnClickListener(item.listener);
            }

            contentLayout.addView(v);

        } catch (Exception e) {
            AppLog.logException(e);
        }
        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Once onActivityCreated has stored the dialog, later creation requests reuse it instead
        // of building a new one.
        if (dialog != null) return dialog;

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void replaceMenuItem(PopMenuItem item) {
        try {

            // Every entry with the same itemId is replaced; when none matches, the list is
            // unchanged.
            for (int i = 0; i < menuItems.size(); i++) {
                if (((PopMenuItem) menuItems.get(i)).itemId == item.itemId) {
                    menuItems.set(i, item);
                }
            }

            Runnable runnable;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // If no row exists yet, only the list changes, and the new text appears when the
                // rows are built. Off the main thread, the update is handed to a
                // DeliverValueRunnable posted on the main handler.
                View v = (View) viewsById.get(item.itemId);
                if (v == null) return;
                ((TextView) v.findViewById(R.id.text)).setText(DbQueries.toSpannable(item.text));
                v.setOnClickListener(item.listener);
            } else {
                runnable = new DeliverValueRunnable(this, item);
                UiThreadHelper.mainHandler.post(runnable);
            }
        } catch (Exception | Error e) {
            ErrorLogger.logError("PopMenuCenterDlg replaceMenuItem ", e);
        }
    }

    public final boolean isActivityAlive() {
        // PopMenuTask calls this before it touches the fragment manager.
        boolean isAlive = (hostActivity != null && !hostActivity.isFinishing() && !hostActivity.isDestroyed());
        return isAlive;
    }

    @Override
    public void dismiss() {
        Runnable runnable;
        // Dismisses directly on the main thread unless the state is saved. From other threads a
        // PopMenuTask of kind 0 is posted, and that task calls dismiss again.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                if (!super.isStateSaved()) {
                    super.dismiss();
                }
            } catch (Error | Exception e) {
                AppLog.logException(e);
            }
        } else {
            runnable = new PopMenuTask(this, 0);
            UiThreadHelper.mainHandler.post(runnable);
        }
    }
}
