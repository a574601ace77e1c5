/*
 * Event that carries two Folder references and a type code mapped to ConnectionStateListener: 1 is
 * opened, 2 is closed, 3 is disconnected, and other codes are ignored. The three-argument
 * constructor stores one folder in both fields, while the four-argument one keeps them apart. The
 * folder fields are transient, so they are left out when the event is serialized.
 */
package app.mail.events;

public class ConnectionStateEvent extends MailEvent {
	
	public transient jakarta.mail.Folder transportService;
	public transient jakarta.mail.Folder storeService;
	public int type;
	
	public ConnectionStateEvent(Object source, jakarta.mail.Folder service, int type) {
		super(source);
		this.transportService = service;
		this.storeService = service;
		this.type = type;
	}
	
	public ConnectionStateEvent(Object source, jakarta.mail.Folder transportService, jakarta.mail.Folder storeService, int type) {
		super(source);
		this.transportService = transportService;
		this.storeService = storeService;
		this.type = type;
	}
	
	@Override
	public void dispatch(Object listener) {
		if (type == 1) {
			((ConnectionStateListener)listener).opened(this);
		} else if (type == 2) {
			((ConnectionStateListener)listener).closed(this);
		} else if (type == 3) {
			((ConnectionStateListener)listener).disconnected(this);
		}		
	}
}
