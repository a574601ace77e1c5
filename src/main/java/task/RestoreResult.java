/*
 * Carries a task's status code, counts and text; -1 means unset.
 */
package task;

public class RestoreResult {
    public int code = -1;
    public int count = -1;
    public int total = -1;
    public String text = "";
}
