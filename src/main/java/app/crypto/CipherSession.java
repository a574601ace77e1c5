/*
 * Encrypts and decrypts session data. Each call runs the data through an optional AES-GCM cipher,
 * with state.db as its first argument and a rising nonce, then feeds the ciphertext to
 * state.rehash. split rekeys the session from a shared secret.
 */
package app.crypto;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.wa.common.Encrypt.EncryptUnit;

import app.errors.AppException;
import app.msgstore.DbAccessor;

public class CipherSession {

    public AesGcmCipher cipher;
    public byte[] chainingKey;
    public long nonce;
    public DbAccessor state;

    public static final byte[] INIT_BYTES = new byte[]{
            'N', 'o', 'i', 's', 'e', '_', 'X', 'X', '_', '2', '5', '5', '1', '9', '_',
            'A', 'E', 'S', 'G', 'C', 'M', '_', 'S', 'H', 'A', '2', '5', '6', 0, 0, 0, 0};

    public CipherSession(byte[] secureMessageStuff, byte[] hash) {
        state = new DbAccessor(this, secureMessageStuff);
        chainingKey = (byte[]) state.db;
        state.rehash(hash);
    }

    public byte[] decrypt(byte[] data) throws AppException {
        // Without a cipher the data passes through unchanged. rehash always gets the received
        // ciphertext, which matches what encrypt feeds it.
        byte[] result = cipher == null ? data : cipher.decrypt((byte[]) state.db, data, nonce++);
        state.rehash(data);
        return result;
    }

    public byte[] encrypt(byte[] data) throws AppException {
        if (cipher != null)
            data = cipher.encrypt((byte[]) state.db, data, data.length, nonce++);
        state.rehash(data);
        return data;
    }

    public void split(byte[] sharedSecret) {
        // The 64 derived bytes become a new 32-byte chaining key and a 32-byte cipher key, and the
        // nonce restarts at 0.
        byte[] hkdf = EncryptUnit.hkdf(sharedSecret, chainingKey, null, 64);
        byte[][] parts = DbQueries.splitHalves(hkdf, 32, 32);
        chainingKey = parts[0];
        cipher = new AesGcmCipher(parts[1]);
        nonce = 0;
    }
}
