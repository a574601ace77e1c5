package com.obbera.wtransfer.wa.common.Encrypt;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cryptographic helpers shared by the transport code: HKDF-SHA256 and random keys; Curve25519 public
 * keys and signatures come from the native library.
 */
public class EncryptUnit {
    private static final SecureRandom random = new SecureRandom();

    /** The shared source of secure random numbers (DNS message ids, keys). */
    public static SecureRandom getRandom() {
        return random;
    }

    /** A fresh random 32-byte key. */
    public static byte[] generateKey() {
        byte[] key = new byte[32];
        random.nextBytes(key);
        return key;
    }

    /** HKDF-SHA256 (RFC 5869): length bytes from the input key material, salt and info (null = empty). */
    public static byte[] hkdf(byte[] ikm, byte[] salt, byte[] info, int length) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(salt == null || salt.length == 0 ? new byte[32] : salt, "HmacSHA256"));
            byte[] prk = mac.doFinal(ikm);
            mac.init(new SecretKeySpec(prk, "HmacSHA256"));
            byte[] out = new byte[length];
            byte[] t = new byte[0];
            for (int done = 0, i = 1; done < length; i++) {
                mac.update(t);
                if (info != null) mac.update(info);
                mac.update((byte) i);
                t = mac.doFinal();
                System.arraycopy(t, 0, out, done, Math.min(t.length, length - done));
                done += t.length;
            }
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The Curve25519 public key of a 32-byte private key, as a byte[]; bound to the native library,
     * whose callers treat a failure as no key.
     */
    public static native Object GenPubKey(byte[] privateKey);

    /** A 64-byte signature of message made with the Curve25519 private key and 64 random bytes; native. */
    public static native Object CalculateSignature(byte[] privateKey, byte[] message, byte[] random64);
}
