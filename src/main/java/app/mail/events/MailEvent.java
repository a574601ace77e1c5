/*
 * Base for the mail events: each subclass decides in dispatch which method of its listener to
 * call.
 */
package app.mail.events;

import java.util.EventObject;

public abstract class MailEvent extends EventObject {
	private static final long serialVersionUID = 1846275636325456631L;

	public MailEvent(Object source) {
		super(source);
	}
	
	public abstract void dispatch(Object listener);
}
