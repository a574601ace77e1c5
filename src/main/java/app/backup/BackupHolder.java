/*
 * Holds one BackupPackageViewHolder given at construction; the owner argument is not stored.
 */
package app.backup;

import app.backup.packages.BackupPackageViewHolder;

public class BackupHolder {
    public final BackupPackageViewHolder entry;
    public BackupHolder(UnlockMenuPopup owner, BackupPackageViewHolder entry) {
        this.entry = entry;
    }
}
