/*
 * Runs the subscription flow through the billing classes. It goes from the packages screen's menu
 * row to the subscribe screen, then covers a cancelled purchase, a purchase found on reopen,
 * client reconnection and an empty product list. PurchaseStore and AppFlags.dismissRequested are
 * static and outlive a test, so reset clears them around every test. Each click is followed by a
 * main-looper idle, so dialogs posted by billing callbacks are attached before messages reads
 * them. The tests reach into screen.presenter.manager to watch the product details and the client.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.PackagesFixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseStore;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;
import com.obbera.wtransfer.UI.wa.SubscribeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.backup.BackupMenu;
import app.billing.BillingSession;
import app.dialog.PopMessageDialog;
import app.host.AppFlags;

/** The subscription offer and purchase flow against the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {

    /**
     * Running both before and after each test means no state left by another test class gets in,
     * and none leaks out to later ones.
     */
    @Before
    @After
    public void reset() {
        PurchaseStore.clear();
        AppFlags.dismissRequested = false;
    }

    @Test
    public void menuSubscribeOpensOfferAndFlowEndsUnpaid() throws Exception {
        BackupPackagesActivity packages = Robolectric.buildActivity(BackupPackagesActivity.class).setup().get();
        View row = openMenuRow(packages);
        assertEquals("Subscribe", text(row));
        row.performClick();
        Intent next = shadowOf(packages).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), next.getComponent().getClassName());

        SubscribeActivity screen = Robolectric.buildActivity(SubscribeActivity.class, next).setup().get();
        assertEquals(screen.getString(R.string.subscribe_offer), text(screen.findViewById(R.id.subscribe_offer)));
        // QueryTask kind 1 lists the product and its offer for the screen.
        waitFor(() -> screen.presenter.manager.productDetails != null);
        screen.findViewById(R.id.subscribe_btn).performClick();
        idle();

        // The flow ends in a user cancel. dismissRequested stays false and the menu row still
        // reads Subscribe, so nothing was recorded as bought.
        assertTrue(messages(screen).contains("USER CANCELED"));
        assertFalse(AppFlags.dismissRequested);
        assertEquals("Subscribe", text(row));
    }

    @Test
    public void recordedPurchaseFoundOnReopenMarksSubscribed() throws Exception {
        // The purchase exists before the packages screen is built, so the screen's startup check
        // is what has to find it.
        Purchase purchase = PurchaseStore.recordPurchase(BillingSession.PRODUCT_ID);
        BackupPackagesActivity packages = Robolectric.buildActivity(BackupPackagesActivity.class).setup().get();
        // dismissRequested turning true is what the test takes as the sign that the recorded
        // purchase was found.
        waitFor(() -> AppFlags.dismissRequested);
        View row = openMenuRow(packages);
        waitFor(() -> "Subscribed".equals(text(row)));
        // Finding the purchase also acknowledged it.
        assertTrue(purchase.isAcknowledged());

        // When already subscribed, the row shows a message and starts no screen.
        row.performClick();
        idle();
        assertNull(shadowOf(packages).getNextStartedActivity());
        assertTrue(messages(packages).contains(packages.getString(R.string.bkg_menu_already_subscribed)));
    }

    @Test
    public void disconnectedClientReconnects() {
        SubscribeActivity screen = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        BillingClient client = screen.presenter.manager.billingClient;
        // The first connection's listener reconnects through connectWithRetry.
        client.disconnect();
        // No looper idle runs between disconnect and this check, so the reconnect completes within
        // the disconnect call itself.
        assertTrue(client.isReady());
        // The retry listener ignores a drop, so the client stays down until the subscribe click.
        client.disconnect();
        assertFalse(client.isReady());

        // The click brings the client back up before the purchase flow, which then ends in the
        // usual cancel.
        screen.findViewById(R.id.subscribe_btn).performClick();
        idle();
        assertTrue(client.isReady());
        assertTrue(messages(screen).contains("USER CANCELED"));
        assertFalse(AppFlags.dismissRequested);
    }

    @Test
    public void emptyProductListIsReported() {
        // The product is unlisted before the screen is built, so its query finds nothing.
        // productDetails stays null, and the click reports the empty list instead of starting a
        // purchase.
        PurchaseStore.unlistProduct(BillingSession.PRODUCT_ID);
        SubscribeActivity screen = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        screen.findViewById(R.id.subscribe_btn).performClick();
        idle();

        List<String> shown = messages(screen);
        // shown.toString() is the failure message, so every dialog text appears when the match
        // fails.
        assertTrue(shown.toString(), shown.stream().anyMatch(m -> m.startsWith("Product List is empty.")));
        assertFalse(shown.contains("USER CANCELED"));
        assertNull(screen.presenter.manager.productDetails);
    }

    /** Opens the packages screen's menu from its menu icon and returns the subscribe row. */
    private static View openMenuRow(BackupPackagesActivity packages) {
        packages.findViewById(R.id.enum_list).performClick();
        // The idle lets the menu fragment's transaction commit, so findFragmentByTag can find it.
        idle();
        BackupMenu menu = (BackupMenu) packages.getSupportFragmentManager().findFragmentByTag("BackupMenu");
        // The subscribe row is looked up under key 1 of the menu's viewsById.
        return (View) menu.viewsById.get(1);
    }

    private static String text(View row) {
        // The row may be the TextView itself or a view holding one with id text.
        TextView view = row instanceof TextView ? (TextView) row : row.findViewById(R.id.text);
        return view.getText().toString();
    }

    /** The texts of the message dialogs the screen shows. */
    private static List<String> messages(FragmentActivity activity) {
        List<String> texts = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PopMessageDialog) {
                // Unlike PackagesFixtures.messages, a null message is kept as "null". A list is
                // returned so tests can match whole entries or prefixes.
                texts.add(String.valueOf(((PopMessageDialog) fragment).message));
            }
        }
        return texts;
    }

    private static void idle() {
        // This runs only tasks already due on the main looper, with no sleep. Background-thread
        // work is not awaited here, unlike with waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
