/*
 * Callbacks that ConnectionEvent.dispatch chooses among by the event's type code; each implementer
 * must provide all three.
 */
package app.mail.events;

import java.util.EventListener;

public interface ConnectionListener extends EventListener {
	public abstract void onConnectionOpened(ConnectionEvent connectionEvent);
	public abstract void onConnectionClosed(ConnectionEvent connectionEvent);
	public abstract void onConnectionEstablished(ConnectionEvent connectionEvent);
}
