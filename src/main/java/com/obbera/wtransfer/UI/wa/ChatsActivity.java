/*
 * Opens the backup package named by the "backup_dir" intent extra and lists its chats in a
 * vertical RecyclerView. onCreate runs loadBackupPackage, then initViews, then setupAdapter, and
 * that order is needed: the header text reads backupPackage, and the adapter needs both dbAccessor
 * and recyclerView. The database accessor is owned by this activity and is closed in onDestroy.
 */
package com.obbera.wtransfer.UI.wa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;

import app.backup.crypt.BackupFileReader;
import app.backup.crypt.ChatItem;
import app.backup.crypt.WaIosBackupPackage;
import app.backup.crypt.WaOriginalIosBackupPackage;

import app.backup.packages.BackupListAdapter;

import app.host.BaseActivity;

import app.log.AppLog;

import app.msgstore.DbAccessor;
import app.msgstore.MsgStoreAccessor;
import app.msgstore.MessageStore;

import app.transfer2.ExceptionLogger;

import app.ui.handlers.ChatsActivityHandler;

public class ChatsActivity extends BaseActivity {
    public AppCompatActivity activity;
    public ChatItem backupPackage;
    public RecyclerView recyclerView;
    public DbAccessor dbAccessor;

    /**
     * The header shows the package's display name only when both the package and its name are
     * non-null; otherwise the layout's own text stays.
     */
    private void initViews() {
        TextView zipName = findViewById(R.id.backup_pkg_name);
        if (backupPackage != null && backupPackage.displayName != null) zipName.setText(backupPackage.displayName);
        recyclerView = findViewById(R.id.pager);
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void setupAdapter() {
        BackupListAdapter adapter;

        // Both branches load the same chat list and differ only in the handler's mode: 0 for
        // BackupFileReader packages and 1 for every other package type.
        if (backupPackage instanceof BackupFileReader) {
            adapter = new BackupListAdapter(activity,
                    dbAccessor.loadChats(),
                    new ChatsActivityHandler(this, 0));
        } else {
            adapter = new BackupListAdapter(activity,
                    dbAccessor.loadChats(),
                    new ChatsActivityHandler(this, 1));
        }

        recyclerView.setAdapter(adapter);
    }

    /**
     * A null or missing "backup_dir" is only logged and is still passed on to openBackupPackage.
     * The method returns early only when an accessor was built and reports open, so one failure
     * message covers both a package that did not open and a database that did not open.
     */
    private void loadBackupPackage() {
        Bundle extras = getIntent().getExtras();
        String backupDir = null;
        if (extras != null && extras.containsKey("backup_dir"))
            backupDir = extras.getString("backup_dir");
        if (backupDir == null) AppLog.warn("ChatsActivity/backup dir is null");

        backupPackage = DbQueries.openBackupPackage(backupDir);

        if (backupPackage != null) {
            // Both iOS package types read their chat database through MessageStore, and every
            // other type uses MsgStoreAccessor.
            dbAccessor = backupPackage instanceof WaIosBackupPackage ||
                    (backupPackage instanceof WaOriginalIosBackupPackage) ?
                    new MessageStore(backupPackage.getChatDbPath()) : new MsgStoreAccessor(backupPackage.getChatDbPath());
            if (dbAccessor.isOpen()) return;
        }

        showMessage("Invalid Backup Package.<br/> Database Open fail.");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Passing null instead of savedInstanceState means no saved view state is restored on
            // re-creation.
            super.onCreate(null);
            setContentView(R.layout.activity_chats);
            activity = this;

            loadBackupPackage();

            initViews();

            setupAdapter();
        } catch (Exception e) {
            ExceptionLogger.logException("ChatsActivity/onCreate ", e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // dbAccessor stays null when no package opened, so close is called only on an accessor
            // that was actually created.
            if (dbAccessor != null) dbAccessor.close();
        } catch (Exception e) {
            ExceptionLogger.logException("ChatsActivity/onDestroy ", e);
        }
    }

}
