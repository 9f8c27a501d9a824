/*
 * Drives the app's smart-lock screens under Robolectric and checks both what they show and what
 * TestBackend's store holds afterwards. Each test logs in, opens screens through taps, and waits
 * on asynchronous loads with TestBackend.await rather than fixed sleeps. The helpers lay
 * RecyclerViews out so that their rows become readable children, read and tap dialogs and popups,
 * and pass activity results back by hand: a chain of screens is unwound innermost first, from the
 * screen that finished to the one that started it. The chosen lock lives on the MyApplication
 * singleton and is shared by all screens. setUp clears it, and openLock waits for it to be filled
 * again.
 */
package com.calnenex.Property;

import static com.calnenex.Property.Screens.click;
import static com.calnenex.Property.Screens.find;
import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.root;
import static com.calnenex.Property.Screens.search;
import static com.calnenex.Property.Screens.stored;
import static com.calnenex.Property.Screens.storedWhere;
import static com.calnenex.Property.Screens.tapTab;
import static com.calnenex.Property.Screens.text;
import static com.calnenex.Property.Screens.toast;
import static com.calnenex.Property.Screens.token;
import static com.calnenex.Property.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.Property.iu.activity.TTLock.LockManagerActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.info.TTLockInfoActivity;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.google.gson.JsonObject;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Json;

/**
 * Smart-lock jobs from the ZNSGL tile, against the backend replacement and the
 * TTLock stand-in (a simulated lock in reach): the lock list, adding and binding a lock, opening
 * and closing it, re-binding, its settings, passcodes, fingerprints, cards, unlock records,
 * gateways, and the rules they rest on. Seeded: lock 1 "1-101" hangs on an online gateway, lock 2
 * "1-201" has none (Bluetooth only).
 */
@RunWith(RobolectricTestRunner.class)
public class LockJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from the same login as user 1.
        TestBackend.loginAs("13800000001", 1);
        Application app = RuntimeEnvironment.getApplication();
        // Grants location, Bluetooth and nearby-Wi-Fi permissions up front, so that no test has to
        // answer a permission request before scanning.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.NEARBY_WIFI_DEVICES);
        // The chosen lock sits on the application singleton, which outlives a single test's
        // activities. Clearing it means openLock's wait can only succeed on a lock loaded in this
        // test, not on one left over from an earlier test.
        MyApplication.getInstance().saveChoosedLock(null);
    }

    // ---- helpers ----

    /** Lets time pass at the lock (finger presses and card swipes are spaced in time). */
    private static void pass(int millis) {
        // idleFor moves the main looper's clock forward by millis and runs every task that falls
        // due within that span, so delayed posts such as timed lock events fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Measures and lays the view out at exactly 1080 by 20000 pixels. A RecyclerView only creates
     * child views for rows that fit, so the very tall height lets the rows of these short lists
     * all become children that getChildAt can reach.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    /** Lays the list out and answers the row view that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Laying out first makes adapter changes since the last pass appear as child views before
        // they are searched.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Matches when any single text inside the row equals the wanted text exactly, not when
            // it only contains it as a substring.
            if (Screens.texts(child).contains(text)) return child;
        }
        // Null means the row is not shown yet. Callers poll this through TestBackend.await, so
        // null also means "try again".
        return null;
    }

    private static List<String> rows(RecyclerView list) {
        layout(list);
        List<String> out = new ArrayList<>();
        // Each row is flattened to its texts joined by single spaces, in view order. For example,
        // the seeded gateway lock reads "1-101 86% 网关", which is the form the list assertions
        // compare against.
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", Screens.texts(list.getChildAt(i))));
        return out;
    }

    private static void tapRow(RecyclerView list, String text) {
        // A one-element array is used because the lambda cannot assign a captured local. await
        // repeats row() until it finds the row, and the view found on that pass is the one
        // clicked.
        View[] found = new View[1];
        TestBackend.await(() -> (found[0] = row(list, text)) != null);
        found[0].performClick();
        idle();
    }

    /** Waits for the drop-down under a field to show the entry and taps it. */
    private static void pick(String text) {
        // The drop-down appears only after the typed search returns, so this polls for the latest
        // popup window to be showing with the entry among its rows. The later lookup re-reads that
        // same latest popup in order to tap it.
        TestBackend.await(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (w == null || !w.isShowing()) return false;
            RecyclerView list = find(w.getContentView(), RecyclerView.class).get(0);
            return row(list, text) != null;
        });
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapRow(find(w.getContentView(), RecyclerView.class).get(0), text);
    }

    /** The dialogs showing now, the latest first. */
    private static List<Dialog> dialogs() {
        List<Dialog> out = new ArrayList<>();
        // ShadowDialog keeps every dialog ever shown, so dismissed ones are filtered out.
        // Inserting each at index 0 reverses the order, so get(0) gives the newest dialog, which
        // pickTime, pickOption and the text inputs rely on.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) out.add(0, d);
        return out;
    }

    private static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        // Collects the texts of all showing dialogs into one list. It is used for waiting and for
        // failure messages.
        for (Dialog d : dialogs()) out.addAll(Screens.texts(d.getWindow().getDecorView()));
        return out;
    }

    private static void awaitDialog(String text) {
        try {
            TestBackend.await(() -> dialogTexts().contains(text));
        } catch (AssertionError e) {
            // On timeout, rethrows with the current dialog texts and the last toast, so a failure
            // shows what appeared instead.
            throw new AssertionError("no dialog \"" + text + "\", dialogs: " + dialogTexts() + ", last toast: " + toast());
        }
    }

    /** Taps the word in the showing dialog that has it. */
    private static void tapDialog(String text) {
        // Searches newest first, so if two showing dialogs share a word, the newest one is tapped.
        // Only the first match is tapped.
        for (Dialog d : dialogs()) {
            if (Screens.texts(d.getWindow().getDecorView()).contains(text)) {
                Screens.tap(d.getWindow().getDecorView(), text);
                idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + dialogTexts());
    }

    /** Closes the showing dialogs (a person taps them away). */
    private static void dismissDialogs() {
        for (Dialog d : dialogs()) d.dismiss();
        // Idling after the dismissals lets their listeners run before the test continues.
        idle();
    }

    private static void awaitToast(String text) {
        try {
            // Compares only with the latest toast, and exactly. A later toast hides an earlier
            // one, which is why the remote-close test checks with ShadowToast.showedToast instead.
            TestBackend.await(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\", last: " + toast() + ", dialogs: " + dialogTexts());
        }
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    private static void handBack(Activity from, Activity finished) {
        // Guards that the finished screen really called finish, so its result code and result
        // intent are final.
        assertTrue(finished.isFinishing());
        // Robolectric does not route results between activities on its own. receiveResult calls
        // from's onActivityResult with the finished screen's start intent, result code and result
        // data, which is what makes the starting screen reload.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    private static void awaitFinished(Activity a) {
        // Polls, because screens finish only after their network or lock call answers.
        TestBackend.await(a::isFinishing);
    }

    /** The lock list as the ZNSGL tile opens it (the tile's intent has no extras). */
    private static LockManagerActivity lockList() {
        // Built without any intent extras. setup runs create, start and resume, and the wait for
        // at least one row makes sure the seeded locks have loaded before the list is used.
        LockManagerActivity list = Robolectric.buildActivity(LockManagerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestBackend.await(() -> rows(rows).size() > 0);
        return list;
    }

    /** Opens the lock shown as alias from the list and waits until its key (lockData) is there. */
    private static TTLockInfoActivity openLock(LockManagerActivity list, String alias) {
        tapRow(list.findViewById(R.id.recycler), alias);
        // Screens.next takes the activity that the row tap started.
        TTLockInfoActivity info = (TTLockInfoActivity) Screens.next(list);
        // The info screen fetches the lock's key asynchronously. Because setUp cleared the chosen
        // lock, a chosen lock with lockData here means that this test's fetch is done, so later
        // lock operations have a key.
        TestBackend.await(() -> {
            TTLockInfoEntiy l = MyApplication.getInstance().getChoosedLock();
            return l != null && l.getLockData() != null;
        });
        return info;
    }

    /**
     * Adds a lock as a person does: the add button, the scan, the lock in setting mode, a
     * room searched and chosen; answers the lock list, reloaded.
     */
    private static LockManagerActivity addLock(String room) {
        LockManagerActivity list = lockList();
        click(list, R.id.btn_add);
        Activity add = Screens.next(list);
        click(add, R.id.btn_add);
        Activity near = Screens.next(add);
        // Taps the scanned lock whose row is marked as addable, that is, a lock in setting mode.
        tapRow(near.findViewById(R.id.recycler), "可添加");
        Activity bind = Screens.next(near);
        type(bind, R.id.et_room, room);
        // Gives the room field 400 ms for its delayed search to fire before the drop-down is
        // awaited.
        pass(400);
        pick(room);
        click(bind, R.id.btn_add);
        // Binding is finished only when the bind screen closes. The three hand-backs then unwind
        // bind, then the scan, then the add screen, so that the list finally reloads and shows the
        // new room.
        awaitFinished(bind);
        handBack(near, bind);
        handBack(add, near);
        handBack(list, add);
        TestBackend.await(() -> row(list.findViewById(R.id.recycler), room) != null);
        return list;
    }

    /** In the time picker that is showing, turns the shown wheels to the values and confirms. */
    private static void pickTime(int... values) {
        // Assumes that the newest dialog is the time picker. Values go to its wheels in order, so
        // five values such as (year, month, day, hour, minute) set the first five wheels and leave
        // any others as they were.
        Dialog d = dialogs().get(0);
        List<NumberPicker> wheels = find(d.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Chooses the entry in the option picker that is showing. */
    private static void pickOption(String text) {
        AlertDialog d = (AlertDialog) dialogs().get(0);
        ListView items = d.getListView();
        // Compares String.valueOf of each adapter item with the text, then clicks by position,
        // passing a null view and the position as the id. This fails if no item matches.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                items.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    /** From the lock screen: 设置 and one of its rows, which opens the setting's screen. */
    private static Activity setting(TTLockInfoActivity info, int row) {
        // Each call opens a fresh settings screen from the lock screen and answers the screen that
        // the chosen row starts. Earlier settings screens stay in the stack.
        click(info, R.id.ll_set);
        Activity set = Screens.next(info);
        click(set, row);
        return Screens.next(set);
    }

    /** Taps the view showing the text (or the clickable view around it), e.g. the title bar's action. */
    private static void tapText(Activity a, String text) {
        // Takes the first visible TextView whose text matches exactly, then climbs through its
        // parents to the nearest view with a click listener. This is how title-bar actions, whose
        // label itself is not clickable, get tapped.
        View v = find(root(a), TextView.class).stream().filter(t -> t.getVisibility() == View.VISIBLE
                && text.contentEquals(t.getText())).findFirst().orElseThrow(() -> new AssertionError("no " + text));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    private static com.calnenex.Property.api.ApiService api() {
        // Builds the app's Retrofit ApiService directly, so tests can seed records on TestBackend
        // without going through screens. Callers block on blockingFirst until the answer arrives.
        return com.calnenex.Property.http.RetrofitServiceManager.getInstance().creat(com.calnenex.Property.api.ApiService.class);
    }

    // ---- the ZNSGL tile and the lock list ----

    @Test
    public void tileOpensTheLockListWhichSearchesByRoom() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lays the main screen out on each poll, so the tile grid is measured before its texts are
        // read.
        TestBackend.await(() -> {
            layout(root(main));
            return Screens.texts(root(main)).contains("智能锁管理");
        });
        // Empties Robolectric's queue of activities the main screen started on its own, so that
        // the next started activity read after the tap is the one the tile opened.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started on its own
        }
        View tile = find(root(main), TextView.class).stream()
                .filter(t -> "智能锁管理".contentEquals(t.getText())).findFirst().get();
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        idle();
        Activity list = Screens.next(main);
        assertTrue(list instanceof LockManagerActivity);
        RecyclerView rows = list.findViewById(R.id.recycler);
        TestBackend.await(() -> row(rows, "1-101") != null);
        List<String> shown = rows(rows);
        // Lock 1 carries the gateway marker and lock 2 does not, which follows from the seeding
        // described above the class.
        assertTrue(shown.toString(), shown.contains("1-101 86% 网关"));
        assertTrue(shown.toString(), shown.contains("1-201 22%"));
        // Loading the list stores a fixed lock password value in shared preferences, and the test
        // pins that exact value.
        assertEquals("e10adc3949ba59abbe56e057f20f883e", SharedPreferencesUtil.getInstance().getLockPwd());

        // The search matches part of the alias: "201" leaves only "1-201", so the list shrinks to
        // one row.
        search(list, R.id.et_search, "201");
        TestBackend.await(() -> rows(rows).size() == 1);
        assertEquals("1-201 22%", rows(rows).get(0));
    }

    // ---- add a lock ----

    @Test
    public void addingALockInitialisesItAndBindsItToTheChosenRoom() {
        LockManagerActivity list = lockList();
        click(list, R.id.btn_add);
        Activity add = Screens.next(list);
        click(add, R.id.btn_add);
        Activity near = Screens.next(add);
        RecyclerView found = near.findViewById(R.id.recycler);
        TestBackend.await(() -> row(found, "可添加") != null);
        // Takes the second space-separated word of the first scan row as the MAC. This assumes
        // that the first row is the addable lock with its address second.
        String mac = rows(found).get(0).split(" ")[1];
        tapRow(found, "可添加");
        Activity bind = Screens.next(near);

        // No room chosen: refused before the lock is touched, so it stays in setting mode.
        click(bind, R.id.btn_add);
        // The room must be picked from the drop-down, and the refusal leaves the bind screen open.
        assertEquals("请输入房间搜索，选择房产", toast());
        assertFalse(bind.isFinishing());

        type(bind, R.id.et_room, "2-30");
        pass(400);
        pick("2-302");
        // A room typed over the pick is refused the same way, until one is picked again.
        type(bind, R.id.et_room, "1-10");
        click(bind, R.id.btn_add);
        assertEquals("请输入房间搜索，选择房产", toast());
        type(bind, R.id.et_room, "2-30");
        pass(400);
        pick("2-302");
        click(bind, R.id.btn_add);
        awaitToast("添加锁成功");
        awaitFinished(bind);
        // The new record is found by MAC. Its property id, alias and key all come from the picked
        // room and the lock that was initialised.
        JsonObject lock = stored("locks", "lockMac", mac);
        assertNotNull(mac, lock);
        assertEquals("10020302", Json.str(lock, "PropertyId"));
        assertEquals("2-302", Json.str(lock, "lockAlias"));
        assertTrue(Json.str(lock, "lockData").contains(mac));

        handBack(near, bind);
        handBack(add, near);
        handBack(list, add);
        TestBackend.await(() -> row(list.findViewById(R.id.recycler), "2-302") != null);
    }

    // ---- open and close ----

    @Test
    public void opensByBluetoothAndThroughTheGatewayAndSyncsTheUnlock() {
        TTLockInfoActivity info = openLock(lockList(), "1-101");
        assertEquals("1-101", text(info, R.id.tv_name));
        assertEquals("86%", text(info, R.id.tv_powner));
        // Counts lock 1's records first, so that the records added by this test can be addressed
        // by index: before is the Bluetooth open, and before+1 is the remote open.
        int before = storedWhere("lockRecords", "EquipmentId", "1").size();

        click(info, R.id.fl_lock);
        awaitDialog("已开锁");
        TestBackend.await(() -> storedWhere("lockRecords", "EquipmentId", "1").size() == before + 1);
        JsonObject synced = storedWhere("lockRecords", "EquipmentId", "1").get(before);
        // The Bluetooth open is synced to the server with identity type 6 and the logged-in user's
        // name as owner.
        assertEquals(6, Json.num(synced, "IdentityType"));
        assertEquals("张伟", Json.str(synced, "OwnerName"));
        dismissDialogs();

        click(info, R.id.fl_long);
        awaitDialog("是否要远程开锁？");
        tapDialog("远程开锁");
        awaitDialog("远程开锁");
        // Once confirmed, the question dialog is gone and only the result of the remote open is
        // showing.
        assertFalse(dialogTexts().contains("是否要远程开锁？"));
        // The gateway open is stored as type 99, which tells it apart from the Bluetooth open at
        // the index before it.
        assertEquals(99, Json.num(storedWhere("lockRecords", "EquipmentId", "1").get(before + 1), "IdentityType"));
        dismissDialogs();

        // A long press on the lock button closes the lock through the gateway, and the stored
        // openState becomes 0. The right-hand button then reads that state back.
        info.findViewById(R.id.fl_lock).performLongClick();
        awaitDialog("远程关锁");
        assertEquals(0, Json.num(stored("locks", "Id", "1"), "openState"));
        dismissDialogs();
        click(info, R.id.im_right);
        awaitDialog("门锁状态：关");
    }

    @Test
    public void aRemoteCloseThatFailsClosesOverBluetooth() {
        TTLockInfoActivity info = openLock(lockList(), "1-201");
        // Lock 2 has no gateway, so the remote close fails with a toast and the close goes over
        // Bluetooth. showedToast is used because later toasts may replace the failure toast.
        info.findViewById(R.id.fl_lock).performLongClick();
        idle();
        awaitDialog("已关锁");
        assertTrue(ShadowToast.showedToast("该锁未连接网关，无法远程关锁"));
    }

    // ---- basic info and re-binding to another room ----

    @Test
    public void basicInfoShowsTheLockAndRebindingMovesItToAnotherRoom() {
        TTLockInfoActivity info = openLock(addLock("2-201"), "2-201");
        String id = MyApplication.getInstance().getChoosedLock().getId();
        Activity base = setting(info, R.id.rl_base);
        assertEquals("2-201", text(base, R.id.tv_name));
        // The MAC shown on the screen must equal the stored record's lockMac, and the serial
        // number on screen starts with S202_.
        assertEquals(Json.str(stored("locks", "Id", id), "lockMac"), text(base, R.id.tv_mac));
        assertTrue(text(base, R.id.tv_no).startsWith("S202_"));

        click(base, R.id.rl_name);
        Activity bind = Screens.next(base);
        type(bind, R.id.et_room, "2-202");
        pass(400);
        pick("2-202");
        click(bind, R.id.btn_add);
        awaitToast("重新绑定成功");
        awaitFinished(bind);
        handBack(base, bind);
        assertEquals("2-202", text(base, R.id.tv_name));
        // Rebinding moves the same record, with the same id, to the new room's property id and
        // alias.
        assertEquals("10020202", Json.str(stored("locks", "Id", id), "PropertyId"));
        assertEquals("2-202", Json.str(stored("locks", "Id", id), "lockAlias"));
    }

    // ---- settings over Bluetooth (a lock without gateway), each stored on the server ----

    @Test
    public void remoteUnlockAdminPasscodeAndSoundAreSetOnTheLockAndStored() {
        TTLockInfoActivity info = openLock(addLock("2-102"), "2-102");
        String id = MyApplication.getInstance().getChoosedLock().getId();

        Activity remote = setting(info, R.id.rl_long);
        // Waits for the current mode to load before toggling, so that the button flips the state
        // that was read.
        TestBackend.await(() -> "当前模式：已关闭".equals(text(remote, R.id.tv_mode)));
        click(remote, R.id.btn_add);
        TestBackend.await(() -> "当前模式：已开启".equals(text(remote, R.id.tv_mode)));
        TestBackend.await(() -> Json.num(stored("locks", "Id", id), "localOpenState") == 1);
        // Turning on remote unlock sets the stored flag, and it also rewrites the stored lockData
        // so that it carries the lock's new switch state.
        assertTrue(Json.str(stored("locks", "Id", id), "lockData").contains("\"remoteUnlockSwitch\":true"));

        Activity admin = setting(info, R.id.rl_voice);
        // One tap on the sound switch must store lockSound 2.
        click(admin, R.id.im_voice);
        TestBackend.await(() -> Json.num(stored("locks", "Id", id), "lockSound") == 2);

        click(info, R.id.ll_set);
        Activity set = Screens.next(info);
        click(set, R.id.rl_base);
        Activity base = Screens.next(set);
        click(base, R.id.rl_admin);
        Activity pwd = Screens.next(base);
        click(pwd, R.id.rl_admin);
        // Every click opens a new input dialog, so the field is looked up again in the newest
        // dialog each time.
        EditText input = find(dialogs().get(0).getWindow().getDecorView(), EditText.class).get(0);
        input.setText("12345");
        tapDialog("确定");
        // A five-digit admin passcode is refused with a format toast. The six-digit one below is
        // accepted, shown on screen and stored as noKeyPwd.
        assertEquals("密码格式错误", toast());
        click(pwd, R.id.rl_admin);
        input = find(dialogs().get(0).getWindow().getDecorView(), EditText.class).get(0);
        input.setText("246813");
        tapDialog("确定");
        TestBackend.await(() -> "246813".equals(text(pwd, R.id.tv_admin)));
        TestBackend.await(() -> "246813".equals(Json.str(stored("locks", "Id", id), "noKeyPwd")));
    }

    @Test
    public void autoLockPassageModeTimeAndBatteryAreSetOnTheLockAndStored() {
        TTLockInfoActivity info = openLock(addLock("2-101"), "2-101");
        String id = MyApplication.getInstance().getChoosedLock().getId();

        Activity auto = setting(info, R.id.rl_auto_close);
        click(auto, R.id.im_auto);
        click(auto, R.id.rl_time);
        // Choosing the 15s option is stored as an autoLockTime of 15.
        pickOption("15s");
        click(auto, R.id.btn_auto);
        awaitFinished(auto);
        assertEquals(15, Json.num(stored("locks", "Id", id), "autoLockTime"));

        Activity often = setting(info, R.id.rl_open);
        click(often, R.id.im_open);
        RecyclerView days = often.findViewById(R.id.recycler);
        // Tapping two day rows, then the all-day switch, and saving stores passage mode 1 with
        // weekDays [7,1], in that order.
        tapRow(days, "一");
        tapRow(days, "天");
        click(often, R.id.ll_all);
        click(often, R.id.btn_open);
        awaitFinished(often);
        JsonObject lock = stored("locks", "Id", id);
        assertEquals(1, Json.num(lock, "passageMode"));
        assertEquals("[7,1]", lock.getAsJsonObject("passage").get("weekDays").toString());

        Activity time = setting(info, R.id.rl_time);
        TestBackend.await(() -> text(time, R.id.tv_time).length() > 0);
        // Reads the lock's time, waiting until it is shown, then sets it from the phone.
        click(time, R.id.btn_time);

        Activity power = setting(info, R.id.rl_voice);
        power.finish();
        click(info, R.id.ll_set);
        Activity set = Screens.next(info);
        click(set, R.id.rl_base);
        Activity base = Screens.next(set);
        click(base, R.id.rl_powner);
        Activity battery = Screens.next(base);
        click(battery, R.id.btn_power);
        TestBackend.await(() -> text(battery, R.id.tv_power).matches("电量：[0-9]+%"));
        // Strips everything but the digits from the battery text, so that a reading like "电量：73%"
        // gives 73. The stored electricQuantity must then equal that value.
        int level = Integer.parseInt(text(battery, R.id.tv_power).replaceAll("[^0-9]", ""));
        TestBackend.await(() -> Json.num(stored("locks", "Id", id), "electricQuantity") == level);
    }

    @Test
    public void aGatewayLockReadsAndSetsItsTimeThroughTheServer() {
        TTLockInfoActivity info = openLock(lockList(), "1-101");
        Activity time = setting(info, R.id.rl_time);
        // A gateway lock's time is read through the server, and the shown date must start with
        // today's date in yyyy.MM.dd form.
        TestBackend.await(() -> text(time, R.id.tv_time).startsWith(new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date())));
        // Edits the seeded record while holding the store's monitor, and shifts its clock offset
        // to minus one hour (-3600000 ms). Setting the time must then bring dateOffset back to 0.
        synchronized (TestBackend.store()) {
            TestBackend.store().find("locks", "Id", "1").addProperty("dateOffset", -3600000);
        }
        click(time, R.id.btn_time);
        TestBackend.await(() -> Json.num(stored("locks", "Id", "1"), "dateOffset") == 0);
        assertFalse(ShadowToast.showedToast("运行时错误"));
    }

    // ---- delete a lock ----

    @Test
    public void deletingALockResetsItAndDropsItFromTheList() {
        LockManagerActivity list = addLock("2-301");
        TTLockInfoActivity info = openLock(list, "2-301");
        String id = MyApplication.getInstance().getChoosedLock().getId();
        click(info, R.id.ll_set);
        Activity set = Screens.next(info);
        click(set, R.id.btn_delete);
        // Deleting resets the lock and removes its record from the store.
        tapDialog("确定");
        awaitToast("删除锁成功");
        assertNull(stored("locks", "Id", id));
        // The settings screen finishes with result code 2. Handing that to the lock screen makes
        // the lock screen finish too, and handing that on to the list drops the row.
        assertEquals(2, shadowOf(set).getResultCode());
        handBack(info, set);
        assertTrue(info.isFinishing());
        handBack(list, info);
        TestBackend.await(() -> row(list.findViewById(R.id.recycler), "2-301") == null);
    }

    // ---- passcodes ----

    @Test
    public void passcodesAreMadeSingleUseByTheServerOrCustomOnTheLock() {
        TTLockInfoActivity info = openLock(lockList(), "1-201");
        click(info, R.id.ll_pwd);
        Activity manager = Screens.next(info);
        click(manager, R.id.btn_add);
        Activity add = Screens.next(manager);

        click(add, R.id.btn_get);
        // With no person chosen, getting a passcode is refused with a toast.
        assertEquals("请选择客户", toast());

        // Switches to a typed temporary name in place of a chosen person.
        click(add, R.id.im_temp);
        type(add, R.id.et_temp, "保洁员小王");
        click(add, R.id.btn_get);
        TestBackend.await(() -> add.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        String single = text(add, R.id.tv_pwd);
        // A single-use passcode comes from the server as exactly nine digits and is stored with
        // TimeType 3.
        assertTrue(single, single.matches("[0-9]{9}"));
        JsonObject stored = stored("lockIdentities", "IdentityVal", single);
        assertEquals(3, Json.num(stored, "TimeType"));
        assertEquals("保洁员小王", Json.str(stored, "Name"));
        // The end time must be six hours after the start. LocalDateTime.toString drops seconds
        // that are zero, so ":00" is appended again; a start of 09:15:00 therefore expects
        // 15:15:00. The match only holds while the stored start has zero seconds.
        assertEquals(java.time.LocalDateTime.parse(Json.str(stored, "StartTime").replace(' ', 'T')).plusHours(6).toString().replace('T', ' ') + ":00",
                Json.str(stored, "EndTime"));

        click(add, R.id.btn_com);
        tapTab(add.findViewById(R.id.tab), "常规");
        click(add, R.id.tv_room);
        pick("陈明(业主)");
        type(add, R.id.et_pwd, "5802461");
        click(add, R.id.im_open);
        // A custom seven-digit passcode is set on the lock and then stored with TimeType 1 for
        // owner 3 on lock 2.
        click(add, R.id.btn_add);
        TestBackend.await(() -> "5802461".equals(text(add, R.id.tv_pwd)));
        JsonObject custom = stored("lockIdentities", "IdentityVal", "5802461");
        assertEquals(1, Json.num(custom, "TimeType"));
        assertEquals(3, Json.num(custom, "OwnerId"));
        assertEquals("2", Json.str(custom, "EquipmentId"));

        add.finish();
        handBack(manager, add);
        RecyclerView rows = manager.findViewById(R.id.recycler);
        // After the hand-back the list reloads, and the custom passcode shows as permanent under
        // the chosen owner while the single-use one shows under the typed name.
        TestBackend.await(() -> rows(rows).stream().anyMatch(r -> r.startsWith("陈明") && r.contains("永久")));
        assertTrue(rows(rows).toString(), rows(rows).stream().anyMatch(r -> r.startsWith("保洁员小王") && r.contains("单次")));
    }

    @Test
    public void aPasscodeIsRemarkedDeletedAndAllAreReset() {
        // Seeds two passcodes on lock 2 straight through the API before the screens load: a timed
        // one for owner 3 and one named by a remark without an owner.
        api().AddPasswordTT("2", "3", "", 2, "7310246", 1, "2026-12-01 08:00", "2036-12-01 08:00", token()).blockingFirst();
        api().AddPasswordTT("2", "0", "装修队", 3, "", 1, "", "", token()).blockingFirst();
        TTLockInfoActivity info = openLock(lockList(), "1-201");
        click(info, R.id.ll_pwd);
        Activity manager = Screens.next(info);
        RecyclerView rows = manager.findViewById(R.id.recycler);
        tapRow(rows, "陈明");
        Activity detail = Screens.next(manager);
        assertEquals("7310246", text(detail, R.id.tv_pwd));
        assertEquals("限时", text(detail, R.id.tv_type));
        String id = Json.str(stored("lockIdentities", "IdentityVal", "7310246"), "Id");

        click(detail, R.id.rl_remake);
        find(dialogs().get(0).getWindow().getDecorView(), EditText.class).get(0).setText("钟点工");
        tapDialog("保存");
        // Saving the remark must update the stored Remark of the same record, found by its id.
        TestBackend.await(() -> "钟点工".equals(Json.str(stored("lockIdentities", "Id", id), "Remark")));

        awaitFinished(detail);
        handBack(manager, detail);
        // The timed passcode's row is found by its period, shown in dotted date form.
        tapRow(rows, "2026.12.01 08:00 - 2036.12.01 08:00");
        Activity again = Screens.next(manager);
        click(again, R.id.btn_delete);
        awaitDialog("是否删除");
        tapDialog("确定");
        TestBackend.await(() -> stored("lockIdentities", "Id", id) == null);
        awaitFinished(again);
        handBack(manager, again);
        // The deleted passcode's row is gone after the reload, while the seeded named one is still
        // listed.
        TestBackend.await(() -> row(rows, "2026.12.01 08:00 - 2036.12.01 08:00") == null && row(rows, "装修队") != null);

        tapText(manager, "重置");
        tapDialog("重置");
        // Reset removes every type-5 record of lock 2 and empties the list.
        TestBackend.await(() -> storedWhere("lockIdentities", "EquipmentId", "2").stream().noneMatch(i -> Json.num(i, "IdentityType") == 5));
        TestBackend.await(() -> rows(rows).isEmpty());
    }

    @Test
    public void theListMarksPasscodesWhoseTimeIsOver() {
        TTLockInfoActivity info = openLock(lockList(), "1-101");
        click(info, R.id.ll_pwd);
        Activity manager = Screens.next(info);
        RecyclerView rows = manager.findViewById(R.id.recycler);
        TestBackend.await(() -> row(rows, "周杰") != null);
        List<String> shown = rows(rows);
        // A seeded passcode whose period is over ends with the expired label, while a permanent
        // one ends with the permanent label.
        assertTrue(shown.toString(), shown.stream().anyMatch(r -> r.startsWith("周杰") && r.endsWith("已失效")));
        assertTrue(shown.toString(), shown.stream().anyMatch(r -> r.startsWith("刘建国") && r.endsWith("永久")));
    }

    // ---- fingerprints ----

    @Test
    public void aFingerprintIsTakenInByTheLockAndItsValidityChanged() {
        TTLockInfoActivity info = openLock(lockList(), "1-201");
        click(info, R.id.ll_fingerprint);
        Activity manager = Screens.next(info);
        click(manager, R.id.btn_add);
        Activity add = Screens.next(manager);
        click(add, R.id.tv_room);
        pick("陈明(业主)");
        type(add, R.id.et_remake, "左手食指");
        click(add, R.id.btn_get);
        // Getting a fingerprint first shows the guide, and continuing shows the enrolment panel.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_guid).getVisibility());
        click(add, R.id.btn_com);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_add).getVisibility());
        pass(2500);
        // After 2.5 s of lock time the counter shows three presses out of four. Another second
        // completes the enrolment, and the add screen closes.
        assertEquals("3/4", text(add, R.id.tv_number));
        pass(1000);
        awaitFinished(add);
        JsonObject fp = storedWhere("lockIdentities", "EquipmentId", "2").stream()
                .filter(i -> "左手食指".equals(Json.str(i, "Remark"))).findFirst().get();
        // The fingerprint is stored as type 2 with TimeType 1 until its validity is changed.
        assertEquals(2, Json.num(fp, "IdentityType"));
        assertEquals(1, Json.num(fp, "TimeType"));
        String id = Json.str(fp, "Id");

        handBack(manager, add);
        // The list reloads over the network after the add screen's RESULT_OK and until then still
        // shows 陈明's seeded fingerprint: wait for the new row (its start time) and open that one.
        String since = Json.str(fp, "StartTime").substring(0, 16).replace('-', '.');
        RecyclerView fps = manager.findViewById(R.id.recycler);
        View[] mine = new View[1];
        TestBackend.await(() -> {
            layout(fps);
            for (int i = 0; i < fps.getChildCount(); i++) {
                List<String> t = Screens.texts(fps.getChildAt(i));
                // A row must show both the owner and this start time, so that the seeded
                // fingerprint of the same owner is not opened by mistake.
                if (t.contains("陈明") && t.contains(since)) return (mine[0] = fps.getChildAt(i)) != null;
            }
            return false;
        });
        mine[0].performClick();
        idle();
        Activity detail = Screens.next(manager);
        click(detail, R.id.rl_time);
        Activity time = Screens.next(detail);
        click(time, R.id.rl_start);
        pickTime(2027, 1, 1, 8, 0);
        click(time, R.id.rl_end);
        pickTime(2027, 12, 31, 20, 0);
        click(time, R.id.btn_open);
        awaitFinished(time);
        JsonObject changed = stored("lockIdentities", "Id", id);
        // Setting a start and an end makes the fingerprint timed (TimeType 2), and the picked
        // minutes are stored with zero seconds.
        assertEquals(2, Json.num(changed, "TimeType"));
        assertEquals("2027-01-01 08:00:00", Json.str(changed, "StartTime"));
        assertEquals("2027-12-31 20:00:00", Json.str(changed, "EndTime"));
    }

    // ---- IC cards ----

    @Test
    public void anICCardIsTakenInByTheLockChangedDeletedAndAllCleared() {
        TTLockInfoActivity info = openLock(lockList(), "1-201");
        click(info, R.id.ll_card);
        Activity manager = Screens.next(info);
        RecyclerView cards = manager.findViewById(R.id.recycler);
        click(manager, R.id.btn_add);
        Activity add = Screens.next(manager);
        click(add, R.id.tv_room);
        pick("陈明(业主)");
        type(add, R.id.et_remake, "门禁卡");
        tapTab(add.findViewById(R.id.tab), "常规");
        click(add, R.id.rl_start);
        pickTime(2027, 1, 1, 8, 0);
        click(add, R.id.rl_end);
        pickTime(2027, 6, 30, 20, 0);
        // Clicks without idling the looper, for the reason given in the comment below.
        add.findViewById(R.id.btn_add).performClick();
        // The swipe guide replays its animation without end, which an idle looper would run for
        // ever: run the tasks up to the guide (the lock in add mode), then stop its animation.
        View guide = add.findViewById(R.id.ll_guid);
        // Runs at most 50 tasks one at a time and stops once the guide is visible. If the guide
        // never appears, the assertion message carries the last toast.
        for (int i = 0; i < 50 && guide.getVisibility() != View.VISIBLE; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(toast(), View.VISIBLE, guide.getVisibility());
        add.findViewById(R.id.img2).clearAnimation();
        // After the animation is stopped, 1.6 s of lock time lets the card swipe complete, and the
        // add screen closes.
        pass(1600);
        awaitFinished(add);
        JsonObject card = storedWhere("lockIdentities", "EquipmentId", "2").stream()
                .filter(i -> Json.num(i, "IdentityType") == 3).findFirst().get();
        assertEquals("门禁卡", Json.str(card, "Remark"));
        assertEquals(3, Json.num(card, "OwnerId"));
        assertEquals(2, Json.num(card, "TimeType"));
        assertEquals("2027-01-01 08:00:00", Json.str(card, "StartTime"));
        assertEquals("2027-06-30 20:00:00", Json.str(card, "EndTime"));
        String id = Json.str(card, "Id");

        handBack(manager, add);
        tapRow(cards, "2027.01.01 08:00 - 2027.06.30 20:00");
        Activity detail = Screens.next(manager);
        assertEquals(Json.str(card, "IdentityVal"), text(detail, R.id.tv_pwd));
        click(detail, R.id.rl_time);
        Activity time = Screens.next(detail);
        click(time, R.id.rl_start);
        pickTime(2027, 2, 1, 8, 0);
        click(time, R.id.rl_end);
        pickTime(2027, 12, 31, 20, 0);
        click(time, R.id.btn_open);
        awaitFinished(time);
        JsonObject changed = stored("lockIdentities", "Id", id);
        assertEquals("2027-02-01 08:00:00", Json.str(changed, "StartTime"));
        assertEquals("2027-12-31 20:00:00", Json.str(changed, "EndTime"));

        handBack(detail, time);
        handBack(manager, detail);
        tapRow(cards, "2027.02.01 08:00 - 2027.12.31 20:00");
        Activity again = Screens.next(manager);
        click(again, R.id.btn_delete);
        awaitDialog("是否删除");
        tapDialog("确定");
        TestBackend.await(() -> stored("lockIdentities", "Id", id) == null);
        awaitFinished(again);
        // Seeds a spare card through the API after the delete but before the hand-back, so the
        // reload must show exactly that one card and not the deleted one.
        api().CardAddTT("2", "3", 1, "1000555001", "", "", "备用卡", token()).blockingFirst();
        handBack(manager, again);
        TestBackend.await(() -> rows(cards).size() == 1 && row(cards, "2027.02.01 08:00 - 2027.12.31 20:00") == null);

        tapText(manager, "重置");
        // The reset asks for confirmation, and afterwards no type-3 record of lock 2 remains and
        // the list is empty.
        awaitDialog("该锁的卡都将被删除");
        tapDialog("重置");
        TestBackend.await(() -> storedWhere("lockIdentities", "EquipmentId", "2").stream().noneMatch(i -> Json.num(i, "IdentityType") == 3));
        TestBackend.await(() -> rows(cards).isEmpty());
    }

    // ---- unlock records ----

    @Test
    public void unlockRecordsShowHowTheLockWasOpenedAndSearchByName() {
        TTLockInfoActivity info = openLock(lockList(), "1-101");
        click(info, R.id.ll_record);
        Activity records = Screens.next(info);
        RecyclerView rows = records.findViewById(R.id.recycler);
        // Each record row reads as the time followed by how the lock was opened, for example by
        // permanent passcode or by IC card.
        TestBackend.await(() -> row(rows, "2026-12-15 08:02:11用永久密码开锁") != null);
        assertNotNull(row(rows, "2026-12-16 07:55:03用IC卡开锁"));
        type(records, R.id.et_search, "周杰");
        click(records, R.id.tv_search);
        // Searching by name leaves one row, which starts with the person's name.
        TestBackend.await(() -> rows(rows).size() == 1);
        assertEquals("周杰 2026-12-16 07:55:03用IC卡开锁", rows(rows).get(0));
    }

    // ---- gateways ----

    @Test
    public void aGatewayIsAddedRenamedAndDeleted() {
        LockManagerActivity list = lockList();
        tapText(list, "网关");
        Activity gateways = Screens.next(list);
        RecyclerView rows = gateways.findViewById(R.id.recycler);
        TestBackend.await(() -> row(rows, "1栋大堂网关") != null);
        // The seeded gateway shows its name, the online state and a count of 1.
        assertTrue(rows(rows).toString(), rows(rows).contains("1栋大堂网关 在线 1"));

        click(gateways, R.id.btn_add);
        Activity add = Screens.next(gateways);
        click(add, R.id.btn_add);
        Activity near = Screens.next(add);
        RecyclerView found = near.findViewById(R.id.recycler);
        TestBackend.await(() -> rows(found).size() > 0);
        // Takes the first gateway found in the scan.
        found.getChildAt(0).performClick();
        idle();
        Activity bind = Screens.next(near);
        click(bind, R.id.rl_wifi_name);
        RecyclerView wifi = find(dialogs().get(0).getWindow().getDecorView(), RecyclerView.class).get(0);
        TestBackend.await(() -> rows(wifi).size() > 0);
        // Picks the first network in the Wi-Fi dialog. Its SSID must then show as the chosen
        // network and be stored as the gateway's networkName.
        String ssid = Screens.texts(wifi.getChildAt(0)).get(0);
        wifi.getChildAt(0).performClick();
        idle();
        assertEquals(ssid, text(bind, R.id.tv_name));
        type(bind, R.id.et_name, "2栋门厅网关");
        type(bind, R.id.et_pwd, "12345678");
        click(bind, R.id.btn_add);
        awaitFinished(bind);
        JsonObject g = stored("lockGateways", "gatewayName", "2栋门厅网关");
        // A gateway added this way is stored with Uploaded true.
        assertTrue(Json.bool(g, "Uploaded"));
        assertEquals(ssid, Json.str(g, "networkName"));
        handBack(near, bind);
        handBack(add, near);
        handBack(gateways, add);
        tapRow(rows, "2栋门厅网关");
        Activity detail = Screens.next(gateways);

        click(detail, R.id.rl_wifi_name);
        find(dialogs().get(0).getWindow().getDecorView(), EditText.class).get(0).setText("2栋大堂网关");
        tapDialog("确定");
        // Renaming through the dialog changes gatewayName on the same record, found by its id.
        TestBackend.await(() -> "2栋大堂网关".equals(Json.str(stored("lockGateways", "Id", Json.str(g, "Id")), "gatewayName")));

        awaitFinished(detail);
        handBack(gateways, detail);
        tapRow(rows, "2栋大堂网关");
        Activity again = Screens.next(gateways);
        click(again, R.id.btn_delete);
        awaitDialog("删除");
        tapDialog("删除");
        TestBackend.await(() -> stored("lockGateways", "Id", Json.str(g, "Id")) == null);
        awaitFinished(again);
        handBack(gateways, again);
        TestBackend.await(() -> row(rows, "2栋大堂网关") == null);
        // Deleting removes only the new gateway, and the seeded gateway stays listed.
        assertNotNull(row(rows, "1栋大堂网关"));
    }

    @Test
    public void aGatewayListsTheLocksItReaches() {
        LockManagerActivity list = lockList();
        tapText(list, "网关");
        Activity gateways = Screens.next(list);
        tapRow(gateways.findViewById(R.id.recycler), "1栋大堂网关");
        Activity detail = Screens.next(gateways);
        click(detail, R.id.rl_lock);
        Activity locks = Screens.next(detail);
        RecyclerView rows = locks.findViewById(R.id.recycler);
        TestBackend.await(() -> rows(rows).size() == 1);
        // The seeded gateway reaches lock 1 alone, and it is shown with a strong-signal label.
        assertEquals("1-101 信号强", rows(rows).get(0));
    }

    // ---- choose the person ----

    @Test
    public void thePersonIsChosenFromTheCommunitysPeople() {
        TTLockInfoActivity info = openLock(lockList(), "1-201");
        click(info, R.id.ll_pwd);
        Activity manager = Screens.next(info);
        click(manager, R.id.btn_add);
        Activity add = Screens.next(manager);
        click(add, R.id.btn_more);
        Activity people = Screens.next(add);
        RecyclerView rows = people.findViewById(R.id.recycler);
        TestBackend.await(() -> row(rows, "刘建国(业主)") != null);
        // The people list shows one seeded owner but not another, as the test's name says that it
        // lists only the community's people.
        assertNull(row(rows, "林涛(业主)"));
        search(people, R.id.et_search, "周");
        // Searching for one character leaves a single person. Tapping that person and handing back
        // fills the add screen's person field.
        TestBackend.await(() -> rows(rows).size() == 1);
        tapRow(rows, "周杰(租户)");
        handBack(add, people);
        assertEquals("周杰(租户)", text(add, R.id.tv_room));
    }
}
