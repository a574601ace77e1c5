/*
 * Shows backup packages in two lists and sends the user on to the connection, transfer, backup,
 * key-entry, chat and subscribe screens. The lock list selects a package after key entry; the
 * unlock list holds items loaded from the backup readers. onCreate sets the activity
 * self-reference, then runs initViews, setupLists and initAdapters in that order, because each
 * later step uses views or the reference set earlier. Child screens are started for a result and
 * report back through onActivityResult by request code; most branches clear flushOnResume so the
 * next onResume skips its refresh. Work that may arrive off the main thread is posted to the main
 * handler before it touches the UI.
 */
package com.obbera.wtransfer.UI.wa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.StepRunnable;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.DeliverValueRunnable;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.TransferMode;
import com.obbera.wtransfer.UI.common.EntityRequestPermissionBtn;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import app.backup.crypt.AppType;
import app.backup.crypt.BackupFileReader;
import app.backup.crypt.BackupInfo;
import app.backup.crypt.BackupKey;
import app.backup.crypt.ChatItem;
import app.backup.crypt.WaIosBackupPackage;
import app.backup.crypt.WaOriginalIosBackupPackage;

import app.backup.packages.BackupPackageAdapter;
import app.backup.packages.BackupListAdapter;

import app.host.AppFlags;
import app.host.BaseActivity;

import app.log.AppConfig;
import app.log.AppLog;
import app.log.BackgroundTaskThread;

import app.backup.BackupMenu;

import app.billing.BillingSession;
import app.billing.QueryTask;

import app.dialog.LabelEntry;
import app.dialog.PopMessageDialog;
import app.dialog.UiThreadHelper;

import app.transfer.BackgroundTask;

import app.ui.handlers.BackupClickListener;
import app.ui.handlers.BackupPackagesClickListener;
import app.ui.handlers.DialogClickListener;

import task.JobDispatcher;

public class BackupPackagesActivity extends BaseActivity {

    /**
     * Self-reference assigned in onCreate before any init step; the casts in initAdapters and the
     * finishing checks in the open methods depend on it being set.
     */
    public AppCompatActivity activity;


    public RecyclerView lockList;
    public RecyclerView unlockList;
    public FloatingActionButton helperFab;
    public EntityRequestPermissionBtn requestPermissionBtn;



    public BackupPackageAdapter unlockAdapter;

    public BackupListAdapter lockListAdapter;
    public BackupMenu loader;
    /**
     * Static, so each tip is shown at most once per process, across every instance of this screen.
     */
    public static boolean lockedBkgFoundTipShown;
    public static boolean lockedBkgNotFoundTipShown;

    public ImageView enumListView;

    /**
     * Update time of the last accepted refresh; refreshList compares new times against it to drop
     * repeated requests.
     */
    public long lastShowLoadingTime=0;
    public int retryCount = 0;



    /**
     * When true, a granted tree URI only reveals the list once AppConfig also reports access to
     * the old directory; otherwise the old-directory permission prompt is shown.
     */
    public boolean oldWaDirRequired = false;
    /**
     * One-shot flag: result handlers set it false so the onResume that follows a returning child
     * screen skips refreshList, and onResume then sets it back to true.
     */
    public boolean flushOnResume = true;
    /**
     * Path of the package being unlocked; also mirrored into this activity's intent as
     * "cur_unlock_path", which the 1001 result branch reads when the field is null.
     */
    public String currentUnlockPath = null;


    private void initViews() {
        lockList = findViewById(R.id.lock_list);
        unlockList = findViewById(R.id.unlock_list);
        helperFab = findViewById(R.id.helper);
        requestPermissionBtn = findViewById(R.id.request_permission_btn);

        LinearLayout layout= findViewById(R.id.backup_pkg_layout);

        enumListView=findViewById(R.id.enum_list);


        // The billing query runs on its own thread so that onCreate does not wait for it.
        BillingSession session=new BillingSession(this);

        new Thread(new QueryTask(session, 0)).start();

        loader=new BackupMenu(this);

        // Makes sure the first onResume after creation refreshes the list.
        flushOnResume = true;
    }

    private void initAdapters() {

        // The cast works only because onCreate assigned activity to this before calling
        // initAdapters.
        lockListAdapter = new BackupListAdapter(new ArrayList<>(), (BackupPackagesActivity) activity);

        lockList.setAdapter(lockListAdapter);

        ArrayList<ChatItem> list=new ArrayList<>();
        // The three loaders share one try, so if one throws, the loaders after it are skipped but
        // items already added stay. For example, a failure in loadAllBackups leaves only the
        // readAllFiles items.
        try{
            list.addAll(BackupFileReader.readAllFiles());
            list.addAll(app.backup.crypt.WaIosBackupPackage.loadAllBackups());
            list.addAll(WaOriginalIosBackupPackage.loadAllOriginalBackups());
        }catch(Exception e){
            AppLog.logException(e);
        }

        unlockAdapter = new BackupPackageAdapter(list,
                (BackupPackagesActivity)activity);

        unlockList.setAdapter(unlockAdapter);

        AppLog.info("BackupPackagesActivity/init/bkg num="+list.size());

        // The same listener class serves all three controls; the second argument (0, 1, 2, and 3
        // in showOldWaDirPermission) picks the action.
        helperFab.setOnClickListener(new BackupClickListener(this,0));

        requestPermissionBtn.setOnBtnClickListener(new BackupClickListener(this,1));

        enumListView.setOnClickListener(new BackupClickListener(this,2));
        // Runs after both adapters exist, since the refresh may deliver items to them.
        refreshList();

    }
    @Override
    public void onBackPressed() {

    }

    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Exceptions and Errors are both caught and logged, so a failing branch cannot crash the
        // screen.
        try{
            super.onActivityResult(requestCode, resultCode, data);
            AppLog.info("BackupPackagesActivity/onActivityResult/requestCode = " + requestCode + "/resultCode = " + resultCode);
            if (requestCode != 11) {
                // Result 1002 selects the remembered package and 1003 offers the alternative
                // action. The JobDispatcher call runs for every 1001 result, whatever the result
                // code.
                if (requestCode == 1001) {
                    flushOnResume = false;
                    if(currentUnlockPath==null)currentUnlockPath=getIntent().getStringExtra("cur_unlock_path");
                    AppLog.info(currentUnlockPath!=null?("crypt_path/"+currentUnlockPath):"crypt_path null");
                    if (resultCode == 1002) {
                        //success..
                        lockListAdapter.selectPackage(currentUnlockPath);
                        showMessage(activity.getString(R.string.download_key_success));
                    } else if (resultCode == 1003) {
                        final PopMessageDialog dlg = PopMessageDialog.newInstance(activity);
                        dlg.setMessage(activity.getString(R.string.download_key_fail));
                        dlg.setOkAction(activity.getString(R.string.backup_packages_unlock_crypt14_tip_crypt15), new BackupPackagesClickListener(this,dlg,0));
                        dlg.showDialog();
                    }
                    JobDispatcher.schedule(AppFlags.lastText, "login result");
                }
                else if (requestCode==8193) {
                    flushOnResume = false;
                    if (resultCode == 8194&&data!=null) {
                        openTransferActivity(data.getStringExtra("backup_dir"), TransferMode.fromCode(data.getIntExtra("transfer_type", 0)));
                    }
                    JobDispatcher.schedule(AppFlags.lastText, "connect result");
                }
                //自定义密钥设置返回结果
                else if (requestCode==4116) {
                    flushOnResume = false;
                    if (resultCode == 4117&&data!=null) {
                        final String hex = data.hasExtra("hex_key") ? data.getStringExtra("hex_key") : "";
                        final String pw = data.hasExtra("password") ? data.getStringExtra("password") : "";
                        final String cryptPath=data.hasExtra("crypt_path")?data.getStringExtra("crypt_path"):"";

                        if(cryptPath!=null&&!cryptPath.isEmpty()){
                            // A key is stored only if the hex converts to bytes and BackupInfo
                            // resolves the path; if either returns null, keyBytes ends up null and
                            // nothing is saved. The package is still selected below either way.
                            byte[] keyBytes=BackupKey.deriveKeyFromHex(hex);
                            String jidSuffix=null;
                            if(keyBytes!=null){
                                BackupInfo backupInfo=BackupInfo.fromPath(cryptPath);
                                if(backupInfo!=null)jidSuffix=backupInfo.jidSuffix;
                                else keyBytes=null;
                            }

                            if(keyBytes!=null){
                                // Locking BackupKey.class makes this read-copy-write of the set
                                // atomic with respect to any other block that locks the same
                                // class.
                                synchronized (BackupKey.class){
                                    SharedPreferences prefs = AppShell.context.getSharedPreferences("keys_15", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = prefs.edit();

                                    try{
                                        final Set<String> currentSet = prefs.getStringSet("keys_15", new HashSet<String>());

                                        // 复制集合并添加新key
                                        Set<String> updatedSet = new HashSet<>(currentSet);
                                        // Entry format is Base64 key bytes, a comma, then the
                                        // suffix; key bytes 01 02 03 with suffix "x" are stored as
                                        // "AQID,x". Adding an entry that is already present leaves
                                        // the set unchanged.
                                        String keyString=Base64.encodeToString(keyBytes, Base64.NO_WRAP)+","+jidSuffix;
                                        updatedSet.add(keyString);

                                        editor.putStringSet("keys_15", updatedSet);
                                    }catch(Exception e){}
                                    try{
                                        // 使用commit()同步保存，确保key已持久化
                                        editor.commit();
                                    }catch(Exception e){}
                                }
                            }

                            lockListAdapter.selectPackage(cryptPath);
                        }
                    }
                }
                // 备份返回结果
                else if (requestCode == 16385) {
                    flushOnResume = false;
                    if (resultCode == 16386 && data != null) {
                        String backupDir = data.getStringExtra("backup_dir");
                        ChatItem item = new WaIosBackupPackage(backupDir);
                        addUnlockItem(item);
                        showImageItems(new LabelEntry[]{
                                new LabelEntry("img/en/en_backup_package_activity_ios_restore.png",
                                        DbQueries.toSpannable(getString(R.string.backup_packages_backup_succeed, item.displayName)), "")
                        });
                    }
                }
                else if (requestCode==12289) {
                    // 传输结果无需处理
                }
                else if (requestCode==8194) {
                    flushOnResume = false;
                    if (resultCode == 8194&&data!=null) {
                        openBackupActivity(AppType.fromCode(data.getIntExtra("AppType", 1)));
                    }
                    JobDispatcher.schedule(AppFlags.lastText, "connect result");
                }
            }
            else {
                // Request 11 returns a document-tree URI; only its read and write grant bits are
                // passed on to make the permission persistent.
                if(data!=null){
                    final Uri uri = data.getData();
                    if(uri!=null){
                        AppLog.info("URI_PERMISSION_GRANT/" + uri.toString());
                        getContentResolver().takePersistableUriPermission(uri, data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));

                        // The list appears only once storage permission is present, and also
                        // old-directory access when oldWaDirRequired is set.
                        if (AppConfig.hasStoragePermission(activity.getBaseContext())) {
                            if (!oldWaDirRequired || AppConfig.hasOldWaDirAccess(activity.getBaseContext())) {
                                showPackageList();
                            } else {
                                showOldWaDirPermission();
                            }
                        }
                    }else{
                        AppLog.warn("URI_PERMISSION_GRANT/data="+data.toString()+"/uri is null");
                    }
                }else {
                    AppLog.info("URI_PERMISSION_GRANT/data is null");
                }
            }
        }catch (Exception | Error e){AppLog.logError(e);}
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try{
            // Passing null instead of savedInstanceState means saved view state is not restored,
            // so each creation starts from a fresh layout.
            super.onCreate(null);
            setContentView(R.layout.activity_backup_packages);
            AppLog.info("BackupPackagesActivity/onCreate.");
            // Must come before initViews, setupLists and initAdapters, which all use activity.
            this.activity=this;

            initViews();
            setupLists();
            initAdapters();
        }catch (Exception e){AppLog.logException(e);}
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.info("BackupPackagesActivity/onDestroy");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        AppLog.info("BackupPackagesActivity/onPostResume");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            AppLog.info("BackupPackagesActivity/onRequestPermissionsResult/requestCode = " + requestCode);
            // Only request code 12 with storage permission now granted reveals the list; a denial
            // leaves the screen unchanged.
            if (requestCode == 12 && AppConfig.hasStoragePermission(activity.getBaseContext())) {
                showPackageList();
            }
        } catch (Exception e){AppLog.logException(e);}
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AppLog.info("BackupPackagesActivity/onRestart");
    }

    @Override
    public void onResume() {
        try{
            super.onResume();
            AppLog.info("BackupPackagesActivity/onResume/flush=" + flushOnResume);

            // Skipped once after a handled activity result, then the flag is reset so later
            // resumes refresh again.
            if (flushOnResume) {
                refreshList();
            }

            flushOnResume = true;
        } catch (Exception | Error e){AppLog.logError(e);}
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.info("BackupPackagesActivity/onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.info("BackupPackagesActivity/onStop");
    }

    private void setupLists() {
        lockList.setLayoutManager(new LinearLayoutManager(this));
        lockList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Keeps the lock list at least half the screen height even when it has few or no rows.
        lockList.setMinimumHeight((getResources().getDisplayMetrics().heightPixels) / 2);

        unlockList.setLayoutManager(new LinearLayoutManager(this));
        unlockList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        if(AppFlags.ready){
            appendMessageResource(R.string.so_not_find);
        }

        String text;
        // From API 30 a different permission description is used; both take the request_permission
        // label as argument.
        if (Build.VERSION.SDK_INT >= 30) {
            text = activity.getString(R.string.entity_request_permission_storage_sdk30, activity.getString(R.string.request_permission));
        } else {
            text = activity.getString(R.string.entity_request_permission_storage, activity.getString(R.string.request_permission));
        }

        requestPermissionBtn.setDescription(DbQueries.toSpannable(text));
    }


    public void refreshList(){
        try{
            final long updateTime=DbQueries.getUpdateTime();
            // 同一更新时间内不重复刷新
            if(updateTime-lastShowLoadingTime>1||updateTime<=0){
                lastShowLoadingTime=updateTime;
            }else{
                return;
            }
            AppLog.info("BackupPackagesActivity/showLoading");
            updateDialogMessage(null);
            // The loading is handed to the shared background executor, so this method returns at
            // once on the calling thread.
            StepRunnable runnable = new StepRunnable(this);
            BackgroundTaskThread.executor.execute(runnable);
        }catch(Exception|Error e){AppLog.logError(e);}
    }

    public void addUnlockItem(ChatItem item) {
        try{
            // Adapters are changed only on the main thread; from any other thread the item is
            // posted to the main handler instead of being added here.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                BackupPackageAdapter adapter = unlockAdapter;
                if (adapter != null) {
                    adapter.addItem(item);
                }
            } else {
                DeliverValueRunnable task = new DeliverValueRunnable(this, item);
                UiThreadHelper.mainHandler.post(task);
            }
        }catch (Exception|Error e){AppLog.logError(e);}
    }

    /**
     * Request code 8193 returns to onActivityResult, where result 8194 opens the transfer screen.
     * transfer_type carries the enum ordinal, so reordering TransferMode constants changes the
     * value sent.
     */
    public void openConnectionActivity(String backupDir, TransferMode type) {
        try{
            AppLog.info("BackupPackagesActivity/CreateConnectionActivity");
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent();
                intent.setClassName(activity.getPackageName(), "com.obbera.wtransfer.UI.OTG.ConnectionActivity");
                intent.putExtra("transfer_type", type.ordinal());
                intent.putExtra("backup_dir",backupDir);
                intent.putExtra("connect_type", 4097);
                activity.startActivityForResult(intent, 8193);
            }
        }catch (Exception|Error e){AppLog.logError(e);}
    }

    /**
     * Started without a result, so returning from chats does not clear flushOnResume and the list
     * refreshes on resume.
     */
    public void openChatsActivity(String backupDir) {
        try{
            AppLog.info("BackupPackagesActivity/CreateChatsActivity");
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent();
                intent.putExtra("backup_dir",backupDir);
                intent.setClassName(activity.getPackageName(), "com.obbera.wtransfer.UI.wa.ChatsActivity");
                activity.startActivity(intent);
            }
        }catch (Exception|Error e){AppLog.logError(e);}
    }
    public void openSubscribeActivity() {
        try{
            AppLog.info("BackupPackagesActivity/CreateSubscribeActivity");
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent();
                intent.setClassName(activity.getPackageName(), "com.obbera.wtransfer.UI.wa.SubscribeActivity");
                activity.startActivity(intent);
            }
        }catch (Exception|Error e){AppLog.logError(e);}
    }
    /**
     * The AppType code sent here is read back by the 16385 branch's sibling 8194 path via
     * AppType.fromCode; request 16385 reports the finished backup.
     */
    public void openBackupActivity(AppType appType) {
        try{
            AppLog.info("BackupPackagesActivity/CreateBackupActivity");
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent();
                intent.setClassName(activity.getPackageName(), "com.obbera.wtransfer.UI.OTG.BackupActivity");
                intent.putExtra("AppType", appType.code);

                activity.startActivityForResult(intent, 16385);
            }
        }catch (Exception|Error e){AppLog.logError(e);}
    }
    /**
     * Request 12289 is ignored in onActivityResult, so the list refreshes when this screen
     * returns.
     */
    public void openTransferActivity(String backupDir,TransferMode type) {
        try{
            AppLog.info("BackupPackagesActivity/CreateTransferActivity");
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent();
                intent.setClassName(activity.getPackageName(), "com.obbera.wtransfer.UI.OTG.TransferActivity");
                intent.putExtra("transfer_type", type.ordinal());
                intent.putExtra("backup_dir",backupDir);

                activity.startActivityForResult(intent, 12289);
            }
        }catch (Exception|Error e){AppLog.logError(e);}
    }
    /**
     * The request button and the lock list take each other's place; showPackageList reverses this.
     */
    public final void showRequestPermission() {
        try{
            lockList.setVisibility(View.GONE);
            requestPermissionBtn.setVisibility(View.VISIBLE);
        }catch (Exception|Error e){AppLog.logError(e);}
    }

    public final void showPackageList() {
        try{
            lockList.setVisibility(View.VISIBLE);
            requestPermissionBtn.setVisibility(View.GONE);
            // Refreshes as well, since the lock list may have been hidden while permission was
            // missing.
            refreshList();
        }catch (Exception|Error e){AppLog.logError(e);}
    }

    /**
     * Nothing happens if the screen is gone or finishing. A null or empty ids array counts as no
     * locked backups.
     */
    public final void checkLockedBackups(String[] ids) {
        try{
            if (activity == null||activity.isFinishing()) return;
            final boolean hasStoragePermission = AppConfig.hasStoragePermission(activity.getBaseContext());
            final boolean hasLockedBackups = ids != null&&ids.length>0;
            //提示没发现加密包
            if (!lockedBkgNotFoundTipShown && hasStoragePermission && !hasLockedBackups) {
                appendMessageResource(R.string.backup_packages_locked_bkg_not_found);
                lockedBkgNotFoundTipShown = true;
            }
                //提示发现了加密包，但没有存储权限
                else if (!lockedBkgFoundTipShown && !hasStoragePermission && hasLockedBackups) {

                    lockedBkgFoundTipShown = true;

                    String content = activity.getString(R.string.backup_packages_locked_bkg_found_not_storage,ids.length);

                    // At most the first two ids are appended, each followed by two line breaks.
                    // For three ids the text reports 3 but lists only ids[0] and ids[1].
                    for(int i=0;i<ids.length;++i){
                        if(i>=2)break;
                        content+=ids[i]+"<br/><br/>";
                    }

                    showMessage(content);
                }

        }catch (Exception|Error e){AppLog.logError(e);}
    }

    /**
     * Reuses the same permission button, swapping its text and giving it listener action 3 in
     * place of action 1.
     */
    public final void showOldWaDirPermission() {
        try{
            String text = activity.getString(R.string.entity_request_permission_storage_sdk30_old_wa_dir, activity.getString(R.string.request_permission));

            requestPermissionBtn.setDescription(DbQueries.toSpannable(text));
            requestPermissionBtn.setOnBtnClickListener(new BackupClickListener(this,3));

        }catch(Exception e){AppLog.logException(e);}
    }

    public void openCryptKeyActivity(final String cryptPath) {
        try{
            AppLog.info("BackupPackagesActivity/CreateCryptKeyEnterActivity");
            // The path is recorded before the guard, so it is kept even when the key screen is not
            // started; the 4116 branch re-reads the path from the result extras instead.
            currentUnlockPath = cryptPath;
            getIntent().putExtra("cur_unlock_path", currentUnlockPath);
            if (activity != null && !activity.isFinishing()) {
                final Intent intent = new Intent();
                intent.putExtra("crypt_path", cryptPath);
                intent.setClassName(activity.getPackageName(), "com.obbera.wtransfer.UI.wa.CryptKeyEnterActivity");
                activity.startActivityForResult(intent, 4116);
            }
        }catch (Exception|Error e){AppLog.logError(e);}
    }

    /**
     * On the main thread a two-button dialog is built at once; the dialog listener gets the name
     * and app type, and the path reaches later handlers through currentUnlockPath. From other
     * threads, a BackgroundTask carrying the same arguments is posted to the main handler.
     */
    public void showUnlockDialog(final String name, final String cryptPath, final AppType appType) {
        try{
            AppLog.info("BackupPackagesActivity/will CreateLoginActivity");
            currentUnlockPath = cryptPath;
            getIntent().putExtra("cur_unlock_path", currentUnlockPath);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (activity!=null&&!activity.isFinishing()) {
                    String text1 = activity.getString(R.string.backup_packages_unlock_crypt14_tip);
                    String text2 = activity.getString(R.string.backup_packages_unlock_crypt14_tip_crypt14);
                    String text3 = activity.getString(R.string.backup_packages_unlock_crypt14_tip_crypt15);
                    final PopMessageDialog dlg = PopMessageDialog.newInstance(activity);
                    dlg.setMessage(text1);
                    final DialogClickListener listener=new DialogClickListener(this, name, appType, dlg);
                    dlg.setOkButton(text2, 3, listener);
                    dlg.setCancelButton(text3, new BackupPackagesClickListener(this,dlg,1));
                    dlg.showDialog();

                }
            }
            else {
                final BackgroundTask task = new BackgroundTask(this, name, cryptPath, appType);
                UiThreadHelper.mainHandler.post(task);
            }
        }catch (Exception|Error e){AppLog.logError(e);}
    }
}
