/*
 * Holds the fields of a DNS message header as public, mutable values, plus big-endian 16-bit
 * helpers for writing and reading them in a byte array.
 */
package app.net.dns;

public class DnsHeader {
    public DnsHeader() { }
    /**
     * Parameter order differs from field order: nameServerCount, addRecCount, ansrdCount fill
     * nameServerCount, additionalCount and answerCount, so callers must pass the counts in this
     * order.
     */
    public DnsHeader(byte opCode, short id, short flags, short questCount, short nameServerCount,  short addRecCount, short ansrdCount, boolean response, boolean recDesired, boolean authoritative, boolean authenticated, boolean truncated){
        this.opcode = opCode;
        this.id = id;
        this.answerCount = ansrdCount;
        this.nameServerCount = nameServerCount;
        this.additionalCount = addRecCount;
        this.questionCount = questCount;
        this.flags = flags;
        this.isRecursionDesired = recDesired;
        this.isTruncated = truncated;
        this.isAuthoritative = authoritative;
        this.isResponse = response;
        this.isAuthenticated = authenticated;
    }

    //<editor-fold desc="Defaults">
    public byte opcode;
    public short id;
    public short questionCount;
    public short answerCount;
    public short nameServerCount;
    public short additionalCount;
    /**
     * Stored apart from the boolean flag fields; nothing in this class derives one from the other.
     */
    public short flags;
    public boolean isRecursionDesired;
    public boolean isTruncated;
    public boolean isAuthoritative;
    public boolean isResponse;
    public boolean isAuthenticated;
    //</editor-fold>

    //<editor-fold desc="Helper">
    public void writeShort(byte[] b, int off, short s) {
        // High byte first, in network order: 0x1234 writes 0x12 at off, then 0x34 at off + 1.
        b[off] = (byte)((s & 0xFF00) >>> 8);
        b[off + 1] = (byte)(s & 0xFF);
    }

    public short readShort(byte[] b, int off) {
        // Masking with 0xFF00 and 0xFF drops each byte's sign extension, so bytes 0xFF, 0x80 give
        // 0xFF80, which the cast returns as -128.
        return (short)(((b[off] << 8)) & 0xFF00 | b[off + 1] & 0xFF);
    }
    //</editor-fold>
}
