/*
 * Runs the community, notice and news jobs through the app's screens against the backend
 * replacement, after logging in with a seeded account. Some tests seed or change rows through the
 * API or the shared store, then read the store again to check what the screens saved. Screens that
 * open other screens are followed with Screens.next. Results are passed back with returnResult, so
 * a list reloads after its add or edit form closes. The private helpers at the end act as a person
 * would on these screens: they pick dates on the dialog's wheels, pull a list up, wait for a
 * drop-down and find a row or a fragment.
 */
package com.calnenex.Property;

import static com.calnenex.Property.Screens.api;
import static com.calnenex.Property.Screens.awaitToast;
import static com.calnenex.Property.Screens.click;
import static com.calnenex.Property.Screens.collectWheels;
import static com.calnenex.Property.Screens.find;
import static com.calnenex.Property.Screens.idle;
import static com.calnenex.Property.Screens.intent;
import static com.calnenex.Property.Screens.main;
import static com.calnenex.Property.Screens.openTab;
import static com.calnenex.Property.Screens.pickFromDropDown;
import static com.calnenex.Property.Screens.returnResult;
import static com.calnenex.Property.Screens.root;
import static com.calnenex.Property.Screens.shows;
import static com.calnenex.Property.Screens.start;
import static com.calnenex.Property.Screens.stored;
import static com.calnenex.Property.Screens.tapRow;
import static com.calnenex.Property.Screens.token;
import static com.calnenex.Property.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnenex.Property.iu.activity.CommunityActivity;
import com.calnenex.Property.iu.activity.CommunityDetailActivity;
import com.calnenex.Property.iu.activity.CommunityNewActivity;
import com.calnenex.Property.iu.activity.MessageAddActivity;
import com.calnenex.Property.iu.activity.MessageDetailActivity;
import com.calnenex.Property.iu.activity.MessageManagerActivity;
import com.calnenex.Property.iu.activity.NewAddActivity;
import com.calnenex.Property.iu.activity.NewCategoryActivity;
import com.calnenex.Property.iu.activity.NewCategoryAddActivity;
import com.calnenex.Property.iu.activity.NewManagerActivity;
import com.calnenex.Property.iu.activity.OwnerManagerActivity;
import com.calnenex.Property.iu.activity.PhotoViewActivity;
import com.calnenex.Property.iu.fragment.CommunityFragment;
import com.calnenex.Property.iu.fragment.HomeFragment;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.widget.SwitchButton;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.pribevia.statelayout.StateLayout;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Store;

/**
 * The community, notice and news jobs through the app's own screens against
 * the backend replacement: Home's ticker, the community tab, reading, the news and notice lists,
 * managing news and categories, publishing notices, and the picture preview.
 */
@RunWith(RobolectricTestRunner.class)
public class BulletinJobsTest {

    @Before
    public void setUp() {
        // Logs in before each test, so token() and the stored community have values for both the
        // screens and the direct API calls.
        TestBackend.loginAs("13800000001", 1);
    }

    // ---- Home ----

    @Test
    public void homeShowsTheCommunityAndTheCurrentPublishedNoticesInTheTicker() {
        MainActivity main = main();
        View view = fragment(main, HomeFragment.class).getView();
        TextView xiaoqu = view.findViewById(R.id.tv_xiaoqu);
        // The community name and the ticker load separately, so the test waits for each one before
        // reading it.
        TestBackend.await(() -> "阳光花园".contentEquals(xiaoqu.getText()));
        ViewFlipper ticker = view.findViewById(R.id.vp);
        TestBackend.await(() -> ticker.getChildCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ticker.getChildCount(); i++) {
            titles.add(((TextView) ticker.getChildAt(i).findViewById(R.id.tv_msg)).getText().toString());
        }
        assertTrue(titles.contains("关于小区二次供水设施清洗的通知"));
        // The two negative checks, as their messages say, show that the ticker leaves out an
        // expired notice and an unpublished one.
        assertFalse("expired", titles.contains("春节期间物业服务安排"));
        assertFalse("not published", titles.contains("电梯年度检验公告"));
        assertTrue(shows(view, "报修记录"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.linear_dbsx).getVisibility());
        assertEquals(1, SharedPreferencesUtil.getInstance().getXiaoQuId());

        TextView monthPaid = view.findViewById(R.id.tv_mm1);
        TestBackend.await(() -> monthPaid.getText().length() > 0);
        // Matches an optional minus sign, digits and at most two decimals. For example, "300" and
        // "-12.5" pass, but "1.234" fails.
        assertTrue(monthPaid.getText().toString().matches("-?\\d+(\\.\\d{1,2})?"));

        // Shows the first child before the click, so the detail that opens belongs to
        // titles.get(0), which the last assertion checks.
        ticker.setDisplayedChild(0);
        ticker.performClick();
        Activity detail = Screens.next(main);
        assertTrue(detail instanceof CommunityDetailActivity);
        assertTrue(shows(root(detail), "公告详情"));
        assertTrue(shows(root(detail), titles.get(0)));
    }

    @Test
    public void homeCommunityPickerStoresTheChosenCommunityAndReloadsItsNotices() {
        MainActivity main = main();
        View view = fragment(main, HomeFragment.class).getView();
        TextView xiaoqu = view.findViewById(R.id.tv_xiaoqu);
        ViewFlipper ticker = view.findViewById(R.id.vp);
        TestBackend.await(() -> "阳光花园".contentEquals(xiaoqu.getText()) && ticker.getChildCount() > 0);
        view.findViewById(R.id.linear_xiaoqu).performClick();
        idle();
        // pickFromDropDown(1) returns the offered names in their order and picks the second one,
        // so the list check and the switch to that community happen in one step.
        assertEquals(Arrays.asList("阳光花园", "翠湖苑"), pickFromDropDown(1));
        // Picking a community reloads the notices asynchronously, so the test waits for a notice
        // of the new community before it checks the old one is gone.
        TestBackend.await(() -> tickerTitles(ticker).contains("翠湖苑消防演练通知"));
        assertEquals("翠湖苑", xiaoqu.getText().toString());
        assertFalse(tickerTitles(ticker).contains("关于小区二次供水设施清洗的通知"));
        // The pick is stored in the shared preferences as both an id and a name, not just shown on
        // screen.
        assertEquals(2, SharedPreferencesUtil.getInstance().getXiaoQuId());
        assertEquals("翠湖苑", SharedPreferencesUtil.getInstance().getXiaoQuName());
    }

    /**
     * Reads the tv_msg text of every child the ticker holds at the time of the call. The await
     * above calls it again on each poll.
     */
    private static List<String> tickerTitles(ViewFlipper ticker) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < ticker.getChildCount(); i++) {
            titles.add(((TextView) ticker.getChildAt(i).findViewById(R.id.tv_msg)).getText().toString());
        }
        return titles;
    }

    // ---- community tab ----

    @Test
    public void communityTabShowsNoticesAndTheLatestThreeNewsAndOpensThem() {
        MainActivity main = main();
        openTab(main, "小区");
        View view = fragment(main, CommunityFragment.class).getView();
        RecyclerView notices = view.findViewById(R.id.recycler1);
        RecyclerView news = view.findViewById(R.id.recycler);
        TestBackend.await(() -> notices.getAdapter().getItemCount() > 0 && news.getAdapter().getItemCount() > 0);
        idle();
        assertTrue(shows(view, "社区公告"));
        assertTrue(shows(view, "关于小区二次供水设施清洗的通知"));
        // The tab shows at most three news items, however many exist.
        assertTrue(news.getAdapter().getItemCount() <= 3);
        assertTrue(shows(view, "垃圾分类宣传周活动"));
        assertFalse("draft", shows(view, "业主书法作品展征集"));

        // Opening the news row proves the detail shows its author as well as its heading.
        tapRow(view, "垃圾分类宣传周活动");
        Activity detail = Screens.next(main);
        assertTrue(shows(root(detail), "资讯详情"));
        assertTrue(shows(root(detail), "张伟"));

        tapRow(view, "业主管理");
        // Checks only the intent the main screen started. The owner screen itself is not launched.
        Intent owners = shadowOf(main).getNextStartedActivity();
        assertEquals(OwnerManagerActivity.class.getName(), owners.getComponent().getClassName());
    }

    @Test
    public void recreatedTabsStillShowTheToDosNoticesAndNews() {
        // Built with a controller, not Screens.main, so the test can recreate the same activity
        // later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CommonTabLayout tabs = controller.get().findViewById(R.id.tab_layout);
        TestBackend.await(() -> tabs.getTabCount() > 0);
        View home = fragment(controller.get(), HomeFragment.class).getView();
        TestBackend.await(() -> home.findViewById(R.id.linear_dbsx).getVisibility() == View.VISIBLE);
        openTab(controller.get(), "小区");
        // Recreating destroys the activity and builds it again. The views are looked up again
        // afterwards, because the old references belong to the destroyed instance.
        controller.recreate();
        View restored = fragment(controller.get(), HomeFragment.class).getView();
        TestBackend.await(() -> restored.findViewById(R.id.linear_dbsx).getVisibility() == View.VISIBLE);
        View view = fragment(controller.get(), CommunityFragment.class).getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.recycler1).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.recycler).getVisibility());
    }

    // ---- all news, all notices, paged ----

    @Test
    public void allNewsOfACommunityAreListed() {
        // The "id" extra selects the community, so only the second community's news should be
        // listed.
        Activity list = start(CommunityActivity.class, intent(CommunityActivity.class).putExtra("id", 2));
        TestBackend.await(() -> rows(list) > 0);
        assertTrue(shows(root(list), "社区资讯"));
        assertTrue(titles(list).contains("翠湖苑邻里节报名开始"));
        assertFalse(titles(list).contains("垃圾分类宣传周活动"));
    }

    @Test
    public void noticesArePagedTenAtATimeAndLoadMoreAppends() {
        // Seeds eleven current notices in the second community through the API, so the list has
        // more than one page of ten.
        for (int i = 1; i <= 11; i++) {
            Map<String, String> m = notice("分页公告" + i, "2026-01-01", "2030-12-31");
            m.put("XiaoquId", "2");
            assertEquals("1", api().SaveNotice(m).blockingFirst().getStatus());
        }
        Activity list = start(CommunityNewActivity.class, intent(CommunityNewActivity.class).putExtra("id", 2));
        // The first page holds ten rows, newest first, so the last seeded notice is on top.
        TestBackend.await(() -> rows(list) == 10);
        assertEquals("分页公告11", titles(list).get(0));
        int total;
        Store store = TestBackend.store();
        // The store is shared with the backend, so it is read under its lock. The count covers
        // every type-1 row of the second community, seeded ones included.
        synchronized (store) {
            total = (int) store.table("bulletins").stream()
                    .filter(r -> r.get("Type").getAsInt() == 1 && r.get("XiaoquId").getAsInt() == 2).count();
        }
        pullUp(list);
        // The list can hold at most two pages after one load-more. For example, 13 rows give 13,
        // and 25 rows give 20.
        TestBackend.await(() -> rows(list) == Math.min(total, 20));
        // Index 10 is the first row of the second page. The oldest seeded notice lands there
        // because the ten newer ones fill page one.
        assertEquals("分页公告1", titles(list).get(10));
    }

    // ---- manage news ----

    @Test
    public void manageNewsSearchesByTitleAndPutsADraftOnlineAndOffline() {
        // Creates a State 0 row through the API, so the list has a known draft to search for.
        assertEquals("1", api().SaveInformation(news("管理测试资讯", "用于上线下线")).blockingFirst().getStatus());
        Activity list = start(NewManagerActivity.class, intent(NewManagerActivity.class));
        TestBackend.await(() -> rows(list) > 0);
        assertTrue(shows(root(list), "资讯管理"));

        EditText search = list.findViewById(R.id.et_search);
        search.setText("管理测试");
        // Sends the keyboard's search action, which starts the search as the search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.await(() -> rows(list) == 1 && shows(root(list), "管理测试资讯"));
        assertTrue(shows(root(list), "草稿"));

        tapRow(root(list), "发布");
        TestBackend.await(() -> shows(root(list), "已发布") && shows(root(list), "下布"));
        // The store records each switch: State 2 after publishing and State 3 after taking the
        // item offline.
        assertEquals(2, storedByTitle("管理测试资讯").get("State").getAsInt());

        tapRow(root(list), "下布");
        TestBackend.await(() -> shows(root(list), "已下线"));
        assertEquals(3, storedByTitle("管理测试资讯").get("State").getAsInt());

        search.setText("没有这个标题");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match the list is empty. The list layout is then hidden, and the state layout
        // shows some text instead.
        TestBackend.await(() -> rows(list) == 0);
        idle();
        StateLayout state = list.findViewById(R.id.state_layout);
        assertEquals(View.GONE, list.findViewById(R.id.switch_layout).getVisibility());
        assertTrue(Screens.texts(state).size() > 0);
    }

    @Test
    public void manageNewsFiltersByCreationTime() {
        Activity list = start(NewManagerActivity.class, intent(NewManagerActivity.class));
        TestBackend.await(() -> rows(list) > 0);
        click(list, R.id.tv_start_time);
        // This picker has five wheels, so hour and minute are set along with the date.
        pickDate(2026, 6, 1, 0, 0);
        click(list, R.id.tv_end_time);
        pickDate(2026, 6, 30, 23, 59);
        TestBackend.await(() -> rows(list) == 1);
        assertEquals(Arrays.asList("夏季用电安全小贴士"), titles(list));
        // The chosen start is shown as "yyyy-MM-dd HH:mm", to the minute.
        assertEquals("2026-06-01 00:00", ((TextView) list.findViewById(R.id.tv_start_time)).getText().toString());
    }

    // ---- publish news ----

    @Test
    public void publishNewsWithCommunityCategoryAndPictureThenItIsListed() throws Exception {
        Activity manager = start(NewManagerActivity.class, intent(NewManagerActivity.class));
        click(manager, R.id.tv_add);
        Activity add = Screens.next(manager);
        assertTrue(add instanceof NewAddActivity);

        click(add, R.id.tv_xiaoqu);
        awaitDropDown("翠湖苑");
        // Picking index 0 chooses the first community, which later shows up as XiaoquId 1 in the
        // saved row.
        assertEquals(Arrays.asList("阳光花园", "翠湖苑"), pickFromDropDown(0));
        click(add, R.id.tv_categroy);
        awaitDropDown("社区活动");
        // With -1 the call only returns the offered names. The next call then picks from the same
        // drop-down.
        List<String> categories = pickFromDropDown(-1);
        assertFalse("a category not in use is not offered", categories.contains("生活服务"));
        pickFromDropDown(categories.indexOf("社区活动"));
        assertTrue(shows(root(add), "社区活动"));

        // the gallery hands back one compressed picture
        File pic = File.createTempFile("news", ".png");
        // Writes the bytes to a temporary .png file. Its path is set as both the original and the
        // compressed path of the picked media.
        Files.write(pic.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        LocalMedia media = LocalMedia.create();
        media.setPath(pic.getPath());
        media.setCompressed(true);
        media.setCompressPath(pic.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        Store store = TestBackend.store();
        // onActivityResult is protected, so it is called through reflection with setAccessible.
        // The picked list goes under the extra key "extra_result_media".
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(add, 188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        // The upload's answer loads the picture into the view (Glide's request tag); the store has
        // the upload before the app has the answer.
        View image = add.findViewById(R.id.img_url);
        // The Glide tag on the image view appears only after the upload's answer, so it serves as
        // the sign that the picture is ready.
        TestBackend.await(() -> image.getTag(R.id.glide_custom_view_target_tag) != null);
        idle();

        type(add, R.id.et_title, "新发布的社区资讯");
        type(add, R.id.et_content, "周末在中心花园有露天电影。");
        click(add, R.id.tv_save);
        // The form finishes only when the save succeeds, so waiting for isFinishing waits for the
        // saved row.
        TestBackend.await(add::isFinishing);

        JsonObject saved = storedByTitle("新发布的社区资讯");
        assertNotNull(saved);
        assertEquals(1, saved.get("XiaoquId").getAsInt());
        assertEquals(0, saved.get("State").getAsInt());
        String titlePic = saved.get("TitlePic").getAsString();
        // The stored picture path starts with "Upload/" and points to a file the store really
        // holds.
        assertTrue(titlePic.startsWith("Upload/"));
        synchronized (store) {
            assertNotNull(store.file(titlePic));
        }

        // Hands the form's result back to the manager list, which then reloads and shows the new
        // item.
        returnResult(add, manager);
        TestBackend.await(() -> titles(manager).contains("新发布的社区资讯"));
    }

    @Test
    public void newsWithBlankContentShowsTheServersMessage() {
        Activity add = start(NewAddActivity.class, intent(NewAddActivity.class));
        click(add, R.id.tv_xiaoqu);
        awaitDropDown("阳光花园");
        pickFromDropDown(0);
        click(add, R.id.tv_categroy);
        awaitDropDown("物业动态");
        // The inner call reads the categories and the outer one picks the index of the wanted one.
        pickFromDropDown(pickFromDropDown(-1).indexOf("物业动态"));
        type(add, R.id.et_title, "空内容资讯");
        // Content of only spaces gets the server's message. The form stays open and nothing is
        // stored.
        type(add, R.id.et_content, "   ");
        click(add, R.id.tv_save);
        awaitToast("请填写资讯内容");
        assertFalse(add.isFinishing());
        assertNull(storedByTitle("空内容资讯"));
    }

    // ---- categories ----

    @Test
    public void categoriesAreListedAddedEditedAndDeleted() {
        Activity list = start(NewCategoryActivity.class, intent(NewCategoryActivity.class));
        TestBackend.await(() -> shows(root(list), "社区活动") && shows(root(list), "生活服务"));
        // rowOf limits each check to one row, so the label is read from that category's own row.
        assertTrue(shows(rowOf(list, "生活服务"), "不可用"));
        assertTrue(shows(rowOf(list, "社区活动"), "可用"));

        list.findViewById(R.id.tv_right).performClick();
        Activity add = Screens.next(list);
        assertTrue(add instanceof NewCategoryAddActivity);
        type(add, R.id.et_name, "临时分类");
        type(add, R.id.et_sort, "9");
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);
        JsonObject saved = stored("newsCategories", "Name", "临时分类");
        // Sno holds the typed sort value. A new category belongs to the first community and starts
        // out of use.
        assertEquals(9, saved.get("Sno").getAsInt());
        assertEquals(1, saved.get("XiaoquId").getAsInt());
        assertFalse(saved.get("IsUse").getAsBoolean());
        returnResult(add, list);
        TestBackend.await(() -> shows(root(list), "临时分类"));

        // edit: switch it into use
        tapRow(rowOf(list, "临时分类"), "编辑");
        Activity edit = Screens.next(list);
        // The edit form fills its fields asynchronously, so the test waits for the name before it
        // reads the switch.
        TestBackend.await(() -> "临时分类".contentEquals(((EditText) edit.findViewById(R.id.et_name)).getText()));
        SwitchButton inUse = edit.findViewById(R.id.sbtn);
        assertFalse(inUse.isChecked());
        inUse.performClick();
        click(edit, R.id.tv_save);
        TestBackend.await(edit::isFinishing);
        assertTrue(stored("newsCategories", "Name", "临时分类").get("IsUse").getAsBoolean());
        returnResult(edit, list);

        // a category news items use stays; an unused one goes
        tapRow(rowOf(list, "社区活动"), "删除");
        // Deleting a category that news items still use is refused with a toast, and the row
        // stays.
        awaitToast("该分类下还有资讯，不能删除");
        tapRow(rowOf(list, "临时分类"), "删除");
        TestBackend.await(() -> !shows(root(list), "临时分类"));
        assertNull(stored("newsCategories", "Name", "临时分类"));
    }

    @Test
    public void aCategoryNameIsUniqueInItsCommunity() {
        // Names are checked per community, so the duplicate is tried in community 1, where this
        // name already exists.
        Activity add = start(NewCategoryAddActivity.class, intent(NewCategoryAddActivity.class).putExtra("xiaoquId", 1));
        type(add, R.id.et_name, "物业动态");
        click(add, R.id.tv_save);
        awaitToast("该分类名称已存在");
        assertFalse(add.isFinishing());
    }

    // ---- notices ----

    @Test
    public void noticeManagementFromItsTileListsByCommunityCreatesPublishesAndEdits() {
        MainActivity main = main();
        openTab(main, "管理");
        tapRow(root(main), "公告管理");
        Activity list = Screens.next(main);
        assertTrue(list instanceof MessageManagerActivity);
        TextView label = list.findViewById(R.id.tv_xiaoqu_name);
        TestBackend.await(() -> "阳光花园".contentEquals(label.getText()) && rows(list) > 0);
        assertTrue(titles(list).contains("电梯年度检验公告"));

        click(list, R.id.tv_xiaoqu_name);
        // Switching the community label reloads the list with only the second community's notices.
        assertEquals(Arrays.asList("阳光花园", "翠湖苑"), pickFromDropDown(1));
        TestBackend.await(() -> titles(list).contains("翠湖苑消防演练通知"));
        assertEquals("翠湖苑", label.getText().toString());
        assertFalse(titles(list).contains("电梯年度检验公告"));

        // create
        click(list, R.id.tv_add);
        Activity add = Screens.next(list);
        assertTrue(add instanceof MessageAddActivity);
        click(add, R.id.linear_start_time);
        // The notice form's picker takes only year, month and day.
        pickDate(2026, 1, 1);
        click(add, R.id.linear_end_time);
        pickDate(2035, 6, 30);
        type(add, R.id.et_title, "翠湖苑停车场施工公告");
        type(add, R.id.et_desc, "停车场将分区施工，请按指示停放。");
        ((CheckBox) add.findViewById(R.id.rb2)).setChecked(true);
        click(add, R.id.tv_save);
        TestBackend.await(add::isFinishing);
        JsonObject saved = storedByTitle("翠湖苑停车场施工公告");
        assertEquals(2, saved.get("XiaoquId").getAsInt());
        // The end date is stored with 23:59:59 added, so the notice lasts to the end of its last
        // day.
        assertEquals("2035-06-30 23:59:59", saved.get("EndTime").getAsString());
        assertTrue(saved.get("IsOnwer").getAsBoolean());
        assertFalse(saved.get("IsMerchant").getAsBoolean());
        returnResult(add, list);
        TestBackend.await(() -> titles(list).contains("翠湖苑停车场施工公告"));

        // detail, publish
        int id = saved.get("Id").getAsInt();
        Activity detail = start(MessageDetailActivity.class, intent(MessageDetailActivity.class)
                .putExtra("Id", id).putExtra("xiaoquId", 2));
        // Waits for the audience label, which shows the detail has finished loading.
        TestBackend.await(() -> shows(root(detail), "业主"));
        assertTrue(shows(root(detail), "翠湖苑停车场施工公告"));
        // For a new notice only the publish button is enabled. After publishing, the other button
        // is enabled instead.
        assertTrue(detail.findViewById(R.id.btn_line).isEnabled());
        assertFalse(detail.findViewById(R.id.btn_unline).isEnabled());
        click(detail, R.id.btn_line);
        awaitToast("发布成功！");
        assertTrue(detail.isFinishing());
        assertEquals(2, storedByTitle("翠湖苑停车场施工公告").get("State").getAsInt());
        // Cross-checks through the API that the published notice is among those the community now
        // shows.
        List<MessageManagerEntiy.ListBean> shown = api().GetShowNotices(2, token()).blockingFirst().getData();
        assertTrue(shown.stream().anyMatch(n -> n.getTitle().equals("翠湖苑停车场施工公告")));

        // J20 edit, from the detail's "修改"
        Activity again = start(MessageDetailActivity.class, intent(MessageDetailActivity.class)
                .putExtra("Id", id).putExtra("xiaoquId", 2));
        TestBackend.await(() -> again.findViewById(R.id.btn_unline).isEnabled());
        again.findViewById(R.id.tv_right).performClick();
        Activity edit = Screens.next(again);
        TestBackend.await(() -> "翠湖苑停车场施工公告".contentEquals(((EditText) edit.findViewById(R.id.et_title)).getText()));
        // The edit form shows the end date without its time.
        assertEquals("2035-06-30", ((TextView) edit.findViewById(R.id.tv_end_time)).getText().toString());
        type(edit, R.id.et_title, "翠湖苑停车场施工公告（更新）");
        click(edit, R.id.tv_save);
        TestBackend.await(edit::isFinishing);
        // The same Id proves the edit updated the row rather than adding a new one.
        assertEquals(id, storedByTitle("翠湖苑停车场施工公告（更新）").get("Id").getAsInt());
    }

    @Test
    public void aNoticeWithABlankTitleShowsTheServersMessage() {
        Activity add = noticeForm("2026-01-01", "2026-12-31");
        type(add, R.id.et_title, "   ");
        type(add, R.id.et_desc, "内容");
        ((CheckBox) add.findViewById(R.id.rb1)).setChecked(true);
        click(add, R.id.tv_save);
        awaitToast("请填写公告标题");
        assertFalse(add.isFinishing());
    }

    @Test
    public void aNoticeEndingBeforeItStartsOrWithoutAudienceIsRefused() {
        // The end date comes before the start, so the save is refused.
        Activity add = noticeForm("2026-05-01", "2026-04-01");
        type(add, R.id.et_title, "日期反了的公告");
        type(add, R.id.et_desc, "内容");
        ((CheckBox) add.findViewById(R.id.rb1)).setChecked(true);
        click(add, R.id.tv_save);
        awaitToast("结束时间不能早于开始时间");

        Activity noAudience = noticeForm("2026-01-01", "2026-12-31");
        type(noAudience, R.id.et_title, "没有对象的公告");
        type(noAudience, R.id.et_desc, "内容");
        // No audience box is checked, so the save is refused with its own message and nothing is
        // stored.
        click(noAudience, R.id.tv_save);
        awaitToast("请选择公告对象");
        assertNull(storedByTitle("没有对象的公告"));
    }

    @Test
    public void anExpiredNoticeTakenOfflineCannotBePutOnlineAgain() {
        Map<String, String> m = notice("过期公告", "2025-01-01", "2025-01-31");
        // SaveNotice returns the new row's Id as a string.
        String id = api().SaveNotice(m).blockingFirst().getData();
        Store store = TestBackend.store();
        synchronized (store) {
            // Sets State 2 in the store directly, so the notice counts as published without going
            // through the screens.
            store.find("bulletins", "Id", id).addProperty("State", 2);
        }
        Activity detail = start(MessageDetailActivity.class, intent(MessageDetailActivity.class)
                .putExtra("Id", Integer.parseInt(id)).putExtra("xiaoquId", 1));
        TestBackend.await(() -> detail.findViewById(R.id.btn_unline).isEnabled());
        click(detail, R.id.btn_unline);
        // Taking it offline sets State 3.
        awaitToast("取消成功！");
        assertEquals(3, storedByTitle("过期公告").get("State").getAsInt());

        Activity again = start(MessageDetailActivity.class, intent(MessageDetailActivity.class)
                .putExtra("Id", Integer.parseInt(id)).putExtra("xiaoquId", 1));
        TestBackend.await(() -> again.findViewById(R.id.btn_line).isEnabled());
        click(again, R.id.btn_line);
        // Publishing it again is refused because its end date has passed.
        awaitToast("公告已过期，请修改结束时间后再发布");
        assertFalse(again.isFinishing());
    }

    // ---- picture preview ----

    @Test
    public void photoPreviewSwipesThePicturesAndDeletesTheShownOne() {
        ArrayList<String> imgs = new ArrayList<>(Arrays.asList("Upload/bulletin/news1.png", "Upload/bulletin/news2.png"));
        Activity photos = start(PhotoViewActivity.class, intent(PhotoViewActivity.class)
                .putStringArrayListExtra("imgs", imgs).putExtra("del", true));
        ViewPager pager = photos.findViewById(R.id.vp);
        // With a list of pictures the pager has one page per picture and the single image view is
        // hidden.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(View.GONE, photos.findViewById(R.id.img).getVisibility());
        pager.setCurrentItem(1);
        idle();
        // Deleting on page 1 confirms through the dialog. The result then carries the path of the
        // second picture.
        tapRow(root(photos), "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.tap(confirm.getWindow().getDecorView(), "确定");
        idle();
        assertTrue(photos.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        assertEquals("Upload/bulletin/news2.png", shadowOf(photos).getResultIntent().getStringExtra("url"));
    }

    @Test
    public void photoPreviewOfOnePictureOffersNoDeleteUnlessAsked() {
        // A single "url" extra shows the image view instead of the pager. Without "del" no delete
        // is offered.
        Activity photo = start(PhotoViewActivity.class, intent(PhotoViewActivity.class).putExtra("url", "Upload/bulletin/news1.png"));
        assertEquals(View.VISIBLE, photo.findViewById(R.id.img).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.vp).getVisibility());
        assertTrue(shows(root(photo), "图片预览"));
        assertFalse(shows(root(photo), "删除"));
    }

    // ---- helpers: what a person does on these screens ----

    private static View rowOf(Activity a, String text) {
        RecyclerView r = a.findViewById(R.id.recycler);
        // Searches only the rows the RecyclerView has attached, not the adapter's data, and throws
        // when none contains the text.
        for (int i = 0; i < r.getChildCount(); i++) {
            if (find(r.getChildAt(i), text) != null) return r.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static int rows(Activity a) {
        RecyclerView r = a.findViewById(R.id.recycler);
        // Returns 0 while no adapter is set, so awaits on a row count keep polling instead of
        // failing.
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** The titles of the list's rows (news and notices), all of them, shown or scrolled away. */
    private static List<String> titles(Activity a) {
        RecyclerView r = a.findViewById(R.id.recycler);
        List<String> out = new ArrayList<>();
        // Reads the adapter's data rather than its views, so rows scrolled away count too. Every
        // item is cast to MessageManagerEntiy.ListBean.
        for (Object o : ((BaseQuickAdapter<?, ?>) r.getAdapter()).getData()) {
            out.add(((MessageManagerEntiy.ListBean) o).getTitle());
        }
        return out;
    }

    /** Scrolls the list to its end and pulls it up, as a person asks for the next page. */
    private static void pullUp(Activity a) {
        RecyclerView r = a.findViewById(R.id.recycler);
        // Scrolls to the last row first, so the pull-up happens at the end of the list.
        r.scrollToPosition(r.getAdapter().getItemCount() - 1);
        idle();
        View layout = a.findViewById(R.id.switch_layout);
        long t = SystemClock.uptimeMillis();
        // Drags upward from y 900 to y 100: one down, sixteen moves 50 pixels apart from 850 to
        // 100, then one up. All events share one timestamp.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 900, 0));
        for (int y = 850; y >= 100; y -= 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        idle();
    }

    private static void awaitDropDown(String row) {
        // pickFromDropDown throws AssertionError while no drop-down is shown. That case counts as
        // not yet, so the await keeps polling.
        TestBackend.await(() -> {
            try {
                return pickFromDropDown(-1).contains(row);
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    /** Turns the wheels of the date picker shown last (year, month, day[, hour, minute]) and confirms. */
    private static void pickDate(int... values) {
        // Sets the wheels in the order they are collected. Values beyond the wheel count fail, and
        // wheels without a value keep theirs.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private Activity noticeForm(String start, String end) {
        Activity add = start(MessageAddActivity.class, intent(MessageAddActivity.class).putExtra("xiaoquId", 1));
        // Splits "yyyy-MM-dd" into three parts for a date-only picker, so each argument must have
        // that shape.
        String[] s = start.split("-");
        String[] e = end.split("-");
        click(add, R.id.linear_start_time);
        pickDate(Integer.parseInt(s[0]), Integer.parseInt(s[1]), Integer.parseInt(s[2]));
        click(add, R.id.linear_end_time);
        pickDate(Integer.parseInt(e[0]), Integer.parseInt(e[1]), Integer.parseInt(e[2]));
        return add;
    }

    /**
     * Returns the first fragment of the given type that the activity's fragment manager holds, or
     * fails the test.
     */
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static JsonObject storedByTitle(String title) {
        // Looks the title up in the same "bulletins" table, which holds both notices and news.
        return stored("bulletins", "Title", title);
    }

    private static Map<String, String> notice(String title, String start, String end) {
        // Builds an API request for a new notice (Id 0) in community 1. The notice is in State 1,
        // goes to both audiences and uses the given start and end dates.
        Map<String, String> m = new HashMap<>();
        m.put("Id", "0");
        m.put("XiaoquId", "1");
        m.put("Title", title);
        m.put("Content", "内容");
        m.put("StartTime", start);
        m.put("EndTime", end);
        m.put("State", "1");
        m.put("IsMerchant", "true");
        m.put("IsOnwer", "true");
        m.put("token", token());
        return m;
    }

    private static Map<String, String> news(String title, String content) {
        // Builds an API request for a draft (State 0) news item in community 1, with category 2
        // and no title picture.
        Map<String, String> m = new HashMap<>();
        m.put("XiaoquId", "1");
        m.put("CategoryId", "2");
        m.put("Title", title);
        m.put("TitlePic", "");
        m.put("Content", content);
        m.put("State", "0");
        m.put("token", token());
        return m;
    }
}
