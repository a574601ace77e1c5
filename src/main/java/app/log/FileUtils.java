package app.log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class FileUtils {

    /**
     * Returns absolute paths of a directory's entries, newest first by last-modified time. Returns
     * null when listFiles gives null, as for a non-directory or an unreadable path; an empty
     * directory yields an empty array.
     */
    public static String[] listPaths(String path) {
        File[] paths = toFile(path).listFiles();
        if (paths != null) {
            if (paths.length > 1) {
                Arrays.sort(paths, new FileModifiedComparator());
            }
            String[] list = new String[paths.length];
            for (int i = 0; i < paths.length; i++)
                list[i] = paths[i].getAbsolutePath();

            return list;
        } else {
            return null;
        }
    }

    // Appends the file, or every file of a directory, to "<path>.gz", keeping what the archive already holds.
    public static File compressFile(String path) {
        // Stays null unless an archive exists after some item is processed; the archive found
        // after the last such item is returned.
        File ret = null;
        byte[] buffer = new byte[32768];

        File originalFile = toFile(path);
        ArrayList<File> originalFiles = new ArrayList<>();

        File pathFile = toFile(path);
        // For a directory only its direct entries are taken; nested contents are not walked.
        if (pathFile.exists() && pathFile.isDirectory()) {
            File[] subDir = pathFile.listFiles();
            if (subDir != null) {
                for (int i = 0; i < subDir.length; i++) {
                    originalFiles.add(subDir[i]);
                }
            }
        } else {
            File originalFile2 = toFile(path);
            if (originalFile2.exists() && originalFile2.isFile()) {
                originalFiles.add(originalFile2);
            }
        }

        // Each item rebuilds the same archive: the temp file is rewritten from scratch, the
        // archive's current data is copied in, then the item is appended. With entries a and b,
        // pass one writes a, and pass two writes a then b.
        for (File originalItem : originalFiles) {
            if (originalItem.exists()) {
                File gzf;
                File tmpf;

                // Writing goes to a .gz.tmp sibling that replaces the archive only after the item
                // is written, so the archive being read is never the file being written.
                gzf = new File(originalFile.getParentFile(), originalFile.getName() + ".gz");
                tmpf = new File(originalFile.getParentFile(), originalFile.getName() + ".gz.tmp");
                FileOutputStream fos;
                try {
                    // Opening with append=false truncates any temp file left from an earlier pass.
                    fos = new FileOutputStream(tmpf, false);
                } catch (Throwable ex) {
                    continue;
                }
                GZIPOutputStream gos;
                try {
                    gos = new GZIPOutputStream(fos);
                } catch (Throwable ex) {
                    try {
                        fos.close();
                    } catch (Throwable ignored) {
                    }
                    continue;
                }

                // Carry over the contents of the existing archive
                if (gzf.length() > 0L) {
                    BufferedInputStream gzin = null;
                    FileInputStream gzfin = null;
                    try {
                        gzfin = new FileInputStream(gzf);
                        gzin = new BufferedInputStream(new GZIPInputStream(gzfin));
                        int read;
                        try {
                            // Decompressed bytes are recompressed into the new stream, so the
                            // result is one gzip member rather than concatenated members.
                            while ((read = gzin.read(buffer, 0, buffer.length)) != -1) {
                                gos.write(buffer, 0, read);
                            }
                            gzin.close();
                        } catch (Throwable ex) {
                            try {
                                gzin.close();
                            } catch (Throwable ignored) {
                            }
                        }
                    } catch (Throwable ex) {
                        // A bad archive header throws before gzin exists, so its file is closed here.
                        try {
                            if (gzfin != null) gzfin.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }

                BufferedInputStream in = null;
                try {
                    in = new BufferedInputStream(new FileInputStream(originalItem));
                    int read;
                    while ((read = in.read(buffer, 0, buffer.length)) != -1) {
                        gos.write(buffer, 0, read);
                    }
                    in.close();
                    // gos must close before fos so the gzip trailer reaches the file before the
                    // rename.
                    gos.close();
                    fos.close();
                    tmpf.renameTo(gzf);
                    // If the rename did not happen, the leftover temp file is removed; the path
                    // comparison keeps this from deleting the archive itself.
                    if (tmpf.exists() && !tmpf.getAbsolutePath().equals(gzf.getAbsolutePath())) {
                        tmpf.delete();
                    }
                    if (gzf.exists()) {
                        ret = gzf;
                    }
                } catch (Throwable ex) {
                    // On a read or write failure every stream is closed and the partly written
                    // temp file still replaces the archive, so the archive can hold the
                    // carried-over data plus part of the item.
                    try {
                        in.close();
                    } catch (Throwable ignored) {
                    }
                    try {
                        gos.close();
                    } catch (Throwable ignored) {
                    }
                    try {
                        fos.close();
                    } catch (Throwable ignored) {
                    }
                    try {
                        tmpf.renameTo(gzf);
                    } catch (Throwable ignored) {
                    }
                    try {
                        if (tmpf.exists() && !tmpf.getAbsolutePath().equals(gzf.getAbsolutePath())) {
                            tmpf.delete();
                        }
                    } catch (Throwable ignored) {
                    }
                    if (gzf.exists()) {
                        ret = gzf;
                    }
                }
            }
        }

        return ret;
    }

    public static File toFile(String path) {
        // Held under the class lock, so conversions from concurrent threads run one at a time.
        synchronized (FileUtils.class) {
            File ret = null;
            if (path.startsWith("file://")) {
                try {
                    URI uri = new URI(path);
                    ret = new File(uri);
                } catch (Exception e) {
                    ret = null;
                }
            } else if (path.startsWith("cache://")) {
                ret = new File((File) null, path.substring(8, path.length()));
            } else {
                ret = new File(path);
            }
            return ret;
        }
    }

    /**
     * Returns whether the path's parent is an existing directory, first creating missing ancestors
     * from the top down. For /a/b/c.txt with only /a present, the call recurses on /a/b, finds /a,
     * then creates /a/b with a single mkdir.
     */
    public static boolean parentDirExists(String path) {
        File f = toFile(path);
        // A bare name's parent is the working directory.
        File parent = f.getAbsoluteFile().getParentFile();
        if (parent != null && parent.getAbsolutePath().length() > 0) {
            if (!parent.exists()) {
                if (parentDirExists(parent.getAbsolutePath())) {
                    // Returns the mkdir result directly, skipping the final existence check.
                    return createDir(parent.getAbsolutePath());
                }
            }
        }
        return parent.exists() && parent.isDirectory();
    }

    /**
     * Depth-first: children are deleted before the directory itself. After the first failed
     * delete, the remaining children are skipped and false is returned, leaving the directory in
     * place; a missing path counts as success.
     */
    public static boolean deleteRecursively(File f) {
        if (!f.exists()) {
            return true;
        }
        if (f.isDirectory()) {
            File[] list = f.listFiles();
            boolean ret = true;
            if (list != null) {
                for (int i = 0; i < list.length; i++) {
                    File tf = list[i];
                    if (tf.isDirectory()) {
                        if (ret) {
                            ret = deleteRecursively(tf);
                        }
                    } else {
                        if (ret) {
                            ret = tf.delete();
                        }
                    }
                }
            }
            if (ret) {
                return f.delete();
            }
            return false;
        } else {
            return f.delete();
        }
    }

    /**
     * Copies until end of stream with an 8 KB buffer and closes neither stream; the caller owns
     * both.
     */
    public static void copyStream(InputStream input, OutputStream output) {
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int count = input.read(buffer);
                if (count < 0) {
                    break;
                }
                output.write(buffer, 0, count);
            }
        } catch (Throwable ex) {
            // Any failure, including a checked IOException, reaches the caller unchanged even
            // though the method declares no throws clause.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Creates only the last path element, so it fails when the parent is missing. An existing
     * directory counts as success, while an existing plain file makes mkdir fail.
     */
    public static boolean createDir(String path) {
        File f = toFile(path);
        if (f.exists() && f.isDirectory()) {
            return true;
        }

        return f.mkdir();
    }

    /**
     * Ensures each ancestor recursively, then creates the last level, returning false as soon as
     * one level cannot be made.
     */
    public static boolean createDirWithParents(String path) {
        File f = toFile(path);
        File p = f.getParentFile();
        if (p != null) {
            if (!p.exists()) {
                if (createDirWithParents(p.getAbsolutePath())) {
                    return createDir(path);
                }
                return false;
            }
            return createDir(path);
        }
        return createDir(path);
    }

    public static boolean deletePath(String path) {
        File p = FileUtils.toFile(path);
        return deleteRecursively(p);
    }

    /**
     * Same outcome as createDirWithParents, but mkdirs creates all missing levels in one call.
     */
    public static boolean makeDirs(String path) {
        File f = toFile(path);
        if (f.exists() && f.isDirectory()) {
            return true;
        } else {
            return f.mkdirs();
        }
    }

    /**
     * Copies src to dst only when dst does not exist yet. An existing dst returns true only if it
     * resolves to the same File as src; otherwise the method returns false without overwriting.
     * Missing parent directories of dst are created first, and every failure ends in false rather
     * than an exception.
     */
    public static boolean copyFile(String src, String dst) {
        try {
            File source = FileUtils.toFile(src);
            File target = FileUtils.toFile(dst);

            if (target.exists()) {
                if (source.equals(target)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                if (!parentDirExists(dst)) {
                    return false;
                }
            }

            FileInputStream fi = null;
            try {
                fi = new FileInputStream(source);
                FileOutputStream fo = null;
                try {
                    fo = new FileOutputStream(target);
                    // An unchecked rethrow from copyStream lands in the catch below, which closes
                    // the output; the input is closed after the outer try.
                    copyStream(fi, fo);
                    fo.close();
                    fi.close();

                    return true;
                } catch (Exception ex) {
                    try {
                        fo.close();
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ex) {
            }
            if (fi != null) {
                fi.close();
            }
        } catch (Exception ex) {
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast is unchecked, so it never fails and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(ex).
        throw (T) thrown;
    }
}
