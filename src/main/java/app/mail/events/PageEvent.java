/*
 * Event built from a Store; dispatch always passes itself to PageListener.onPageEvent.
 */
package app.mail.events;

import jakarta.mail.Store;

public class PageEvent extends MailEvent {
	public PageEvent(Store page, int objType, String stringData) {
		super(page);
	}
	@Override
	public void dispatch(Object listener) {
		((PageListener)listener).onPageEvent(this);
	}
}
