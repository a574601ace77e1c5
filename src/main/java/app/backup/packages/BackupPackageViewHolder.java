/*
 * Holds the views of a backup package row that includes a progress section. The constructor looks
 * up each view by id and builds an UnlockMenuPopup around the decrypt button with the given
 * activity and adapter. setProgress may be called from any thread: on the main thread it writes
 * the text and bar itself, elsewhere it posts a ProgressTask carrying this holder and the value.
 */
package app.backup.packages;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.R;

import app.backup.UnlockMenuPopup;
import app.backup.crypt.BackupInfo;
import app.dialog.UiThreadHelper;
import app.host.BaseActivity;
import app.transfer2.ProgressTask;

public class BackupPackageViewHolder extends RecyclerView.ViewHolder {

    public final static int initialProgress = 0;
    public BackupInfo item;
    public UnlockMenuPopup decryptController;
    public View progressLayout;
    public TextView progressNumber;
    public ProgressBar progressBar;
    public TextView title;
    public TextView sizeText;
    public TextView fromText;
    public TextView lastPhoneText;
    public Button decryptButton;
    public ImageView lockIcon;
    public TextView cryptVersionText;

    public BackupPackageViewHolder(@NonNull View itemView, BaseActivity activity, BackupListAdapter adapter) {

        super(itemView);
        // findViewById gives null for an id missing from the layout; setProgress assumes
        // progressNumber and progressBar were found.
        lockIcon = itemView.findViewById(R.id.row_backup_package_img_lock);
        title = itemView.findViewById(R.id.row_backup_package_title);
        sizeText = itemView.findViewById(R.id.row_backup_package_info_size);
        fromText = itemView.findViewById(R.id.row_backup_package_info_from);
        lastPhoneText = itemView.findViewById(R.id.row_backup_package_info_last_phone);
        decryptButton = itemView.findViewById(R.id.row_backup_package_decrypt_btn);
        cryptVersionText = itemView.findViewById(R.id.row_backup_package_info_crypt_ver);
        progressLayout = itemView.findViewById(R.id.progress_layout);
        progressBar = itemView.findViewById(R.id.progress);
        progressNumber = itemView.findViewById(R.id.progress_number);

        decryptController = new UnlockMenuPopup(activity, adapter, itemView.getContext(), decryptButton);

    }

    public void setProgress(double progress) {
        // Views may only be touched on the main thread, so other threads defer to the main
        // handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // One decimal, rounded half-up, with the default locale's separator, e.g. 42.36
            // becomes 42.4.
            String progressStr = String.format("%2.1f", progress);
            progressNumber.setText(progressStr);
            // The bar takes whole numbers, so the cast truncates: 42.9 becomes 42.
            progressBar.setProgress((int) progress);
        } else {
            UiThreadHelper.mainHandler.post(new ProgressTask(this, progress));
        }
    }

}
