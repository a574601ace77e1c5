package app.backup;

import app.backup.packages.PackageRowViewHolder;

/**
 * Deferred row action: mode 0 runs onRowChoiceSelected, and any other mode runs onRowChoiceRetry.
 */
public final class DeferredCallTask implements Runnable {
    public final int mode;
    public final UnlockMenuPopup owner;
    public final PackageRowViewHolder choice;
   @Override
   public final void run() {
       switch (mode) {
           case 0:
               UnlockMenuPopup.onUnlockInfoClick(owner, choice);
               return;
           default:
               UnlockMenuPopup.onBackupInfoClick(owner, choice);
       }
   }

    public DeferredCallTask(UnlockMenuPopup owner, PackageRowViewHolder choice, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.choice = choice;
    }
}
