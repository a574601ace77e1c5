/*
 * Orders ChatItems by name in reverse lexicographic order for List.sort; mode only changes how
 * compareItems treats null names.
 */
package app.backup.packages;

import app.backup.crypt.ChatItem;

import java.util.Comparator;

public class PackageComparator implements Comparator{

    public final int mode;

    /**
     * The adapter argument is not stored.
     */
    public PackageComparator(BackupPackageAdapter adapter, int mode) { this.mode = mode; }
    @Override
    public int compare(Object first, Object second) {
        switch (this.mode) {
            case 0: return this.compareItems((ChatItem) first, (ChatItem) second);
            default: return this.compareItems((ChatItem) first, (ChatItem) second);
        }
    }

    public int compareItems(final ChatItem first, final ChatItem second) {
        switch (this.mode) {
            // E.g. first Alpha, second Beta returns positive, so Beta sorts first; a null name
            // counts as empty and sorts last.
            case 0: {
                //Basically sorts the items by name
                return ((second.name != null) ? second.name : "").compareTo((first.name == null) ? "" : first.name);
            }
            // No null check here: a null name on either side throws NullPointerException.
            default: {
                //Basically sorts the items by name
                return second.name.compareTo(first.name);
            }
        }
    }
}
