/*
 * Drives the app's duty schedule, safety event, visitor, goods, meter reading and to-do screens
 * under Robolectric against an in-memory backend store, signed in before each test. The helpers
 * find popup windows newest first, pick drop-down rows, tick check boxes, set date wheels and
 * answer option dialogs. The helpers also hand a finished screen's result back to the screen that
 * started it. A typical test starts a list screen, opens its add or edit screen, checks the
 * validation toasts, saves, and reads the stored record through a locked deep copy. It then
 * returns the result so the list reloads and the new text can be awaited; that return must follow
 * the child's finish.
 */
package com.calnenex.Property;

import static com.calnenex.Property.Screens.awaitToast;
import static com.calnenex.Property.Screens.click;
import static com.calnenex.Property.Screens.collectWheels;
import static com.calnenex.Property.Screens.find;
import static com.calnenex.Property.Screens.findList;
import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.intent;
import static com.calnenex.Property.Screens.root;
import static com.calnenex.Property.Screens.shows;
import static com.calnenex.Property.Screens.start;
import static com.calnenex.Property.Screens.tapRow;
import static com.calnenex.Property.Screens.text;
import static com.calnenex.Property.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.Property.iu.activity.BacklogAddActivity;
import com.calnenex.Property.iu.activity.BacklogManagerActivity;
import com.calnenex.Property.iu.activity.BacklogModifyActivity;
import com.calnenex.Property.iu.activity.GoodIntoManagerActivity;
import com.calnenex.Property.iu.activity.MeterReadActivity;
import com.calnenex.Property.iu.activity.MeterReadAddActivity;
import com.calnenex.Property.iu.activity.SafeEventManagerActivity;
import com.calnenex.Property.iu.activity.SchedulAddActivity;
import com.calnenex.Property.iu.activity.SchedulManagerActivity;
import com.calnenex.Property.iu.activity.VisitorIntoManagerActivity;
import com.calnenex.Property.iu.fragment.BacklogFragment;
import com.calnenex.Property.iu.fragment.HomeFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Json;
import stubs.server.Store;

/**
 * The duty schedule, safety event, visitor, goods, meter reading and to-do jobs through the
 * app's own screens against the backend replacement, each started as its tile starts it. The
 * screen is tall so that whole lists are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h4000dp")
public class ScheduleJobsTest {

    @Before
    public void setUp() {
        // Every test starts signed in as the same user, and the records seeded or expected below
        // (creator and assignee ids, the default community) are checked against that account.
        TestBackend.loginAs("13800000001", 1);
    }

    // ---- helpers: what a person does on these screens ----

    /** The windows shown over the activities (popups), newest first. */
    private static List<View> windows() {
        List<View> views = Screens.windows();
        // Reversing puts the most recently added window first, so when an older popup is still
        // attached and shows the same text, the loops below meet the newer one.
        Collections.reverse(views);
        return views;
    }

    /**
     * Used as a wait condition that a popup has opened; windows that are attached but not shown
     * are skipped, so a dismissed popup never counts.
     */
    private static boolean windowShows(String text) {
        for (View w : windows()) {
            if (w.isShown() && find(w, text) != null) return true;
        }
        return false;
    }

    /** The newest shown window that shows text. */
    private static View window(String text) {
        for (View w : windows()) {
            if (w.isShown() && find(w, text) != null) return w;
        }
        // Failing here instead of returning null lets callers such as tapRow chain on the result
        // and report which text was missing.
        throw new AssertionError("no window shows \"" + text + "\"");
    }

    /** Picks the row showing text from the drop-down list (DropPopupWindow) shown last. */
    private static void pick(String text) {
        try {
            // Polls until some shown drop-down has a matching row and clicks it; on timeout
            // control falls through to build a description of every window.
            TestBackend.await(() -> pickShown(text));
            return;
        } catch (AssertionError timedOut) {
            // tell what the drop-downs showed
        }
        StringBuilder seen = new StringBuilder();
        for (View w : windows()) {
            ListView list = findList(w);
            // Each window adds its shown flag, its list's row count or "-" when it has no list,
            // and its texts, e.g. "true3[...]; ".
            seen.append(w.isShown()).append(list == null ? "-" : String.valueOf(list.getAdapter().getCount())).append(Screens.texts(w)).append("; ");
        }
        throw new AssertionError("no drop-down row " + text + " among " + seen);
    }

    private static boolean pickShown(String text) {
        for (View w : windows()) {
            ListView list = findList(w);
            // Windows without a list or not shown are passed over, so a closed drop-down still
            // attached cannot be picked from.
            if (list == null || !w.isShown()) continue;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Rows are matched by the adapter item's string form, so the items must print as
                // their shown label; the first match wins and later duplicates are never reached.
                if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                    list.performItemClick(null, i, i);
                    // Runs the click listener and whatever it queues before the caller checks the
                    // screen; returning false instead keeps the wait polling.
                    idle();
                    return true;
                }
            }
        }
        return false;
    }

    /** Ticks the check box showing text in the popup that shows it. */
    private static void tick(String text) {
        // A one-element array lets the wait lambda store the box it found, since a captured local
        // must be effectively final.
        CheckBox[] box = new CheckBox[1];
        TestBackend.await(() -> (box[0] = checkBox(text)) != null);
        // A click toggles the box, so ticking a label that is already ticked clears it.
        box[0].performClick();
        idle();
    }

    private static CheckBox checkBox(String text) {
        for (View w : windows()) {
            // The view showing the text must itself be a CheckBox; a plain label with the same
            // text in one window does not stop the search in the next.
            View v = w.isShown() ? find(w, text) : null;
            if (v instanceof CheckBox) return (CheckBox) v;
        }
        return null;
    }

    /** Sets the date wheels of the picker dialog shown last and confirms. */
    private static void pickDate(int year, int month, int day) {
        // Assumes the newest dialog is an AlertDialog holding the date wheels; no wait is made, so
        // the picker must already be open.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected in view order and taken as year, month, day; months are given as
        // shown, so pickDate(2027, 1, 20) is stored as "2027-01-20".
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // The values reach the screen only through the positive button; setting the wheels alone
        // changes nothing there.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Picks the option showing text from the one-column picker dialog shown last. */
    private static void pickOption(String text) {
        // Unlike pick, this does not wait; callers first await an open AlertDialog, and a missing
        // option fails at once.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    private static void awaitShows(Activity a, String text) {
        try {
            // On timeout the texts actually on the screen are added to the message and the
            // original timeout is kept as its cause.
            TestBackend.await(() -> shows(root(a), text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not among " + Screens.texts(root(a)), e);
        }
    }

    /**
     * The result an activity finished with goes back to the screen that started it. Screens the
     * same screen started before it (a permission request) are closed first, cancelled, as
     * results come back in order.
     */
    private static void returnResult(Activity from, Activity to) {
        // Waits until the child has called finish, so its result code and data are final before
        // they are read.
        TestBackend.await(from::isFinishing);
        // A permission request still open (XXPermissions asks through a fragment) is answered
        // first, granted, as the results of a fragment's requests are handed back in order.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(to).getLastRequestedPermission();
        // Each permission request object is answered once; without the set a later call would
        // answer the same still-recorded request again.
        if (asked != null && ANSWERED.add(asked)) {
            // A fresh int array is all zeros, which is PackageManager.PERMISSION_GRANTED, so every
            // requested permission comes back granted.
            int[] granted = new int[asked.requestedPermissions.length];
            to.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            idle();
        }
        // Each activity the parent started for a result is taken in order; ones that are not the
        // finished child get RESULT_CANCELED with no data, and the loop stops after the child's
        // own result is delivered, so the parent must have started the child for a result.
        while (true) {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(to).getNextStartedActivityForResult();
            boolean target = started.intent.getComponent() != null
                    && started.intent.getComponent().getClassName().equals(from.getClass().getName());
            int code = target ? shadowOf(from).getResultCode() : Activity.RESULT_CANCELED;
            Intent data = target ? shadowOf(from).getResultIntent() : null;
            // A screen a fragment started answers through the activity's result registry.
            if (!(to instanceof androidx.activity.ComponentActivity) || !((androidx.activity.ComponentActivity) to)
                    .getActivityResultRegistry().dispatchResult(started.requestCode, code, data)) {
                shadowOf(to).receiveResult(started.intent, code, data);
            }
            // Lets the parent's reload and its backend requests run before the next intent is
            // taken or the caller checks the list.
            idle();
            if (target) return;
        }
    }

    /**
     * Compared by identity rather than equals, so only the very same request object is treated as
     * already answered.
     */
    private static final java.util.Set<Object> ANSWERED = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** A copy of the stored record whose key equals value, or null. */
    private static JsonObject stored(String table, String key, Object value) {
        Store s = TestBackend.store();
        // The store is locked while searched, as the seeding blocks in the tests also lock it; the
        // deep copy keeps later writes from changing what the test asserts on.
        synchronized (s) {
            JsonObject r = s.find(table, key, value);
            return r == null ? null : r.deepCopy();
        }
    }

    private static void tapRight(Activity a) {
        // The title bar's right action, used here as "add" on list screens and as "save" on the
        // schedule editor.
        a.findViewById(R.id.tv_right).performClick();
        idle();
    }

    /** The row of a list that shows text. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out children are searched, which is why the tall screen qualifier matters:
        // rows scrolled off screen would not be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row \"" + text + "\" among " + Screens.texts(list));
    }

    private static void collectEdits(View v, List<EditText> out) {
        // Depth first in child order, so index 0 is the first edit box in layout order; on a meter
        // row that is the previous reading.
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectEdits(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static <T extends Fragment> List<T> fragments(FragmentActivity a, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Only fragments added directly to the activity's manager are returned, in the manager's
        // order; child fragments are not searched.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) out.add(type.cast(f));
        }
        return out;
    }

    // ---- duty schedule grid ----

    @Test
    public void scheduleTileShowsTheNewestPlanAndThePlanPickedFromThePopupIsTheOneEdited() {
        // setup() runs the full lifecycle so the home page makes its requests and lays out its
        // tiles.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tile is tapped only once the tabs exist and its label has been drawn; tapping
        // earlier would find nothing.
        TestBackend.await(() -> tabs.getTabCount() > 0 && find(root(main), "排班管理") != null);
        tapRow(root(main), "排班管理");
        Activity grid = Screens.next(main);
        assertTrue(grid instanceof SchedulManagerActivity);
        // The plan name is filled only after the plan list request returns, so picking before that
        // would open an empty drop-down.
        TestBackend.await(() -> !text(grid, R.id.tv_fangan).isEmpty());
        assertEquals("阳光花园", text(grid, R.id.tv_xiaoqu));
        click(grid, R.id.tv_fangan);
        pick("2026年下半年安保排班");
        // The grid is redrawn for the picked plan; an area name in the new grid shows the cells
        // have been reloaded.
        awaitShows(grid, "地下车库");
        assertEquals("2026年下半年安保排班", text(grid, R.id.tv_fangan));
        assertTrue(shows(root(grid), "早班(08:00-16:00)"));
        assertTrue(shows(root(grid), "张伟"));
        // A cell with no one assigned shows this placeholder.
        assertTrue("an empty cell", shows(root(grid), "无"));

        click(grid, R.id.tv_fangan);
        pick("2026年上半年安保排班");
        awaitShows(grid, "监控室");
        // Several people on one shift share one cell, joined by a line break.
        assertTrue("two people on one shift", shows(root(grid), "李娜\n赵磊"));
        click(grid, R.id.btn_edit);
        // Reads the intent without starting the screen, so the extras can be checked: the id and
        // start date are those of the last plan picked.
        Intent edit = shadowOf(grid).getNextStartedActivity();
        assertEquals(SchedulAddActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("the picked plan is edited", "1", edit.getStringExtra("id"));
        assertEquals("2026-01-01", edit.getStringExtra("time1"));
    }

    // ---- create and edit a schedule ----

    @Test
    public void aNewScheduleWithAreasShiftsAndPeopleIsStoredAndAnEditKeepsItsId() {
        Activity grid = start(SchedulManagerActivity.class, intent(SchedulManagerActivity.class));
        TestBackend.await(() -> !text(grid, R.id.tv_fangan).isEmpty());
        click(grid, R.id.img_add);
        Activity add = Screens.next(grid);
        // The community name is loaded by a request, so typing waits until the form is ready.
        TestBackend.await(() -> "阳光花园".contentEquals(text(add, R.id.tv_xiaoqu)));
        type(add, R.id.et_fangan, "春节安保排班");
        click(add, R.id.tv_start_time);
        pickDate(2027, 1, 20);
        click(add, R.id.tv_end_time);
        pickDate(2027, 2, 10);

        // Saving before areas and shifts are chosen must stop at this toast and store nothing.
        tapRight(add);
        awaitToast("请选择班次和区域！");

        click(add, R.id.tv_quyu);
        TestBackend.await(() -> windowShows("区域设置"));
        tick("东门岗");
        tick("监控室");
        tapRow(window("区域设置"), "确定");
        click(add, R.id.tv_paiban);
        TestBackend.await(() -> windowShows("班次设置"));
        tick("早班(08:00-16:00)");
        tick("夜班(00:00-08:00)");
        tapRow(window("班次设置"), "确定");
        assertTrue(shows(root(add), "东门岗"));
        assertTrue(shows(root(add), "夜班(00:00-08:00)"));

        // With areas and shifts set, saving now fails for the next missing part: nobody is on
        // duty.
        tapRight(add);
        awaitToast("排班方案无执行人员！");

        // The second grid row and its second cell are the area and shift with id 3, as the stored
        // duty entries below show.
        RecyclerView rows = add.findViewById(R.id.recycler2);
        RecyclerView cells = rows.getChildAt(1).findViewById(R.id.recycler);
        cells.getChildAt(1).findViewById(R.id.fl_click).performClick();
        TestBackend.await(() -> windowShows("赵磊"));
        tick("赵磊");
        tick("李娜");
        tapRow(window("赵磊"), "确定");
        // The cell lists the two names with 李娜 first although 赵磊 was ticked first.
        assertTrue(shows(root(add), "李娜\n赵磊"));

        tapRight(add);
        TestBackend.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject plan = stored("dutySchedules", "Name", "春节安保排班");
        assertNotNull(plan);
        assertEquals("2027-01-20", Json.str(plan, "StartDate"));
        assertEquals(List.of("1", "3"), Json.strings(plan, "AreaIds"));
        assertEquals(List.of("1", "3"), Json.strings(plan, "ShiftIds"));
        List<String> duty = new ArrayList<>();
        for (JsonElement e : plan.getAsJsonArray("DutyUsers")) {
            JsonObject d = e.getAsJsonObject();
            duty.add(Json.str(d, "AreaId") + "/" + Json.str(d, "ShiftId") + "/" + Json.str(d, "UserId"));
        }
        // Each entry reads area/shift/user; both people are on area 3, shift 3, ordered 2 then 4
        // rather than in tick order.
        assertEquals(List.of("3/3/2", "3/3/4"), duty);

        // Back on the grid the plan list is fetched again (newest first) and the new plan edited.
        returnResult(add, grid);
        click(grid, R.id.tv_fangan);
        TestBackend.await(() -> "春节安保排班".contentEquals(text(grid, R.id.tv_fangan)));
        awaitShows(grid, "李娜\n赵磊");
        click(grid, R.id.btn_edit);
        Activity edit = Screens.next(grid);
        type(edit, R.id.et_fangan, "春节安保排班（调整）");
        tapRight(edit);
        TestBackend.await(edit::isFinishing);
        // The edit wrote over the record with the same Id; no record with the old name remains, so
        // no second copy was added.
        assertEquals("春节安保排班（调整）", Json.str(stored("dutySchedules", "Id", Json.str(plan, "Id")), "Name"));
        assertNull(stored("dutySchedules", "Name", "春节安保排班"));
        returnResult(edit, grid);
        awaitShows(grid, "李娜\n赵磊");
    }

    // ---- safety events ----

    @Test
    public void safetyEventsAreListedAndSearchedByName() {
        Activity list = start(SafeEventManagerActivity.class, intent(SafeEventManagerActivity.class));
        awaitShows(list, "车库电动车充电冒烟");
        assertTrue(shows(root(list), "陌生人尾随进入小区"));
        // Only the signed-in user's community is listed; an event stored for another community
        // must not appear.
        assertFalse("the other community's event", shows(root(list), "2栋电梯困人"));
        // The person in charge is shown after a full-width colon and a space.
        assertTrue(shows(root(list), "责任人： 赵磊"));
        type(list, R.id.et_search, "电动车");
        click(list, R.id.img_search);
        // Waiting for the non-matching event to vanish proves the search request returned before
        // the match is checked.
        TestBackend.await(() -> !shows(root(list), "陌生人尾随进入小区"));
        assertTrue(shows(root(list), "车库电动车充电冒烟"));
    }

    @Test
    public void aSafetyEventIsRecordedWithItsTypeAndAnEditKeepsItsPeopleAndPhoto() {
        Activity list = start(SafeEventManagerActivity.class, intent(SafeEventManagerActivity.class));
        awaitShows(list, "车库电动车充电冒烟");
        tapRight(list);
        Activity add = Screens.next(list);
        // The first missing field checked on save is the community.
        click(add, R.id.tv_save);
        awaitToast("请选择小区！");
        click(add, R.id.tv_xiaoqu_name);
        TestBackend.await(() -> windowShows("翠湖苑"));
        pick("阳光花园");
        click(add, R.id.tv_type);
        TestBackend.await(() -> windowShows("消防事件"));
        pick("消防事件");
        type(add, R.id.et_realname, "楼道堆放纸箱");
        type(add, R.id.et_name, "赵磊");
        // The handler field's hint is checked before it is typed over, since typing hides it.
        assertEquals("请输入处理人姓名", ((android.widget.TextView) add.findViewById(R.id.et_name2)).getHint().toString());
        type(add, R.id.et_name2, "张伟");
        click(add, R.id.tv_time_in);
        pickDate(2026, 12, 16);
        type(add, R.id.et_address, "2栋3楼楼道");
        type(add, R.id.et_content, "2栋3楼楼道堆放大量纸箱，存在火灾隐患。");
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);
        JsonObject e = stored("securityEvents", "EventName", "楼道堆放纸箱");
        // Picking 消防事件 stores type 2.
        assertEquals(2, Json.num(e, "Type"));
        assertEquals("赵磊", Json.str(e, "DutyUser"));
        assertEquals("张伟", Json.str(e, "DealUser"));
        returnResult(add, list);
        awaitShows(list, "楼道堆放纸箱");
        assertTrue(shows(root(list), "消防事件"));

        tapRow(root(list), "车库电动车充电冒烟");
        Activity edit = Screens.next(list);
        assertEquals("赵磊", text(edit, R.id.et_name));
        assertEquals("张伟", text(edit, R.id.et_name2));
        type(edit, R.id.et_result, "已处置，充电桩已加装断电保护");
        click(edit, R.id.tv_save);
        TestBackend.await(edit::isFinishing);
        JsonObject kept = stored("securityEvents", "Id", "1");
        assertEquals("已处置，充电桩已加装断电保护", Json.str(kept, "DealResult"));
        assertEquals("赵磊", Json.str(kept, "DutyUser"));
        // Saving the edit keeps the photo path already stored on the event.
        assertEquals("Upload/event/1.png", Json.str(kept, "Pic1"));
    }

    // ---- visitors ----

    @Test
    public void visitorsAreListedAndARegistrationIsStoredAndAnEditKeepsBothPhotos() {
        Activity list = start(VisitorIntoManagerActivity.class, intent(VisitorIntoManagerActivity.class));
        awaitShows(list, "刘晓明");
        assertTrue(shows(root(list), "事由：探亲"));
        // A visitor stored for another record set is not listed here.
        assertFalse(shows(root(list), "周师傅"));

        tapRight(list);
        Activity add = Screens.next(list);
        type(add, R.id.et_realname, "陈小北");
        type(add, R.id.et_name, "黄海");
        // A seven-digit number fails the phone check on save; the full eleven-digit number passes.
        type(add, R.id.et_mobile, "1391234");
        click(add, R.id.tv_save);
        awaitToast("联系电话格式错误！");
        type(add, R.id.et_mobile, "13912345678");
        click(add, R.id.tv_time_in);
        pickDate(2026, 12, 17);
        type(add, R.id.et_remake, "拜访朋友");
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);
        JsonObject v = stored("visitorRegistrations", "Visitor", "陈小北");
        // No community was picked, so the record carries community 1 taken from the signed-in
        // context.
        assertEquals(1, Json.num(v, "XiaoquId"));
        assertEquals("黄海", Json.str(v, "OwnerName"));
        returnResult(add, list);
        awaitShows(list, "陈小北");

        tapRow(root(list), "刘晓明");
        Activity edit = Screens.next(list);
        // The edit screen is loaded with the owner visited, not the visitor's name shown in the
        // list.
        assertEquals("刘建国", text(edit, R.id.et_name));
        type(edit, R.id.et_remake, "探亲，带了礼品");
        click(edit, R.id.tv_save);
        TestBackend.await(edit::isFinishing);
        JsonObject kept = stored("visitorRegistrations", "Id", "1");
        assertEquals("探亲，带了礼品", Json.str(kept, "Content"));
        assertEquals("Upload/visitor/1.png", Json.str(kept, "Pic1"));
        // Neither stored photo is cleared by the edit.
        assertEquals("Upload/visitor/2.png", Json.str(kept, "Pic2"));
    }

    @Test
    public void pickingTheOtherCommunityClearsTheVisitorsRoomAndTheEditIsSaved() {
        Store s = TestBackend.store();
        // The seeded visit is added under the store lock before the list opens, so the first list
        // request already returns it.
        synchronized (s) {
            s.table("visitorRegistrations").add(Json.obj("Id", "9101", "MerchantId", 1, "CompanyId", 1, "XiaoquId", 1,
                    "PropertyId", "10010101", "OwnerName", "刘建国", "Visitor", "何冬冬", "IdCard", "",
                    "Mobile", "13811112222", "VisitorTime", "2026-12-10 09:00", "LeaveTime", null, "Content", "送文件",
                    "Remark", null, "Pic1", null, "Pic2", null, "CreateUserId", 1, "CreateTime", "2026-12-10 09:00:00"));
        }
        Activity list = start(VisitorIntoManagerActivity.class, intent(VisitorIntoManagerActivity.class));
        awaitShows(list, "何冬冬");
        tapRow(root(list), "何冬冬");
        Activity edit = Screens.next(list);
        // The seeded room is shown in building-room form.
        assertEquals("1-101", text(edit, R.id.tv_room));
        click(edit, R.id.tv_xiaoqu_name);
        TestBackend.await(() -> windowShows("翠湖苑"));
        pick("翠湖苑");
        // Switching community empties the room, since a room from the previous community cannot
        // apply.
        assertEquals("", text(edit, R.id.tv_room));
        click(edit, R.id.tv_save);
        TestBackend.await(edit::isFinishing);
        JsonObject v = stored("visitorRegistrations", "Id", "9101");
        assertEquals(2, Json.num(v, "XiaoquId"));
        // The cleared room is stored as null, not as an empty string.
        assertNull(Json.str(v, "PropertyId"));
    }

    // ---- goods in and out ----

    @Test
    public void goodsMovementsAreListedAndOneIsRegisteredWithTheDutyStaff() {
        Activity list = start(GoodIntoManagerActivity.class, intent(GoodIntoManagerActivity.class));
        awaitShows(list, "物品：旧沙发");
        // The list shows the duty staff member beside each movement.
        assertTrue(shows(root(list), "值班：赵磊"));

        tapRight(list);
        Activity add = Screens.next(list);
        click(add, R.id.tv_save);
        awaitToast("请选择小区！");
        click(add, R.id.tv_xiaoqu_name);
        TestBackend.await(() -> windowShows("翠湖苑"));
        pick("阳光花园");
        type(add, R.id.et_realname, "郑强");
        type(add, R.id.et_name, "自行车");
        type(add, R.id.et_number, "2");
        type(add, R.id.et_mobile, "13911110006");
        click(add, R.id.tv_time_out);
        pickDate(2026, 12, 18);
        click(add, R.id.tv_zb);
        TestBackend.await(() -> windowShows("赵磊"));
        // The duty staff drop-down is filled from the backend, hence the wait before picking.
        pick("赵磊");
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);
        JsonObject g = stored("articleRegistrations", "ArticleName", "自行车");
        assertEquals(4, Json.num(g, "DutyUserId"));
        // The typed "2" is stored as the number 2, and 赵磊 as duty user 4.
        assertEquals(2, Json.num(g, "Count"));
        returnResult(add, list);
        awaitShows(list, "物品：自行车");
    }

    // ---- meter reading ----

    @Test
    public void roomMeterReadingsAreEnteredAndTheLedgerShowsThem() {
        Activity ledger = start(MeterReadActivity.class, intent(MeterReadActivity.class));
        TestBackend.await(() -> !text(ledger, R.id.tv_bill).isEmpty());
        click(ledger, R.id.tv_bill);
        pick("2026年11月水费抄表");
        // Ledger rows read meter number/previous reading/current reading.
        awaitShows(ledger, "SB101101/107/119");

        click(ledger, R.id.btn_add);
        Activity add = Screens.next(ledger);
        assertTrue(add instanceof MeterReadAddActivity);
        awaitShows(add, "1-102");
        assertEquals("常规抄表", text(add, R.id.tv_title));
        List<EditText> edits = new ArrayList<>();
        // Within the 1-102 row the first edit box holds the previous reading, 121, and the second
        // takes the current reading.
        collectEdits(row(add.findViewById(R.id.recycler_right), "1-102"), edits);
        assertEquals("121", edits.get(0).getText().toString());
        edits.get(1).setText("100");
        click(add, R.id.btn_save);
        // 100 is below the previous 121, so saving stops with this toast and the screen stays
        // open.
        awaitToast("SB101102的本次读数不能小于上次读数");
        edits.get(1).setText("135.5");
        click(add, R.id.btn_save);
        TestBackend.await(add::isFinishing);
        returnResult(add, ledger);
        awaitShows(ledger, "SB101102/121/135.5");
        // The usage 135.5 - 121 = 14.5 at a unit price of 3.5 gives the 50.75 charge shown.
        assertTrue("use x unit price", shows(root(ledger), "50.75"));
    }

    @Test
    public void sharedMeterReadingsAreEnteredAndShown() {
        Activity ledger = start(MeterReadActivity.class, intent(MeterReadActivity.class));
        TestBackend.await(() -> !text(ledger, R.id.tv_bill).isEmpty());
        click(ledger, R.id.tv_type);
        // Switching to shared meters reloads the bill list and selects the shared bill of the same
        // month.
        pick("公摊");
        TestBackend.await(() -> "2026年11月公摊水费抄表".equals(text(ledger, R.id.tv_bill)));
        awaitShows(ledger, "GTSB01-1");
        click(ledger, R.id.btn_add);
        Activity add = Screens.next(ledger);
        assertEquals("公摊抄表", text(add, R.id.tv_title));
        awaitShows(add, "GTSB01-1");
        ((EditText) row(add.findViewById(R.id.recycler_public), "GTSB01-1").findViewById(R.id.et_current)).setText("5288");
        click(add, R.id.btn_save);
        TestBackend.await(add::isFinishing);
        returnResult(add, ledger);
        awaitShows(ledger, "5288");
    }

    // ---- to-dos ----

    @Test
    public void myToDosShowInThreeTabsAndANewToDoForAColleagueShowsUnderMine() {
        Activity todo = start(BacklogManagerActivity.class, intent(BacklogManagerActivity.class));
        List<BacklogFragment> tabs = fragments((FragmentActivity) todo, BacklogFragment.class);
        // The to-do screen adds one list fragment per tab, three in all.
        assertEquals(3, tabs.size());
        TestBackend.await(() -> shows(tabs.get(0).getView(), "检查1栋消防通道杂物并清理")
                && shows(tabs.get(1).getView(), "整理11月来访登记台账")
                && shows(tabs.get(2).getView(), "更换东门岗照明灯"));
        // Each tab lists only its own kind of to-do; the one the user gave out does not appear
        // among their own.
        assertFalse(shows(tabs.get(0).getView(), "整理11月来访登记台账"));

        click(todo, R.id.tv_xiaoqu);
        TestBackend.await(() -> "阳光花园".contentEquals(text(todo, R.id.tv_xiaoqu)));
        idle();
        // Choosing the community again reloads the lists but must not add another set of tabs.
        assertEquals("the tabs are not added twice", 3, fragments((FragmentActivity) todo, BacklogFragment.class).size());

        tapRight(todo);
        Activity add = Screens.next(todo);
        assertTrue(add instanceof BacklogAddActivity);
        click(add, R.id.tv_save);
        // Saving an empty row stops at this toast.
        awaitToast("请输入工作内容！");
        RecyclerView rows = add.findViewById(R.id.recycler);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_content)).setText("盘点监控室消防器材");
        rows.getChildAt(0).findViewById(R.id.tv_dowWorker).performClick();
        // The assignee dialog appears only after its user list loads, so pickOption, which does
        // not wait, runs after this.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        pickOption("李娜");
        rows.getChildAt(0).findViewById(R.id.tv_time).performClick();
        idle();
        pickDate(2026, 12, 31);
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);
        JsonObject t = stored("workTasks", "Content", "盘点监控室消防器材");
        // 李娜 is stored as assignee 2 and the new to-do starts in state 1.
        assertEquals(2, Json.num(t, "WorkUsrId"));
        assertEquals(1, Json.num(t, "State"));
        returnResult(add, todo);
        // A to-do the user gives to someone else shows under the second tab, the ones the user
        // started.
        TestBackend.await(() -> shows(tabs.get(1).getView(), "盘点监控室消防器材"));
        // The to-do screen finishes its own work with RESULT_OK, which the home page uses to
        // reload its block.
        assertEquals("Home reloads its block", Activity.RESULT_OK, shadowOf(todo).getResultCode());
    }

    @Test
    public void aToDoIsFinishedFromHomeAndLeavesTheBlockAndAGivenOneIsEditedAndViewed() {
        Store s = TestBackend.store();
        // Two tasks are seeded under the lock: 9001 assigned to the signed-in user, and 9002
        // created by that user for colleague 2.
        synchronized (s) {
            s.table("workTasks").add(Json.obj("TaskId", "9001", "MerchantId", 1, "CompanyId", 1, "XiaoquId", 1, "Type", 1,
                    "Content", "复核12月消防巡查记录", "State", 1, "WorkUsrId", 1, "CreateUserId", 4,
                    "CreateTime", "2026-12-17 09:00:00", "FinishTime", "2026-12-31 18:00"));
            s.table("workTasks").add(Json.obj("TaskId", "9002", "MerchantId", 1, "CompanyId", 1, "XiaoquId", 1, "Type", 1,
                    "Content", "巡查地下车库照明", "State", 1, "WorkUsrId", 2, "CreateUserId", 1,
                    "CreateTime", "2026-12-17 10:00:00", "FinishTime", "2026-12-20 18:00"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is added after setup, so the test waits for it before reading its
        // list.
        TestBackend.await(() -> fragments(main, HomeFragment.class).size() > 0);
        HomeFragment home = fragments(main, HomeFragment.class).get(0);
        RecyclerView block = home.getView().findViewById(R.id.recycler);
        TestBackend.await(() -> shows(block, "复核12月消防巡查记录"));
        // The handle button on a task assigned to the user opens the finish screen, not the edit
        // screen.
        row(block, "复核12月消防巡查记录").findViewById(R.id.tv_handle).performClick();
        idle();
        Activity finish = Screens.next(main);
        assertTrue(finish instanceof BacklogModifyActivity);
        assertEquals("处理待办事项", text(finish, R.id.tv_title));
        awaitShows(finish, "复核12月消防巡查记录");
        click(finish, R.id.tv_save);
        // Finishing requires a finish time; saving without one stops here.
        awaitToast("请选择完成时间！");
        click(finish, R.id.tv_time2);
        pickDate(2026, 12, 18);
        type(finish, R.id.et_remake, "已复核，无遗漏");
        click(finish, R.id.tv_save);
        TestBackend.await(finish::isFinishing);
        JsonObject done = stored("workTasks", "TaskId", "9001");
        // Finishing moves the task from state 1 to state 2 and stores the remark.
        assertEquals(2, Json.num(done, "State"));
        assertEquals("已复核，无遗漏", Json.str(done, "Remark"));
        returnResult(finish, main);
        // Once the result is back the home block reloads and the finished task, no longer open,
        // leaves it.
        TestBackend.await(() -> !shows(block, "复核12月消防巡查记录"));

        // A to-do given to a colleague: 编辑 on the tab 我发起的, then a tap on the row views it.
        Activity todo = start(BacklogManagerActivity.class, intent(BacklogManagerActivity.class));
        // The second tab holds to-dos the user created, where task 9002 appears.
        BacklogFragment given = fragments((FragmentActivity) todo, BacklogFragment.class).get(1);
        TestBackend.await(() -> shows(given.getView(), "巡查地下车库照明"));
        row(given.getView().findViewById(R.id.recycler), "巡查地下车库照明").findViewById(R.id.tv_handle).performClick();
        idle();
        Activity edit = Screens.next(todo);
        // The same handle button on a task the user gave out opens the editor instead of the
        // finish screen.
        assertEquals("编辑待办事项", text(edit, R.id.tv_title));
        awaitShows(edit, "巡查地下车库照明");
        type(edit, R.id.et_content, "巡查地下车库照明和排风");
        click(edit, R.id.tv_save);
        TestBackend.await(edit::isFinishing);
        assertEquals("巡查地下车库照明和排风", Json.str(stored("workTasks", "TaskId", "9002"), "Content"));
        returnResult(edit, todo);
        TestBackend.await(() -> shows(given.getView(), "巡查地下车库照明和排风"));

        // Tapping the row itself, not its button, opens the read-only view.
        tapRow(given.getView(), "巡查地下车库照明和排风");
        Activity view = Screens.next(todo);
        assertEquals("查看待办事项", text(view, R.id.tv_title));
        // In view mode the content cannot be edited and the bottom bar with its save action is
        // hidden.
        assertFalse(view.findViewById(R.id.et_content).isEnabled());
        assertEquals(View.GONE, view.findViewById(R.id.linear_bottom).getVisibility());
    }
}
