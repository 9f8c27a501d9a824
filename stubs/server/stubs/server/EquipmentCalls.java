package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): equipment — the archive
 * (设备档案), upkeep plans and their completion (保养, the app's "Maintain" screens), repair
 * records (运维, the app's "Function" screens, served as EquipmentMaintain*) and inspections
 * (巡检).
 *
 * Tables used: equipments (EquipmentEntiy.ListBean; Type is an equipmentTypes Id, FactorId and
 * KeepUnitId are equipmentUnits Ids), equipmentTypes and keepLevels (EquipmentTypeEntiy),
 * equipmentUnits (EquipmentKeepEntiy plus Id), equipmentUpkeeps (KeepUpEntiy.ListBean; State 1
 * 未完成, 2 已完成; Files the plan's photos, FilesFinish the completion's), equipmentMaintains
 * (FunctionEntiy.ListBean), equipmentPatrols (one inspection of one equipment: EquipmentId,
 * PatrolUserId, DealTime, EquipmentState 1 正常 / 2 异常, EquipmentInfo).
 * Names beside ids (TypeName, XiaoquName, EquipmentName, LevelName, DraftUserName, ...), the
 * display dates ("...Times", "...Dates"), the counts (MaintainCount, KeepCount) and UsedMonths are
 * worked out when answering, so they always follow the stored records.
 */
final class EquipmentCalls {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final String[] UPKEEP_STATES = {"", "未完成", "已完成"};
    static final String[] PATROL_STATES = {"未巡检", "正常", "异常"};

    void register(Backend.Routes r) {
        r.add("Equipment/GetEquipments", this::getEquipments);
        r.add("Equipment/GetEquipment", this::getEquipment);
        r.add("Equipment/GetEquipmentTypes", this::getEquipmentTypes);
        r.add("Equipment/GetFactor", this::getFactor);
        r.add("Equipment/GetKeepLevels", this::getKeepLevels);
        r.add("Equipment/GetEquipmentUpkeeps", this::getEquipmentUpkeeps);
        r.add("Equipment/GetEquipmentUpkeep", this::getEquipmentUpkeep);
        r.add("Equipment/SaveEquipmentUpkeep", this::saveEquipmentUpkeep);
        r.add("Equipment/FinishEquipmentUpkeep", this::finishEquipmentUpkeep);
        r.add("Equipment/GetEquipmentMaintains", this::getEquipmentMaintains);
        r.add("Equipment/SaveEquipmentMaintain", this::saveEquipmentMaintain);
        r.add("Equipment/GetEquipmentPatrols", this::getEquipmentPatrols);
        r.add("Equipment/GetEquipmentPatrolNotices", this::getEquipmentPatrolNotices);
    }

    // ---- shared helpers (also used by the greening and cleaning calls) ----

    /**
     * A time the app sent ("yyyy-MM-dd HH:mm", with seconds, or a day) as stored text
     * "yyyy-MM-dd HH:mm:ss"; "<label>格式不正确" when it is none of these.
     */
    static String time(String text, String label) throws ApiError {
        String t = text.trim().replace('T', ' ').replace('/', '-');
        try {
            if (t.length() == 10) return LocalDate.parse(t).atStartOfDay().format(TIME);
            if (t.length() == 16) return LocalDateTime.parse(t, MINUTE).format(TIME);
            return LocalDateTime.parse(t.length() > 19 ? t.substring(0, 19) : t, TIME).format(TIME);
        } catch (DateTimeParseException e) {
            throw new ApiError(label + "格式不正确");
        }
    }

    /** The day ("yyyy-MM-dd") of a date or time the app sent; "<label>格式不正确" otherwise. */
    static String day(String text, String label) throws ApiError {
        return time(text, label).substring(0, 10);
    }

    /** An optional time: null when it was not sent. */
    static String optTime(Request q, String name, String label) throws ApiError {
        return q.has(name) ? time(q.str(name), label) : null;
    }

    /** "yyyy-MM-dd HH:mm:ss" as shown in lists: "yyyy-MM-dd HH:mm" (null stays null). */
    static String minute(String stored) {
        return stored == null || stored.length() < 16 ? stored : stored.substring(0, 16);
    }

    /** An optional number the app sends as text; "<label>格式不正确" when it is not one. */
    static double amount(Request q, String name, String label) throws ApiError {
        if (!q.has(name)) return 0;
        try {
            double v = Double.parseDouble(q.str(name).trim());
            if (v < 0 || Double.isNaN(v) || Double.isInfinite(v)) throw new ApiError(label + "不能小于0");
            return v;
        } catch (NumberFormatException e) {
            throw new ApiError(label + "格式不正确");
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /**
     * The pictures a Save* body lists under key (UploadImageBean objects from
     * Common/SaveImageBase64New), each matched to its upload by Id, marked as used by the business
     * record and answered as the stored upload. An Id that was never uploaded is refused.
     */
    static JsonArray files(Request q, String key, String businessType, String businessId) throws ApiError {
        JsonArray out = new JsonArray();
        JsonObject body = q.body();
        JsonElement list = body == null ? null : body.get(key);
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject upload = q.store.find("uploads", "Id", Json.str(e.getAsJsonObject(), "Id"));
            if (upload == null) throw new ApiError("图片未上传或已失效，请重新上传");
            upload.addProperty("IsUse", true);
            upload.addProperty("BusinessType", businessType);
            upload.addProperty("BusinessId", businessId);
            out.add(upload.deepCopy());
        }
        return out;
    }

    /** Stored pictures as answered: FullFilePath under this server's base URL. */
    static JsonArray filesOut(Request q, JsonObject rec, String key) {
        JsonArray out = new JsonArray();
        JsonElement list = rec.get(key);
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("FullFilePath", AccountCalls.absolute(q, Json.str(f, "FilePath")));
            out.add(f);
        }
        return out;
    }

    /** The record of a table by its Id, when the user may see its community; errors otherwise. */
    static JsonObject own(Request q, JsonObject user, String table, String id, String missing) throws ApiError {
        JsonObject r = q.store.find(table, "Id", id);
        if (r == null) throw new ApiError(missing);
        if (!PlaceCalls.xiaoquIds(user).contains(Json.str(r, "XiaoquId"))) throw new ApiError("没有该小区的权限");
        return r;
    }

    static String userName(Request q, Object userId) {
        return Json.str(q.store.find("users", "UserId", userId), "RealName");
    }

    /** The staff user by id who works in the community; "<label>不存在" otherwise. */
    static JsonObject staff(Request q, int userId, int xiaoquId, String label) throws ApiError {
        JsonObject u = q.store.find("users", "UserId", userId);
        if (u == null || Json.num(u, "TheState") != 1 || !Json.strings(u, "XiaoquIds").contains(String.valueOf(xiaoquId))) {
            throw new ApiError(label + "不存在或不在该小区");
        }
        return u;
    }

    /** Adds the company and community names of a record. */
    static void names(Request q, JsonObject rec, JsonObject out) {
        JsonObject company = q.store.single("company");
        out.addProperty("MerchantId", Json.num(company, "MerchantId"));
        out.addProperty("CompanyId", Json.num(company, "CompanyId"));
        out.addProperty("MerchantName", Json.str(company, "MerchantName"));
        out.addProperty("CompanyName", Json.str(company, "CompanyName"));
        out.addProperty("XiaoquName", PlaceCalls.xiaoquName(q, Json.str(rec, "XiaoquId")));
    }

    /**
     * Newest first by the key (stored times sort as text); rows with the same time, the one stored
     * last first. The rows come in table order.
     */
    static void newestFirst(List<JsonObject> rows, String key) {
        Collections.reverse(rows);
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, key))).reversed());
    }

    // ---- answers in the beans' shapes ----

    /** EquipmentEntiy.ListBean: the stored equipment with its names, counts and months in use. */
    static JsonObject equipmentOut(Request q, JsonObject e) {
        JsonObject c = Json.copy(e);
        names(q, e, c);
        String id = Json.str(e, "Id");
        c.addProperty("TypeName", Json.str(q.store.find("equipmentTypes", "Id", Json.str(e, "Type")), "ParameterText"));
        c.addProperty("FactorName", Json.str(q.store.find("equipmentUnits", "Id", Json.str(e, "FactorId")), "Name"));
        c.addProperty("KeepUnitName", Json.str(q.store.find("equipmentUnits", "Id", Json.str(e, "KeepUnitId")), "Name"));
        c.addProperty("MaintainCount", q.store.where("equipmentMaintains", "EquipmentId", id).size());
        int kept = 0;
        for (JsonObject k : q.store.where("equipmentUpkeeps", "EquipmentId", id)) if (Json.num(k, "State") == 2) kept++;
        c.addProperty("KeepCount", kept);
        c.addProperty("UsedMonths", usedMonths(Json.str(e, "InstallDate")));
        return c;
    }

    /** Whole months from the install day to today (0 before it or without one). */
    static int usedMonths(String installDate) {
        if (installDate == null || installDate.length() < 10) return 0;
        try {
            long m = ChronoUnit.MONTHS.between(LocalDate.parse(installDate.substring(0, 10)), LocalDate.now());
            return (int) Math.max(0, m);
        } catch (DateTimeParseException e) {
            return 0;
        }
    }

    /** Equipment of the request's scope, filtered by type and by name (searchType 1) or code (2). */
    private List<JsonObject> equipments(Request q, Set<String> scope) throws ApiError {
        String type = q.str("type");
        int searchType = q.num("searchType", 1);
        String search = q.str("searchContent");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : q.store.table("equipments")) {
            if (!scope.contains(Json.str(e, "XiaoquId"))) continue;
            if (type != null && !type.isEmpty() && !Json.is(e, "Type", type)) continue;
            if (!Json.matches(e, search, searchType == 2 ? "Code" : "Name")) continue;
            rows.add(e);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> Json.num(r, "XiaoquId"))
                .thenComparing(r -> String.valueOf(Json.str(r, "Code"))));
        return rows;
    }

    /** True when the record's equipment passes the type and name/code filters of the request. */
    private boolean equipmentMatches(Request q, JsonObject rec) throws ApiError {
        JsonObject e = q.store.find("equipments", "Id", Json.str(rec, "EquipmentId"));
        if (e == null) return false;
        String type = q.str("type");
        if (type != null && !type.isEmpty() && !Json.is(e, "Type", type)) return false;
        return Json.matches(e, q.str("searchContent"), q.num("searchType", 1) == 2 ? "Code" : "Name");
    }

    /** KeepUpEntiy.ListBean. */
    static JsonObject upkeepOut(Request q, JsonObject k) {
        JsonObject c = Json.copy(k);
        names(q, k, c);
        c.addProperty("EquipmentName", Json.str(q.store.find("equipments", "Id", Json.str(k, "EquipmentId")), "Name"));
        c.addProperty("LevelName", Json.str(q.store.find("keepLevels", "Id", Json.str(k, "LevelId")), "ParameterText"));
        c.addProperty("DraftUserName", userName(q, Json.str(k, "DraftUserId")));
        c.addProperty("PlanStartTimes", minute(Json.str(k, "PlanStartTime")));
        c.addProperty("PlanEndTimes", minute(Json.str(k, "PlanEndTime")));
        c.addProperty("DraftTimes", minute(Json.str(k, "DraftTime")));
        c.addProperty("CheckDates", minute(Json.str(k, "CheckDate")));
        c.addProperty("StartDates", minute(Json.str(k, "StartDate")));
        c.addProperty("EndDates", minute(Json.str(k, "EndDate")));
        c.addProperty("AcceptDates", minute(Json.str(k, "AcceptDate")));
        int state = Json.num(k, "State");
        c.addProperty("States", state > 0 && state < UPKEEP_STATES.length ? UPKEEP_STATES[state] : "");
        c.add("Files", filesOut(q, k, "Files"));
        c.add("FilesFinish", filesOut(q, k, "FilesFinish"));
        return c;
    }

    /** FunctionEntiy.ListBean. */
    static JsonObject maintainOut(Request q, JsonObject m) {
        JsonObject c = Json.copy(m);
        names(q, m, c);
        c.addProperty("EquipmentName", Json.str(q.store.find("equipments", "Id", Json.str(m, "EquipmentId")), "Name"));
        c.addProperty("MaintainDates", minute(Json.str(m, "MaintainDate")));
        c.add("Files", filesOut(q, m, "Files"));
        return c;
    }

    /** EquipmentInspectEntiy.ListBean: the equipment with one inspection (or none) of it. */
    static JsonObject patrolOut(Request q, JsonObject equipment, JsonObject patrol) {
        JsonObject c = equipmentOut(q, equipment);
        c.addProperty("Weight", Math.round(Json.dbl(equipment, "Weight"))); // a whole number in this bean
        int state = patrol == null ? 0 : Json.num(patrol, "EquipmentState");
        c.addProperty("DealTime", patrol == null ? "" : minute(Json.str(patrol, "DealTime")));
        c.addProperty("PatrolUserName", patrol == null ? "" : userName(q, Json.str(patrol, "PatrolUserId")));
        c.addProperty("EquipmentState", state);
        c.addProperty("EquipmentStates", state >= 0 && state < PATROL_STATES.length ? PATROL_STATES[state] : "");
        c.addProperty("EquipmentInfo", patrol == null ? "" : Json.str(patrol, "EquipmentInfo"));
        return c;
    }

    static JsonObject page(Request q, List<JsonObject> rows) throws ApiError {
        return Json.obj("TotalCount", rows.size(), "List", q.page(rows));
    }

    // ---- archive ----

    /** EquipmentEntiy: the archive of the community, filtered by type and name or code. */
    private Object getEquipments(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : equipments(q, scope)) out.add(equipmentOut(q, e));
        return page(q, out);
    }

    private Object getEquipment(Request q) throws ApiError {
        JsonObject user = q.user();
        return equipmentOut(q, own(q, user, "equipments", q.need("id", "设备"), "设备不存在"));
    }

    private Object getEquipmentTypes(Request q) throws ApiError {
        q.user();
        return parameters(q, "equipmentTypes");
    }

    private Object getKeepLevels(Request q) throws ApiError {
        q.user();
        return parameters(q, "keepLevels");
    }

    /** EquipmentTypeEntiy rows in use, in Sno order. */
    private static List<JsonObject> parameters(Request q, String table) {
        List<JsonObject> rows = Json.filter(q.store.table(table), r -> Json.bool(r, "IsUse"));
        rows.sort(Comparator.comparingInt(r -> Json.num(r, "Sno")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(Json.copy(r));
        return out;
    }

    /** EquipmentKeepEntiy: a maker or upkeep unit by its Id. */
    private Object getFactor(Request q) throws ApiError {
        q.user();
        JsonObject u = q.store.find("equipmentUnits", "Id", q.need("id", "单位"));
        if (u == null) throw new ApiError("单位不存在");
        return Json.copy(u);
    }

    // ---- upkeep (保养) ----

    /**
     * KeepUpEntiy: upkeep plans of the community, newest first, filtered by equipmentId, state
     * (1 未完成 / 2 已完成) and the equipment's type and name or code.
     */
    private Object getEquipmentUpkeeps(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String equipmentId = q.str("equipmentId");
        int state = q.num("state", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject k : q.store.table("equipmentUpkeeps")) {
            if (!scope.contains(Json.str(k, "XiaoquId"))) continue;
            if (equipmentId != null && !equipmentId.isEmpty() && !Json.is(k, "EquipmentId", equipmentId)) continue;
            if (state != 0 && Json.num(k, "State") != state) continue;
            if (!equipmentMatches(q, k)) continue;
            rows.add(k);
        }
        newestFirst(rows, "CreateTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : rows) out.add(upkeepOut(q, k));
        return page(q, out);
    }

    private Object getEquipmentUpkeep(Request q) throws ApiError {
        JsonObject user = q.user();
        return upkeepOut(q, own(q, user, "equipmentUpkeeps", q.need("id", "保养记录"), "保养记录不存在"));
    }

    /**
     * Plans an upkeep (new, or an unfinished one by Id): community, equipment of that community,
     * drafter (staff of the community), level, items, standard and the planned start before the
     * end are needed; fee, draft time, people, check opinion and photos are optional.
     */
    private Object saveEquipmentUpkeep(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = q.num("XiaoquId", 0);
        if (xiaoquId == 0) throw new ApiError("请选择小区");
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        JsonObject equipment = q.store.find("equipments", "Id", q.has("EquipmentId") ? q.str("EquipmentId").trim() : null);
        if (equipment == null) throw new ApiError("请选择保养设备");
        if (Json.num(equipment, "XiaoquId") != xiaoquId) throw new ApiError("该设备不属于所选小区");
        int draftUserId = q.num("DraftUserId", 0);
        if (draftUserId == 0) throw new ApiError("请选择定制人");
        staff(q, draftUserId, xiaoquId, "定制人");
        int levelId = q.num("LevelId", 0);
        if (levelId == 0) throw new ApiError("请选择保养等级");
        if (q.store.find("keepLevels", "Id", levelId) == null) throw new ApiError("保养等级不存在");
        String content = q.need("PlanKeepContent", "保养项目");
        String standard = q.need("KeepStandard", "保养标准");
        String start = time(q.need("PlanStartTime", "计划开始时间"), "计划开始时间");
        String end = time(q.need("PlanEndTime", "计划结束时间"), "计划结束时间");
        if (start.compareTo(end) > 0) throw new ApiError("开始时间不能晚于结束时间");
        double fee = amount(q, "PlanKeepFee", "保养费用");

        JsonObject k;
        if (q.has("Id")) {
            k = own(q, user, "equipmentUpkeeps", q.str("Id").trim(), "保养记录不存在");
            if (Json.num(k, "State") == 2) throw new ApiError("该保养已完成，不能修改");
        } else {
            k = Json.obj("Id", q.store.newKey(), "State", 1,
                    "CreateUserId", Json.num(user, "UserId"), "CreateTime", now());
            q.store.table("equipmentUpkeeps").add(k);
        }
        k.addProperty("XiaoquId", xiaoquId);
        k.addProperty("EquipmentId", Json.str(equipment, "Id"));
        k.addProperty("DraftUserId", draftUserId);
        k.addProperty("LevelId", levelId);
        k.addProperty("PlanKeepContent", content);
        k.addProperty("KeepStandard", standard);
        k.addProperty("PlanStartTime", start);
        k.addProperty("PlanEndTime", end);
        k.addProperty("PlanKeepFee", fee);
        String draft = optTime(q, "DraftTime", "制定时间");
        k.addProperty("DraftTime", draft != null ? draft : now());
        k.addProperty("DoUser", q.str("DoUser"));
        k.addProperty("DutyUser", q.str("DutyUser"));
        k.addProperty("CheckUser", q.str("CheckUser"));
        k.addProperty("CheckOpinion", q.str("CheckOpinion"));
        k.add("Files", files(q, "Files", "EquipmentUpkeep", Json.str(k, "Id")));
        return "保存成功";
    }

    /**
     * Completes an unfinished upkeep: keeper, items and details are needed; hours, fee, times,
     * the outside unit and photos are optional. The plan becomes 已完成.
     */
    private Object finishEquipmentUpkeep(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject k = own(q, user, "equipmentUpkeeps", q.need("Id", "保养记录"), "保养记录不存在");
        if (Json.num(k, "State") == 2) throw new ApiError("该保养已完成");
        String keepUser = q.need("KeepUser", "保养人");
        String content = q.need("KeepContent", "保养项目");
        String info = q.need("KeepInfo", "保养详情");
        double hours = amount(q, "KeepHours", "保养工时");
        double fee = amount(q, "KeepFee", "保养费用");
        String start = optTime(q, "StartDate", "开始时间");
        String end = optTime(q, "EndDate", "结束时间");
        if (start != null && end != null && start.compareTo(end) > 0) throw new ApiError("开始时间不能晚于结束时间");
        boolean out = "true".equalsIgnoreCase(q.str("IsOutUnit"));
        if (out && !q.has("OutUnitName")) throw new ApiError("请填写外委单位");
        k.addProperty("KeepUser", keepUser);
        k.addProperty("KeepContent", content);
        k.addProperty("KeepInfo", info);
        k.addProperty("KeepHours", hours);
        k.addProperty("KeepFee", fee);
        k.addProperty("StartDate", start);
        k.addProperty("EndDate", end);
        k.addProperty("IsOutUnit", out);
        k.addProperty("OutUnitName", q.str("OutUnitName"));
        k.addProperty("OutUserName", q.str("OutUserName"));
        k.addProperty("OutMobile", q.str("OutMobile"));
        k.add("FilesFinish", files(q, "Files", "EquipmentUpkeepFinish", Json.str(k, "Id")));
        k.addProperty("State", 2);
        return "保存成功";
    }

    // ---- repairs (运维) ----

    /** FunctionEntiy: repair records, newest first, by equipmentId and the equipment filters. */
    private Object getEquipmentMaintains(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String equipmentId = q.str("equipmentId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : q.store.table("equipmentMaintains")) {
            if (!scope.contains(Json.str(m, "XiaoquId"))) continue;
            if (equipmentId != null && !equipmentId.isEmpty() && !Json.is(m, "EquipmentId", equipmentId)) continue;
            if (!equipmentMatches(q, m)) continue;
            rows.add(m);
        }
        newestFirst(rows, "MaintainDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows) out.add(maintainOut(q, m));
        return page(q, out);
    }

    /**
     * Records a repair: community, equipment of it, time, items and the repairers are needed;
     * fee, whole hours, fault details, handling and photos are optional.
     */
    private Object saveEquipmentMaintain(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = q.num("XiaoquId", 0);
        if (xiaoquId == 0) throw new ApiError("请选择小区");
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        JsonObject equipment = q.store.find("equipments", "Id", q.has("EquipmentId") ? q.str("EquipmentId").trim() : null);
        if (equipment == null) throw new ApiError("请选择维修设备");
        if (Json.num(equipment, "XiaoquId") != xiaoquId) throw new ApiError("该设备不属于所选小区");
        String date = time(q.need("MaintainDate", "维修时间"), "维修时间");
        String content = q.need("Content", "维修项目");
        String people = q.need("MaintainUser", "维修人员");
        double fee = amount(q, "Fee", "费用");
        double hours = amount(q, "Hours", "维修工时");
        if (hours != Math.floor(hours)) throw new ApiError("维修工时请填写整数");

        JsonObject m;
        if (q.has("Id")) {
            m = own(q, user, "equipmentMaintains", q.str("Id").trim(), "运维记录不存在");
        } else {
            m = Json.obj("Id", q.store.newKey(), "CreateUserId", Json.num(user, "UserId"), "CreateTime", now());
            q.store.table("equipmentMaintains").add(m);
        }
        m.addProperty("XiaoquId", xiaoquId);
        m.addProperty("EquipmentId", Json.str(equipment, "Id"));
        m.addProperty("MaintainDate", date);
        m.addProperty("Content", content);
        m.addProperty("MaintainUser", people);
        m.addProperty("Fee", fee);
        m.addProperty("Hours", (int) hours);
        m.addProperty("BreakDetail", q.str("BreakDetail"));
        m.addProperty("HandleContent", q.str("HandleContent"));
        m.add("Files", files(q, "Files", "EquipmentMaintain", Json.str(m, "Id")));
        return "保存成功";
    }

    // ---- inspections (巡检) ----

    /** The newest inspection of each equipment. */
    private static JsonObject lastPatrol(Request q, String equipmentId) {
        JsonObject last = null;
        for (JsonObject p : q.store.where("equipmentPatrols", "EquipmentId", equipmentId)) {
            if (last == null || String.valueOf(Json.str(p, "DealTime")).compareTo(String.valueOf(Json.str(last, "DealTime"))) > 0) last = p;
        }
        return last;
    }

    /**
     * EquipmentInspectEntiy: the community's equipment (type and name/code filters) each with its
     * latest inspection; equipment never inspected shows 未巡检. The row's Id is the equipment's.
     */
    private Object getEquipmentPatrols(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : equipments(q, scope)) out.add(patrolOut(q, e, lastPatrol(q, Json.str(e, "Id"))));
        return page(q, out);
    }

    /**
     * EquipmentInspectEntiy: the inspections of one equipment, newest first, from startDate and
     * up to endDate (days, both included), state 1 正常 / 2 异常. The row's Id is the inspection's.
     */
    private Object getEquipmentPatrolNotices(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject e = own(q, user, "equipments", q.need("equipmentId", "设备"), "设备不存在");
        String from = q.has("startDate") ? day(q.str("startDate"), "开始日期") + " 00:00:00" : null;
        String to = q.has("endDate") ? day(q.str("endDate"), "结束日期") + " 23:59:59" : null;
        int state = q.num("state", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : q.store.where("equipmentPatrols", "EquipmentId", Json.str(e, "Id"))) {
            String at = String.valueOf(Json.str(p, "DealTime"));
            if (from != null && at.compareTo(from) < 0) continue;
            if (to != null && at.compareTo(to) > 0) continue;
            if (state != 0 && Json.num(p, "EquipmentState") != state) continue;
            rows.add(p);
        }
        newestFirst(rows, "DealTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            JsonObject c = patrolOut(q, e, p);
            c.addProperty("Id", Json.str(p, "Id"));
            out.add(c);
        }
        return page(q, out);
    }
}
