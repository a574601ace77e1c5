package app.backup.crypt;

import app.log.AppLog;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.common.FileUriUnits;
import com.obbera.wtransfer.wa.Protobuf.Backup;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Metadata read from a crypt14/crypt15 backup header, together with the
 * file metadata of the backup and, for crypt14, the provided key data.
 */
public class BackupInfo {
    // ---- file metadata ----
    public String path;
    public long lastModified;
    public long fileSize;
    public int version = -1;
    public AppType appType = AppType.UNKNOWN;

    // ---- backup metadata and key data ----
    public String jidSuffix;
    public String appVersion;
    public Backup.WaProvidedKeyData providedKeyData;

    /**
     * Parse the backup prefix and detect the encryption generation. Returns null when the
     * prefix, its metadata or its provided key data is missing.
     */
    public static BackupInfo fromStream(InputStream in)
        throws IOException {
        try {
            BackupInfo meta;
            // parseDelimitedFrom returns null when the stream is already at its end, so an empty
            // file ends up on the "prefix null" path below.
            Backup.BackupPrefix bp = Backup.BackupPrefix.parseDelimitedFrom(in);
            // Anything that is not WA_PROVIDED goes through this branch: crypt15 (HSM_CONTROLLED),
            // other key types, or no prefix at all.
            if (bp == null || bp.getKeyType() != Backup.BackupPrefix.KeyType.WA_PROVIDED) {
                if(null != bp) {
                    // crypt15: KeyType=HSM_CONTROLLED
                    Backup.HsmControlledKeyData hsmKeyData = bp.getHsmControlledKeyData();
                    Backup.BackupMetadata backup = bp.getBackupMetadata();

                    if(null != backup && null != hsmKeyData && bp.getKeyType() == Backup.BackupPrefix.KeyType.HSM_CONTROLLED) {
                        meta = new BackupInfo(backup);
                        meta.version = 15;
                        return meta;
                    }

                    // Other key types still yield metadata, but version stays -1, so fromPath
                    // falls back to the file name for the version.
                    if(null != backup) {
                        AppLog.warn("MsgstoreCrypt/BackupPrefix/KeyType="+bp.getKeyType());
                        return new BackupInfo(backup);
                    }

                    AppLog.warn("MsgstoreCrypt/BackupMetadata/null.");
                    return null;
                }

                AppLog.warn("MsgstoreCrypt/BackupPrefix/null.");
                return null;
            }

            // crypt14: KeyType=WA_PROVIDED
            if(bp.hasWaProvidedKeyData()) {
                meta = new BackupInfo(bp);
                meta.version = 14;
                return meta;
            }
            AppLog.warn("MsgstoreCrypt/ProvidedKeyData/null.");
        }
        catch(Exception e) {
            AppLog.warn("MsgstoreCrypt/build/fail to build : "+e.toString());
            // Rethrown after logging so the caller decides; fromPath catches it and returns null.
            throw e;
        }

        // Reached only for WA_PROVIDED prefixes that carry no provided key data.
        return null;
    }

    /** Build from an already-parsed BackupMetadata, which carries no provided key data. */
    public BackupInfo(Backup.BackupMetadata backup) {
        // Leaves version at -1; fromStream sets it for crypt15, and otherwise fromPath derives it
        // from the path.
        providedKeyData = null;
        jidSuffix = backup.getJidSuffix();
        appVersion = backup.getAppVersion();
    }

    /** Build from an already-parsed BackupPrefix with WA_PROVIDED key data. */
    public BackupInfo(Backup.BackupPrefix p) {
        providedKeyData = p.getWaProvidedKeyData();

        Backup.BackupMetadata backup = p.getBackupMetadata();
        if(null != backup) {
            jidSuffix = backup.getJidSuffix();
            appVersion = backup.getAppVersion();
        } else {
            AppLog.warn("MsgstoreCrypt/BackupMetadata/null.");
        }
    }

    /**
     * Parse the file header and build a complete BackupInfo (including file metadata).
     * When the header gives no version, it is taken from the last two characters of the path.
     */
    static public BackupInfo fromPath(String path) {
        BackupInfo meta = null;
        InputStream inputStream = null;

        try {
            inputStream = FileUriUnits.openInputStream(AppShell.context, path, 2);
            meta = fromStream(inputStream);

            if(null != meta) {
                // get file information and backup type
                File file = new File(path);

                meta.path = path;
                meta.lastModified = file.lastModified();
                meta.fileSize = file.length();
                meta.appType = AppType.WA;
                // The app type comes only from the path: any other path counts as WA.
                if(path.contains("WhatsApp Business") || path.contains("com.whatsapp.w4b"))
                    meta.appType = AppType.WB;

                if(meta.version <= 0) {
                    // Example: "msgstore.db.crypt14" gives "14", so version 14. A non-numeric
                    // ending throws, and the catch below still returns meta with path and type
                    // already set.
                    meta.version = Integer.parseInt(path.substring(path.length() - 2));
                }
            }

            inputStream.close();
            return meta;
        }
        catch(Exception e) {
            try {
                if(null != inputStream)
                    inputStream.close();
            } catch (Exception ignore) {
            }
            AppLog.warn("MsgstoreCrypt/build fail/"+path+"/"+e.toString());
        }

        // Null when the stream could not be parsed; possibly partly filled when a later step
        // threw.
        return meta;
    }

    /**
     * SHA-256 of the provided salt, so always 32 bytes; null for crypt15 and metadata-only
     * backups.
     */
    public byte[] getKeySha256() {
        if(null == providedKeyData)
            return null;

        byte[] salt = providedKeyData.getGoogleIdSalt().toByteArray();
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException ignore) {
        }
        if(null == md)
            return null;

        md.reset();
        md.update(salt);
        return md.digest();
    }

    public byte[] getKeySalt() {
        if(null == providedKeyData)
            return null;

        // toByteArray returns a new array on each call.
        return providedKeyData.getGoogleIdSalt().toByteArray();
    }
}
