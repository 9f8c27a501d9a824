package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): night patrol (巡更) — patrol
 * points with their check items, routes made of points, plans that put a route on weekdays in
 * shifts given to patrollers, today's tasks that come from those plans, and patrol records whose
 * points are signed one by one and which are then finished or stopped.
 *
 * Tables used: patrolPoints, patrolRoutes, patrolPlans, patrolRecords (see stubs/data.json),
 * users, xiaoqus, company; GetSelectEquipments reads the equipments table (Id, XiaoquId, Name).
 * - patrolPoints {Id, XiaoquId, Name, Code, NfcNo, QrcodeNo, BluetoothNo, Remark, CreateTime,
 *   PointNotices [{PointId, Content, IsCheckEquipment, EquipmentId, EquipmentName}]}.
 * - patrolRoutes {Id, XiaoquId, Code, TaskName, Remark, IsUse, CreateUserId, CreateTime,
 *   RoutePoints [{RouteId, PointId, CheckType (1 不验证, 2 二维码, 3 NFC), IsPic, Sno}]}; the
 *   point names and check items are looked up from the points when answering.
 * - patrolPlans {Id, XiaoquId, TaskName, RouteId, WeekList (1 周一 .. 7 周日), IsUse, Remark,
 *   CreateUserId, CreateTime, ShiftList [{Id, PatrolPlanId, StartTime, EndTime ("HH:mm"),
 *   EearlyTimes (minutes a shift may start early), DoUserId}]}.
 * - patrolRecords {Id, XiaoquId, RouteId, TaskName, UserId (the patroller), CreateUserId,
 *   CreateTime, PlanStartTime, ShiftId (null for a temporary task), ShiftStartTime, ShiftEndTime,
 *   StartTime, FinishTime, State (1 未完成, 2 完成, 3 终止), RecordPoints [{Id, RecordId, Pointid,
 *   PointName, Sno, CheckType, IsPic, QrcodeNo, NfcNo, BluetoothNo, UserId, State (1 等待,
 *   2 正常, 3 异常), PatrolTime, Lat, Lng, Pic1, Pic2, Remark, RecordPointNotices [{Id, RecordId,
 *   RecordPointId, Content, IsCheckEquipment, EquipmentId, EquipmentName, EquipmentState ("1"
 *   正常, "2" 异常), EquipmentInfo, IsDeal, DealTime, Sno}]}]}. A record copies its route's points
 *   and their codes when it is created.
 * A temporary task (SaveCreateRecord) raises a to-do for its patroller (workTasks Type 2 巡更工作,
 * BusinessId = the record's Id), closed when the record is finished (2) or stopped (3); signing an
 * equipment check item adds an inspection to equipmentPatrols (EquipmentId, PatrolUserId,
 * DealTime, EquipmentState 1/2, EquipmentInfo).
 * A shift is today's task of its patroller when its plan is in use and today's weekday is in the
 * plan's WeekList; it can be started from EearlyTimes minutes before its start until its end,
 * once a day.
 */
final class PatrolCalls {
    static final DateTimeFormatter TIME = AccountCalls.TIME;
    static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    static final String[] WEEK_NAMES = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final String[] RECORD_STATES = {"", "未完成", "完成", "终止"};
    static final String[] POINT_STATES = {"", "等待", "正常", "异常"};

    void register(Backend.Routes r) {
        r.add("PatrolRoute/GetTodayPatrolTask", this::getTodayPatrolTask);
        r.add("PatrolRoute/GetTodayTaskCount", this::getTodayTaskCount);
        r.add("PatrolRoute/StartPatrolTask", this::startPatrolTask);
        r.add("PatrolRoute/GetMyRecords", this::getMyRecords);
        r.add("PatrolRoute/GetRecords", this::getRecords);
        r.add("PatrolRoute/GetRecord", this::getRecord);
        r.add("PatrolRoute/GetRecordPoint", this::getRecordPoint);
        r.add("PatrolRoute/FinishRecord", this::finishRecord);
        r.add("PatrolRoute/StopRecord", this::stopRecord);
        r.add("PatrolRecord/SaveRecordPoint", this::saveRecordPoint);
        r.add("PatrolRecord/SaveCreateRecord", this::saveCreateRecord);
        r.add("PatrolRoute/GetPatrolRoutes", this::getPatrolRoutes);
        r.add("PatrolRoute/GetPatrolRoute", this::getPatrolRoute);
        r.add("PatrolRoute/SavePatrolRoute", this::savePatrolRoute);
        r.add("PatrolPlan/GetPatrolPlans", this::getPatrolPlans);
        r.add("PatrolPlan/GetInfo", this::getPatrolPlanInfo);
        r.add("PatrolRoute/SavePatrolPlan", this::savePatrolPlan);
        r.add("PatrolPoint/GetSelectPoints", this::getSelectPoints);
        r.add("PatrolPoint/GetPoints", this::getPoints);
        r.add("PatrolPoint/GetPoint", this::getPoint);
        r.add("PatrolPoint/SavePoint", this::savePoint);
        r.add("PatrolPoint/GetSelectEquipments", this::getSelectEquipments);
    }

    // ---- helpers ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String userName(Request q, Object userId) {
        return Json.str(q.store.find("users", "UserId", userId), "RealName");
    }

    static String text(JsonObject o, String key) {
        String s = Json.str(o, key);
        return s == null ? "" : s.trim();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The record of a table by its Id, in a community the user may see. */
    static JsonObject own(Request q, JsonObject user, String table, String id, String what) throws ApiError {
        JsonObject r = q.store.find(table, "Id", id);
        if (r == null) throw new ApiError(what + "不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(r, "XiaoquId"));
        return r;
    }

    /** Rows of a table in the communities of the request, newest first. */
    static List<JsonObject> newest(Request q, Set<String> scope, String table) {
        List<JsonObject> rows = Json.filter(q.store.table(table), r -> scope.contains(Json.str(r, "XiaoquId")));
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "CreateTime")).reversed());
        return rows;
    }

    /** Rows of a table in the communities of the request, oldest first. */
    static List<JsonObject> oldest(Request q, Set<String> scope, String table) {
        List<JsonObject> rows = Json.filter(q.store.table(table), r -> scope.contains(Json.str(r, "XiaoquId")));
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "CreateTime")));
        return rows;
    }

    /** "HH:mm" as a time; an error naming the field when it is not one. */
    static LocalTime hm(String value, String label) throws ApiError {
        try {
            return LocalTime.parse(value.trim().length() == 4 ? "0" + value.trim() : value.trim(), HM);
        } catch (RuntimeException e) {
            throw new ApiError(label + "格式不正确");
        }
    }

    // ---- points ----

    static JsonObject pointListOut(JsonObject p) {
        return Json.obj("Id", Json.str(p, "Id"), "Code", Json.str(p, "Code"), "Name", Json.str(p, "Name"),
                "NfcNo", Json.str(p, "NfcNo"), "QrcodeNo", Json.str(p, "QrcodeNo"), "Remark", Json.str(p, "Remark"));
    }

    /** NightAddressEntiy {TotalCount, List}: one page of the community's points. */
    private Object getPoints(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : oldest(q, scope, "patrolPoints")) rows.add(pointListOut(p));
        return Json.obj("TotalCount", rows.size(), "List", q.page(rows));
    }

    /** ValuesEntiy list (value = Id, label = Name) of the community's points. */
    private Object getSelectPoints(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : oldest(q, scope, "patrolPoints")) {
            out.add(Json.obj("value", Json.str(p, "Id"), "label", Json.str(p, "Name")));
        }
        return out;
    }

    /** PostNightPointBean: the point with its check items. */
    private Object getPoint(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject p = own(q, user, "patrolPoints", q.need("id", "巡更点"), "巡更点");
        return Json.copy(p, "CreateTime");
    }

    /**
     * Adds (no Id) or changes a point. Code and Name are needed, the code and the QR and NFC
     * numbers are unique in the community (a signing identifies the point by them), and a check
     * item that checks equipment names a piece of the community's equipment.
     */
    private Object savePoint(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject b = q.body();
        if (b == null) throw new ApiError("请填写巡更点信息");
        String code = q.need("Code", "编码");
        String name = q.need("Name", "名称");
        int xiaoquId = q.num("XiaoquId", 0);
        if (xiaoquId == 0) throw new ApiError("请选择小区");
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        String id = q.has("Id") ? q.str("Id").trim() : null;
        JsonObject old = null;
        if (id != null) {
            old = own(q, user, "patrolPoints", id, "巡更点");
            if (Json.num(old, "XiaoquId") != xiaoquId) throw new ApiError("巡更点不属于该小区");
        }
        String nfc = text(b, "NfcNo");
        String qr = text(b, "QrcodeNo");
        for (JsonObject p : q.store.where("patrolPoints", "XiaoquId", xiaoquId)) {
            if (Json.is(p, "Id", id)) continue;
            if (code.equals(text(p, "Code"))) throw new ApiError("编码已被巡更点“" + Json.str(p, "Name") + "”使用");
            if (!qr.isEmpty() && qr.equals(text(p, "QrcodeNo"))) throw new ApiError("二维码编号已被巡更点“" + Json.str(p, "Name") + "”使用");
            if (!nfc.isEmpty() && nfc.equals(text(p, "NfcNo"))) throw new ApiError("NFC编号已被巡更点“" + Json.str(p, "Name") + "”使用");
        }
        if (id == null) id = q.store.newKey();
        JsonArray notices = new JsonArray();
        for (JsonElement e : array(b, "PointNotices")) {
            JsonObject n = e.getAsJsonObject();
            String content = text(n, "Content");
            if (content.isEmpty()) throw new ApiError("请输入检查内容");
            boolean equipment = Json.bool(n, "IsCheckEquipment");
            String equipmentId = equipment ? text(n, "EquipmentId") : "";
            String equipmentName = "";
            if (equipment) {
                if (equipmentId.isEmpty()) throw new ApiError("请为检查项“" + content + "”选择设备");
                JsonObject eq = q.store.find("equipments", "Id", equipmentId);
                if (eq == null || Json.num(eq, "XiaoquId") != xiaoquId) throw new ApiError("检查项“" + content + "”的设备不存在");
                equipmentName = Json.str(eq, "Name");
            }
            notices.add(Json.obj("PointId", id, "Content", content, "IsCheckEquipment", equipment,
                    "EquipmentId", equipmentId, "EquipmentName", equipmentName));
        }
        JsonObject p = Json.obj("Id", id, "XiaoquId", xiaoquId, "Name", name, "Code", code,
                "NfcNo", nfc.isEmpty() ? null : nfc, "QrcodeNo", qr.isEmpty() ? null : qr,
                "BluetoothNo", Json.str(b, "BluetoothNo"), "Remark", text(b, "Remark"),
                "CreateTime", old == null ? now() : Json.str(old, "CreateTime"), "PointNotices", notices);
        if (old == null) {
            q.store.table("patrolPoints").add(p);
        } else {
            for (String k : p.keySet()) old.add(k, p.get(k));
        }
        return id;
    }

    /** ValuesEntiy list (value = Id, label = Name) of the community's equipment. */
    private Object getSelectEquipments(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : q.store.table("equipments")) {
            if (scope.contains(Json.str(e, "XiaoquId"))) {
                out.add(Json.obj("value", Json.str(e, "Id"), "label", Json.str(e, "Name")));
            }
        }
        return out;
    }

    // ---- routes ----

    /** NightRoadEntiy.ListBean. */
    static JsonObject routeListOut(Request q, JsonObject r) {
        return Json.obj("Id", Json.str(r, "Id"), "XiaoquId", Json.num(r, "XiaoquId"),
                "XiaoquName", PlaceCalls.xiaoquName(q, Json.str(r, "XiaoquId")),
                "Code", Json.str(r, "Code"), "TaskName", Json.str(r, "TaskName"),
                "Remark", Json.str(r, "Remark"), "IsUse", Json.bool(r, "IsUse"),
                "PointCount", array(r, "RoutePoints").size(), "CreateTime", Json.str(r, "CreateTime"));
    }

    /** The route's points in Sno order. */
    static List<JsonObject> routePoints(JsonObject route) {
        List<JsonObject> pts = new ArrayList<>();
        for (JsonElement e : array(route, "RoutePoints")) pts.add(e.getAsJsonObject());
        pts.sort(Comparator.comparingInt(p -> Json.num(p, "Sno")));
        return pts;
    }

    /** NightRoadEntiy {TotalCount, List}: one page of the community's routes. */
    private Object getPatrolRoutes(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : oldest(q, scope, "patrolRoutes")) rows.add(routeListOut(q, r));
        return Json.obj("TotalCount", rows.size(), "List", q.page(rows));
    }

    /** NightRoadInfoEntiy: the route with its points (names and check items of the points). */
    private Object getPatrolRoute(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject r = own(q, user, "patrolRoutes", q.need("id", "巡更路线"), "巡更路线");
        JsonObject company = q.store.single("company");
        JsonObject out = Json.copy(r, "RoutePoints");
        out.addProperty("MerchantId", Json.num(company, "MerchantId"));
        out.addProperty("CompanyId", Json.num(company, "CompanyId"));
        out.addProperty("XiaoquName", PlaceCalls.xiaoquName(q, Json.str(r, "XiaoquId")));
        JsonArray pts = new JsonArray();
        for (JsonObject rp : routePoints(r)) {
            JsonObject p = q.store.find("patrolPoints", "Id", Json.str(rp, "PointId"));
            JsonObject o = Json.copy(rp);
            o.addProperty("RouteId", Json.str(r, "Id"));
            o.addProperty("PointName", Json.str(p, "Name"));
            o.addProperty("IsQrCode", Json.num(rp, "CheckType") == 2);
            o.add("PointNotices", p == null ? new JsonArray() : array(p, "PointNotices").deepCopy());
            pts.add(o);
        }
        out.add("RoutePoints", pts);
        return out;
    }

    /**
     * Adds (no Id) or changes a route: name, code (unique in the community), community and at
     * least one point of that community, each with its check type (1 不验证, 2 二维码, 3 NFC) and
     * photo switch, kept in the order sent.
     */
    private Object savePatrolRoute(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject b = q.body();
        if (b == null) throw new ApiError("请填写路线信息");
        String name = q.need("TaskName", "路线名称");
        String code = q.need("Code", "路线编号");
        int xiaoquId = q.num("XiaoquId", 0);
        if (xiaoquId == 0) throw new ApiError("请选择小区");
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        String id = q.has("Id") ? q.str("Id").trim() : null;
        JsonObject old = id == null ? null : own(q, user, "patrolRoutes", id, "巡更路线");
        for (JsonObject r : q.store.where("patrolRoutes", "XiaoquId", xiaoquId)) {
            if (!Json.is(r, "Id", id) && code.equals(text(r, "Code"))) {
                throw new ApiError("路线编号已被路线“" + Json.str(r, "TaskName") + "”使用");
            }
        }
        List<JsonObject> sent = new ArrayList<>();
        for (JsonElement e : array(b, "RoutePoints")) sent.add(e.getAsJsonObject());
        if (sent.isEmpty()) throw new ApiError("请添加巡更点");
        sent.sort(Comparator.comparingInt(p -> Json.num(p, "Sno")));
        if (id == null) id = q.store.newKey();
        JsonArray pts = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject s : sent) {
            String pointId = text(s, "PointId");
            JsonObject p = q.store.find("patrolPoints", "Id", pointId);
            if (p == null || Json.num(p, "XiaoquId") != xiaoquId) throw new ApiError("巡更点不存在或不属于该小区");
            if (!seen.add(pointId)) throw new ApiError("巡更点“" + Json.str(p, "Name") + "”重复添加");
            int type = Json.num(s, "CheckType");
            if (type == 0) type = 1;
            if (type < 1 || type > 3) throw new ApiError("签到验证类型不正确");
            if (type == 2 && text(p, "QrcodeNo").isEmpty()) throw new ApiError("巡更点“" + Json.str(p, "Name") + "”没有二维码编号");
            if (type == 3 && text(p, "NfcNo").isEmpty()) throw new ApiError("巡更点“" + Json.str(p, "Name") + "”没有NFC编号");
            pts.add(Json.obj("RouteId", id, "PointId", pointId, "CheckType", type,
                    "IsPic", Json.bool(s, "IsPic"), "Sno", pts.size()));
        }
        JsonObject r = Json.obj("Id", id, "XiaoquId", xiaoquId, "Code", code, "TaskName", name,
                "Remark", text(b, "Remark"), "IsUse", Json.bool(b, "IsUse"),
                "CreateUserId", old == null ? Json.num(user, "UserId") : Json.num(old, "CreateUserId"),
                "CreateTime", old == null ? now() : Json.str(old, "CreateTime"), "RoutePoints", pts);
        if (old == null) {
            q.store.table("patrolRoutes").add(r);
        } else {
            for (String k : r.keySet()) old.add(k, r.get(k));
        }
        return id;
    }

    // ---- plans ----

    static String weekNames(List<String> weeks) {
        List<String> names = new ArrayList<>();
        for (String w : weeks) {
            int d = Integer.parseInt(w);
            if (d >= 1 && d <= 7) names.add(WEEK_NAMES[d]);
        }
        return String.join("、", names);
    }

    static String shiftName(JsonObject s) {
        return Json.str(s, "StartTime") + "~" + Json.str(s, "EndTime");
    }

    /** NightTaskEntiy.ListBean / NightTaskDetailEntiy: the plan with its names looked up. */
    static JsonObject planOut(Request q, JsonObject p, boolean withUserNames) {
        JsonObject company = q.store.single("company");
        JsonObject out = Json.copy(p, "ShiftList");
        JsonObject route = q.store.find("patrolRoutes", "Id", Json.str(p, "RouteId"));
        List<String> weeks = Json.strings(p, "WeekList");
        out.addProperty("MerchantId", Json.num(company, "MerchantId"));
        out.addProperty("CompanyId", Json.num(company, "CompanyId"));
        out.addProperty("RouteName", Json.str(route, "TaskName"));
        out.addProperty("Weeks", String.join(",", weeks));
        out.addProperty("WeekName", weekNames(weeks));
        JsonArray shifts = new JsonArray();
        List<String> shiftNames = new ArrayList<>();
        for (JsonElement e : array(p, "ShiftList")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            if (withUserNames) s.addProperty("DoUserName", userName(q, Json.str(s, "DoUserId")));
            shifts.add(s);
            shiftNames.add(shiftName(s));
        }
        out.addProperty("ShiftName", String.join("、", shiftNames));
        out.add("ShiftList", shifts);
        return out;
    }

    /** NightTaskEntiy {TotalCount, List}: one page of the community's plans. */
    private Object getPatrolPlans(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : oldest(q, scope, "patrolPlans")) rows.add(planOut(q, p, false));
        return Json.obj("TotalCount", rows.size(), "List", q.page(rows));
    }

    private Object getPatrolPlanInfo(Request q) throws ApiError {
        JsonObject user = q.user();
        return planOut(q, own(q, user, "patrolPlans", q.need("id", "巡更计划"), "巡更计划"), true);
    }

    /**
     * Adds (no Id) or changes a plan: name, a route of the community, weekdays 1..7 and at least
     * one shift with start and end ("HH:mm") and a patroller working in the community.
     */
    private Object savePatrolPlan(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject b = q.body();
        if (b == null) throw new ApiError("请填写计划信息");
        String name = q.need("TaskName", "计划名称");
        int xiaoquId = q.num("XiaoquId", 0);
        if (xiaoquId == 0) throw new ApiError("请选择小区");
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        String id = q.has("Id") ? q.str("Id").trim() : null;
        JsonObject old = id == null ? null : own(q, user, "patrolPlans", id, "巡更计划");
        if (!q.has("RouteId")) throw new ApiError("请选择巡更路线");
        JsonObject route = q.store.find("patrolRoutes", "Id", q.str("RouteId").trim());
        if (route == null || Json.num(route, "XiaoquId") != xiaoquId) throw new ApiError("巡更路线不存在或不属于该小区");
        List<Integer> weeks = new ArrayList<>();
        for (String w : Json.strings(b, "WeekList")) {
            int d;
            try {
                d = Integer.parseInt(w);
            } catch (NumberFormatException e) {
                throw new ApiError("巡更日期不正确");
            }
            if (d < 1 || d > 7) throw new ApiError("巡更日期不正确");
            if (!weeks.contains(d)) weeks.add(d);
        }
        if (weeks.isEmpty()) throw new ApiError("请选择巡更日期");
        weeks.sort(null);
        JsonArray sent = array(b, "ShiftList");
        if (sent.size() == 0) throw new ApiError("请添加班次");
        if (id == null) id = q.store.newKey();
        JsonArray shifts = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject s = e.getAsJsonObject();
            int n = shifts.size() + 1;
            String start = text(s, "StartTime");
            String end = text(s, "EndTime");
            if (start.isEmpty()) throw new ApiError("请选择第" + n + "个班次的开始时间");
            if (end.isEmpty()) throw new ApiError("请选择第" + n + "个班次的结束时间");
            LocalTime st = hm(start, "开始时间");
            LocalTime et = hm(end, "结束时间");
            if (st.equals(et)) throw new ApiError("第" + n + "个班次的开始和结束时间相同");
            int doUser = Json.num(s, "DoUserId");
            if (doUser == 0) throw new ApiError("请选择第" + n + "个班次的巡更人员");
            JsonObject u = q.store.find("users", "UserId", doUser);
            if (u == null || Json.num(u, "TheState") != 1 || !PlaceCalls.xiaoquIds(u).contains(String.valueOf(xiaoquId))) {
                throw new ApiError("第" + n + "个班次的巡更人员不在该小区");
            }
            int early = Json.num(s, "EearlyTimes");
            if (early < 0) throw new ApiError("提前时间不能小于0");
            String shiftId = text(s, "Id");
            if (shiftId.isEmpty()) shiftId = q.store.newKey();
            shifts.add(Json.obj("Id", shiftId, "PatrolPlanId", id, "StartTime", st.format(HM),
                    "EndTime", et.format(HM), "EearlyTimes", early, "DoUserId", doUser));
        }
        JsonObject p = Json.obj("Id", id, "XiaoquId", xiaoquId, "TaskName", name,
                "RouteId", Json.str(route, "Id"), "WeekList", weeks, "IsUse", Json.bool(b, "IsUse"),
                "Remark", text(b, "Remark"),
                "CreateUserId", old == null ? Json.num(user, "UserId") : Json.num(old, "CreateUserId"),
                "CreateTime", old == null ? now() : Json.str(old, "CreateTime"), "ShiftList", shifts);
        if (old == null) {
            q.store.table("patrolPlans").add(p);
        } else {
            for (String k : p.keySet()) old.add(k, p.get(k));
        }
        return id;
    }

    // ---- today's tasks ----

    /** One shift of a plan that is today's task of its patroller. */
    static final class Task {
        final JsonObject plan;
        final JsonObject shift;

        Task(JsonObject plan, JsonObject shift) {
            this.plan = plan;
            this.shift = shift;
        }
    }

    /** Today's shifts of the user in the communities, in plan and start-time order. */
    static List<Task> todaysTasks(Request q, Set<String> scope, int userId) {
        String weekday = String.valueOf(LocalDate.now().getDayOfWeek().getValue());
        List<Task> out = new ArrayList<>();
        for (JsonObject p : oldest(q, scope, "patrolPlans")) {
            if (!Json.bool(p, "IsUse") || !Json.strings(p, "WeekList").contains(weekday)) continue;
            for (JsonElement e : array(p, "ShiftList")) {
                JsonObject s = e.getAsJsonObject();
                if (Json.num(s, "DoUserId") == userId) out.add(new Task(p, s));
            }
        }
        out.sort(Comparator.comparing((Task t) -> text(t.shift, "StartTime")));
        return out;
    }

    /** The record started today for the shift, or null. */
    static JsonObject todaysRecord(Request q, JsonObject shift) {
        String day = today();
        for (JsonObject r : q.store.where("patrolRecords", "ShiftId", Json.str(shift, "Id"))) {
            if (text(r, "CreateTime").startsWith(day)) return r;
        }
        return null;
    }

    /** True from EearlyTimes minutes before the shift's start until its end (over midnight too). */
    static boolean inWindow(JsonObject shift, LocalTime now) {
        LocalTime start;
        LocalTime end;
        try {
            start = hm(text(shift, "StartTime"), "开始时间").minusMinutes(Json.num(shift, "EearlyTimes"));
            end = hm(text(shift, "EndTime"), "结束时间");
        } catch (ApiError e) {
            return false;
        }
        if (!start.isAfter(end)) return !now.isBefore(start) && !now.isAfter(end);
        return !now.isBefore(start) || !now.isAfter(end);
    }

    /**
     * NightPlanMyEntiy list: the user's shifts today (searchType 1 路线名称, 2 路线编码, 3 巡更人
     * with searchContent); IsCanDo when the shift is in its time and not yet started today.
     */
    private Object getTodayPatrolTask(Request q) throws ApiError {
        JsonObject user = q.user();
        Set<String> scope = PlaceCalls.scope(q, user);
        int userId = Json.num(user, "UserId");
        int week = LocalDate.now().getDayOfWeek().getValue();
        LocalTime now = LocalTime.now();
        String search = q.str("searchContent");
        int searchType = q.num("searchType", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (Task t : todaysTasks(q, scope, userId)) {
            JsonObject route = q.store.find("patrolRoutes", "Id", Json.str(t.plan, "RouteId"));
            JsonObject o = Json.obj(
                    "PatrolPlanId", Json.str(t.plan, "Id"),
                    "TaskName", Json.str(t.plan, "TaskName"),
                    "RouteId", Json.str(t.plan, "RouteId"),
                    "RouteName", Json.str(route, "TaskName"),
                    "RouteCode", Json.str(route, "Code"),
                    "Week", week,
                    "WeekName", WEEK_NAMES[week],
                    "ShiftId", Json.str(t.shift, "Id"),
                    "ShiftName", shiftName(t.shift),
                    "DoUserId", userId,
                    "DoUserName", Json.str(user, "RealName"),
                    "DoUserHeadImage", Json.str(user, "HeadImg"),
                    "XiaoquId", Json.num(t.plan, "XiaoquId"),
                    "IsCanDo", todaysRecord(q, t.shift) == null && inWindow(t.shift, now));
            String key = searchType == 2 ? "RouteCode" : searchType == 3 ? "DoUserName" : "RouteName";
            if (!Json.matches(o, search, key)) continue;
            o.remove("RouteCode");
            rows.add(o);
        }
        return q.page(rows);
    }

    /** NightTaskNumerEntiy: today's shifts of the user, by the state of today's record. */
    private Object getTodayTaskCount(Request q) throws ApiError {
        JsonObject user = q.user();
        Set<String> scope = PlaceCalls.scope(q, user);
        int total = 0, noStart = 0, doing = 0, finish = 0, cancel = 0;
        for (Task t : todaysTasks(q, scope, Json.num(user, "UserId"))) {
            total++;
            JsonObject r = todaysRecord(q, t.shift);
            int state = r == null ? 0 : Json.num(r, "State");
            if (state == 1) doing++;
            else if (state == 2) finish++;
            else if (state == 3) cancel++;
            else noStart++;
        }
        return Json.obj("TotalCount", total, "NoStartCount", noStart, "DoingCount", doing,
                "FinishCount", finish, "CancelCount", cancel);
    }

    // ---- records ----

    /**
     * A new record of the route for the patroller: the route's points (with their codes and check
     * items as they are now) all waiting.
     */
    static JsonObject newRecord(Request q, JsonObject route, int patroller, int creator, String planStart,
                                String shiftId, String shiftStart, String shiftEnd) throws ApiError {
        if (!Json.bool(route, "IsUse")) throw new ApiError("该路线未启用");
        List<JsonObject> rps = routePoints(route);
        if (rps.isEmpty()) throw new ApiError("该路线没有巡更点");
        String id = q.store.newKey();
        JsonArray pts = new JsonArray();
        for (JsonObject rp : rps) {
            JsonObject p = q.store.find("patrolPoints", "Id", Json.str(rp, "PointId"));
            if (p == null) continue;
            String pid = q.store.newKey();
            JsonArray notices = new JsonArray();
            for (JsonElement e : array(p, "PointNotices")) {
                JsonObject n = e.getAsJsonObject();
                notices.add(Json.obj("Id", q.store.newKey(), "RecordId", id, "RecordPointId", pid,
                        "Content", Json.str(n, "Content"), "IsCheckEquipment", Json.bool(n, "IsCheckEquipment"),
                        "EquipmentId", Json.str(n, "EquipmentId"), "EquipmentName", Json.str(n, "EquipmentName"),
                        "EquipmentState", null, "EquipmentInfo", null, "IsDeal", false, "DealTime", null,
                        "Sno", notices.size()));
            }
            pts.add(Json.obj("Id", pid, "RecordId", id, "Pointid", Json.str(p, "Id"),
                    "PointName", Json.str(p, "Name"), "Sno", pts.size(), "CheckType", Json.num(rp, "CheckType"),
                    "IsPic", Json.bool(rp, "IsPic"), "QrcodeNo", Json.str(p, "QrcodeNo"),
                    "NfcNo", Json.str(p, "NfcNo"), "BluetoothNo", Json.str(p, "BluetoothNo"),
                    "UserId", patroller, "State", 1, "PatrolTime", null, "Lat", null, "Lng", null,
                    "Pic1", null, "Pic2", null, "Remark", null, "RecordPointNotices", notices));
        }
        JsonObject r = Json.obj("Id", id, "XiaoquId", Json.num(route, "XiaoquId"),
                "RouteId", Json.str(route, "Id"), "TaskName", Json.str(route, "TaskName"),
                "UserId", patroller, "CreateUserId", creator, "CreateTime", now(),
                "PlanStartTime", planStart, "ShiftId", shiftId, "ShiftStartTime", shiftStart,
                "ShiftEndTime", shiftEnd, "StartTime", null, "FinishTime", null, "State", 1,
                "RecordPoints", pts);
        q.store.table("patrolRecords").add(r);
        return r;
    }

    /** Starts today's shift ShiftId of the user: answers the new record's id. */
    private Object startPatrolTask(Request q) throws ApiError {
        JsonObject user = q.user();
        String shiftId = q.need("ShiftId", "巡更班次");
        int userId = Json.num(user, "UserId");
        Set<String> scope = PlaceCalls.scope(q, user);
        Task task = null;
        for (Task t : todaysTasks(q, xiaoquIdsOf(user), userId)) {
            if (Json.is(t.shift, "Id", shiftId)) task = t;
        }
        if (task == null) throw new ApiError("今日没有该巡更任务");
        if (!scope.contains(Json.str(task.plan, "XiaoquId"))) throw new ApiError("该巡更任务不属于当前小区");
        if (todaysRecord(q, task.shift) != null) throw new ApiError("该班次今日已开始巡更");
        if (!inWindow(task.shift, LocalTime.now())) throw new ApiError("不在巡更时间内（" + shiftName(task.shift) + "）");
        JsonObject route = q.store.find("patrolRoutes", "Id", Json.str(task.plan, "RouteId"));
        if (route == null) throw new ApiError("巡更路线不存在");
        String planStart = today() + " " + Json.str(task.shift, "StartTime");
        JsonObject r = newRecord(q, route, userId, userId, planStart, shiftId,
                Json.str(task.shift, "StartTime"), Json.str(task.shift, "EndTime"));
        r.addProperty("StartTime", now());
        return Json.str(r, "Id");
    }

    static Set<String> xiaoquIdsOf(JsonObject user) {
        return PlaceCalls.xiaoquIds(user);
    }

    /** A temporary task: a record of RouteId for UserId from PlanStartTime; answers its id. */
    private Object saveCreateRecord(Request q) throws ApiError {
        JsonObject user = q.user();
        if (!q.has("RouteId")) throw new ApiError("请选择巡更路线");
        JsonObject route = own(q, user, "patrolRoutes", q.str("RouteId").trim(), "巡更路线");
        int patroller = q.num("UserId", 0);
        if (patroller == 0) throw new ApiError("请选择人员");
        JsonObject u = q.store.find("users", "UserId", patroller);
        if (u == null || Json.num(u, "TheState") != 1 || !PlaceCalls.xiaoquIds(u).contains(Json.str(route, "XiaoquId"))) {
            throw new ApiError("该人员不在路线所在小区");
        }
        String planStart = q.need("PlanStartTime", "开始时间");
        LocalDateTime start;
        try {
            start = LocalDateTime.parse(planStart.length() == 16 ? planStart + ":00" : planStart, TIME);
        } catch (RuntimeException e) {
            throw new ApiError("开始时间格式不正确");
        }
        JsonObject r = newRecord(q, route, patroller, Json.num(user, "UserId"), start.format(TIME).substring(0, 16),
                null, start.format(HM), "");
        JsonObject company = q.store.single("company");
        q.store.table("workTasks").add(Json.obj(
                "TaskId", String.valueOf(q.store.nextId("workTasks", "TaskId")),
                "MerchantId", Json.num(company, "MerchantId"),
                "CompanyId", Json.num(company, "CompanyId"),
                "XiaoquId", Json.num(r, "XiaoquId"),
                "Type", 2,
                "BusinessId", Json.str(r, "Id"),
                "Content", "巡更任务：" + Json.str(r, "TaskName") + "（" + Json.str(r, "PlanStartTime") + "开始）",
                "State", 1,
                "WorkUsrId", patroller,
                "CreateUserId", Json.num(user, "UserId"),
                "CreateTime", Json.str(r, "CreateTime"),
                "FinishTime", Json.str(r, "PlanStartTime"),
                "Remark", null,
                "RoomName", null));
        return Json.str(r, "Id");
    }

    static int count(JsonObject record, int state) {
        int n = 0;
        for (JsonElement e : array(record, "RecordPoints")) {
            if (Json.num(e.getAsJsonObject(), "State") == state) n++;
        }
        return n;
    }

    /** NightRecordEntiy.ListBean. */
    static JsonObject recordListOut(Request q, JsonObject r) {
        JsonObject u = q.store.find("users", "UserId", Json.str(r, "UserId"));
        return Json.obj("Id", Json.str(r, "Id"), "TaskName", Json.str(r, "TaskName"),
                "RouteId", Json.str(r, "RouteId"), "XiaoquId", Json.num(r, "XiaoquId"),
                "UserId", Json.num(r, "UserId"), "PatrolRealName", Json.str(u, "RealName"),
                "PatrolUserHeadImage", Json.str(u, "HeadImg"),
                "ShiftStartTime", Json.str(r, "ShiftStartTime"), "ShiftEndTime", Json.str(r, "ShiftEndTime"),
                "PlanStartTime", Json.str(r, "PlanStartTime"), "FinishTime", Json.str(r, "FinishTime"),
                "CreateTime", Json.str(r, "CreateTime"), "State", Json.num(r, "State"),
                "TotalCount", array(r, "RecordPoints").size(), "NoFinishCount", count(r, 1),
                "UnusualCount", count(r, 3));
    }

    /**
     * NightRecordEntiy {TotalCount, List}: records newest first, filtered by routeId, state
     * (1 未完成, 2 完成, 3 终止; 0 or none = all), searchType + searchContent (1 路线名称,
     * 2 路线编码, 3 巡更人) and startDate/endDate (on the plan start time, "yyyy-MM-dd HH:mm").
     */
    private Object records(Request q, Integer onlyUser) throws ApiError {
        JsonObject user = q.user();
        Set<String> scope = PlaceCalls.scope(q, user);
        String routeId = q.str("routeId");
        int state = q.num("state", 0);
        int searchType = q.num("searchType", 1);
        String search = q.str("searchContent");
        String from = q.has("startDate") ? q.str("startDate").trim() : null;
        String to = q.has("endDate") ? q.str("endDate").trim() : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : newest(q, scope, "patrolRecords")) {
            if (onlyUser != null && Json.num(r, "UserId") != onlyUser) continue;
            if (routeId != null && !routeId.isEmpty() && !Json.is(r, "RouteId", routeId)) continue;
            if (state != 0 && Json.num(r, "State") != state) continue;
            String planStart = text(r, "PlanStartTime");
            if (from != null && planStart.compareTo(from) < 0) continue;
            if (to != null && planStart.compareTo(to) > 0) continue;
            JsonObject out = recordListOut(q, r);
            if (search != null && !search.trim().isEmpty()) {
                String value;
                if (searchType == 2) value = Json.str(q.store.find("patrolRoutes", "Id", Json.str(r, "RouteId")), "Code");
                else if (searchType == 3) value = Json.str(out, "PatrolRealName");
                else value = Json.str(out, "TaskName");
                if (value == null || !value.contains(search.trim())) continue;
            }
            rows.add(out);
        }
        return Json.obj("TotalCount", rows.size(), "List", q.page(rows));
    }

    private Object getRecords(Request q) throws ApiError {
        return records(q, null);
    }

    private Object getMyRecords(Request q) throws ApiError {
        return records(q, Json.num(q.user(), "UserId"));
    }

    /** RecordPointsBean as answered: state names, the task and patroller, equipment state names. */
    static JsonObject recordPointOut(JsonObject r, JsonObject p, String patroller) {
        JsonObject o = p.deepCopy();
        int state = Json.num(p, "State");
        o.addProperty("States", state >= 1 && state <= 3 ? POINT_STATES[state] : "");
        o.addProperty("TaskName", Json.str(r, "TaskName"));
        o.addProperty("PatrolRealName", patroller);
        o.addProperty("IsQrCode", Json.num(p, "CheckType") == 2);
        for (JsonElement e : array(o, "RecordPointNotices")) {
            JsonObject n = e.getAsJsonObject();
            String es = Json.str(n, "EquipmentState");
            n.addProperty("EquipmentStates", "1".equals(es) ? "正常" : "2".equals(es) ? "异常" : null);
            n.addProperty("PatrolUserName", Json.num(p, "State") == 1 ? null : patroller);
        }
        return o;
    }

    /** NightDetailEntiy: the record with its points. */
    static JsonObject recordOut(Request q, JsonObject r, JsonObject onlyPoint) {
        JsonObject company = q.store.single("company");
        String patroller = userName(q, Json.str(r, "UserId"));
        JsonObject out = Json.copy(r, "RecordPoints", "ShiftId", "ShiftStartTime", "ShiftEndTime");
        int state = Json.num(r, "State");
        out.addProperty("MerchantId", Json.num(company, "MerchantId"));
        out.addProperty("CompanyId", Json.num(company, "CompanyId"));
        out.addProperty("PatrolRealName", patroller);
        out.addProperty("States", state >= 1 && state <= 3 ? RECORD_STATES[state] : "");
        JsonArray pts = new JsonArray();
        for (JsonElement e : array(r, "RecordPoints")) {
            JsonObject p = e.getAsJsonObject();
            if (onlyPoint == null || p == onlyPoint) pts.add(recordPointOut(r, p, patroller));
        }
        out.add("RecordPoints", pts);
        return out;
    }

    private Object getRecord(Request q) throws ApiError {
        JsonObject user = q.user();
        return recordOut(q, own(q, user, "patrolRecords", q.need("id", "巡更记录"), "巡更记录"), null);
    }

    /** The record point id's record, with that point only. */
    private Object getRecordPoint(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject[] found = findPoint(q, q.need("id", "巡更点位"));
        PlaceCalls.xiaoqu(q, user, Json.num(found[0], "XiaoquId"));
        return recordOut(q, found[0], found[1]);
    }

    /** {record, point} of a record point id; an error when there is none. */
    static JsonObject[] findPoint(Request q, String pointId) throws ApiError {
        for (JsonObject r : q.store.table("patrolRecords")) {
            for (JsonElement e : array(r, "RecordPoints")) {
                if (Json.is(e.getAsJsonObject(), "Id", pointId)) return new JsonObject[]{r, e.getAsJsonObject()};
            }
        }
        throw new ApiError("巡更点位不存在");
    }

    /** The record is the user's own and still running; an error otherwise. */
    static void running(JsonObject r, JsonObject user) throws ApiError {
        if (Json.num(r, "UserId") != Json.num(user, "UserId")) throw new ApiError("只有巡更人本人可以操作该巡更记录");
        if (Json.num(r, "State") != 1) throw new ApiError("该巡更记录已" + RECORD_STATES[Json.num(r, "State")]);
    }

    /**
     * Signs one point of a running record (body PostNightSignBean): State 2 正常 or 3 异常, the
     * photo when the route asks for one, every check item confirmed, equipment items with their
     * state and, when abnormal, a description. A point is signed once.
     */
    private Object saveRecordPoint(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject b = q.body();
        if (b == null) throw new ApiError("请填写签到信息");
        JsonObject[] found = findPoint(q, q.need("Id", "巡更点位"));
        JsonObject r = found[0];
        JsonObject p = found[1];
        PlaceCalls.xiaoqu(q, user, Json.num(r, "XiaoquId"));
        running(r, user);
        if (Json.num(p, "State") != 1) throw new ApiError("该巡更点已签到");
        int state = q.num("State", 0);
        if (state != 2 && state != 3) throw new ApiError("请选择检查情况");
        String pic1 = text(b, "Pic1");
        String pic2 = text(b, "Pic2");
        if (Json.bool(p, "IsPic") && pic1.isEmpty() && pic2.isEmpty()) throw new ApiError("请上传现场图片");
        for (String pic : new String[]{pic1, pic2}) {
            if (!pic.isEmpty() && q.store.file(pic) == null) throw new ApiError("现场图片不存在，请重新上传");
        }
        JsonArray sent = array(b, "RecordPointNotices");
        String time = now();
        for (JsonElement e : array(p, "RecordPointNotices")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject s = null;
            for (JsonElement x : sent) {
                if (Json.is(x.getAsJsonObject(), "Id", Json.str(n, "Id"))) s = x.getAsJsonObject();
            }
            String content = Json.str(n, "Content");
            if (s == null || !Json.bool(s, "IsDeal")) throw new ApiError("请确认检查项“" + content + "”");
            if (Json.bool(n, "IsCheckEquipment")) {
                String es = text(s, "EquipmentState");
                if (!es.equals("1") && !es.equals("2")) throw new ApiError("请选择“" + content + "”的设备状态");
                if (es.equals("2") && text(s, "EquipmentInfo").isEmpty()) throw new ApiError("设备异常，请输入“" + content + "”的设备情况");
            }
        }
        for (JsonElement e : array(p, "RecordPointNotices")) {
            JsonObject n = e.getAsJsonObject();
            for (JsonElement x : sent) {
                JsonObject s = x.getAsJsonObject();
                if (!Json.is(s, "Id", Json.str(n, "Id"))) continue;
                n.addProperty("IsDeal", true);
                n.addProperty("DealTime", time);
                if (Json.bool(n, "IsCheckEquipment")) {
                    n.addProperty("EquipmentState", text(s, "EquipmentState"));
                    n.addProperty("EquipmentInfo", text(s, "EquipmentInfo"));
                    q.store.table("equipmentPatrols").add(Json.obj("Id", q.store.newKey(),
                            "EquipmentId", Json.str(n, "EquipmentId"), "PatrolUserId", Json.num(user, "UserId"),
                            "DealTime", time, "EquipmentState", Integer.parseInt(text(s, "EquipmentState")),
                            "EquipmentInfo", text(s, "EquipmentInfo"), "RecordPointId", Json.str(p, "Id")));
                }
            }
        }
        p.addProperty("State", state);
        p.addProperty("PatrolTime", time);
        p.addProperty("Lat", String.valueOf(Json.dbl(b, "Lat")));
        p.addProperty("Lng", String.valueOf(Json.dbl(b, "Lng")));
        p.addProperty("Pic1", pic1.isEmpty() ? null : pic1);
        p.addProperty("Pic2", pic2.isEmpty() ? null : pic2);
        p.addProperty("Remark", text(b, "Remark"));
        if (Json.str(r, "StartTime") == null) r.addProperty("StartTime", time);
        return Json.str(p, "Id");
    }

    /** The open patrol to-dos (workTasks Type 2) of the record become state (2 完成, 3 取消). */
    static void closeTasks(Request q, JsonObject r, int state) {
        for (JsonObject t : q.store.where("workTasks", "BusinessId", Json.str(r, "Id"))) {
            if (Json.num(t, "Type") == 2 && Json.num(t, "State") == 1) {
                t.addProperty("State", state);
                t.addProperty("FinishTime", Json.str(r, "FinishTime"));
            }
        }
    }

    /** Finishes the user's running record once every point is signed. */
    private Object finishRecord(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject r = own(q, user, "patrolRecords", q.need("id", "巡更记录"), "巡更记录");
        running(r, user);
        int waiting = count(r, 1);
        if (waiting > 0) throw new ApiError("还有" + waiting + "个巡更点未签到，请先完成所有巡更点");
        r.addProperty("State", 2);
        r.addProperty("FinishTime", now());
        closeTasks(q, r, 2);
        return Json.str(r, "Id");
    }

    /** Stops the user's running record; points not signed stay waiting. */
    private Object stopRecord(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject r = own(q, user, "patrolRecords", q.need("id", "巡更记录"), "巡更记录");
        running(r, user);
        r.addProperty("State", 3);
        r.addProperty("FinishTime", now());
        closeTasks(q, r, 3);
        return Json.str(r, "Id");
    }
}
