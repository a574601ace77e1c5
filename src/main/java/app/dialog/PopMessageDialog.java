/*
 * Shows a configurable message dialog in which the message, buttons, image switch, text input and
 * radio options are all optional. Callers create it with newInstance, fill the public parameter
 * fields through the chaining setters or directly, then call showDialog, which runs a
 * DialogActionTask on the activity's UI thread. The parameters are read only in onActivityCreated,
 * so values set after that point never reach the screen. That method finds each widget in the
 * dialog window, hides it, and shows it again only when its parameter holds content. dismiss and
 * showDialog both hand their work to DialogActionTask, so callers may use them from any thread.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.common.EntityRadioGroup;
import com.obbera.wtransfer.UI.common.ImageSwitch;
import com.obbera.wtransfer.UI.common.InputTextEntity;

import java.util.ArrayList;
import java.util.Objects;

import app.log.AppLog;
import app.log.BackgroundTaskThread;
import app.choice.ChoiceItem;

public class PopMessageDialog extends DialogFragment {

    // Widgets
    public TextView messageView, okButton, cancelButton;
    public InputTextEntity inputField;
    public ImageSwitch imageSwitch;
    public EntityRadioGroup radioGroup;

    /**
     * Set by newInstance; showDialog and isActivityAlive read it to decide whether the dialog can
     * still be shown.
     */
    public FragmentActivity activity;

    // params
    public View.OnClickListener okListener, cancelListener;
    public CharSequence message, okText, cancelText, inputDescription, inputHint;
    public String radioTitle;

    public LabelEntry[] imageItems;
    public ChoiceItem[] radioOptions;

    /**
     * Seconds of countdown for the OK button. A value above zero makes onActivityCreated disable
     * the button and hand a DialogActionTask to the background executor, while zero or less shows
     * okText at once.
     */
    public int countdownSeconds = 0;
    /**
     * Zero keeps the layout's default hint color; any other value is passed to the input field as
     * a color.
     */
    public int inputHintColor = 0;

    @Override
    public void dismiss() {
        Runnable runnable;
        // On the main thread the fragment is dismissed directly. From any other thread a
        // DialogActionTask of kind 0 is posted to UiThreadHelper.mainHandler instead, so callers
        // need not be on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                // Dismissing after the fragment state has been saved would make the fragment
                // manager throw, so the call is skipped then; any other throwable is logged rather
                // than rethrown.
                if (!super.isStateSaved()) {
                    super.dismiss();
                }
            } catch (Error | Exception e) {
                AppLog.logException(e);
            }
        } else {
            runnable = new DialogActionTask(this, 0);
            UiThreadHelper.mainHandler.post(runnable);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireNonNull throws a NullPointerException when the fragment has no dialog, before any
        // widget is touched.
        Window window = Objects.requireNonNull(this.getDialog()).getWindow();

        // widgets
        messageView = (TextView) window.findViewById(R.id.pop_msg_text);
        okButton = (TextView) window.findViewById(R.id.pop_msg_btn_ok);
        cancelButton = (TextView) window.findViewById(R.id.pop_msg_btn_no);
        inputField = (InputTextEntity) window.findViewById(R.id.text_input);
        imageSwitch = (ImageSwitch) window.findViewById(R.id.image_switch);
        imageSwitch.setContextGravity(Gravity.LEFT);
        imageSwitch.setContextColor(AppShell.context.getResources().getColor(R.color.primary_text));

        radioGroup = (EntityRadioGroup) window.findViewById(R.id.entity_radio_group);

        // Each block below first hides its widget and makes it visible only when its parameter has
        // content. A null or empty message leaves the text view gone.
        if (messageView != null) {
            // set body
            messageView.setVisibility(View.GONE);

            if (message != null && message.length() > 0) {
                messageView.setVisibility(View.VISIBLE);
                // The SPANNABLE buffer type keeps the spans that setMessage produced through
                // DbQueries.toSpannable.
                messageView.setText(message, TextView.BufferType.SPANNABLE);
            }
        }

        if (okButton != null) {

            // set handle for ok button
            okButton.setVisibility(View.GONE);

            if (okText != null && okText.length() > 0) {

                okButton.setVisibility(View.VISIBLE);

                // With a countdown the button stays disabled and its text is not set in this
                // branch. The rest is left to the DialogActionTask of kind 1 run on
                // BackgroundTaskThread.executor.
                if (countdownSeconds > 0) {
                    okButton.setEnabled(false);
                    Runnable runnable = new DialogActionTask(this, 1);
                    BackgroundTaskThread.executor.execute(runnable);
                } else {
                    okButton.setText(okText);
                }
            }

            // The listener is attached even when the button is hidden. Without a caller listener,
            // a DismissClickListener of kind 0 is used.
            if (okListener != null) {
                okButton.setOnClickListener(okListener);
            } else {
                okButton.setOnClickListener(new DismissClickListener(this, 0));
            }
        }

        if (cancelButton != null) {

            // set handle for cancel button
            cancelButton.setVisibility(View.GONE);

            if (cancelText != null && cancelText.length() > 0) {
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setText(cancelText);
            }

            // The cancel button mirrors the OK button, falling back to a DismissClickListener of
            // kind 1.
            if (cancelListener != null) {
                cancelButton.setOnClickListener(cancelListener);
            } else {
                cancelButton.setOnClickListener(new DismissClickListener(this, 1));
            }
        }

        if (imageSwitch != null) {
            // set items
            imageSwitch.setVisibility(View.GONE);
            // Position 0 is selected so the first image shows whenever any image is given.
            if (imageItems != null && imageItems.length > 0) {
                imageSwitch.setVisibility(View.VISIBLE);
                imageSwitch.setImages(imageItems);
                imageSwitch.setCurrentImage(0);
            }
        }

        if (inputField != null) {
            // set input field
            inputField.setVisibility(View.GONE);
            // Only null is checked here, so an empty description or hint still makes the input
            // field visible; either one alone is enough.
            if (inputDescription != null) {
                inputField.setVisibility(View.VISIBLE);
                inputField.setDescription(inputDescription);
            }

            if (inputHint != null) {
                inputField.setVisibility(View.VISIBLE);
                inputField.setEditTextHint(inputHint);
                if (inputHintColor != 0) {
                    inputField.setEditTextHintColor(inputHintColor);
                }
            }
        }
        if (radioGroup != null) {

            // set radio options
            radioGroup.setVisibility(View.GONE);
            // The title and options are copied into the EntityRadioGroup's fields. Buttons are
            // rebuilt only when there is at least one option and the group holds an inner
            // RadioGroup.
            if (radioOptions != null) {
                radioGroup.setVisibility(View.VISIBLE);
                EntityRadioGroup group = radioGroup;
                ChoiceItem[] options = radioOptions;
                String title = radioTitle;
                if (options != null) {
                    group.label = title;
                    group.senders = options;
                    if (options.length != 0) {
                        RadioGroup buttons = group.radioGroup;
                        if (buttons != null) {
                            // rebuild one radio button per option
                            buttons.clearCheck();
                            // Clearing the check and removing all views first means a second run
                            // replaces the old buttons instead of adding to them. optionList then
                            // receives one RadioButton per option, in the same order as senders.
                            group.radioGroup.removeAllViews();
                            group.optionList = new ArrayList<>();
                            for (int i = 0; i < group.senders.length; i++) {
                                ChoiceItem option = group.senders[i];
                                RadioButton button = new RadioButton(group.context);
                                try {
                                    LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // LayoutParams margins are in pixels, so each button gets 8 px
                                    // above and below. setTextSize with a bare float uses sp,
                                    // giving 15 sp text.
                                    buttonParams.topMargin = 8;
                                    buttonParams.bottomMargin = 8;
                                    button.setGravity(Gravity.CENTER_VERTICAL);
                                    button.setText((String) option.label);
                                    button.setTextSize(15.0f);
                                    Context context = group.context;
                                    // Context.getColor and Context.getColorStateList exist only
                                    // from API 23, so older versions go through Resources instead.
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    button.setTextColor(sdkInt < 23
                                            ? context.getResources().getColor(R.color.primary_text)
                                            : context.getColor(R.color.primary_text));
                                    button.setLayoutParams(buttonParams);
                                    button.setButtonTintList(sdkInt >= 23
                                            ? group.context.getColorStateList(R.color.radio_button_circle_color)
                                            : group.context.getResources()
                                            .getColorStateList(R.color.radio_button_circle_color));
                                } catch (Exception e) {
                                    AppLog.logException(e);
                                }
                                // An exception while styling is logged and the button is still
                                // added, possibly unstyled, which keeps optionList in step with
                                // senders.
                                group.radioGroup.addView(button);
                                group.optionList.add(button);
                            }
                        }
                        TextView titleView = group.description;
                        // The title appears only when the group has a description view, a non-null
                        // label and at least one option.
                        if (titleView != null && group.label != null) {
                            titleView.setVisibility(View.VISIBLE);
                            group.description.setText(DbQueries.toSpannable(group.label));
                        }
                    }
                }
            }
        }

        // fix dialog width and size
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height and a dimAmount of 0 make the dialog span the screen width
        // without darkening what lies behind it.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.0f;
        window.setAttributes((WindowManager.LayoutParams) params);
    }

    /**
     * Sets text, listener and countdown together. A null text falls back to the localized ok
     * string, so the button becomes visible. A null listener leaves the default
     * DismissClickListener in place.
     */
    public PopMessageDialog setOkButton(String text, int countdownSeconds, View.OnClickListener listener) {
        okText = text;
        if (okText == null) okText = AppShell.context.getString(R.string.ok);
        okListener = listener;

        this.countdownSeconds = countdownSeconds;
        return this;
    }

    public PopMessageDialog setCancelButton(String text, View.OnClickListener listener) {
        cancelText = text;
        if (cancelText == null) cancelText = AppShell.context.getString(R.string.cancel);
        cancelListener = listener;
        return this;
    }

    /**
     * Restores the default text and listener but keeps any countdown set earlier.
     */
    public PopMessageDialog setDefaultOkButton() {
        okText = AppShell.context.getString(R.string.ok);
        okListener = null;
        return this;
    }

    /**
     * Same as setOkButton, except that countdownSeconds is left untouched.
     */
    public PopMessageDialog setOkAction(String text, View.OnClickListener listener) {
        okText = text;
        if (okText == null) okText = AppShell.context.getString(R.string.ok);
        okListener = listener;
        return this;
    }

    /**
     * Restores the default cancel text; a null listener makes onActivityCreated use a
     * DismissClickListener of kind 1.
     */
    public PopMessageDialog setDefaultCancelButton() {
        cancelText = AppShell.context.getString(R.string.cancel);
        cancelListener = null;
        return this;
    }

    /***
     * Creates a new dialog bound to the given activity.
     */
    public static PopMessageDialog newInstance(FragmentActivity fragmentActivity) {
        // The activity is kept in a field rather than in fragment arguments, so a fragment
        // recreated by the system through its no-argument constructor starts without it.
        final PopMessageDialog instance = new PopMessageDialog();
        instance.activity = fragmentActivity;
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container; onActivityCreated later looks the widgets
        // up through the dialog window.
        View view = inflater.inflate(R.layout.dialog_pop_message, container, false);
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void showDialog() {
        try {
            // Nothing happens when the activity is missing, finishing or destroyed. Otherwise a
            // DialogActionTask of kind 2 runs on the UI thread, and any exception is logged.
            if (isActivityAlive()) activity.runOnUiThread(new DialogActionTask(this, 2));

        } catch (Exception e) {
            AppLog.logError(e);
        }
    }

    public void reset() {
        // Clears only the message, the button texts and the listeners; countdown, input, image and
        // radio parameters keep their values.
        message = null;
        okText = null;
        cancelText = null;
        okListener = null;
        cancelListener = null;
    }

    public PopMessageDialog setMessage(String msg) {
        // Converted through DbQueries.toSpannable so that onActivityCreated can set the message as
        // spannable text.
        this.message = DbQueries.toSpannable(msg);
        return this;
    }

    public final boolean isActivityAlive() {
        // Activity.isDestroyed needs API 17 or later.
        boolean isAlive = (activity != null && !activity.isFinishing() && !activity.isDestroyed());
        return isAlive;
    }
}
