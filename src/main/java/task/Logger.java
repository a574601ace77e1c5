package task;

/**
 * Result passed to onMoveResult; both fields stay -1 until a step sets them.
 */
public class Logger {
    public int code = -1;
    public int value = -1;
}
