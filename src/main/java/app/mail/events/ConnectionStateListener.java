/*
 * Receives ConnectionStateEvent callbacks; which one runs depends on the type code the event was
 * built with.
 */
package app.mail.events;

import java.util.EventListener;

public interface ConnectionStateListener
  extends EventListener
{

 
  public abstract void disconnected(ConnectionStateEvent connectionStateEvent);
  public abstract void opened(ConnectionStateEvent connectionStateEvent);
  public abstract void closed(ConnectionStateEvent connectionStateEvent);
}
