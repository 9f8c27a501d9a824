/*
 * Hosts the signed-in main screen: a bottom tab bar whose tabs and fragments are built from the
 * module-permission list returned by the server. onInit starts five independent requests (welcome
 * picture, version check, user info, module permissions, push alias), and their callbacks can
 * finish in any order. The permission response fills mModulelimitList and the per-tab sub-module
 * lists, builds the tab entries, and then switchFragment maps a tab position back to a module and
 * lazily adds or shows its fragment. The version check can lead to an update dialog, then to a
 * download with a progress dialog, and then to installProcess.
 */
package com.calnenex.Property;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RetrofitWithProgressManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.http.listener.RetrofitDownloadListener;
import com.calnenex.Property.iu.activity.BaseActivity;
import com.calnenex.Property.iu.activity.LoginActivity;
import com.calnenex.Property.iu.fragment.CommunityFragment;
import com.calnenex.Property.iu.fragment.FeeManagerFragment;
import com.calnenex.Property.iu.fragment.HomeFragment;
import com.calnenex.Property.iu.fragment.MineFragment;
import com.calnenex.Property.iu.fragment.ReturnFragment;
import com.calnenex.Property.model.bean.AppVersionEntiy;
import com.calnenex.Property.model.bean.ImageEntiy;
import com.calnenex.Property.model.bean.ModulelimitEntiy;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.Property.untils.AppConfig;
import com.calnenex.Property.untils.AppMenu;
import com.calnenex.Property.untils.ImageCacheAsyncTask;
import com.calnenex.common.utils.AlertDialog;
import com.calnenex.common.utils.Arith;
import com.calnenex.common.utils.DisplayUtil;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

public class MainActivity extends BaseActivity
{

    /**
     * Bound by ButterKnife in onCreate; it gets tab data only after getModulelimits succeeds, so
     * it stays empty until then.
     */
    @BindView(R.id.tab_layout) CommonTabLayout tabLayout;
    /**
     * Starts at 0, so the first back press always shows the exit toast, because the current time
     * minus 0 is far above 2000 ms.
     */
    private long mExitTime;
    /**
     * Created on the first download and reused by later downloads, so its settings are applied
     * only once.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Top-level modules whose parent maps to AppMenu.Main, in response order; a tab position is
     * used as an index into this list by switchFragment and intoMine.
     */
    List<ModulelimitEntiy> mModulelimitList;//模块权限
    /**
     * Sub-module lists for the home, community, fee and management tabs; each one is handed to its
     * fragment's getInstance the first time that fragment is created.
     */
    List<ModulelimitEntiy> mHomeModulelimitList;
    List<ModulelimitEntiy> mCommunityModulelimitList;
    List<ModulelimitEntiy> mFeeModulelimitList;
    List<ModulelimitEntiy> mManagementModulelimitList;
    List<ModulelimitEntiy> mMineModulelimitList;
    /**
     * Each fragment field stays null until its tab is first selected; after that the same instance
     * is hidden and shown.
     */
    private HomeFragment mHomeFragment;
    private CommunityFragment mCommunityFragment;
    private FeeManagerFragment mCchargeFragment;
    private ReturnFragment mReturnFragment;
    private MineFragment mMineFragment;

    /**
     * Selected icons in the order home, community, fee, management, mine; the tab-building code
     * uses indexes 0 to 4 in this same order, so both arrays must keep it.
     */
    private final int[] mListSelectIcon = {R.drawable.icon_home_select,
            R.drawable.icon_community_select, R.drawable.icon_feel_select,
            R.drawable.icon_manager_select,R.drawable.icon_my_select};
    private final int[] mListNoIcon = {R.drawable.icon_home_no, R.drawable.icon_community_no,
        R.drawable.icon_feel_no, R.drawable.icon_manager_no,
        R.drawable.icon_my_no};
    /**
     * Tab entries in the order the Main modules are visited; passed to tabLayout.setTabData.
     */
    private ArrayList<CustomTabEntity> mListTitle;

    @Override protected int getContentId() { return R.layout.activity_main; }
    String TAG="TAG";
    /**
     * The lists are created before any request starts, because the response callbacks add to them.
     * The storage permission callback is empty, so the requests below go ahead whether or not it
     * is granted.
     */
    @Override protected void onInit() {
        super.onInit();
        Log.e("TAG", "onInitonInitonInitonInitonInitonInit");
        XXPermissions.with(this).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {  }
        });
        mModulelimitList=new ArrayList<>();
        mHomeModulelimitList=new ArrayList<>();
        mCommunityModulelimitList=new ArrayList<>();
        mFeeModulelimitList=new ArrayList<>();
        mManagementModulelimitList=new ArrayList<>();
        mMineModulelimitList=new ArrayList<>();
        mListTitle = new ArrayList<>();
        getWelcome();
        getVersion();
        getUserInfo();
        getModulelimits();
        setAlias();
    }

    //切换界面
    private void switchFragment(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //将fragment进行全部隐藏，防止重影
        hideFragment(ft);
        ModulelimitEntiy modulelimitEntiy= mModulelimitList.get(position);
        AppMenu appMenu=AppMenu.forAppMenu(modulelimitEntiy.getModuleID());
        // If the menu value matches none of the five cases, the transaction only hides fragments
        // and nothing is shown.
        switch (appMenu) {
            case HOMEPAGE:
                // The first selection adds the fragment to fl_container; later selections only
                // show it, so its view and state are kept between tab switches.
                if (mHomeFragment == null) {
                    ft.add(R.id.fl_container,
                            mHomeFragment=HomeFragment.getInstance(mHomeModulelimitList));
                } else {
                    ft.show(mHomeFragment);
                }
                break;
            case COMMUNITY:
                if (mCommunityFragment == null) {
                    ft.add(R.id.fl_container,mCommunityFragment = CommunityFragment.getInstance(mCommunityModulelimitList));
                } else {
                    ft.show(mCommunityFragment);
                }
                break;
            case TOLL:
                if (mCchargeFragment == null) {
                    ft.add(R.id.fl_container,mCchargeFragment = FeeManagerFragment.getInstance(mFeeModulelimitList));
                } else {
                    ft.show(mCchargeFragment);
                }
                break;
            case MANAGEMENT:
                if (mReturnFragment == null) {
                    ft.add(R.id.fl_container,mReturnFragment = ReturnFragment.getInstance(mManagementModulelimitList));
                } else {
                    ft.show(mReturnFragment);
                }
                break;
            case MINE:
                if (mMineFragment == null) {
                    ft.add(R.id.fl_container, mMineFragment = MineFragment.getInstance());
                } else {
                    ft.show(mMineFragment);
                }
                break;
        }
        // commit schedules the transaction on the main thread, so the fragment is not attached at
        // the moment this method returns.
        ft.commit();
    }
    /**
     * 作用： 隐藏所有fragment
     */
    private void hideFragment(FragmentTransaction ft) {
        // Only fragments that were created are hidden, because each one is made lazily in
        // switchFragment.
        if (mHomeFragment != null) {
            ft.hide(mHomeFragment);
        }
        if (mCchargeFragment != null) {
            ft.hide(mCchargeFragment);
        }
        if (mCommunityFragment !=null){
            ft.hide(mCommunityFragment);
        }
        if (mReturnFragment !=null){
            ft.hide(mReturnFragment);
        }
        if (mMineFragment != null) {
            ft.hide(mMineFragment);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tabLayout is only usable after this bind; the module response later calls setTabData on
        // it.
        ButterKnife.bind(this);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Sends the saved token. On success it stores the user ID in preferences and the entity in
        // the application object; a null body is ignored.
        addSubscribe(RetrofitServiceManager.getInstance().creat(ApiService.class)
       .GetUserInfo(SharedPreferencesUtil.getInstance().getToken())
      .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
      .subscribeWith(new BaseObserver<UserInfoEntiy>(aty)
      {
        @Override protected void onSuccess(UserInfoEntiy userInfo)
        {
            if (userInfo != null)
            {
              SharedPreferencesUtil.getInstance().setId(userInfo.getUserId());
              MyApplication.getInstance().setUserInfoEntiy(userInfo);
            }
        }

        @Override public void onError(Throwable t)
        {
            super.onError(t);
            // Any failure closes this screen after BaseObserver's own error handling has run.
            finish();
        }
      }));
    }


    //获取模块权限
    private void getModulelimits()
    {
        // Sorts the flat module list into buckets by the menu value of each module's parent ID,
        // then builds the tabs from the Main bucket.
        addSubscribe(RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetModulelimits(SharedPreferencesUtil.getInstance().getToken())
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<ModulelimitEntiy>>(aty)
                {
                    @Override
                    protected void onSuccess(List<ModulelimitEntiy> modulelimits)
                    {
                        if (modulelimits != null && modulelimits.size() > 0)
                        {
                            for (ModulelimitEntiy modulelimitEntiy : modulelimits)
                            {
                                // appMenu holds one value, so each module lands in at most one
                                // bucket.
                                AppMenu appMenu = AppMenu.forAppMenu(modulelimitEntiy.getParentModuleID());
                                if (appMenu == AppMenu.HOMEPAGE)//首页
                                {
                                    mHomeModulelimitList.add(modulelimitEntiy);
                                }
                                if (appMenu == AppMenu.COMMUNITY)//小区
                                {
                                    mCommunityModulelimitList.add(modulelimitEntiy);
                                }
                                if (appMenu == AppMenu.TOLL)//收费
                                {
                                    mFeeModulelimitList.add(modulelimitEntiy);
                                }
                                // A management child is kept only if it has sub-modules of its
                                // own. It collects every module in the whole response whose parent
                                // maps to the same menu as this module's ID. Example: if two
                                // modules point to it as parent, it gets a subset list of two and
                                // is added; with none, it is dropped.
                                if (appMenu == AppMenu.MANAGEMENT) {//管理
                                    AppMenu currentAppMenu = AppMenu.forAppMenu(modulelimitEntiy.getModuleID());
                                    List<ModulelimitEntiy> listSub = new ArrayList<>();
                                    // This inner loop scans the full response again for every
                                    // management entry.
                                    for (ModulelimitEntiy m : modulelimits) {
                                        AppMenu pAppMenu = AppMenu.forAppMenu(m.getParentModuleID());
                                        if (pAppMenu == currentAppMenu) listSub.add(m);
                                    }
                                    if (listSub.size() > 0) {
                                        modulelimitEntiy.setSubsetList(listSub);
                                        mManagementModulelimitList.add(modulelimitEntiy);
                                    }
                                }
                                // Modules under Main become tabs, in the order the server sent
                                // them.
                                if (appMenu == AppMenu.Main)
                                {
                                    mModulelimitList.add(modulelimitEntiy);
                                }
                            }
                        }
                        // If no tab module came back, the user is sent to the login screen instead
                        // of seeing an empty tab bar.
                        if (mModulelimitList !=null && mModulelimitList.size()!=0)
                        {
                            for (ModulelimitEntiy modulelimitEntiy : mModulelimitList)
                            {
                                // A TabEntity is made for every Main module, but it is added only
                                // when the module ID maps to one of the five menus; the icon pair
                                // comes from that menu's slot in the icon arrays.
                                TabEntity tabEntity=new TabEntity();
                                AppMenu appMenu = AppMenu.forAppMenu(modulelimitEntiy.getModuleID());
                                if (appMenu == AppMenu.HOMEPAGE)//首页
                                {
                                    tabEntity.setDrawableNo(mListNoIcon[0]);
                                    tabEntity.setDrawableSelect(mListSelectIcon[0]);
                                    tabEntity.setTitle(modulelimitEntiy.getModuleName());
                                    mListTitle.add(tabEntity);
                                }
                                if (appMenu == AppMenu.COMMUNITY)//小区
                                {
                                    tabEntity.setDrawableNo(mListNoIcon[1]);
                                    tabEntity.setDrawableSelect(mListSelectIcon[1]);
                                    tabEntity.setTitle(modulelimitEntiy.getModuleName());
                                    mListTitle.add(tabEntity);
                                }
                                if (appMenu == AppMenu.TOLL)//收费
                                {
                                    tabEntity.setDrawableNo(mListNoIcon[2]);
                                    tabEntity.setDrawableSelect(mListSelectIcon[2]);
                                    tabEntity.setTitle(modulelimitEntiy.getModuleName());
                                    mListTitle.add(tabEntity);
                                }
                                if (appMenu == AppMenu.MANAGEMENT) {//管理
                                    tabEntity.setDrawableNo(mListNoIcon[3]);
                                    tabEntity.setDrawableSelect(mListSelectIcon[3]);
                                    tabEntity.setTitle(modulelimitEntiy.getModuleName());
                                    mListTitle.add(tabEntity);
                                }
                                if (appMenu == AppMenu.MINE) {//我的
                                    tabEntity.setDrawableNo(mListNoIcon[4]);
                                    tabEntity.setDrawableSelect(mListSelectIcon[4]);
                                    tabEntity.setTitle(modulelimitEntiy.getModuleName());
                                    mListTitle.add(tabEntity);
                                }
                            }
                            // Tab data is set before the listener is attached, and then
                            // switchFragment(0) shows the first tab directly.
                            tabLayout.setTabData(mListTitle);
                            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                                @Override public void onTabSelect(int position) {
                                    switchFragment(position);
                                }
                                @Override public void onTabReselect(int position) { }
                            });
                            switchFragment(0);
                        }else {
                            // Shows a toast asking for role permissions to be configured, opens
                            // LoginActivity and closes this screen.
                            Toast.show(aty,"请配置角色权限");
                            startActivity(new Intent(aty,LoginActivity.class));
                            finish();
                        }
                    }
                    @Override
                    public void onError(Throwable t)
                    {
                        super.onError(t);
                        // A failed permission request shows a toast and closes the screen, because
                        // no tabs can be built without it.
                        Toast.show(aty,"获取角色模板失败");
                        finish();
                    }
                }));
    }

    //获取版本信息
    private void getVersion() {
        // Only a non-null version entity is passed on to updateApp, which decides whether to
        // prompt.
        addSubscribe(RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetVersion()
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<AppVersionEntiy>(aty)
                {
                    @Override
                    protected void onSuccess(AppVersionEntiy  appVersion)
                    {
                        if (appVersion != null)
                        {
                            updateApp(appVersion);
                        }
                    }
                }));
    }
    //获取欢迎界面图片
    private void getWelcome() {
        // Picks a type 1 picture whose height suits the screen shape, then keeps the cached
        // welcome picture in step with it.
        addSubscribe(RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetAppPics(1)
                .compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<ImageEntiy>>(aty)
                {
                    @Override
                    protected void onSuccess(List<ImageEntiy>  images)
                    {
                       ImageEntiy bean=null;
                        if (images != null && images.size() > 0)
                        {
                            int screenWidth = DisplayUtil.getScreenWidth(aty);
                            int screenHeight = DisplayUtil.getScreenHeight(aty);
                            // dif is computed by Arith.div from the screen height and width and
                            // compared with 1.9. If it is 2.1, only a picture 2160 high qualifies;
                            // if it is 1.7, only one 1920 high.
                            double dif = Arith.div(screenHeight, screenWidth);
                            for (ImageEntiy imageEntiy : images)
                            {
                                if (imageEntiy.getType()==1)
                                {
                                    if (dif>1.9)
                                    {
                                        if (imageEntiy.getPicHeight()==2160)
                                        {
                                            bean=imageEntiy;
                                            // The first matching picture wins, and the rest of the
                                            // list is skipped.
                                            break;
                                        }
                                    }else {
                                        if (imageEntiy.getPicHeight()==1920)
                                        {
                                            bean=imageEntiy;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // The stored welcome name is compared with the chosen picture's file path
                        // to tell whether the cached picture is still current.
                        String welcomeName = SharedPreferencesUtil.getInstance().getWelcomeName();
                        if (bean != null)
                        {
                            if (!TextUtils.equals(welcomeName, bean.getFilePath()))//图片不相同，删除，缓存
                            {
                                Log.e("TAG", "删除图片,重新保存");
                                deleteFolderFile(SharedPreferencesUtil.getInstance().getWelcomeUrl(), true);
                                // The old cache is removed before the new picture is handed to
                                // ImageCacheAsyncTask, which runs on a newly created cached thread
                                // pool for each call.
                                new ImageCacheAsyncTask(aty).executeOnExecutor(Executors.newCachedThreadPool(), bean);
                            }
                        }else {
                            // No suitable picture came back, but one is recorded as cached, so
                            // that cache is removed.
                            if (!TextUtils.isEmpty(welcomeName))
                            {
                                Log.e("TAG", "删除图片");
                                deleteFolderFile(SharedPreferencesUtil.getInstance().getWelcomeUrl(), true);
                            }
                        }
                    }
                }));
    }
    /**
     * 作用： 根据路径删除指定的目录或文件，并清空欢迎图片的缓存记录
     * 参数 filePath：要删除的目录或文件
     */
    private void deleteFolderFile(String filePath, boolean deleteThisPath)
    {
        if (!TextUtils.isEmpty(filePath))
        {
            try
            {
                File file = new File(filePath);
                if (file.isDirectory())
                {// 判断是否是目录
                    File files[] = file.listFiles();// 得到目录下的所有文件
                    for (File file1 : files)
                    {// 遍历目录下所有的文件
                        deleteFolderFile(file1.getAbsolutePath(), true);// 先删除目录下的文件
                    }
                }
                if (deleteThisPath)
                {
                    if (!file.isDirectory())
                    {// 如果是文件，删除
                        Log.e("path", "删除成功！");
                        file.delete();
                    } else
                    {// 目录
                        // The directory is deleted only if the recursive pass left it empty; the
                        // boolean results of delete are not checked.
                        if (file.listFiles().length == 0)
                        {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
                // Both welcome preferences are cleared whether or not delete succeeded, and every
                // recursive call clears them again.
                SharedPreferencesUtil.getInstance().setWelcomeUrl("");
                SharedPreferencesUtil.getInstance().setWelcomeName("");
            } catch (Exception e)
            {
                // An exception also clears the preferences, so the cache record is dropped even
                // when files may remain.
                SharedPreferencesUtil.getInstance().setWelcomeUrl("");
                SharedPreferencesUtil.getInstance().setWelcomeName("");
                Log.e("path", "删除文件失败！");
                e.printStackTrace();
            }
        }
    }

    /**
     * Selects the first tab whose module maps to MINE, updating both the tab highlight and the
     * visible fragment; if there is no such tab, nothing happens.
     */
    public void intoMine() {
        for (int i = 0; i < mModulelimitList.size(); i++) {
            if (AppMenu.forAppMenu(mModulelimitList.get(i).getModuleID()) == AppMenu.MINE) {
                tabLayout.setCurrentTab(i);
                switchFragment(i);
                return;
            }
        }
    }

    /**
     * Two back presses within 2000 ms close every activity through the application's activity
     * manager. Example: a press at 0 ms then one at 1500 ms exits, but one at 2500 ms only shows
     * the toast again. Returning true stops the default back handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (System.currentTimeMillis() - mExitTime > 2000)
            {
                Toast.show(aty, "再按一次退出" + getString(R.string.app_name) + "！");
                mExitTime = System.currentTimeMillis();
            } else
            {
                MyApplication.getInstance().getActivityManager().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //极光设置别名
    private void setAlias() {
        String phone = SharedPreferencesUtil.getInstance().getPhone();
        String alias = SharedPreferencesUtil.getInstance().getAlias();
        if (TextUtils.isEmpty(alias)) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, phone));
        } else {
            if (!TextUtils.equals(phone, alias)) {
                mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, phone));
            }
        }
    }
    /**
     * Code 0 saves the phone read at callback time as the alias, so setAlias skips the next
     * registration. Code 6002 retries after 60,000 ms with the alias reported back. Any other code
     * is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback()
    {
        @Override
        public void gotResult(int code, String alias, Set<String> tags)
        {
            switch (code)
            {
                case 0:
                    String logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    SharedPreferencesUtil.getInstance().setAlias(SharedPreferencesUtil.getInstance().getPhone());
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
                    break;
            }
        }
    };
    /**
     * Message code shared by setAlias, the retry in mAliasCallback and the handler below.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Sending through this Handler lets the 6002 retry be delayed with sendMessageDelayed; msg.obj
     * carries the alias string, and tags are passed as null.
     */
    private final Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    //版本更新
    private void updateApp(AppVersionEntiy entiy)
    {
        String url = entiy.getAppUrl();
        if (TextUtils.isEmpty(url)) return;
        String appVersions = entiy.getAppVersions();
        int verCode=AppConfig.getVerCode(aty);
        try {
            int version = Integer.parseInt(appVersions);
            if (version > verCode) {
                new IOSAlertDialog(aty).builder()
                        .setTitle(TextUtils.isEmpty(entiy.getAppName()) ? "" : entiy.getAppName())
                        .setMsg(TextUtils.isEmpty(entiy.getAppContent()) ? "" : entiy.getAppContent())
                        .setMsgGravity(Gravity.LEFT)
                        .setCancelable(entiy.getAppState() != 1 ? true : false)// 强制更新
                        .setHideNegativeButton(entiy.getAppState() == 1 ? true : false)// 强制更新
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                downloadApp(url);
                            }
                        })
                        .show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * The progress dialog is not cancelable, and its key listener consumes only the search key.
     * Progress values go into a dialog whose max is 100.
     */
    private void downloadApp(String url)
    {
        if (mProgressDialog == null)
        {
            mProgressDialog = new ProgressDialog(aty);
            mProgressDialog.setTitle("正在下载...");
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMax(100);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setOnKeyListener(new DialogInterface.OnKeyListener()
            {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
                {
                    if (keyCode == KeyEvent.KEYCODE_SEARCH)
                    {
                        return true;
                    } else
                    {
                        return false;
                    }
                }
            });
        }
        mProgressDialog.show();
        RetrofitWithProgressManager retrofitWithProgressManager = new RetrofitWithProgressManager(new RetrofitDownloadListener() {
            @Override
            public void onStartDownload() {
            }

            @Override
            public void onProgress(final int p) {
                // Listener callbacks are posted with runOnUiThread so the dialog is updated only
                // on the main thread.
                runOnUiThread(() -> mProgressDialog.setProgress(p));
            }

            @Override
            public void onFinishDownload() {
                runOnUiThread(() -> {
                    mProgressDialog.dismiss();
                    // The install starts only after the dialog is dismissed on a finished
                    // download; a failure shows the error text instead.
                    installProcess();
                });
            }

            @Override
            public void onFail(final String errorInfo) {
                runOnUiThread(() -> {
                    mProgressDialog.dismiss();
                    Toast.show(aty, errorInfo);
                });
            }
        });
        // The file name given here must match the one installProcess builds its path from.
        addSubscribe(retrofitWithProgressManager.downFile(aty, url, "app-update.apk"));
    }

    private void installProcess()
    {
        // The path is the root path from FileUtils plus the same app-update.apk name used by
        // downloadApp.
        final String path = FileUtils.getRootPath(aty) + "/" + "app-update.apk";
        Log.e("TAG",path);
        // From Android 8.0 the app must be allowed to install unknown apps. Without that, the
        // dialog opens the settings page with request code 999, and onActivityResult calls this
        // method again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android 8.0行为变更
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                AppConfig.install(aty, path);//安装应用
            } else {
                AlertDialog.newBuilder(aty)
                        .setTitle("提示")
                        .setCancelable(false)
                        .setMessage("安装应用需要打开未知来源权限，请去设置中开启权限")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                startActivityForResult(intent, 999);
                            }
                        })
                        .show();
            }
        } else {
            AppConfig.install(aty, path);//安装应用
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 999 re-runs the install check after the settings page returns, so the dialog
        // reappears until permission is granted. Other codes except 1000 go to the home fragment,
        // once it exists.
        if (requestCode == 999) {
            installProcess();
        } else if (requestCode != 1000 && mHomeFragment != null){
            mHomeFragment.onActivityResult(requestCode,resultCode,data);
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent returns to the first tab, but only after the tabs have been loaded; the
        // home fragment then handles the push click, if it has been created.
        if (!mModulelimitList.isEmpty()) {
            switchFragment(0);
        }
        if (mHomeFragment!=null){
            mHomeFragment.clickJPush();
        }
        Log.e(TAG, "onNewIntentonNewIntentonNewIntentonNewIntentonNewIntent");
    }
}
