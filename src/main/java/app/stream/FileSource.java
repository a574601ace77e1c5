/*
 * Opens a file for read-only random access and closes it when the object is finalized.
 */
package app.stream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public class FileSource {
    public RandomAccessFile file;
    public int extra;

    public FileSource(File f) throws FileNotFoundException {
        file = new RandomAccessFile(f, "r");
    }

    public FileSource(String p) throws FileNotFoundException {
        file = new RandomAccessFile(p, "r");
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // Closing in finally-guarded order means the superclass finalizer still runs if close
            // throws.
            file.close();
        } finally {
            super.finalize();
        }
    }
}
