/*
 * Routes a click on a backup dialog button to one of three UnlockMenuPopup actions, picked by
 * which constructor built the listener. The mode decides how entry is cast, so each constructor
 * pairs a mode with the entry type its branch expects.
 */
package app.backup;

import android.view.View;

import com.obbera.wtransfer.UI.OTG.TransferMode;

import app.backup.crypt.BackupFileReader;
import app.backup.crypt.ChatItem;
import app.billing.BillingHost;
import app.dialog.PopMessageDialog;

public final class BackupClickListener implements View.OnClickListener {
    public final int mode;
    public final UnlockMenuPopup owner;
    /**
     * Held as Object: a BackupFileReader for modes 0 and 1, a ChatItem for mode 2.
     */
    public final Object entry;
    public final PopMessageDialog dialog;
   @Override
   public final void onClick(View view) {
       switch (mode) {
           case 0:
               owner.showRestoreDialog((BackupFileReader) entry, TransferMode.MEDIA_AND_MESSAGE);
               dialog.dismiss();
               return;
           // Modes 1 and 2 do not dismiss the dialog here. They pass the dialog and the clicked
           // view to static handlers instead.
           case 1: UnlockMenuPopup.onRestoreMediaClick(owner, (BackupFileReader) entry, dialog, view);
               return;
           default: UnlockMenuPopup.onTransferMediaClick(owner, (ChatItem) entry, dialog, view);
               return;
       }
   }

    public BackupClickListener(UnlockMenuPopup owner, ChatItem entry, PopMessageDialog dialog) {
        this.mode = 2;
        this.owner = owner;
        this.entry = entry;
        this.dialog = dialog;
    }

    public BackupClickListener(UnlockMenuPopup owner, BackupFileReader entry, PopMessageDialog dialog) {
        this.mode = 0;
        this.owner = owner;
        this.entry = entry;
        this.dialog = dialog;
    }

    public BackupClickListener(UnlockMenuPopup owner, BackupFileReader entry, PopMessageDialog dialog, BillingHost host) {
        this.mode = 1;
        this.owner = owner;
        this.entry = entry;
        this.dialog = dialog;
    }
}
