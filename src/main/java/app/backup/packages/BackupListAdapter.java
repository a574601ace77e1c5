/*
 * RecyclerView adapter with two fixed modes, chosen by the constructor. Mode 0 lists ChatSession
 * rows in entity_chat layouts and wires each row's click through a ClickDispatcher to the object
 * kept in holders. Mode 1 lists BackupInfo packages in lock-row layouts and records each bound
 * holder in an array indexed by position. A later path-based selection searches that array to
 * start decryption on the matching row. The holders field means something different in each mode,
 * so its casts depend on mode, and lock-state changes are moved onto the main thread and dropped
 * once the host activity is finishing.
 */
package app.backup.packages;

import android.app.Activity;
import android.os.Looper;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import java.util.List;

import app.backup.crypt.AppType;
import app.backup.crypt.BackupInfo;
import app.dialog.UiThreadHelper;
import app.dialog.ViewActionTask;
import app.log.AppLog;
import app.msgstore.ChatSession;
import app.transfer2.ClickActionListener;

public class BackupListAdapter extends RecyclerView.Adapter {
    /**
     * Activity in mode 0 and BackupPackagesActivity in mode 1; binding, view creation and the
     * finishing check cast it to those types.
     */
    public Object context;
    /**
     * Set once by the constructor: 0 for chat rows, 1 for backup package rows; every switch sends
     * any non-zero value down the mode 1 path.
     */
    public final int mode;
    public List items;
    // Selection listener in mode 0, array of bound row holders in mode 1
    public Object holders;
    /**
     * Mode 0 constructor: the listener goes into holders, and row clicks are wired only when it is
     * non-null.
     */
    public BackupListAdapter(Activity context, List chats, SelectionListener listener) {
        this.mode = 0;
        this.context = context;
        this.items = chats;
        this.holders = listener;
    }

    /**
     * Mode 1 constructor: holders starts null and is built on the first bind.
     */
    public BackupListAdapter(List items, BackupPackagesActivity context) {
        this.mode = 1;
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        List dataset;
        int count = 0;
        switch (this.mode) {
            case 0:
                dataset = this.items;
                if (dataset != null) {
                    count = dataset.size();
                }
                return count;
            default:
                dataset = this.items;
                if (dataset != null) {
                    count = dataset.size();
                }
                return count;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatSession chat;
        View view;
        String typeLabel;
        String fileSizeFormatted;
        String lastModifiedFormatted;
        switch (this.mode) {
            case 0:
                ChatViewHolder vh0 = (ChatViewHolder) holder;
                // A null name or preview, or a zero time, leaves that view as it was.
                chat = (ChatSession) this.items.get(position);
                String title0 = chat.displayName;
                if (title0 != null) {
                    vh0.name.setText(title0);
                }
                String preview0 = chat.lastMessageText;
                if (preview0 != null) {
                    vh0.text.setText(preview0);
                }
                long ts0 = chat.lastMessageTime;
                if (ts0 != 0) {
                    String dateText0 = DbQueries.formatDate(ts0);
                    vh0.date.setText(dateText0);
                }
                // ClickDispatcher later casts holders to ChatsActivityHandler, so the listener
                // given in mode 0 must be of that type.
                if (this.holders != null && (view = vh0.chatView) != null) {
                    view.setOnClickListener(new ClickDispatcher(this, chat));
                }
                ImageView photo0 = vh0.photo;
                if (photo0 != null) {
                    // Type 1 gets the person icon and type 2 the group icon; any other type leaves
                    // the image unchanged.
                    switch (chat.chatType) {
                        case 1:
                            photo0.setImageDrawable(((Activity) this.context).getDrawable(R.drawable.ic_chat_person));
                            return;
                        case 2:
                            photo0.setImageDrawable(((Activity) this.context).getDrawable(R.drawable.ic_chat_group));
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                BackupPackageViewHolder vh = (BackupPackageViewHolder) holder;
                try {
                    // The array is sized to the current list and recreated whenever the size
                    // differs, which drops every earlier entry: growing from 3 to 4 items gives a
                    // fresh length-4 array holding only the position just bound until the others
                    // are rebound.
                    if (this.holders == null || ((BackupPackageViewHolder[]) this.holders).length != this.items.size()) {
                        this.holders = new BackupPackageViewHolder[this.items.size()];
                    }
                    BackupInfo item = (BackupInfo) this.items.get(position);
                    // A null item binds nothing and leaves its slot unrecorded.
                    if (item != null) {
                        ((BackupPackageViewHolder[]) this.holders)[position] = vh;
                        // Shared placeholder for every missing value below: null or empty jid
                        // suffix, unknown app type, and size, date or version not above zero.
                        String na = ((BackupPackagesActivity) this.context).getString(R.string.backup_packages_unknown_info);
                        String jid = item.jidSuffix;
                        if (jid == null || jid.isEmpty()) {
                            jid = na;
                        } else {
                            jid = item.jidSuffix;
                        }
                        // UNKNOWN maps to the placeholder, WA to the Messenger label and any other
                        // type to the Business label.
                        if (item.appType != AppType.UNKNOWN) {
                            if (item.appType == AppType.WA) {
                                typeLabel = "Android WhatsApp Messenger";
                            } else {
                                typeLabel = "Android WhatsApp Business";
                            }
                        } else {
                            typeLabel = na;
                        }
                        long fileSizeVal = item.fileSize;
                        if (fileSizeVal > 0) {
                            fileSizeFormatted = DbQueries.formatSize(fileSizeVal);
                        } else {
                            fileSizeFormatted = na;
                        }
                        long lastModifiedVal = item.lastModified;
                        if (lastModifiedVal > 0) {
                            lastModifiedFormatted = DbQueries.formatDate(lastModifiedVal);
                        } else {
                            lastModifiedFormatted = na;
                        }
                        int cryptVersionVal = item.version;
                        String cryptVersionLabel = na;
                        if (cryptVersionVal > 0) {
                            cryptVersionLabel = Integer.toString(item.version);
                        }
                        String phoneText = AppShell.appContext.getString(R.string.last_2_digits_phone, jid);
                        Spannable phoneSpannable = DbQueries.toSpannable(phoneText);
                        vh.lastPhoneText.setText(phoneSpannable, TextView.BufferType.SPANNABLE);
                        String sizeText = AppShell.appContext.getString(R.string.row_backup_package_size, fileSizeFormatted);
                        Spannable sizeSpannable = DbQueries.toSpannable(sizeText);
                        vh.sizeText.setText(sizeSpannable, TextView.BufferType.SPANNABLE);
                        // The size row is filled, then hidden on every bind.
                        vh.sizeText.setVisibility(View.GONE);
                        String fromText = AppShell.appContext.getString(R.string.row_backup_package_from, typeLabel);
                        Spannable fromSpannable = DbQueries.toSpannable(fromText);
                        vh.fromText.setText(fromSpannable, TextView.BufferType.SPANNABLE);
                        String versionText = AppShell.appContext.getString(R.string.row_backup_package_crypt_version, cryptVersionLabel);
                        Spannable versionSpannable = DbQueries.toSpannable(versionText);
                        vh.cryptVersionText.setText(versionSpannable, TextView.BufferType.SPANNABLE);
                        // The row title shows the backup's last-modified date, or the placeholder.
                        vh.title.setText(lastModifiedFormatted);
                        // selectByPackage matches paths against the item stored here.
                        vh.item = item;
                        // An unknown type leaves the lock icon's background as it was.
                        if (item.appType != AppType.UNKNOWN) {
                            if (item.appType == AppType.WA) {
                                ImageView lock0 = vh.lockIcon;
                                if (lock0 != null) {
                                    lock0.setBackgroundResource(R.drawable.ic_backup_package_lock_wa);
                                }
                            } else {
                                ImageView lock0 = vh.lockIcon;
                                if (lock0 != null) {
                                    lock0.setBackgroundResource(R.drawable.ic_backup_package_lock_wb);
                                }
                            }
                        }
                        vh.decryptButton.setOnClickListener(new ClickActionListener(vh));
                        // Each bind points the controller's selectedHolder at this holder.
                        vh.decryptController.selectedHolder = vh;
                    }
                } catch (Exception e0) {
                    AppLog.logError(e0);
                }
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.entity_chat, parent, false);
                return new ChatViewHolder(view);
            default:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lock_backup_package, parent, false);
                return new BackupPackageViewHolder(itemView, (BackupPackagesActivity) this.context, this);
        }
    }

    /**
     * Locked shows the progress layout in place of the decrypt button, unlocked the reverse. Views
     * may only be changed on the UI thread, so off the main thread nothing is touched here and a
     * ViewActionTask carrying the same holder and flag is posted to the main handler instead.
     */
    public void setLocked(BackupPackageViewHolder holder, boolean locked) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (locked) {
                holder.decryptButton.setVisibility(View.GONE);
                holder.progressLayout.setVisibility(View.VISIBLE);
                return;
            }
            holder.decryptButton.setVisibility(View.VISIBLE);
            holder.progressLayout.setVisibility(View.GONE);
            return;
        }
        UiThreadHelper.mainHandler.post(new ViewActionTask(this, holder, locked));
    }

    /**
     * Static entry points that let other classes reach the private setLockIfActive and
     * selectByPackage.
     */
    public static void setLockIfActiveOf(BackupListAdapter adapter, BackupPackageViewHolder viewHolder, boolean b) {
        adapter.setLockIfActive(viewHolder, b);
    }

    public static void selectByPackageOf(BackupListAdapter adapter, String path) {
        adapter.selectByPackage(path);
    }

    /**
     * Skips the update when the host activity is finishing, so no views change during teardown.
     */
    private void setLockIfActive(BackupPackageViewHolder viewHolder, boolean b) {
        if (!((BackupPackagesActivity) this.context).isFinishing()) {
            setLocked(viewHolder, b);
        }
    }

    /**
     * Does nothing before any row is bound (holders null) or when path is null or empty; otherwise
     * it hands this adapter and the path to a DeliverValueRunnable on a new thread.
     */
    public void selectPackage(String path) {
        if (this.holders != null && path != null && !path.isEmpty()) {
            Thread thread = new Thread(new com.google.android.datatransport.runtime.scheduling.jobscheduling.DeliverValueRunnable(this, path));
            thread.start();
        }
    }

    /**
     * Scans the bound holders in position order and starts decryptAndOpen on the first one whose
     * item path equals path; never-bound slots are null and skipped, and no match does nothing.
     */
    private void selectByPackage(String path) {
        BackupInfo item;
        BackupPackageViewHolder viewHolder;
        // One read of the array: a rebind may replace it while this runs.
        BackupPackageViewHolder[] holders = (BackupPackageViewHolder[]) this.holders;
        for (int i = 0; i < holders.length; i++) {
            viewHolder = holders[i];
            if (viewHolder != null && (item = viewHolder.item) != null && item.path.equals(path)) {
                viewHolder.decryptController.decryptAndOpen(viewHolder);
                return;
            }
        }
    }
}
