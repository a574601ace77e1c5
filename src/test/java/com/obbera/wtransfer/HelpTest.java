/*
 * Exercises the in-app help: the HelperDialog opened from an activity's helper button, its page
 * buttons and question list, the PopMessageDialog that shows a chosen question's answer with an
 * image carousel, and the HelpCrypt15Activity step screen. HelperDialog keeps its current page and
 * selected item in static fields, so @Before resets them before each test.
 * BaseActivity.showProgress(page, item) opens the helper at a page with an item chosen, and that
 * item's answer opens only once the question list's rows are bound, which is why tests lay the
 * list out by hand. Most steps post work to the main looper, so idle() runs it before each
 * assertion.
 */
package com.obbera.wtransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;
import com.obbera.wtransfer.UI.wa.HelpCrypt15Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.backup.crypt.AppType;
import app.dialog.PopMessageDialog;
import app.helper.HelperDialog;
import app.host.BaseActivity;
import app.model2.HelpItem;
import app.ui.helper.HelperAdapter;

/** The helper button, the help pages and their answers, the crypt15 help screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Before
    public void resetHelperState() {
        // Static state left by a previous test would otherwise preselect a page and an item when
        // the helper opens.
        HelperDialog.currentPage = 0;
        HelperDialog.selectedItem = -1;
    }

    @Test
    public void helperButtonListsPageQuestionsAndAnItemShowsItsAnswer() {
        BackupPackagesActivity activity = Robolectric.buildActivity(BackupPackagesActivity.class).setup().get();
        // The click's fragment transaction runs only in idle(), after which the dialog can be
        // found by its tag.
        activity.findViewById(R.id.helper).performClick();
        idle();
        HelperDialog helper = (HelperDialog) activity.getSupportFragmentManager().findFragmentByTag("HelperDialog");
        assertTrue(titles(helper).contains("Why is no chat backup listed?"));

        // The third page button switches the question list to that page's questions.
        helper.pageButtons.getChildAt(2).performClick();
        idle();
        assertTrue(titles(helper).contains("How do I transfer chats to the iPhone?"));

        // A question opens the carousel with its answers' pictures and texts.
        RecyclerView list = helper.questionList;
        // Robolectric lays nothing out by itself; measuring and laying out the list creates its
        // view holders so position 0 can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        PopMessageDialog answer = lastMessage(activity);
        assertEquals(View.VISIBLE, answer.imageSwitch.getVisibility());
        // Two carousel entries, the first named by its image path; a non-null drawable shows the
        // picture was loaded.
        assertEquals(2, answer.imageSwitch.entries.length);
        assertEquals("img/en/en_backup_package_activity_restore.png", answer.imageSwitch.entries[0].label);
        assertNotNull(answer.imageSwitch.imageView.getDrawable());
        assertTrue(answer.imageSwitch.description.getText().toString().startsWith("Install WhatsApp on the iPhone"));
    }

    @Test
    public void pageButtonsListTheirPageCodes() {
        BaseActivity activity = Robolectric.buildActivity(HelpCrypt15Activity.class).setup().get();
        activity.hideProgress();
        idle();
        HelperDialog helper = activity.progressState;
        // Button index i maps to page code codes[i]: button 0 to page 2 and button 2 to page 4;
        // clicking from the last button to the first checks every switch.
        int[] codes = {2, 3, 4};
        for (int button = 2; button >= 0; button--) {
            helper.pageButtons.getChildAt(button).performClick();
            List items = ((HelperAdapter) helper.questionList.getAdapter()).helpers;
            // An empty list would pass the inner loop without checking anything, so emptiness is
            // ruled out first.
            assertFalse(items.isEmpty());
            for (Object item : items) {
                assertEquals(codes[button], ((HelpItem) item).page);
            }
        }
    }

    @Test
    public void selectedItemWithoutPictureShowsOnlyItsText() {
        BaseActivity activity = Robolectric.buildActivity(HelpCrypt15Activity.class).setup().get();
        // Opens the helper at page 0 with item 9 chosen; binding the question list then opens that
        // item's answer.
        activity.showProgress(0, 9);
        idle();
        bindQuestions(activity.progressState);
        PopMessageDialog answer = lastMessage(activity);
        // This item has no picture, so the carousel's image view has no drawable.
        assertNull(answer.imageSwitch.imageView.getDrawable());
        assertTrue(answer.imageSwitch.description.getText().toString().startsWith("WhatsApp keeps its chat backups"));
    }

    @Test
    public void helperOpenedOffTheMainThreadKeepsPageAndItem() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(HelpCrypt15Activity.class).setup().get();
        // showProgress is called from a plain thread and joined, so whatever it posts runs only
        // when idle() drains the main looper.
        Thread worker = new Thread(() -> activity.showProgress(1, 8));
        worker.start();
        worker.join();
        idle();
        assertEquals(1, HelperDialog.currentPage);
        bindQuestions(activity.progressState);
        assertTrue(lastMessage(activity).imageSwitch.description.getText().toString().contains("Find My iPhone"));
    }

    @Test
    public void crypt14UnlockDialogOpensTheCrypt15HelpWhosePictureToggles() {
        BackupPackagesActivity packages = Robolectric.buildActivity(BackupPackagesActivity.class).setup().get();
        // The crypt14 unlock dialog is requested directly; its cancel button must start the
        // crypt15 help screen.
        packages.showUnlockDialog("23", "msgstore.db.crypt14", AppType.WA);
        idle();
        PackagesFixtures.dialogWith(packages, packages.getString(R.string.backup_packages_unlock_crypt14_tip)).cancelButton.performClick();
        Intent next = shadowOf(packages).getNextStartedActivity();
        assertEquals(HelpCrypt15Activity.class.getName(), next.getComponent().getClassName());

        HelpCrypt15Activity help = Robolectric.buildActivity(HelpCrypt15Activity.class, next).setup().get();
        String first = help.stepText.getText().toString();
        // Tapping the step image moves to another step, and tapping again returns to the first, so
        // the two steps alternate.
        help.stepImage.performClick();
        assertFalse(first.equals(help.stepText.getText().toString()));
        assertNotNull(help.stepImage.getDrawable());
        help.stepImage.performClick();
        assertEquals(first, help.stepText.getText().toString());
        help.findViewById(R.id.toolbar_back).performClick();
        // The toolbar back button finishes the help screen.
        assertTrue(help.isFinishing());
    }

    private static void idle() {
        // Runs the tasks already posted to the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> titles(HelperDialog helper) {
        List<String> out = new ArrayList<>();
        for (Object item : ((HelperAdapter) helper.questionList.getAdapter()).helpers) {
            out.add(((HelpItem) item).title);
        }
        return out;
    }

    /** Lays the question list out, so that its rows are bound (a selected item opens then). */
    private static void bindQuestions(HelperDialog helper) {
        helper.questionList.measure(0, 0);
        helper.questionList.layout(0, 0, 1000, 2000);
        idle();
    }

    /**
     * The last PopMessageDialog in fragment-manager order is taken as the newest one shown.
     */
    private static PopMessageDialog lastMessage(BaseActivity activity) {
        PopMessageDialog last = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PopMessageDialog) {
                last = (PopMessageDialog) f;
            }
        }
        assertNotNull("no message dialog shown", last);
        return last;
    }
}
