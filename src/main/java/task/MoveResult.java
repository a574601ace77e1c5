package task;

/**
 * Result passed to onMoveResult; both fields stay -1 until a step sets them.
 */
public class MoveResult {
    public int code = -1;
    public int value = -1;
}
