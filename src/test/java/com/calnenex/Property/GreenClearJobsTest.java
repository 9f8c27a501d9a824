/*
 * Runs greening and cleaning jobs through their screens under Robolectric against the test
 * backend: each job is a private method taking an Area, and a pair of tests runs it once with
 * GREEN and once with CLEAN. A job fills a form through the shared pickers, waits for the form to
 * finish, checks the stored record, and then hands the result back so the list screen reloads.
 * Checks made without the form go through the app's ApiService, and server refusals are checked
 * the same way. Several helpers come from EquipmentJobsTest and Screens.
 */
package com.calnenex.Property;

import static com.calnenex.Property.EquipmentJobsTest.awaitUpload;
import static com.calnenex.Property.EquipmentJobsTest.choosePhoto;
import static com.calnenex.Property.EquipmentJobsTest.handBack;
import static com.calnenex.Property.EquipmentJobsTest.next;
import static com.calnenex.Property.EquipmentJobsTest.pick;
import static com.calnenex.Property.EquipmentJobsTest.row;
import static com.calnenex.Property.EquipmentJobsTest.rows;
import static com.calnenex.Property.EquipmentJobsTest.storedFile;
import static com.calnenex.Property.Screens.api;
import static com.calnenex.Property.Screens.click;
import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.pickOption;
import static com.calnenex.Property.Screens.pickTime;
import static com.calnenex.Property.Screens.root;
import static com.calnenex.Property.Screens.stored;
import static com.calnenex.Property.Screens.tapInDialog;
import static com.calnenex.Property.Screens.text;
import static com.calnenex.Property.Screens.toast;
import static com.calnenex.Property.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.Property.http.BaseResponse;
import com.calnenex.Property.iu.activity.ClearCheckActivity;
import com.calnenex.Property.iu.activity.ClearManagerActivity;
import com.calnenex.Property.iu.activity.GreenCheckActivity;
import com.calnenex.Property.iu.activity.GreenManagerActivity;
import com.calnenex.Property.iu.activity.RepairDeliverActivity;
import com.calnenex.Property.model.bean.PostGreenClearBean;
import com.calnenex.Property.widget.NoScrollViewPager;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Json;

/**
 * Greening and cleaning jobs from their tiles against the backend
 * replacement: checks listed by tab, recorded with a photo, edited, deleted and dispatched as a
 * work order; events / cleaning records listed, recorded, edited and deleted; and the rules they
 * rest on. Greening and cleaning run the same steps on their own screens and tables.
 */
@RunWith(RobolectricTestRunner.class)
public class GreenClearJobsTest {

    /** What differs between greening and cleaning. */
    private static final class Area {
        /**
         * Screen that lists checks; manager is the events screen opened from it.
         */
        final Class<? extends Activity> tile;
        final Class<? extends Activity> manager;
        /**
         * Text of the link from the checks screen to the events screen.
         */
        final String manageTitle;
        /**
         * Store tables holding checks and events.
         */
        final String checks;
        final String events;
        /**
         * Field that holds an event's title in the events table.
         */
        final String titleKey;
        /**
         * Stored duty-area id and the label the area picker shows for it.
         */
        final String areaValue;
        final String areaLabel;
        /**
         * An area id the server refuses as not part of community 1.
         */
        final String otherArea;
        /**
         * Event type picked when recording an event.
         */
        final String typeLabel;
        /**
         * OrderType expected on the work order a dispatched check creates.
         */
        final int orderType;

        Area(Class<? extends Activity> tile, Class<? extends Activity> manager, String manageTitle, String checks,
             String events, String titleKey, String areaValue, String areaLabel, String otherArea, String typeLabel,
             int orderType) {
            this.tile = tile;
            this.manager = manager;
            this.manageTitle = manageTitle;
            this.checks = checks;
            this.events = events;
            this.titleKey = titleKey;
            this.areaValue = areaValue;
            this.areaLabel = areaLabel;
            this.otherArea = otherArea;
            this.typeLabel = typeLabel;
            this.orderType = orderType;
        }

        /**
         * Chooses the endpoint by identity with GREEN; any other Area goes to the cleaning
         * endpoint.
         */
        BaseResponse<String> saveCheck(PostGreenClearBean b) {
            return this == GREEN ? api().SaveGreeningCheck(b).blockingFirst() : api().SaveClearCheck(b).blockingFirst();
        }
    }

    /**
     * Greening: work orders of type 3.
     */
    private static final Area GREEN = new Area(GreenCheckActivity.class, GreenManagerActivity.class, "绿化管理",
            "greenChecks", "greenEvents", "EventName", "G102", "中心花园", "G201", "修剪", 3);
    /**
     * Cleaning: work orders of type 2.
     */
    private static final Area CLEAN = new Area(ClearCheckActivity.class, ClearManagerActivity.class, "保洁管理",
            "clearChecks", "cleanRecords", "Name", "C102", "地下车库", "C201", "日常保洁", 2);

    @Before
    public void setUp() {
        // Runs before each test, so every test starts logged in through the test backend.
        TestBackend.loginAs("13800000001", 1);
    }

    // ---- helpers ----

    /** The list of page i of the screen's pager, once the pages are there. */
    private static RecyclerView page(Activity a, int i) {
        // Waits for the pager's adapter, then takes page i's fragment and its recycler.
        NoScrollViewPager vp = a.findViewById(R.id.vp);
        TestBackend.await(() -> vp.getAdapter() != null);
        Fragment f = ((FragmentPagerAdapter) vp.getAdapter()).getItem(i);
        return f.getView().findViewById(R.id.recycler);
    }

    private static void tab(Activity a, int i) {
        // The tab is clicked as the i-th child of the layout's first child.
        CommonTabLayout tabs = a.findViewById(R.id.tab_1);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
        idle();
    }

    /** A check of community 1 made through the app's ApiService; answers its Id. */
    private static int newCheck(Area k, String content, int result) {
        // Makes a check through the API, skipping the form.
        PostGreenClearBean b = new PostGreenClearBean();
        b.setXiaoquId("1");
        b.setDutyAreaId(k.areaValue);
        b.setDutyUserId("4");
        b.setCheckUserId("2");
        b.setCheckTime("2026-09-01 08:00:00");
        b.setCheckContent(content);
        b.setCheckResult(String.valueOf(result));
        b.setToken(SharedPreferencesUtil.getInstance().getToken());
        // Status "1" is the success status.
        assertEquals("1", k.saveCheck(b).getStatus());
        // Found again by its content, so callers pass content made unique with a UUID.
        return Json.num(stored(k.checks, "CheckContent", content), "Id");
    }

    // ---- the tiles ----

    @Test
    public void theGreeningAndCleaningTilesOfTheManagementTabOpenTheirScreens() {
        // The two tiles must open these activities, in this order.
        assertEquals(java.util.Arrays.asList(GreenCheckActivity.class.getName(), ClearCheckActivity.class.getName()),
                EquipmentJobsTest.tilesOpen("绿化巡检", "环境保洁"));
    }

    // ---- checks listed by tab and recorded ----

    private void recordACheck(Area k) throws Exception {
        Activity checks = Robolectric.buildActivity(k.tile).setup().get();
        // The checks screen links to its manager screen through tv_right.
        assertEquals(k.manageTitle, text(checks, R.id.tv_right));
        RecyclerView all = page(checks, 0);
        // At least three seeded checks are shown under the first tab.
        TestBackend.await(() -> rows(all).size() >= 3);
        assertEquals("阳光花园", text(checks, R.id.tv_xiaoqu));

        // Tab 2 lists failed checks only; every row must say so.
        tab(checks, 2);
        RecyclerView failed = page(checks, 2);
        TestBackend.await(() -> rows(failed).size() >= 2);
        for (String r : rows(failed)) assertTrue(r, r.contains("不合格"));

        click(checks, R.id.btn_add);
        Activity add = next(checks);
        // A random UUID keeps the content unique, so the stored record can be found by it.
        String content = "检查-" + UUID.randomUUID();
        click(add, R.id.tv_location);
        pick(k.areaLabel);
        click(add, R.id.tv_check);
        pick("张伟");
        click(add, R.id.tv_zb);
        pick("赵磊");
        click(add, R.id.tv_state);
        pick("不合格");
        click(add, R.id.tv_time);
        // Sets the check time through the picker.
        pickTime(2027, 3, 2, 10, 15, 0);
        type(add, R.id.et_content, content);
        type(add, R.id.et_remake, "需复查");
        choosePhoto(add, R.id.img_pic1);
        // The returned path is compared with the stored file entry below.
        String photo = awaitUpload(add, R.id.img_pic1);
        click(add, R.id.btn_save);
        // Saving finishes the form once the server accepts the check.
        TestBackend.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        JsonObject c = stored(k.checks, "CheckContent", content);
        assertNotNull(c);
        assertEquals(1, Json.num(c, "XiaoquId"));
        assertEquals(k.areaValue, Json.str(c, "DutyAreaId"));
        assertEquals(1, Json.num(c, "CheckUserId"));
        assertEquals(4, Json.num(c, "DutyUserId"));
        // Result 2 is what the 不合格 choice stores.
        assertEquals(2, Json.num(c, "CheckResult"));
        assertEquals("2027-03-02 10:15:00", Json.str(c, "CheckTime"));
        assertEquals(photo, Json.str(c.getAsJsonArray("Files").get(0).getAsJsonObject(), "FilePath"));
        // The uploaded photo must exist in the store.
        assertTrue(storedFile(photo));

        // Hands the form's result back so the list reloads.
        handBack(checks, add);
        // The new check shows first in the failed tab.
        TestBackend.await(() -> rows(failed).get(0).contains("检查情况：" + content));
        String shown = rows(failed).get(0);
        assertTrue(shown, shown.contains("所属区域：" + k.areaLabel) && shown.contains("检查人：张伟")
                && shown.contains("负责人：赵磊") && shown.contains("备注：需复查"));
    }

    @Test
    public void greenChecksListByTabAndARecordedCheckShowsBack() throws Exception {
        recordACheck(GREEN);
    }

    @Test
    public void cleaningChecksListByTabAndARecordedCheckShowsBack() throws Exception {
        recordACheck(CLEAN);
    }

    // ---- edit and delete a check ----

    private void editAndDeleteACheck(Area k) {
        String content = "待改-" + UUID.randomUUID();
        // Result 2, so the check is a failed one.
        int id = newCheck(k, content, 2);
        Activity checks = Robolectric.buildActivity(k.tile).setup().get();
        RecyclerView all = page(checks, 0);
        EquipmentJobsTest.tapRow(all, "检查情况：" + content);
        Activity edit = next(checks);
        // The edit form comes back filled from the stored check.
        assertEquals(content, text(edit, R.id.et_content));
        assertEquals(k.areaLabel, text(edit, R.id.tv_location));
        assertEquals("不合格", text(edit, R.id.tv_state));
        String changed = "已改-" + UUID.randomUUID();
        type(edit, R.id.et_content, changed);
        click(edit, R.id.tv_state);
        pick("合格");
        click(edit, R.id.btn_save);
        TestBackend.await(edit::isFinishing);
        JsonObject c = stored(k.checks, "Id", id);
        assertEquals(changed, Json.str(c, "CheckContent"));
        // Picking 合格 stores result 1.
        assertEquals(1, Json.num(c, "CheckResult"));
        handBack(checks, edit);
        TestBackend.await(() -> row(all, "检查情况：" + changed) != null);
        // A passed check shows no dispatch button.
        assertEquals(View.GONE, row(all, "检查情况：" + changed).findViewById(R.id.tv_pai).getVisibility());

        EquipmentJobsTest.tapRow(all, "检查情况：" + changed);
        Activity again = next(checks);
        // The delete button shows only when an existing check is edited.
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_cancel).getVisibility());
        click(again, R.id.btn_cancel);
        tapInDialog("确定");
        TestBackend.await(again::isFinishing);
        // Deleting ends with result code 1, which differs from RESULT_OK.
        assertEquals(1, shadowOf(again).getResultCode());
        assertNull(stored(k.checks, "Id", id));
        handBack(checks, again);
        // The row is gone right after the hand-back, with no wait.
        assertNull(row(all, "检查情况：" + changed));
    }

    @Test
    public void aGreenCheckIsEditedAndDeleted() {
        editAndDeleteACheck(GREEN);
    }

    @Test
    public void aCleaningCheckIsEditedAndDeleted() {
        editAndDeleteACheck(CLEAN);
    }

    // ---- dispatch a failed check ----

    private void dispatchACheck(Area k) {
        String content = "派工-" + UUID.randomUUID();
        // Result 2, so the check can be dispatched.
        int id = newCheck(k, content, 2);
        Activity checks = Robolectric.buildActivity(k.tile).setup().get();
        RecyclerView all = page(checks, 0);
        TestBackend.await(() -> row(all, "检查情况：" + content) != null);
        // The dispatch button sits on the check's row.
        row(all, "检查情况：" + content).findViewById(R.id.tv_pai).performClick();
        idle();
        Activity deliver = next(checks);
        assertTrue(deliver instanceof RepairDeliverActivity);
        // The dispatch form opens with the check's content filled in.
        TestBackend.await(() -> text(deliver, R.id.tv_content).equals("检查情况：" + content));
        click(deliver, R.id.tv_customer);
        pick("赵磊");
        click(deliver, R.id.tv_level);
        pickOption("紧急");
        type(deliver, R.id.et_remake, "请三日内整改");
        click(deliver, R.id.btn_pai);
        TestBackend.await(deliver::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(deliver).getResultCode());

        JsonObject c = stored(k.checks, "Id", id);
        // A dispatched check moves to result 3.
        assertEquals(3, Json.num(c, "CheckResult"));
        // The check records the id of the work order it created.
        JsonObject order = stored("maintainOrders", "OrderId", Json.str(c, "OrderId"));
        assertNotNull(order);
        assertEquals(k.orderType, Json.num(order, "OrderType"));
        // The order refers back to the check by its id, stored as a string.
        assertEquals(String.valueOf(id), Json.str(order, "BusinessId"));
        assertEquals(4, Json.num(order, "DoUserId"));
        assertEquals("请三日内整改", Json.str(order, "Remark"));

        // The list reloads after the dispatch and shows the check being put right.
        handBack(checks, deliver);
        TestBackend.await(() -> String.join(" ", Screens.texts(row(all, "检查情况：" + content))).contains("整改"));

        // A second dispatch waits for the order to be finished.
        assertEquals("该检查已派工，请等待工单完成", (k == GREEN
                ? api().SaveMaintainOrderByGreen(id, 4, "1", "", SharedPreferencesUtil.getInstance().getToken())
                : api().SaveMaintainOrderByClean(id, 4, "1", "", SharedPreferencesUtil.getInstance().getToken()))
                .blockingFirst().getMsg());
    }

    @Test
    public void aFailedGreenCheckIsDispatchedAsAWorkOrder() {
        dispatchACheck(GREEN);
    }

    @Test
    public void aFailedCleaningCheckIsDispatchedAsAWorkOrder() {
        dispatchACheck(CLEAN);
    }

    @Test
    public void emptyChecksAreRefusedAndTheServerHoldsTheCheckRules() {
        Activity checks = Robolectric.buildActivity(GreenCheckActivity.class).setup().get();
        page(checks, 0);
        click(checks, R.id.btn_add);
        Activity add = next(checks);
        // Saving an empty form is refused on screen before anything is sent.
        click(add, R.id.btn_save);
        assertEquals("请选择区域！", toast());
        // The form stays open after the refusal.
        assertFalse(add.isFinishing());

        // Both kinds of check hold the same server rules.
        for (Area k : new Area[]{GREEN, CLEAN}) {
            PostGreenClearBean b = new PostGreenClearBean();
            b.setXiaoquId("1");
            b.setDutyAreaId(k.otherArea);
            b.setDutyUserId("4");
            b.setCheckUserId("2");
            b.setCheckTime("2026-09-01 08:00:00");
            b.setCheckContent("规则");
            b.setCheckResult("2");
            b.setToken(SharedPreferencesUtil.getInstance().getToken());
            // An area outside the community is refused.
            assertEquals("该区域不属于所选小区", k.saveCheck(b).getMsg());
            b.setDutyAreaId(k.areaValue);
            b.setCheckUserId("3");
            // A check user the server does not find for the community is refused.
            assertEquals("检查人员不存在或不在该小区", k.saveCheck(b).getMsg());
            // Neither refused check was stored.
            assertNull(stored(k.checks, "CheckContent", "规则"));
        }
        // A passed check cannot be dispatched.
        int passed = newCheck(GREEN, "合格-" + UUID.randomUUID(), 1);
        assertEquals("检查合格，无需派工", api().SaveMaintainOrderByGreen(passed, 4, "1", "",
                SharedPreferencesUtil.getInstance().getToken()).blockingFirst().getMsg());
    }

    // ---- events and cleaning records ----

    private void manageEvents(Area k) {
        Activity checks = Robolectric.buildActivity(k.tile).setup().get();
        // Opens the events screen through the link text.
        Screens.tap(root(checks), k.manageTitle);
        Activity events = next(checks);
        assertTrue(k.manager.isInstance(events));
        RecyclerView all = page(events, 0);
        TestBackend.await(() -> rows(all).size() >= 3);
        // Tab 3 lists finished events only; every row must say so.
        tab(events, 3);
        RecyclerView done = page(events, 3);
        TestBackend.await(() -> rows(done).size() >= 1);
        for (String r : rows(done)) assertTrue(r, r.contains("已完成"));
        // Back to the first tab, whose list is checked after saving.
        tab(events, 0);

        click(events, R.id.btn_add);
        Activity add = next(events);
        String title = "事件-" + UUID.randomUUID();
        type(add, R.id.et_name, title);
        click(add, R.id.tv_location);
        pick(k.areaLabel);
        click(add, R.id.tv_type);
        pick(k.typeLabel);
        click(add, R.id.tv_zb);
        pick("李娜");
        click(add, R.id.tv_state);
        pick("计划中");
        click(add, R.id.tv_time_in);
        // Date-only picks for start and end.
        pickTime(2027, 4, 1);
        click(add, R.id.tv_time_out);
        pickTime(2027, 4, 3);
        type(add, R.id.et_content, "全区作业");
        click(add, R.id.btn_save);
        TestBackend.await(add::isFinishing);
        JsonObject e = stored(k.events, k.titleKey, title);
        assertNotNull(e);
        assertEquals(2, Json.num(e, "DutyUserId"));
        // The 计划中 state stores 1.
        assertEquals(1, Json.num(e, "State"));
        assertEquals("2027-04-01", Json.str(e, "StartDate"));
        assertEquals("2027-04-03", Json.str(e, "EndDate"));
        handBack(events, add);
        TestBackend.await(() -> row(all, title) != null);
        String shown = String.join(" ", Screens.texts(row(all, title)));
        // The row shows the type, the owner, the date range joined by "~" and the state.
        assertTrue(shown, shown.contains(k.typeLabel + "：") && shown.contains("负责人：李娜")
                && shown.contains("事件时间：2027-04-01~2027-04-03") && shown.contains("计划中"));

        // Edit: the form comes back filled; the state changes.
        EquipmentJobsTest.tapRow(all, title);
        Activity edit = next(events);
        assertEquals(title, text(edit, R.id.et_name));
        assertEquals("2027-04-01", text(edit, R.id.tv_time_in));
        click(edit, R.id.tv_state);
        pick("进行中");
        click(edit, R.id.btn_save);
        TestBackend.await(edit::isFinishing);
        // The 进行中 state stores 2.
        assertEquals(2, Json.num(stored(k.events, k.titleKey, title), "State"));
        handBack(events, edit);
        // The list reloads to show the new state.
        TestBackend.await(() -> String.join(" ", Screens.texts(row(all, title))).contains("进行中"));

        // Delete.
        EquipmentJobsTest.tapRow(all, title);
        Activity again = next(events);
        click(again, R.id.btn_cancel);
        tapInDialog("确定");
        TestBackend.await(again::isFinishing);
        // Deleting removes the event from the store.
        assertNull(stored(k.events, k.titleKey, title));
        handBack(events, again);
        // The row is gone right after the hand-back.
        assertNull(row(all, title));
    }

    @Test
    public void greenEventsAreListedRecordedEditedAndDeleted() {
        manageEvents(GREEN);
    }

    @Test
    public void cleaningRecordsAreListedRecordedEditedAndDeleted() {
        manageEvents(CLEAN);
    }

    @Test
    public void anEventEndingBeforeItStartsIsRefused() {
        Activity events = Robolectric.buildActivity(ClearManagerActivity.class).setup().get();
        page(events, 0);
        click(events, R.id.btn_add);
        Activity add = next(events);
        // An empty events form is refused first for its missing name.
        click(add, R.id.btn_save);
        assertEquals("请输入事件名称！", toast());

        PostGreenClearBean b = new PostGreenClearBean();
        b.setXiaoquId("1");
        b.setEventName("规则");
        b.setType("1");
        b.setDutyAreaId("G101");
        b.setDutyUserId("2");
        b.setState("1");
        b.setStartDate("2027-04-03");
        b.setEndDate("2027-04-01");
        b.setContent("规则");
        b.setToken(SharedPreferencesUtil.getInstance().getToken());
        // End before start is refused by the server.
        assertEquals("开始日期不能晚于结束日期", api().SaveGreeningEvent(b).blockingFirst().getMsg());
        // With the dates fixed, an unknown state is refused with its own message.
        b.setEndDate("2027-04-05");
        b.setState("9");
        assertEquals("请选择状态", api().SaveGreeningEvent(b).blockingFirst().getMsg());
        // Neither refused event was stored.
        assertNull(stored("greenEvents", "EventName", "规则"));
    }
}
