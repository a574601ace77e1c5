/*
 * Receives MessageCountEvent callbacks; messagesRemoved also gets every type other than ADDED.
 */
package app.mail.events;

import java.util.EventListener;

public interface MessageCountListener extends EventListener {
	public abstract void messagesRemoved(MessageCountEvent messageCountEvent);
	public abstract void messagesAdded(MessageCountEvent messageCountEvent);
}
