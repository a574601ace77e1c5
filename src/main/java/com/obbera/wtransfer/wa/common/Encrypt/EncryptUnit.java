package com.obbera.wtransfer.wa.common.Encrypt;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPrivateKeySpec;
import java.security.spec.XECPublicKeySpec;
import java.util.Arrays;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cryptographic helpers shared by the transport code: HKDF-SHA256, random keys, Curve25519 public
 * keys (X25519) and XEdDSA signatures made with a Curve25519 private key.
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

    /** The X25519 public key (little-endian u-coordinate) of a 32-byte Curve25519 private key. */
    public static byte[] GenPubKey(byte[] privateKey) throws GeneralSecurityException {
        KeyFactory factory = KeyFactory.getInstance("XDH");
        KeyAgreement agreement = KeyAgreement.getInstance("XDH");
        agreement.init(factory.generatePrivate(new XECPrivateKeySpec(NamedParameterSpec.X25519, privateKey)));
        agreement.doPhase(factory.generatePublic(new XECPublicKeySpec(NamedParameterSpec.X25519, BigInteger.valueOf(9))), true);
        return agreement.generateSecret();
    }

    // Edwards25519: field prime, group order, curve constant d and base point.
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final BigInteger Q = BigInteger.ONE.shiftLeft(252).add(new BigInteger("27742317777372353535851937790883648493"));
    private static final BigInteger D = new BigInteger("37095705934669439343138083508754565189542113879843219016388785533085940283555");
    private static final BigInteger[] B = {
            new BigInteger("15112221349535400772501151409588531511454012693041857206046113283949847762202"),
            new BigInteger("46316835694926478169428394003475163141307993866256225615783033603165251855960")};

    private static BigInteger[] add(BigInteger[] p1, BigInteger[] p2) {
        BigInteger t = D.multiply(p1[0]).multiply(p2[0]).multiply(p1[1]).multiply(p2[1]).mod(P);
        BigInteger x = p1[0].multiply(p2[1]).add(p1[1].multiply(p2[0])).multiply(BigInteger.ONE.add(t).modInverse(P));
        BigInteger y = p1[1].multiply(p2[1]).add(p1[0].multiply(p2[0])).multiply(BigInteger.ONE.subtract(t).modInverse(P));
        return new BigInteger[]{x.mod(P), y.mod(P)};
    }

    private static BigInteger[] mulBase(BigInteger k) {
        BigInteger[] r = {BigInteger.ZERO, BigInteger.ONE};
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            r = add(r, r);
            if (k.testBit(i)) r = add(r, B);
        }
        return r;
    }

    private static BigInteger le(byte[] b) {
        byte[] be = new byte[b.length];
        for (int i = 0; i < b.length; i++) be[i] = b[b.length - 1 - i];
        return new BigInteger(1, be);
    }

    private static byte[] le(BigInteger v) {
        byte[] out = new byte[32];
        for (int i = 0; i < 32; i++) out[i] = v.shiftRight(8 * i).byteValue();
        return out;
    }

    /** Point encoding: y little-endian with the low bit of x in the top bit. */
    private static byte[] encode(BigInteger[] p) {
        byte[] out = le(p[1]);
        if (p[0].testBit(0)) out[31] |= (byte) 0x80;
        return out;
    }

    private static BigInteger hashModQ(byte[]... parts) throws GeneralSecurityException {
        MessageDigest sha = MessageDigest.getInstance("SHA-512");
        for (byte[] part : parts) sha.update(part);
        return le(sha.digest()).mod(Q);
    }

    /**
     * XEdDSA signature (R || s, 64 bytes) of message with the Curve25519 private key, using the 64
     * random bytes given; it verifies as Ed25519 under the Edwards form of the public key.
     */
    public static byte[] CalculateSignature(byte[] privateKey, byte[] message, byte[] random64) throws GeneralSecurityException {
        BigInteger k = le(privateKey).mod(Q);
        BigInteger[] e = mulBase(k);
        // The Edwards public key is taken with sign bit 0, so a negates k when that bit is set.
        BigInteger a = e[0].testBit(0) ? Q.subtract(k).mod(Q) : k;
        byte[] publicKey = le(e[1]);
        byte[] prefix = new byte[32];
        Arrays.fill(prefix, (byte) 0xFF);
        prefix[0] = (byte) 0xFE;
        BigInteger r = hashModQ(prefix, le(a), message, random64);
        byte[] rEncoded = encode(mulBase(r));
        BigInteger s = r.add(hashModQ(rEncoded, publicKey, message).multiply(a)).mod(Q);
        byte[] signature = Arrays.copyOf(rEncoded, 64);
        System.arraycopy(le(s), 0, signature, 32, 32);
        return signature;
    }
}
