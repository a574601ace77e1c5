/*
 * Base screen whose start-activity, progress, dialog and message calls can be made from any
 * thread. Each method checks whether it runs on the main looper's thread. If so, it acts at once.
 * If not, it packs its arguments into a task object and posts it to UiThreadHelper.mainHandler,
 * and that task calls the same method again only while activity is set and not finishing. Every
 * exception and error is caught and logged, so callers never see a failure. The activity field is
 * set only after onCreate's super call succeeds, and the posted tasks depend on it.
 */
package app.host;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.DeliverValueRunnable;

import app.dialog.DismissOrShowTask;
import app.dialog.LabelEntry;
import app.dialog.LoadingDialog;
import app.dialog.PopMessageDialog;
import app.dialog.UiThreadHelper;
import app.helper.HelperDialog;
import app.log.AppLog;

public class BaseActivity extends AppCompatActivity {
    /**
     * Non-cancelable loading dialog made in onCreate. dismissDialog and updateDialogMessage use it
     * and skip their work while it is null.
     */
    public LoadingDialog progressDialog  = null;
    /**
     * Stays null until onCreate succeeds. Every posted task checks it and drops its call while it
     * is null, and message dialogs are built against it.
     */
    public AppCompatActivity activity = null;
    /**
     * Shared dialog created lazily and reset before each use by showFormattedMessage,
     * showConfirmDialog and showMessageResource. The other message methods build a new dialog each
     * time.
     */
    public PopMessageDialog messageDialog = null;


    /**
     * Created lazily by showProgress or hideProgress with this activity as its listener, then
     * reused.
     */
    public HelperDialog progressState = null;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Assigned only after super.onCreate returns. If that call throws, the catch below
            // returns and activity stays null, so later posted tasks do nothing.
            activity = this;
            LoadingDialog dialog = new LoadingDialog();
            dialog.activity = this;
            dialog.setCancelable(false);

            // progressDialog is assigned only after the dialog is fully set up.
            this.progressDialog = dialog;

        } catch (Error error) {
            ErrorLogger.logError("BaseActivity onCreate", error);
            return;
        } catch (Exception exception) {
            ErrorLogger.logError("BaseActivity onCreate", exception);
            return;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        try {
            // Compares looper identity. A thread without a looper gets null here and so counts as
            // off the main thread.
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                super.startActivity(intent);
                passCheck = true;
            }
            if (!passCheck){
                // Off the main thread, the intent is wrapped and posted to mainHandler instead of
                // being started here.
                DeliverValueRunnable messageRunnable = new DeliverValueRunnable(this, intent);
                UiThreadHelper.mainHandler.post(messageRunnable);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                super.startActivityForResult(intent, requestCode);
                passCheck = true;
            }
            if (!passCheck){
                // The posted ActivityTask calls this method again and returns early if the
                // activity is null or finishing, so a request made while finishing is dropped.
                ActivityTask task = new ActivityTask(this, intent, requestCode);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }
    }

    public void showProgress(int page, int selectedItem) {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                if (progressState == null) {
                    progressState = new HelperDialog();
                    progressState.listener = this;
                }
                // Stored in HelperDialog's static fields before show is called, so the values are
                // shared by every HelperDialog.
                HelperDialog.currentPage = page;
                HelperDialog.selectedItem = selectedItem;
                this.progressState.show();
                passCheck = true;
            }
            if (!passCheck){
                // The three-argument DialogActionTask has kind 1 and replays showProgress with the
                // same page and item.
                DialogActionTask task = new DialogActionTask(this, page, selectedItem);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }
    }

    public void hideProgress() {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                if (progressState == null) {
                    progressState = new HelperDialog();
                    progressState.listener = this;
                }
                // Makes the same show call as showProgress, but with selectedItem set to -1 and
                // currentPage left as it was.
                HelperDialog.selectedItem = -1;
                this.progressState.show();
                passCheck = true;
            }
            if (!passCheck){
                // Kind 2 falls to the default branch of DialogActionTask, which calls
                // hideProgress.
                DialogActionTask task = new DialogActionTask(this, 2);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }
    }

    public void dismissDialog() {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                passCheck = true;
                try {
                    if (this.progressDialog != null) {
                        // Dismisses only a dialog that is currently added. A dialog that was never
                        // shown or is already removed is left alone.
                        if (this.progressDialog.isAdded()) {
                            this.progressDialog.dismiss();
                        }
                    }
                } catch (Error ex1) {
                    // A failure during dismiss is logged as text only and ends the call.
                    AppLog.logMessage("" + ex1);
                    return;
                } catch (Exception eX2) {
                    AppLog.logMessage("" + eX2);
                    return;
                }
            }
            if (!passCheck){
                // Kind 0 replays dismissDialog.
                DialogActionTask task = new DialogActionTask(this, 0);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }
    }

    public void showFormattedMessage(int textResId, Object ... formatArgs) {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                // formatArgs fill the resource string's placeholders. A format mismatch throws and
                // is logged by the outer catch.
                String msg =  activity.getString(textResId, formatArgs);

                if (messageDialog == null) {
                    messageDialog = PopMessageDialog.newInstance(activity);
                }
                // reset is called first because the same dialog object is reused across calls.
                messageDialog.reset();
                messageDialog.setMessage(msg);
                messageDialog.setDefaultOkButton();
                messageDialog.showDialog();
                passCheck = true;
            }
            if (!passCheck){
                // Kind 0 replays showFormattedMessage, while appendFormattedMessage posts kind 1.
                FormattedMessageTask task = new FormattedMessageTask(this, textResId, formatArgs, 0);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }
    }

    public void showMessage(String text) {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                // Unlike showMessageResource, this builds a new dialog per call and leaves the
                // shared messageDialog field untouched.
                PopMessageDialog dialog = PopMessageDialog.newInstance(activity);
                dialog.setMessage(text);
                dialog.setDefaultOkButton();
                dialog.showDialog();
                passCheck = true;
            }
            if (!passCheck){
                // Kind 1 makes MessageTask call showMessage. Kind 0 is used by
                // updateDialogMessage.
                MessageTask task = new MessageTask(this, text, 1);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }
    }

    public void showImageItems(LabelEntry[] itemList) {

        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                // This local variable shadows the field, so the image dialog is separate from the
                // shared messageDialog.
                PopMessageDialog messageDialog = PopMessageDialog.newInstance(activity);
                messageDialog.imageItems = itemList;
                messageDialog.showDialog();
                passCheck = true;
            }
            if (!passCheck){
                // Off the main thread, the item array is wrapped in a DeliverValueRunnable and
                // posted to mainHandler.
                DeliverValueRunnable messageRunnable = new DeliverValueRunnable(this, itemList);
                UiThreadHelper.mainHandler.post(messageRunnable);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }

    }

    public void updateDialogMessage(String text) {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                LoadingDialog dialog = this.progressDialog;

                if (dialog != null) {
                    // The text is set even when the activity is gone. Only the dismiss-or-show
                    // step below needs a live activity.
                    dialog.setMessage(text);
                    try {
                        if (dialog.isActivityAlive()) {
                            // Posted through the dialog's own activity with kind 1. Errors from
                            // this step are logged and do not stop the method.
                            dialog.activity.runOnUiThread(new DismissOrShowTask(dialog, 1));
                        }
                    } catch (Exception ex1) {
                        AppLog.logThrowable(ex1);
                    } catch (Error ex2) {
                        AppLog.logThrowable(ex2);
                    }
                }
                passCheck = true;
            }
            if (!passCheck){
                // Kind 0 makes MessageTask call updateDialogMessage again on the main thread.
                MessageTask task = new MessageTask(this, text, 0);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }

    }

    public void showConfirmDialog(final String text, final String positiveLabel, final View.OnClickListener positiveListener,
                                                 final String negativeLabel, final View.OnClickListener negativeListener) {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;

            if (isMainThread) {
                if (messageDialog == null) {
                    messageDialog = PopMessageDialog.newInstance(activity);
                }
                messageDialog.reset();
                messageDialog.setMessage(text);
                // Labels and listeners are passed through unchanged.
                messageDialog.setOkAction(positiveLabel, positiveListener);
                messageDialog.setCancelButton(negativeLabel, negativeListener);
                messageDialog.showDialog();
                passCheck = true;
            }
            if (!passCheck){
                // All five values are kept in ConfirmDialogTask and handed back in the same order.
                ConfirmDialogTask task = new ConfirmDialogTask(this, text, positiveLabel, positiveListener, negativeLabel,
                        negativeListener);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }

    }


    public void showMessageResource(int textResId) {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                // Resolved with the activity's resources. An unknown id throws and is caught by
                // the outer catch.
                String msg =  activity.getString(textResId);
                if (messageDialog == null) {
                    messageDialog = PopMessageDialog.newInstance(activity);
                }
                messageDialog.reset();
                messageDialog.setMessage(msg);
                messageDialog.setDefaultOkButton();
                messageDialog.showDialog();
                passCheck = true;
            }
            if (!passCheck){
                // Kind 0 replays showMessageResource, while appendMessageResource posts kind 1.
                ResourceMessageTask task = new ResourceMessageTask(this, textResId, 0);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }
    }

    public void appendMessageResource(int textResId) {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                String msg =  activity.getString(textResId);

                // Builds a fresh dialog on each call, so earlier dialogs from this method are
                // neither reused nor reset.
                PopMessageDialog dialog = PopMessageDialog.newInstance(activity);
                dialog.setMessage(msg);
                dialog.setDefaultOkButton();
                dialog.showDialog();
                passCheck = true;
            }
            if (!passCheck){
                ResourceMessageTask task = new ResourceMessageTask(this, textResId, 1);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }
    }

    public void appendFormattedMessage(int textResId, Object ... formatArgs) {
        try {
            boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
            boolean passCheck = false;
            if (isMainThread) {
                // Formatted the same way as in showFormattedMessage, but shown in a new dialog
                // rather than the shared one.
                String msg =  activity.getString(textResId, formatArgs);

                PopMessageDialog dialog = PopMessageDialog.newInstance(activity);
                dialog.setMessage(msg);
                dialog.setDefaultOkButton();
                dialog.showDialog();
                passCheck = true;
            }
            if (!passCheck){
                FormattedMessageTask task = new FormattedMessageTask(this, textResId, formatArgs, 1);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }
    }

    /**
     * Unlike the other methods, this one has no main-thread check. The start call goes through
     * activity, which is this object after onCreate, so the overridden startActivity handles the
     * thread switch.
     */
    public void openHelpScreen() {
        try {
            AppLog.logInfo("BaseActivity/CreateHelpCrypt15Activity");

            if (activity != null) {
                if (!activity.isFinishing()) {
                    // The target activity is resolved by its class name
                    Intent intent = new Intent();
                    // Targets a class name inside this app's own package, so no compile-time
                    // reference to the target class is needed.
                    intent.setClassName(activity.getPackageName(), "com.obbera.wtransfer.UI.wa.HelpCrypt15Activity");
                    activity.startActivity(intent);
                }
            }
        } catch (Exception ex1) {
            AppLog.logException(ex1);
        } catch (Error ex2) {
            AppLog.logException(ex2);
        }

    }



}
