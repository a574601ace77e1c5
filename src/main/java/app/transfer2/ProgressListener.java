/*
 * A single callback that receives an integer progress value.
 */
package app.transfer2;

public interface ProgressListener {
    public void onProgress(int i);
}
