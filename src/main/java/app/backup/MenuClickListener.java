/*
 * Dispatches a menu view click to a static UnlockMenuPopup handler chosen by mode: 0 view, 1
 * unlocked info, 2 transfer, 3 segmented, and any other value delete. The clicked view is passed
 * through unchanged together with the owner.
 */
package app.backup;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
    public final int mode;
    public final UnlockMenuPopup owner;
   @Override
   public final void onClick(View view) {
       switch (mode) {
           case 0:
               UnlockMenuPopup.onViewClick(owner, view);
               return;
           case 1:
               UnlockMenuPopup.onUnlockedInfoClick(owner, view);
               return;
           case 2:
               UnlockMenuPopup.onTransferClick(owner, view);
               return;
           case 3:
               UnlockMenuPopup.onSegmentedClick(owner, view);
               return;
           default:
               UnlockMenuPopup.onDeleteClick(owner, view);
       }
   }

    public MenuClickListener(UnlockMenuPopup owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
