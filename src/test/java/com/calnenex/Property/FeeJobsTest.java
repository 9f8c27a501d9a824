/*
 * Drives the toll tab's fee screens under Robolectric against the test backend: each test taps a
 * tile or a charge page, fills search fields, drop-downs and month or day fields, then waits for
 * list rows and reads their texts. Other tests call the API directly through query(), which adds
 * the session token and community 1 to every request, to check the server rules behind those
 * figures. Helpers find popups by scanning windows from the last one shown, and lay lists out at
 * fixed sizes so rows far down have bound view holders. Expected values for the charge pages come
 * from the backend store, always read while holding its lock.
 */
package com.calnenex.Property;

import static com.calnenex.Property.Screens.api;
import static com.calnenex.Property.Screens.click;
import static com.calnenex.Property.Screens.count;
import static com.calnenex.Property.Screens.find;
import static com.calnenex.Property.Screens.findList;
import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.main;
import static com.calnenex.Property.Screens.pullUp;
import static com.calnenex.Property.Screens.tapRow;
import static com.calnenex.Property.Screens.windows;
import static com.calnenex.Property.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.Property.iu.activity.ChargeDetailActivity;
import com.calnenex.Property.iu.activity.FeeBillQueryActivity;
import com.calnenex.Property.iu.activity.FeeDailyReportActivity;
import com.calnenex.Property.iu.activity.FeeOrderQueryActivity;
import com.calnenex.Property.iu.activity.FeePayCodeActivity;
import com.calnenex.Property.iu.activity.FeeStandingBookActivity;
import com.calnenex.Property.iu.activity.PhotoViewActivity;
import com.calnenex.Property.iu.fragment.ChargeAdvancesReceivedFragment;
import com.calnenex.Property.iu.fragment.ChargeBudgetFragment;
import com.calnenex.Property.iu.fragment.ChargeFragment;
import com.calnenex.Property.iu.fragment.ChargeOrderFragment;
import com.calnenex.Property.iu.fragment.FeeManagerFragment;
import com.calnenex.Property.model.bean.BillQueryBean;
import com.calnenex.Property.model.bean.FeeStandingBookBean;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The fee jobs of the toll tab through the app's own screens against the backend
 * replacement, and the rules their figures rest on (filters, totals, paging). Seeded figures are
 * of December 2026 (bills, orders, advance receipts) and 2025–2026 (ledger records).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class FeeJobsTest {

    /**
     * Runs before each test, so every test starts logged in through the test backend.
     */
    @Before
    public void setUp() {
        TestBackend.loginAs("13800000001", 1);
    }

    // ---- helpers ----

    /** A row showing text in a popup window (not an activity's, not a field being typed in). */
    private static View popupShowing(String text) {
        // Scans windows from the last one in the list back to the first, so the most recently
        // shown popup is searched first.
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View w = ws.get(i);
            // Skips activity windows (base application type), leaving only popups and dialogs to
            // search.
            if (w.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) w.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) continue;
            // Each window is measured 1080 wide and at most 3000 high and then laid out, so that
            // find() can reach children that would otherwise have no layout.
            w.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
            w.layout(0, 0, w.getMeasuredWidth(), w.getMeasuredHeight());
            View v = find(w, text);
            // An EditText is passed over because the search field may hold the same text as the
            // suggestion being looked for.
            if (v != null && !(v instanceof EditText)) return v;
        }
        // Null means no popup shows the text yet; tapPopup polls on this.
        return null;
    }

    /** Waits for a popup row showing text and taps it. */
    private static void tapPopup(String text) {
        // The view is looked up again after the wait because the polling lambda keeps nothing it
        // finds.
        TestBackend.await(() -> popupShowing(text) != null);
        View v = popupShowing(text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbs from the matched label to the nearest ancestor with a click
        // listener; if none has one, it stops at the top view and clicks that.
        v.performClick();
        idle();
    }

    /** Picks the row at position from the drop-down list (DropPopupWindow) shown last. */
    private static void pickFromDropDown(int position) {
        // The first window, counted from the last one shown, that holds a ListView is taken as the
        // drop-down.
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            ListView l = findList(ws.get(i));
            if (l != null) {
                // Clicks with a null view, passing the position as the row id as well.
                l.performItemClick(null, position, position);
                idle();
                return;
            }
        }
        // Reached only when no window holds a list.
        throw new AssertionError("no drop-down shown");
    }

    /**
     * Counts adapter items rather than laid-out children; gives 0 while no adapter is set, so the
     * polling in awaitRows can start before the first load.
     */
    private static int rows(Activity a, int recyclerId) {
        RecyclerView r = a.findViewById(recyclerId);
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    private static void awaitRows(Activity a, int n) {
        try {
            // Waits for exactly n rows, so too many rows times out just as too few do.
            TestBackend.await(() -> rows(a, R.id.recyclerView) == n);
        } catch (AssertionError e) {
            // Rethrows with the last row count and latest toast, since a failed load usually ends
            // in a toast rather than rows.
            throw new AssertionError("rows " + rows(a, R.id.recyclerView) + " not " + n + "; toast " + ShadowToast.getTextOfLatestToast());
        }
        idle();
    }

    /**
     * Lays the list out 1080 wide and up to 20000 high so every position is bound;
     * findViewHolderForAdapterPosition returns null for a position that has no bound holder.
     */
    private static View row(Activity a, int position) {
        RecyclerView r = a.findViewById(R.id.recyclerView);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(position);
        // The message records child count, height and attachment so a missing row can be told
        // apart from a list that was never laid out.
        assertNotNull("row " + position + " not shown: " + r.getChildCount() + " children, height "
                + r.getMeasuredHeight() + ", attached " + r.isAttachedToWindow(), h);
        return h.itemView;
    }

    /** Types into a search field and picks the suggestion showing pick from its drop-down. */
    private static void typeAndPick(Activity a, int field, String typed, String pick) {
        ((EditText) a.findViewById(field)).setText(typed);
        // The search runs once the field has rested 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(350));
        // The suggestion popup appears only after the wait above, and tapPopup keeps polling until
        // it does.
        tapPopup(pick);
    }

    /** Opens the toll tab ("收费") and taps a tile of its menu; answers the screen it starts. */
    private static Activity fromTollTab(String tile) {
        // Starts from the main screen; the tile tap below starts a new activity from it.
        MainActivity main = main();
        tapRow(tollTab(main).getView(), tile);
        // The activity that the tile tap started from main.
        Activity a = Screens.next(main);
        idle();
        return a;
    }

    /** Opens the toll tab ("收费"); answers its fragment. */
    private static FeeManagerFragment tollTab(MainActivity main) {
        // Finds the tab by its title text, not its index, so the order of the tabs does not
        // matter.
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        boolean found = false;
        // The loop stops after the first matching tab.
        for (int i = 0; i < tabs.getTabCount() && !found; i++) {
            if ("收费".contentEquals(tabs.getTitleView(i).getText())) {
                View v = tabs.getTitleView(i);
                while (!v.hasOnClickListeners()) v = (View) v.getParent();
                // The loop above climbs from the title label to an ancestor that has a click
                // listener.
                v.performClick();
                idle();
                found = true;
            }
        }
        // Fails when no tab carries the title.
        assertTrue("no 收费 tab", found);
        FeeManagerFragment fee = null;
        // If several FeeManagerFragment instances are held, the last one the manager lists is
        // kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FeeManagerFragment) fee = (FeeManagerFragment) f;
        }
        assertNotNull(fee);
        // Confirms the fragment is showing its own heading, not just attached.
        assertTrue(Screens.texts(fee.getView()).contains("收费管理"));
        return fee;
    }

    /**
     * Builds API parameters: token and community "1", then key/value pairs; a later pair overrides
     * either default, and an odd trailing key is dropped because i + 1 must stay below the length.
     * For example query("state", "1") gives {token, xiaoquId=1, state=1}.
     */
    private static Map<String, String> query(String... kv) {
        Map<String, String> m = new HashMap<>();
        m.put("token", SharedPreferencesUtil.getInstance().getToken());
        m.put("xiaoquId", "1");
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    // ---- bill lookup ----

    @Test
    public void billLookupByRoomWithFeeStateAndMonthsShowsBillsAndTotal() {
        // Runs the whole bill search as a user would: room, fee types, state and a month range.
        Activity a = fromTollTab("账单查询");
        assertTrue(a instanceof FeeBillQueryActivity);
        typeAndPick(a, R.id.et_room, "1-101", "1-101");
        // Picking a suggestion stores the room's id as the field's tag; the API test below passes
        // the same id as propertyId.
        assertEquals("10010101", a.findViewById(R.id.et_room).getTag());
        click(a, R.id.tv_fee);
        // A multi-select popup: two fees are ticked and then confirmed.
        tapPopup("水费");
        tapPopup("物业费");
        tapPopup("确定");
        // The fees tapped in the order water then property show as property first, so the field's
        // text does not follow tap order.
        assertEquals("物业费,水费", text(a.getWindow().getDecorView(), R.id.tv_fee));
        click(a, R.id.tv_state);
        // The state drop-down is waited for by its first entry's text, then position 0 is picked.
        TestBackend.await(() -> popupShowing("全部状态") != null);
        pickFromDropDown(0);
        assertEquals("全部状态", text(a.getWindow().getDecorView(), R.id.tv_state));
        ((TextView) a.findViewById(R.id.tv_start_time)).setText("2026-01");
        ((TextView) a.findViewById(R.id.tv_end_time)).setText("2026-12");
        // The month fields are set directly on the TextViews, bypassing their pickers, before the
        // query runs.
        click(a, R.id.btn_query);
        // 物业费 of 2026-01, -04, -07, -10 and 水费 of 2026-11.
        awaitRows(a, 5);
        // Prints the screen's contents for reading when a later assertion fails.
        Screens.print(a);
        View first = row(a, 0);
        // Grouping commas are removed so the check does not depend on how the amount is formatted.
        assertEquals("2730.50", text(first, R.id.tv_total).replace(",", ""));
        assertEquals("物业费", text(first, R.id.tv_name));
        assertEquals("2026-01至2026-03", text(first, R.id.tv_time));
        assertEquals("已缴纳", text(first, R.id.tv_state));
        // The fourth bill of the five is still owed, although the earlier property bills are paid.
        assertEquals("未缴纳", text(row(a, 3), R.id.tv_state));
        assertEquals("水费", text(row(a, 4), R.id.tv_name));
    }

    @Test
    public void billLookupByCustomerShowsOnlyWhatIsOwedByDefault() {
        // Only the customer is given; no state or months are picked before querying.
        Activity a = fromTollTab("账单查询");
        typeAndPick(a, R.id.et_name, "刘建国", ownerNames("刘建国"));
        click(a, R.id.btn_query);
        // One row remains because the default state filter keeps only unpaid bills.
        awaitRows(a, 1);
        View first = row(a, 0);
        assertEquals("未缴纳", text(first, R.id.tv_state));
        assertEquals("671.25", text(first, R.id.tv_total));
    }

    /** OwnerNames of a seeded owner ("name(mobile)"), as the owner drop-down shows it. */
    private static String ownerNames(String name) {
        // Reads the seeded owner under the store's lock, as every other store read here does.
        stubs.server.Store store = TestBackend.store();
        synchronized (store) {
            com.google.gson.JsonObject o = store.find("owners", "OwnerName", name);
            // Builds "name(mobile)" from the stored record, the form in which the owner drop-down
            // lists an owner.
            return name + "(" + o.get("Mobile").getAsString() + ")";
        }
    }

    @Test
    public void billLookupWithoutRoomOrCustomerAsksForOne() {
        Activity a = fromTollTab("账单查询");
        // Querying with neither room nor customer is refused by the screen with a toast.
        click(a, R.id.btn_query);
        assertEquals("请选择房间信息或者客户信息进行查询", ShadowToast.getTextOfLatestToast());
        // The server gives the same refusal, sending an empty fee list and no room or customer.
        assertEquals("请选择房间信息或者客户信息进行查询",
                api().GetSearchBillDetail(query("feeIds", "")).blockingFirst().getMsg());
    }

    @Test
    public void billLookupFiltersByFeesAndMonthsAndSumsTheTotal() {
        // Asks for fees 1 and 3 only, over a three-month range, for the room picked in the first
        // test.
        BillQueryBean b = api().GetSearchBillDetail(query("propertyId", "10010101", "feeIds", "1,3",
                "startMonth", "2026-10", "endMonth", "2026-12")).blockingFirst().getData();
        // 物业费 2026-10..12 (owed) and 电费 2026-12 (未出帐); 水费 is not asked for.
        assertEquals(2, b.getBillDetails().size());
        // Total of the two bills: 671.25 + 121.8 = 793.05.
        assertEquals(671.25 + 121.8, b.getTotalAmount(), 0.001);
    }

    // ---- order lookup ----

    @Test
    public void orderLookupByCustomerAndDaysShowsThePaidOrders() {
        // Order lookup opens on a full first page before any filter is applied.
        Activity a = fromTollTab("订单查询");
        assertTrue(a instanceof FeeOrderQueryActivity);
        // Ten rows are shown before any filter is set.
        awaitRows(a, 10);
        typeAndPick(a, R.id.et_name, "孙丽", ownerNames("孙丽"));
        ((TextView) a.findViewById(R.id.tv_start_time)).setText("2026-12-01");
        ((TextView) a.findViewById(R.id.tv_end_time)).setText("2026-12-31");
        // After a customer and a day range are set, the list narrows to that customer's two paid
        // orders.
        click(a, R.id.btn_query);
        awaitRows(a, 2);
        Screens.print(a);
        View first = row(a, 0);
        assertEquals("单号：DD000011", text(first, R.id.tv_no));
        assertEquals("￥902.25", text(first, R.id.tv_money));
        assertEquals("客户：孙丽", text(first, R.id.tv_kh));
        assertEquals("缴纳方式：线上支付", text(first, R.id.tv_way1));
        assertEquals("收款方式：微信支付", text(first, R.id.tv_way2));
    }

    @Test
    public void ordersArePagedAndFilteredByState() {
        // First page of paid orders, ten per page.
        PayRecordEntiy paid = api().GetOrders(query("state", "1", "pageIndex", "1", "pageSize", "10")).blockingFirst().getData();
        // Number of the last page, rounding up: a total of 23 gives (23 + 9) / 10 = 3.
        int last = (paid.getTotalCount() + 9) / 10;
        PayRecordEntiy end = api().GetOrders(query("state", "1", "pageIndex", "" + last, "pageSize", "10")).blockingFirst().getData();
        // A full first page holds only if at least ten paid orders are stored.
        assertEquals(10, paid.getList().size());
        // The last page holds the remainder: with 23 orders, 23 - 2 * 10 = 3 rows.
        assertEquals(paid.getTotalCount() - (last - 1) * 10, end.getList().size());
        // No paging parameters are sent here; the single unpaid order must still come back.
        PayRecordEntiy unpaid = api().GetOrders(query("state", "0")).blockingFirst().getData();
        assertEquals(1, unpaid.getTotalCount());
        assertEquals("DD900001", unpaid.getList().get(0).getOrderId());
        assertEquals(150.0, unpaid.getList().get(0).getAmount(), 0.001);
    }

    // ---- daily income report ----

    @Test
    public void dailyReportShowsIncomePerDayAndTheDaysBreakdown() {
        // The report's rows are days with income inside the given range.
        Activity a = fromTollTab("日收入报表");
        assertTrue(a instanceof FeeDailyReportActivity);
        ((TextView) a.findViewById(R.id.tv_start_time)).setText("2026-12-01");
        ((TextView) a.findViewById(R.id.tv_end_time)).setText("2026-12-09");
        click(a, R.id.btn_query);
        // Days with money in xiaoqu 1: the 2nd, 3rd, 5th, 6th and 9th.
        awaitRows(a, 5);
        Screens.print(a);
        // Position 2 is the third day with income.
        View fifth = row(a, 2);
        assertEquals("2026-12-05", text(fifth, R.id.tv_no));
        // This settlement equals the two lines of its breakdown checked below: 671.25 + 958.25 =
        // 1629.50.
        assertEquals("结算金额：1629.50", text(fifth, R.id.tv_money));
        View ninth = row(a, 4);
        assertEquals("2026-12-09", text(ninth, R.id.tv_no));
        assertEquals("200.00", text(ninth, R.id.tv_money6));
        // Tapping this figure of a row opens the day's breakdown in fl_desc.
        fifth.findViewById(R.id.tv_money7).performClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.fl_desc).getVisibility());
        List<String> shown = Screens.texts(a.findViewById(R.id.fl_desc));
        assertTrue(shown.toString(), shown.contains("现金：671.25"));
        assertTrue(shown.toString(), shown.contains("微信支付：958.25"));
    }

    // ---- payment code ----

    @Test
    public void payCodeShowsTheRoomsCodesAndOpensOne() throws Exception {
        // Payment codes of one room, looked up through the room search field.
        Activity a = fromTollTab("缴费二维码");
        assertTrue(a instanceof FeePayCodeActivity);
        typeAndPick(a, R.id.et_room, "2-101", "2-101");
        click(a, R.id.btn_query);
        // Two code rows come back for the room.
        awaitRows(a, 2);
        assertEquals("2-101  快速缴费二维码", text(a.getWindow().getDecorView(), R.id.tv_name));
        View first = row(a, 0);
        // Sending a code needs the messaging app; with no such app installed in the test
        // environment, the app toasts that it is missing.
        first.findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("请检查设备是否安装微信", ShadowToast.getTextOfLatestToast());
        // From Android 11 on, the app sees WeChat only if the manifest names it among its queries.
        String manifest = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // Whitespace is collapsed so line breaks and indentation in the manifest do not matter.
        assertTrue(manifest.replaceAll("\\s+", " ").contains("<queries> <package android:name=\"com.tencent.mm\" /> </queries>"));
        first.findViewById(R.id.img_code).performClick();
        idle();
        // Tapping the code image starts PhotoViewActivity with the image URL as an extra.
        Intent photo = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), photo.getComponent().getClassName());
        String url = photo.getStringExtra("url");
        assertTrue(url, url.endsWith("paycode/10020101-wx.png"));
        byte[] head = new byte[4];
        // Opens the image URL and reads its first four bytes; the check expects one read to return
        // all four.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(4, in.read(head));
        }
        // The first two bytes match the start of the PNG file signature.
        assertEquals((byte) 0x89, head[0]);
        assertEquals('P', head[1]);
    }

    // ---- monthly ledger ----

    @Test
    public void ledgerShowsMonthsWithTheirRecordsAndLoadingMoreAppends() {
        // The ledger lists months, each with income, expense, settlement and its records.
        Activity a = fromTollTab("数字台账");
        assertTrue(a instanceof FeeStandingBookActivity);
        ((TextView) a.findViewById(R.id.tv_start_time)).setText("2025-01");
        ((TextView) a.findViewById(R.id.tv_end_time)).setText("2026-12");
        click(a, R.id.btn_query);
        // Ten rows are expected for the first page over the two-year range.
        awaitRows(a, 10);
        List<String> shown = Screens.texts(a.findViewById(R.id.recyclerView));
        assertEquals("2026-12", shown.get(0));
        assertEquals("收入:10720.00", shown.get(1));
        assertEquals("支出:6830.00", shown.get(2));
        // Settlement is income less expense: 10720.00 - 6830.00 = 3890.00.
        assertEquals("结算:3890.00", shown.get(3));
        // The month's seven records follow: day, category, signed amount.
        assertEquals("2026-12-05", shown.get(4));
        assertEquals("物业费收入", shown.get(5));
        // The month's texts take indices 0 to 3 and records start at 4 with three texts each, so
        // record k's amount is at 4 + 3k + 2; for the fourth record, k = 3, that is 15.
        assertEquals("-4200.00", shown.get(4 + 3 * 3 + 2));
        // Pulling the list up loads the next page of months.
        pullUp(a.findViewById(R.id.recyclerView), a.findViewById(R.id.switch_layout));
        // The second page is appended, taking the list to 20 rows instead of replacing the first
        // ten.
        awaitRows(a, 20);
        RecyclerView r = a.findViewById(R.id.recyclerView);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) r.getAdapter();
        assertEquals("2026-12", ((FeeStandingBookBean.BookDataBean) adapter.getData().get(0)).getMonths());
        // The twentieth month is nineteen months before the first, so the list runs newest first.
        assertEquals("2025-05", ((FeeStandingBookBean.BookDataBean) adapter.getData().get(19)).getMonths());
    }

    @Test
    public void ledgerMonthsSumTheirRecords() {
        // A single month with one page of ten.
        FeeStandingBookBean b = api().GetBookRecordReport(query("startMonth", "2026-11", "endMonth", "2026-11",
                "pageIndex", "1", "pageSize", "10")).blockingFirst().getData();
        assertEquals(1, b.getTotalCount());
        FeeStandingBookBean.BookDataBean m = b.getBookData().get(0);
        double in = 0;
        double out = 0;
        for (FeeStandingBookBean.BookDataBean.BookRecordsBean r : m.getBookRecords()) {
            // Kind 1 counts as income; any other kind counts as expense.
            if (r.getKind() == 1) in += r.getAmount();
            else out += r.getAmount();
        }
        assertEquals(in, m.getInAmount(), 0.001);
        assertEquals(out, m.getOutAmount(), 0.001);
        // A month's total is its income less its expense, each summed from its own records.
        assertEquals(in - out, m.getTotalAmount(), 0.001);
    }

    // ---- charge pages ----

    /**
     * Opens the toll tab, waits for the charge pages under its grid and taps the menu word on the
     * page shown first (the ledger); answers the page it switches to once that page is shown.
     */
    private static <T extends Fragment> T chargePage(MainActivity main, String menu, Class<T> type) {
        // Goes through the toll tab first; the charge pages sit in its child fragment at
        // fl_charge.
        FeeManagerFragment fee = tollTab(main);
        ChargeFragment charge = (ChargeFragment) fee.getChildFragmentManager().findFragmentById(R.id.fl_charge);
        assertNotNull(charge);
        ViewPager vp = charge.getView().findViewById(R.id.vp);
        // The pager is filled asynchronously; all five pages must be there before a page can be
        // picked.
        TestBackend.await(() -> vp.getAdapter() != null && vp.getAdapter().getCount() == 5);
        idle();
        // The page currently shown is the ledger, whose menu row carries the word to tap.
        Fragment shown = ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
        tapRow(shown.getView(), menu);
        Fragment page = ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
        // Tapping the menu word must switch the pager to a page of the expected type.
        assertTrue(menu + " shows " + page, type.isInstance(page));
        return type.cast(page);
    }

    /**
     * Like awaitRows but for any list, counted through Screens.count.
     */
    private static void awaitCount(RecyclerView r, int n) {
        try {
            // Waits for exactly n rows, as awaitRows does.
            TestBackend.await(() -> count(r) == n);
        } catch (AssertionError e) {
            throw new AssertionError("rows " + count(r) + " not " + n + "; toast " + ShadowToast.getTextOfLatestToast());
        }
        idle();
    }

    /** The row at position of a list, laid out as on a tall screen. */
    private static View rowOf(RecyclerView r, int position) {
        // Laid out up to 60000 high, taller than in row(), because charge pages can show up to 25
        // rows.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 1080, r.getMeasuredHeight());
        RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", h);
        return h.itemView;
    }

    /** The texts under id of every row of a list. */
    private static List<String> column(RecyclerView r, int id) {
        List<String> out = new ArrayList<>();
        // Each row is fetched through rowOf, which lays the whole list out again each time.
        for (int i = 0; i < count(r); i++) out.add(text(rowOf(r, i), id));
        return out;
    }

    /** Taps view and picks the row showing choice from the drop-down list it opens (once shown). */
    private static void dropDown(View view, String choice) {
        // Taps first; the drop-down opens in its own window.
        view.performClick();
        idle();
        ListView[] list = new ListView[1];
        int[] position = new int[1];
        // Searches every window for a list that holds the choice, comparing by String.valueOf of
        // each item; the one-element arrays carry the match out of the lambda, which cannot assign
        // locals.
        TestBackend.await(() -> {
            for (View w : windows()) {
                ListView l = findList(w);
                for (int i = 0; l != null && i < l.getAdapter().getCount(); i++) {
                    if (choice.equals(String.valueOf(l.getAdapter().getItem(i)))) {
                        list[0] = l;
                        position[0] = i;
                        return true;
                    }
                }
            }
            return false;
        });
        // Clicks the found row with a null view, passing the position as the id as well.
        list[0].performItemClick(null, position[0], position[0]);
        idle();
    }

    /** Stored records of a community, newest first by the time key. */
    private static List<JsonObject> stored(String table, int xiaoquId, String time) {
        // Reads one community's rows of a table under the store's lock.
        stubs.server.Store store = TestBackend.store();
        List<JsonObject> out = new ArrayList<>();
        synchronized (store) {
            for (JsonObject o : store.where(table, "XiaoquId", xiaoquId)) out.add(o);
        }
        // Sorts by the time string in descending order, which is newest first only while every
        // value uses the same zero-padded layout.
        out.sort((a, b) -> stubs.server.Json.str(b, time).compareTo(stubs.server.Json.str(a, time)));
        return out;
    }

    @Test
    public void chargeOrdersListTheCommunitysOrdersNarrowByStateAndOpenAnOrdersDetail() {
        MainActivity main = main();
        ChargeOrderFragment page = chargePage(main, "收费订单", ChargeOrderFragment.class);
        // The community id the page was built for, read from its arguments.
        int xiaoquId = page.getArguments().getInt("xId");
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        // The first page holds at most 25 orders.
        awaitCount(list, Math.min(25, stored("orders", xiaoquId, "CreateTime").size()));
        Screens.print(main);
        // Paid (已支付) and not checked (未审核): the state popup drops from tv_state, the check one from tv_type.
        dropDown(page.getView().findViewById(R.id.tv_state), "已支付");
        // Waits until the list is not empty and every row shows the paid state.
        TestBackend.await(() -> count(list) > 0 && new java.util.HashSet<>(column(list, R.id.tv_state)).equals(java.util.Collections.singleton("已支付")));
        dropDown(page.getView().findViewById(R.id.tv_type), "未审核");
        List<String> expected = new ArrayList<>();
        for (JsonObject o : stored("orders", xiaoquId, "CreateTime")) {
            // Expected rows are paid (State 1) and not yet checked (IsCheck false).
            if (stubs.server.Json.num(o, "State") == 1 && !stubs.server.Json.bool(o, "IsCheck")) {
                expected.add(stubs.server.Json.str(o, "OrderId"));
            }
        }
        awaitCount(list, expected.size());
        assertEquals("已支付", text(page.getView(), R.id.tv_state));
        assertEquals("未审核", text(page.getView(), R.id.tv_type));
        // Compared as sets, so the order of rows does not matter here.
        assertEquals(new java.util.TreeSet<>(expected), new java.util.TreeSet<>(column(list, R.id.tv_order_num)));
        for (int i = 0; i < count(list); i++) {
            assertEquals("已支付", text(rowOf(list, i), R.id.tv_state));
            assertEquals("未审核", text(rowOf(list, i), R.id.tv_audit_status));
        }
        // The order's amount and lines are the bills it paid.
        View first = rowOf(list, 0);
        // The pay method shown in the row is kept to compare with the detail screen.
        String orderId = text(first, R.id.tv_order_num);
        String payMethod = text(first, R.id.tv_pay_way);
        List<JsonObject> bills;
        String collectType;
        stubs.server.Store store = TestBackend.store();
        synchronized (store) {
            bills = store.where("bills", "OrderId", orderId);
            JsonObject order = store.find("orders", "OrderId", orderId);
            // The collect type's name is found through the order's CollectType id.
            collectType = stubs.server.Json.str(store.find("collectTypes", "Id", stubs.server.Json.num(order, "CollectType")), "ParameterText");
        }
        assertTrue(orderId + " pays no bills", bills.size() > 0);
        double sum = 0;
        // The order's amount should equal the sum of ActualTotalAmt over the bills it paid.
        for (JsonObject b : bills) sum += stubs.server.Json.dbl(b, "ActualTotalAmt");
        assertEquals(sum, Double.parseDouble(text(first, R.id.tv_order_money)), 0.001);
        first.performClick();
        idle();
        // Tapping the row opens the order's detail screen.
        Activity a = Screens.next(main);
        assertTrue(a instanceof ChargeDetailActivity);
        // Waits for the detail to load, checked by its order number.
        TestBackend.await(() -> text(a.getWindow().getDecorView(), R.id.tv_order_num).equals("单号：" + orderId));
        View root = a.getWindow().getDecorView();
        // The sum is joined through Java's double-to-string conversion, so 671.25 shows as
        // "671.25" and 150 as "150.0".
        assertEquals("本次实收：" + sum + "元", text(root, R.id.tv_official_receipts));
        assertEquals("收款方式：" + payMethod + "(" + collectType + ")", text(root, R.id.tv_collect_way));
        // The price field must carry no hint.
        assertNull(((android.widget.TextView) root.findViewById(R.id.tv_price)).getHint());
        RecyclerView lines = a.findViewById(R.id.recycler_view);
        // One detail line per bill the order paid.
        awaitCount(lines, bills.size());
        JsonObject bill = bills.get(0);
        String fee;
        synchronized (store) {
            // The bill's fee name comes from the fees table by its FeeSettingId.
            fee = stubs.server.Json.str(store.find("fees", "Id", stubs.server.Json.num(bill, "FeeSettingId")), "Name");
        }
        View line = rowOf(lines, 0);
        assertEquals(fee, text(line, R.id.tv_name));
        assertEquals("" + stubs.server.Json.dbl(bill, "ActualTotalAmt"), text(line, R.id.tv_p_mm));
        // Start and end dates are cut to their first ten characters and joined with "-".
        assertEquals(stubs.server.Json.str(bill, "StartDate").substring(0, 10) + "-"
                + stubs.server.Json.str(bill, "EndDate").substring(0, 10), text(line, R.id.tv_feel_stop));
    }

    @Test
    public void advanceReceiptsListTheRechargesAndNarrowByCollectTypeAndSearch() {
        MainActivity main = main();
        ChargeAdvancesReceivedFragment page = chargePage(main, "预收款", ChargeAdvancesReceivedFragment.class);
        // The community's recharges, newest first.
        List<JsonObject> all = stored("recharges", page.getArguments().getInt("xId"), "CreateTime");
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        // Every recharge is shown at once; no 25-row cap is applied here.
        awaitCount(list, all.size());
        Screens.print(main);
        View first = rowOf(list, 0);
        // The first row is the newest recharge.
        assertEquals(stubs.server.Json.str(all.get(0), "RechargeId"), text(first, R.id.tv_order_num));
        assertEquals("" + stubs.server.Json.dbl(all.get(0), "TheMoney"), text(first, R.id.tv_order_money));
        // Paid in cash (现金).
        dropDown(page.getView().findViewById(R.id.tv_type), "现金");
        List<String> cash = new ArrayList<>();
        // CollectType 1 is taken to be cash, the choice picked from the drop-down.
        for (JsonObject r : all) if (stubs.server.Json.num(r, "CollectType") == 1) cash.add(stubs.server.Json.str(r, "RechargeId"));
        // The filter must leave more than one row and fewer than all, or it would prove nothing.
        assertTrue(cash.size() > 1 && cash.size() < all.size());
        awaitCount(list, cash.size());
        assertEquals("现金", text(page.getView(), R.id.tv_type));
        // Cash rows keep the same newest-first order as the store.
        assertEquals(cash, column(list, R.id.tv_order_num));
        assertEquals(java.util.Collections.nCopies(cash.size(), "现金"), column(list, R.id.tv_pay_way));
        // Then by a search for one owner's name among them.
        String owner = text(rowOf(list, cash.size() - 1), R.id.tv_owner);
        ((EditText) page.getView().findViewById(R.id.et_search)).setText(owner);
        // Tapping rel_search runs the search on the typed text.
        page.getView().findViewById(R.id.rel_search).performClick();
        idle();
        // One row is expected, so the owner must appear only once among the cash recharges.
        awaitCount(list, 1);
        assertEquals(cash.get(cash.size() - 1), text(rowOf(list, 0), R.id.tv_order_num));
        assertEquals(owner, text(rowOf(list, 0), R.id.tv_owner));
    }

    @Test
    public void budgetPageListsTradeRecordsAndNarrowsByType() {
        MainActivity main = main();
        ChargeBudgetFragment page = chargePage(main, "预算", ChargeBudgetFragment.class);
        // The community's trades, newest first by TradeTime.
        List<JsonObject> all = stored("trades", page.getArguments().getInt("xId"), "TradeTime");
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        // The first page holds at most 25 trades.
        awaitCount(list, Math.min(25, all.size()));
        Screens.print(main);
        // Here the tv_order_money field shows the trade's time.
        assertEquals(stubs.server.Json.str(all.get(0), "TradeTime"), text(rowOf(list, 0), R.id.tv_order_money));
        dropDown(page.getView().findViewById(R.id.tv_type), "人员工资");
        String value;
        stubs.server.Store store = TestBackend.store();
        synchronized (store) {
            // The type's stored value is looked up by its label.
            value = stubs.server.Json.str(store.find("tradeTypes", "label", "人员工资"), "value");
        }
        List<JsonObject> wages = new ArrayList<>();
        for (JsonObject t : all) if (value.equals(stubs.server.Json.str(t, "Type"))) wages.add(t);
        // Wage trades must exist and be fewer than 25, so they all fit on one page.
        assertTrue(wages.size() > 0 && wages.size() < 25);
        awaitCount(list, wages.size());
        assertEquals("人员工资", text(page.getView(), R.id.tv_type));
        // Here the tv_order_num field shows the trade's type label.
        assertEquals(java.util.Collections.nCopies(wages.size(), "人员工资"), column(list, R.id.tv_order_num));
        List<String> times = new ArrayList<>();
        for (JsonObject t : wages) times.add(stubs.server.Json.str(t, "TradeTime"));
        // Times must match in store order, so the filter keeps newest first.
        assertEquals(times, column(list, R.id.tv_order_money));
    }
}
