/*
 * Shows help questions grouped into pages, with one button per page in a bar above a list. Showing
 * and dismissing go through DialogAction on the main thread. onActivityCreated builds the view
 * once, loads the items when none were given, wires the buttons and fills the list through
 * refreshPage. currentPage and selectedItem are static, so every instance shares the page and
 * selection and keeps them between showings, and PageButtonClickListener updates them.
 */
package app.helper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ButtonBarLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.R;
import com.obbera.wtransfer.OTG.DbQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.dialog.UiThreadHelper;

import app.host.BaseActivity;

import app.log.AppLog;

import app.model2.HelpItem;

import app.transfer2.ExceptionLogger;

import app.ui.helper.HelperAdapter;

public class HelperDialog extends DialogFragment {
    public Dialog dialog;
    public boolean shown = false;
    /**
     * -1 means no item is selected; a page change resets it to -1.
     */
    public static int selectedItem = -1;
    /**
     * Index of a button in pageButtons, not a page code; pageCodeFor maps it.
     */
    public static int currentPage = 0;
    public View view;
    /**
     * Host activity; it must be set before show, since isActive is false while it is null.
     */
    public BaseActivity listener;
    public ButtonBarLayout pageButtons;
    public RecyclerView questionList;
    public List helpItems;

    @Override
    public void dismiss() {
        // Off the main thread the call is posted as DialogAction mode 1, which calls back into
        // this method on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            try {
                // A dismiss after the state is saved would throw, so it is skipped.
                if (!super.isStateSaved()) {
                    super.dismiss();
                }
            } catch(Error | Exception ex) {
                AppLog.logError(ex);
            }
        } else {
            final DialogAction job = new DialogAction(this, 1);
            UiThreadHelper.mainHandler.post(job);
        }
    }

    /**
     * Marks the current button white with primary-colour text and loads that page's items into a
     * new adapter that keeps the selection; for example, currentPage 1 gives code 3, so only items
     * with page 3 show.
     */
    public final void refreshPage() {
        try {
            final Button select = (Button) pageButtons.getChildAt(currentPage);
            if (select != null) {
                select.setBackgroundColor(getResources().getColor(R.color.white));
                select.setTextColor(getResources().getColor(R.color.primary_color));
            }
            final int pageCode = pageCodeFor(currentPage);
            final List pageItems = itemsForPage(pageCode);
            final HelperAdapter adapter = new HelperAdapter(pageItems, listener);
            adapter.selectedPosition = selectedItem;
            questionList.setAdapter(adapter);
        } catch (Exception e) {
            ExceptionLogger.logException("HelperDlg OpenItem", e);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The view already exists when the activity is re-created, so setup is skipped and the
            // page is reapplied only if an item was selected.
            if (view != null) {
                if (selectedItem >= 0) {
                    refreshPage();
                }
                return;
            }
            dialog = getDialog();
            view = dialog.getLayoutInflater().inflate(R.layout.dialog_helper, null);
            pageButtons = (ButtonBarLayout) view.findViewById(R.id.helper_buttons_page);
            questionList = (RecyclerView) view.findViewById(R.id.question_list);
            questionList.setLayoutManager(new LinearLayoutManager(getContext()));
            questionList.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), LinearLayoutManager.VERTICAL));

            dialog.setContentView(view);
            if (helpItems == null) {
                helpItems = DbQueries.getHelpItems();
            }
            // refreshPage needs pageButtons, questionList and helpItems to be set first.
            setupPageButtons();
            refreshPage();
            final Window window = dialog.getWindow();
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is the display height divided by 1.3 and truncated: a 1920 px display
            // gives 1476.
            layoutParams.height = (int)(window.getWindowManager().getDefaultDisplay().getHeight() / 1.3);
            layoutParams.dimAmount = 0;
            window.setAttributes(layoutParams);
        } catch(Exception e) {
            ExceptionLogger.logException("HelperDlg onActivityCreated" , e);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Reuses the Dialog kept by an earlier onActivityCreated, if there is one.
        return dialog != null ? dialog : super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        shown = false;
    }

    public final boolean isActive() {
        return listener != null && !listener.isFinishing() && ! listener.isDestroyed();
    }

    public void show() {
        try {
            AppLog.info("helper/show");
            if (isActive()) {
                listener.runOnUiThread(new DialogAction(this,0));
            }
        } catch(Exception e) {
            AppLog.logException(e);
        }
    }

    /**
     * Maps a button index to a HelpItem page code: 0 to 2, 1 to 3, 2 to 4, and any other index to
     * 1.
     */
    public final int pageCodeFor(final int button) {
        int code = 1;
        switch (button) {
            case 0:
                code = 2;
                break;
            case 1:
                code = 3;
                break;
            case 2:
                code = 4;
                break;
        }
        return code;
    }

    /**
     * Keeps, in stored order, the items whose page equals pageCode. With no items loaded it
     * returns an empty list, and on a failure such as a non-HelpItem element it returns what
     * matched so far.
     */
    public final List itemsForPage(final int pageCode) {
        final List pageItems = new ArrayList<>();
        try {
            if (helpItems == null) {
                return pageItems;
            }
            for (int i=0;i<helpItems.size();i++) {
                final HelpItem item = (HelpItem) helpItems.get(i);
                if (item.page == pageCode) {
                    pageItems.add(item);
                }
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return pageItems;
    }

    /**
     * Each child gets a listener that holds its index, so child order is page order; a child that
     * is not a Button ends the loop.
     */
    public final void setupPageButtons() {
        try {
            if (pageButtons != null) {
                for (int i=0;i<pageButtons.getChildCount();i++) {
                    ((Button)pageButtons.getChildAt(i)).setOnClickListener(new PageButtonClickListener(this, i));
                }
            }
        } catch(Exception e) {
            ExceptionLogger.logException("HelperDlg initConnect" , e);
        }
    }
}
