/*
 * Serializes a long as eight big-endian bytes into an array the caller supplies.
 */
package app.dialog;

/**
 * Byte packing for the GF(2^128) multiplication of DbAccessor.
 */
public final class GaloisUtil {
    /**
     * Writes value big-endian into the 8 bytes of out starting at offset.
     */
    public static void writeLong(long value, byte[] out, int offset) {
        // Fills from offset+7 back to offset, so the lowest byte lands last. For example, 258 ends
        // in the bytes 01 02.
        for (int i = 7; i >= 0; i--) {
            out[offset + i] = (byte) value;
            value >>>= 8;
        }
    }
}
