/*
 * Switches the help dialog to the clicked button's page. A click on the current page does nothing.
 * Otherwise it swaps the colours of the old and new buttons, records the new page in the shared
 * currentPage, rebuilds the list from that page's items and clears the selection.
 */
package app.helper;

import android.view.View;
import android.widget.Button;

import com.obbera.wtransfer.R;

import app.log.AppLog;

import app.transfer2.ExceptionLogger;

import app.ui.helper.HelperAdapter;

public class PageButtonClickListener implements View.OnClickListener {
    public final HelperDialog helper;
    public final int page;

    public PageButtonClickListener(final HelperDialog dlg, final int buttonPage) {
        helper = dlg;
        page = buttonPage;
    }
    @Override
    public void onClick(final View v) {
        AppLog.info("Helper/page=" + page);
        try {
            if (page != HelperDialog.currentPage) {
                // The buttons are recoloured and currentPage changes only when the index is within
                // the bar; the list is rebuilt either way.
                if (helper.pageButtons.getChildCount() > page) {
                    final Button deselect = (Button) helper.pageButtons.getChildAt(HelperDialog.currentPage);
                    if (deselect != null) {
                        deselect.setBackgroundColor(helper.getResources().getColor(R.color.primary_color));
                        deselect.setTextColor(helper.getResources().getColor(R.color.white));
                    }
                    final Button select = (Button) helper.pageButtons.getChildAt(page);
                    if (select != null) {
                        select.setBackgroundColor(helper.getResources().getColor(R.color.white));
                        select.setTextColor(helper.getResources().getColor(R.color.primary_color));
                    }
                    HelperDialog.currentPage = page;
                }
                final int pageCode = helper.pageCodeFor(page);
                final HelperAdapter adapter = new HelperAdapter(helper.itemsForPage(pageCode), helper.listener);
                helper.questionList.setAdapter(adapter);
                // Cleared after the new adapter is set, so the new page opens with nothing
                // selected.
                HelperDialog.selectedItem = -1;
            }
        } catch (Exception e) {
            ExceptionLogger.logException("HelperDlg onClickPageButton", e);
        }
    }
}
