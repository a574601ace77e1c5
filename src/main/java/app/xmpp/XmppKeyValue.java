/*
 * A key/value pair that can also carry a Jid, with type recording whether the value came from a
 * Jid's string form. The full constructor checks the Jid and rejects null keys or values. Failures
 * are rethrown unchecked, so no constructor declares them.
 */
package app.xmpp;

public class XmppKeyValue {

    public String key;

    public String value;

    public Jid jid;
    public byte type; //0: normal string, 1: jid(value is JID String)

    public XmppKeyValue(String _k, String _v) {
        this(null, _k, _v, (byte) 0);
    }

    public XmppKeyValue(String _k, Jid _j) {
        // asString is called on the Jid before any check, so a null Jid fails here, not in the
        // validation below.
        this(_j, _k, _j.asString(), (byte) 1);
    }

    public XmppKeyValue(Jid _j, String _k, String _v, byte _t) {
        try {
            // A Jid is rejected only when it is non-null, not compliant, and its kind is not 8. A
            // null Jid passes this check.
            if (!((_j != null) && !(((_j.isCompliant()) || (_j.kind == 8))))) {
                if ((_k != null) && (_v != null)) {
                    key = _k;
                    value = _v;
                    jid = _j;
                    type = _t;
                    return;
                }
                // A null key or value raises a plain Exception, which sneakyThrow lets out without
                // a throws clause.
                throw new Exception("null XMPPKV");
            }
            throw new IllegalArgumentException("Jid: " + _j.asString() + " is not protocol compliant");
        } catch (Throwable _e) {
            throw sneakyThrow(_e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable _e) throws T {
        throw (T) _e;
    }
}
