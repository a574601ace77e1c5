/*
 * Draws a rounded box with a triangular arrow on one side, filled with a solid colour or a scaled
 * bitmap. The constructor copies settings from a ShapeConfig. draw first prepares the paint
 * according to fillMode, then appends an outline to the path field according to shape, mapping
 * both through ArrowLocationIndex.toIndex, and fills that path. All geometry and the intrinsic
 * size come from the RectF bounds field.
 */
package app.ui.shape;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.obbera.wtransfer.UI.wa.widget.ArrowLocationIndex;

public class ShapeDrawable extends Drawable {

    public Path path = new Path();
    public RectF bounds;
    public float cornerRadius;
    /**
     * For left and right arrows this is the arrow's vertical span; for top and bottom arrows it is
     * the arrow's depth.
     */
    public float borderWidth;
    /**
     * The arrow's horizontal depth for left and right arrows, and its base width for top and
     * bottom ones.
     */
    public float arrowWidth;
    /**
     * For top and bottom arrows, the distance of the arrow base from bounds.left. For left and
     * right arrows, the y of the base's upper end, used as given.
     */
    public float arrowOffset;
    public int color ;
    public Bitmap bitmap;
    public BitmapShader shader;
    public Paint paint;
    /**
     * toIndex result 0 puts the arrow on the left, 1 on the right, 2 on top and 3 on the bottom;
     * any other value adds nothing to the path.
     */
    public int shape;
    /**
     * toIndex result 0 fills with the colour and 1 with the bitmap; other values leave the paint
     * unchanged.
     */
    public int fillMode;


    public ShapeDrawable(ShapeConfig shapeConfig, ShapeBase shapeBase) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bounds = shapeConfig.bounds;
        this.cornerRadius = shapeConfig.cornerRadius;
        // Takes the config's arrowHeight, so here it sizes the arrow rather than a stroke.
        this.borderWidth = shapeConfig.arrowHeight;
        this.arrowWidth = shapeConfig.arrowWidth;
        this.arrowOffset = shapeConfig.arrowOffset;
        this.color = Color.RED;
        this.bitmap = shapeConfig.bitmap;
        this.shape = shapeConfig.arrowPosition;
        // Takes the config's borderWidth, while shape takes arrowPosition; the config defaults
        // both to 1.
        this.fillMode = shapeConfig.borderWidth;
    }


    @Override
    public void draw(Canvas canvas) {

        switch (ArrowLocationIndex.toIndex(fillMode)) {
            // Example: after setAlpha(128), red 0xFFFF0000 becomes 0x80FF0000. getAlpha is read
            // before setColor overwrites the alpha.
            case 0:
                // The colour's RGB with the alpha that setAlpha gave the paint.
                paint.setColor((paint.getAlpha() << 24) | (color & 0x00FFFFFF));
                break;
            case 1:
                // Without a bitmap nothing is drawn at all, not even the outline.
                if (bitmap == null)
                    return;

                if (shader == null)
                    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

                paint.setShader(shader);

                // Scale bitmap to view.
                Matrix matrix = new Matrix();
                matrix.set(null);
                float bitmapWidth = bitmap.getWidth();
                float bitmapHeight = bitmap.getHeight();
                float widthRadio = getIntrinsicWidth() / bitmapWidth;
                float heightRadio = getIntrinsicHeight() / bitmapHeight;
                // The smaller ratio fits the whole bitmap inside bounds and keeps its aspect. For
                // example, bounds 200x100 and a 400x400 bitmap give ratios 0.5 and 0.25, so scale
                // 0.25 draws it at 100x100, and CLAMP repeats the edge pixels over the rest.
                float scale = Math.min(widthRadio, heightRadio);
                float xSpread = scale;
                float ySpread = scale;
                matrix.postScale(xSpread, ySpread);
                matrix.postTranslate(bounds.left, bounds.top);
                shader.setLocalMatrix(matrix);

        }


        switch (ArrowLocationIndex.toIndex(shape)) {
            case 0:
                //left
                path.moveTo(bounds.left + arrowWidth + cornerRadius, bounds.top);
                // Each corner arc sits in a cornerRadius-sized square, so its radius is
                // cornerRadius/2. Angles run clockwise with y pointing down: 270 to 360 is top to
                // right, 0 to 90 right to bottom, 90 to 180 bottom to left, and 180 to 270 left to
                // top.
                path.lineTo(bounds.width() - cornerRadius, bounds.top);

                // top-right conner
                path.arcTo(new RectF(bounds.right - cornerRadius,
                                bounds.top,
                                bounds.right,
                                bounds.top + cornerRadius),
                        270, 90);

                path.lineTo(bounds.right, bounds.bottom - cornerRadius);
                path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius,
                                bounds.right,
                                bounds.bottom),
                        0, 90);

                path.lineTo(bounds.left + arrowWidth + cornerRadius, bounds.bottom);
                // bottom-left conner
                path.arcTo(new RectF(bounds.left + arrowWidth,
                                bounds.bottom - cornerRadius,
                                bounds.left + arrowWidth + cornerRadius,
                                bounds.bottom),
                        90, 90);

                // Draw arrow
                path.lineTo(bounds.left + arrowWidth, borderWidth + arrowOffset);
                // The arrow runs bottom up, from arrowOffset+borderWidth to the tip on bounds.left
                // at arrowOffset+borderWidth/2, then back to arrowOffset. The defaults 50 and 25
                // give 75, 62.5 and 50.
                path.lineTo(bounds.left, borderWidth / 2f + arrowOffset);
                path.lineTo(bounds.left + arrowWidth, arrowOffset);
                path.lineTo(bounds.left + arrowWidth, bounds.top + cornerRadius);

                // top-left conner
                path.arcTo(new RectF(bounds.left + arrowWidth,
                                bounds.top,
                                bounds.left + arrowWidth + cornerRadius,
                                bounds.top + cornerRadius),
                        180, 90);
                path.close();
                break;

            case 1:
                //right
                path.moveTo(bounds.left + cornerRadius, bounds.top);
                path.lineTo(bounds.width() - cornerRadius - arrowWidth, bounds.top);

                // top-right conner
                path.arcTo(new RectF(bounds.right - cornerRadius - arrowWidth,
                                bounds.top,
                                bounds.right - arrowWidth,
                                bounds.top + cornerRadius),
                        270, 90);

                // The arrow runs top down on the right edge, with its tip on bounds.right halfway
                // through its borderWidth span.
                path.lineTo(bounds.right - arrowWidth, arrowOffset);
                path.lineTo(bounds.right, arrowOffset + borderWidth / 2f);
                path.lineTo(bounds.right - arrowWidth, arrowOffset + borderWidth);
                

                path.lineTo(bounds.right - arrowWidth, bounds.bottom - cornerRadius);
                path.arcTo(new RectF(bounds.right - cornerRadius - arrowWidth, bounds.bottom - cornerRadius,
                                bounds.right - arrowWidth, bounds.bottom),
                        0, 90);

                // bottom
                path.lineTo(bounds.left + arrowWidth, bounds.bottom);
                // bottom-left conner
                path.arcTo(new RectF(bounds.left,
                                bounds.bottom - cornerRadius,
                                bounds.left + cornerRadius,
                                bounds.bottom),
                        90, 90);

                // left
                path.arcTo(new RectF(bounds.left,
                                bounds.top,
                                bounds.left + cornerRadius,
                                bounds.top + cornerRadius),
                        180, 90);
                // The left edge has no lineTo: arcTo draws the straight segment from the
                // bottom-left arc's end to the top-left arc's start.
                path.close();
                break;

            case 2:
                // TOP
                path.moveTo(Math.min(arrowOffset, cornerRadius) + bounds.left, bounds.top + borderWidth);
                path.lineTo(bounds.left + arrowOffset, bounds.top + borderWidth);

                // The tip sits on bounds.top, centred over the base. For example, offset 50 and
                // width 25 give a base from 50 to 75 and a tip x of 62.5, measured from
                // bounds.left.
                path.lineTo(bounds.left + arrowWidth / 2f + arrowOffset, bounds.top);
                path.lineTo(bounds.left + arrowWidth + arrowOffset, bounds.top + borderWidth);
                
                path.lineTo(bounds.right - cornerRadius, bounds.top + borderWidth);

                // Top-right corner
                path.arcTo(new RectF(bounds.right - cornerRadius,
                                bounds.top + borderWidth,
                                bounds.right,
                                bounds.top + borderWidth + cornerRadius),
                        270, 90);
                
                path.lineTo(bounds.right, bounds.bottom - cornerRadius);
                
                path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius,
                                bounds.right,
                                bounds.bottom),
                        0, 90);
                
                path.lineTo(bounds.left + cornerRadius, bounds.bottom);
                
                // bottom-left conner
                path.arcTo(new RectF(bounds.left ,
                                bounds.bottom - cornerRadius,
                                bounds.left + cornerRadius,
                                bounds.bottom),
                        90, 90);
                
                path.lineTo(bounds.left, bounds.top + borderWidth +cornerRadius);
                // top-left conner
                path.arcTo(new RectF(bounds.left ,
                                bounds.top + borderWidth,
                                bounds.left + cornerRadius,
                                bounds.top + borderWidth + cornerRadius),
                        180, 90);
                path.close();
                break;


            case 3:
                // bottom
                path.moveTo(bounds.left + cornerRadius, bounds.top);
                path.lineTo(bounds.width() - cornerRadius, bounds.top);

                // top-right conner
                path.arcTo(new RectF(bounds.right - cornerRadius,
                                bounds.top,
                                bounds.right,
                                bounds.top + cornerRadius),
                        270, 90);

                // The body bottom sits borderWidth above bounds.bottom, which leaves that band for
                // the arrow.
                path.lineTo(bounds.right, bounds.bottom - borderWidth - cornerRadius);
                path.arcTo(new RectF(bounds.right - cornerRadius, bounds.bottom - cornerRadius - borderWidth,
                                bounds.right,
                                bounds.bottom - borderWidth),
                        0, 90);

                // The arrow is drawn right to left with its tip on bounds.bottom. The bottom edge
                // then continues to min(cornerRadius, arrowOffset) from the left.
                path.lineTo(bounds.left + arrowWidth + arrowOffset, bounds.bottom - borderWidth);
                path.lineTo(bounds.left + arrowOffset + arrowWidth / 2f, bounds.bottom);
                path.lineTo(bounds.left + arrowOffset, bounds.bottom - borderWidth);
                // bottom-left conner
                path.lineTo(bounds.left + Math.min(cornerRadius, arrowOffset), bounds.bottom - borderWidth);
                path.arcTo(new RectF(bounds.left,
                                bounds.bottom - cornerRadius - borderWidth,
                                bounds.left + cornerRadius,
                                bounds.bottom - borderWidth),
                        90, 90);
                path.lineTo(bounds.left ,
                        bounds.top + cornerRadius );
                // top-left conner
                path.arcTo(new RectF(bounds.left,
                                bounds.top ,
                                bounds.left + cornerRadius,
                                bounds.top + cornerRadius),
                        180, 90);

                path.close();
                break;

        }

        // With Paint's default FILL style, the closed outline is filled with the colour or shader
        // chosen above.
        canvas.drawPath(path, paint);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Kept on the paint; solid mode reads it back in draw when it rebuilds the colour.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getIntrinsicWidth() {
        // Truncates to int, so a width of 120.7 reports 120. draw also uses these sizes for bitmap
        // scaling.
        return (int)bounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return (int)bounds.height();
    }

    @Override
    public void onBoundsChange (Rect bounds) {
        // Only passes on to Drawable; the outline follows the bounds field, not the Rect given
        // here.
        super.onBoundsChange (bounds);
    }
}
