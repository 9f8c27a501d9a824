package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): the gate registers of a
 * community — visitors (来访登记) and goods carried in and out (物品进出).
 *
 * Tables used: visitorRegistrations {Id, MerchantId, CompanyId, XiaoquId, PropertyId, OwnerName,
 * Visitor, IdCard, Mobile, VisitorTime, LeaveTime, Content, Remark, Pic1, Pic2, CreateUserId,
 * CreateTime}, articleRegistrations {Id, MerchantId, CompanyId, XiaoquId, PropertyId, ArticleName,
 * Count, CarryUserName, IdCard, Mobile, InTime, OutTime, DutyUserId, Remark, CreateUserId,
 * CreateTime}, rooms, builds, floors, users. Room, building and duty staff names are looked up
 * when answering.
 */
final class RegistrationCalls {

    void register(Backend.Routes r) {
        r.add("Xiaoqu/GetVisitorRegistrations", this::getVisitorRegistrations);
        r.add("Xiaoqu/SaveVisitorRegistration", this::saveVisitorRegistration);
        r.add("Xiaoqu/GetArticleRegistrations", this::getArticleRegistrations);
        r.add("Xiaoqu/SaveArticleRegistration", this::saveArticleRegistration);
    }

    // ---- shared ----

    /** The record with names, plus the building / floor / room of its PropertyId when it has one. */
    private static JsonObject out(Request q, JsonObject r) {
        JsonObject c = SecurityEventCalls.withNames(q, r);
        JsonObject room = q.store.find("rooms", "PropertyId", Json.str(r, "PropertyId"));
        if (room != null) {
            JsonObject b = q.store.find("builds", "BuildId", Json.str(room, "BuildId"));
            JsonObject f = q.store.find("floors", "FloorId", Json.str(room, "FloorId"));
            c.addProperty("BuildId", Json.str(room, "BuildId"));
            c.addProperty("BuildName", Json.str(b, "BuildName"));
            c.addProperty("BuildCode", Json.str(b, "BuildCode"));
            c.addProperty("FloorId", Json.str(room, "FloorId"));
            c.addProperty("FloorName", Json.str(f, "FloorName"));
            c.addProperty("FloorCode", Json.str(f, "FloorCode"));
            c.addProperty("RoomName", Json.str(room, "RoomName"));
            c.addProperty("RoomCode", Json.str(room, "RoomCode"));
            c.addProperty("Rooms", Json.str(room, "RoomName"));
            c.addProperty("RoomCodes", Json.str(room, "PropertyCode"));
        }
        return c;
    }

    /** Rows of the table in scope that match the search and whose dateKey lies in the range, newest first. */
    private static List<JsonObject> list(Request q, String table, String[][] searchKeys, String dateKey) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        int type = q.num("searchType", 1);
        String[] keys = searchKeys[type >= 1 && type <= searchKeys.length ? type - 1 : 0];
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : q.store.table(table)) {
            if (!scope.contains(Json.str(r, "XiaoquId"))) continue;
            if (!Json.matches(r, q.str("searchContent"), keys)) continue;
            if (!SecurityEventCalls.inDays(Json.str(r, dateKey), q.str("startDate"), q.str("endDate"))) continue;
            rows.add(r);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, dateKey))).reversed());
        return rows;
    }

    /** The record to save: a new one (empty Id) added to the table, or the stored one with that Id. */
    private static JsonObject record(Request q, JsonObject user, String table, String missing) throws ApiError {
        String id = q.has("Id") ? q.str("Id").trim() : "";
        if (id.isEmpty()) {
            JsonObject company = q.store.single("company");
            JsonObject r = new JsonObject();
            r.addProperty("Id", String.valueOf(q.store.nextId(table, "Id")));
            r.addProperty("MerchantId", Json.num(company, "MerchantId"));
            r.addProperty("CompanyId", Json.num(company, "CompanyId"));
            r.addProperty("CreateUserId", Json.num(user, "UserId"));
            r.addProperty("CreateTime", LocalDateTime.now().format(AccountCalls.TIME));
            q.store.table(table).add(r);
            return r;
        }
        JsonObject r = q.store.find(table, "Id", id);
        if (r == null) throw new ApiError(missing);
        PlaceCalls.xiaoqu(q, user, Json.num(r, "XiaoquId"));
        return r;
    }

    /** The community sent as XiaoquId, checked. */
    private static int xiaoquId(Request q, JsonObject user) throws ApiError {
        int id = q.num("XiaoquId", 0);
        if (id <= 0) throw new ApiError("请选择小区");
        PlaceCalls.xiaoqu(q, user, id);
        return id;
    }

    /** The room sent as PropertyId (null when none), which must be in the community. */
    private static String room(Request q, int xiaoquId) throws ApiError {
        String id = SecurityEventCalls.opt(q, "PropertyId");
        if (id == null) return null;
        JsonObject room = q.store.find("rooms", "PropertyId", id);
        if (room == null || Json.num(room, "XiaoquId") != xiaoquId) throw new ApiError("房间不存在或不属于该小区");
        return id;
    }

    // ---- visitors ----

    /** searchType: 1 visitor, 2 person visited, 3 ID card, 4 mobile, 5 reason. */
    private Object getVisitorRegistrations(Request q) throws ApiError {
        List<JsonObject> rows = list(q, "visitorRegistrations", new String[][]{
                {"Visitor"}, {"OwnerName"}, {"IdCard"}, {"Mobile"}, {"Content"}}, "VisitorTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : q.page(rows)) out.add(out(q, r));
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    private Object saveVisitorRegistration(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = xiaoquId(q, user);
        String visitor = q.need("Visitor", "来访人姓名");
        String owner = q.need("OwnerName", "被访人姓名");
        String mobile = q.need("Mobile", "联系电话");
        if (!mobile.matches("\\d{11}")) throw new ApiError("联系电话格式错误");
        String in = q.need("VisitorTime", "来访时间");
        String content = q.need("Content", "事由");
        String leave = SecurityEventCalls.opt(q, "LeaveTime");
        if (leave != null && leave.compareTo(in) < 0) throw new ApiError("离开时间不能小于来访时间");
        String room = room(q, xiaoquId);
        JsonObject r = record(q, user, "visitorRegistrations", "来访登记不存在");
        r.addProperty("XiaoquId", xiaoquId);
        r.addProperty("PropertyId", room);
        r.addProperty("Visitor", visitor);
        r.addProperty("OwnerName", owner);
        r.addProperty("Mobile", mobile);
        r.addProperty("IdCard", SecurityEventCalls.opt(q, "IdCard"));
        r.addProperty("VisitorTime", in);
        r.addProperty("LeaveTime", leave);
        r.addProperty("Content", content);
        r.addProperty("Pic1", SecurityEventCalls.opt(q, "Pic1"));
        r.addProperty("Pic2", SecurityEventCalls.opt(q, "Pic2"));
        return Reply.ok("保存成功", Json.str(r, "Id"));
    }

    // ---- goods ----

    /** searchType: 1 goods, 2 carrier, 3 ID card, 4 mobile. */
    private Object getArticleRegistrations(Request q) throws ApiError {
        List<JsonObject> rows = list(q, "articleRegistrations", new String[][]{
                {"ArticleName"}, {"CarryUserName"}, {"IdCard"}, {"Mobile"}}, "OutTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : q.page(rows)) {
            JsonObject c = out(q, r);
            JsonObject duty = q.store.find("users", "UserId", Json.str(r, "DutyUserId"));
            c.addProperty("DutyUserName", Json.str(duty, "RealName"));
            c.addProperty("DutyRealName", Json.str(duty, "RealName"));
            out.add(c);
        }
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    private Object saveArticleRegistration(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = xiaoquId(q, user);
        String carrier = q.need("CarryUserName", "携带人姓名");
        String article = q.need("ArticleName", "物品名称");
        String mobile = q.need("Mobile", "联系电话");
        String out = q.need("OutTime", "带出时间");
        String in = SecurityEventCalls.opt(q, "InTime");
        if (in != null && out.compareTo(in) < 0) throw new ApiError("带出时间不能小于带入时间");
        int count = q.num("Count", 0);
        if (count < 0) throw new ApiError("物品数量不能小于0");
        JsonObject duty = q.store.find("users", "UserId", q.need("DutyUserId", "值班人员"));
        if (duty == null || Json.num(duty, "TheState") != 1 || !Json.strings(duty, "XiaoquIds").contains(String.valueOf(xiaoquId))) {
            throw new ApiError("值班人员不存在或不属于该小区");
        }
        String room = room(q, xiaoquId);
        JsonObject r = record(q, user, "articleRegistrations", "物品进出记录不存在");
        r.addProperty("XiaoquId", xiaoquId);
        r.addProperty("PropertyId", room);
        r.addProperty("ArticleName", article);
        r.addProperty("Count", count);
        r.addProperty("CarryUserName", carrier);
        r.addProperty("IdCard", SecurityEventCalls.opt(q, "IdCard"));
        r.addProperty("Mobile", mobile);
        r.addProperty("InTime", in);
        r.addProperty("OutTime", out);
        r.addProperty("DutyUserId", Json.num(duty, "UserId"));
        r.addProperty("Remark", SecurityEventCalls.opt(q, "Remark"));
        return Reply.ok("保存成功", Json.str(r, "Id"));
    }
}
