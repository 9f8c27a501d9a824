/*
 * Drives the repair, work-order and complaint screens under Robolectric against an in-memory
 * backend store, acting as a user would and then checking both the views and the stored rows. Each
 * test seeds or reads tables through TestBackend.store() and builds an activity or reaches it from
 * Home. It steps through the screen with the Screens helpers and with local helpers that answer
 * pickers, drop-downs and time dialogs. Screens started for a result are not really launched, so
 * the helpers take the started intent from the starting activity's shadow and feed a result back
 * by hand. The screen must therefore have opened its picker before pickRoom, pickPhoto or
 * returnResult is called. setUp logs in as user 1 before each test, and the order screens compare
 * that id with an order's assignee.
 */
package com.calnenex.Property;

import static com.calnenex.Property.Screens.awaitToast;
import static com.calnenex.Property.Screens.click;
import static com.calnenex.Property.Screens.find;
import static com.calnenex.Property.Screens.findList;
import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.pickOption;
import static com.calnenex.Property.Screens.root;
import static com.calnenex.Property.Screens.shows;
import static com.calnenex.Property.Screens.stored;
import static com.calnenex.Property.Screens.storedWhere;
import static com.calnenex.Property.Screens.tapInDialog;
import static com.calnenex.Property.Screens.tapRow;
import static com.calnenex.Property.Screens.tapTab;
import static com.calnenex.Property.Screens.text;
import static com.calnenex.Property.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnenex.Property.iu.activity.BuildRoomSelectActivity;
import com.calnenex.Property.iu.activity.ComplainActivity;
import com.calnenex.Property.iu.activity.ComplainAddActivity;
import com.calnenex.Property.iu.activity.ComplainDetailActivity;
import com.calnenex.Property.iu.activity.PhotoViewActivity;
import com.calnenex.Property.iu.activity.RepairAddActivity;
import com.calnenex.Property.iu.activity.RepairDeliverActivity;
import com.calnenex.Property.iu.activity.RepairDetailActivity;
import com.calnenex.Property.iu.activity.RepairHandleActivity;
import com.calnenex.Property.iu.activity.RepairManagerActivity;
import com.calnenex.Property.iu.activity.WorkOrderDetailActivity;
import com.calnenex.Property.iu.activity.WorkOrderHandleActivity;
import com.calnenex.Property.iu.activity.WrokOrderManagerActivity;
import com.calnenex.Property.widget.SwitchButton;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Json;
import stubs.server.Store;

/**
 * Repair requests, work orders and complaints, from their tiles and buttons against the backend
 * replacement: browse and filter requests, register one with a photo, its detail and orders,
 * dispatch it with fees, accept an order, the work-order lists, handling an order (steps with
 * photos, fees, finish), and complaints (browse and search, register, handle and close).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class RepairJobsTest {
    /** A 1x1 PNG, the photo a person picks. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";
    /**
     * Gives seeded rows the same second-resolution layout as the stored CreateTime values; now()
     * applies it to an offset from the current clock.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Before
    public void setUp() {
        // Every test runs as user 1, so an order seeded by addOrder with doUserId 1 is the user's
        // own, while 4 makes it someone else's; the accept and list tests rely on that split.
        TestBackend.loginAs("13800000001", 1);
        // MainActivity keeps the user id from GetUserInfo; the order screens compare it with the assignee.
        SharedPreferencesUtil.getInstance().setId(1);
        // The camera permission is granted on the application shadow before any screen is built,
        // so permission checks made by the photo slots find it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    // ---- what a person does ----

    private static void awaitShows(View root, String text) {
        // On timeout the assertion is rethrown with every text currently under root, so a failing
        // test reports what the screen held instead of only the timeout.
        try {
            await(() -> shows(root, text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" among " + Screens.texts(root), e);
        }
        // A final idle lets work queued by the same answer settle before the caller inspects or
        // taps further.
        idle();
    }

    /**
     * Waits for the condition while letting the app's clock run, so that lists lay out the rows
     * an answer brought (a layout pass waits for the next frame).
     */
    private static void await(java.util.function.BooleanSupplier condition) {
        // The deadline is real time, 15 s, while each round advances the main looper's own clock
        // by 20 ms; posted and delayed work keeps moving even when the backend answers slowly.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the app");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                // The short real sleep gives threads outside the main looper time to deliver their
                // answer before the condition is checked again.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps the view with id inside the list row that shows text. */
    private static void tapInRow(RecyclerView list, String text, int id) {
        // Only rows currently attached to the RecyclerView are searched, so the wanted row must
        // already be laid out; the first row whose subtree shows text wins, and its view with id
        // is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (find(row, text) != null) {
                row.findViewById(id).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\" among " + Screens.texts(list));
    }

    /** Picks the row showing label from the drop-down list (DropPopupWindow) shown last. */
    private static void pickFromDropDown(String label) {
        // Takes whichever popup the application shadow recorded last, so the drop-down must have
        // been opened, and awaited as showing, just before this call.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(popup.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by String.valueOf, so each item's label has to come out of its
            // toString; performItemClick with a null view passes position i and id i to the list's
            // click listener.
            if (label.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + label + " in the drop-down");
    }

    /** Confirms the time picker shown last, after moving its year wheel by years. */
    private static void pickTime(int years) {
        // Works on the newest AlertDialog: pickTime(0) confirms the preset time unchanged, and
        // pickTime(1) moves it one year on, as the registration test does for its second time
        // field.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The first NumberPicker found depth-first in the dialog's decor view is the wheel that
        // gets moved.
        NumberPicker year = findWheel(dialog.getWindow().getDecorView());
        year.setValue(year.getValue() + years);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static NumberPicker findWheel(View v) {
        // Depth-first search: a NumberPicker is returned as is, a ViewGroup's children are
        // searched in order and the first hit returned, and any other view yields null.
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = findWheel(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    /**
     * Taps the photo slot as a person does, a while after any earlier tap: the picture library
     * ignores a second open within 600 ms of its clock, which Robolectric starts afresh per test
     * while the library keeps the last time in a static field.
     */
    private static void tapPhotoSlot(Activity a, int id) {
        try {
            // Sets the library's static last-click time far into the past so the 600 ms guard
            // passes on every tap; the field is looked up by class and name at run time, and a
            // failed lookup fails the test with an AssertionError.
            java.lang.reflect.Field last = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -1_000_000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        click(a, id);
    }

    /** Answers the picture picker the screen opened last with one compressed picture. */
    private static void pickPhoto(Activity a) {
        // The picker activity is never run; its answer is forged from a real PNG file wrapped in a
        // LocalMedia marked compressed, with that file as its compress path.
        Intent picker = startedForResult(a, "com.luck.picture.lib.basic.PictureSelectorSupporterActivity");
        try {
            File picked = new File(a.getCacheDir(), "repair.png");
            // The Base64 constant is decoded and written to the same cache file each time,
            // overwriting any earlier copy, so every picked photo is this one file.
            Files.write(picked.toPath(), Base64.getDecoder().decode(PNG));
            LocalMedia media = new LocalMedia();
            media.setCompressed(true);
            media.setCompressPath(picked.getPath());
            ArrayList<LocalMedia> chosen = new ArrayList<>();
            chosen.add(media);
            // receiveResult delivers the result with the request code the screen used, matched
            // through the started intent found above.
            shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /** Answers the room picker (BuildRoomSelectActivity) the screen opened last. */
    private static void pickRoom(Activity a, String id, String name) {
        Intent picker = startedForResult(a, BuildRoomSelectActivity.class.getName());
        // The room travels as the "id" and "name" extras, the only two this helper puts in the
        // result.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("id", id).putExtra("name", name));
        idle();
    }

    /** The screen the activity started last for a result, of this class (earlier ones are passed over). */
    private static Intent startedForResult(Activity a, String className) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        // Drains the shadow's queue of started-for-result intents in order and returns the first
        // one of this class; non-matching intents taken before it are consumed and gone for later
        // calls.
        while ((next = shadowOf(a).getNextStartedActivityForResult()) != null) {
            if (className.equals(next.intent.getComponent().getClassName())) return next.intent;
        }
        throw new AssertionError("no " + className + " was started for a result");
    }

    /** The result an activity finished with goes back to the screen that started it. */
    private static void returnResult(Activity from, Activity to) {
        // Finds the intent that started from on to's queue by from's class, then replays from's
        // result code and data on to; the tests wait for from to finish before calling this, so
        // its result is set.
        Intent started = startedForResult(to, from.getClass().getName());
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /**
     * Waits until a screen of this class is started and starts it. Started intents are kept in one
     * queue for the whole test, so intents started before it by other code (an implicit one such
     * as a permission request, which has no component) are passed over.
     */
    private static Activity startedScreen(Activity from, Class<? extends Activity> type) {
        // The skipped intents are collected only to explain a timeout.
        List<String> passed = new ArrayList<>();
        // A one-element array lets the lambda hand out the matching intent, since captured locals
        // must be effectively final.
        Intent[] found = new Intent[1];
        try {
            // Each round of the wait drains whatever has been started since the last one, so an
            // intent consumed here is not seen again.
            TestBackend.await(() -> {
                Intent next;
                while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                    // Implicit intents have a null component and are skipped by the null check
                    // instead of failing the comparison.
                    if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                        found[0] = next;
                        return true;
                    }
                    passed.add(String.valueOf(next));
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + type.getSimpleName() + " was started; started instead: " + passed, e);
        }
        // Robolectric does not launch started activities, so the screen is built here from the
        // found intent; setup() takes it through create, start and resume.
        Activity activity = Robolectric.buildActivity(type, found[0]).setup().get();
        Screens.print(activity);
        return activity;
    }

    private static String glideRequest(ImageView view) {
        // Glide keeps its request on the view under this tag; the tests read its string form to
        // wait for an upload path after a photo is sent.
        return String.valueOf(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /** Main, then the Home tile with this title; answers the screen it starts. */
    private static Activity fromHomeTile(String title) {
        // MainActivity is built fresh for each call; the wait covers both the tab bar and the
        // tile's title, so the tile exists before it is tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        TestBackend.await(() -> tabs.getTabCount() > 0 && find(root(main), title) != null);
        idle();
        tapRow(root(main), title);
        Activity screen = Screens.next(main);
        idle();
        return screen;
    }

    /** The page the repair list's pager holds at position. */
    private static View page(FragmentActivity a, int position) {
        ViewPager vp = a.findViewById(R.id.vp);
        // Asking the pager's adapter for the item at position gives the fragment for that page,
        // and its view is what the tests search.
        Fragment f = (Fragment) vp.getAdapter().instantiateItem(vp, position);
        return f.getView();
    }

    // ---- records ----

    private static String now(long minutes) {
        // Negative minutes go back in time: now(-60) is one hour ago and now(-5) five minutes ago.
        return LocalDateTime.now().plusMinutes(minutes).format(TIME);
    }

    /** A repair request of community 1 made by the test (Type 1, a room). */
    private static int addRequest(String desc, String room, int state) {
        Store store = TestBackend.store();
        // Holding the store's lock across nextId and add keeps the new id from being taken by
        // another writer before the row is in the table.
        synchronized (store) {
            int id = store.nextId("maintains", "Id");
            // The state name is picked from the array by index, so state must be 1, 2 or 3: 0
            // would give the empty string and anything above 3 throws
            // ArrayIndexOutOfBoundsException.
            store.table("maintains").add(Json.obj("Id", id, "MerchantId", 1, "CompanyId", 1, "XiaoquId", 1,
                    "OrderId", "BXT" + id, "Type", 1, "PropertyId", room, "EquipmentId", null, "ProjectName", null,
                    "Contact", "测试业主", "ContactMobile", "13911119999", "ApplyTime", "2026-11-01 10:00", "Desc", desc,
                    "Image1", null, "Image2", null, "HopeDoTime", "2026-11-05 18:00", "State", state,
                    "States", new String[]{"", "待派单", "已派单", "已完成"}[state], "TypeName", "房屋报修",
                    "CreateUserId", "1", "CreateTime", "2026-11-01 10:00:00"));
            return id;
        }
    }

    /** A work order for the request, assigned to doUserId, dispatched an hour ago. */
    private static String addOrder(int maintainId, int doUserId, int state) {
        Store store = TestBackend.store();
        synchronized (store) {
            // Order ids are "GDT" plus the next Sno, e.g. Sno 7 gives GDT7; the tests find the
            // order on screen by this string.
            int sno = store.nextId("maintainOrders", "Sno");
            String orderId = "GDT" + sno;
            // StartTime is set, 50 minutes back, only for state 2 and above, so a state 1 order
            // has no start; FinishTime and FinishContent stay null, and IsFee starts false.
            store.table("maintainOrders").add(Json.obj("Sno", sno, "OrderId", orderId, "OrderType", 1,
                    "MaintainId", maintainId, "BusinessId", String.valueOf(maintainId), "XiaoquId", 1,
                    "DoUserId", doUserId, "OrderLevel", "1", "Remark", "测试派工", "IsFee", false, "State", state,
                    "SendTime", now(-60), "CreateUserId", "1", "CreateTime", now(-60), "IsSolve", false,
                    "StartTime", state >= 2 ? now(-50) : null, "FinishTime", null, "FinishContent", null));
            return orderId;
        }
    }

    private static int addComplaint(String content) {
        Store store = TestBackend.store();
        synchronized (store) {
            // Seeded in state 1 with its state name and a creation time five minutes back; the
            // complaint tests expect it on the list's first tab.
            int id = store.nextId("suggests", "Id");
            store.table("suggests").add(Json.obj("Id", id, "MerchantId", 1, "CompanyId", 1, "XiaoquId", 1,
                    "PropertyId", "10010301", "UserName", "黄海", "Mobile", "13911110004", "SuggestTime", now(-5),
                    "Type", 1, "ReceptUser", "张伟", "Content", content, "Image1", null, "Image2", null, "Pic1", null,
                    "Pic2", null, "State", 1, "States", "待受理", "TypeName", "投诉", "CreateUserId", 1, "CreateTime", now(-5)));
            return id;
        }
    }

    // ---- browse and filter repair requests ----

    @Test
    public void repairTileListsRequestsByStateRoomAndDate() {
        // The repair pages are read by pager position: page 1 for the first state, page 2 after
        // the tab named 已派单 is tapped, and page 3 in the detail test after the tab named 已完成 is
        // tapped.
        Activity list = fromHomeTile("报修记录");
        assertTrue(list instanceof RepairManagerActivity);
        View pending = page((FragmentActivity) list, 1);
        awaitShows(pending, "卫生间水龙头漏水");
        assertFalse(shows(pending, "1栋1号客梯楼层按钮失灵"));   // 已派单
        assertFalse(shows(pending, "厨房下水道堵塞"));           // the other community

        // Tapping the tab is what moves the pager, and page 2's list is read only after that.
        tapTab(list.findViewById(R.id.tab), "已派单");
        View sent = page((FragmentActivity) list, 2);
        awaitShows(sent, "1栋1号客梯楼层按钮失灵");
        assertTrue(shows(sent, "客厅吊灯不亮"));

        // Filter by room: only the request of 2栋101室 stays.
        Screens.tap(root(list), "筛选 ▼");
        idle();
        // The filter popup's content view is kept and reused for the second round, so both rounds
        // edit the same form: the room picked here stays set when the start date is added.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.rel_room).performClick();
        idle();
        // The room picker is started by the list activity, not the popup, so its result is
        // delivered to list.
        pickRoom(list, "10020101", "2栋101室");
        filter.findViewById(R.id.tv_save).performClick();
        // Waiting first for the unmatched row to go and then for the kept row makes sure the list
        // reloaded with the filter rather than still showing its old rows.
        await(() -> !shows(sent, "1栋1号客梯楼层按钮失灵"));
        awaitShows(sent, "客厅吊灯不亮");

        // From today on: the room's request of the 16th is left out.
        Screens.tap(root(list), "筛选 ▼");
        filter.findViewById(R.id.linear_startTime).performClick();
        idle();
        pickTime(0);
        filter.findViewById(R.id.tv_save).performClick();
        await(() -> !shows(sent, "客厅吊灯不亮"));
    }

    // ---- register or edit a repair request ----

    @Test
    public void registerRepairWithRoomAndPhotoShowsInTheList() {
        // Built directly instead of through Home; idle lets its first page load before the add
        // button is pressed.
        Activity list = Robolectric.buildActivity(RepairManagerActivity.class).setup().get();
        idle();
        click(list, R.id.btn_add);
        Activity add = Screens.next(list);
        assertTrue(add instanceof RepairAddActivity);
        TestBackend.await(() -> text(add, R.id.tv_location).equals("房屋报修"));

        // Saving with nothing filled must stop at the room check, so the room is the first field
        // validated.
        click(add, R.id.tv_sure);
        awaitToast("请选择房间！");

        click(add, R.id.tv_room);
        pickRoom(add, "10010202", "1栋202室");
        type(add, R.id.et_name, "陈明");
        type(add, R.id.et_mobile, "13911110003");
        type(add, R.id.et_content, "R2测试：卧室空调漏水");
        // The two time fields are set a year apart: tv_time1 keeps the preset and tv_time moves
        // one year on.
        click(add, R.id.tv_time1);
        pickTime(0);
        click(add, R.id.tv_time);
        pickTime(1);
        // The photo has to be uploaded before saving; the wait below holds until Glide's request
        // points at an upload path.
        tapPhotoSlot(add, R.id.img1);
        pickPhoto(add);
        ImageView img1 = add.findViewById(R.id.img1);
        TestBackend.await(() -> glideRequest(img1).contains("/Upload/"));

        click(add, R.id.tv_sure);
        // The row is read back by its description, which only this test uses.
        TestBackend.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject saved = stored("maintains", "Desc", "R2测试：卧室空调漏水");
        assertNotNull(saved);
        assertEquals("10010202", Json.str(saved, "PropertyId"));
        assertEquals(1, Json.num(saved, "State"));
        // The stored path has no leading slash, while Glide's request for it contained "/Upload/".
        assertTrue(Json.str(saved, "Image1").startsWith("Upload/"));

        // The result is handed back to the list before looking for the new row on its first page.
        returnResult(add, list);
        View pending = page((FragmentActivity) list, 1);
        awaitShows(pending, "R2测试：卧室空调漏水");
        assertTrue(shows(pending, "房屋报修：1栋202室"));
    }

    // ---- a repair request with its work orders; a read-only work order ----

    @Test
    public void requestDetailShowsItsOrdersPhotosAndAReadOnlyOrder() {
        Activity list = Robolectric.buildActivity(RepairManagerActivity.class).setup().get();
        idle();
        tapTab(list.findViewById(R.id.tab), "已完成");
        View done = page((FragmentActivity) list, 3);
        awaitShows(done, "南门道闸无法抬杆");
        tapRow(done, "南门道闸无法抬杆");
        Activity detail = Screens.next(list);
        assertTrue(detail instanceof RepairDetailActivity);
        awaitShows(root(detail), "GD202612100002");
        assertTrue(shows(root(detail), "单号：BX202612100003"));
        assertTrue(shows(root(detail), "赵磊"));
        assertTrue(shows(root(detail), "已完成"));

        // Tapping the first picture starts the photo viewer with an "imgs" list extra holding the
        // stored relative path.
        click(detail, R.id.img_pic1);
        Intent photos = shadowOf(detail).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(List.of("Upload/repair/1.png"), photos.getStringArrayListExtra("imgs"));

        // The order is not the user's: it opens read-only.
        tapRow(root(detail), "GD202612100002");
        Activity order = Screens.next(detail);
        assertTrue(order instanceof WorkOrderDetailActivity);
        awaitShows(root(order), "处理内容：道闸控制板烧毁，已更换");
        assertTrue(shows(root(order), "指派给：赵磊"));
    }

    // ---- dispatch a repair request ----

    @Test
    public void dispatchPaidRepairToAWorkerWithLevelAndFees() {
        // A fresh state 1 request keeps the test off the seed rows.
        int id = addRequest("R4测试：阳台地漏堵塞", "10010302", 1);
        Activity list = Robolectric.buildActivity(RepairManagerActivity.class).setup().get();
        View pending = page((FragmentActivity) list, 1);
        awaitShows(pending, "R4测试：阳台地漏堵塞");
        // The dispatch button sits inside the row, so tapInRow clicks it there instead of opening
        // the detail.
        tapInRow(pending.findViewById(R.id.recycler), "R4测试：阳台地漏堵塞", R.id.tv_deliver);
        Activity deliver = Screens.next(list);
        assertTrue(deliver instanceof RepairDeliverActivity);
        awaitShows(root(deliver), "报修人：测试业主");

        // Dispatching with no worker chosen stops at the worker check.
        click(deliver, R.id.btn_pai);
        awaitToast("请选择派工人员！");
        click(deliver, R.id.tv_customer);
        // The worker list comes from the backend, so the drop-down may show later; the wait holds
        // until a popup exists and is showing.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        pickFromDropDown("赵磊");
        assertEquals("赵磊", text(deliver, R.id.tv_customer));
        click(deliver, R.id.tv_level);
        pickOption("紧急");

        // Choosing the paid repair type makes the fee rows visible; the first row then gets a fee
        // name and a count.
        click(deliver, R.id.tv_repair_type);
        pickFromDropDown("有偿服务");
        RecyclerView fees = deliver.findViewById(R.id.recycler);
        assertEquals(View.VISIBLE, fees.getVisibility());
        fees.getChildAt(0).findViewById(R.id.tv_feel).performClick();
        idle();
        pickOption("维修费");
        idle();
        ((EditText) fees.getChildAt(0).findViewById(R.id.et_number)).setText("2");
        idle();
        assertEquals("100.0", ((TextView) fees.getChildAt(0).findViewById(R.id.tv_total)).getText().toString());
        type(deliver, R.id.et_remake, "带上疏通工具");

        click(deliver, R.id.btn_pai);
        TestBackend.await(deliver::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(deliver).getResultCode());
        // Dispatch moves the request to state 2 and writes its order, whose worker and level come
        // from the drop-down and option picked above, stored as DoUserId 4 and OrderLevel "2".
        assertEquals(2, Json.num(stored("maintains", "Id", id), "State"));
        JsonObject order = storedWhere("maintainOrders", "MaintainId", id).get(0);
        assertEquals(4, Json.num(order, "DoUserId"));
        assertEquals("2", Json.str(order, "OrderLevel"));
        assertTrue(Json.bool(order, "IsFee"));
        JsonObject fee = stored("maintainOrderFees", "OrderId", Json.str(order, "OrderId"));
        assertEquals("维修费", Json.str(fee, "FeeName"));
        assertEquals("2", Json.str(fee, "BillCount"));
        assertEquals("100.0", Json.str(fee, "ActualTotalAmt"));
        // The assignee gets a to-do for it.
        assertEquals(4, Json.num(stored("workTasks", "BusinessId", Json.str(order, "OrderId")), "WorkUsrId"));

        returnResult(deliver, list);
        // Back on the list, the request leaves the first page because it is no longer in state 1.
        await(() -> !shows(pending, "R4测试：阳台地漏堵塞"));
    }

    @Test
    public void aDispatchedRequestCannotBeDispatchedAgainUntilDone() {
        // Seeded already in state 2 and opened directly through its "id" extra, with no list in
        // between.
        int id = addRequest("R4测试：已派单的报修", "10010301", 2);
        Activity deliver = Robolectric.buildActivity(RepairDeliverActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepairDeliverActivity.class).putExtra("id", id)).setup().get();
        awaitShows(root(deliver), "报修人：测试业主");
        click(deliver, R.id.tv_customer);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        pickFromDropDown("赵磊");
        click(deliver, R.id.tv_level);
        pickOption("一般");
        click(deliver, R.id.btn_pai);
        awaitToast("该报修已派单，请等待工单完成");
        // The refusal is checked in the store too: no order row was written for the request.
        assertTrue(storedWhere("maintainOrders", "MaintainId", id).isEmpty());
    }

    // ---- accept a repair order ----

    @Test
    public void theAssigneeAcceptsANewOrderFromTheRequestDetail() {
        // A state 2 request with a state 1 order assigned to user 1, the logged-in user, so the
        // accept action applies.
        int id = addRequest("R5测试：门锁损坏", "10010201", 2);
        String orderId = addOrder(id, 1, 1);
        Activity detail = Robolectric.buildActivity(RepairDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepairDetailActivity.class).putExtra("id", id)).setup().get();
        awaitShows(root(detail), orderId);
        assertTrue(shows(root(detail), "未进行"));
        tapRow(root(detail), orderId);
        Activity accept = Screens.next(detail);
        assertTrue(accept instanceof RepairHandleActivity);
        awaitShows(root(accept), "指派给：13800000001");
        assertTrue(shows(root(accept), "报修人：测试业主"));

        // Accepting moves the order from state 1 to 2, and the detail shows the new state once the
        // result comes back.
        click(accept, R.id.tv_sure);
        TestBackend.await(accept::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(accept).getResultCode());
        assertEquals(2, Json.num(stored("maintainOrders", "OrderId", orderId), "State"));
        returnResult(accept, detail);
        awaitShows(root(detail), "进行中");
    }

    @Test
    public void onlyTheAssigneeMayAcceptAnOrder() {
        // Assigned to user 4 rather than the logged-in user 1, so accepting must be refused by the
        // check against the id stored in setUp.
        int id = addRequest("R5测试：别人的工单", "10010201", 2);
        String orderId = addOrder(id, 4, 1);
        Activity accept = Robolectric.buildActivity(RepairHandleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepairHandleActivity.class).putExtra("id", orderId)).setup().get();
        awaitShows(root(accept), "指派给：13800000004");
        click(accept, R.id.tv_sure);
        awaitToast("只有被指派的人员才能处理该工单");
        // The screen stays open and the order keeps state 1.
        assertFalse(accept.isFinishing());
        assertEquals(1, Json.num(stored("maintainOrders", "OrderId", orderId), "State"));
    }

    // ---- browse work orders and start one ----

    @Test
    public void workOrderTileListsMyOrdersAndStartsOne() {
        // Two state 1 orders, one for user 1 and one for user 4; the list first shows only the
        // user's own.
        int id = addRequest("W1测试：水管爆裂", "10020202", 2);
        String mine = addOrder(id, 1, 1);
        int other = addRequest("W1测试：别人的工单", "10020201", 2);
        String theirs = addOrder(other, 4, 1);
        Activity list = fromHomeTile("工单管理");
        assertTrue(list instanceof WrokOrderManagerActivity);
        awaitShows(root(list), "单号：" + mine);
        assertFalse(shows(root(list), "单号：" + theirs));

        // tv_all and tv_my switch between everyone's orders and the user's; the wait for absence
        // proves the switch back reloaded the list.
        click(list, R.id.tv_all);
        awaitShows(root(list), "单号：" + theirs);
        click(list, R.id.tv_my);
        await(() -> !shows(root(list), "单号：" + theirs));

        tapInRow(list.findViewById(R.id.recycler), "单号：" + mine, R.id.tv_start);
        // Starting an order asks for confirmation first.
        tapInDialog("确定");
        // The handling screen is started without a result, so startedScreen finds it on list's
        // started queue and builds it.
        Activity handle = startedScreen(list, WorkOrderHandleActivity.class);
        assertTrue(handle instanceof WorkOrderHandleActivity);
        assertEquals(mine, handle.getIntent().getStringExtra("orderId"));
        assertEquals(2, Json.num(stored("maintainOrders", "OrderId", mine), "State"));
        awaitShows(root(handle), "添加处理");
        awaitShows(root(list), "未进行");   // the tab keeps the state; the started order left it
        assertFalse(shows(root(list), "单号：" + mine));
    }

    // ---- handle a work order ----

    @Test
    public void handleAnOrderLogAndDeleteASteps() {
        int id = addRequest("W2测试：卫生间漏水", "10010102", 2);
        // A state 2 order has been started, so the add-step form is offered.
        String orderId = addOrder(id, 1, 2);
        Activity handle = Robolectric.buildActivity(WorkOrderHandleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkOrderHandleActivity.class).putExtra("orderId", orderId)).setup().get();
        awaitShows(root(handle), "添加处理");
        assertTrue(shows(root(handle), "完成处理"));
        assertTrue(shows(root(handle), "报修内容：W2测试：卫生间漏水"));

        Screens.tap(root(handle), "添加处理");
        idle();
        // Saving an empty step stops at the content check.
        click(handle, R.id.tv_save_handle);
        awaitToast("请输入处理内容");
        type(handle, R.id.et_handle_remake, "W2测试：已关闭总阀");
        click(handle, R.id.tv_handle_time);
        pickTime(0);
        click(handle, R.id.tv_handle_lv);
        pickOption("已到达现场");
        tapPhotoSlot(handle, R.id.img_pic3);
        pickPhoto(handle);
        TestBackend.await(() -> glideRequest(handle.findViewById(R.id.img_pic3)).contains("/Upload/"));
        click(handle, R.id.tv_save_handle);
        awaitShows(root(handle), "处理内容：W2测试：已关闭总阀");
        // The record stores the picked stage as DoingState "1" and one file path, the uploaded
        // photo.
        JsonObject step = stored("maintainOrderRecords", "OrderId", orderId);
        assertEquals("1", Json.str(step, "DoingState"));
        assertEquals(1, Json.strings(step, "FilePaths").size());

        // Deleting asks for confirmation; the record then goes from both the screen and the store.
        tapInRow(handle.findViewById(R.id.recycler3), "处理内容：W2测试：已关闭总阀", R.id.tv_delete);
        tapInDialog("确定");
        await(() -> !shows(root(handle), "处理内容：W2测试：已关闭总阀"));
        assertTrue(storedWhere("maintainOrderRecords", "OrderId", orderId).isEmpty());
    }

    /** Opens a new handling step and fills its remark, time and stage. */
    private static void fillStep(Activity handle, String remark, String stage) {
        // Leaves the step unsaved, so the caller can add a photo before saving.
        Screens.tap(root(handle), "添加处理");
        idle();
        type(handle, R.id.et_handle_remake, remark);
        click(handle, R.id.tv_handle_time);
        pickTime(0);
        click(handle, R.id.tv_handle_lv);
        pickOption(stage);
    }

    @Test
    public void aStepSavedWithoutPhotosDoesNotTakeTheLastStepsPhotos() {
        int id = addRequest("W2测试：水管渗水", "10010102", 2);
        String orderId = addOrder(id, 1, 2);
        Activity handle = Robolectric.buildActivity(WorkOrderHandleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkOrderHandleActivity.class).putExtra("orderId", orderId)).setup().get();
        awaitShows(root(handle), "添加处理");

        fillStep(handle, "W2测试：已拍照查看", "已到达现场");
        tapPhotoSlot(handle, R.id.img_pic3);
        pickPhoto(handle);
        TestBackend.await(() -> glideRequest(handle.findViewById(R.id.img_pic3)).contains("/Upload/"));
        click(handle, R.id.tv_save_handle);
        awaitShows(root(handle), "处理内容：W2测试：已拍照查看");

        // The second step gets no photo; the stored rows must keep one path for the first step and
        // none for the second.
        fillStep(handle, "W2测试：已更换管件", "维修中");
        click(handle, R.id.tv_save_handle);
        awaitShows(root(handle), "处理内容：W2测试：已更换管件");
        assertEquals(1, Json.strings(stored("maintainOrderRecords", "Content", "W2测试：已拍照查看"), "FilePaths").size());
        assertEquals(0, Json.strings(stored("maintainOrderRecords", "Content", "W2测试：已更换管件"), "FilePaths").size());
    }

    @Test
    public void handleAnOrderEditFeesAndFinishIt() {
        int id = addRequest("W2测试：灯具损坏", "10010202", 2);
        String orderId = addOrder(id, 1, 2);
        Activity handle = Robolectric.buildActivity(WorkOrderHandleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkOrderHandleActivity.class).putExtra("orderId", orderId)).setup().get();
        awaitShows(root(handle), "编辑费用");
        assertTrue(shows(root(handle), "是否收费：否"));

        // Editing opens the fee form, and tv_fee_add adds a blank row that is filled as in the
        // dispatch test.
        click(handle, R.id.tv_fee_edit);
        awaitShows(root(handle), "保存费用");
        click(handle, R.id.tv_fee_add);
        RecyclerView rows = handle.findViewById(R.id.recycler2);
        rows.getChildAt(0).findViewById(R.id.tv_feel).performClick();
        idle();
        pickOption("维修费");
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_number)).setText("3");
        idle();
        click(handle, R.id.tv_save_fee);
        awaitShows(root(handle), "是否收费：是");
        JsonObject fee = stored("maintainOrderFees", "OrderId", orderId);
        assertEquals("3", Json.str(fee, "BillCount"));
        assertEquals("150.0", Json.str(fee, "ActualTotalAmt"));

        // Finishing needs a time and a remark, then confirmation in a dialog.
        Screens.tap(root(handle), "完成处理");
        idle();
        click(handle, R.id.tv_com_time);
        pickTime(0);
        type(handle, R.id.et_com_remake, "W2测试：已更换灯具");
        click(handle, R.id.tv_save_com);
        tapInDialog("确定");
        TestBackend.await(handle::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(handle).getResultCode());
        JsonObject order = stored("maintainOrders", "OrderId", orderId);
        // Finishing sets the order to state 3 and solved, and also moves its request to state 3.
        assertEquals(3, Json.num(order, "State"));
        assertTrue(Json.bool(order, "IsSolve"));
        assertEquals("W2测试：已更换灯具", Json.str(order, "FinishContent"));
        assertEquals(3, Json.num(stored("maintains", "Id", id), "State"));

        // Finished: the result shows and nothing can be changed.
        Activity again = Robolectric.buildActivity(WorkOrderHandleActivity.class, handle.getIntent()).setup().get();
        awaitShows(root(again), "是否解决：已解决");
        assertFalse(shows(root(again), "完成处理"));
        assertFalse(shows(root(again), "编辑费用"));
    }

    @Test
    public void aStepNeedsTheOrderStarted() {
        // A state 1 order has not been started.
        int id = addRequest("W2测试：未开始的工单", "10010102", 2);
        String orderId = addOrder(id, 1, 1);
        Activity handle = Robolectric.buildActivity(WorkOrderHandleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkOrderHandleActivity.class).putExtra("orderId", orderId)).setup().get();
        awaitShows(root(handle), "开始接单");
        // The add-step form is only offered once started; sent anyway, the backend refuses it.
        handle.findViewById(R.id.linear_handle).setVisibility(View.VISIBLE);
        type(handle, R.id.et_handle_remake, "先记录");
        click(handle, R.id.tv_handle_time);
        pickTime(0);
        click(handle, R.id.tv_handle_lv);
        pickOption("维修中");
        // The backend refuses the step and its message comes back as a toast.
        click(handle, R.id.tv_save_handle);
        awaitToast("请先开始接单");

        // Starting the order from this screen moves it to state 2 and brings up the finish action.
        Screens.tap(root(handle), "开始接单");
        awaitShows(root(handle), "完成处理");
        assertEquals(2, Json.num(stored("maintainOrders", "OrderId", orderId), "State"));
    }

    // ---- browse and search complaints ----

    @Test
    public void complaintTileListsOpenComplaintsAndSearchesTheTypedText() {
        Activity list = fromHomeTile("投诉建议");
        assertTrue(list instanceof ComplainActivity);
        awaitShows(root(list), "楼上夜间装修噪音扰民");
        assertFalse(shows(root(list), "垃圾清运不及时，异味明显"));          // the other community
        assertFalse(shows(root(list), "建议在1栋门口增设电动车充电桩"));    // closed

        EditText search = list.findViewById(R.id.et_search);
        search.setText("车库");
        // The query is sent through the keyboard's search action after the text is set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> !shows(root(list), "楼上夜间装修噪音扰民"));

        // Switching to the 全部 tab keeps the typed search: the unmatched complaint stays hidden
        // while a matching one that the first tab did not show appears.
        tapTab(list.findViewById(R.id.tl), "全部");
        awaitShows(root(list), "地下车库照明灯长期不亮");
        assertFalse(shows(root(list), "楼上夜间装修噪音扰民"));
    }

    // ---- register a complaint ----

    @Test
    public void registerAComplaintForARoom() {
        Activity list = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        awaitShows(root(list), "楼上夜间装修噪音扰民");
        click(list, R.id.tv_add);
        Activity add = Screens.next(list);
        assertTrue(add instanceof ComplainAddActivity);

        // Saving an empty form stops first at the type check.
        click(add, R.id.tv_save);
        awaitToast("请选择投诉建议类型！");
        click(add, R.id.tv_type);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The option picked here is stored as Type 2.
        pickFromDropDown("建议");
        click(add, R.id.tv_room);
        pickRoom(add, "10020201", "2栋201室");
        type(add, R.id.et_name, "陈明");
        type(add, R.id.et_mobile, "13911110003");
        type(add, R.id.et_result, "C2测试：建议增加儿童游乐设施");
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        JsonObject saved = stored("suggests", "Content", "C2测试：建议增加儿童游乐设施");
        assertEquals(2, Json.num(saved, "Type"));
        assertEquals(1, Json.num(saved, "XiaoquId"));
        assertEquals(1, Json.num(saved, "State"));

        returnResult(add, list);
        awaitShows(root(list), "C2测试：建议增加儿童游乐设施");
    }

    // ---- process and close a complaint ----

    @Test
    public void handleAndCloseAComplaintThenItTakesNoMore() {
        int id = addComplaint("C3测试：楼道灯不亮");
        Activity list = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        awaitShows(root(list), "C3测试：楼道灯不亮");
        // The row's tv_result button opens the complaint's detail.
        tapInRow(list.findViewById(R.id.recycler), "C3测试：楼道灯不亮", R.id.tv_result);
        Activity detail = Screens.next(list);
        assertTrue(detail instanceof ComplainDetailActivity);
        awaitShows(root(detail), "投诉内容：C3测试：楼道灯不亮");

        click(detail, R.id.tv_add);
        // The handling form is a dialog; its decor view is kept to reach its fields.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.tv_save).performClick();
        awaitToast("请选择处理人员！");
        sheet.findViewById(R.id.tv_customer).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        pickFromDropDown("李娜");
        ((EditText) sheet.findViewById(R.id.et_result)).setText("C3测试：已更换灯泡");
        // The switch is turned on by a click and stored as IsFine true.
        SwitchButton fine = sheet.findViewById(R.id.sbtn);
        fine.performClick();
        assertTrue(fine.isChecked());
        sheet.findViewById(R.id.tv_save).performClick();
        TestBackend.await(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        JsonObject closed = stored("suggests", "Id", id);
        // Saving closes the complaint at state 3 and writes one handling row whose DoUserId 2 is
        // the handler picked in the drop-down.
        assertEquals(3, Json.num(closed, "State"));
        JsonObject handled = stored("suggestOrders", "SuggestId", id);
        assertEquals(2, Json.num(handled, "DoUserId"));
        assertTrue(Json.bool(handled, "IsFine"));

        returnResult(detail, list);
        await(() -> !shows(root(list), "C3测试：楼道灯不亮"));   // left 待受理

        // Reopening with the same intent shows the stored result; a second handling attempt is
        // refused and no second handling row is written.
        Activity again = Robolectric.buildActivity(ComplainDetailActivity.class, detail.getIntent()).setup().get();
        awaitShows(root(again), "C3测试：已更换灯泡");
        awaitShows(root(again), "投诉内容：C3测试：楼道灯不亮");
        click(again, R.id.tv_add);
        View sheet2 = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet2.findViewById(R.id.tv_customer).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        pickFromDropDown("李娜");
        ((EditText) sheet2.findViewById(R.id.et_result)).setText("再处理一次");
        sheet2.findViewById(R.id.tv_save).performClick();
        awaitToast("该投诉已受理完毕");
        assertEquals(1, storedWhere("suggestOrders", "SuggestId", id).size());
    }
}
