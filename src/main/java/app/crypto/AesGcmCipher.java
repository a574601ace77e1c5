/*
 * Encrypts or decrypts one message at a time with a fixed AES key, building a fresh cipher and
 * nonce for every call.
 */
package app.crypto;

import java.nio.ByteBuffer;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.errors.AppException;

/**
 * AES-256-GCM keyed once by CipherSession.split(). Each message uses the session's counter as its
 * nonce (four zero bytes, then the counter big-endian) and the running hash as associated data.
 */
public class AesGcmCipher {

    public final SecretKeySpec key;

    public AesGcmCipher(byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    private byte[] run(int mode, byte[] ad, byte[] data, int length, long nonce) throws AppException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // putLong at index 4 fills bytes 4 to 11; e.g. nonce 1 gives eleven zero bytes, then
            // 01.
            byte[] iv = ByteBuffer.allocate(12).putLong(4, nonce).array();
            cipher.init(mode, key, new GCMParameterSpec(128, iv));
            cipher.updateAAD(ad);
            // With a 128-bit tag, encrypting adds 16 bytes to the output; decrypting checks that
            // tag against the same ad and nonce, and a mismatch surfaces as AppException.
            return cipher.doFinal(data, 0, length);
        } catch (Exception e) {
            throw new AppException("AES-GCM/" + e);
        }
    }

    public byte[] encrypt(byte[] ad, byte[] data, int length, long nonce) throws AppException {
        return run(Cipher.ENCRYPT_MODE, ad, data, length, nonce);
    }

    public byte[] decrypt(byte[] ad, byte[] data, long nonce) throws AppException {
        return run(Cipher.DECRYPT_MODE, ad, data, data.length, nonce);
    }
}
