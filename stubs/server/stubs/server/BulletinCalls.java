package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): the community bulletin — notices
 * (公告) and news items (资讯) with their categories — as the Bulletin calls of the app read and
 * write them.
 *
 * Tables used: bulletins (notices and news items in one table, so that GetInfo, Line and Off find
 * either by its Id; internal keys Type 1 公告 / 2 资讯 and CreateUserId, the staff user who saved
 * it; StartTime/EndTime and CreateTime are kept raw, the *Times display forms are made when
 * answering), newsCategories (NewCategroyEntiy), users, xiaoqus.
 *
 * State: 0 草稿 (a news item as saved), 1 未上线 (a notice as saved), 2 已发布 (after Line),
 * 3 已下线 (after Off). Only published items are "shown": GetShowNotices also needs today to lie
 * within the notice's StartTime..EndTime. Lists are newest first.
 */
final class BulletinCalls {
    static final int NOTICE = 1;
    static final int NEWS = 2;
    static final int PUBLISHED = 2;
    static final int OFFLINE = 3;
    static final String[] STATES = {"草稿", "未上线", "已发布", "已下线"};
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    void register(Backend.Routes r) {
        r.add("Bulletin/GetShowNotices", this::getShowNotices);
        r.add("Bulletin/GetShowInformations", this::getShowInformations);
        r.add("Bulletin/GetInformations", this::getInformations);
        r.add("Bulletin/GetNotices", this::getNotices);
        r.add("Bulletin/GetInfo", this::getInfo);
        r.add("Bulletin/SaveInformation", this::saveInformation);
        r.add("Bulletin/SaveNotice", this::saveNotice);
        r.add("Bulletin/Line", this::line);
        r.add("Bulletin/Off", this::off);
        r.add("Bulletin/DelInfo", this::delInfo);
        r.add("Bulletin/GetAllInformationCategorys", this::getAllInformationCategorys);
        r.add("Bulletin/GetInformationCategorys", this::getInformationCategorys);
        r.add("Bulletin/GetInformationCategory", this::getInformationCategory);
        r.add("Bulletin/SaveInfoCategory", this::saveInfoCategory);
    }

    // ---- answers in the beans' shapes ----

    /** MessageManagerEntiy.ListBean: the stored item plus its category name, state text, author and display times. */
    static JsonObject itemOut(Request q, JsonObject b) {
        JsonObject c = Json.copy(b, "Type", "CreateUserId", "StartTime", "EndTime");
        int state = Json.num(b, "State");
        JsonObject cat = q.store.find("newsCategories", "Id", Json.str(b, "CategoryId"));
        JsonObject author = q.store.find("users", "UserId", Json.str(b, "CreateUserId"));
        c.addProperty("CategoryName", Json.str(cat, "Name"));
        c.addProperty("States", state >= 0 && state < STATES.length ? STATES[state] : "");
        c.addProperty("CreateUserName", Json.str(author, "RealName"));
        c.addProperty("CreateTimes", minute(Json.str(b, "CreateTime")));
        c.addProperty("StartTimes", PlaceCalls.day(Json.str(b, "StartTime")));
        c.addProperty("EndTimes", PlaceCalls.day(Json.str(b, "EndTime")));
        return c;
    }

    /** "2026-03-01 09:30:00" -> "2026-03-01 09:30". */
    static String minute(String time) {
        return time == null || time.length() < 16 ? time : time.substring(0, 16);
    }

    /** MessageManagerEntiy: {List: the rows of the page}. */
    static JsonObject page(Request q, List<JsonObject> rows) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : q.page(rows)) out.add(itemOut(q, b));
        return Json.obj("List", out);
    }

    /** The items of one kind in the communities of the request, newest first. */
    static List<JsonObject> items(Request q, Set<String> scope, int type) {
        List<JsonObject> rows = Json.filter(q.store.table("bulletins"),
                b -> Json.num(b, "Type") == type && scope.contains(Json.str(b, "XiaoquId")));
        rows.sort(Comparator.comparing((JsonObject b) -> String.valueOf(Json.str(b, "CreateTime")))
                .thenComparingInt(b -> Json.num(b, "Id")).reversed());
        return rows;
    }

    static LocalDate date(String text, String label) throws ApiError {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DAY);
        } catch (DateTimeParseException e) {
            throw new ApiError(label + "格式不正确");
        }
    }

    /** True while today lies within the notice's StartTime..EndTime (an open end counts as open). */
    static boolean current(JsonObject b) {
        String today = LocalDate.now().format(DAY);
        String start = PlaceCalls.day(Json.str(b, "StartTime"));
        String end = PlaceCalls.day(Json.str(b, "EndTime"));
        return (start == null || start.isEmpty() || start.compareTo(today) <= 0)
                && (end == null || end.isEmpty() || end.compareTo(today) >= 0);
    }

    /** A stored item the user may see, by its id (sent as "id"). */
    static JsonObject item(Request q, JsonObject user) throws ApiError {
        JsonObject b = q.store.find("bulletins", "Id", q.need("id", "id"));
        if (b == null) throw new ApiError("公告或资讯不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(b, "XiaoquId"));
        return b;
    }

    /** Plain text of HTML content, for the summary a news row shows. */
    static String summary(String content) {
        String text = content.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replaceAll("\\s+", " ").trim();
        return text.length() > 60 ? text.substring(0, 60) + "…" : text;
    }

    static boolean flag(Request q, String name) {
        String v = q.str(name);
        return v != null && (v.trim().equalsIgnoreCase("true") || v.trim().equals("1"));
    }

    // ---- notices and news ----

    /** Published notices of the community that are current today (the Home ticker, the community tab). */
    private Object getShowNotices(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : items(q, scope, NOTICE)) {
            if (Json.num(b, "State") == PUBLISHED && current(b)) out.add(itemOut(q, b));
        }
        return out;
    }

    /** Published news of the community, one page (the community tab asks page 1 of 3). */
    private Object getShowInformations(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        return page(q, Json.filter(items(q, scope, NEWS), b -> Json.num(b, "State") == PUBLISHED));
    }

    /**
     * News of the community in every state, one page. Optional filters: searchContent in the
     * title (searchType 1, the default), the author's name (2) or the category name (3), and
     * startDate/endDate ("yyyy-MM-dd HH:mm") bounding CreateTime.
     */
    private Object getInformations(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        int type = q.num("searchType", 1);
        String search = q.str("searchContent");
        String from = q.has("startDate") ? q.str("startDate").trim() : null;
        String to = q.has("endDate") ? q.str("endDate").trim() : null;
        if (from != null && to != null && from.compareTo(to) > 0) throw new ApiError("开始时间不能晚于结束时间");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : items(q, scope, NEWS)) {
            String created = minute(Json.str(b, "CreateTime"));
            if (from != null && created.compareTo(from) < 0) continue;
            if (to != null && created.compareTo(to) > 0) continue;
            JsonObject out = itemOut(q, b);
            String key = type == 2 ? "CreateUserName" : type == 3 ? "CategoryName" : "Title";
            if (!Json.matches(out, search, key)) continue;
            rows.add(b);
        }
        return page(q, rows);
    }

    /** Notices of the community in every state, one page. */
    private Object getNotices(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        return page(q, items(q, scope, NOTICE));
    }

    /** One notice or news item by id. */
    private Object getInfo(Request q) throws ApiError {
        return itemOut(q, item(q, q.user()));
    }

    /**
     * Creates a news item (no Id) or changes the one with the Id: XiaoquId, CategoryId (a category
     * of that community in use), Title, Content, TitlePic, State. Answers the item's id.
     */
    private Object saveInformation(Request q) throws ApiError {
        JsonObject user = q.user();
        q.need("XiaoquId", "小区");
        int xiaoquId = q.num("XiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        String categoryId = q.need("CategoryId", "资讯分类");
        String title = q.need("Title", "资讯标题");
        String content = q.need("Content", "资讯内容");
        JsonObject cat = q.store.find("newsCategories", "Id", categoryId);
        if (cat == null || Json.num(cat, "XiaoquId") != xiaoquId) throw new ApiError("资讯分类不存在");
        if (!Json.bool(cat, "IsUse")) throw new ApiError("该资讯分类已停用");
        JsonObject b = saveTarget(q, user, NEWS);
        b.addProperty("XiaoquId", xiaoquId);
        b.addProperty("CategoryId", Json.num(cat, "Id"));
        b.addProperty("Title", title);
        b.addProperty("Summary", summary(content));
        b.addProperty("Content", content);
        b.addProperty("TitlePic", q.has("TitlePic") ? q.str("TitlePic").trim() : "");
        b.addProperty("State", q.num("State", 0));
        return Reply.ok("保存成功", Json.str(b, "Id"));
    }

    /**
     * Creates a notice (Id 0 or none) or changes the one with the Id: XiaoquId, Title, Content,
     * StartTime/EndTime ("yyyy-MM-dd", the end not before the start), TitlePic, State and the
     * audience IsMerchant (staff) / IsOnwer (owners), at least one of them. Answers the id.
     */
    private Object saveNotice(Request q) throws ApiError {
        JsonObject user = q.user();
        q.need("XiaoquId", "小区");
        int xiaoquId = q.num("XiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        String title = q.need("Title", "公告标题");
        String content = q.need("Content", "公告内容");
        LocalDate start = date(q.need("StartTime", "开始时间"), "开始时间");
        LocalDate end = date(q.need("EndTime", "结束时间"), "结束时间");
        if (end.isBefore(start)) throw new ApiError("结束时间不能早于开始时间");
        boolean merchant = flag(q, "IsMerchant");
        boolean owner = flag(q, "IsOnwer");
        if (!merchant && !owner) throw new ApiError("请选择公告对象");
        JsonObject b = saveTarget(q, user, NOTICE);
        b.addProperty("XiaoquId", xiaoquId);
        b.addProperty("Title", title);
        b.addProperty("Summary", summary(content));
        b.addProperty("Content", content);
        if (q.str("TitlePic") != null) b.addProperty("TitlePic", q.str("TitlePic").trim());
        b.addProperty("StartTime", start.format(DAY) + " 00:00:00");
        b.addProperty("EndTime", end.format(DAY) + " 23:59:59");
        b.addProperty("IsMerchant", merchant);
        b.addProperty("IsOnwer", owner);
        b.addProperty("State", q.num("State", 1));
        return Reply.ok("保存成功", Json.str(b, "Id"));
    }

    /** The stored item of this kind named by Id, or a new one (new id, author and time) when Id is 0 or absent. */
    private static JsonObject saveTarget(Request q, JsonObject user, int type) throws ApiError {
        int id = q.num("Id", 0);
        if (id != 0) {
            JsonObject b = q.store.find("bulletins", "Id", id);
            if (b == null || Json.num(b, "Type") != type) throw new ApiError(type == NOTICE ? "公告不存在" : "资讯不存在");
            PlaceCalls.xiaoqu(q, user, Json.num(b, "XiaoquId"));
            return b;
        }
        JsonObject b = Json.obj(
                "Id", q.store.nextId("bulletins", "Id"),
                "Type", type,
                "CreateUserId", Json.num(user, "UserId"),
                "CreateTime", LocalDateTime.now().format(AccountCalls.TIME));
        q.store.table("bulletins").add(b);
        return b;
    }

    /** Publishes (上线) a notice or news item; an expired notice must get a new end date first. */
    private Object line(Request q) throws ApiError {
        JsonObject b = item(q, q.user());
        if (Json.num(b, "State") == PUBLISHED) throw new ApiError("已经是发布状态");
        if (Json.num(b, "Type") == NOTICE) {
            String end = PlaceCalls.day(Json.str(b, "EndTime"));
            if (end != null && !end.isEmpty() && end.compareTo(LocalDate.now().format(DAY)) < 0) {
                throw new ApiError("公告已过期，请修改结束时间后再发布");
            }
        }
        b.addProperty("State", PUBLISHED);
        return Reply.ok("发布成功", Json.str(b, "Id"));
    }

    /** Takes a published notice or news item offline (下线). */
    private Object off(Request q) throws ApiError {
        JsonObject b = item(q, q.user());
        if (Json.num(b, "State") != PUBLISHED) throw new ApiError("未发布，无需下线");
        b.addProperty("State", OFFLINE);
        return Reply.ok("下线成功", Json.str(b, "Id"));
    }

    // ---- news categories ----

    static List<JsonObject> categories(Request q, Set<String> scope, boolean inUseOnly) {
        List<JsonObject> rows = Json.filter(q.store.table("newsCategories"),
                c -> scope.contains(Json.str(c, "XiaoquId")) && (!inUseOnly || Json.bool(c, "IsUse")));
        rows.sort(Comparator.comparingInt((JsonObject c) -> Json.num(c, "Sno")).thenComparingInt(c -> Json.num(c, "Id")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) out.add(Json.copy(c));
        return out;
    }

    /** Every category of the community, in use or not, in Sno order (the category screen). */
    private Object getAllInformationCategorys(Request q) throws ApiError {
        return categories(q, PlaceCalls.scope(q, q.user()), false);
    }

    /** The categories in use (the news form's picker). */
    private Object getInformationCategorys(Request q) throws ApiError {
        return categories(q, PlaceCalls.scope(q, q.user()), true);
    }

    private Object getInformationCategory(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject c = q.store.find("newsCategories", "Id", q.need("id", "id"));
        if (c == null) throw new ApiError("资讯分类不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(c, "XiaoquId"));
        return Json.copy(c);
    }

    /**
     * Creates a category (no Id) or changes the one with the Id: XiaoquId, Name (unique in the
     * community), Sno (0 when not sent), IsUse "true"/"false".
     */
    private Object saveInfoCategory(Request q) throws ApiError {
        JsonObject user = q.user();
        q.need("XiaoquId", "小区");
        int xiaoquId = q.num("XiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        String name = q.need("Name", "分类名称");
        int sno = q.num("Sno", 0);
        int id = q.num("Id", 0);
        JsonObject c;
        if (id != 0) {
            c = q.store.find("newsCategories", "Id", id);
            if (c == null) throw new ApiError("资讯分类不存在");
            PlaceCalls.xiaoqu(q, user, Json.num(c, "XiaoquId"));
        } else {
            c = null;
        }
        for (JsonObject other : q.store.where("newsCategories", "XiaoquId", xiaoquId)) {
            if (other != c && name.equals(Json.str(other, "Name"))) throw new ApiError("该分类名称已存在");
        }
        if (c == null) {
            JsonObject company = q.store.single("company");
            c = Json.obj("Id", q.store.nextId("newsCategories", "Id"),
                    "MerchantId", Json.num(company, "MerchantId"),
                    "CompanyId", Json.num(company, "CompanyId"));
            q.store.table("newsCategories").add(c);
        }
        c.addProperty("XiaoquId", xiaoquId);
        c.addProperty("Name", name);
        c.addProperty("Sno", sno);
        c.addProperty("IsUse", flag(q, "IsUse"));
        return Reply.ok("保存成功", Json.str(c, "Id"));
    }

    /**
     * Deletes a news category (the app's only caller, the category list, sends a category's Id);
     * one that news items still use is kept.
     */
    private Object delInfo(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject c = q.store.find("newsCategories", "Id", q.need("Id", "Id"));
        if (c == null) throw new ApiError("资讯分类不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(c, "XiaoquId"));
        for (JsonObject b : q.store.table("bulletins")) {
            if (Json.num(b, "Type") == NEWS && Json.is(b, "CategoryId", Json.str(c, "Id"))) {
                throw new ApiError("该分类下还有资讯，不能删除");
            }
        }
        q.store.delete("newsCategories", "Id", Json.str(c, "Id"));
        return Reply.ok("删除成功", Json.str(c, "Id"));
    }
}
