/*
 * Turns a horizontal swipe on the carousel view into a one-step index change on the shared
 * ImageSwitch. ACTION_DOWN stores the start point on that object, and ACTION_UP compares it with
 * the end point.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.obbera.wtransfer.UI.common.ImageSwitch;

/**
 * Swipes the image carousel: a swipe to the left shows the next entry, to the right the previous
 * one. Short or mostly vertical moves are ignored.
 */
public final class ImageSwitchTouchListener implements View.OnTouchListener {
    public final ImageSwitch imageSwitch;

    public ImageSwitchTouchListener(ImageSwitch imageSwitch) {
        this.imageSwitch = imageSwitch;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        ImageSwitch s = imageSwitch;
        // Every action returns true, including down, so the gesture keeps coming to this listener
        // and the matching up event arrives.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                s.touchStartX = event.getX();
                s.touchStartY = event.getY();
                return true;
            case MotionEvent.ACTION_UP: {
                float dx = event.getX() - s.touchStartX;
                float dy = event.getY() - s.touchStartY;
                // This is 40 dp in pixels. At density 3, a swipe must cover 120 px horizontally.
                float minDistance = 40 * v.getResources().getDisplayMetrics().density;
                // A null entries array, or a move steeper than 45 degrees, does nothing.
                if (s.entries == null || Math.abs(dx) < minDistance || Math.abs(dx) < Math.abs(dy)) {
                    return true;
                }
                int index = dx < 0 ? s.currentIndex + 1 : s.currentIndex - 1;
                // There is no wrap-around: a left swipe on the last entry or a right swipe on the
                // first is ignored.
                if (index >= 0 && index < s.entries.length) {
                    s.setCurrentImage(index);
                }
                return true;
            }
            default:
                return true;
        }
    }
}
