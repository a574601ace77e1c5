/*
 * Binds a mixed list of backup packages to RecyclerView rows that all share one layout and one
 * PackageRowViewHolder type. Each bind checks the item's runtime class (BackupFileReader,
 * WaIosBackupPackage or WaOriginalIosBackupPackage), fills size, source, title and lock icon from
 * that class's fields, installs a decrypt-button listener and points the holder's UnlockMenuPopup
 * at the holder. The list is sorted by name in reverse lexicographic order when built and again on
 * each addItem. Failures are logged instead of thrown.
 */
package app.backup.packages;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import app.backup.crypt.AppType;
import app.backup.crypt.BackupFileReader;
import app.backup.crypt.ChatItem;
import app.backup.crypt.WaIosBackupPackage;
import app.backup.crypt.WaOriginalIosBackupPackage;
import app.log.AppLog;

import java.util.ArrayList;

public class BackupPackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Raw list, sorted in place; items should be one of the three package classes and also
     * ChatItem, anything else is skipped or logged at bind time.
     */
    public ArrayList items;
    /**
     * Passed to each holder's UnlockMenuPopup; DeferredAction also reaches it through the adapter
     * to dismiss a dialog after a removal.
     */
    public BackupPackagesActivity activity;

    public BackupPackageAdapter(ArrayList items, BackupPackagesActivity activity) {
        this.items = items;
        this.activity = activity;
        // List.sort exists only from API 24, so older devices keep the caller's order; mode 0
        // tolerates null names.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            items.sort(new PackageComparator(this, 0));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_lock_backup_package, parent, false);
        return new PackageRowViewHolder(view,activity,this);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PackageRowViewHolder holder1 = (PackageRowViewHolder) holder;
        try{
            // An item takes the first branch whose class it matches, and each branch also casts it
            // to ChatItem, so an item that is not a ChatItem throws and is logged.
            if(items.get(position) instanceof BackupFileReader){
                holder1.item = (ChatItem) items.get(position);
                BackupFileReader reader = (BackupFileReader) holder1.item;

                if (holder1.sizeText != null) {
                    // Android readers show sizeBytes with the chats-size string, while
                    // WaIosBackupPackage rows use totalSize with another string.
                    String text = AppShell.context.getString(R.string.row_backup_package_chats_size, DbQueries.formatSize(reader.sizeBytes));
                    holder1.sizeText.setText(DbQueries.toSpannable(text), TextView.BufferType.SPANNABLE);
                }

                if (holder1.fromText != null) {
                    // Only AppType.WB yields the Business label; WA and UNKNOWN both read as
                    // Messenger.
                    String text = AppShell.context.getString(R.string.row_backup_package_bkg_type, (reader.appType == AppType.WB) ? "Android WhatsApp Business" : "Android WhatsApp Messenger");
                    holder1.fromText.setText(DbQueries.toSpannable(text), TextView.BufferType.SPANNABLE);
                }

                if(holder1.title!=null&& reader.name!=null)
                {
                    holder1.title.setText(reader.name);

                }

                // UNKNOWN keeps the default lock drawable set by the holder's constructor; WA gets
                // the WhatsApp icon and any other type the Business one.
                if (reader.appType != AppType.UNKNOWN && holder1.lockIcon != null)
                    holder1.lockIcon.setBackgroundResource(reader.appType == AppType.WA ? R.drawable.ic_backup_package_unlock_wa : R.drawable.ic_backup_package_unlock_wb);

                // Android readers get a ClickDispatcher bound to this adapter, whereas the iOS
                // kinds get ActionClickListener with mode 0 or 1.
                holder1.decryptButton.setOnClickListener(new ClickDispatcher(this, holder1));
                holder1.position = position;

            }else if(items.get(position) instanceof WaIosBackupPackage){
                holder1.item = (ChatItem) items.get(position);
                WaIosBackupPackage package2 = (WaIosBackupPackage) holder1.item;
                if (holder1.sizeText != null) {
                    String text = AppShell.context.getString(R.string.row_backup_package_size, DbQueries.formatSize(package2.totalSize));
                    holder1.sizeText.setText(DbQueries.toSpannable(text), TextView.BufferType.SPANNABLE);
                }

                // Unlike the Android branch, the source line is written only when keyData is
                // non-null; otherwise the view is left unchanged.
                if (holder1.fromText != null && package2.keyData != null) {
                    String text = AppShell.context.getString(R.string.row_backup_package_bkg_type, (package2.appType == AppType.WB) ? "iPhone WhatsApp Business" : "iPhone WhatsApp Messenger");
                    holder1.fromText.setText(DbQueries.toSpannable(text), TextView.BufferType.SPANNABLE);
                }

                if(holder1.title!=null&&package2.name!=null)
                {
                    holder1.title.setText(package2.name);

                }

                if (package2.appType != AppType.UNKNOWN && holder1.lockIcon != null)
                    holder1.lockIcon.setBackgroundResource(package2.appType == AppType.WA ? R.drawable.ic_backup_package_unlock_wa : R.drawable.ic_backup_package_unlock_wb);

                holder1.decryptButton.setOnClickListener(new ActionClickListener(holder1, 0));
                holder1.position = position;

            }else if(items.get(position) instanceof WaOriginalIosBackupPackage){
                holder1.item = (ChatItem) items.get(position);
                WaOriginalIosBackupPackage package2 = (WaOriginalIosBackupPackage) holder1.item;

                if (holder1.sizeText != null) {
                    String text = AppShell.context.getString(R.string.row_backup_package_chats_size, DbQueries.formatSize(package2.sizeBytes));
                    holder1.sizeText.setText(DbQueries.toSpannable(text), TextView.BufferType.SPANNABLE);
                }

                if (holder1.fromText != null && package2.keyData != null) {
                    String text = AppShell.context.getString(R.string.row_backup_package_bkg_type, (package2.appType == AppType.WB) ? "iPhone WhatsApp Business" : "iPhone WhatsApp Messenger");
                    holder1.fromText.setText(DbQueries.toSpannable(text), TextView.BufferType.SPANNABLE);
                }

                if(holder1.title!=null&&package2.name!=null)
                {
                    holder1.title.setText(package2.name);

                }

                if (package2.appType != AppType.UNKNOWN && holder1.lockIcon != null)
                    holder1.lockIcon.setBackgroundResource(package2.appType == AppType.WA ? R.drawable.ic_backup_package_unlock_wa : R.drawable.ic_backup_package_unlock_wb);

                holder1.decryptButton.setOnClickListener(new ActionClickListener(holder1, 1));

                holder1.position = position;

            }else{
                return;
            }

            // Reached only after one of the three branches bound the row.
            holder1.decryptController.selectedHolder = holder1;
        }catch (Exception | Error e){
            // Catching Error as well means a failed cast or missing view only logs, leaving the
            // row partly filled.
            AppLog.logException(e);
        }


    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Gives the item at index a RemoveItemCallback holding that index and a mode: 0 for
     * BackupFileReader, 1 for WaIosBackupPackage; WaOriginalIosBackupPackage and other items get
     * none, and a bad index is logged.
     */
    public void attachRemovalListener(int index) {
        try {
            if (items.get(index) instanceof BackupFileReader) {
                ((BackupFileReader) items.get(index)).setRemovalCallback(new RemoveItemCallback(this, index, 0));
            } else if (items.get(index) instanceof WaIosBackupPackage) {
                ((WaIosBackupPackage) items.get(index)).setRemovalCallback(new RemoveItemCallback(this, index, 1));
            }
        } catch (Exception | Error e) {
            AppLog.logException(e);
        }
    }

    public void addItem(ChatItem item) {
        try {
            // The item is appended before sorting, so if the sort throws (mode 1 dereferences
            // names, so a null name does) it stays in the list unsorted and the refresh is
            // skipped.
            items.add(item);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                items.sort(new PackageComparator(this, 1));
            }
            // A full refresh is used because the sort can move any row, not only the new one.
            notifyDataSetChanged();
        } catch (Exception | Error e) {
            AppLog.logException(e);
        }
    }

}
