package app.mail.events;

import jakarta.mail.u636u62fu624_2;

/**
 * Only the page is stored, as the event source; objType and stringData are dropped.
 */
public class PageEvent extends MailEvent {
	public PageEvent(u636u62fu624_2 page, int objType, String stringData) {
		super(page);
	}
	@Override
	public void dispatch(Object listener) {
		((PageListener)listener).onPageEvent(this);
	}
}
