/*
 * Holds the views of one package row for BackupPackageAdapter and sets their defaults: the generic
 * unlock icon, and hidden lastPhoneText and cryptVersionText fields. It builds an UnlockMenuPopup
 * around the decrypt button with the activity and adapter; the adapter later fills item and
 * position when binding and makes this holder the popup's selected holder.
 */
package app.backup.packages;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.R;

import app.backup.UnlockMenuPopup;
import app.backup.crypt.ChatItem;
import app.host.BaseActivity;
import app.log.AppLog;

public class PackageRowViewHolder extends RecyclerView.ViewHolder {

    public ChatItem item;
    public TextView cryptVersionText;
    public UnlockMenuPopup decryptController;
    public TextView sizeText;
    public TextView title;
    public TextView fromText;
    public TextView lastPhoneText;
    public Button decryptButton;
    public ImageView lockIcon;
    public int position;

    public PackageRowViewHolder(@NonNull View root, BaseActivity activity, BackupPackageAdapter adapter) {
        super(root);
        try {
            lockIcon = root.findViewById(R.id.row_backup_package_img_lock);
            // findViewById returns null for an id the layout lacks, so each optional view is
            // checked before use.
            if(lockIcon!=null){

                // Default icon, which the adapter replaces with an app-specific one unless the
                // type is UNKNOWN.
                Drawable lock = AppShell.context.getDrawable(R.drawable.ic_backup_package_unlock);
                lockIcon.setBackground(lock);
            }
            title = root.findViewById(R.id.row_backup_package_title);
            sizeText = root.findViewById(R.id.row_backup_package_info_size);
            fromText = root.findViewById(R.id.row_backup_package_info_from);
            lastPhoneText = root.findViewById(R.id.row_backup_package_info_last_phone);
            cryptVersionText = root.findViewById(R.id.row_backup_package_info_crypt_ver);
            if (lastPhoneText != null) lastPhoneText.setVisibility(View.GONE);

            decryptButton = root.findViewById(R.id.row_backup_package_decrypt_btn);

            decryptController = new UnlockMenuPopup(activity, adapter, root.getContext(), decryptButton);
            if (cryptVersionText != null) cryptVersionText.setVisibility(View.GONE);
        }catch (Exception | Error e){
            AppLog.logException(e);
        }
    }
}
