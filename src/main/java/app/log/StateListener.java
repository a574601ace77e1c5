/*
 * Callback receiving the new boolean value whenever a watched state changes.
 */
package app.log;

public interface StateListener {
    void onStateChange(boolean newState);
}
