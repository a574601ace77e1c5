/*
 * Handles the two buttons of a backup prompt: mode 0 opens the subscribe screen, and any other
 * mode logs and opens the help screen.
 */
package app.backup;

import android.view.View;

import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import app.dialog.PopMessageDialog;
import app.log.AppLog;

public final class CancelClickListener implements View.OnClickListener {
    public final int mode;
    public final UnlockMenuPopup owner;
    public final PopMessageDialog dialog;
   @Override
   public final void onClick(View view) {
       switch (mode) {
           // owner.host must be a BackupPackagesActivity here. In both branches the dialog is
           // dismissed only after the new screen is requested.
           case 0:
               ((BackupPackagesActivity) owner.host).openSubscribeActivity();
               dialog.dismiss();
               break;
           default:
               AppLog.log("BackupPackagesActivity/how create crypt15");
               owner.host.openHelpScreen();
               dialog.dismiss();
       }
   }

    public CancelClickListener(UnlockMenuPopup owner, PopMessageDialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }
}
