/*
 * Marker interface with no methods; a mode 0 BackupListAdapter keeps it in holders.
 */
package app.backup.packages;

public interface SelectionListener {
}
