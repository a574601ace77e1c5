/*
 * Holds one menu row's id, text and click listener; PopMenuCenterDlg matches rows to items by
 * itemId.
 */
package app.popup;

import android.view.View;

public class PopMenuItem {

    public int itemId;
    public String text;
    public View.OnClickListener listener;

    public PopMenuItem(PopMenuCenterDlg popMenuCenterDlg, int itemId, String text, View.OnClickListener listener) {
        this.itemId = itemId;
        this.text = text;
        this.listener = listener;

    }
}
