/*
 * Connection event whose type code picks the ConnectionListener callback: 1 is established, 2 is
 * closed and 3 is opened; any other code calls nothing.
 */
package app.mail.events;

public class ConnectionEvent extends MailEvent
{
	public int type;

	public ConnectionEvent(Object source, int type)
	{
		super(source);
		this.type = type;
	}

	@Override
	public void dispatch(Object listener)
	{
		if (type == 1)
		{
			((ConnectionListener) listener).onConnectionEstablished(this);
		}
		else if (type == 2)
		{
			((ConnectionListener) listener).onConnectionClosed(this);
		}
		else if (type == 3)
		{
			((ConnectionListener) listener).onConnectionOpened(this);
		}
	}
}
