package app.mail.events;

import java.util.EventListener;

/**
 * Callbacks selected by ConnectionStateEvent.dispatch from type codes 1, 2 or 3.
 */
public interface ConnectionStateListener
  extends EventListener
{

 
  public abstract void disconnected(ConnectionStateEvent ConnectionStateEvent);
  public abstract void opened(ConnectionStateEvent ConnectionStateEvent);
  public abstract void closed(ConnectionStateEvent ConnectionStateEvent);
}
