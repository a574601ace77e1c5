/*
 * Receives task outcomes; the tasks shown report only through onResult, once per run.
 */
package task;

public abstract class TaskCallback {
    public TaskCallback(int ignored) {}

    public abstract void onSuccess(Object result);

    public abstract void onError(Exception error);

    public abstract void onResult(RestoreResult result);
}
