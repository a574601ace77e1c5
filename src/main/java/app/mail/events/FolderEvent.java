package app.mail.events;

import jakarta.mail.u63bu623u628_2;
import jakarta.mail.u645u632u62f_2;

public class FolderEvent extends MailEvent
{
	public int type;

	/**
	 * Only source and type are stored; the other arguments are dropped.
	 */
	public FolderEvent(u645u632u62f_2 source, int type, jakarta.mail.u632u648u64a_2[] subFolders1, jakarta.mail.u632u648u64a_2[] subFolders2,
			jakarta.mail.u632u648u64a_2[] subFolders3, u63bu623u628_2 message)
	{
		super(source);
		this.type = type;
	}

	@Override
	public void dispatch(Object listener)
	{
		// 1 is created, 2 deleted; any other type falls through to folderRenamed.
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
