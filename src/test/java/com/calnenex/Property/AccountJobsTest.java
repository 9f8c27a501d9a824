/*
 * Robolectric tests that drive the app's screens against a backend started in setUp. They check
 * what the screens show, what lands in the backend's Store and what the shared preferences hold.
 * The helpers open activities from started intents, take the next started screen, wait on
 * conditions while main-looper time passes, and seed users by copying the Store's user 1. Every
 * Store access is made inside synchronized on the store object. Each test uses a phone number of
 * its own, and newUser deletes any earlier row with that number, so the tests do not see each
 * other's users.
 */
package com.calnenex.Property;

import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.openTab;
import static com.calnenex.Property.Screens.text;
import static com.calnenex.Property.Screens.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnenex.Property.iu.activity.ForgetPwdActivity;
import com.calnenex.Property.iu.activity.LoginActivity;
import com.calnenex.Property.iu.activity.RegisterActivity;
import com.calnenex.Property.iu.activity.WebViewHtmlActivity;
import com.calnenex.Property.iu.activity.WelcomeActivity;
import com.calnenex.Property.serivce.PushService;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Json;
import stubs.server.Store;

/**
 * Start-up and account jobs against the backend replacement (AppStartTest has the first run from
 * consent to the tabs and a wrong password): auto-login, refusing consent, a user without
 * modules, the app update, the welcome picture, the push alias, the Mine tab, editing the profile,
 * changing the password, logging out, and the register / forgotten-password forms.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /** A 1x1 PNG, the head picture a person picks. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /**
     * The single preferences instance; the assertions read what the screens wrote into it.
     */
    private final SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();

    @Before
    public void setUp() {
        TestBackend.start();
    }

    // ---- helpers ----

    /** Like TestBackend.await, but lets time pass on the main looper (the screens' delayed steps). */
    private static void awaitWithTime(BooleanSupplier condition) {
        TestBackend.await(() -> {
            // Each poll moves the main looper's clock 250 ms forward, so a step delayed by a few
            // seconds fires after a few polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            return condition.getAsBoolean();
        });
    }

    /**
     * The next screen started (Robolectric records them for the whole app), passing over
     * MainActivity's request for the storage permission; null when there is none.
     */
    private static Intent nextScreen(Activity from) {
        Intent intent;
        do {
            // getNextStartedActivity removes the intent it returns, so each pass moves on. Intents
            // with no component whose action ends in REQUEST_PERMISSIONS are MainActivity's
            // permission request and are passed over, so the caller gets the next real screen.
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null && intent.getAction() != null
                && intent.getAction().endsWith("REQUEST_PERMISSIONS"));
        return intent;
    }

    /** Waits (letting time pass) for the activity to start another screen, and answers its intent. */
    private static Intent started(Activity from) {
        Intent[] intent = new Intent[1];
        // The one-element array lets the lambda hand the found intent out, since a lambda can only
        // capture effectively final locals.
        awaitWithTime(() -> (intent[0] = nextScreen(from)) != null);
        return intent[0];
    }

    private static Activity open(Intent intent) {
        try {
            // The class comes from the intent's component, so one helper opens whatever screen was
            // started. A name that does not load fails the test as an AssertionError.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, resume and visible, so the returned screen is laid out.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** The last shown dialog that shows this text. */
    private static Dialog dialogWith(String text) {
        Dialog found = null;
        // Each match overwrites found, so the last shown matching dialog wins, and dialogs that
        // are no longer showing are passed over.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Screens.texts(root(d)).contains(text)) {
                found = d;
            }
        }
        return found;
    }

    /** What Glide was asked to load into the view (the request names its model). */
    private static String glideRequest(ImageView view) {
        // String.valueOf turns a missing tag into the text "null", so a contains check on it fails
        // rather than throws.
        Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        return String.valueOf(request);
    }

    /** A staff user of its own (same company as the seeded ones), password 123456. */
    private static JsonObject newUser(String phone, int roleId) {
        Store store = TestBackend.store();
        synchronized (store) {
            // Removing any row with this phone first keeps the user fresh even when a test runs
            // again.
            store.delete("users", "UserName", phone);
            // The copy keeps user 1's other fields, among them the company and the password the
            // tests log in with.
            JsonObject u = Json.copy(store.find("users", "UserId", 1));
            u.addProperty("UserId", store.nextId("users", "UserId"));
            u.addProperty("UserName", phone);
            u.addProperty("Mobile", phone);
            // The real name is 测试 plus the last three digits of the phone: 13900000614 gives
            // 测试614, which the profile test waits for.
            u.addProperty("RealName", "测试" + phone.substring(phone.length() - 3));
            u.addProperty("Email", "");
            u.addProperty("HeadImg", "");
            u.addProperty("RoleId", roleId);
            store.table("users").add(u);
            return u;
        }
    }

    private static String stored(JsonObject user, String key) {
        // Read under the same lock that newUser holds while writing the row.
        synchronized (TestBackend.store()) {
            return Json.str(user, key);
        }
    }

    /** MainActivity as the start screens open it, once its tabs are there. */
    private static MainActivity mainAs(String phone) {
        TestBackend.loginAs(phone, 1);
        return ready(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * Waits for the tabs and grants the storage permission MainActivity asks for at its start, as
     * a person would before anything else (an unanswered request would take the next screen's
     * result in the fragment manager's queue).
     */
    private static MainActivity ready(MainActivity main) {
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tab count is only waited on, not checked, before the permission request is answered.
        TestBackend.await(() -> tabs.getTabCount() > 0);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        if (asked != null) {
            // The grant goes to the shadow application and the result is then delivered by hand.
            // new int[n] holds n zeros, and zero is PERMISSION_GRANTED, so every asked permission
            // reads as granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            idle();
        }
        return main;
    }

    private static MainActivity mineTab(String phone) {
        MainActivity main = mainAs(phone);
        openTab(main, "我的");
        TextView name = main.findViewById(R.id.tv_name1);
        // A non-empty name shows that the Mine tab has its user's data.
        TestBackend.await(() -> name.getText().length() > 0);
        return main;
    }

    /** The login screen as the start screens open it, filled in and tapped. */
    private Activity logIn(String phone, String password, boolean remember) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_psw, password);
        ((CheckBox) login.findViewById(R.id.checkPsw)).setChecked(remember);
        // The remember box decides whether the password stays in the preferences, which the first
        // two tests check.
        login.findViewById(R.id.login).performClick();
        return login;
    }

    // ---- later starts ----

    @Test
    public void aRememberedPasswordLogsInByItselfAtTheNextStart() {
        newUser("13900000611", 1);
        // Without this, WelcomeActivity shows the consent dialog, as it does in the consent test,
        // which starts without it.
        prefs.setfirstIntoApp(false);
        Activity login = logIn("13900000611", "123456", true);
        Intent toMain = started(login);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals("123456", prefs.getPassword());
        String firstToken = prefs.getToken();
        assertFalse(firstToken.isEmpty());

        // A fresh WelcomeActivity stands for the next start of the app, and it must reach
        // MainActivity with no form filled in.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = started(welcome);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A new token shows that a new login was made with the kept password, and the backend's
        // session for that token must belong to the same user.
        assertNotEquals(firstToken, prefs.getToken());
        synchronized (TestBackend.store()) {
            assertEquals("13900000611", Json.str(TestBackend.store().session(prefs.getToken()), "UserName"));
        }
    }

    @Test
    public void withoutTheRememberBoxThePasswordIsNotKeptAndTheNextStartAsksForIt() {
        newUser("13900000612", 1);
        prefs.setfirstIntoApp(false);
        Activity login = logIn("13900000612", "123456", false);
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
        // The phone is kept but the password is empty, and with that the next start opens the
        // login form with an empty password field.
        assertEquals("", prefs.getPassword());
        assertEquals("13900000612", prefs.getPhone());

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Activity again = open(started(welcome));
        assertTrue(again instanceof LoginActivity);
        assertEquals("", text(again, R.id.edt_psw));
    }

    // ---- consent refused; an agreement from the dialog ----

    @Test
    public void refusingTheConsentClosesTheAppAndItsLinksShowTheAgreements() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The consent dialog is found by its refuse button's text and must also carry the
        // agreements title.
        TestBackend.await(() -> dialogWith("拒绝") != null);
        Dialog consent = dialogWith("拒绝");
        assertTrue(Screens.texts(root(consent)).contains("用户协议与隐私政策"));

        Screens.tap(root(consent), "《隐私政策》");
        // nextScreen is read without waiting because the link's tap starts WebViewHtmlActivity at
        // once; the page's HTML travels in the url extra.
        Intent article = nextScreen(welcome);
        assertEquals(WebViewHtmlActivity.class.getName(), article.getComponent().getClassName());
        Activity page = open(article);
        assertEquals("《隐私政策》", text(page, R.id.tv_title));
        assertTrue(article.getStringExtra("url").contains("<h3>隐私政策</h3>"));

        idle();
        Screens.tap(root(consent), "拒绝");
        assertTrue(welcome.isFinishing());
        assertFalse(consent.isShowing());
        // firstIntoApp stays true, so the next start asks for consent again.
        assertTrue(prefs.getfirstIntoApp());
        // Five seconds pass on the main looper so that any delayed move to another screen would
        // have been recorded; there must be none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(nextScreen(welcome));
    }

    // ---- no modules ----

    @Test
    public void aUserWithoutModulesIsSentBackToLogin() {
        Store store = TestBackend.store();
        synchronized (store) {
            // Role 61 is rebuilt with an empty ModuleIDs array, so the user created with it has a
            // role but no modules.
            store.delete("roles", "RoleId", 61);
            store.table("roles").add(Json.obj("RoleId", 61, "RoleName", "未配置权限", "ModuleIDs", new JsonArray()));
        }
        newUser("13900000613", 61);
        TestBackend.loginAs("13900000613", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity is built without ready(). With no modules, it must go back to LoginActivity
        // with the 请配置角色权限 toast and finish.
        Intent next = started(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请配置角色权限", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    // ---- app update ----

    @Test
    public void aNewerForcedVersionIsDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        byte[] apk = new byte[300_000];
        // A Random seeded with 7 gives the same 300,000 bytes on every run, and the downloaded
        // file is compared with them byte for byte.
        new Random(7).nextBytes(apk);
        Store store = TestBackend.store();
        synchronized (store) {
            store.putFile("App/property-1.2.0.apk", apk);
            // AppUrl names the file stored just above. The test expects this row to give a forced
            // update: no 取消 button and a dialog that cannot be cancelled.
            store.table("appVersions").add(Json.obj("Id", 61, "AppType", 1, "AppOpen", 1,
                    "AppName", "安居物业 1.2.0", "AppContent", "1. 新增账单推送", "AppVersions", "120",
                    "AppState", 1, "ReMark", "", "AppUrl", "App/property-1.2.0.apk"));
        }
        try {
            MainActivity main = mainAs("13800000001");
            TestBackend.await(() -> dialogWith("安居物业 1.2.0") != null);
            Dialog update = dialogWith("安居物业 1.2.0");
            assertTrue(Screens.texts(root(update)).contains("1. 新增账单推送"));
            assertFalse(Screens.texts(root(update)).contains("取消"));
            assertFalse(shadowOf(update).isCancelable());

            Screens.tap(root(update), "确定");
            // Installing needs the "unknown sources" right first: the app sends the person to it.
            TestBackend.await(() -> dialogWith("安装应用需要打开未知来源权限，请去设置中开启权限") != null);
            // The last ProgressDialog shown must be at 100 and closed by the time the
            // unknown-sources question appears, so the download finished before the install step
            // began.
            ProgressDialog progress = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof ProgressDialog) progress = (ProgressDialog) d;
            }
            assertNotNull(progress);
            assertEquals(100, progress.getProgress());
            assertFalse(progress.isShowing());
            // The download lands under FileUtils.getRootPath as app-update.apk.
            File file = new File(FileUtils.getRootPath(main), "app-update.apk");
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

            AlertDialog ask = (AlertDialog) dialogWith("安装应用需要打开未知来源权限，请去设置中开启权限");
            // Confirming opens the system's unknown-sources page, with the package uri of this
            // app.
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            Intent settings = nextScreen(main);
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
            assertEquals("package:com.calnenex.Property", settings.getDataString());

            // Allowing installs and then returning RESULT_OK from that page makes the app start
            // the installer: an ACTION_VIEW with the APK MIME type on a uri from the app's
            // FileProvider.
            shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
            shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
            Intent install = nextScreen(main);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.calnenex.Property.fileprovider", install.getData().getAuthority());
            assertTrue(install.getData().getPath().endsWith("app-update.apk"));
        } finally {
            // The version row is removed even on failure, so later tests that open MainActivity
            // are not offered the update.
            synchronized (store) {
                store.delete("appVersions", "Id", 61);
            }
        }
    }

    // ---- welcome picture ----

    @Test
    public void theWelcomePictureIsCachedShownAtStartAndReplacedWhenChanged() {
        Store store = TestBackend.store();
        String oldPath;
        JsonObject pic;
        synchronized (store) {
            // Robolectric's screen is 320x470 (ratio below 1.9): the 1920-high welcome picture.
            pic = store.find("appPics", "FilePath", "Upload/app/welcome1_1920.png");
            oldPath = Json.str(pic, "FilePath");
        }
        try {
            mainAs("13800000001");
            // The preferences keep the cached file's path in getWelcomeUrl and the picture's
            // source in getWelcomeName, which ends with its server path.
            awaitWithTime(() -> prefs.getWelcomeName().endsWith("/Upload/app/welcome1_1920.png"));
            File cached = new File(prefs.getWelcomeUrl());
            assertTrue(cached.isFile());

            prefs.setfirstIntoApp(false);
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // With a cached picture, the welcome screen shows img_welcome and hides img1.
            assertEquals(View.VISIBLE, welcome.findViewById(R.id.img_welcome).getVisibility());
            assertEquals(View.GONE, welcome.findViewById(R.id.img1).getVisibility());

            synchronized (store) {
                // The same bytes are stored under a new path, so only the name changes. That is
                // enough for the app to download the picture again and delete the old cached file.
                store.putFile("Upload/app/welcome2_1920.png", store.file(oldPath));
                pic.addProperty("FilePath", "Upload/app/welcome2_1920.png");
            }
            mainAs("13800000001");
            awaitWithTime(() -> prefs.getWelcomeName().endsWith("/Upload/app/welcome2_1920.png"));
            assertFalse(cached.exists());
            assertTrue(new File(prefs.getWelcomeUrl()).isFile());
        } finally {
            synchronized (store) {
                // The picture's path is put back even on failure, for the tests that come after.
                pic.addProperty("FilePath", oldPath);
            }
        }
    }

    // ---- push alias, and a tapped push ----

    @Test
    public void thePhoneBecomesThePushAlias() throws Exception {
        // The alias starts empty and becomes the phone after MainActivity runs. The push service
        // must also be declared, which getServiceInfo checks.
        assertEquals("", prefs.getAlias());
        MainActivity main = mainAs("13800000001");
        awaitWithTime(() -> "13800000001".equals(prefs.getAlias()));
        assertNotNull(main.getPackageManager().getServiceInfo(new ComponentName(main, PushService.class), 0));
    }

    /** The start a push makes reaches the running main screen, which goes back to Home. */
    @Test
    public void aTappedPushTakesTheRunningMainScreenBackToHome() throws Exception {
        TestBackend.loginAs("13800000001", 1);
        ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = ready(running.get());
        openTab(main, "我的");
        // tv_mm1 is hidden while Mine is shown. Seeing it again after the new intent, with Mine's
        // name hidden, means Home is back.
        assertFalse(main.findViewById(R.id.tv_mm1).isShown());
        // Because MainActivity is singleTask, a start while it runs arrives as newIntent on the
        // same instance instead of creating a second screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
        running.newIntent(new Intent(main, MainActivity.class));
        idle();
        assertTrue(main.findViewById(R.id.tv_mm1).isShown());
        assertFalse(main.findViewById(R.id.tv_name1).isShown());
    }

    // ---- Mine tab ----

    @Test
    public void mineShowsTheUserTheAgreementsAndTheAboutPage() {
        MainActivity main = mineTab("13800000001");
        assertEquals("13800000001", text(main, R.id.tv_name1));
        ImageView head = main.findViewById(R.id.img_head);
        // The request itself is the failure message, so a failing check prints what Glide was
        // actually asked to load.
        assertTrue(glideRequest(head), glideRequest(head).contains("/Upload/head/1.png"));
        TextView article1 = main.findViewById(R.id.tv_article1);
        TestBackend.await(() -> article1.getText().length() > 0);
        assertEquals("《用户协议》", article1.getText().toString());
        assertEquals("《隐私政策》", text(main, R.id.tv_article2));

        // The agreement's tap starts the page at once, so nextScreen is read without waiting.
        article1.performClick();
        Intent agreement = nextScreen(main);
        assertTrue(agreement.getStringExtra("url").contains("<h3>用户协议</h3>"));
        assertEquals("《用户协议》", text(open(agreement), R.id.tv_title));

        idle();
        main.findViewById(R.id.st_about).performClick();
        // started waits, with time passing, until the about page has been started.
        Intent about = started(main);
        assertEquals(WebViewHtmlActivity.class.getName(), about.getComponent().getClassName());
        assertTrue(about.getStringExtra("url").contains("客服电话"));
        assertEquals("关于我们", text(open(about), R.id.tv_title));
    }

    @Test
    public void homesMineEntryOpensMineForARoleWithThreeTabs() {
        MainActivity main = mainAs("13800000002");
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // This user's role has three tabs. Home then shows img_mine, which switches to Mine and is
        // no longer shown there.
        assertEquals(3, tabs.getTabCount());
        View entry = main.findViewById(R.id.img_mine);
        TestBackend.await(entry::isShown);
        entry.performClick();
        idle();
        assertEquals("我的", tabs.getTitleView(tabs.getCurrentTab()).getText().toString());
        TextView name = main.findViewById(R.id.tv_name1);
        TestBackend.await(() -> name.isShown() && name.getText().length() > 0);
        assertEquals("13800000002", name.getText().toString());
        assertFalse(entry.isShown());
    }

    // ---- edit profile ----

    @Test
    public void editingTheProfileUploadsTheHeadPictureSavesTheFieldsAndMineShowsThem() throws Exception {
        JsonObject user = newUser("13900000614", 1);
        MainActivity main = mineTab("13900000614");
        // The profile screen's intent is kept so that its result can be handed back to
        // MainActivity at the end.
        main.findViewById(R.id.rel_info).performClick();
        Intent toInfo = nextScreen(main);
        Activity info = open(toInfo);
        assertEquals("个人信息", text(info, R.id.tv_title));
        TestBackend.await(() -> text(info, R.id.et_name).equals("测试614"));
        assertEquals("13900000614", text(info, R.id.et_mobile));

        Application app = RuntimeEnvironment.getApplication();
        // The camera permission is granted first so that the tap on the head picture leads to the
        // picker rather than to a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        info.findViewById(R.id.img_head).performClick();
        idle();
        Intent picker;
        // Each call removes one started-for-result intent. Intents with no component are passed
        // over until the picker's intent comes.
        do {
            picker = shadowOf(info).getNextStartedActivityForResult().intent;
        } while (picker.getComponent() == null);
        File picked = new File(info.getCacheDir(), "picked.png");
        // The picked file is the PNG constant, decoded and written to the cache directory.
        Files.write(picked.toPath(), Base64.getDecoder().decode(PNG));
        // The picker's answer is one LocalMedia marked compressed, whose compress path is the
        // picked file.
        LocalMedia media = new LocalMedia();
        media.setCompressed(true);
        media.setCompressPath(picked.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        ImageView infoHead = info.findViewById(R.id.img_head);
        // The head image's request moves to a server path under /Upload/ once the upload is done.
        TestBackend.await(() -> glideRequest(infoHead).contains("/Upload/"));

        type(info, R.id.et_name, "周敏");
        type(info, R.id.et_email, "zhoumin@anju-wy.cn");
        idle();
        // Saving must finish the screen with RESULT_OK and leave the backend row with the typed
        // name and email. Its HeadImg must be a path under Upload/ whose stored bytes equal the
        // picked file.
        Screens.tap(info.getWindow().getDecorView(), "保存");
        TestBackend.await(info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertEquals("周敏", stored(user, "RealName"));
        assertEquals("zhoumin@anju-wy.cn", stored(user, "Email"));
        String headImg = stored(user, "HeadImg");
        assertTrue(headImg, headImg.startsWith("Upload/"));
        synchronized (TestBackend.store()) {
            assertArrayEquals(Base64.getDecoder().decode(PNG), TestBackend.store().file(headImg));
        }

        // Handing RESULT_OK back to MainActivity must make Mine show the head picture at the new
        // path.
        shadowOf(main).receiveResult(toInfo, Activity.RESULT_OK, null);
        ImageView mineHead = main.findViewById(R.id.img_head);
        TestBackend.await(() -> glideRequest(mineHead).contains(headImg));
    }

    // ---- change password ----

    private static Activity modifyPassword(String phone) {
        // The st_set row of Mine opens the change-password screen.
        MainActivity main = mineTab(phone);
        main.findViewById(R.id.st_set).performClick();
        Activity screen = open(nextScreen(main));
        assertEquals("修改密码", text(screen, R.id.tv_title));
        return screen;
    }

    private static void submit(Activity screen, String old, String pwd, String again) {
        type(screen, R.id.et_pwd1, old);
        type(screen, R.id.et_pwd2, pwd);
        type(screen, R.id.et_pwd3, again);
        Screens.tap(screen.getWindow().getDecorView(), "保存");
        idle();
    }

    @Test
    public void changingThePasswordRefusesShortEmptyAndUnequalFieldsOnScreen() {
        JsonObject user = newUser("13900000615", 1);
        Activity screen = modifyPassword("13900000615");
        // Each case keeps the fields before it valid, so the toast names the first field that
        // fails: an empty old password, a three-letter new one, an empty repeat, and then two new
        // passwords that differ.
        submit(screen, "", "", "");
        assertEquals("原密码格式不正确！", ShadowToast.getTextOfLatestToast());
        submit(screen, "123456", "abc", "abc");
        assertEquals("新密码格式不正确！", ShadowToast.getTextOfLatestToast());
        submit(screen, "123456", "abc123", "");
        assertEquals("确认密码格式不正确！", ShadowToast.getTextOfLatestToast());
        submit(screen, "123456", "abc123", "abc124");
        assertEquals("新密码和确认密码不一致！", ShadowToast.getTextOfLatestToast());
        // None of the refused cases changed the stored password or closed the screen.
        assertEquals("123456", stored(user, "Password"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessage() {
        JsonObject user = newUser("13900000616", 1);
        Activity screen = modifyPassword("13900000616");
        submit(screen, "654321", "abc123", "abc123");
        // The check happens on the backend, so the test waits for its message to arrive as a
        // toast.
        TestBackend.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertNull(nextScreen(screen));
        assertEquals("123456", stored(user, "Password"));
    }

    @Test
    public void theNewPasswordWorksAtTheNextLogin() {
        JsonObject user = newUser("13900000617", 1);
        Activity screen = modifyPassword("13900000617");
        String oldToken = prefs.getToken();
        submit(screen, "123456", "abc123", "abc123");
        // A successful change sends the person to LoginActivity, finishes the screen, stores the
        // new password and removes the old session from the Store.
        Activity login = open(started(screen));
        assertTrue(login instanceof LoginActivity);
        assertTrue(screen.isFinishing());
        assertEquals("abc123", stored(user, "Password"));
        synchronized (TestBackend.store()) {
            assertNull(TestBackend.store().session(oldToken));
        }

        // The new password must now log in and reach MainActivity.
        type(login, R.id.edt_phone, "13900000617");
        type(login, R.id.edt_psw, "abc123");
        login.findViewById(R.id.login).performClick();
        assertEquals(MainActivity.class.getName(), started(login).getComponent().getClassName());
    }

    // ---- log out ----

    @Test
    public void loggingOutEndsTheSessionAndTheNextStartDoesNotLogInByItself() {
        newUser("13900000618", 1);
        prefs.setfirstIntoApp(false);
        // Remember is checked, so the password is kept for the form that appears after logging
        // out.
        Activity login = logIn("13900000618", "123456", true);
        MainActivity main = ready((MainActivity) open(started(login)));
        openTab(main, "我的");
        TextView name = main.findViewById(R.id.tv_name1);
        TestBackend.await(() -> name.getText().length() > 0);
        String token = prefs.getToken();

        // Logging out must open LoginActivity, finish MainActivity, leave prefs.getLogin() true
        // and remove the session from the Store.
        main.findViewById(R.id.btn_login_out).performClick();
        Activity again = open(started(main));
        assertTrue(again instanceof LoginActivity);
        assertTrue(main.isFinishing());
        assertTrue(prefs.getLogin());
        synchronized (TestBackend.store()) {
            assertNull(TestBackend.store().session(token));
        }

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Activity next = open(started(welcome));
        assertTrue(next instanceof LoginActivity);
        // The remembered account is offered, not used.
        assertEquals("13900000618", text(next, R.id.edt_phone));
        assertEquals("123456", text(next, R.id.edt_psw));
        // The preferences still hold the old token, which shows that the next start made no new
        // login.
        assertEquals(token, prefs.getToken());
    }

    // ---- register and forgotten password ----

    @Test
    public void registerAndForgottenPasswordOpenFromLoginAndEnableTheirButtonWhenFilled() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // 注册 opens RegisterActivity, whose button enables only once the phone, the password and
        // the code are all filled.
        Screens.tap(login.getWindow().getDecorView(), "注册");
        Activity register = open(nextScreen(login));
        assertTrue(register instanceof RegisterActivity);
        View button = register.findViewById(R.id.login);
        assertFalse(button.isEnabled());
        type(register, R.id.edt_phone, "13900000619");
        type(register, R.id.edt_psw, "abc123");
        assertFalse(button.isEnabled());
        type(register, R.id.edt_verification_code, "1234");
        assertTrue(button.isEnabled());

        idle();
        // ForgetPwdActivity needs a fourth field, the repeated password, before its button
        // enables.
        Screens.tap(login.getWindow().getDecorView(), "忘记密码");
        Activity forget = open(nextScreen(login));
        assertTrue(forget instanceof ForgetPwdActivity);
        View reset = forget.findViewById(R.id.login);
        assertFalse(reset.isEnabled());
        type(forget, R.id.edt_phone, "13900000619");
        type(forget, R.id.edt_psw, "abc123");
        type(forget, R.id.edt_verification_code, "1234");
        assertFalse(reset.isEnabled());
        type(forget, R.id.edt_psw_again, "abc123");
        assertTrue(reset.isEnabled());
    }
}
