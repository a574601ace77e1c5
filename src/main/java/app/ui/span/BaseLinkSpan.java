/*
 * Base for clickable text spans that share one link color, no underline and an optional background
 * highlight.
 */
package app.ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

abstract public class BaseLinkSpan extends ClickableSpan {
    public int color;
    public int highlightColor = -1;
    public boolean styled = true;       //If false, clickable but unstyled

    public BaseLinkSpan(int color){
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds){
        // Unstyled spans leave the paint untouched, so the text keeps its surrounding style.
        if(styled==false) return;

        ds.setColor(color);
        ds.linkColor = color;
        ds.setUnderlineText(false);

        // Only a positive highlightColor is applied, so the default of -1 leaves the background
        // unchanged.
        if(highlightColor>0) ds.bgColor = highlightColor;
    }
}
