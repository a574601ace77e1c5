/*
 * Single callback that PageEvent.dispatch delivers every event to.
 */
package app.mail.events;

import java.util.EventListener;

public interface PageListener extends EventListener {
	public abstract void onPageEvent(PageEvent pageEvent);
}
