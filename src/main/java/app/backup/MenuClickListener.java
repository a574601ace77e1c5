package app.backup;

import android.view.View;

/**
 * Mode maps to a menu action: 0 subscribed, 1 subscribe, 2 iOS backup, 3 help. Any other value
 * falls through to feedback.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final UnlockMenuPopup owner;
   @Override
   public final void onClick(View view) {
       switch (mode) {
           case 0:
               UnlockMenuPopup.onSubscribedClicked(owner, view);
               return;
           case 1:
               UnlockMenuPopup.onSubscribeClicked(owner, view);
               return;
           case 2:
               UnlockMenuPopup.onIosBackupClicked(owner, view);
               return;
           case 3:
               UnlockMenuPopup.onHelpClicked(owner, view);
               return;
           default:
               UnlockMenuPopup.onFeedbackClicked(owner, view);
       }
   }

    public MenuClickListener(UnlockMenuPopup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
