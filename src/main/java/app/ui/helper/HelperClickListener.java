/*
 * Click listener for one helper row: it logs the item's title when present and asks the adapter to
 * load that item's answers. The holder and position arguments are accepted but not stored.
 */
package app.ui.helper;

import android.view.View;

import app.log.AppLog;
import app.model2.HelpItem;

public final class HelperClickListener implements View.OnClickListener {
    public final HelperAdapter adapter;
    public final HelpItem helper;

    public HelperClickListener(HelperAdapter adapter, HelpItem helper, HelperViewHolder holder, int position) {
        this.adapter = adapter;
        this.helper = helper;
    }
    @Override
    public final void onClick(View v) {
        HelperAdapter a = adapter;
        HelpItem i = helper;
        if(i.title != null){
            AppLog.log("Helper/position=" + i.title);
        }
        a.loadHelpers(i);
    }
}
