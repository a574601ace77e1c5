/*
 * Holds one DNS resource record's parsed fields, with a big-endian 16-bit reader like the
 * header's.
 */
package app.net.dns;

public class DnsResourceRecord {
    public short type;
    public DnsName name;
    public short recordClass;
    public int ttl;
    public byte[] rdata;

    //<editor-fold desc="Helper">
    public short readShort(byte[] b, int off) {
        return (short)(((b[off] << 8)) & 0xFF00 | b[off + 1] & 0xFF);
    }
    //</editor-fold>
}
