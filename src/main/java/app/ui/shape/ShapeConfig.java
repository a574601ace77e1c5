/*
 * Public default shape and fill settings, which ShapeDrawable's constructor copies, partly into
 * differently named fields.
 */
package app.ui.shape;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class ShapeConfig {

    public float arrowWidth = 25;
    public float cornerRadius =  20;
    public float arrowHeight =25;
    public float arrowOffset = 50;
    public int borderWidth = 1;
    public int arrowPosition = 1;
    public RectF bounds;
    public Bitmap bitmap;
}
