/*
 * Event that reports messages added to or removed from a folder. dispatch calls messagesAdded only
 * for ADDED; any other type, including REMOVED, goes to messagesRemoved. The removed flag is
 * stored separately from type, and dispatch does not read it.
 */
package app.mail.events;

import jakarta.mail.Message;

public class MessageCountEvent extends MailEvent {
	public static final int ADDED = 1;
	public static final int REMOVED = 2;
	private static final long serialVersionUID = -7447022340837897369L;
	public int type;
	public boolean removed;
	public transient Message[] msgs; // The message(s)

	// Constructor
	public MessageCountEvent(jakarta.mail.Folder folder, int type, boolean removed,
			Message[] msgs) {
		super(folder);
		this.type = type;
		this.removed = removed;
		this.msgs = msgs;
	}

	@Override
	public void dispatch(Object listener) {
		if (type == ADDED)
			((MessageCountListener) listener).messagesAdded(this);
		else
			((MessageCountListener) listener).messagesRemoved(this);
	}
	/**
	 * Return the array of messages added or removed.
	 */

	public Message[] getMessages() {
		return msgs;

	}

	public int getType() {
		return type;
	}

	public boolean isRemoved() {
		return removed;
	}
}
