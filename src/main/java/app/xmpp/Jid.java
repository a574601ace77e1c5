/*
 * Immutable holder of a user, a server and a kind, with a text form and a syntax check.
 */
package app.xmpp;

/**
 * A JID (user@server), as XmppKeyValue reads it: its text form, its kind and whether it is
 * protocol compliant (a non-empty server and a user without '@' or '/').
 */
public class Jid {

    public final String user;
    public final String server;
    public final int kind;

    public Jid(String user, String server, int kind) {
        this.user = user;
        this.server = server;
        this.kind = kind;
    }

    public String asString() {
        // A null or empty user gives the server alone; user 123 on server srv gives 123@srv.
        return user == null || user.isEmpty() ? server : user + "@" + server;
    }

    public boolean isCompliant() {
        // A null or empty user passes, while a user such as a/b fails, as does a missing server.
        return server != null && !server.isEmpty()
                && (user == null || (user.indexOf('@') < 0 && user.indexOf('/') < 0));
    }
}
