package app.log;

import java.io.File;
import java.util.Comparator;

// Orders files by last-modified time, newest first.
public class FileModifiedComparator implements Comparator {

    /**
     * lastModified() is 0 for a missing file, so such files sort last.
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        return Long.compare(((File) rhs).lastModified(), ((File) lhs).lastModified());
    }
}
