/*
 * Declares no members; ShapeDrawable's constructor takes one alongside a ShapeConfig.
 */
package app.ui.shape;

public class ShapeBase {
}
