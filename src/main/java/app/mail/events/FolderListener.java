/*
 * Callbacks that FolderEvent.dispatch chooses by type code; folderRenamed also receives every code
 * other than 1 and 2.
 */
package app.mail.events;

import java.util.EventListener;

public interface FolderListener extends EventListener {
	public abstract void folderCreated(FolderEvent folderEvent);
	public abstract void folderRenamed(FolderEvent folderEvent);
	public abstract void folderDeleted(FolderEvent folderEvent);
}
