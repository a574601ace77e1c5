/*
 * Shows the result of a finished transfer: onCreate reads the counts, mode, app type and chat name
 * from the intent extras, fills the count views and attaches click listeners. onAttachedToWindow
 * runs after that setup and fills an ImageSwitch with instruction slides chosen by
 * transferDirection and labelled with the app's name. readIntentExtras also binds the views that
 * showCounts and setupClickListeners rely on, so those three calls must keep their order.
 */
package com.obbera.wtransfer.UI.OTG;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.common.ImageSwitch;

import app.backup.crypt.AppType;

import app.host.AppFlags;
import app.host.BaseActivity;

import task.JobDispatcher;

import app.dialog.LabelEntry;

import app.log.AppLog;

import app.transfer2.TransferDoneClickListener;

public class TransferDone extends BaseActivity {
    /**
     * The -1 defaults are what the screen shows when the matching extra is missing.
     */
    public int transMsgNum = -1;
    public int transMediaNum = -1;
    public LinearLayout freeChatNameLayout;
    public TextView messagesNumText;
    public TextView mediaNumText;
    public TextView freeTransferChatName;
    public ImageSwitch imageSwitch;
    /**
     * Points to this activity and is used for string lookups while the instruction slides are
     * built.
     */
    public BaseActivity activity;
    public AppType appType = AppType.UNKNOWN;
    public String freeTransChatName = "";
    /**
     * Stays null when no "transfer_type" extra is present.
     */
    public TransferDirection transferDirection;
    public View toolbarBack;
    public View transMsgNumHelp;
    public View transMediaNumHelp;
    public View freeChatNameHelp;

    @Override
    public void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();
            this.imageSwitch = findViewById(R.id.image_switch);
            // Picks the app label: a null or UNKNOWN type gives the generic whatsapp string, WA
            // gives the wa string, and any other type gives wb.
            String whatsAppTag = this.getString(this.appType != null && this.appType != AppType.UNKNOWN ? (this.appType == AppType.WA ? R.string.wa : R.string.wb) : R.string.whatsapp);
            // A null transferDirection makes this switch throw a NullPointerException, which the
            // catch logs, leaving the image switch empty.
            switch (this.transferDirection) {
                // Each case supplies its own list of image paths and formatted texts;
                // IOS_TO_ANDROID is the only multi-step guide, with six slides.
                case ANDROID_TO_IOS:
                    this.imageSwitch.setImages(new LabelEntry[]{
                            new LabelEntry(
                                    "img/en/ios_skip_restore.png",
                                    DbQueries.toSpannable(this.activity.getString(R.string.trans_done_activity_skip_restore_tip, whatsAppTag)),
                                    ""
                            )});
                    break;
                case ANDROID_TO_IOS_MEDIA_ONLY:
                    this.imageSwitch.setImages(new LabelEntry[]{
                            new LabelEntry(
                                    "img/en/en_arrow_down.png",
                                    DbQueries.toSpannable(this.activity.getString(R.string.trans_done_activity_whatsapp_media_to_iphone)),
                                    ""
                            )});
                    break;
                case IOS_TO_ANDROID:
                    this.imageSwitch.setImages(new LabelEntry[]{
                            new LabelEntry(
                                    "img/en/whatsapp_login.png",
                                    DbQueries.toSpannable(this.activity.getString(R.string.trans_done_activity_whatsapp_login, whatsAppTag)),
                                    ""
                            ),
                            new LabelEntry(
                                    "img/en/whatsapp_backup_found.png",
                                    DbQueries.toSpannable(this.activity.getString(R.string.trans_done_activity_whatsapp_backup_found)),
                                    ""
                            ),
                            new LabelEntry(
                                    "img/en/whatsapp_enter_password.png",
                                    DbQueries.toSpannable(this.activity.getString(R.string.trans_done_activity_whatsapp_enter_password)),
                                    ""
                            ),
                            new LabelEntry(
                                    "img/en/whatsapp_enter_64_password.png",
                                    DbQueries.toSpannable(this.activity.getString(R.string.trans_done_activity_whatsapp_enter_64_password)),
                                    ""
                            ),
                            new LabelEntry(
                                    "img/en/en_arrow_down.png",
                                    DbQueries.toSpannable(this.activity.getString(R.string.trans_done_activity_whatsapp_flush_data, whatsAppTag)),
                                    ""
                            ),
                            new LabelEntry(
                                    "img/en/en_android_whatsapp_chat_backup_crypt15_lost.png",
                                    DbQueries.toSpannable(this.activity.getString(R.string.trans_done_activity_whatsapp_close_crypt15)),
                                    ""
                            )
                    });
                    break;
                case IOS_TO_ANDROID_MEDIA_ONLY:
                    this.imageSwitch.setImages(new LabelEntry[]{
                            new LabelEntry(
                                    "img/en/en_arrow_down.png",
                                    DbQueries.toSpannable(this.activity.getString(R.string.trans_done_activity_whatsapp_media_to_android)),
                                    ""
                            )});
                    break;
                // UNKNOWN returns before setCurrentImage, so no slide is selected.
                default:
                    return;
            }

            // Starts the guide at its first slide.
            this.imageSwitch.setCurrentImage(0);
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Passing null skips restoring saved state; every field is re-read from the intent.
            super.onCreate(null);
            this.setContentView(R.layout.activity_transfer_done);
            AppLog.debug("TransferDoneActivity/onCreate.");
            this.activity = this;
            this.readIntentExtras();
            this.showCounts();
            this.setupClickListeners();
        } catch (Exception e) {
            AppLog.error(e);
        }

    }

    private void readIntentExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("trans_msg_num")) {
                this.transMsgNum = bundle.getInt("trans_msg_num");
            }

            if (bundle.containsKey("trans_media_num")) {
                this.transMediaNum = bundle.getInt("trans_media_num");
            }

            // Codes 1 to 4 map to the four known directions and any other value to UNKNOWN;
            // TransferActivity only ever sends 1 or 2.
            if (bundle.containsKey("transfer_type")) {
                int type = bundle.getInt("transfer_type");
                switch (type) {
                    case 1:
                        this.transferDirection = TransferDirection.ANDROID_TO_IOS;
                        break;
                    case 2:
                        this.transferDirection = TransferDirection.ANDROID_TO_IOS_MEDIA_ONLY;
                        break;
                    case 3:
                        this.transferDirection = TransferDirection.IOS_TO_ANDROID;
                        break;
                    case 4:
                        this.transferDirection = TransferDirection.IOS_TO_ANDROID_MEDIA_ONLY;
                        break;
                    default:
                        this.transferDirection = TransferDirection.UNKNOWN;
                }
            }

            if (bundle.containsKey("AppType")) {
                this.appType = AppType.fromCode(bundle.getInt("AppType"));
            }

            if (bundle.containsKey("free_trans_chat_name")) {
                this.freeTransChatName = bundle.getString("free_trans_chat_name");
            }
        }

        // The chat name is logged only after passing through DbQueries.maskName with arguments 2
        // and 2.
        AppLog.debug("TransferDoneActivity/trans_msg_num=".concat(String.valueOf(this.transMsgNum)).concat("/trans_media_num=").concat(String.valueOf(this.transMediaNum)).concat("/transfer_type=").concat(String.valueOf(this.transferDirection)).concat("/AppType=").concat(String.valueOf(this.appType)).concat("/free_trans_chat_name=").concat(String.valueOf(DbQueries.maskName(this.freeTransChatName, 2, 2))));
        this.toolbarBack = this.findViewById(R.id.toolbar_back);
        this.transMsgNumHelp = this.findViewById(R.id.trans_msg_num_help);
        this.transMediaNumHelp = this.findViewById(R.id.trans_media_num_help);
        this.messagesNumText = this.findViewById(R.id.tv_messages_num);
        this.mediaNumText = this.findViewById(R.id.tv_media_num);
        this.freeTransferChatName = this.findViewById(R.id.tv_free_transfer_chat_name);
        this.freeChatNameHelp = this.findViewById(R.id.free_trans_chat_name_help);
        this.freeChatNameLayout = this.findViewById(R.id.free_chat_name_layout);
        // Records reaching this screen with the "TransferDone" tag, matching the "TransferFailed"
        // tag scheduled on failure.
        JobDispatcher.schedule(AppFlags.lastText, "TransferDone");
    }

    private void showCounts() {
        if (this.messagesNumText != null) {
            this.messagesNumText.setText(String.valueOf(this.transMsgNum));
        }

        if (this.mediaNumText != null) {
            this.mediaNumText.setText(String.valueOf(this.transMediaNum));
        }

        // When dismissRequested is set the whole chat-name row is hidden; otherwise the name is
        // written only when non-empty, so an empty name leaves the layout's default text.
        if (AppFlags.dismissRequested) {
            this.freeChatNameLayout.setVisibility(View.GONE);
        } else if (this.freeTransferChatName != null && !this.freeTransChatName.isEmpty()) {
            this.freeTransferChatName.setText(this.freeTransChatName);
        }

    }

    /**
     * Every listener shares one class and is told apart by its index: 0 back, 1 message count
     * help, 2 media count help, 3 chat name help.
     */
    private void setupClickListeners() {
        if (this.toolbarBack != null) {
            this.toolbarBack.setOnClickListener(new TransferDoneClickListener(this, 0));
        }

        if (this.transMsgNumHelp != null) {
            this.transMsgNumHelp.setOnClickListener(new TransferDoneClickListener(this, 1));
        }

        if (this.transMediaNumHelp != null) {
            this.transMediaNumHelp.setOnClickListener(new TransferDoneClickListener(this, 2));
        }

        if (this.freeChatNameHelp != null) {
            this.freeChatNameHelp.setOnClickListener(new TransferDoneClickListener(this, 3));
        }

    }
}
