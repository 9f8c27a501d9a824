package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): greening (绿化) — checks of the
 * green areas (绿化检查), greening events (绿化管理) and the dispatch of a failed check as a work
 * order. ClearCalls serves cleaning (保洁) with the same rules over its own tables (see Kind).
 *
 * Tables used (greening / cleaning): greenAreas / clearAreas (ValuesEntiy value+label, XiaoquId:
 * the areas of a community), greenCheckResults / clearCheckResults (1 合格, 2 不合格, 3 整改),
 * greenEventTypes / clearTypes, greenEventStates / clearStates (1 计划中, 2 进行中, 3 已完成,
 * 4 暂停, 5 取消), greenChecks / clearChecks (GreenCheckEntiy.ListBean; OrderId the work order a
 * dispatch made), greenEvents / cleanRecords (GreenManagerEntiy.ListBean; the event's title is
 * EventName for greening and Name for cleaning).
 * A dispatch adds a work order through MaintainCalls.addOrder (OrderType 3 绿化 / 2 保洁,
 * BusinessId the check's Id) and marks the check 整改 (3); a check that passed (1) or whose order
 * is not finished yet is not dispatched.
 */
final class GreeningCalls {
    /** The names one area uses. */
    static final class Kind {
        final String word;
        final String checks;
        final String events;
        final String areas;
        final String results;
        final String types;
        final String states;
        final String titleKey;
        final int orderType;

        Kind(String word, String checks, String events, String areas, String results, String types,
             String states, String titleKey, int orderType) {
            this.word = word;
            this.checks = checks;
            this.events = events;
            this.areas = areas;
            this.results = results;
            this.types = types;
            this.states = states;
            this.titleKey = titleKey;
            this.orderType = orderType;
        }
    }

    static final Kind GREEN = new Kind("绿化", "greenChecks", "greenEvents", "greenAreas", "greenCheckResults",
            "greenEventTypes", "greenEventStates", "EventName", 3);
    static final Kind CLEAN = new Kind("保洁", "clearChecks", "cleanRecords", "clearAreas", "clearCheckResults",
            "clearTypes", "clearStates", "Name", 2);
    /** CheckResult of a check that passed, and of one being put right after a dispatch. */
    static final int PASSED = 1;
    static final int RECTIFYING = 3;

    private final Kind k;

    GreeningCalls() {
        this(GREEN);
    }

    GreeningCalls(Kind kind) {
        this.k = kind;
    }

    void register(Backend.Routes r) {
        r.add("Greening/GetGreeningCheckList", this::checkList);
        r.add("Greening/GetGreenCheckInfo", this::checkInfo);
        r.add("Greening/GetSelectEventAreas", this::areas);
        r.add("Greening/GetSelectCheckResults", q -> values(q, k.results));
        r.add("Greening/SaveGreeningCheck", this::saveCheck);
        r.add("Greening/DelGreenCheck", this::delCheck);
        r.add("Greening/GetGreeningEventList", this::eventList);
        r.add("Greening/GetSelectEventTypes", q -> values(q, k.types));
        r.add("Greening/GetSelectEventStates", q -> values(q, k.states));
        r.add("Greening/SaveGreeningEvent", this::saveEvent);
        r.add("Greening/DelGreenEvent", this::delEvent);
        r.add("Maintain/SaveMaintainOrderByGreen", this::dispatch);
    }

    // ---- helpers ----

    /** ValuesEntiy rows of a lookup table, as stored (the pickers send no user context). */
    static List<JsonObject> values(Request q, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : q.store.table(table)) out.add(Json.obj("value", Json.str(v, "value"), "label", Json.str(v, "label")));
        return out;
    }

    static String label(Request q, String table, Object value) {
        JsonObject v = q.store.find(table, "value", value);
        return v == null ? "" : Json.str(v, "label");
    }

    /** The area's label, when it is an area of the community. */
    private String areaName(Request q, JsonObject rec) {
        for (JsonObject a : q.store.where(k.areas, "value", Json.str(rec, "DutyAreaId"))) {
            if (Json.is(a, "XiaoquId", Json.str(rec, "XiaoquId"))) return Json.str(a, "label");
        }
        return "";
    }

    /** The community sent as XiaoquId (text in PostGreenClearBean), checked. */
    private static int community(Request q, JsonObject user) throws ApiError {
        if (!q.has("XiaoquId") || "0".equals(q.str("XiaoquId").trim())) throw new ApiError("请选择小区");
        int id = q.num("XiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, id);
        return id;
    }

    private String area(Request q, int xiaoquId) throws ApiError {
        if (!q.has("DutyAreaId")) throw new ApiError("请选择区域");
        String area = q.str("DutyAreaId").trim();
        for (JsonObject a : q.store.where(k.areas, "value", area)) {
            if (Json.num(a, "XiaoquId") == xiaoquId) return area;
        }
        throw new ApiError("该区域不属于所选小区");
    }

    private static int staffOf(Request q, String key, String label, int xiaoquId) throws ApiError {
        int id = q.num(key, 0);
        if (id == 0) throw new ApiError("请选择" + label);
        EquipmentCalls.staff(q, id, xiaoquId, label);
        return id;
    }

    /** A value of a lookup table, sent under key; "请选择<label>" when it is none of them. */
    private static int choice(Request q, String key, String table, String label) throws ApiError {
        if (!q.has(key)) throw new ApiError("请选择" + label);
        int v = q.num(key, 0);
        if (q.store.find(table, "value", v) == null) throw new ApiError("请选择" + label);
        return v;
    }

    private static int id(Request q, String name, String label) throws ApiError {
        int id = q.num(name, 0);
        if (id == 0) throw new ApiError("请选择" + label);
        return id;
    }

    private JsonObject check(Request q, JsonObject user, int id) throws ApiError {
        return EquipmentCalls.own(q, user, k.checks, String.valueOf(id), k.word + "检查不存在");
    }

    // ---- answers ----

    /** GreenCheckEntiy.ListBean (and GreenCheckInfoEntiy). */
    private JsonObject checkOut(Request q, JsonObject c) {
        JsonObject o = Json.copy(c, "OrderId");
        EquipmentCalls.names(q, c, o);
        o.addProperty("DutyAreaName", areaName(q, c));
        o.addProperty("DutyUserName", EquipmentCalls.userName(q, Json.str(c, "DutyUserId")));
        o.addProperty("CheckUserName", EquipmentCalls.userName(q, Json.str(c, "CheckUserId")));
        o.addProperty("CheckResults", label(q, k.results, Json.str(c, "CheckResult")));
        o.addProperty("CheckTimes", EquipmentCalls.minute(Json.str(c, "CheckTime")));
        o.add("Files", EquipmentCalls.filesOut(q, c, "Files"));
        return o;
    }

    /** GreenManagerEntiy.ListBean. */
    private JsonObject eventOut(Request q, JsonObject e) {
        JsonObject o = Json.copy(e, "CreateUserId", "CreateTime");
        o.addProperty("XiaoquName", PlaceCalls.xiaoquName(q, Json.str(e, "XiaoquId")));
        o.addProperty("TypeName", label(q, k.types, Json.str(e, "Type")));
        o.addProperty("DutyAreaName", areaName(q, e));
        o.addProperty("DutyUserName", EquipmentCalls.userName(q, Json.str(e, "DutyUserId")));
        o.addProperty("States", label(q, k.states, Json.str(e, "State")));
        o.addProperty("StartDates", PlaceCalls.day(Json.str(e, "StartDate")));
        o.addProperty("EndDates", PlaceCalls.day(Json.str(e, "EndDate")));
        o.add("Files", EquipmentCalls.filesOut(q, e, "Files"));
        return o;
    }

    // ---- checks ----

    /** GreenCheckEntiy: the community's checks, latest check first, by checkResult. */
    Object checkList(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        int result = q.num("checkResult", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : q.store.table(k.checks)) {
            if (!scope.contains(Json.str(c, "XiaoquId"))) continue;
            if (result != 0 && Json.num(c, "CheckResult") != result) continue;
            rows.add(c);
        }
        EquipmentCalls.newestFirst(rows, "CheckTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : rows) out.add(checkOut(q, c));
        return EquipmentCalls.page(q, out);
    }

    Object checkInfo(Request q) throws ApiError {
        JsonObject user = q.user();
        return checkOut(q, check(q, user, id(q, "id", k.word + "检查")));
    }

    /** ValuesEntiy: the areas of the community sent as xiaoquId. */
    Object areas(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = q.num("xiaoquId", 0);
        if (xiaoquId == 0) throw new ApiError("请先选择小区");
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : q.store.where(k.areas, "XiaoquId", xiaoquId)) {
            out.add(Json.obj("value", Json.str(a, "value"), "label", Json.str(a, "label")));
        }
        return out;
    }

    /**
     * Records a check (new, or by Id): community, one of its areas, the person in charge and the
     * checker (its staff), the time, what was found and the result are needed; remark and photos
     * are optional.
     */
    Object saveCheck(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = community(q, user);
        String area = area(q, xiaoquId);
        int duty = staffOf(q, "DutyUserId", "负责人员", xiaoquId);
        int checker = staffOf(q, "CheckUserId", "检查人员", xiaoquId);
        if (!q.has("CheckTime")) throw new ApiError("请选择检查时间");
        String time = EquipmentCalls.time(q.str("CheckTime"), "检查时间");
        String content = q.need("CheckContent", "检查情况");
        int result = choice(q, "CheckResult", k.results, "检查结果");
        JsonObject c;
        if (q.has("Id")) {
            c = check(q, user, q.num("Id", 0));
        } else {
            c = Json.obj("Id", q.store.nextId(k.checks, "Id"), "CreateUserId", Json.num(user, "UserId"),
                    "CreateTime", EquipmentCalls.now());
            q.store.table(k.checks).add(c);
        }
        c.addProperty("XiaoquId", xiaoquId);
        c.addProperty("DutyAreaId", area);
        c.addProperty("DutyUserId", duty);
        c.addProperty("CheckUserId", checker);
        c.addProperty("CheckTime", time);
        c.addProperty("CheckContent", content);
        c.addProperty("CheckResult", result);
        c.addProperty("Remark", q.has("Remark") ? q.str("Remark") : "");
        c.add("Files", EquipmentCalls.files(q, "Files", k.checks, Json.str(c, "Id")));
        return "保存成功";
    }

    Object delCheck(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject c = check(q, user, id(q, "Id", k.word + "检查"));
        q.store.delete(k.checks, "Id", Json.str(c, "Id"));
        return "删除成功";
    }

    /**
     * Dispatches a check that did not pass as a work order (BussinessId the check, DoUserId,
     * OrderLevel, Remark) and marks it 整改.
     */
    Object dispatch(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject c = check(q, user, id(q, "BussinessId", k.word + "检查"));
        if (Json.num(c, "CheckResult") == PASSED) throw new ApiError("检查合格，无需派工");
        JsonObject open = q.store.find("maintainOrders", "OrderId", Json.str(c, "OrderId"));
        if (open != null && Json.num(open, "State") != 3) throw new ApiError("该检查已派工，请等待工单完成");
        JsonObject o = MaintainCalls.addOrder(q, user, k.orderType, 0, Json.str(c, "Id"), Json.num(c, "XiaoquId"),
                q.num("DoUserId", 0), q.str("OrderLevel"), q.str("Remark"), false);
        c.addProperty("OrderId", Json.str(o, "OrderId"));
        c.addProperty("CheckResult", RECTIFYING);
        return Reply.ok("派工成功", Json.str(o, "OrderId"));
    }

    // ---- events ----

    /** GreenManagerEntiy: the community's events, latest start first, by state. */
    Object eventList(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        int state = q.num("state", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : q.store.table(k.events)) {
            if (!scope.contains(Json.str(e, "XiaoquId"))) continue;
            if (state != 0 && Json.num(e, "State") != state) continue;
            rows.add(e);
        }
        EquipmentCalls.newestFirst(rows, "StartDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : rows) out.add(eventOut(q, e));
        return Json.obj("List", q.page(out));
    }

    /**
     * Records an event (new, or by Id): community, title, type, one of its areas, the person in
     * charge, state, the days it runs (start not after end) and what it is are needed; remark and
     * photos are optional.
     */
    Object saveEvent(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = community(q, user);
        String title = q.need(k.titleKey, k == GREEN ? "事件名称" : "名称");
        int type = choice(q, "Type", k.types, "类型");
        String area = area(q, xiaoquId);
        int duty = staffOf(q, "DutyUserId", "负责人员", xiaoquId);
        int state = choice(q, "State", k.states, "状态");
        if (!q.has("StartDate") || !q.has("EndDate")) throw new ApiError("请选择事件时间");
        String start = EquipmentCalls.day(q.str("StartDate"), "开始日期");
        String end = EquipmentCalls.day(q.str("EndDate"), "结束日期");
        if (start.compareTo(end) > 0) throw new ApiError("开始日期不能晚于结束日期");
        String content = q.need("Content", "具体内容");
        JsonObject e;
        if (q.has("Id")) {
            e = EquipmentCalls.own(q, user, k.events, String.valueOf(q.num("Id", 0)), k.word + "事件不存在");
        } else {
            e = Json.obj("Id", q.store.nextId(k.events, "Id"), "CreateUserId", Json.num(user, "UserId"),
                    "CreateTime", EquipmentCalls.now());
            q.store.table(k.events).add(e);
        }
        e.addProperty("XiaoquId", xiaoquId);
        e.addProperty(k.titleKey, title);
        e.addProperty("Type", type);
        e.addProperty("DutyAreaId", area);
        e.addProperty("DutyUserId", duty);
        e.addProperty("State", state);
        e.addProperty("StartDate", start);
        e.addProperty("EndDate", end);
        e.addProperty("Content", content);
        e.addProperty("Remark", q.has("Remark") ? q.str("Remark") : "");
        e.add("Files", EquipmentCalls.files(q, "Files", k.events, Json.str(e, "Id")));
        return "保存成功";
    }

    Object delEvent(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject e = EquipmentCalls.own(q, user, k.events, String.valueOf(id(q, "Id", k.word + "事件")), k.word + "事件不存在");
        q.store.delete(k.events, "Id", Json.str(e, "Id"));
        return "删除成功";
    }
}
