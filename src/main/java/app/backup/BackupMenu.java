/*
 * Builds a centred pop-up menu of backup options for an activity and fills it during construction.
 * Each item pairs a display id with a BackupMenuClickListener index from 0 to 5. The action is
 * chosen by that index, not by the item's position or id.
 */
package app.backup;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.R;

import app.host.AppFlags;
import app.host.BaseActivity;
import app.log.AppLog;
import app.popup.PopMenuCenterDlg;
import app.popup.PopMenuItem;

public class BackupMenu extends PopMenuCenterDlg {
    public static final int DEFAULT_TYPE = 0;
    public BaseActivity host;

    public final void buildMenu() {
        // The first entry depends on the global flag. When it is set, the entry uses index 0 with
        // the subscribed label; otherwise it uses index 1 with the subscribe label. Both keep item
        // id 1.
        if (AppFlags.dismissRequested) {
            menuItems.add(
              new PopMenuItem(this, 1, AppShell.getStringRes(R.string.bkg_menu_subscribed), new BackupMenuClickListener(this, 0)));
        } else {
            menuItems.add(
              new PopMenuItem(this, 1, AppShell.getStringRes(R.string.subscribe), new BackupMenuClickListener(this, 1)));
        }
        menuItems.add(
          new PopMenuItem(this, 5, AppShell.getStringRes(R.string.bkg_menu_ios_backup), new BackupMenuClickListener(this, 2)));
        menuItems.add(new PopMenuItem(this, 2, AppShell.getStringRes(R.string.help), new BackupMenuClickListener(this, 3)));
        menuItems.add(new PopMenuItem(this, 4, AppShell.getStringRes(R.string.feedback), new BackupMenuClickListener(this, 4)));
        menuItems.add(new PopMenuItem(this, 3, AppShell.getStringRes(R.string.about_data_security), new BackupMenuClickListener(this, 5)));
    }

    public BackupMenu(BaseActivity activity) {
        super(activity);
        try {
            this.host = hostActivity;
            buildMenu();
            try {
                // Starts a separate thread running a runnable that is given this menu. Failures
                // here are caught and logged on their own, so a menu that is already built
                // survives them.
                new Thread(new com.google.android.datatransport.runtime.scheduling.jobscheduling.StepRunnable(this)).start();
            } catch (Exception | Error e) {
                AppLog.logException(e);
            }
        } catch (Exception | Error e2) {
            AppLog.logException(e2);
        }
    }
}
