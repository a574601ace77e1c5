package task;

import java.io.File;

import app.errors.Callback;

/**
 * Callback for a mail sent with no one waiting on it: deletes the attached file once the send has
 * ended, whatever the outcome.
 */
public class FileDeleter implements Callback {
    public final File file;

    public FileDeleter(File file) {
        this.file = file;
    }

    @Override
    public void onResult(Exception error) {
        file.delete();
    }
}
