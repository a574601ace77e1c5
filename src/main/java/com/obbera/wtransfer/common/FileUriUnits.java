/*
 * Reaches files on shared storage through java.io first and, when that fails, through the Storage
 * Access Framework, using content URIs of the external storage documents provider.
 * buildDocumentUri is the hub: it turns a filesystem path and a one-based storage flag into a
 * document or tree URI, and each provider access here starts from a URI it built. moveFile and
 * renameFile back up an existing destination and then try File.renameTo before DocumentsContract.
 * The stream openers try a direct stream before a document stream. createDocumentFile walks and
 * creates the document tree under one of two fixed trees and caches each new file's parent for
 * later files in the same folder.
 */
package com.obbera.wtransfer.common;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import androidx.annotation.Keep;
import androidx.documentfile.provider.DocumentFile;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.UI.wa.widget.ArrowLocationIndex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.log.AppLog;
import app.log.FileUtils;

public class FileUriUnits {
    /**
     * This prefix ends in '/' and is stripped from paths before they are split into document
     * names; the literal '/storage/emulated/0/' is stripped too, so both forms of the primary
     * volume give the same names.
     */
    public static String storageRoot = (Environment.getExternalStorageDirectory().getPath() != null ? Environment.getExternalStorageDirectory().getPath() : "/storage/emulated/0") + "/";
    /**
     * Maps a directory's absolute java.io path to that directory's DocumentFile.
     * createDocumentFile fills it after creating a file there, and it holds at most 500 entries:
     * once full, new directories are not added and nothing is evicted.
     */
    public static Map parentDocCache = new HashMap();

    @Keep
    public static int getFileDescriptorDetach(final String path, final int storageFlag, final String mode) {
        Uri uri = Uri.parse(buildDocumentUri(path, 2));
        try {
            return AppShell.appContext.getContentResolver().openFileDescriptor(uri, mode).detachFd();
        } catch (Exception e) {
            AppLog.error("IOException/Failed to get File Descriptor/" + e.toString());
            return -1;
        }
    }

    /**
     * With overwrite set, an existing destination is first renamed to a backup such as 'b.db' to
     * 'b.db.bak_' plus the suffix, and that backup is left in place. Without overwrite, an
     * existing destination makes the call return false. The plain File.renameTo is tried before
     * the document provider.
     */
    public static boolean moveFile(String srcPath, String destPath, boolean overwrite, int storageFlag) {
        try {
            File srcFile = new File(srcPath);
            File destFile = new File(destPath);
            if (destFile.exists()) {
                if (!overwrite) {
                    AppLog.info("dest exist " + destPath);

                    return false;
                }

                String temp = destFile.getAbsolutePath() + ".bak_" + DbQueries.backupSuffix();
                // The backup rename passes overwrite=false, so if a backup of that name already
                // exists, the whole move stops here instead of replacing it.
                if (!renameFile(destPath, temp, false, storageFlag)) {
                    AppLog.error("failed rename 3 " + destPath + " to " + temp);
                    return false;
                }
            }
            if (srcFile.renameTo(destFile)) {
                AppLog.info("move " + srcPath + " to " + destPath);
                return true;
            }

            // The fallback needs three URIs built with the same flag: the source document, its
            // current parent and the destination parent.
            Uri uri = Uri.parse(buildDocumentUri(srcPath, storageFlag));
            Uri parentUri = Uri.parse(buildDocumentUri(srcFile.getParentFile().getAbsolutePath(), storageFlag));
            Uri destParentUri = Uri.parse(buildDocumentUri(destFile.getParentFile().getAbsolutePath(), storageFlag));

            Uri newUri = null;
            // moveDocument needs API 24 and changes only the parent, so a document whose name
            // differs from the destination's is renamed after the move.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                newUri = DocumentsContract.moveDocument(AppShell.appContext.getContentResolver(), uri, parentUri, destParentUri);
                if (newUri != null && !srcFile.getName().equals(destFile.getName()))
                    newUri = DocumentsContract.renameDocument(AppShell.appContext.getContentResolver(), newUri, destFile.getName());
            } else
                AppLog.error("SDK version little than 24");

            if (newUri != null) {
                AppLog.info("move " + uri.toString() + " to " + newUri.toString());
                return true;
            } else {
                AppLog.info("failed move " + uri.toString() + " to " + destFile.getName());
                return false;
            }
        } catch (Exception e) {
            // Any exception ends here and the move reports false, for example a
            // NullPointerException from a path with no parent directory, or from flag 0 in
            // buildDocumentUri.
            AppLog.error("failed move 2 " + srcPath + " to " + destPath);
            AppLog.logException(e);
        }
        return false;
    }

    /**
     * The root tree is chosen from the path text: a path containing 'Android/media' uses that tree
     * (checked first), a path containing the second folder name uses the flag-6 tree, and any
     * other path returns null. If the final name already exists, the walk only descends,
     * childDocument stays null and null is returned.
     */
    public static DocumentFile createDocumentFile(Context context, String path) {
        DocumentFile rootDocument = null;
        DocumentFile childDocument = null;
        try {
            String documentPath = null;
            if (path.contains("Android/media")) {
                // Flag 3 gives a tree URI whose document part is the tree root itself,
                // '.../tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia'.
                documentPath = FileUriUnits.buildDocumentUri("Android/media", 3);
                rootDocument = DocumentFile.fromTreeUri(context, Uri.parse(documentPath));
            } else if (path.contains("WhatsApp")) {
                documentPath = FileUriUnits.buildDocumentUri("WhatsApp", 6);
                rootDocument = DocumentFile.fromTreeUri(context, Uri.parse(documentPath));
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }

        try {
            if (rootDocument == null) {
                AppLog.error("failed to get base document/" + path);
                return null;
            }

            // Example: '/storage/emulated/0/Android/media/x/a.txt' gives the names [Android,
            // media, x, a.txt].
            List<String> names = new ArrayList<>(Arrays.asList(path.replace(storageRoot, "").replace("/storage/emulated/0/", "").split("/")));

            File parentFile = new File(path).getParentFile();
            // Fast path: when an earlier call created a file in the same directory, the new file
            // is created straight in the cached parent without walking the tree. If that fails,
            // the full walk below runs.
            if (parentFile != null && names != null && names.size() > 0) {
                DocumentFile parentDocument = (DocumentFile) parentDocCache.get(parentFile.getAbsolutePath());
                if (parentDocument != null) {
                    DocumentFile document = parentDocument.createFile("", names.get(names.size() - 1));
                    if (document != null && document.isFile()) {
                        return document;
                    }
                }
            }

            // The root document already stands for the first one or two names, so the walk starts
            // after them; in the example above j is 2 and the walk visits x, then a.txt.
            int j = 0;
            if (names.size() > 1 && names.get(0).equals("Android") && names.get(1).equals("media")) {
                j = 2;
            } else if (names.size() > 0 && names.get(0).equals("WhatsApp")) {
                j = 1;
            }

            //try to locate existing document tree
            for (int i = j; i < names.size(); i++) {
                boolean error = false;
                // Empty names, such as those from a leading or doubled slash, are skipped.
                if (names.get(i) == null || names.get(i).isEmpty())
                    continue;

                // Each name is looked up in the current directory document; an existing entry is
                // only descended into, and only a missing one is created.
                DocumentFile document = rootDocument.findFile(names.get(i));
                //create document
                if (document == null) {
                    // Names before the last are directories. Each of up to three attempts tries
                    // createDirectory, then DocumentsContract.createDocument with the directory
                    // MIME type followed by findFile to get the new child.
                    if (i < names.size() - 1) {
                        AppLog.info("new dir document/" + names.get(i));
                        for (int k = 0; k < 3; k++) {
                            document = rootDocument.createDirectory(names.get(i));

                            if (document != null && document.isDirectory()) {
                                AppLog.info("createDirectory/" + document.getUri());
                                error = false;
                                break;
                            }

                            DocumentsContract.createDocument(AppShell.appContext.getContentResolver(),
                                    rootDocument.getUri(), DocumentsContract.Document.MIME_TYPE_DIR, names.get(i));
                            document = rootDocument.findFile(names.get(i));
                            if (document != null && document.isDirectory()) {
                                AppLog.info("createDocument/" + document.getUri());
                                error = false;
                                break;
                            }

                            AppLog.info("create dir failed/uri=" + rootDocument.getUri() + "/name=" + names.get(i) + "/" + k);
                            error = true;
                        }
                    } else {
                        // The last name is the file itself, created with an empty MIME type in the
                        // same pattern of up to three attempts.
                        for (int k = 0; k < 3; k++) {
                            childDocument = rootDocument.createFile("", names.get(i));
                            if (childDocument != null && childDocument.isFile()) {
                                error = false;
                                break;
                            }

                            DocumentsContract.createDocument(AppShell.appContext.getContentResolver(),
                                    rootDocument.getUri(), "", names.get(i));
                            childDocument = rootDocument.findFile(names.get(i));
                            if (childDocument != null && childDocument.isFile()) {
                                error = false;
                                break;
                            }

                            AppLog.info("create file failed/uri=" + rootDocument.getUri() + "/name=" + names.get(i) + "/" + k);
                            error = true;
                        }
                        // Caching the new file's parent lets the next file in this directory skip
                        // the walk; the key is the java.io parent path, which matches the lookup
                        // above.
                        if (childDocument != null && childDocument.isFile() && parentFile != null
                                && parentDocCache.size() < 500) {
                            parentDocCache.put(parentFile.getAbsolutePath(), childDocument.getParentFile());
                        }
                    }
                }

                // Descending here makes the next name resolve inside this directory. After three
                // failed attempts error stays true and the method returns null.
                if (document != null)
                    rootDocument = document;
                if (error)
                    return null;
            }

            return childDocument;
        } catch (final Exception e) {
            // On an exception, whatever file document was created so far, or null, is returned
            // after logging the directory that was reached.
            AppLog.error("Create document error.");
            if (rootDocument != null) {
                try {
                    AppLog.error(rootDocument.getUri().toString());
                } catch (Exception ei) {
                }
            }
            AppLog.logException(e);
            return childDocument;
        }
    }

    /**
     * Uses the same backup-then-rename steps as moveFile: File.renameTo first, then
     * DocumentsContract.renameDocument. The provider fallback passes only the name part of
     * destPath, so the document stays in its current directory.
     */
    public static boolean renameFile(String srcPath, String destPath, boolean overwrite, int storageFlag) {
        try {
            File srcFile = new File(srcPath);
            File destFile = new File(destPath);
            if (destFile.exists()) {
                if (!overwrite) {
                    AppLog.info("dest exist " + destPath);
                    return false;
                }
                String temp = destFile.getAbsolutePath() + ".bak_" + DbQueries.backupSuffix();
                // overwrite=false keeps the recursion one level deep: the inner call returns false
                // if the backup name is taken, instead of backing up the backup.
                if (!renameFile(destPath, temp, false, storageFlag)) {
                    AppLog.error("failed rename 3 " + destPath + " to " + temp);
                    return false;
                }
            }
            if (srcFile.renameTo(destFile)) {
                AppLog.info("rename " + srcPath + " to " + destPath);
                return true;
            }

            Uri uri = Uri.parse(buildDocumentUri(srcPath, storageFlag));
            File dst = new File(destPath);
            Uri newUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                newUri = DocumentsContract.renameDocument(AppShell.appContext.getContentResolver(), uri, dst.getName());
            } else
                AppLog.error("SDK version little than 24");
            if (newUri != null) {
                AppLog.info("rename " + uri.toString() + " to " + newUri.toString());
                return true;
            } else {
                AppLog.info("failed rename " + uri.toString() + " to " + destFile.getName());
                return false;
            }
        } catch (Exception e) {
            AppLog.error("failed rename 2 " + srcPath + " to " + destPath);
            AppLog.logException(e);
        }
        return false;
    }

    /**
     * toIndex maps flag 1 to case 0. Flags 1, 3 and 7 wrap the URI with fromTreeUri and flag 2
     * with fromSingleUri. Other flags such as 4, 5 and 6 leave the result null, which is logged.
     * Flag 0 throws inside the try before a URI exists, so it returns null without that log line.
     */
    public static DocumentFile getDocumentFile(Context context, String path, int storageFlag) {
        Uri uri = null;
        DocumentFile documentFile = null;
        try {
            uri = Uri.parse(buildDocumentUri(path, storageFlag));
            switch (ArrowLocationIndex.toIndex(storageFlag)) {
                case 0:
                    documentFile = DocumentFile.fromTreeUri(context, uri);
                    break;
                case 1:
                    // For flag 2, a path accepted by the DbQueries check is rebuilt with flag 6,
                    // so it is addressed through the second fixed tree.
                    if (DbQueries.isWhatsAppPath(path)) {
                        uri = Uri.parse(buildDocumentUri(path, 6));
                    }
                    documentFile = DocumentFile.fromSingleUri(context, uri);
                    break;
                case 2:
                case 6:
                    documentFile = DocumentFile.fromTreeUri(context, uri);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        if (documentFile == null && uri != null) {
            AppLog.error("failed to open file: " + uri.toString());
        }
        return documentFile;
    }

    /**
     * Example: '/storage/emulated/0/Android/media/x/a.txt' with flag 3 gives
     * '.../tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fx%2Fa.txt'.
     */
    public static String buildDocumentUri(String path, int storageFlag) {
        // Only one trailing slash is dropped, so a directory path ends with its own name.
        if (path.endsWith("/"))
            path = path.substring(0, path.length() - 1);
        String documentPath = "";
        String[] names = null;
        try {
            DocumentFile document = DocumentFile.fromFile(new File(path));
            String uri = document.getUri().toString();
            names = uri.replace(storageRoot, "").replace("/storage/emulated/0/", "").replace("file://", "").replace("cache://", "").split("/");
        } catch (Exception e) {
            AppLog.error("DocumentFile/" + e);
        }
        String[] rawNames = path.replace(storageRoot, "").replace("/storage/emulated/0/", "").split("/");
        // Names taken from the DocumentFile file URI are used only when they line up one-to-one
        // with the raw path's names. Otherwise, or when building that URI failed, the raw names
        // are used.
        if (names == null || names.length != rawNames.length) {
            names = rawNames;
        }

        StringBuilder stringBuilder = new StringBuilder();
        // All names except the last are joined with '%2F', an encoded '/', and empty ones are
        // skipped; the last name is appended as is, even if empty.
        for (int i = 0; i < names.length - 1; i++) {
            if (names[i].length() == 0)
                continue;
            stringBuilder.append(names[i] + "%2F");
        }
        stringBuilder.append(names[names.length - 1]);
        documentPath = stringBuilder.toString();

        // toIndex(flag) is flag - 1. Flags 2, 3 and 7 give a document inside the Android/media
        // tree, flags 1 and 4 a plain document URI, flag 5 a tree URI rooted at the path, and flag
        // 6 a document inside the second fixed tree. Other flags give '', and flag 0 throws a
        // NullPointerException.
        switch (ArrowLocationIndex.toIndex(storageFlag)) {
            case 1:
            case 2:
            case 6:
                return "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3A" + documentPath;
            case 0:
            case 3:
                return "content://com.android.externalstorage.documents/document/primary%3A" + documentPath;
            case 4:
                return "content://com.android.externalstorage.documents/tree/primary%3A" + documentPath;
            case 5:
                return "content://com.android.externalstorage.documents/tree/primary%3AWhatsApp/document/primary%3A" + documentPath;
            default:
                return "";
        }
    }

    /**
     * Reverses the Android/media tree form of buildDocumentUri. Every '/' is first encoded as
     * '%2F' so the prefix constants match. Then the prefix is swapped for storageRoot, and only
     * '%2F' and '%20' are decoded. Flags other than 1, 2 and 3 give ''.
     */
    public static String toDocumentPath(String sourcePath, int storageFlag) {
        String documentPath = "";
        sourcePath = sourcePath.replace(storageRoot, "").replace("/", "%2F");
        switch (ArrowLocationIndex.toIndex(storageFlag)) {
            case 1:
            case 2:
                // Example with storageRoot '/storage/emulated/0/':
                // '.../tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fa%20b.txt'
                // becomes '/storage/emulated/0/Android/media/a%20b.txt' here, then
                // '/storage/emulated/0/Android/media/a b.txt' after the final step.
                documentPath = sourcePath.replace("content:%2F%2Fcom.android.externalstorage.documents%2Ftree%2Fprimary%3AAndroid%2Fmedia%2Fdocument%2Fprimary%3A",
                        storageRoot).replace("%2F", "/");
                break;
            case 0:
                // the result of this call is not used
                sourcePath.replace("content:%2F%2Fcom.android.externalstorage.documents%2Ftree%2Fprimary%3A", storageRoot)
                        .replace("content:%2F%2Fcom.android.externalstorage.documents%2Fdocument%2Fprimary%3A", storageRoot).replace("%2F", "/");
                documentPath = sourcePath.replace("content:%2F%2Fcom.android.externalstorage.documents%2Ftree%2Fprimary%3AAndroid%2Fmedia%2Fdocument%2Fprimary%3A",
                        storageRoot).replace("%2F", "/");
                break;
            default:
                break;
        }

        documentPath = documentPath.replace("%20", " ");
        return documentPath;
    }

    /**
     * Tries a direct stream first, using NIO on API 26 and above or FileInputStream below; any
     * exception there is dropped silently. Next it opens the flag's document through the content
     * resolver if the document reports canRead. Returns null when both fail, and the caller must
     * close the stream.
     */
    public static InputStream openInputStream(Context context, String path, int storageFlag) {
        InputStream inputStream = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                inputStream = Files.newInputStream(Paths.get(path));
            else
                inputStream = new FileInputStream(path);

            if (inputStream != null)
                return inputStream;
        } catch (Exception e) {
        }
        try {
            DocumentFile documentFile = FileUriUnits.getDocumentFile(context, path, storageFlag);
            if (documentFile != null && documentFile.canRead()) {
                inputStream = context.getContentResolver().openInputStream(documentFile.getUri());
            }
            if (inputStream == null && documentFile != null) {
                AppLog.error("failed to get file input stream: " + documentFile.getUri().toString());
            }
        } catch (Exception e) {
        }
        return inputStream;
    }


    /**
     * The direct stream is tried first; with default options both Files.newOutputStream and
     * FileOutputStream create or truncate the file. Otherwise a missing file is created through
     * createDocumentFile. If that gives nothing writable, the flag's document is used, and the
     * document is opened in mode 'wt', write with truncation. Returns null when all of these fail.
     */
    public static OutputStream openOutputStream(Context context, String path, int storageFlag) {
        OutputStream outputStream = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                outputStream = Files.newOutputStream(Paths.get(path));
            else
                outputStream = new FileOutputStream(path);
            if (outputStream != null)
                return outputStream;
        } catch (Exception e) {
        }
        try {
            DocumentFile documentFile = null;
            if (!FileUtils.toFile(path).exists()) {
                documentFile = createDocumentFile(context, path);
                // Creation failures are logged only while the shared counter is below 50, so at
                // most 50 such lines are written per process.
                if (documentFile == null && newDocFailures < 50) {
                    newDocFailures++;
                    AppLog.error("new doc file failed/" + path);
                }
            }
            if (documentFile == null || !documentFile.canWrite()) {
                documentFile = FileUriUnits.getDocumentFile(context, path, storageFlag);
            }

            if (documentFile != null && documentFile.canWrite()) {
                outputStream = context.getContentResolver().openOutputStream(documentFile.getUri(), "wt");
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return outputStream;
    }

    /**
     * Counts logged creation failures in openOutputStream; it stops rising at 50.
     */
    public static int newDocFailures = 0;
}
