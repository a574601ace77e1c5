package app.mail.events;

import jakarta.mail.u63bu623u628_2;

/**
 * Only the source is stored; objType and objData are dropped.
 */
public class MessageChangedEvent extends MailEvent {
	public MessageChangedEvent(Object object, int objType,
			u63bu623u628_2 objData) {
		super(object);
	}
	@Override
	public void dispatch(Object listener) {
		((MessageChangedListener)listener).onMessageChanged(this);
	}
}
