/*
 * Drives the equipment screens under Robolectric against the in-process test backend, checking
 * both what each screen shows and what the backend stores. Every test starts from the same login
 * made in setUp. The static helpers do the screen work: they lay RecyclerViews out so their rows
 * exist as child views, find and tap rows by text, pick entries in the latest popup, open the next
 * started screen and hand a finished screen's result back to its starter. Tests that need an
 * existing upkeep plan create it directly through ApiService with planUpkeep, then open list
 * screens that read the same backend store. One test locks the store so that two requests are both
 * sent before either is answered.
 */
package com.calnenex.Property;

import static com.calnenex.Property.Screens.api;
import static com.calnenex.Property.Screens.click;
import static com.calnenex.Property.Screens.find;
import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.pickTime;
import static com.calnenex.Property.Screens.root;
import static com.calnenex.Property.Screens.search;
import static com.calnenex.Property.Screens.stored;
import static com.calnenex.Property.Screens.text;
import static com.calnenex.Property.Screens.toast;
import static com.calnenex.Property.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnenex.Property.adapter.EquipmentMaintainAdapter;
import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.iu.activity.EquipmentArchivesActivity;
import com.calnenex.Property.iu.activity.EquipmentDetailActivity;
import com.calnenex.Property.iu.activity.EquipmentFunctionActivity;
import com.calnenex.Property.iu.activity.EquipmentFunctionDetailActivity;
import com.calnenex.Property.iu.activity.EquipmentInspectActivity;
import com.calnenex.Property.iu.activity.EquipmentInspectDetailActivity;
import com.calnenex.Property.iu.activity.EquipmentMaintainActivity;
import com.calnenex.Property.iu.activity.EquipmentMaintainAddActivity;
import com.calnenex.Property.iu.activity.EquipmentMaintainComActivity;
import com.calnenex.Property.iu.activity.EquipmentMaintainDetailActivity;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Json;

/**
 * Equipment jobs from their tiles against the backend replacement: the archive and
 * one item's six tabs, planning an upkeep, completing it, its detail, recording a repair with a
 * photo, and reviewing inspections; and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class EquipmentJobsTest {
    /** A 1x1 PNG, the photo a person picks. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Before
    public void setUp() {
        // Runs before each test, so every screen and every direct API call in a test works under
        // the same login.
        TestBackend.loginAs("13800000001", 1);
    }

    // ---- helpers (shared with GreenClearJobsTest) ----

    static List<String> texts(Activity a) {
        // Gathers every text under the activity's root view through Screens.texts; callers test
        // membership with contains, so a match must be the whole text of one view.
        return Screens.texts(root(a));
    }

    /** Lays every row of the list out, and answers the first row view that shows the text. */
    static View row(RecyclerView list, String text) {
        // A RecyclerView only creates child views for rows that fit its laid-out frame, so the
        // list is measured exactly 1080 px wide and 20000 px tall, which leaves room for every row
        // the tests expect instead of one screenful. Measuring and laying out again on each call
        // also picks up rows the adapter gained since the last call.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Rows are searched in child order and the first match wins; null means no row shows the
        // text yet, which tapRow and the tests' await calls treat as "keep waiting".
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // List.contains compares whole strings, so a row showing a prefixed label such as
            // "维修情况：…" is found only by that full label, not by the part after the colon.
            if (Screens.texts(child).contains(text)) return child;
        }
        return null;
    }

    /** The texts of each row, in order. */
    static List<String> rows(RecyclerView list) {
        // Called only for its layout side effect; the returned view is discarded.
        row(list, "");
        List<String> out = new ArrayList<>();
        // Each row's texts are joined with spaces into one string, so tests can check a row with
        // String.contains on any part of it, e.g. a level name and a state in the same row.
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", Screens.texts(list.getChildAt(i))));
        return out;
    }

    /** Waits for a row showing the text and taps it. */
    static View tapRow(RecyclerView list, String text) {
        // A one-slot array because the await lambda can only capture effectively final locals; the
        // lambda stores the view it found there.
        View[] found = new View[1];
        // The lookup is retried because the list fills in only after the backend answers the
        // screen's query.
        TestBackend.await(() -> (found[0] = row(list, text)) != null);
        found[0].performClick();
        // Lets the work queued by the click run, so the caller can read the screen it started
        // right away.
        idle();
        return found[0];
    }

    /** Picks the entry labelled text in the drop-down that is showing. */
    static void pick(String text) {
        // The popup is read from the application's shadow, which tracks the most recently created
        // PopupWindow; waiting until it is showing keeps a previous, dismissed drop-down from
        // being picked.
        TestBackend.await(() -> {
            PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return w != null && w.isShowing();
        });
        // The first ListView inside the popup's content holds the entries.
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class).get(0);
        List<String> all = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Entries are matched by String.valueOf of the adapter item, so an item that is an
            // object matches on its toString.
            String label = String.valueOf(list.getAdapter().getItem(i));
            if (text.equals(label)) {
                // A null view is passed with position and id both set to i; the list's item
                // listener receives that position.
                list.performItemClick(null, i, i);
                idle();
                return;
            }
            all.add(label);
        }
        // Reaching here means no entry matched, and the collected list then holds every label,
        // which the message shows.
        throw new AssertionError("no \"" + text + "\" among " + all);
    }

    /** Starts the screen the activity started (for a result or not). */
    static Activity next(Activity from) {
        return Screens.next(from);
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    static void handBack(Activity from, Activity finished) {
        // The finished screen must already have called finish; handing back the result of a screen
        // still open fails here.
        assertTrue(finished.isFinishing());
        // Consumes the start-for-result entry from the starter's queue, so later reads of that
        // queue see only newer starts.
        shadowOf(from).getNextStartedActivityForResult();
        // The finished screen's own intent is the request intent, which Robolectric matches to the
        // request code the starter used; result code and data are whatever the finished screen
        // set.
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Chooses a photo in the picker the tap opened (a PNG file, as compressed by the picker). */
    static void choosePhoto(Activity a, int imageId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted beforehand, so the tap on the image is not held up by a camera permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The picker ignores an opening within 600 ms (of the device's clock, which starts again
        // in each test) of the last one.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        // lastClickTime is static and the device clock restarts in each test, so a value left by
        // an earlier test can lie ahead of the new clock and make the picker ignore the tap.
        // Zeroing it and then advancing the clock by 1000 ms puts the tap 1000 ms after the last
        // recorded one, past the 600 ms window.
        last.setAccessible(true);
        last.setLong(null, 0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(imageId).performClick();
        idle();
        // The picker's start intent is needed as the request intent for the result delivered
        // below; if the tap started nothing, this throws here.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // A random name, so two picks in one run never write the same file.
        File picked = new File(a.getCacheDir(), "photo-" + UUID.randomUUID() + ".png");
        Files.write(picked.toPath(), Base64.getDecoder().decode(PNG));
        LocalMedia media = new LocalMedia();
        // Marking the media compressed with a compress path mirrors what the picker returns after
        // compressing a photo.
        media.setCompressed(true);
        media.setCompressPath(picked.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Delivers the selection under the picker's result key with RESULT_OK, as the picker would
        // on a confirmed pick.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
    }

    /**
     * Waits until the screen has the upload's answer (it loads the uploaded picture into the image
     * view, which gives the view Glide's request tag; the backend stores the upload before the app
     * reads the answer, so the store alone is too early), and answers the path of the upload no
     * record uses yet.
     */
    static String awaitUpload(Activity a, int imageId) {
        View image = a.findViewById(imageId);
        // The image view gets Glide's request tag only when the screen loads the uploaded picture,
        // which happens after it has read the upload's answer.
        TestBackend.await(() -> image.getTag(R.id.glide_custom_view_target_tag) != null);
        String[] path = new String[1];
        TestBackend.await(() -> {
            // The scan locks the store so the backend's writes do not interleave with the
            // iteration over the uploads table.
            synchronized (TestBackend.store()) {
                for (JsonObject u : TestBackend.store().table("uploads")) {
                    // Every upload not yet marked IsUse overwrites the slot, so when several are
                    // unused the last one in table order is returned.
                    if (!Json.bool(u, "IsUse")) path[0] = Json.str(u, "FilePath");
                }
                return path[0] != null;
            }
        });
        // Lets the screen finish handling the upload's answer before the caller goes on to save.
        idle();
        return path[0];
    }

    /**
     * True only when the stored bytes at path equal the decoded PNG exactly; if the store holds
     * nothing there (a null array), Arrays.equals gives false.
     */
    static boolean storedFile(String path) {
        synchronized (TestBackend.store()) {
            return Arrays.equals(Base64.getDecoder().decode(PNG), TestBackend.store().file(path));
        }
    }

    /**
     * Starts MainActivity as the start screens do, opens its 管理 tab and taps each tile; answers
     * the screen each tile started, by tile.
     */
    static List<String> tilesOpen(String... tiles) {
        // setup runs create, start and resume, as the launch from the start screens would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tab titles are filled in after creation, so the tab loop below waits until there is
        // at least one.
        TestBackend.await(() -> tabs.getTabCount() > 0);
        // If MainActivity asked for permissions on start, all of them are granted and the answer
        // is reported with a zeroed result array; PERMISSION_GRANTED is 0, so each one reads as
        // granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        if (asked != null) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[asked.requestedPermissions.length]);
            idle();
        }
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals because the title view returns a CharSequence; every tab titled 管理 is
            // clicked.
            if ("管理".contentEquals(tabs.getTitleView(i).getText())) {
                ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
                idle();
            }
        }
        // One entry per requested tile, in the order given, so the assertion can compare against a
        // list of class names.
        List<String> opened = new ArrayList<>();
        for (String tile : tiles) {
            View[] found = new View[1];
            TestBackend.await(() -> {
                // Lays the tab's list out; the tiles are in the grids inside its rows.
                for (RecyclerView r : find(root(main), RecyclerView.class)) {
                    boolean outer = true;
                    for (View p = (View) r.getParent(); p.getParent() instanceof View; p = (View) p.getParent()) {
                        outer &= !(p instanceof RecyclerView);
                    }
                    if (r.isShown() && outer) row(r, "");
                }
                for (TextView t : find(root(main), TextView.class)) {
                    // Only a visible label with exactly the tile's text is taken.
                    if (t.isShown() && tile.contentEquals(t.getText())) {
                        View v = t;
                        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
                        // A matching label outside every RecyclerView is skipped and the search
                        // goes on.
                        if (v.getParent() instanceof RecyclerView) {
                            found[0] = v;
                            return true;
                        }
                    }
                }
                return false;
            });
            found[0].performClick();
            idle();
            // Null when the tile started nothing; the null is kept in the list so the assertion
            // shows which tile failed.
            Intent started = shadowOf(main).getNextStartedActivity();
            opened.add(started == null ? null : started.getComponent().getClassName());
        }
        return opened;
    }

    /** An upkeep plan made through the app's ApiService, for the jobs that start from one. */
    private static String planUpkeep(String equipmentId, String content) {
        // Fields are filled as the plan screen would send them, so the backend's plan rules accept
        // it.
        PostEquimentMaintainBean b = new PostEquimentMaintainBean();
        b.setXiaoquId(1);
        b.setEquipmentId(equipmentId);
        b.setDraftUserId(1);
        b.setLevelId(1);
        b.setPlanKeepContent(content);
        b.setKeepStandard("按保养手册执行");
        b.setPlanStartTime("2026-07-01 09:00");
        b.setPlanEndTime("2026-07-01 11:00");
        b.setToken(SharedPreferencesUtil.getInstance().getToken());
        // Status "1" is the backend's answer for an accepted plan; anything else fails the test
        // here.
        assertEquals("1", api().SaveEquipmentUpkeep(b).blockingFirst().getStatus());
        // The stored plan is found by its content, so callers pass unique content, which is why
        // they append a random UUID.
        return Json.str(stored("equipmentUpkeeps", "PlanKeepContent", content), "Id");
    }

    // ---- the tiles ----

    @Test
    public void theEquipmentTilesOfTheManagementTabOpenTheirScreens() {
        // The expected screens follow the order of the tile labels passed to tilesOpen.
        assertEquals(Arrays.asList(EquipmentArchivesActivity.class.getName(), EquipmentMaintainActivity.class.getName(),
                EquipmentFunctionActivity.class.getName(), EquipmentInspectActivity.class.getName()),
                tilesOpen("设备档案", "设备保养", "设备运维", "设备巡检"));
    }

    // ---- the archive and one item ----

    @Test
    public void archiveFiltersByTypeAndSearchAndShowsOneItemsSixTabs() {
        Activity archive = Robolectric.buildActivity(EquipmentArchivesActivity.class).setup().get();
        RecyclerView list = archive.findViewById(R.id.recycler);
        // The archive lists the equipment only after the backend answers, so the test waits for a
        // known row first.
        TestBackend.await(() -> row(list, "1栋1号客梯") != null);
        assertEquals("阳光花园", text(archive, R.id.tv_xiaoqu));
        // Before any filter the archive shows four items; the message lists the rows when the
        // count differs.
        assertEquals(rows(list).toString(), 4, rows(list).size());

        click(archive, R.id.tv_sb);
        pick("消防设备");
        // Filtering by type is answered asynchronously, so the test waits for the single matching
        // row.
        TestBackend.await(() -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).contains("1栋消防水泵"));

        // The "all" query and the search are both sent before either answers (the backend waits
        // for its store); once both have answered only the search's row is shown.
        synchronized (TestBackend.store()) {
            // These clicks run while the store is locked, so both queries are in flight when the
            // lock is released.
            click(archive, R.id.tv_sb);
            pick("全部");
            click(archive, R.id.tv_search_type);
            pick("编码");
            search(archive, R.id.et_search, "SB-1-001");
        }
        // Waits until no shown dialog is still showing, taken as both queries having answered.
        TestBackend.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // One row, not four, shows that the search's answer is the one the list kept.
        assertEquals(rows(list).toString(), 1, rows(list).size());
        assertTrue(rows(list).get(0).contains("1栋1号客梯"));
        assertTrue(rows(list).get(0).contains("正常"));

        tapRow(list, "1栋1号客梯");
        Activity detail = next(archive);
        assertTrue(detail instanceof EquipmentDetailActivity);
        // All four values must be shown before the tab check, since they arrive with the item's
        // detail.
        TestBackend.await(() -> texts(detail).contains("杭州奥立电梯有限公司") && texts(detail).contains("0571-86001001")
                && texts(detail).contains("OTIS GeN2") && texts(detail).contains("2034-06-01"));
        List<String> shown = texts(detail);
        // Each tab title is asserted separately, with the title as the message, so a failure names
        // the missing tab.
        for (String tab : new String[]{"设备信息", "使用情况", "维保单位", "保养记录", "巡检记录", "运维记录"}) {
            assertTrue(tab, shown.contains(tab));
        }
        // The other tabs: inspection notices and repairs of this lift.
        TestBackend.await(() -> texts(detail).contains("轿厢照明一盏不亮") && texts(detail).contains("设备名称：1栋1号客梯"));
        assertTrue(texts(detail).contains("运行平稳，无异响"));

        // An upkeep row of the item opens that upkeep's detail.
        RecyclerView upkeeps = null;
        // The upkeep list is found by its adapter type; if more than one matched, the last found
        // would win.
        for (RecyclerView r : find(root(detail), RecyclerView.class)) {
            if (r.getAdapter() instanceof EquipmentMaintainAdapter) upkeeps = r;
        }
        tapRow(upkeeps, "一级保养");
        Activity upkeep = next(detail);
        assertTrue(upkeep instanceof EquipmentMaintainDetailActivity);
        // The upkeep detail loads its own data, so the test waits for the standard before reading
        // the other fields.
        TestBackend.await(() -> text(upkeep, R.id.tv_standard).equals("GB/T 18775 电梯维护保养规则"));
        assertEquals("曳引机、制动器检查", text(upkeep, R.id.tv_name1));
        // Plan start and end are shown as one text joined by 至.
        assertEquals("2024-05-06 09:10至2024-05-06 11:40", text(upkeep, R.id.tv_time3));
    }

    // ---- plan an upkeep ----

    @Test
    public void planningAnUpkeepStoresItAndTheListShowsIt() {
        Activity plans = Robolectric.buildActivity(EquipmentMaintainActivity.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.recycler);
        // Waits for the plan list to load so the later check of its first row compares against
        // real data.
        TestBackend.await(() -> rows(list).size() > 0);

        click(plans, R.id.btn_add);
        Activity add = next(plans);
        click(add, R.id.tv_dz_name);
        pick("赵磊");
        click(add, R.id.tv_sb);
        Activity select = next(add);
        // The filter narrows the selection list before the row is tapped.
        search(select, R.id.filter_edit, "监控");
        tapRow(select.findViewById(R.id.recyclerView), "南门监控主机");
        // Returns the selection screen's result to the add screen, which shows the chosen item in
        // tv_sb.
        handBack(add, select);
        assertEquals("南门监控主机", text(add, R.id.tv_sb));
        click(add, R.id.tv_level);
        pick("二级保养");
        click(add, R.id.tv_plan_time);
        // This first time picker sets the draft time, stored below as DraftTime.
        pickTime(2026, 7, 1, 8, 0);
        type(add, R.id.et_xm, "硬盘检测、风扇除尘");
        type(add, R.id.et_bz, "监控设备季度保养标准");
        // Typed as a whole number and stored as the double 180.0.
        type(add, R.id.et_feel, "180");
        click(add, R.id.tv_start_time);
        pickTime(2026, 7, 2, 9, 0);
        click(add, R.id.tv_end_time);
        pickTime(2026, 7, 2, 11, 30);
        type(add, R.id.et_fz_name, "张伟");
        click(add, R.id.tv_save);
        // The screen finishes only after the backend accepts the plan, so waiting for finish also
        // waits for the save.
        TestBackend.await(add::isFinishing);

        JsonObject k = stored("equipmentUpkeeps", "PlanKeepContent", "硬盘检测、风扇除尘");
        assertNotNull(k);
        assertEquals("EQ1004", Json.str(k, "EquipmentId"));
        // The drafter picked by name is stored as user id 4, and the level 二级保养 as LevelId 3; the
        // screen maps the labels it shows to the backend's ids.
        assertEquals(4, Json.num(k, "DraftUserId"));
        assertEquals(3, Json.num(k, "LevelId"));
        // Times picked to the minute are stored with seconds added as :00.
        assertEquals("2026-07-01 08:00:00", Json.str(k, "DraftTime"));
        assertEquals("2026-07-02 09:00:00", Json.str(k, "PlanStartTime"));
        assertEquals("2026-07-02 11:30:00", Json.str(k, "PlanEndTime"));
        assertEquals(180.0, Json.dbl(k, "PlanKeepFee"), 0.001);
        assertEquals("张伟", Json.str(k, "DutyUser"));
        // A newly saved plan has State 1, which the list shows as 未完成.
        assertEquals(1, Json.num(k, "State"));

        handBack(plans, add);
        TestBackend.await(() -> rows(list).get(0).contains("南门监控主机"));
        // The new plan is the first row, showing its level and the unfinished state.
        assertTrue(rows(list).get(0), rows(list).get(0).contains("二级保养") && rows(list).get(0).contains("未完成"));
    }

    @Test
    public void anEmptyPlanIsRefusedAndTheServerHoldsThePlansRules() {
        Activity add = Robolectric.buildActivity(EquipmentMaintainAddActivity.class).setup().get();
        // The screen checks the drafter before the item, so an empty form names the drafter first
        // and the item only once a drafter is picked.
        click(add, R.id.tv_save);
        assertEquals("请选择定制人！", toast());
        click(add, R.id.tv_dz_name);
        pick("张伟");
        click(add, R.id.tv_save);
        assertEquals("请选择保养设备！", toast());
        // Refused saves leave the screen open.
        assertFalse(add.isFinishing());

        // A plan sent without the screen's checks meets the same rules on the server.
        PostEquimentMaintainBean b = new PostEquimentMaintainBean();
        b.setXiaoquId(1);
        b.setEquipmentId("EQ1001");
        b.setDraftUserId(1);
        b.setLevelId(1);
        b.setPlanKeepContent("规则");
        b.setKeepStandard("规则");
        b.setPlanStartTime("2026-07-02 11:00");
        b.setPlanEndTime("2026-07-02 09:00");
        b.setToken(SharedPreferencesUtil.getInstance().getToken());
        assertEquals("开始时间不能晚于结束时间", api().SaveEquipmentUpkeep(b).blockingFirst().getMsg());
        b.setEquipmentId("EQ2001");
        b.setPlanEndTime("2026-07-02 12:00");
        assertEquals("该设备不属于所选小区", api().SaveEquipmentUpkeep(b).blockingFirst().getMsg());
        b.setEquipmentId("EQ1001");
        b.setDraftUserId(3);
        assertEquals("定制人不存在或不在该小区", api().SaveEquipmentUpkeep(b).blockingFirst().getMsg());
        // None of the refused plans was stored.
        assertEquals(null, stored("equipmentUpkeeps", "PlanKeepContent", "规则"));
    }

    // ---- complete an upkeep ----

    @Test
    public void completingAnUpkeepStoresTheWorkAndTheListShowsItDone() {
        // The plan is made before the list opens, so the list's first load includes it.
        String id = planUpkeep("EQ1003", "完成测试-" + UUID.randomUUID());
        Activity plans = Robolectric.buildActivity(EquipmentMaintainActivity.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.recycler);
        // The new plan is expected as the first row.
        TestBackend.await(() -> rows(list).size() > 0 && rows(list).get(0).contains("小区变压器"));
        // The row's complete button is tapped, not the row itself, which would open the detail.
        row(list, "小区变压器").findViewById(R.id.tv_com).performClick();
        idle();
        Activity com = next(plans);
        assertTrue(com instanceof EquipmentMaintainComActivity);
        // The completion screen receives the plan's id in the "id" extra.
        assertEquals(id, com.getIntent().getStringExtra("id"));

        type(com, R.id.et_user, "赵磊");
        type(com, R.id.et_name, "绝缘电阻测试");
        type(com, R.id.et_detail, "高低压侧绝缘良好，紧固接线端子");
        // Hours may have a fraction here, stored as 4.5.
        type(com, R.id.et_time_slot, "4.5");
        type(com, R.id.et_fee, "760");
        click(com, R.id.tv_start_time);
        pickTime(2026, 7, 1, 9, 0);
        click(com, R.id.tv_end_time);
        pickTime(2026, 7, 1, 13, 30);
        Screens.tap(root(com), "保存");
        idle();
        TestBackend.await(com::isFinishing);
        // The completion screen reports RESULT_OK, which the list screen gets through handBack
        // below.
        assertEquals(Activity.RESULT_OK, shadowOf(com).getResultCode());

        JsonObject k = stored("equipmentUpkeeps", "Id", id);
        // Completion moves the plan from State 1 to State 2.
        assertEquals(2, Json.num(k, "State"));
        assertEquals("赵磊", Json.str(k, "KeepUser"));
        assertEquals("高低压侧绝缘良好，紧固接线端子", Json.str(k, "KeepInfo"));
        assertEquals(4.5, Json.dbl(k, "KeepHours"), 0.001);
        assertEquals("2026-07-01 13:30:00", Json.str(k, "EndDate"));
        // The outside-unit checkbox was left unchecked, so IsOutUnit is stored false.
        assertFalse(Json.bool(k, "IsOutUnit"));

        handBack(plans, com);
        TestBackend.await(() -> rows(list).get(0).contains("已完成"));
        // A completed plan's row hides its complete button.
        assertEquals(View.GONE, row(list, "小区变压器").findViewById(R.id.tv_com).getVisibility());
    }

    @Test
    public void completingWithAnOutsideUnitButNoUnitShowsTheServersMessage() {
        String id = planUpkeep("EQ1002", "外委规则-" + UUID.randomUUID());
        // Opened directly with the plan's id, as the list's complete button would pass it.
        Activity com = Robolectric.buildActivity(EquipmentMaintainComActivity.class,
                new Intent().putExtra("id", id)).setup().get();
        Screens.tap(root(com), "保存");
        idle();
        // An empty form is refused on the screen before any request, asking for the upkeep person
        // first.
        assertEquals("请输入保养人", toast());
        type(com, R.id.et_user, "赵磊");
        type(com, R.id.et_name, "水泵保养");
        type(com, R.id.et_detail, "更换机封");
        ((CheckBox) com.findViewById(R.id.checkbox_yes)).setChecked(true);
        Screens.tap(root(com), "保存");
        TestBackend.await(() -> "请填写外委单位".equals(toast()));
        assertFalse(com.isFinishing());
        // The refused completion leaves the plan at State 1.
        assertEquals(1, Json.num(stored("equipmentUpkeeps", "Id", id), "State"));
    }

    // ---- an upkeep's detail ----

    @Test
    public void anUpkeepsDetailShowsThePlanAndTheCompletion() {
        String content = "详情测试-" + UUID.randomUUID();
        String id = planUpkeep("EQ1001", content);
        // Completed straight through the API, with outside unit set and named, so the detail has a
        // completion to show.
        PostEquimentMaintainBean done = new PostEquimentMaintainBean();
        done.setId(id);
        done.setKeepUser("陈建");
        done.setKeepContent("钢丝绳检查");
        done.setKeepInfo("钢丝绳无断丝");
        done.setKeepFee("200");
        done.setOutUnit(true);
        done.setOutUnitName("杭州奥立电梯有限公司");
        done.setToken(SharedPreferencesUtil.getInstance().getToken());
        assertEquals("1", api().FinishEquipmentUpkeep(done).blockingFirst().getStatus());

        Activity plans = Robolectric.buildActivity(EquipmentMaintainActivity.class).setup().get();
        RecyclerView list = plans.findViewById(R.id.recycler);
        TestBackend.await(() -> rows(list).size() > 0 && rows(list).get(0).contains("1栋1号客梯"));
        tapRow(list, "1栋1号客梯");
        Activity detail = next(plans);
        // The completion fields arrive with the detail's data, so the test waits for them first.
        TestBackend.await(() -> text(detail, R.id.tv_name1).equals("钢丝绳检查"));
        assertEquals(content, text(detail, R.id.tv_name));
        assertEquals("1栋1号客梯", text(detail, R.id.tv_sb));
        // The drafter id 1 and level id 1 sent by planUpkeep are shown as the backend's name and
        // level label.
        assertEquals("张伟", text(detail, R.id.tv_user));
        assertEquals("日常保养", text(detail, R.id.tv_level));
        assertEquals("2026-07-01 09:00至2026-07-01 11:00", text(detail, R.id.tv_time));
        assertEquals("按保养手册执行", text(detail, R.id.tv_standard));
        assertEquals("陈建", text(detail, R.id.tv_user4));
        // The fee sent as "200" is shown as a double, 200.0.
        assertEquals("200.0", text(detail, R.id.tv_feel1));
        // An outside unit is shown as 是.
        assertEquals("是", text(detail, R.id.tv_w));
    }

    // ---- record a repair ----

    @Test
    public void recordingARepairWithAPhotoStoresItAndItsDetailShowsIt() throws Exception {
        Activity repairs = Robolectric.buildActivity(EquipmentFunctionActivity.class).setup().get();
        RecyclerView list = repairs.findViewById(R.id.recycler);
        // Waits for the repair list to load before adding, so its later refresh can be told apart.
        TestBackend.await(() -> rows(list).size() > 0);

        click(repairs, R.id.btn_add);
        Activity add = next(repairs);
        click(add, R.id.tv_sb);
        Activity select = next(add);
        tapRow(select.findViewById(R.id.recyclerView), "1栋消防水泵");
        handBack(add, select);
        click(add, R.id.tv_plan_time);
        pickTime(2026, 6, 30, 15, 20);
        type(add, R.id.et_name, "水泵轴承更换");
        // Several people are typed comma-separated and stored as one string.
        type(add, R.id.et_person_name, "赵磊,王强");
        type(add, R.id.et_content, "运行噪音大");
        type(add, R.id.et_result, "更换轴承后运行正常");
        type(add, R.id.et_gs, "3");
        type(add, R.id.et_feel, "450");
        choosePhoto(add, R.id.img_pic1);
        // The save below must wait for the upload's answer, or the repair would be sent without
        // its photo.
        String photo = awaitUpload(add, R.id.img_pic1);
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);

        JsonObject m = stored("equipmentMaintains", "Content", "水泵轴承更换");
        assertNotNull(m);
        assertEquals("EQ1002", Json.str(m, "EquipmentId"));
        assertEquals("2026-06-30 15:20:00", Json.str(m, "MaintainDate"));
        assertEquals("赵磊,王强", Json.str(m, "MaintainUser"));
        assertEquals(3, Json.num(m, "Hours"));
        // The repair carries exactly one file, the upload just made, whose bytes are the picked
        // PNG.
        assertEquals(1, m.getAsJsonArray("Files").size());
        assertEquals(photo, Json.str(m.getAsJsonArray("Files").get(0).getAsJsonObject(), "FilePath"));
        assertTrue(storedFile(photo));

        handBack(repairs, add);
        // The list shows the repair with a 维修情况： prefix, and tapRow needs that full label.
        TestBackend.await(() -> rows(list).get(0).contains("维修情况：水泵轴承更换"));
        tapRow(list, "维修情况：水泵轴承更换");
        Activity detail = next(repairs);
        assertTrue(detail instanceof EquipmentFunctionDetailActivity);
        assertEquals("设备名称：1栋消防水泵", text(detail, R.id.tv_name));
        // The detail shows the time to the minute, without the stored seconds.
        assertEquals("维修时间：2026-06-30 15:20", text(detail, R.id.tv_time));
        assertEquals("处理结果：更换轴承后运行正常", text(detail, R.id.tv_result));
        // Whole hours are shown with the 小时 suffix, and the fee as a double.
        assertEquals("维修工时：3小时", text(detail, R.id.tv_gs));
        assertEquals("费用：450.0", text(detail, R.id.tv_feel));
    }

    @Test
    public void aRepairWithoutItsItemOrWithPartHoursIsRefused() {
        Activity repairs = Robolectric.buildActivity(EquipmentFunctionActivity.class).setup().get();
        click(repairs, R.id.btn_add);
        Activity add = next(repairs);
        // With nothing chosen, the item is the first thing the screen asks for.
        click(add, R.id.tv_save);
        assertEquals("请选择维修设备！", toast());

        click(add, R.id.tv_sb);
        Activity select = next(add);
        tapRow(select.findViewById(R.id.recyclerView), "南门监控主机");
        handBack(add, select);
        click(add, R.id.tv_plan_time);
        pickTime(2026, 6, 30, 10, 0);
        click(add, R.id.tv_save);
        // With an item and a time, the repair's name is asked for next.
        assertEquals("请输入维修项目！", toast());
        type(add, R.id.et_name, "工时规则");
        type(add, R.id.et_person_name, "赵磊");
        type(add, R.id.et_gs, "1.5");
        click(add, R.id.tv_save);
        // Awaited rather than read at once like the earlier messages, since this one appears only
        // later.
        TestBackend.await(() -> "维修工时请填写整数".equals(toast()));
        assertFalse(add.isFinishing());
        // The refused repair was not stored.
        assertEquals(null, stored("equipmentMaintains", "Content", "工时规则"));
    }

    // ---- inspections ----

    @Test
    public void inspectionsShowEachItemsLastResultAndItsHistoryByStateAndDay() {
        Activity inspect = Robolectric.buildActivity(EquipmentInspectActivity.class).setup().get();
        RecyclerView list = inspect.findViewById(R.id.recycler);
        // The inspection list loads after the backend answers, so the test waits for the lift's
        // row.
        TestBackend.await(() -> row(list, "1栋1号客梯") != null);
        String lift = String.join(" ", Screens.texts(row(list, "1栋1号客梯")));
        // Each row shows the item's latest inspection: its time, its state and who inspected.
        assertTrue(lift, lift.contains("最近巡检时间：2024-06-08 09:05") && lift.contains("异常") && lift.contains("巡检人：赵磊"));

        // The tap goes to linear_item inside the row, which opens the detail.
        row(list, "1栋1号客梯").findViewById(R.id.linear_item).performClick();
        idle();
        Activity detail = next(inspect);
        assertTrue(detail instanceof EquipmentInspectDetailActivity);
        assertEquals("设备编号：SB-1-001", text(detail, R.id.tv_e_code));
        RecyclerView notices = detail.findViewById(R.id.recycler);
        // Before any filter the detail lists two notices, the abnormal one first.
        TestBackend.await(() -> rows(notices).size() == 2);
        assertTrue(rows(notices).get(0).contains("情况：轿厢照明一盏不亮"));

        click(detail, R.id.tv_state);
        pick("正常");
        // Filtering by the 正常 state leaves the single normal notice.
        TestBackend.await(() -> rows(notices).size() == 1);
        assertTrue(rows(notices).get(0).contains("情况：运行平稳，无异响"));
        click(detail, R.id.tv_start_time);
        // A date-only pick as start day with the state filter still set; the list is then hidden
        // rather than shown empty.
        pickTime(2024, 6, 5);
        TestBackend.await(() -> !notices.isShown());
    }
}
