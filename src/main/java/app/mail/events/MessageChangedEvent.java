/*
 * Event with a single callback: dispatch always calls MessageChangedListener.onMessageChanged.
 */
package app.mail.events;

import jakarta.mail.Message;

public class MessageChangedEvent extends MailEvent {
	public MessageChangedEvent(Object object, int objType,
			Message objData) {
		super(object);
	}
	@Override
	public void dispatch(Object listener) {
		((MessageChangedListener)listener).onMessageChanged(this);
	}
}
