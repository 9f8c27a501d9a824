/*
 * Drives the charge pages of the toll tab end to end under Robolectric: it opens MainActivity,
 * switches to the toll tab, reads the rows of RecyclerViews as text and compares them with what
 * the test backend's store holds. tollTab finds the fee fragment, shownPage waits for
 * ChargeFragment's five-page ViewPager and returns the current page, and rows forces a tall layout
 * so each adapter position has a view holder. Expected rows come from storedBills, which filters
 * community 1's stored bills, and shown, which renders them in the row format. Both sides are
 * sorted before comparing, so the display order only matters where a test checks it.
 */
package com.calnenex.Property;

import static com.calnenex.Property.Screens.count;
import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnenex.Property.iu.activity.ChargeLedgerActivity;
import com.calnenex.Property.iu.activity.ChargeLedgerDetailActivity;
import com.calnenex.Property.iu.fragment.ChargeDetailFragment;
import com.calnenex.Property.iu.fragment.ChargeFragment;
import com.calnenex.Property.iu.fragment.ChargeLedgerFragment;
import com.calnenex.Property.iu.fragment.FeeManagerFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.Json;
import stubs.server.Store;

/**
 * The charge pages under the toll tab (ChargeFragment's ledger and details pages, the
 * ledger's detail screen, the bar's 台账列表) through the app's screens against the backend
 * replacement. A ledger (台账) is the bills of a community whose fees are of one type, billed in
 * one month; its rows and the details page show the stored bills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class ChargeJobsTest {

    @Before
    public void setUp() {
        // Runs before each test, so every screen below starts with a session in the test backend.
        TestBackend.loginAs("13800000001", 1);
    }

    /** MainActivity on the toll tab ("收费"), its tab title's clickable parent tapped. */
    private static FeeManagerFragment tollTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tab layout fills its tabs asynchronously. Without this wait the loop could see zero
        // tabs, tap nothing and end in the AssertionError below.
        TestBackend.await(() -> tabs.getTabCount() > 0);
        idle();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("收费".contentEquals(tabs.getTitleView(i).getText())) {
                // The title view may have no click listener of its own. Climbing parents until one
                // has a listener reaches the container that actually switches tabs.
                View v = tabs.getTitleView(i);
                while (!v.hasOnClickListeners()) v = (View) v.getParent();
                v.performClick();
                idle();
            }
        }
        // If no tab titled 收费 was tapped, no FeeManagerFragment is attached, and the lookup falls
        // through to the error.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeeManagerFragment) return (FeeManagerFragment) f;
        }
        throw new AssertionError("no 收费 tab");
    }

    /** The charge page shown once the communities are in. */
    private static Fragment shownPage(FeeManagerFragment fee) {
        // ChargeFragment sits in the fee fragment's child fragments, in the fl_charge container,
        // not in the activity's manager.
        ChargeFragment charge = (ChargeFragment) fee.getChildFragmentManager().findFragmentById(R.id.fl_charge);
        assertNotNull(charge);
        ViewPager vp = charge.getView().findViewById(R.id.vp);
        // The pager's adapter appears only after the communities load. Waiting for all five pages
        // keeps getItem from running against a missing or partial adapter.
        TestBackend.await(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 5);
        idle();
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
    }

    /** The texts of each row of a list ("a|b|c" of the ids), laid out as on a tall screen. */
    private static List<String> rows(RecyclerView r, int... ids) {
        // The width is exactly 1080 px and the height at most 100000, so the RecyclerView lays out
        // every row in one pass. With a normal height, rows past the screen would have no holder
        // and the assertNotNull below would fail.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count(r); i++) {
            RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i + " not shown", h);
            StringBuilder s = new StringBuilder();
            // The texts are joined in the order the ids are given, and the first text gets no
            // separator.
            for (int id : ids) s.append(s.length() == 0 ? "" : "|").append(((TextView) h.itemView.findViewById(id)).getText());
            out.add(s.toString());
        }
        return out;
    }

    /** Taps view and picks position from the drop-down list it opens. */
    private static void dropDown(View view, int position) {
        // Records the popup shown before the tap, so the wait can compare it with the one the tap
        // opens.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        view.performClick();
        idle();
        TestBackend.await(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && (p != before || before.isShowing());
        });
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Breadth-first search of the popup's view tree for the first ListView. That view gets the
        // item click, with the position also used as the item id.
        List<View> todo = new ArrayList<>(Collections.singletonList(content));
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v instanceof ListView) {
                ((ListView) v).performItemClick(null, position, position);
                idle();
                return;
            }
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        throw new AssertionError("no drop-down list");
    }

    /** "room|fee|amount|state" of stored bills as the detail rows show them, sorted. */
    private static List<String> shown(List<JsonObject> bills) {
        // Indexed by a bill's State, so 0 reads 未缴纳 and 3 reads 未出帐. A State outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
        String[] states = {"未缴纳", "已缴纳", "未确认", "未出帐"};
        Store store = TestBackend.store();
        List<String> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject b : bills) {
                // The room name is looked up through the bill's PropertyId in rooms, and the fee
                // name through its FeeSettingId in fees, matching what each detail row displays.
                out.add(Json.str(store.find("rooms", "PropertyId", Json.str(b, "PropertyId")), "PropertyName") + "|"
                        + Json.str(store.find("fees", "Id", Json.str(b, "FeeSettingId")), "Name") + "|"
                        + Json.dbl(b, "PropertyFeeAmt") + "|" + states[Json.num(b, "State")]);
            }
        }
        // Sorted so the callers can compare with their own sorted rows regardless of list order.
        Collections.sort(out);
        return out;
    }

    /** Stored bills of community 1 billed in month (yyyy-MM, or any when null) whose fee is of feeType (any when 0). */
    private static List<JsonObject> storedBills(String month, int feeType) {
        Store store = TestBackend.store();
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            // Only community 1 (XiaoquId 1) is read. The month test is a prefix match on
            // CreateTime, so "2026-10" keeps every bill created in that month.
            for (JsonObject b : store.where("bills", "XiaoquId", 1)) {
                if (month != null && !Json.str(b, "CreateTime").startsWith(month)) continue;
                // The fee type is not on the bill. It comes from the fee setting the bill points
                // to.
                if (feeType != 0 && Json.num(store.find("fees", "Id", Json.str(b, "FeeSettingId")), "Type") != feeType) continue;
                out.add(b);
            }
        }
        return out;
    }

    @Test
    public void ledgerPageListsLedgersOfTheBillsAndOpensALedgersBills() {
        FeeManagerFragment fee = tollTab();
        Fragment page = shownPage(fee);
        assertTrue(page instanceof ChargeLedgerFragment);
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        // One ledger per fee type and billing month of community 1's bills.
        Set<String> ledgers = new HashSet<>();
        for (int type = 1; type <= 3; type++) {
            // The key is the type followed by the yyyy-MM part of CreateTime, so a type 1 bill
            // from October 2026 gives "12026-10". The set merges bills that share both. Only types
            // 1 to 3 are counted.
            for (JsonObject b : storedBills(null, type)) ledgers.add(type + Json.str(b, "CreateTime").substring(0, 7));
        }
        // The first page shows at most 25 ledgers, so the expected count is capped there.
        TestBackend.await(() -> count(list) == Math.min(25, ledgers.size()));
        Screens.print(fee.getActivity());
        List<String> shown = rows(list, R.id.tv_order_num, R.id.tv_state, R.id.tv_order_money);
        int row = shown.indexOf("周期性|2026年10月物业费、停车管理费账单|2026-10-01");
        // The ledger row must be present. Its index is reused below to tap that row.
        assertTrue(shown.toString(), row >= 0);
        // Its row opens the ledger's bills.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
        Activity detail = Screens.next(fee.getActivity());
        assertTrue(detail instanceof ChargeLedgerDetailActivity);
        // The tapped ledger is the type 1 ledger for October 2026, so its bills are those stored
        // bills.
        List<JsonObject> bills = storedBills("2026-10", 1);
        RecyclerView items = detail.findViewById(R.id.recycler);
        TestBackend.await(() -> count(items) == bills.size());
        Screens.print(detail);
        List<String> got = rows(items, R.id.tv_room, R.id.tv_collect_name, R.id.tv_cost_amount, R.id.tv_is_pay);
        Collections.sort(got);
        assertEquals(shown(bills), got);
        // Narrowed to what is owed (未缴纳).
        dropDown(detail.findViewById(R.id.tv_collect), 1);
        List<JsonObject> owed = new ArrayList<>();
        for (JsonObject b : bills) if (Json.num(b, "State") == 0) owed.add(b);
        // The owed bills must be a strict subset, so a list that was not narrowed would fail the
        // count check.
        assertTrue(owed.size() > 0 && owed.size() < bills.size());
        TestBackend.await(() -> count(items) == owed.size());
        got = rows(items, R.id.tv_room, R.id.tv_collect_name, R.id.tv_cost_amount, R.id.tv_is_pay);
        Collections.sort(got);
        assertEquals(shown(owed), got);
        // The bar's 台账列表 opens the charge ledger list.
        Screens.tap(fee.getView(), "台账列表");
        idle();
        assertTrue(Screens.next(fee.getActivity()) instanceof ChargeLedgerActivity);
    }

    @Test
    public void detailsPageListsTheCommunitysBillsNarrowedByState() {
        FeeManagerFragment fee = tollTab();
        Fragment first = shownPage(fee);
        // tv_menu2 switches the pager to the details page. Calling shownPage again returns that
        // new current page.
        first.getView().findViewById(R.id.tv_menu2).performClick();
        idle();
        Fragment page = shownPage(fee);
        assertTrue(page instanceof ChargeDetailFragment);
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        List<JsonObject> all = storedBills(null, 0);
        TestBackend.await(() -> count(list) == Math.min(25, all.size()));
        Screens.print(fee.getActivity());
        // 未缴纳 (state 0) from the state drop-down.
        dropDown(page.getView().findViewById(R.id.tv_state), 1);
        List<JsonObject> owed = new ArrayList<>();
        for (JsonObject b : all) if (Json.num(b, "State") == 0) owed.add(b);
        // More than one owed bill makes the ordering check below meaningful, and fewer than 25
        // keeps them all on the first page.
        assertTrue(owed.size() > 1 && owed.size() < 25);
        TestBackend.await(() -> count(list) == owed.size());
        assertEquals("未缴纳", ((TextView) page.getView().findViewById(R.id.tv_state)).getText().toString());
        List<String> got = rows(list, R.id.tv_room, R.id.tv_collect_name, R.id.tv_cost_amount, R.id.tv_is_pay);
        Collections.sort(got);
        assertEquals(shown(owed), got);
        // Newest period first: the first row is a bill of the latest period owed.
        String latest = "";
        // StartDate strings are compared as text, which orders fixed-width dates correctly. The
        // loop keeps the latest.
        for (JsonObject b : owed) if (Json.str(b, "StartDate").compareTo(latest) > 0) latest = Json.str(b, "StartDate");
        // The first 10 characters are the date part, which is compared with the period text of the
        // first row.
        assertEquals(latest.substring(0, 10), rows(list, R.id.tv_current_fee_period).get(0));
    }

    @Test
    public void detailsPageLoadsTheNextPageWhenPulledUp() {
        FeeManagerFragment fee = tollTab();
        shownPage(fee).getView().findViewById(R.id.tv_menu2).performClick();
        idle();
        Fragment page = shownPage(fee);
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        List<JsonObject> all = storedBills(null, 0);
        // Between 26 and 50 bills means the first page is full at 25 and one more page holds the
        // rest.
        assertTrue(all.size() > 25 && all.size() <= 50);
        TestBackend.await(() -> count(list) == 25);
        // Scrolled to its end and dragged up, as a person asking for more does: page 2 appends the rest.
        pullUp(list, page.getView().findViewById(R.id.switch_layout));
        // After page 2 arrives, the list must hold every stored bill, with no bill repeated or
        // lost.
        TestBackend.await(() -> count(list) == all.size());
        List<String> got = rows(list, R.id.tv_room, R.id.tv_collect_name, R.id.tv_cost_amount, R.id.tv_is_pay);
        Collections.sort(got);
        // The combined pages match the stored bills once both are sorted, so page 2 appended the
        // rest instead of replacing the first page.
        assertEquals(shown(all), got);
    }
}
