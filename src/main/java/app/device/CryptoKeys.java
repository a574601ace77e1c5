/*
 * Builds one set of session key material: a protocol version byte, a random session id, three
 * clamped 32-byte private keys with public keys derived through EncryptUnit.GenPubKey, and a
 * signature over the version byte and one public key. The constructor runs generateKeys, so every
 * new object holds fresh values, while getInstance caches one shared object. Failures in random
 * generation or key derivation are logged rather than thrown, so some fields can end up null.
 */
package app.device;

import com.obbera.wtransfer.wa.common.Encrypt.EncryptUnit;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import app.log.AppLog;

public class CryptoKeys {
    public static CryptoKeys instance;
    public byte[] authPrivateKey;
    public byte[] authPublicKey;
    public byte[] ephemeralPrivateKey;
    public byte[] ephemeralPublicKey;
    public byte[] protocolVersion;
    public byte[] publicKey;
    public byte[] reserved;
    public byte[] signature;
    public long sessionId;

    public final void generateKeys() {
        this.protocolVersion = new byte[]{5};
        // Randomness handed to CalculateSignature at the end; it is filled before any key exists.
        byte[] signatureRandom = new byte[64];
        try {
            SecureRandom.getInstance("SHA1PRNG").nextBytes(signatureRandom);
            // nextInt(2147483646) yields 0 to 2147483645, so adding 1 keeps the id in 1 to
            // 2147483646 and never zero.
            this.sessionId = SecureRandom.getInstance("SHA1PRNG").nextInt(2147483646) + 1;
            SecureRandom.getInstance("SHA1PRNG").nextInt(16777214);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        this.reserved = new byte[]{0, 0, 0};
        byte[] ephemeralPrivate = new byte[32];
        try {
            SecureRandom.getInstance("SHA1PRNG").nextBytes(ephemeralPrivate);
        } catch (NoSuchAlgorithmException e) {
            AppLog.error(new StringBuilder("PBKDF/").append(e.toString()).toString());
        }
        // Clamp the random bytes into a Curve25519 private key.
        ephemeralPrivate[0] = (byte) (ephemeralPrivate[0] & 248);
        // Byte 0 loses its low three bits (0xFF becomes 0xF8), and byte 31 loses its top bit and
        // gains bit 6 (0xFF becomes 0x7F, 0x00 becomes 0x40); the same two steps repeat for each
        // key below.
        ephemeralPrivate[31] = (byte) ((ephemeralPrivate[31] & Byte.MAX_VALUE) | 64);
        byte[] ephemeralPublic;
        try {
            ephemeralPublic = (byte[]) EncryptUnit.GenPubKey(ephemeralPrivate);
        } catch (Error | Exception e) {
            AppLog.logException(e);
            // A null public key is stored as is, and generateKeys goes on with the other keys.
            ephemeralPublic = null;
        }
        this.ephemeralPrivateKey = ephemeralPrivate;
        this.ephemeralPublicKey = ephemeralPublic;
        byte[] signedPrivate = new byte[32];
        try {
            SecureRandom.getInstance("SHA1PRNG").nextBytes(signedPrivate);
        } catch (NoSuchAlgorithmException e) {
            AppLog.error(new StringBuilder("PBKDF/").append(e.toString()).toString());
        }
        signedPrivate[0] = (byte) (signedPrivate[0] & 248);
        signedPrivate[31] = (byte) ((signedPrivate[31] & Byte.MAX_VALUE) | 64);
        byte[] signedPublic;
        try {
            signedPublic = (byte[]) EncryptUnit.GenPubKey(signedPrivate);
        } catch (Error | Exception e) {
            AppLog.logException(e);
            signedPublic = null;
        }
        // Only the public half of this pair is kept; signedPrivate goes out of scope after this
        // method.
        this.publicKey = signedPublic;
        byte[] authPrivate = new byte[32];
        try {
            SecureRandom.getInstance("SHA1PRNG").nextBytes(authPrivate);
        } catch (NoSuchAlgorithmException e) {
            AppLog.error(new StringBuilder("PBKDF/").append(e.toString()).toString());
        }
        authPrivate[0] = (byte) (authPrivate[0] & 248);
        authPrivate[31] = (byte) ((authPrivate[31] & Byte.MAX_VALUE) | 64);
        byte[] authPublic = null;
        try {
            authPublic = (byte[]) EncryptUnit.GenPubKey(authPrivate);
        } catch (Error | Exception e) {
            AppLog.logException(e);
        }
        this.authPrivateKey = authPrivate;
        this.authPublicKey = authPublic;
        // Sign the version byte followed by the 32-byte public key.
        byte[] signedData = new byte[33];
        try {
            System.arraycopy(this.protocolVersion, 0, signedData, 0, 1);
            // If GenPubKey failed and publicKey is null, this copy throws, the catch logs it, and
            // signature stays null.
            System.arraycopy(this.publicKey, 0, signedData, 1, 32);
            // The signing key is ephemeralPrivateKey, not the private key that publicKey was
            // derived from.
            this.signature = (byte[]) EncryptUnit.CalculateSignature(this.ephemeralPrivateKey, signedData, signatureRandom);
        } catch (Error | Exception e) {
            AppLog.logException(e);
        }
    }

    public CryptoKeys() {
        generateKeys();
    }

    /**
     * The first call builds and caches the instance under the class lock, and the second null
     * check stops two racing threads from both constructing one; later calls return the cached
     * object without locking.
     */
    public static CryptoKeys getInstance() {
        if (instance == null) {
            synchronized (CryptoKeys.class) {
                if (instance == null) {
                    instance = new CryptoKeys();
                }
            }
        }
        return instance;
    }
}
