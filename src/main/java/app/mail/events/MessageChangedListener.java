/*
 * Single callback that every MessageChangedEvent dispatch delivers to.
 */
package app.mail.events;

import java.util.EventListener;

public interface MessageChangedListener extends EventListener {
	public abstract void onMessageChanged(MessageChangedEvent messageChangedEvent);
}
