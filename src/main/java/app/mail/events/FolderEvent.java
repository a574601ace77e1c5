/*
 * Event from a Transport whose type code selects a FolderListener callback: 1 is created and 2 is
 * deleted. Unlike the connection events, an unknown code is not ignored but goes to folderRenamed.
 */
package app.mail.events;

import jakarta.mail.Message;
import jakarta.mail.Transport;

public class FolderEvent extends MailEvent
{
	public int type;

	public FolderEvent(Transport source, int type, jakarta.mail.Address[] subFolders1, jakarta.mail.Address[] subFolders2,
			jakarta.mail.Address[] subFolders3, Message message)
	{
		super(source);
		this.type = type;
	}

	@Override
	public void dispatch(Object listener)
	{
		if (type == 1)
		{
			((FolderListener) listener).folderCreated(this);
		}
		else if (type == 2)
		{
			((FolderListener) listener).folderDeleted(this);
		}
		else
		{
			((FolderListener) listener).folderRenamed(this);
		}
	}
}
