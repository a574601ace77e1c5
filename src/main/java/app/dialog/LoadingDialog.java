/*
 * Dialog fragment that keeps its text in message and mirrors it into messageView while a view
 * exists. onCreateView rebuilds the view from message and onDestroyView drops it, so setMessage
 * can be called at any point of the lifecycle. Dismissal runs directly on the main thread and is
 * otherwise posted there.
 */
package app.dialog;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.obbera.wtransfer.R;

import app.log.AppLog;

/**
 * Progress dialog with one line of text. DismissOrShowTask shows (kind 1) and dismisses (kind 0)
 * it on the main thread.
 */
public class LoadingDialog extends DialogFragment {
    public AppCompatActivity activity;
    public String message;
    public TextView messageView;

    /**
     * A null text shows the spinner alone. An already shown dialog updates its text at once.
     */
    public void setMessage(String text) {
        // The text is stored first, so a view created later can pick it up.
        message = text;
        if (messageView != null) {
            messageView.setText(text == null ? "" : text);
            messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        messageView = view.findViewById(R.id.loading_text);
        // Applies a message that was set before the view existed.
        setMessage(message);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that setMessage stops touching a detached view and only stores the text.
        messageView = null;
    }

    @Override
    public void dismiss() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                // Dismissing after the state is saved would throw, so the call is skipped then. It
                // is also skipped when the fragment is not attached.
                if (isAdded() && !isStateSaved()) {
                    super.dismiss();
                }
            } catch (Error | Exception e) {
                AppLog.logException(e);
            }
        } else {
            // Any other thread hands the dismissal to the main Handler instead of touching the
            // fragment.
            UiThreadHelper.mainHandler.post(new DismissOrShowTask(this, 0));
        }
    }

    public final boolean isActivityAlive() {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
