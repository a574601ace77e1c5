/*
 * Builds a plain popup menu as an android Dialog holding a vertical white LinearLayout. The
 * constructor sets up the window, and addItem and addFormattedItem append one inflated row per
 * call. showAt measures the screen, places the window relative to the anchor view and shows it.
 * Each method logs its own failures instead of throwing, so a failed step leaves the menu partly
 * built.
 */
package app.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;

import app.log.AppLog;

public class PopMenuBuilder {

    public android.app.Dialog popupDialog;
    public LinearLayout container;
    /**
     * The value -1 marks the screen size as not yet measured; showAt fills both values on first
     * use and reuses them afterwards.
     */
    public int screenWidth = -1, screenHeight = -1;
    public int offsetX, offsetY;
    public View anchorView;
    public Context context;

    public PopMenuBuilder(Context context, View anchorView) {
        try {
            this.context = context;
            this.anchorView = anchorView;
            popupDialog = new android.app.Dialog(context);
            container = new LinearLayout(context);

            ViewGroup.LayoutParams v1LayoutParam = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            container.setLayoutParams((LinearLayout.LayoutParams) v1LayoutParam);
            container.setBackgroundColor(Color.WHITE);
            container.setOrientation(LinearLayout.VERTICAL);
            popupDialog.setContentView(container);
            WindowManager.LayoutParams params = popupDialog.getWindow().getAttributes();
            // With BOTTOM and END gravity, the window's x and y offsets count inward from the
            // right and bottom edges, which showAt relies on.
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.0f;
            popupDialog.getWindow().setAttributes((WindowManager.LayoutParams) params);

        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    public PopMenuBuilder addItem(String text, View.OnClickListener action) {
        try {
            // Inflating with a null parent ignores the root's layout parameters. Rows without an
            // action get no click listener.
            View v = popupDialog.getLayoutInflater().inflate(R.layout.entity_pop_menu, null);
            if (v == null) return this;

            // set text
            ((TextView) v.findViewById(R.id.text)).setText(text);

            // set action
            if (action != null) {
                v.setOnClickListener(action);
            }

            container.addView(v);

        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
        return this;
    }

    public PopMenuBuilder addFormattedItem(String text, View.OnClickListener action) {
        try {
            // If toSpannable returns another type, the cast fails, the error is logged and no row
            // is added. addItem receives only the plain text.
            SpannableStringBuilder sb = (SpannableStringBuilder) DbQueries.toSpannable(text);
            addItem(sb.toString(), action);

        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
        return this;
    }

    public void showAt() {
        try {
            // get height, width of display
            if (screenHeight == -1 && screenWidth == -1) {
                Display display = popupDialog.getWindow().getWindowManager().getDefaultDisplay();
                screenWidth = display.getWidth();
                screenHeight = display.getHeight();
            }
            int statusBarHeight = DbQueries.getStatusBarHeight(context);

            // get target location
            int[] coordinates = new int[2];
            anchorView.getLocationOnScreen(coordinates);

            // set offsets
            offsetX = (screenWidth - coordinates[0]);
            offsetY = (screenHeight - coordinates[1]);

            // set new pos
            WindowManager.LayoutParams newParams = popupDialog.getWindow().getAttributes();
            newParams.x = (int) ((double) offsetX * 0.92);
            newParams.y = (int) ((double) (offsetY + statusBarHeight) * 0.88);
            newParams.dimAmount = 0.0f;
            popupDialog.getWindow().setAttributes((WindowManager.LayoutParams) newParams);

            popupDialog.show();

        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }
}
