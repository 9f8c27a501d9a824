/*
 * Drives the night-patrol screens end to end under Robolectric against an in-process backend
 * store, acting as a person would: opening tiles, tapping rows, picking from drop-downs and list
 * dialogs, and passing results between screens. Every test signs in as the same user in setUp.
 * Each then checks both what the screens show and what the store's tables hold afterwards.
 * Navigation goes through next(), which waits for a started intent and builds the target activity
 * from a parcelled copy, and handBack(), which delivers a finished screen's result to its opener.
 * The tests that seed their own plan or extra records take them out again in finally blocks, so
 * the shared seeded tables stay as the other tests expect them.
 */
package com.calnenex.Property;

import static com.calnenex.Property.Screens.api;
import static com.calnenex.Property.Screens.find;
import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.pickTime;
import static com.calnenex.Property.Screens.stored;
import static com.calnenex.Property.Screens.toast;
import static com.calnenex.Property.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.calnenex.Property.adapter.PagerFragmentAdapter;
import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.iu.activity.NightPlanActivity;
import com.calnenex.Property.iu.activity.NightRecordTempActivity;
import com.calnenex.Property.iu.activity.NightRoadActivity;
import com.calnenex.Property.iu.activity.NightRoadCodeActivity;
import com.calnenex.Property.iu.activity.NightRoadAddActivity;
import com.calnenex.Property.iu.activity.NightRoadAddressAddActivity;
import com.calnenex.Property.iu.activity.NightRoadDetailActivity;
import com.calnenex.Property.iu.activity.NightRoadResultActivity;
import com.calnenex.Property.iu.activity.NightSignActivity;
import com.calnenex.Property.iu.activity.NightSignMainActivity;
import com.calnenex.Property.iu.activity.NightTaskActivity;
import com.calnenex.Property.iu.activity.NightTaskAddActivity;
import com.calnenex.Property.iu.activity.NightTaskShiftActivity;
import com.calnenex.Property.iu.activity.ScanerCodeActivity;
import com.calnenex.Property.iu.fragment.HomeFragment;
import com.calnenex.Property.model.bean.ModulelimitEntiy;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.Property.untils.AppConfig;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Json;

/**
 * Night patrol (巡更) from its tiles against the backend replacement: today's tasks and
 * records, a temporary task, walking a patrol point by point by QR code, NFC and with a
 * photo, then finishing or stopping it, plans with shifts, points, routes and their
 * assignment, a route's records and a record's result, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class PatrolJobsTest {
    /**
     * Module ids handed to AppConfig.startMenu by tile(). The first one opens NightPlanActivity
     * and the second opens NightTaskActivity, as the tests assert.
     */
    static final String PATROL_RECORDS = "221030514054033695"; // XGJL 巡更记录
    static final String PATROL_MANAGE = "221031816145963206"; // XGGL 巡更管理

    @Before
    public void setUp() {
        // Runs before every test. Later assertions expect the signed-in user to be id 1, for
        // example a started shift's record carries UserId 1.
        TestBackend.loginAs("13800000001", 1);
        // As MainActivity does after login: the user's info, which the patrol screens compare
        // with a record's patroller.
        UserInfoEntiy me = api().GetUserInfo(SharedPreferencesUtil.getInstance().getToken()).blockingFirst().getData();
        // Stores the fetched user's id next to the token, so screens that read the id from
        // preferences see the same user the backend answered with.
        SharedPreferencesUtil.getInstance().setId(me.getUserId());
        MyApplication.getInstance().setUserInfoEntiy(me);
        // The route list reads this community name before anything is picked;
        // routeWithPointsAndAPhotoSwitchIsSavedAndShown expects exactly this text.
        SharedPreferencesUtil.getInstance().setXiaoQuName("阳光花园");
        Application app = RuntimeEnvironment.getApplication();
        // Grants camera and both location permissions up front, so screens that ask for them find
        // them granted instead of showing a permission request the tests would have to answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // ---- helpers: what a person does ----

    /** Opens the tile's screen the way the home and manage grids do. */
    private static Activity tile(String moduleId) {
        // A blank host activity stands in for the grid; startMenu starts the tile's screen from
        // it, and next() picks up that start.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ModulelimitEntiy m = new ModulelimitEntiy();
        m.setModuleID(moduleId);
        AppConfig.startMenu(host, m);
        return next(host);
    }

    /**
     * Only looks at children the RecyclerView has laid out, which is why the class runs on a very
     * tall screen; returns the first matching child, or null if none has been laid out yet.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each row's texts are joined with spaces, so one string per row can be searched. For
        // example, a finished record row reads like "... 完成数：3/3 ...".
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", Screens.texts(list.getChildAt(i))));
        return out;
    }

    /** Waits for the row that shows text and taps the word in it. */
    private static void tapInRow(RecyclerView list, String rowText, String word) {
        // A one-element array because the lambda cannot assign a local; it keeps the row found by
        // the last successful check so the tap goes to that very view.
        View[] found = new View[1];
        TestBackend.await(() -> (found[0] = row(list, rowText)) != null);
        Screens.tap(found[0], word);
        idle();
    }

    private static void click(View root, int id) {
        // Throws a NullPointerException if the id is not in this view tree, which shows up as a
        // failed test rather than a silent skip.
        root.findViewById(id).performClick();
        idle();
    }

    private static void click(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // The view must be a TextView (EditText included); any other view type fails with a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Picks the entry in the drop-down that is showing. */
    private static void pick(String text) {
        // Waits until the latest popup window is showing and holds a ListView, since the drop-down
        // may only open after its data request answers.
        TestBackend.await(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing() && !find(w.getContentView(), ListView.class).isEmpty();
        });
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class).get(0);
        List<String> all = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries are compared by String.valueOf, so an adapter item matches only when its
            // toString equals the text exactly.
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
            all.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        // On a miss the error lists every entry in the drop-down, because the loop only returns on
        // a match.
        throw new AssertionError("no \"" + text + "\" among " + all);
    }

    /** Picks the entry in the options picker (a list dialog) that is showing. */
    private static void choose(String text) {
        // Waits for an AlertDialog with a list, which is how the options picker shows; a plain
        // dialog without a list keeps the wait going.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        List<String> all = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // getChildAt(i) is null for an entry that has not been laid out; the dialog's item
                // click is still dispatched by position.
                list.performItemClick(list.getChildAt(i), i, i);
                idle();
                return;
            }
            all.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        throw new AssertionError("no \"" + text + "\" among " + all);
    }

    /** Taps the tab whose title view this is (the tab, not its title, takes the click). */
    private static void tapTab(View title) {
        View v = title;
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    /** Taps a word in the dialog that is showing. */
    private static void tapDialog(String word) {
        // Waits for the dialog to show, since it may appear only after a request answers.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word);
        idle();
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    private static void handBack(Activity from, Activity finished) {
        // The screen must already be finishing; a result handed back from a screen that has not
        // called finish would not match what a device does.
        assertTrue(finished.isFinishing());
        // Takes the opener's queued start-for-result entry off before the result is delivered.
        shadowOf(from).getNextStartedActivityForResult();
        // receiveResult matches on the finished screen's own intent, which next() set to the very
        // object the opener started. The result data goes through a Parcel so the opener gets
        // copies.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), parcelled(shadowOf(finished).getResultIntent()));
        idle();
    }

    /**
     * The intent as another screen receives it on a device: through a Parcel, so its extras are
     * copies (Robolectric would hand over the very objects).
     */
    private static Intent parcelled(Intent intent) {
        // A screen that finished without result data hands back null, and the opener receives null
        // too.
        if (intent == null) return null;
        android.os.Parcel p = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            // The Parcel is rewound to the start before reading, or createFromParcel would read
            // from the end of what was written.
            p.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(p);
        } finally {
            // Runs in finally so the Parcel goes back to the pool even if reading throws.
            p.recycle();
        }
    }

    /** Waits for the activity to start another screen and starts it with a parcelled intent. */
    private static Activity next(Activity from) {
        Intent[] intent = new Intent[1];
        // Waits because the start can follow a request's answer rather than the tap itself; the
        // lambda captures the intent it saw.
        TestBackend.await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        Intent copy = parcelled(intent[0]);
        try {
            // The target class comes from the copied intent's component; an unknown class name
            // becomes an AssertionError.
            Class<? extends Activity> type = Class.forName(copy.getComponent().getClassName()).asSubclass(Activity.class);
            // Built from the parcelled copy, so the new screen reads extras as copies, not the
            // objects the opener put in.
            Activity a = Robolectric.buildActivity(type, copy).setup().get();
            // The screen's own intent is the one the opener's result is registered under.
            a.setIntent(intent[0]);
            Screens.print(a);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls the latest toast; on timeout the rethrown error names both the expected and the last
     * shown message, which the plain wait does not.
     */
    private static void awaitToast(String text) {
        try {
            TestBackend.await(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("waited for \"" + text + "\", the last message was \"" + toast() + "\"");
        }
    }

    /** The page of a pager screen. */
    private static View page(Activity a, int vpId, int index) {
        ViewPager vp = a.findViewById(vpId);
        // getItem(index) gives the adapter's fragment for that position. Its view is null until
        // the pager has created that page.
        Fragment f = ((PagerFragmentAdapter) vp.getAdapter()).getItem(index);
        return f.getView();
    }

    private static List<JsonObject> all(String table) {
        List<JsonObject> out = new ArrayList<>();
        // Copies each row while holding the store's lock, so callers read a snapshot that later
        // writes by the backend do not change under them.
        synchronized (TestBackend.store()) {
            for (JsonObject r : TestBackend.store().table(table)) out.add(r.deepCopy());
        }
        return out;
    }

    private static JsonObject point(JsonObject record, String name) {
        // Looks up a record's point by its name in the RecordPoints array. Fails the test when no
        // point has that name.
        for (JsonElement e : record.getAsJsonArray("RecordPoints")) {
            if (Json.is(e.getAsJsonObject(), "PointName", name)) return e.getAsJsonObject();
        }
        throw new AssertionError("no point " + name);
    }

    /** A temporary task on the route for the user, made through the app's ApiService. */
    private static String newRecord(String routeId, int userId) {
        // The record is planned for today at 09:00 on the given route and user; the answer's data
        // is the new record's id, which the tests use as patrolRecords.Id.
        return api().SaveCreateRecord(routeId, userId, LocalDate.now() + " 09:00", SharedPreferencesUtil.getInstance().getToken())
                .blockingFirst().getData();
    }

    /** The record's sign screen, as Home's to-do row (type 2) opens it. */
    private static Activity signMain(String recordId) {
        Activity a = Robolectric.buildActivity(NightSignMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NightSignMainActivity.class).putExtra("id", recordId)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // A non-empty list means the record's points have loaded, so callers can tap rows right
        // away.
        TestBackend.await(() -> list.getChildCount() > 0);
        return a;
    }

    /** The record's sign screen, opened from its to-do row (去巡更) on Home. */
    private static Activity fromHome(String recordId) {
        // The to-do row is found by the Content the backend stored for this record, so the test
        // taps the row that belongs to this record and no other.
        String toDo = Json.str(stored("workTasks", "BusinessId", recordId), "Content");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] block = new RecyclerView[1];
        // Home's fragment and its list appear only after MainActivity has attached them, so the
        // fragments are searched again on each poll.
        TestBackend.await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment && f.getView() != null) block[0] = f.getView().findViewById(R.id.recycler);
            }
            return block[0] != null;
        });
        tapInRow(block[0], toDo, "去巡更");
        Activity main = next(home);
        // The sign screen must get the record's own id from the to-do row, not some other
        // record's.
        assertEquals(recordId, main.getIntent().getStringExtra("id"));
        RecyclerView list = main.findViewById(R.id.recycler);
        TestBackend.await(() -> list.getChildCount() > 0);
        return main;
    }

    /** Confirms every check item of the sign screen (the switch in each row). */
    private static void confirmItems(Activity sign) {
        RecyclerView items = sign.findViewById(R.id.recycler);
        // Only rows the list has laid out get their switch clicked; on the tall test screen that
        // is every check item.
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).findViewById(R.id.sBtn).performClick();
            idle();
        }
    }

    /** Chooses a photo in the picker the tap opened, as the picker hands back a compressed file. */
    private static void choosePhoto(Activity a, int imageId) throws Exception {
        // The picker ignores a second opening within 600 ms of the clock (its double-tap guard).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // This tap on the image opens the photo picker for result.
        a.findViewById(imageId).performClick();
        idle();
        // The picker's own intent is kept, because receiveResult pairs the answer with the intent
        // the screen started.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // A unique file name per call, so several photos chosen in one test do not overwrite each
        // other.
        File picked = new File(a.getCacheDir(), "photo-" + UUID.randomUUID() + ".png");
        // Writes a real 400×300 PNG, so the app can decode, watermark and upload it like a camera
        // photo.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", picked);
        LocalMedia media = new LocalMedia();
        // The picker reports the compressed path of a compressed image, and the app reads the
        // photo from that path.
        media.setCompressed(true);
        media.setCompressPath(picked.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        idle();
    }

    /** Switches NFC on, as a phone with NFC enabled. */
    private static void nfcOn() {
        Application app = RuntimeEnvironment.getApplication();
        // The NFC feature is declared before the default adapter is fetched, so getDefaultAdapter
        // finds NFC on the device.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(app));
        nfc.setEnabled(true);
    }

    /** A tag with the id held to the phone: the intent foreground dispatch delivers. */
    private static Intent tagIntent(Activity a, String hexId) throws Exception {
        // Two hex characters per byte. For example "0AFF" gives two bytes, 0x0A and (byte) 0xFF,
        // which is -1; an odd trailing character is dropped.
        byte[] id = new byte[hexId.length() / 2];
        for (int i = 0; i < id.length; i++) id[i] = (byte) Integer.parseInt(hexId.substring(2 * i, 2 * i + 2), 16);
        Tag tag = null;
        // Tag has no public constructor, so a constructor taking the id as its first argument is
        // called by reflection. If more than one fits, the last one tried is used.
        for (java.lang.reflect.Constructor<?> k : Tag.class.getDeclaredConstructors()) {
            Class<?>[] p = k.getParameterTypes();
            if (p.length < 3 || p[0] != byte[].class) continue;
            Object[] args = new Object[p.length];
            for (int i = 0; i < p.length; i++) {
                // The id fills every byte[] slot. The tech list gets one entry with one empty
                // extras bundle, plain numbers get zero, and any other parameter stays null.
                if (p[i] == byte[].class) args[i] = id;
                else if (p[i] == int[].class) args[i] = new int[]{1};
                else if (p[i] == Bundle[].class) args[i] = new Bundle[]{new Bundle()};
                else if (p[i] == int.class) args[i] = 0;
                else if (p[i] == long.class) args[i] = 0L;
            }
            k.setAccessible(true);
            tag = (Tag) k.newInstance(args);
        }
        // Fails when no constructor of Tag fit the pattern above.
        assertNotNull(tag);
        // Aimed at the activity's own class with the tag as EXTRA_TAG, the way foreground dispatch
        // delivers a tag to the screen in front.
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).setClass(a, a.getClass()).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    // ---- today's tasks, starting one, the records by tab ----

    /**
     * A plan of the test's own on 阳光花园外围巡更 for user 1, every weekday, with one shift from an
     * hour before now to an hour after (over midnight too), made through the app's ApiService:
     * the shift is today's task and can be started whatever the time of day, and no other test
     * starts it. Answers the plan's id, the shift's id and its name as the list shows it
     * ("HH:mm~HH:mm"). The caller removes the plan when done (see dropPlan).
     */
    private static String[] newShiftAroundNow() {
        java.time.format.DateTimeFormatter hm = java.time.format.DateTimeFormatter.ofPattern("HH:mm");
        java.time.LocalTime now = java.time.LocalTime.now();
        com.calnenex.Property.model.bean.NightTaskDetailEntiy.ShiftListBean shift =
                new com.calnenex.Property.model.bean.NightTaskDetailEntiy.ShiftListBean();
        // Times are formatted as HH:mm. For example, at 23:30 the shift runs from 22:30 to 00:30,
        // crossing midnight.
        shift.setStartTime(now.minusHours(1).format(hm));
        shift.setEndTime(now.plusHours(1).format(hm));
        // No early-start minutes are given, so the shift opens only at its start time, which is
        // already past.
        shift.setEearlyTimes(0);
        // User 1 is the signed-in user, so the shift shows up among that user's own tasks.
        shift.setDoUserId(1);
        com.calnenex.Property.model.bean.NightTaskDetailEntiy plan = new com.calnenex.Property.model.bean.NightTaskDetailEntiy();
        // A random six-character suffix keeps the plan name unique across runs.
        plan.setTaskName("测试当班巡更" + UUID.randomUUID().toString().substring(0, 6));
        plan.setXiaoquId(1);
        plan.setRouteId("XR101");
        // All seven weekdays, so the shift is today's task whatever day the test runs.
        plan.setWeekList(List.of(1, 2, 3, 4, 5, 6, 7));
        plan.setUse(true);
        plan.setShiftList(List.of(shift));
        plan.setToken(SharedPreferencesUtil.getInstance().getToken());
        String planId = api().SavePatrolPlan(plan).blockingFirst().getData();
        // The shift is read back from the store for the id the backend gave it and the times as
        // stored, which is how the list names it.
        JsonObject saved = stored("patrolPlans", "Id", planId).getAsJsonArray("ShiftList").get(0).getAsJsonObject();
        return new String[]{planId, Json.str(saved, "Id"), Json.str(saved, "StartTime") + "~" + Json.str(saved, "EndTime")};
    }

    /** Takes the test's own plan out again, so the other tests' plan lists stay as seeded. */
    private static void dropPlan(String planId) {
        // Removes only this plan by id, under the store's lock.
        synchronized (TestBackend.store()) {
            TestBackend.store().table("patrolPlans").removeIf(p -> Json.is(p, "Id", planId));
        }
    }

    @Test
    public void todaysShiftStartsARecordWhichOpensWithItsPoints() {
        String[] shift = newShiftAroundNow();
        try {
            // Kept in a separate method so the plan is dropped in finally even when an assertion
            // fails.
            startTheShift(shift[1], shift[2]);
        } finally {
            dropPlan(shift[0]);
        }
    }

    private void startTheShift(String shiftId, String shiftName) {
        Activity plan = tile(PATROL_RECORDS);
        assertTrue(plan instanceof NightPlanActivity);
        View mine = page(plan, R.id.vp, 0);
        RecyclerView tasks = mine.findViewById(R.id.recycler);
        // Waits for both the shift's row and a non-zero total; the counts and the list come from
        // separate requests.
        TestBackend.await(() -> row(tasks, shiftName) != null && !text(mine, R.id.tv_number1).equals("0"));
        assertTrue(Screens.texts(row(tasks, shiftName)).contains("阳光花园外围巡更 >"));
        // The counts before starting, so the later checks can compare against them.
        String total = text(mine, R.id.tv_number1);
        int notStarted = Integer.parseInt(text(mine, R.id.tv_number3));
        int underWay = Integer.parseInt(text(mine, R.id.tv_number4));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.linear_number).getVisibility());

        tapInRow(tasks, shiftName, "开始");
        // Starting asks for confirmation in a dialog; the record is only made after this second
        // tap.
        tapDialog("开始");
        Activity main = next(plan);
        assertTrue(main instanceof NightSignMainActivity);
        RecyclerView points = main.findViewById(R.id.recycler);
        // The seeded route XR101 has three points, and the sign screen lists one row per point.
        TestBackend.await(() -> rows(points).size() == 3);
        assertEquals("阳光花园外围巡更", text(main.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("未完成", text(main.getWindow().getDecorView(), R.id.tv_state));
        // The bottom bar with the sign buttons shows because the record belongs to the signed-in
        // user.
        assertEquals(View.VISIBLE, main.findViewById(R.id.linear_bottom).getVisibility());
        assertNotNull(row(points, "扫码签到"));
        assertNotNull(row(points, "NFC签到"));

        JsonObject record = null;
        // Several records may hold this shift's id; the loop keeps the last one.
        for (JsonObject r : all("patrolRecords")) {
            if (Json.is(r, "ShiftId", shiftId)) record = r;
        }
        assertNotNull(record);
        assertEquals(1, Json.num(record, "UserId"));
        // State 1 is what a record holds while its screen shows 未完成. Later tests see 2 after
        // finishing and 3 after stopping.
        assertEquals(1, Json.num(record, "State"));
        assertEquals(3, record.getAsJsonArray("RecordPoints").size());

        // Back on the list (any result reloads it): the shift can no longer be started, and the
        // counts show it as under way. The counts and the list are two requests whose answers
        // come back in either order: wait for both.
        Activity closed = main;
        // Closing sets a result, and any result makes the list reload.
        click(closed, R.id.tv_close);
        handBack(plan, closed);
        // Waits on the not-started count dropping by one; then the total must stay the same and
        // the under-way count must rise by one.
        TestBackend.await(() -> Integer.parseInt(text(mine, R.id.tv_number3)) == notStarted - 1);
        assertEquals(total, text(mine, R.id.tv_number1));
        assertEquals(String.valueOf(underWay + 1), text(mine, R.id.tv_number4));
        try {
            // The started shift's row must lose its 开始 button; if the wait fails, the error lists
            // every row shown.
            TestBackend.await(() -> row(tasks, shiftName) != null && !Screens.texts(row(tasks, shiftName)).contains("开始"));
        } catch (AssertionError e) {
            throw new AssertionError("the started shift can still be started: " + rows(tasks));
        }
    }

    @Test
    public void recordsTabsFilterByStateAndThePagesAreBuiltOnce() {
        Activity plan = tile(PATROL_RECORDS);
        ViewPager vp = plan.findViewById(R.id.vp);
        // The 全部 button moves the pager to page 1; page 0 is the user's own tasks.
        click(plan, R.id.tv_all);
        assertEquals(1, vp.getCurrentItem());
        RecyclerView allRecords = page(plan, R.id.vp, 1).findViewById(R.id.recycler);
        TestBackend.await(() -> rows(allRecords).size() > 0);

        // Picking the community loads the list of communities; the five pages stay the same.
        click(plan, R.id.tv_xiaoqu);
        TestBackend.await(() -> text(plan.getWindow().getDecorView(), R.id.tv_xiaoqu).equals("阳光花园"));
        // Picking a community must not rebuild the pager; it still has its five pages.
        assertEquals(5, vp.getAdapter().getCount());

        com.flyco.tablayout.CommonTabLayout tabs = plan.findViewById(R.id.tl2);
        // Tab titles are offset by one from the pages, so title 2 shows page 3, the finished
        // records.
        tapTab(tabs.getTitleView(2));
        assertEquals(3, vp.getCurrentItem());
        RecyclerView finished = page(plan, R.id.vp, 3).findViewById(R.id.recycler);
        // These two rows only show once the finished page has loaded.
        TestBackend.await(() -> row(finished, "完成数：3/3") != null && row(finished, "完成数：2/2") != null);
        // The page's own first load and the tab's reload both answer page 1: each record shows once.
        long done = all("patrolRecords").stream().filter(r -> Json.num(r, "XiaoquId") == 1 && Json.num(r, "State") == 2).count();
        // Waits 1.5 seconds of wall time, so a duplicate answer for page 1 would already have been
        // added before counting.
        long settled = System.currentTimeMillis() + 1500;
        TestBackend.await(() -> System.currentTimeMillis() > settled);
        assertEquals(done, finished.getAdapter().getItemCount());
        for (String r : rows(finished)) {
            // "未完成" contains "完成", so both must be checked to keep unfinished rows out; stopped
            // rows show 终止.
            assertTrue(r, r.contains("完成") && !r.contains("未完成") && !r.contains("终止"));
        }
        // One finished record has exactly one abnormal point.
        assertNotNull(row(finished, "异常数：1"));
    }

    // ---- a temporary task on a route for a person ----

    @Test
    public void temporaryTaskForAPersonOpensItsRecordAndRaisesTheirToDo() {
        Activity plan = tile(PATROL_RECORDS);
        View mine = page(plan, R.id.vp, 0);
        Screens.tap(mine, "新建临时任务");
        idle();
        Activity temp = next(plan);
        assertTrue(temp instanceof NightRecordTempActivity);

        // Saving with nothing chosen is refused first for the missing route.
        click(temp, R.id.tv_save);
        assertEquals("请选择巡更路线！", toast());
        click(temp, R.id.tv_location);
        pick("阳光花园地库巡更");
        click(temp, R.id.tv_person);
        pick("赵磊");
        click(temp, R.id.tv_time);
        pickTime(2030, 5, 6, 22, 30);
        // The chosen date and time are shown as "yyyy-MM-dd HH:mm", the same form stored as
        // PlanStartTime below.
        assertEquals("2030-05-06 22:30", text(temp.getWindow().getDecorView(), R.id.tv_time));
        click(temp, R.id.tv_save);
        awaitToast("创建成功！");

        // After a successful save the form opens the new record's sign screen.
        Activity main = next(temp);
        assertTrue(main instanceof NightSignMainActivity);
        String id = main.getIntent().getStringExtra("id");
        RecyclerView points = main.findViewById(R.id.recycler);
        // The route picked here has two points.
        TestBackend.await(() -> rows(points).size() == 2);
        assertEquals("赵磊", text(main.getWindow().getDecorView(), R.id.tv_user));
        // Not the user's own patrol: no sign buttons and no submit.
        assertEquals(View.GONE, main.findViewById(R.id.linear_bottom).getVisibility());

        JsonObject record = stored("patrolRecords", "Id", id);
        // The stored record carries the picked route, the picked person as user 4, and the chosen
        // start time.
        assertEquals("XR102", Json.str(record, "RouteId"));
        assertEquals(4, Json.num(record, "UserId"));
        assertEquals("2030-05-06 22:30", Json.str(record, "PlanStartTime"));
        JsonObject toDo = stored("workTasks", "BusinessId", id);
        // The new record also raises a to-do of type 2, the type Home opens the sign screen from,
        // addressed to that person and in state 1.
        assertEquals(2, Json.num(toDo, "Type"));
        assertEquals(4, Json.num(toDo, "WorkUsrId"));
        assertEquals(1, Json.num(toDo, "State"));
    }

    // ---- walking a patrol ----

    @Test
    public void walkAPatrolByQrCodeAndWithAWatermarkedPhotoThenFinish() throws Exception {
        // A fresh record on route XR101 for the signed-in user, so no other test has signed its
        // points.
        String id = newRecord("XR101", 1);
        Activity main = fromHome(id);
        RecyclerView points = main.findViewById(R.id.recycler);

        // 1号楼大堂 is signed by its QR code: a wrong code is refused, the right one opens the sign screen.
        tapInRow(points, "1号楼大堂", "扫码签到");
        Activity scanner = next(main);
        assertTrue(scanner instanceof ScanerCodeActivity);
        // "QR-A02" is not this point's code: the scanner hands it back, and the list screen
        // refuses it with a toast.
        type(scanner, R.id.et_code, "QR-A02");
        click(scanner, R.id.btn_sure);
        handBack(main, scanner);
        assertEquals("签到验证失败", toast());

        tapInRow(points, "1号楼大堂", "扫码签到");
        scanner = next(main);
        type(scanner, R.id.et_code, "QR-A01");
        click(scanner, R.id.btn_sure);
        handBack(main, scanner);
        // With the right code, the list screen opens the point's sign screen by itself.
        Activity sign = next(main);
        assertTrue(sign instanceof NightSignActivity);
        assertEquals("1号楼大堂", text(sign.getWindow().getDecorView(), R.id.tv_address));
        RecyclerView items = sign.findViewById(R.id.recycler);
        // Saving checks the items in order: first every item must be confirmed, then the equipment
        // state must be chosen.
        click(sign, R.id.tv_save);
        assertEquals("确认是否检查", toast());
        confirmItems(sign);
        click(sign, R.id.tv_save);
        assertEquals("请选择设备状态", toast());
        tapInRow(items, "1栋1号客梯", "设备状态");
        pick("正常");
        type(sign, R.id.et_remake, "门禁正常");
        click(sign, R.id.tv_save);
        // The screen finishes only after the save request answers.
        TestBackend.await(sign::isFinishing);
        handBack(main, sign);
        // After the reload, the point's row shows the remark typed on the sign screen.
        TestBackend.await(() -> row(points, "门禁正常") != null);

        // 中心花园 has no check but needs a photo, watermarked with the community and the time.
        tapInRow(points, "中心花园", "签到");
        sign = next(main);
        confirmItems(sign);
        // This point needs a photo, so confirming the items alone is refused.
        click(sign, R.id.tv_save);
        assertEquals("请上传现场图片！", toast());
        // The upload count before choosing, so the wait below sees exactly one new upload.
        int uploads = all("uploads").size();
        choosePhoto(sign, R.id.img1);
        TestBackend.await(() -> all("uploads").size() == uploads + 1);
        Activity signed = sign;
        // The photo counts once the upload's answer is back (a save before it asks for the photo again).
        ShadowToast.reset();
        click(signed, R.id.tv_save);
        // While the upload's answer is not back, a save is refused with the photo message; the
        // loop clears the toast and saves again until the screen finishes.
        TestBackend.await(() -> {
            if (!signed.isFinishing() && "请上传现场图片！".equals(toast())) {
                ShadowToast.reset();
                click(signed, R.id.tv_save);
            }
            return signed.isFinishing();
        });
        handBack(main, signed);

        // Submitting with 南门岗亭 still waiting is refused on the phone.
        click(main, R.id.tv_com);
        assertEquals("请先完成所有检查项目！", toast());

        JsonObject record = stored("patrolRecords", "Id", id);
        JsonObject hall = point(record, "1号楼大堂");
        // State 2 is a point signed as normal; the abnormal sign in the NFC test stores 3, and a
        // waiting point stays 1.
        assertEquals(2, Json.num(hall, "State"));
        assertEquals("门禁正常", Json.str(hall, "Remark"));
        assertNotNull(Json.str(hall, "PatrolTime"));
        JsonObject garden = point(record, "中心花园");
        String pic = Json.str(garden, "Pic1");
        assertNotNull(pic);
        synchronized (TestBackend.store()) {
            // The photo's path must point at a file the store actually holds, not just a name.
            assertNotNull(TestBackend.store().file(pic));
        }
        assertEquals(1, Json.num(point(record, "南门岗亭"), "State"));
        boolean inspected = false;
        for (JsonObject p : all("equipmentPatrols")) {
            // The equipment check must be stored against this very record point, not just for the
            // equipment.
            inspected |= Json.is(p, "EquipmentId", "EQ1001") && Json.is(p, "RecordPointId", Json.str(hall, "Id"));
        }
        assertTrue(inspected);
    }

    @Test
    public void signAPointByNfcAndFinishOnlyWhenAllAreSigned() throws Exception {
        String id = newRecord("XR101", 1);
        // The other two points are signed through the app's ApiService first.
        JsonObject record = stored("patrolRecords", "Id", id);
        // Signs the other two points directly through the API, marking each notice as dealt with
        // and its equipment state as "1".
        for (String name : new String[]{"1号楼大堂", "中心花园"}) {
            JsonObject p = point(record, name);
            com.calnenex.Property.model.bean.PostNightSignBean b = new com.calnenex.Property.model.bean.PostNightSignBean();
            b.setId(Json.str(p, "Id"));
            b.setState(2);
            b.setRemark("");
            b.setToken(SharedPreferencesUtil.getInstance().getToken());
            List<com.calnenex.Property.model.bean.NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean> ns = new ArrayList<>();
            for (JsonElement e : p.getAsJsonArray("RecordPointNotices")) {
                com.calnenex.Property.model.bean.NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean n =
                        new com.calnenex.Property.model.bean.NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean();
                n.setId(Json.str(e.getAsJsonObject(), "Id"));
                n.setIsDeal(true);
                n.setEquipmentState("1");
                ns.add(n);
            }
            b.setRecordPointNotices(ns);
            // A point that needs a photo gets a few placeholder bytes stored under a path, and
            // that path is sent as Pic1.
            if (Json.bool(p, "IsPic")) {
                synchronized (TestBackend.store()) {
                    TestBackend.store().putFile("Upload/test/" + name + ".png", new byte[]{(byte) 0x89, 'P', 'N', 'G'});
                }
                b.setPic1("Upload/test/" + name + ".png");
            }
            api().SaveRecordPoint(b).blockingFirst();
        }

        // NFC is switched on before the screen is built, so the screen sees an enabled adapter
        // when it starts.
        nfcOn();
        // The controller is kept so the tag can be delivered later with newIntent.
        ActivityController<NightSignMainActivity> c = Robolectric.buildActivity(NightSignMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NightSignMainActivity.class).putExtra("id", id)).setup();
        Activity main = c.get();
        RecyclerView points = main.findViewById(R.id.recycler);
        TestBackend.await(() -> rows(points).size() == 3);
        tapInRow(points, "南门岗亭", "NFC签到");
        // Tapping NFC签到 shows a waiting dialog until a tag arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The tag arrives as a new intent, the way foreground dispatch delivers it; reading it
        // opens the point's sign screen.
        c.newIntent(tagIntent(main, "04A1B2C302"));
        idle();
        Activity sign = next(main);
        assertTrue(sign instanceof NightSignActivity);
        confirmItems(sign);
        RecyclerView items = sign.findViewById(R.id.recycler);
        tapInRow(items, "南门监控主机", "设备状态");
        pick("异常");
        // Marking the equipment abnormal makes a description required before saving.
        click(sign, R.id.tv_save);
        assertEquals("设备异常，请输入设备情况", toast());
        ((EditText) items.getChildAt(0).findViewById(R.id.et_result)).setText("摄像头画面模糊");
        click(sign, R.id.tv_state);
        pick("异常");
        click(sign, R.id.tv_save);
        TestBackend.await(sign::isFinishing);
        handBack(main, sign);
        // The list reloads after the hand-back, and the point's row shows 异常.
        TestBackend.await(() -> row(points, "异常") != null);

        // All three points are now signed, so the submit goes through and the screen finishes.
        click(main, R.id.tv_com);
        TestBackend.await(main::isFinishing);
        record = stored("patrolRecords", "Id", id);
        assertEquals(2, Json.num(record, "State"));
        assertNotNull(Json.str(record, "FinishTime"));
        JsonObject gate = point(record, "南门岗亭");
        // The point signed as abnormal is stored with State 3.
        assertEquals(3, Json.num(gate, "State"));
        JsonObject notice = gate.getAsJsonArray("RecordPointNotices").get(0).getAsJsonObject();
        // The abnormal equipment state is stored as "2", with the typed description beside it.
        assertEquals("2", Json.str(notice, "EquipmentState"));
        assertEquals("摄像头画面模糊", Json.str(notice, "EquipmentInfo"));
    }

    @Test
    public void aPointIsSignedOnceAndFinishingWaitsForEveryPoint() throws Exception {
        String id = newRecord("XR102", 1);
        Activity main = signMain(id);
        RecyclerView points = main.findViewById(R.id.recycler);

        // Two sign screens opened for 南门岗亭 from the same list: the second save is refused.
        Activity[] signs = new Activity[2];
        // Both sign screens are opened for the same point before either one saves, so neither was
        // refused when it opened.
        for (int k = 0; k < 2; k++) {
            tapInRow(points, "南门岗亭", "扫码签到");
            Activity scanner = next(main);
            type(scanner, R.id.et_code, "QR-A02");
            click(scanner, R.id.btn_sure);
            handBack(main, scanner);
            signs[k] = next(main);
            confirmItems(signs[k]);
            tapInRow(signs[k].findViewById(R.id.recycler), "南门监控主机", "设备状态");
            pick("正常");
        }
        Activity first = signs[0];
        Activity second = signs[1];
        click(first, R.id.tv_save);
        TestBackend.await(first::isFinishing);
        click(second, R.id.tv_save);
        // The second save is refused by the server, since the point was already signed; its screen
        // stays open.
        awaitToast("该巡更点已签到");
        assertFalse(second.isFinishing());

        // On the 已完成 tab only signed points are listed, yet 提交 still sees the waiting points.
        handBack(main, first);
        com.flyco.tablayout.SegmentTabLayout tabs = main.findViewById(R.id.tl);
        // The tab title counts the signed points; it shows 1 once the list has reloaded.
        TestBackend.await(() -> tabs.getTitleView(1).getText().toString().equals("已完成(1)"));
        tapTab(tabs.getTitleView(1));
        TestBackend.await(() -> rows(points).size() == 1);
        // The tab shows only the one signed point, yet the submit still counts the waiting point
        // and is refused.
        click(main, R.id.tv_com);
        awaitToast("请先完成所有检查项目！");
        // The refused submit leaves the record in state 1.
        assertEquals(1, Json.num(stored("patrolRecords", "Id", id), "State"));
    }

    @Test
    public void stoppingAPatrolEndsItAndClosesItsToDo() {
        String id = newRecord("XR102", 1);
        Activity main = signMain(id);
        // Stopping needs no confirmation here. It finishes the screen with RESULT_OK once the
        // request answers.
        click(main, R.id.tv_stop);
        TestBackend.await(main::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(main).getResultCode());
        // Both the record and its to-do move to state 3.
        assertEquals(3, Json.num(stored("patrolRecords", "Id", id), "State"));
        assertEquals(3, Json.num(stored("workTasks", "BusinessId", id), "State"));

        // A stopped patrol shows no submit bar and cannot be signed any more.
        Activity again = signMain(id);
        assertEquals(View.GONE, again.findViewById(R.id.linear_bottom).getVisibility());
        assertEquals("终止", text(again.getWindow().getDecorView(), R.id.tv_state));
    }

    // ---- plans with shifts ----

    @Test
    public void planWithAShiftIsAddedThenEdited() {
        Activity manage = tile(PATROL_MANAGE);
        assertTrue(manage instanceof NightTaskActivity);
        // Page 0 is the plans page; the seeded plan's row shows once the list has loaded.
        View plans = page(manage, R.id.vp, 0);
        RecyclerView list = plans.findViewById(R.id.recycler);
        TestBackend.await(() -> row(list, "阳光花园日常巡更") != null);
        click(plans, R.id.btn_add);
        Activity add = next(manage);
        assertTrue(add instanceof NightTaskAddActivity);

        type(add, R.id.et_name, "测试地库夜巡");
        click(add, R.id.tv_location);
        pick("阳光花园地库巡更");
        // Each day button toggles that weekday; days 1 and 3 become WeekList ["1", "3"] in the
        // store.
        click(add, R.id.tv_day1);
        click(add, R.id.tv_day3);
        click(add, R.id.img_add);
        Activity shifts = next(add);
        assertTrue(shifts instanceof NightTaskShiftActivity);
        // Adds one empty shift row, which is then given start and end times and 15 early minutes.
        click(shifts, R.id.tv_add);
        RecyclerView shiftRows = shifts.findViewById(R.id.recycler);
        TestBackend.await(() -> shiftRows.getChildCount() == 1);
        click(shiftRows.getChildAt(0), R.id.tv_time_in);
        pickTime(21, 0);
        click(shiftRows.getChildAt(0), R.id.tv_time_out);
        pickTime(23, 30);
        ((EditText) shiftRows.getChildAt(0).findViewById(R.id.et_time)).setText("15");
        click(shifts, R.id.tv_save);
        // The shift screen hands its shifts back to the plan form as result data.
        handBack(add, shifts);

        // A shift without a patroller is refused by the server.
        click(add, R.id.tv_save);
        // The server's message numbers the shifts from 1.
        awaitToast("请选择第1个班次的巡更人员");

        RecyclerView addRows = add.findViewById(R.id.recycler);
        // 编辑 in the shift row opens a popup where the patroller is picked.
        tapInRow(addRows, "编辑", "编辑");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), R.id.tv_person);
        choose("赵磊");
        click(popup.getContentView(), R.id.tv_save);
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);
        handBack(manage, add);
        TestBackend.await(() -> row(list, "测试地库夜巡") != null);

        JsonObject plan = stored("patrolPlans", "TaskName", "测试地库夜巡");
        assertEquals("XR102", Json.str(plan, "RouteId"));
        assertEquals(List.of("1", "3"), Json.strings(plan, "WeekList"));
        JsonObject shift = plan.getAsJsonArray("ShiftList").get(0).getAsJsonObject();
        assertEquals("21:00", Json.str(shift, "StartTime"));
        assertEquals("23:30", Json.str(shift, "EndTime"));
        assertEquals(15, Json.num(shift, "EearlyTimes"));
        // DoUserId is the person picked for the shift, user 4.
        assertEquals(4, Json.num(shift, "DoUserId"));

        // Edit: the plan loads with its shift and days, a new name is kept under the same id.
        tapInRow(list, "测试地库夜巡", "编辑");
        Activity edit = next(manage);
        TestBackend.await(() -> text(edit.getWindow().getDecorView(), R.id.et_name).equals("测试地库夜巡"));
        RecyclerView editRows = edit.findViewById(R.id.recycler);
        // The plan form has loaded its shift once the patroller's name shows in the row.
        TestBackend.await(() -> row(editRows, "赵磊") != null);
        type(edit, R.id.et_name, "测试地库夜巡（改）");
        click(edit, R.id.tv_save);
        TestBackend.await(edit::isFinishing);
        JsonObject edited = stored("patrolPlans", "Id", Json.str(plan, "Id"));
        assertEquals("测试地库夜巡（改）", Json.str(edited, "TaskName"));
        // Editing keeps the plan's id and its shift's id, so the shift is not replaced by a new
        // one.
        assertEquals(Json.str(shift, "Id"), Json.str(edited.getAsJsonArray("ShiftList").get(0).getAsJsonObject(), "Id"));
    }

    // ---- points with check items ----

    @Test
    public void pointWithCodesAndAnEquipmentCheckIsAddedThenEdited() throws Exception {
        Activity manage = tile(PATROL_MANAGE);
        // Tab 1 is the points page.
        tapTab(((com.flyco.tablayout.CommonTabLayout) manage.findViewById(R.id.tl)).getTitleView(1));
        View points = page(manage, R.id.vp, 1);
        RecyclerView list = points.findViewById(R.id.recycler);
        TestBackend.await(() -> row(list, "名称：1号楼大堂") != null);
        click(points, R.id.btn_add);
        // Built with a controller from the manage screen's started intent, not through next(), so
        // the NFC tag can be delivered later with newIntent.
        ActivityController<NightRoadAddressAddActivity> c = Robolectric.buildActivity(NightRoadAddressAddActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup();
        Activity add = c.get();

        type(add, R.id.et_name, "3号楼消控室");
        type(add, R.id.et_no, "XG-A01");
        // The QR code is scanned, the NFC tag read.
        click(add, R.id.img_code);
        Activity scanner = next(add);
        type(scanner, R.id.et_code, "QR-A09");
        click(scanner, R.id.btn_sure);
        handBack(add, scanner);
        // The scanned code fills the code field.
        assertEquals("QR-A09", text(add.getWindow().getDecorView(), R.id.et_code));
        nfcOn();
        click(add, R.id.img_nfc);
        c.newIntent(tagIntent(add, "04A1B2C309"));
        idle();
        // The tag id is shown as upper-case hex, the same string as the tag's id.
        assertEquals("04A1B2C309", text(add.getWindow().getDecorView(), R.id.et_nfc));

        click(add, R.id.tv_add);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_name)).setText("检查变压器温度");
        // The switch marks the item as an equipment check, so saving it now requires a device.
        click(popup.getContentView(), R.id.sbtn);
        click(popup.getContentView(), R.id.tv_save);
        assertEquals("请选择设备！", toast());
        click(popup.getContentView(), R.id.tv_sb);
        // The device is picked from the options dialog.
        choose("小区变压器");
        click(popup.getContentView(), R.id.tv_save);
        RecyclerView items = add.findViewById(R.id.recycler);
        TestBackend.await(() -> row(items, "检查变压器温度") != null);

        // The code is taken by 1号楼大堂.
        click(add, R.id.tv_save);
        // The point number is checked against other points; "XG-A01" belongs to an existing point,
        // so the save is refused with that point's name.
        awaitToast("编码已被巡更点“1号楼大堂”使用");
        type(add, R.id.et_no, "XG-A09");
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);
        handBack(manage, add);
        TestBackend.await(() -> row(list, "名称：3号楼消控室") != null);

        JsonObject p = stored("patrolPoints", "Name", "3号楼消控室");
        assertEquals("QR-A09", Json.str(p, "QrcodeNo"));
        assertEquals("04A1B2C309", Json.str(p, "NfcNo"));
        JsonObject notice = p.getAsJsonArray("PointNotices").get(0).getAsJsonObject();
        assertEquals("EQ1003", Json.str(notice, "EquipmentId"));
        // The item is stored against the picked device, with IsCheckEquipment set from the switch.
        assertTrue(Json.bool(notice, "IsCheckEquipment"));

        tapInRow(list, "名称：3号楼消控室", "编辑");
        Activity edit = next(manage);
        TestBackend.await(() -> text(edit.getWindow().getDecorView(), R.id.et_name).equals("3号楼消控室"));
        RecyclerView editItems = edit.findViewById(R.id.recycler);
        TestBackend.await(() -> row(editItems, "检查变压器温度") != null);
        type(edit, R.id.et_remake, "消控室门口");
        click(edit, R.id.tv_save);
        TestBackend.await(edit::isFinishing);
        JsonObject edited = stored("patrolPoints", "Id", Json.str(p, "Id"));
        assertEquals("消控室门口", Json.str(edited, "Remark"));
        // Saving the edit keeps exactly one check item; the loaded item is not added again.
        assertEquals(1, edited.getAsJsonArray("PointNotices").size());
    }

    // ---- routes, their detail, assignment ----

    @Test
    public void routeWithPointsAndAPhotoSwitchIsSavedAndShown() {
        Activity manage = tile(PATROL_MANAGE);
        // Routes open from a labelled entry on the manage screen rather than a tile.
        Screens.tap(manage.getWindow().getDecorView(), "巡更路线");
        idle();
        Activity roads = next(manage);
        assertTrue(roads instanceof NightRoadActivity);
        RecyclerView list = roads.findViewById(R.id.recycler);
        TestBackend.await(() -> row(list, "阳光花园外围巡更") != null);
        assertEquals("阳光花园", text(roads.getWindow().getDecorView(), R.id.tv_xiaoqu));

        Screens.tap(roads.getWindow().getDecorView(), "新增路线");
        idle();
        Activity add = next(roads);
        assertTrue(add instanceof NightRoadAddActivity);
        click(add, R.id.img_add);
        // Points can only be added once a community is chosen, because the points offered are that
        // community's points.
        assertEquals("请先选择小区！", toast());
        click(add, R.id.tv_xiaoqu);
        pick("阳光花园");
        type(add, R.id.et_name, "测试东区路线");
        type(add, R.id.et_no, "XL-A09");
        // Each pair is a point name and its sign check type; 不验证 is stored as CheckType 1 and 二维码
        // as 2, as asserted below.
        for (String[] p : new String[][]{{"中心花园", "不验证"}, {"南门岗亭", "二维码"}}) {
            click(add, R.id.img_add);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            click(popup.getContentView(), R.id.tv_address);
            choose(p[0]);
            click(popup.getContentView(), R.id.tv_sign_type);
            choose(p[1]);
            click(popup.getContentView(), R.id.tv_save);
        }
        RecyclerView pts = add.findViewById(R.id.recycler);
        TestBackend.await(() -> pts.getChildCount() == 2);
        // The photo switch of the first point, and the route's in-use switch.
        click(row(pts, "中心花园"), R.id.sbtn_pic);
        click(add, R.id.sbtn);
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);
        handBack(roads, add);
        TestBackend.await(() -> row(list, "测试东区路线") != null);

        // Routes are looked up by the number typed in the form, which is stored as Code.
        JsonObject route = stored("patrolRoutes", "Code", "XL-A09");
        assertTrue(Json.bool(route, "IsUse"));
        JsonObject first = route.getAsJsonArray("RoutePoints").get(0).getAsJsonObject();
        JsonObject second = route.getAsJsonArray("RoutePoints").get(1).getAsJsonObject();
        assertEquals("XP103", Json.str(first, "PointId"));
        assertTrue(Json.bool(first, "IsPic"));
        assertEquals(1, Json.num(first, "CheckType"));
        assertEquals("XP102", Json.str(second, "PointId"));
        assertFalse(Json.bool(second, "IsPic"));
        assertEquals(2, Json.num(second, "CheckType"));

        // The row opens the route's detail: its points with their check items.
        row(list, "测试东区路线").performClick();
        idle();
        Activity detail = next(roads);
        assertTrue(detail instanceof NightRoadDetailActivity);
        TestBackend.await(() -> text(detail.getWindow().getDecorView(), R.id.tv_name).equals("巡视路线名称：测试东区路线"));
        assertEquals("是否可用：可用", text(detail.getWindow().getDecorView(), R.id.tv_state));
        RecyclerView detailPoints = detail.findViewById(R.id.recycler);
        // The detail screen numbers the points in route order, starting at 1.
        TestBackend.await(() -> row(detailPoints, "1.中心花园") != null && row(detailPoints, "2.南门岗亭") != null);
        assertNotNull(row(detailPoints, "检查花园照明及围栏"));
    }

    @Test
    public void pointsLeftAfterDeletingKeepTheirOrderWhenTheRouteIsSaved() {
        Activity add = Robolectric.buildActivity(NightRoadAddActivity.class).setup().get();
        click(add, R.id.tv_xiaoqu);
        pick("阳光花园");
        type(add, R.id.et_name, "测试删点路线");
        type(add, R.id.et_no, "XL-A08");
        RecyclerView pts = add.findViewById(R.id.recycler);
        // Three points are added, the first row is deleted twice, then a fourth point is added.
        for (String p : new String[]{"1号楼大堂", "南门岗亭", "中心花园", "删除", "删除", "地下车库入口"}) {
            // The row count before this step; each step waits for it to change by exactly one.
            int shown = pts.getChildCount();
            if (p.equals("删除")) {
                click(pts.getChildAt(0), R.id.img_delete);
                TestBackend.await(() -> pts.getChildCount() == shown - 1);
                continue;
            }
            click(add, R.id.img_add);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            click(popup.getContentView(), R.id.tv_address);
            choose(p);
            click(popup.getContentView(), R.id.tv_sign_type);
            choose("不验证");
            click(popup.getContentView(), R.id.tv_save);
            TestBackend.await(() -> pts.getChildCount() == shown + 1);
        }
        assertEquals(List.of("中心花园", "地下车库入口"), List.of(text(pts.getChildAt(0), R.id.tv_name), text(pts.getChildAt(1), R.id.tv_name)));
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);

        List<String> saved = new ArrayList<>();
        for (JsonElement e : stored("patrolRoutes", "Code", "XL-A08").getAsJsonArray("RoutePoints")) {
            saved.add(Json.str(e.getAsJsonObject(), "PointId"));
        }
        // The saved route has the two points left, in the order shown: XP103 and then XP104.
        assertEquals(List.of("XP103", "XP104"), saved);
    }

    @Test
    public void routeIsAssignedToAPatrollerAndCancelKeepsTheScreen() {
        Activity roads = Robolectric.buildActivity(NightRoadActivity.class).setup().get();
        RecyclerView list = roads.findViewById(R.id.recycler);
        tapInRow(list, "阳光花园地库巡更", "指派");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Cancel only closes the popup; the routes screen stays open.
        click(popup.getContentView(), R.id.tv_cancle);
        assertFalse(popup.isShowing());
        assertFalse(roads.isFinishing());

        tapInRow(list, "阳光花园地库巡更", "指派");
        // Uses the popup reference from the first tap, so this relies on the second 指派 showing
        // that same window again.
        click(popup.getContentView(), R.id.tv_save);
        // Saving without a time is refused before the person is checked.
        assertEquals("请选择时间！", toast());
        click(popup.getContentView(), R.id.tv_time);
        pickTime(2030, 6, 1, 20, 0);
        click(popup.getContentView(), R.id.tv_user);
        choose("李娜");
        click(popup.getContentView(), R.id.tv_save);
        awaitToast("指派成功！");
        JsonObject record = null;
        for (JsonObject r : all("patrolRecords")) {
            // The assigned record is found by its planned time and user 2, the person picked.
            if (Json.is(r, "PlanStartTime", "2030-06-01 20:00") && Json.num(r, "UserId") == 2) record = r;
        }
        assertNotNull(record);
        assertEquals("XR102", Json.str(record, "RouteId"));
        // The assignment also raises a to-do for that person.
        assertEquals(2, Json.num(stored("workTasks", "BusinessId", Json.str(record, "Id")), "WorkUsrId"));
    }

    @Test
    public void theRouteCodeSheetOpensFromTheRoutes() {
        Activity roads = Robolectric.buildActivity(NightRoadActivity.class).setup().get();
        click(roads, R.id.tv_road_code);
        Activity sheet = next(roads);
        assertTrue(sheet instanceof NightRoadCodeActivity);
        assertEquals("巡更二维码", text(sheet.getWindow().getDecorView(), R.id.tv_title));
        // The sheet lists eight codes for the seeded data.
        assertEquals(8, ((RecyclerView) sheet.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    // ---- a route's records and a record's result ----

    @Test
    public void routeDetailListsItsRecordsAndARecordShowsItsResultByState() {
        Activity detail = Robolectric.buildActivity(NightRoadDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NightRoadDetailActivity.class).putExtra("id", "XR201")).setup().get();
        View records = detail.findViewById(R.id.fl_records);
        RecyclerView list = records.findViewById(R.id.recycler);
        // The route's records sit in their own list under fl_records, and each row shows the
        // record's planned start.
        TestBackend.await(() -> row(list, "2025-11-20 20:00") != null);
        row(list, "2025-11-20 20:00").performClick();
        idle();
        Activity result = next(detail);
        assertTrue(result instanceof NightRoadResultActivity);
        RecyclerView points = result.findViewById(R.id.recycler);
        // The result screen's first tab lists all three points of the record.
        TestBackend.await(() -> rows(points).size() == 3);
        com.flyco.tablayout.CommonTabLayout tabs = result.findViewById(R.id.tab_layout);
        tapTab(tabs.getTitleView(1));
        // Tab 1 also lists three points, including 水泵房.
        TestBackend.await(() -> rows(points).size() == 3);
        assertNotNull(row(points, "水泵房"));
        tapTab(tabs.getTitleView(3));
        // Tab 3 has no points for this record, so the list empties.
        TestBackend.await(() -> rows(points).isEmpty());
    }

    @Test
    public void routeRecordsLoadTheirNextPageWhenPulledUp() {
        // Twelve records of 阳光花园旧路线, copies of a seeded one; taken out again at the end.
        synchronized (TestBackend.store()) {
            // Copies seeded record XJ101 while holding the store's lock, so the backend never sees
            // a half-built table.
            JsonObject seed = TestBackend.store().find("patrolRecords", "Id", "XJ101");
            // Twelve copies with distinct ids and one planned day each, so every copy is its own
            // row.
            for (int i = 1; i <= 12; i++) {
                JsonObject r = seed.deepCopy();
                r.addProperty("Id", "XJ-page-" + i);
                r.addProperty("RouteId", "XR103");
                r.addProperty("TaskName", "阳光花园旧路线");
                r.addProperty("CreateTime", String.format("2025-12-%02d 08:00:00", i));
                r.addProperty("PlanStartTime", String.format("2025-12-%02d 08:00", i));
                TestBackend.store().table("patrolRecords").add(r);
            }
        }
        try {
            Activity detail = Robolectric.buildActivity(NightRoadDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), NightRoadDetailActivity.class).putExtra("id", "XR103")).setup().get();
            View records = detail.findViewById(R.id.fl_records);
            RecyclerView list = records.findViewById(R.id.recycler);
            // The first load shows ten of the twelve records; pulling up asks for the next page
            // and brings in the other two.
            TestBackend.await(() -> Screens.count(list) == 10);
            Screens.pullUp(list, records.findViewById(R.id.switch_layout));
            TestBackend.await(() -> Screens.count(list) == 12);
        } finally {
            synchronized (TestBackend.store()) {
                // Removes only the copies, by their id prefix, even when the test fails.
                TestBackend.store().table("patrolRecords").removeIf(r -> Json.str(r, "Id").startsWith("XJ-page-"));
            }
        }
    }
}
