/*
 * Defers a row action to a later run. Mode 0 calls UnlockMenuPopup.onUnlockInfoClick and any other
 * mode calls onBackupInfoClick, each with the row holder captured at construction.
 */
package app.backup;

import app.backup.packages.PackageRowViewHolder;

public final class DeferredCallTask implements Runnable {
    public final int mode;
    public final UnlockMenuPopup owner;
    public final PackageRowViewHolder holder;
   @Override
   public final void run() {
       switch (mode) {
           case 0:
               UnlockMenuPopup.onUnlockInfoClick(owner, holder);
               return;
           default:
               UnlockMenuPopup.onBackupInfoClick(owner, holder);
       }
   }

    public DeferredCallTask(UnlockMenuPopup owner, PackageRowViewHolder holder, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.holder = holder;
    }
}
