/*
 * Drives the property app's house, owner, tenant and statistics screens under Robolectric against
 * a stub backend whose shared Store each test can seed. Each test then checks what the screens
 * show or what the store holds afterwards. A test opens a screen through the main screen's tabs or
 * builds the activity directly, waits with TestBackend.await for the backend's answer to reach the
 * views, and calls idle() before asserting. The private helpers act like a person: tapping
 * labelled rows, turning pager pages, picking from drop-downs and handing results back. The final
 * tests call the API directly to check the sums and date checks that the screens' figures rest on.
 */
package com.calnenex.Property;

import static com.calnenex.Property.Screens.api;
import static com.calnenex.Property.Screens.awaitToast;
import static com.calnenex.Property.Screens.click;
import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.main;
import static com.calnenex.Property.Screens.openTab;
import static com.calnenex.Property.Screens.pickTime;
import static com.calnenex.Property.Screens.pickFromDropDown;
import static com.calnenex.Property.Screens.returnResult;
import static com.calnenex.Property.Screens.root;
import static com.calnenex.Property.Screens.shows;
import static com.calnenex.Property.Screens.stored;
import static com.calnenex.Property.Screens.tapRow;
import static com.calnenex.Property.Screens.text;
import static com.calnenex.Property.Screens.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnenex.Property.iu.activity.BillDetailActivity;
import com.calnenex.Property.iu.activity.BuildRoomSelectActivity;
import com.calnenex.Property.iu.activity.HouseChildrenDetailActivity;
import com.calnenex.Property.iu.activity.HouseDetailActivity;
import com.calnenex.Property.iu.activity.HouseManagerActivity;
import com.calnenex.Property.iu.activity.HouseRentDetailActivity;
import com.calnenex.Property.iu.activity.HouseRepairDetailActivity;
import com.calnenex.Property.iu.activity.HouseSelect1Activity;
import com.calnenex.Property.iu.activity.HouseSelect2Activity;
import com.calnenex.Property.iu.activity.OwnerInfoActivity;
import com.calnenex.Property.iu.activity.OwnerManagerActivity;
import com.calnenex.Property.iu.activity.StatisticsActivity;
import com.calnenex.Property.iu.activity.StatisticsBillActivity;
import com.calnenex.Property.iu.activity.StatisticsHouseActivity;
import com.calnenex.Property.iu.activity.StatisticsIncomeActivity;
import com.calnenex.Property.iu.activity.StatisticsOweActivity;
import com.calnenex.Property.iu.activity.StatisticsTypeActivity;
import com.calnenex.Property.iu.activity.TenantManagerActivity;
import com.calnenex.Property.iu.activity.TenantPersonDetailActivity;
import com.calnenex.Property.iu.fragment.CommunityFragment;
import com.calnenex.Property.iu.fragment.HomeFragment;
import com.calnenex.Property.model.bean.StatisticsTypeBean;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/**
 * The house, owner, tenant and statistics jobs through the
 * app's own screens against the backend replacement, and the rules their figures rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class HouseJobsTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the same signed-in account instead of
        // depending on a login made by an earlier test.
        TestBackend.loginAs("13800000001", 1);
    }

    // ---- helpers: what a person does on these screens ----

    private static void awaitShows(View root, String text) {
        // Waits until shows() finds the text anywhere under root, then calls idle() as the other
        // wait helpers do, so the caller asserts only after queued work has run.
        TestBackend.await(() -> shows(root, text));
        idle();
    }

    private static int rows(View root, int recyclerId) {
        RecyclerView r = root.findViewById(recyclerId);
        // A recycler whose adapter is not set yet counts as zero rows. Waiting on a row count
        // before the screen has installed its adapter therefore keeps waiting instead of throwing
        // a NullPointerException.
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** Waits until the list holds n rows; says what it holds and the last message when it does not. */
    private static void awaitRows(View root, int recyclerId, int n) {
        try {
            TestBackend.await(() -> rows(root, recyclerId) == n);
        } catch (AssertionError e) {
            // Replaces the bare timeout with the actual count and the latest toast, for example
            // "rows 4 not 6; toast …". A server error shown as a toast then explains an empty
            // list. The caught error itself is not kept.
            throw new AssertionError("rows " + rows(root, recyclerId) + " not " + n + "; toast " + ShadowToast.getTextOfLatestToast());
        }
        idle();
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        // Returns the first attached fragment of the type, or null when none is attached. Callers
        // call getView() on the result straight away, so a missing fragment shows up as a
        // NullPointerException.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The page the pager shows at position, after turning to it. */
    private static View page(FragmentActivity a, int position) {
        ViewPager vp = a.findViewById(R.id.vp);
        // Passing false turns the pager without smooth scrolling, and idle() lets it attach the
        // page. Only then is the adapter asked for the fragment at that position, whose root view
        // is returned.
        vp.setCurrentItem(position, false);
        idle();
        Fragment f = (Fragment) vp.getAdapter().instantiateItem(vp, position);
        return f.getView();
    }

    /** Opens a screen from the community tab's menu buttons. */
    private static Activity fromCommunityTab(String menu) {
        MainActivity main = main();
        // The tab and the menu row are found by their visible labels, so renaming either label in
        // the app breaks every test that uses this helper. The screen returned is whichever
        // activity main started next.
        openTab(main, "小区");
        View view = fragment(main, CommunityFragment.class).getView();
        tapRow(view, menu);
        return Screens.next(main);
    }

    /** Starts a screen as its caller would, after the main screen has loaded the user's profile. */
    private static Activity start(Class<? extends Activity> type, Intent intent) {
        // Building the main screen is what loads the profile here. The wait ends once
        // MyApplication holds the profile, and later calls skip this branch because it is already
        // set.
        if (MyApplication.getInstance().getUserInfoEntiy() == null) {
            MainActivity main = main();
            TestBackend.await(() -> MyApplication.getInstance().getUserInfoEntiy() != null);
        }
        // setup() takes the activity through create, start and resume to visible, so the screen's
        // start-up requests are sent before idle() and before the caller's waits.
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    private static Intent intent(Class<?> type) {
        // Every intent is addressed from the Robolectric application, as a screen started by
        // another screen of the app would be.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
    }

    private static void add(String table, JsonObject row) {
        // Appends under the store's monitor, which nextId also takes, so a seeded row is never
        // added while other code holds the same store lock.
        Store store = TestBackend.store();
        synchronized (store) {
            store.table(table).add(row);
        }
    }

    private static int nextId(String table, String key) {
        // Returns the store's next free value of the key column for the table. The id is taken in
        // its own locked section, separate from the later add().
        Store store = TestBackend.store();
        synchronized (store) {
            return store.nextId(table, key);
        }
    }

    /** A new owner of xiaoqu 1 holding no room, for tests that change what they own. */
    private static int newOwner(String name, String mobile) {
        // The owner belongs to merchant, company and xiaoqu 1 and has an empty PropertyIds array,
        // so it holds no room. Its Code is the prefix plus the id; for example, id 42 gives
        // "YZT42". Callers pass a mobile no other owner has, because one test relies on the server
        // rejecting a duplicate mobile.
        int id = nextId("owners", "OwnerId");
        JsonObject o = new JsonObject();
        o.addProperty("OwnerId", id);
        o.addProperty("MerchantId", 1);
        o.addProperty("CompanyId", 1);
        o.addProperty("XiaoquId", 1);
        o.addProperty("Type", 1);
        o.addProperty("OwnerName", name);
        o.addProperty("Code", "YZT" + id);
        o.addProperty("Mobile", mobile);
        o.addProperty("Sex", 1);
        o.addProperty("State", 1);
        o.add("PropertyIds", new JsonArray());
        add("owners", o);
        return id;
    }

    /** A bill of the room and owner for a fee, paid just now, online or not. */
    private static void paidNow(int xiaoquId, String room, int owner, int fee, double amount, boolean online) {
        // StartDate and EndDate are both today at midnight, and PayTime is the current time in
        // yyyy-MM-dd HH:mm:ss. All three amount fields equal the amount, with IsPay true and State
        // 1. For example, paidNow(1, "10010101", 1, 1, 88.88, false) adds 88.88 to today's offline
        // income of xiaoqu 1.
        int id = nextId("bills", "Id");
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String today = LocalDate.now().toString();
        JsonObject b = new JsonObject();
        b.addProperty("Id", id);
        b.addProperty("XiaoquId", xiaoquId);
        b.addProperty("PropertyId", room);
        b.addProperty("OwnerId", owner);
        b.addProperty("OwnerType", "1");
        b.addProperty("FeeSettingId", fee);
        b.addProperty("StartDate", today + " 00:00:00");
        b.addProperty("EndDate", today + " 00:00:00");
        b.addProperty("PropertyFeeAmt", amount);
        b.addProperty("ActualPropertyFeeAmt", amount);
        b.addProperty("ActualTotalAmt", amount);
        b.addProperty("IsPay", true);
        b.addProperty("PayTime", now);
        b.addProperty("PayOnline", online);
        b.addProperty("State", 1);
        add("bills", b);
    }

    private static double money(String text) {
        // Strips thousands separators before parsing, so "1,234.50" reads as 1234.5. Text that is
        // empty or not a number throws NumberFormatException.
        return Double.parseDouble(text.replace(",", ""));
    }

    /** A float amount as the screens show it: its decimal form cut to two places (66.6f is "66.60"). */
    private static String cut(float amount) {
        // Float.toString gives the shortest decimal that maps back to the float, so 66.6f starts
        // as "66.6". Going through new BigDecimal(66.6f) instead would start from 66.59999847…,
        // which truncates to "66.59". DOWN then cuts without rounding, so 12.345f becomes "12.34".
        return new BigDecimal(Float.toString(amount)).setScale(2, RoundingMode.DOWN).toPlainString();
    }

    // ---- communities and a community's detail ----

    @Test
    public void communitiesAreListedAndOneOpensWithItsAddressAndPhone() {
        // Opens house management from the community tab. It waits for the first community and
        // checks that both communities and the house label are listed before opening one
        // community's detail page.
        Activity houses = fromCommunityTab("房产管理");
        assertTrue(houses instanceof HouseManagerActivity);
        awaitShows(root(houses), "翠湖苑");
        assertTrue(shows(root(houses), "阳光花园"));
        assertTrue(shows(root(houses), "房产"));

        tapRow(root(houses), "翠湖苑");
        Activity detail = Screens.next(houses);
        assertTrue(detail instanceof HouseDetailActivity);
        awaitShows(root(detail), "小区名称：翠湖苑");
        assertTrue(shows(root(detail), "小区地址：浙江省杭州市滨江区"));
        assertTrue(shows(root(detail), "0571-88880002"));
    }

    // ---- buildings, floors, rooms; the room and its owner ----

    @Test
    public void buildingsFloorsAndRoomsDrillDownToTheRoomAndItsOwner() {
        Activity houses = start(HouseManagerActivity.class, intent(HouseManagerActivity.class));
        RecyclerView list = houses.findViewById(R.id.recycler);
        // Exactly two communities are expected. The test then taps the manage label inside the
        // first laid-out row, not anywhere on the screen.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 2);
        idle();
        tapRow(list.getChildAt(0), "管理");
        Activity select = Screens.next(houses);
        assertTrue(select instanceof HouseSelect1Activity);
        // The room picker opens on building 1's first floor. Its rooms are listed with the
        // household total of 12, and a second-floor room is absent.
        awaitShows(root(select), "1栋102室 >");
        assertTrue(shows(root(select), "总户数：12"));
        assertTrue(shows(root(select), "1栋101室 >"));
        assertFalse(shows(root(select), "1栋201室 >"));

        // Choosing building 2 and then its second floor replaces the list. Returning to the first
        // floor shows building 2's first-floor rooms, so the building choice survives a floor
        // change.
        tapRow(root(select), "2栋");
        awaitShows(root(select), "2栋101室 >");
        tapRow(root(select), "2层");
        awaitShows(root(select), "2栋201室 >");
        assertFalse(shows(root(select), "2栋101室 >"));

        tapRow(root(select), "1层");
        awaitShows(root(select), "2栋102室 >");
        tapRow(root(select), "2栋102室 >");
        FragmentActivity room = (FragmentActivity) Screens.next(select);
        assertTrue(room instanceof HouseChildrenDetailActivity);
        // The lease state is on the room screen itself. The owner's form is pager page 0, whose
        // fields fill in only when the owner's answer arrives, and its modify button turns visible
        // after that.
        assertTrue(shows(root(room), "租赁状态：已出租"));
        View owner = page(room, 0);
        TestBackend.await(() -> "郑强".equals(text(owner, R.id.et_name)));
        assertEquals("13911110006", text(owner, R.id.et_mobile));
        assertEquals("男", text(owner, R.id.tv_sex));
        assertEquals("本科", text(owner, R.id.tv_study));
        TestBackend.await(() -> owner.findViewById(R.id.tv_modify).getVisibility() == View.VISIBLE);
    }

    // ---- the room list with its filters; the building picker ----

    @Test
    public void roomListFiltersByOccupancySearchAndPickedBuilding() {
        // This screen reads its community from the extra "Id", with a capital I, while the
        // building picker reads "id". Each key must match its screen exactly.
        Activity select = start(HouseSelect1Activity.class, intent(HouseSelect1Activity.class).putExtra("Id", 2));
        awaitShows(root(select), "翠湖苑");
        assertEquals("切换模式", text(select, R.id.tv_right));
        click(select, R.id.tv_right);
        Activity rooms = Screens.next(select);
        assertTrue(rooms instanceof HouseSelect2Activity);
        awaitShows(root(rooms), "翠湖苑");
        // Unfiltered, the list holds 10 rooms. The occupied filter narrows it to 3, and the
        // occupied room and its leased state must both show.
        TestBackend.await(() -> rows(root(rooms), R.id.recycler) == 10);

        click(rooms, R.id.tv_has);
        TestBackend.await(() -> rows(root(rooms), R.id.recycler) == 3);
        idle();
        assertTrue(shows(root(rooms), "2栋101室"));
        assertTrue(shows(root(rooms), "已出租"));

        // Each answer is appended once the page index has moved on, so a person (and this test)
        // waits for one list before asking for the next; two answers in flight would add up.
        click(rooms, R.id.tv_all);
        TestBackend.await(() -> rows(root(rooms), R.id.recycler) == 10);
        ((EditText) rooms.findViewById(R.id.et_search)).setText("302");
        click(rooms, R.id.img_search);
        // A search by room number narrows the list to 2 rows. Clearing the text and searching
        // again brings back all 10.
        TestBackend.await(() -> rows(root(rooms), R.id.recycler) == 2);

        ((EditText) rooms.findViewById(R.id.et_search)).setText("");
        click(rooms, R.id.img_search);
        TestBackend.await(() -> rows(root(rooms), R.id.recycler) == 10);
        click(rooms, R.id.tv_build);
        Activity picker = Screens.next(rooms);
        assertTrue(picker instanceof BuildRoomSelectActivity);
        // Picking building 2 closes the picker at once. returnResult delivers its result to the
        // room list the way onActivityResult would, and the list reloads with building 2's 6 rooms
        // only.
        awaitShows(root(picker), "2栋");
        tapRow(root(picker), "2栋");
        assertTrue(picker.isFinishing());
        returnResult(picker, rooms);
        assertEquals("2栋", text(rooms, R.id.tv_build));
        TestBackend.await(() -> rows(root(rooms), R.id.recycler) == 6);
        idle();
        assertFalse(shows(root(rooms), "1栋101室"));
    }

    @Test
    public void pickerGivesBackAChosenRoom() {
        // Drills from building to floor to room. Tapping a room closes the picker with that room's
        // id string in the result extra "id", which here is the room the repair test seeds
        // against.
        Activity picker = start(BuildRoomSelectActivity.class, intent(BuildRoomSelectActivity.class).putExtra("id", 1));
        awaitShows(root(picker), "1栋");
        tapRow(root(picker), "1栋");
        awaitShows(root(picker), "3层");
        tapRow(root(picker), "3层");
        awaitShows(root(picker), "1栋302室");
        tapRow(root(picker), "1栋302室");
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("10010302", result.getStringExtra("id"));
    }

    // ---- editing an owner ----

    @Test
    public void ownerIsEditedAndSavedAndTheScreenCloses() {
        // A fresh owner is edited so the saved changes do not alter the seeded owners that other
        // tests look for.
        int id = newOwner("赵编辑", "13955550001");
        FragmentActivity info = (FragmentActivity) start(OwnerInfoActivity.class,
                intent(OwnerInfoActivity.class).putExtra("id", id).putExtra("xid", 1));
        View profile = page(info, 0);
        TestBackend.await(() -> "赵编辑".equals(text(profile, R.id.et_name)));
        // Typing starts only after the loaded name has appeared and the save button shows, so the
        // test edits a form that has finished filling.
        TestBackend.await(() -> profile.findViewById(R.id.tv_modify).getVisibility() == View.VISIBLE);
        ((EditText) profile.findViewById(R.id.et_name)).setText("赵已改");
        ((EditText) profile.findViewById(R.id.et_address)).setText("阳光花园2栋");
        profile.findViewById(R.id.tv_modify).performClick();
        awaitToast("保存成功");
        // After the success toast, the screen closes itself and the store holds the new name and
        // address for that OwnerId.
        assertTrue(info.isFinishing());
        JsonObject saved = stored("owners", "OwnerId", id);
        assertEquals("赵已改", saved.get("OwnerName").getAsString());
        assertEquals("阳光花园2栋", saved.get("Address").getAsString());
    }

    @Test
    public void anOwnerSavedWithAnotherOwnersMobileShowsTheServersMessage() {
        int id = newOwner("钱重复", "13955550002");
        FragmentActivity info = (FragmentActivity) start(OwnerInfoActivity.class,
                intent(OwnerInfoActivity.class).putExtra("id", id).putExtra("xid", 1));
        View profile = page(info, 0);
        TestBackend.await(() -> "钱重复".equals(text(profile, R.id.et_name)));
        ((EditText) profile.findViewById(R.id.et_mobile)).setText("13911110001");
        profile.findViewById(R.id.tv_modify).performClick();
        awaitToast("该手机号已被其他业主使用");
        assertFalse(info.isFinishing());
        assertEquals("13955550002", stored("owners", "OwnerId", id).get("Mobile").getAsString());
    }

    // ---- contracts of a room and one contract ----

    @Test
    public void aRoomsContractsAreListedAndOneOpensWithItsFeesAndBills() {
        FragmentActivity room = (FragmentActivity) roomDetail(1, "1层", "1栋102室 >");
        // Pager page 1 is the room's contracts, with two rows. Opening one shows its state, start
        // date and fees, and its recycler3 list holds 4 rows.
        View rent = page(room, 1);
        TestBackend.await(() -> rows(rent, R.id.recycler) == 2);
        idle();
        assertTrue(shows(rent, "合同编号：HT2026001"));
        assertTrue(shows(rent, "租户名：周杰"));
        tapRow(rent, "合同编号：HT2026001");
        Activity contract = Screens.next(room);
        assertTrue(contract instanceof HouseRentDetailActivity);
        awaitShows(root(contract), "合同编号：HT2026001");
        assertTrue(shows(root(contract), "执行中"));
        assertTrue(shows(root(contract), "开始时间：2026-02-01"));
        assertTrue(shows(root(contract), "停车管理费"));
        TestBackend.await(() -> rows(root(contract), R.id.recycler3) == 4);
    }

    /**
     * Opens the room picker for a community, taps the named floor and then the named room row, and
     * returns the room screen that opens.
     */
    private static Activity roomDetail(int xiaoquId, String floor, String roomText) {
        Activity select = start(HouseSelect1Activity.class, intent(HouseSelect1Activity.class).putExtra("Id", xiaoquId));
        awaitShows(root(select), floor);
        // The first floor's rooms follow the floors; a later answer for them would replace the tapped floor's.
        TestBackend.await(() -> rows(root(select), R.id.recycler_right) > 0);
        idle();
        tapRow(root(select), floor);
        awaitShows(root(select), roomText);
        tapRow(root(select), roomText);
        return Screens.next(select);
    }

    // ---- a room's bills, filtered by state ----

    @Test
    public void aRoomsBillsAreListedAndFilteredByState() {
        FragmentActivity room = (FragmentActivity) roomDetail(1, "2层", "1栋201室 >");
        // Pager page 2 is the room's bills. The state drop-down is opened from tv_state, and its
        // second entry must be the unpaid state.
        View bills = page(room, 2);
        awaitRows(bills, R.id.recycler, 6);
        assertTrue(shows(bills, "业主：陈明"));
        assertTrue(shows(bills, "已缴纳"));
        bills.findViewById(R.id.tv_state).performClick();
        idle();
        List<String> states = pickFromDropDown(1);
        assertEquals("未缴纳", states.get(1));
        int unpaid;
        Store store = TestBackend.store();
        // The expected count is the number of this room's bills with State 0 in the store, so it
        // follows the data. With unpaid chosen, no paid label may remain, and a late fee of 20.0
        // must be listed.
        synchronized (store) {
            unpaid = 0;
            for (JsonObject b : store.where("bills", "PropertyId", "10010201")) if (b.get("State").getAsInt() == 0) unpaid++;
        }
        awaitRows(bills, R.id.recycler, unpaid);
        assertFalse(shows(bills, "已缴纳"));
        assertTrue(shows(bills, "滞纳金：￥20.0"));

        // A pay record opens the bill detail, which the first commit gives only its title.
        tapRow(bills, "滞纳金：￥20.0");
        Activity detail = Screens.next(room);
        assertTrue(detail instanceof BillDetailActivity);
        assertEquals("账单明细", text(detail, R.id.tv_title));
    }

    // ---- a room's repairs and one repair order; its complaints ----

    @Test
    public void aRoomsRepairsAndComplaintsAreListedAndARepairOpensItsOrder() {
        // Seeds a repair for room 1栋302, a work order linked to it by MaintainId, and a complaint
        // for the same room. Both order numbers reuse the repair id after their prefixes; for
        // example, repair 9 gives "BXT9" and "GDT9".
        int maintainId = nextId("maintains", "Id");
        JsonObject m = new JsonObject();
        m.addProperty("Id", maintainId);
        m.addProperty("MerchantId", 1);
        m.addProperty("CompanyId", 1);
        m.addProperty("XiaoquId", 1);
        m.addProperty("Type", 1);
        m.addProperty("PropertyId", "10010302");
        m.addProperty("Desc", "卫生间水管漏水");
        m.addProperty("Contact", "黄海");
        m.addProperty("ApplyTime", "2026-12-01 09:00:00");
        m.addProperty("HopeDoTime", "2026-12-02 09:00:00");
        m.addProperty("OrderId", "BXT" + maintainId);
        m.addProperty("State", 2);
        add("maintains", m);
        JsonObject o = new JsonObject();
        o.addProperty("Id", nextId("maintainOrders", "Id"));
        o.addProperty("OrderId", "GDT" + maintainId);
        o.addProperty("OrderType", 1);
        o.addProperty("MaintainId", maintainId);
        o.addProperty("XiaoquId", 1);
        o.addProperty("DoUserId", 1);
        o.addProperty("State", 1);
        o.addProperty("SendTime", "2026-12-01 10:00:00");
        add("maintainOrders", o);
        JsonObject s = new JsonObject();
        s.addProperty("Id", nextId("suggests", "Id"));
        s.addProperty("MerchantId", 1);
        s.addProperty("CompanyId", 1);
        s.addProperty("XiaoquId", 1);
        s.addProperty("PropertyId", "10010302");
        s.addProperty("UserName", "黄海");
        s.addProperty("Content", "楼道灯坏了没人修");
        s.addProperty("State", 1);
        s.addProperty("CreateTime", "2026-12-03 09:00:00");
        add("suggests", s);

        FragmentActivity room = (FragmentActivity) roomDetail(1, "3层", "1栋302室 >");
        // Complaints are pager page 4 and repairs are page 3. Tapping the seeded repair opens its
        // order, which shows the "BXT" number and the description.
        View complaints = page(room, 4);
        awaitShows(complaints, "楼道灯坏了没人修");
        View repairs = page(room, 3);
        awaitShows(repairs, "卫生间水管漏水");
        tapRow(repairs, "卫生间水管漏水");
        Activity order = Screens.next(room);
        assertTrue(order instanceof HouseRepairDetailActivity);
        awaitShows(root(order), "单号：BXT" + maintainId);
        assertTrue(shows(root(order), "报修内容：卫生间水管漏水"));
    }

    // ---- owners, their community dropdown and search; profile, family, rooms ----

    @Test
    public void ownersAreFoundPerCommunityAndByMobile() {
        Activity owners = fromCommunityTab("业主管理");
        assertTrue(owners instanceof OwnerManagerActivity);
        awaitShows(root(owners), "刘建国");
        // The owner list opens on the community named in tv_sreen. Its drop-down offers exactly
        // two communities, and choosing the second swaps the list to that community's owners,
        // without tenants.
        assertEquals("阳光花园", text(owners, R.id.tv_sreen));

        click(owners, R.id.tv_sreen);
        List<String> communities = pickFromDropDown(1);
        assertEquals(2, communities.size());
        assertEquals("翠湖苑", text(owners, R.id.tv_sreen));
        awaitShows(root(owners), "林涛");
        assertFalse(shows(root(owners), "刘建国"));
        assertFalse("tenants are not owners", shows(root(owners), "冯雪"));

        click(owners, R.id.tv_type);
        // A type filter is chosen first, then the search by mobile number must leave a single
        // owner row.
        pickFromDropDown(1);
        ((EditText) owners.findViewById(R.id.et_search)).setText("13911110008");
        click(owners, R.id.img_search);
        TestBackend.await(() -> rows(root(owners), R.id.recycler) == 1);
        idle();
        assertTrue(shows(root(owners), "何静"));
    }

    @Test
    public void anOwnersProfileFamilyAndRoomsAreShown() {
        Activity owners = start(OwnerManagerActivity.class, intent(OwnerManagerActivity.class));
        awaitShows(root(owners), "刘建国");
        tapRow(root(owners), "刘建国");
        FragmentActivity info = (FragmentActivity) Screens.next(owners);
        assertTrue(info instanceof OwnerInfoActivity);
        // The owner screen's four pages are profile, family, rooms and bills. Each is read after
        // turning to it, and the bills page must reach at least 7 rows.
        View profile = page(info, 0);
        TestBackend.await(() -> "刘建国".equals(text(profile, R.id.et_name)));
        assertEquals("1975-03-12", text(profile, R.id.et_bair_day));
        View family = page(info, 1);
        awaitShows(family, "王梅");
        View rooms = page(info, 2);
        awaitShows(rooms, "1栋101室");
        assertTrue(shows(rooms, "未出租"));
        View bills = page(info, 3);
        TestBackend.await(() -> rows(bills, R.id.recycler) >= 7);
    }

    // ---- tenant totals; a tenant; contracts; bills ----

    @Test
    public void tenantTotalsFollowTheChosenCommunity() {
        // Home's pick stores 翠湖苑, so the totals the screen asks for at start (1 lease) differ
        // from those that loading the drop-down's first community (阳光花园, 3 leases) brings.
        MainActivity main = main();
        View home = fragment(main, HomeFragment.class).getView();
        TestBackend.await(() -> "阳光花园".equals(text(home, R.id.tv_xiaoqu)));
        home.findViewById(R.id.linear_xiaoqu).performClick();
        idle();
        pickFromDropDown(1);
        openTab(main, "小区");
        tapRow(fragment(main, CommunityFragment.class).getView(), "租户管理");
        FragmentActivity tenants = (FragmentActivity) Screens.next(main);
        assertTrue(tenants instanceof TenantManagerActivity);
        // At start the screen shows the stored home pick's lease count. Tapping the community
        // label loads the drop-down's first community, so both the count and the label change, and
        // picking the second entry brings back the first figures.
        TestBackend.await(() -> "1".equals(text(tenants, R.id.tv_number2)));

        click(tenants, R.id.tv_xiaoqu);
        TestBackend.await(() -> "3".equals(text(tenants, R.id.tv_number2)));
        assertEquals("阳光花园", text(tenants, R.id.tv_xiaoqu));
        assertEquals("2", text(tenants, R.id.tv_number1));
        int unchecked = Integer.parseInt(text(tenants, R.id.tv_number3));
        int checked = Integer.parseInt(text(tenants, R.id.tv_number4));
        assertTrue(unchecked > 0 && checked > 0);
        click(tenants, R.id.tv_xiaoqu);
        pickFromDropDown(1);
        assertEquals("翠湖苑", text(tenants, R.id.tv_xiaoqu));
        TestBackend.await(() -> "1".equals(text(tenants, R.id.tv_number2)));
        assertEquals("1", text(tenants, R.id.tv_number1));
        // Page 0 lists tenant people for the chosen community only, so the other community's
        // tenant must not appear.
        View people = page(tenants, 0);
        awaitShows(people, "冯雪");
        assertFalse(shows(people, "周杰"));
    }

    @Test
    public void aTenantIsFoundAndShowsTheirDataAndContracts() {
        FragmentActivity tenants = (FragmentActivity) start(TenantManagerActivity.class, intent(TenantManagerActivity.class));
        View people = page(tenants, 0);
        awaitShows(people, "杭州小橙科技有限公司");
        people.findViewById(R.id.tv_type).performClick();
        idle();
        // The first type is chosen before searching by surname, which must leave one row. The
        // tenant screen's page 0 holds the tenant's data and page 1 their two contracts, one of
        // them expired.
        pickFromDropDown(0);
        ((EditText) people.findViewById(R.id.et_search)).setText("周");
        people.findViewById(R.id.img_search).performClick();
        idle();
        TestBackend.await(() -> rows(people, R.id.recycler) == 1);
        idle();
        tapRow(people, "周杰");
        FragmentActivity tenant = (FragmentActivity) Screens.next(tenants);
        assertTrue(tenant instanceof TenantPersonDetailActivity);
        View data = page(tenant, 0);
        TestBackend.await(() -> "周杰".equals(text(data, R.id.et_name)));
        assertEquals("个人", text(data, R.id.tv_type));
        assertEquals("ZH0001", text(data, R.id.tv_no));
        View contracts = page(tenant, 1);
        TestBackend.await(() -> rows(contracts, R.id.recycler) == 2);
        idle();
        assertTrue(shows(contracts, "已到期"));
    }

    @Test
    public void leaseContractsAreSearchedAndOpened() {
        FragmentActivity tenants = (FragmentActivity) start(TenantManagerActivity.class, intent(TenantManagerActivity.class));
        // Page 1 is the lease contracts, 3 in all. After a type is chosen, the search is sent with
        // IME_ACTION_SEARCH, as the keyboard's search key would send it, because this tab is
        // searched without a button.
        View contracts = page(tenants, 1);
        TestBackend.await(() -> rows(contracts, R.id.recycler) == 3);
        contracts.findViewById(R.id.tv_type).performClick();
        idle();
        pickFromDropDown(3);
        EditText search = contracts.findViewById(R.id.et_search);
        search.setText("HT2026002");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        idle();
        TestBackend.await(() -> rows(contracts, R.id.recycler) == 1);
        idle();
        tapRow(contracts, "合同编号：HT2026002");
        Activity contract = Screens.next(tenants);
        awaitShows(root(contract), "租户：杭州小橙科技有限公司");
    }

    @Test
    public void tenantBillsAreSplitIntoUncheckedAndChecked() {
        FragmentActivity tenants = (FragmentActivity) start(TenantManagerActivity.class, intent(TenantManagerActivity.class));
        // The unchecked and checked counters are read first. Each bill page then shows at most 10
        // rows; for example, 14 unchecked bills give 10 rows and 4 give 4.
        TestBackend.await(() -> !text(tenants, R.id.tv_number3).isEmpty());
        int unchecked = Integer.parseInt(text(tenants, R.id.tv_number3));
        int checked = Integer.parseInt(text(tenants, R.id.tv_number4));
        View open = page(tenants, 2);
        TestBackend.await(() -> rows(open, R.id.recycler) == Math.min(10, unchecked));
        idle();
        assertTrue(shows(open, "费用名称：停车管理费"));
        View done = page(tenants, 3);
        TestBackend.await(() -> rows(done, R.id.recycler) == Math.min(10, checked));
        idle();
        // The checked page may not hold any bill still shown as unpaid.
        assertFalse(shows(done, "未缴纳"));
    }

    // ---- the dashboard; arrears per building; income by room type; the three screens ----

    @Test
    public void dashboardShowsTodaysIncomeFromTheStoredBills() {
        MainActivity main = main();
        View home = fragment(main, HomeFragment.class).getView();
        // The dashboard link shows only once home has loaded. The statistics screen is read only
        // after the four figures are all non-empty, so the baseline is not taken from blank text.
        TestBackend.await(() -> home.findViewById(R.id.tv_tj_more).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.tv_tj_more).performClick();
        idle();
        Activity first = Screens.next(main);
        assertTrue(first instanceof StatisticsActivity);
        TestBackend.await(() -> !text(first, R.id.tv_sr_today).isEmpty() && !text(first, R.id.tv_house_number).isEmpty()
                && !text(first, R.id.tv_owe_money1).isEmpty() && !text(first, R.id.tv_year_pay).isEmpty());
        assertEquals("12", text(first, R.id.tv_house_number));
        assertEquals("2", text(first, R.id.tv_cz_number));
        double today = money(text(first, R.id.tv_sr_today));
        double offline = money(text(first, R.id.tv_sr_today_offline));
        TestBackend.await(() -> rows(root(first), R.id.recyclerView) == 6);

        // After a baseline is taken, an offline bill of 88.88 is paid and a new statistics screen
        // is opened. Both today's total and the offline total must rise by exactly that amount;
        // for example, 100.00 becomes 188.88.
        paidNow(1, "10010101", 1, 1, 88.88, false);
        Activity again = start(StatisticsActivity.class, intent(StatisticsActivity.class));
        TestBackend.await(() -> !text(again, R.id.tv_sr_today).isEmpty());
        assertEquals(today + 88.88, money(text(again, R.id.tv_sr_today)), 0.001);
        assertEquals(offline + 88.88, money(text(again, R.id.tv_sr_today_offline)), 0.001);
        awaitShows(root(again), "物业费");
        // The per-fee grid: 物业费 is paid today only by this test.
        awaitShows(again.findViewById(R.id.recyclerView), "88.88");
    }

    @Test
    public void arrearsPerBuildingAddUpToTheTotals() {
        Activity owe = start(StatisticsOweActivity.class, intent(StatisticsOweActivity.class));
        TestBackend.await(() -> !text(owe, R.id.tv_number1).isEmpty());
        // The per-building arrears come straight from the API. The float sums of the two
        // buildings' year and previous figures must match the totals to within a cent.
        com.calnenex.Property.model.bean.StatistcsOweBean bean = api().GetNoPayDataByBuildTotal(1, token()).blockingFirst().getData();
        float year = 0;
        float pre = 0;
        for (com.calnenex.Property.model.bean.StatistcsOweBean.ListBean b : bean.getList()) {
            year += b.getNoPayAmountYear();
            pre += b.getNoPayAmountPre();
        }
        assertEquals(2, bean.getList().size());
        assertEquals(bean.getTotalNoPayAmountYear(), year, 0.01);
        assertEquals(bean.getTotalNoPayAmountPre(), pre, 0.01);
        assertTrue(bean.getTotalNoPayAmountPre() > 0);
    }

    @Test
    public void todaysIncomeByRoomTypeIsSplitPerFeeAndABarShowsItsFees() {
        // Paying 12.5 online and 150 offline for a room today guarantees income, so the chart is
        // visible. It also guarantees that the first room type's fees add up to at least 162.5.
        paidNow(1, "10010201", 3, 2, 12.5, true);
        paidNow(1, "10010201", 3, 4, 150, false);
        Activity type = start(StatisticsTypeActivity.class, intent(StatisticsTypeActivity.class));
        View chart = type.findViewById(R.id.chart);
        TestBackend.await(() -> chart.getVisibility() == View.VISIBLE);
        idle();
        assertEquals(LocalDate.now().toString(), text(type, R.id.tv_start_time));
        assertTrue(shows(root(type), "水费"));
        assertTrue(shows(root(type), "停车管理费"));

        long t = android.os.SystemClock.uptimeMillis();
        // A down and up at x 50, y 10 taps the chart near its left. The description panel opens
        // for the first room type, and each fee line must match the API's first entry as
        // "name：amount".
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 10, 0));
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, 50, 10, 0));
        idle();
        assertEquals(View.VISIBLE, type.findViewById(R.id.fl_desc).getVisibility());
        assertEquals("高层住宅", text(type, R.id.tv_desc));
        List<StatisticsTypeBean> byType = api().GetPayedDayDataByRoomType(1, token(), LocalDate.now().toString(),
                LocalDate.now().toString()).blockingFirst().getData();
        float sum = 0;
        for (StatisticsTypeBean.FeePayedADatasBean f : byType.get(0).getFeePayedADatas()) {
            sum += f.getAmount();
            assertTrue(shows(type.findViewById(R.id.recyclerView_desc), f.getFeeName() + "：" + f.getAmount()));
        }
        assertEquals(byType.get(0).getTotalAmount(), sum, 0.01);
        assertTrue(sum >= 162.5);

        // A range without income lists each room type at 0: the no-data label replaces the chart;
        // a range with income shows its bars again.
        click(type, R.id.tv_start_time);
        pickTime(2026, 2, 1);
        click(type, R.id.tv_end_time);
        pickTime(2026, 3, 15);
        View noData = type.findViewById(R.id.tv_no_data);
        TestBackend.await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((android.widget.TextView) noData).getHint().toString());
        assertEquals(View.GONE, chart.getVisibility());
        assertEquals(View.GONE, type.findViewById(R.id.tagView).getVisibility());
        click(type, R.id.tv_start_time);
        pickTime(2026, 1, 1);
        TestBackend.await(() -> chart.getVisibility() == View.VISIBLE && noData.getVisibility() == View.GONE);
    }

    @Test
    public void incomeHouseAndBillScreensOpenFromTheDashboard() {
        // An online payment of 66.6 is made before the dashboard opens. The income screen's three
        // figures are compared with the API's day figures through cut(), because the screen
        // truncates its floats to two places.
        paidNow(1, "10010101", 1, 3, 66.6, true);
        Activity stats = start(StatisticsActivity.class, intent(StatisticsActivity.class));
        View income = ((com.calnenex.common.widget.SettingBar) stats.findViewById(R.id.set_income)).getRightView();
        income.performClick();
        Activity incomeScreen = Screens.next(stats);
        assertTrue(incomeScreen instanceof StatisticsIncomeActivity);
        XiaoQuIncomeEntiy day = api().GetBillPayedDatasByDay(1, token(), LocalDate.now().toString()).blockingFirst().getData();
        TestBackend.await(() -> text(incomeScreen, R.id.tv_income).equals(cut(day.getPayedMoney())));
        assertEquals(cut(day.getPayedMoneyLine()), text(incomeScreen, R.id.tv_income_online));
        assertEquals(cut(day.getPayedMoneyOff()), text(incomeScreen, R.id.tv_income_offline));

        ((com.calnenex.common.widget.SettingBar) stats.findViewById(R.id.set_house)).getRightView().performClick();
        Activity house = Screens.next(stats);
        assertTrue(house instanceof StatisticsHouseActivity);
        // The house screen must count 12 rooms. The bill screen is read once its unpaid figure
        // leaves 0.00 and is compared with the year's unpaid amount for the current year.
        TestBackend.await(() -> "12".equals(text(house, R.id.tv_room_count)));
        awaitShows(root(house), "出租情况");

        ((com.calnenex.common.widget.SettingBar) stats.findViewById(R.id.set_bill)).getRightView().performClick();
        Activity bill = Screens.next(stats);
        assertTrue(bill instanceof StatisticsBillActivity);
        XiaoQuIncomeEntiy year = api().GetYearBillDatas(1, LocalDate.now().getYear(), token()).blockingFirst().getData();
        TestBackend.await(() -> !"0.00".equals(text(bill, R.id.tv_no_pay)));
        assertEquals(cut(year.getNoPayAmount()), text(bill, R.id.tv_no_pay));
    }

    // ---- the rules the figures rest on ----

    @Test
    public void yearFiguresCountBilledPeriodsAndMonthsAddUp() {
        // Asks for community 2's year directly. There must be 12 monthly entries, and the paid and
        // unpaid months must add up to the year's totals to within a cent, with some unpaid amount
        // left.
        XiaoQuIncomeEntiy year = api().GetYearBillDatas(2, 2026, token()).blockingFirst().getData();
        float paid = 0;
        float owed = 0;
        for (Float f : year.getMonthPayedAmountDatas()) paid += f;
        for (Float f : year.getMonthNoPayAmountDatas()) owed += f;
        assertEquals(12, year.getMonthPayedAmountDatas().size());
        assertEquals(year.getPayedAmount(), paid, 0.01);
        assertEquals(year.getNoPayAmount(), owed, 0.01);
        assertTrue(year.getNoPayAmount() > 0);
    }

    @Test
    public void incomeSplitsIntoOnlineAndOfflineAndAskedDatesAreChecked() {
        // Pays 10.5 online and 4.5 offline today. The day's total must equal online plus offline,
        // and ">=" allows for other bills paid today; the month, asked as the first seven
        // characters yyyy-MM, covers at least the day.
        paidNow(2, "20010101", 7, 2, 10.5, true);
        paidNow(2, "20010101", 7, 2, 4.5, false);
        XiaoQuIncomeEntiy day = api().GetBillPayedDatasByDay(2, token(), LocalDate.now().toString()).blockingFirst().getData();
        assertEquals(day.getPayedMoney(), day.getPayedMoneyLine() + day.getPayedMoneyOff(), 0.001);
        assertTrue(day.getPayedMoneyLine() >= 10.5 && day.getPayedMoneyOff() >= 4.5);
        XiaoQuIncomeEntiy month = api().GetBillPayedDatasByMonth(2, token(), LocalDate.now().toString().substring(0, 7)).blockingFirst().getData();
        assertTrue(month.getPayedMoney() >= day.getPayedMoney());

        // A month-only string given as a day is refused with the format message. A start after the
        // end is refused with the ordering message, and the screens show these messages rather
        // than data.
        String message = api().GetBillPayedDatasByDay(2, token(), "2026-12").blockingFirst().getMsg();
        assertEquals("日期格式不正确，应为yyyy-MM-dd", message);
        assertEquals("开始日期不能晚于结束日期",
                api().GetPayedDayDataByRoomType(1, token(), "2026-12-31", "2026-01-01").blockingFirst().getMsg());
    }
}
