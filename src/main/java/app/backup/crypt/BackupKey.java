/*
 * Holds a raw backup key and reads or writes the keys kept in two preference sets. crypt14 keys
 * are stored with the SHA-256 of their salt, and matchKeys picks those whose hash equals the one
 * BackupInfo reads for a file; crypt15 keys are stored with a jid suffix and selected by it. Reads
 * and writes of the sets lock on the class, so an add cannot interleave with a read.
 */
package app.backup.crypt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.obbera.wtransfer.AppShell;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A backup key; the static members read the stored keys (prefs "keys_15" for crypt15, "keys_14"
 * for the crypt14 keys downloaded at sign-in).
 */
public class BackupKey {
    public final byte[] key;
    /** crypt14 only: SHA-256 of the google id salt the key belongs to (BackupInfo.getKeySha256). */
    public byte[] saltHash;

    public BackupKey(byte[] key) {
        this.key = key;
    }

    /** 64 hex digits to the 32-byte key; null for anything else. */
    public static byte[] deriveKeyFromHex(String hex) {
        if (hex == null || !hex.matches("[0-9a-fA-F]{64}")) {
            return null;
        }
        byte[] out = new byte[32];
        for (int i = 0; i < 32; i++) {
            // Each pair of hex digits becomes one byte; "ff" parses to 255 and the cast stores it
            // as -1.
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }

    /** Each "keys_14" entry is the Base64 key, a comma, then the Base64 hash of its salt. */
    public static List<BackupKey> loadStoredKeys() {
        List<BackupKey> keys = new ArrayList<>();
        synchronized (BackupKey.class) {
            Set<String> set = AppShell.context.getSharedPreferences("keys_14", 0).getStringSet("keys_14", new HashSet<String>());
            for (String entry : set) {
                String[] parts = entry.split(",");
                // Entries that do not split into exactly two parts are skipped.
                if (parts.length == 2) {
                    BackupKey backupKey = new BackupKey(Base64.decode(parts[0], Base64.NO_WRAP));
                    backupKey.saltHash = Base64.decode(parts[1], Base64.NO_WRAP);
                    keys.add(backupKey);
                }
            }
        }
        return keys;
    }

    /** Stores a downloaded crypt14 key under the hash of its google id salt. */
    public static boolean saveCrypt14Key(byte[] key, byte[] googleIdSalt) {
        try {
            // Hashing the salt here lets matchKeys compare it directly with the hash
            // BackupInfo.getKeySha256 returns.
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(googleIdSalt);
            synchronized (BackupKey.class) {
                SharedPreferences prefs = AppShell.context.getSharedPreferences("keys_14", 0);
                // The stored set is copied before adding, so the instance handed out by
                // preferences is not changed in place; an identical entry is kept only once.
                Set<String> set = new HashSet<>(prefs.getStringSet("keys_14", new HashSet<String>()));
                set.add(Base64.encodeToString(key, Base64.NO_WRAP) + "," + Base64.encodeToString(hash, Base64.NO_WRAP));
                // commit writes synchronously and its result is returned; any exception, such as
                // from a null salt, returns false.
                return prefs.edit().putStringSet("keys_14", set).commit();
            }
        } catch (Exception e) {
            return false;
        }
    }

    public static List<BackupKey> loadKeys() {
        return loadStoredKeys();
    }

    /** The keys whose salt hash is the one in this crypt14 file's header. */
    public static List<BackupKey> matchKeys(String cryptPath, List<BackupKey> keys) {
        List<BackupKey> matched = new ArrayList<>();
        BackupInfo info = BackupInfo.fromPath(cryptPath);
        // A path BackupInfo cannot read, or a file without a hash, leaves hash null and the result
        // empty.
        byte[] hash = info == null ? null : info.getKeySha256();
        for (BackupKey backupKey : keys) {
            if (hash != null && Arrays.equals(hash, backupKey.saltHash)) {
                matched.add(backupKey);
            }
        }
        return matched;
    }

    public static List<BackupKey> findCrypt14Keys(String cryptPath, List<BackupKey> keys) {
        return matchKeys(cryptPath, keys);
    }

    /** The crypt15 keys stored in prefs "keys_15" ("base64key,jidSuffix") for this jid suffix. */
    public static List<BackupKey> loadKeysByIdentifier(String jidSuffix) {
        List<BackupKey> keys = new ArrayList<>();
        synchronized (BackupKey.class) {
            SharedPreferences prefs = AppShell.context.getSharedPreferences("keys_15", Context.MODE_PRIVATE);
            for (String entry : prefs.getStringSet("keys_15", new HashSet<String>())) {
                int comma = entry.indexOf(',');
                // The text after the first comma must equal the suffix exactly, and comma > 0
                // skips entries with nothing before the comma; a null suffix compares as the text
                // "null".
                if (comma > 0 && entry.substring(comma + 1).equals(String.valueOf(jidSuffix))) {
                    keys.add(new BackupKey(Base64.decode(entry.substring(0, comma), Base64.NO_WRAP)));
                }
            }
        }
        return keys;
    }

    public static List<BackupKey> findCrypt15Keys(String jidSuffix) {
        return loadKeysByIdentifier(jidSuffix);
    }
}
