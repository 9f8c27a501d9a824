package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): duty schedules (排班) — the plans
 * of a community, each a grid of areas (rows) by shifts (columns) naming the staff on duty.
 *
 * Tables used: dutyShifts {ShiftId, XiaoquId, ShiftName, Sno}, dutyAreas {AreaId, XiaoquId,
 * AreaName, Sno}, dutySchedules {Id, XiaoquId, Name, State, StartDate, EndDate, ShiftIds, AreaIds,
 * DutyUsers [{ShiftId, AreaId, UserId}], CreateUserId, CreateTime}, users. Names of shifts, areas
 * and people are looked up when answering.
 */
final class DutyScheduleCalls {

    void register(Backend.Routes r) {
        r.add("DutySchedule/GetDutySchedules", this::getDutySchedules);
        r.add("DutySchedule/GetDutySchedule", this::getDutySchedule);
        r.add("DutySchedule/GetShifts", this::getShifts);
        r.add("DutySchedule/GetAreas", this::getAreas);
        r.add("DutySchedule/SaveDutySchedule", this::saveDutySchedule);
    }

    /**
     * The plans {Id, Name} of the community, newest first; with startDate / endDate only those in
     * force on some day of that range.
     */
    private Object getDutySchedules(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String from = q.has("startDate") ? q.str("startDate").trim() : null;
        String to = q.has("endDate") ? q.str("endDate").trim() : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : q.store.table("dutySchedules")) {
            if (!scope.contains(Json.str(s, "XiaoquId"))) continue;
            if (from != null && PlaceCalls.day(Json.str(s, "EndDate")).compareTo(from) < 0) continue;
            if (to != null && PlaceCalls.day(Json.str(s, "StartDate")).compareTo(to) > 0) continue;
            rows.add(s);
        }
        rows.sort(Comparator.comparingInt((JsonObject s) -> Json.num(s, "Id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : rows) out.add(Json.obj("Id", Json.str(s, "Id"), "Name", Json.str(s, "Name")));
        return out;
    }

    /** SchedulDetailEntiy: the plan with its shifts, areas and one DutyUsers entry per person. */
    private Object getDutySchedule(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject s = q.store.find("dutySchedules", "Id", q.need("id", "排班方案"));
        if (s == null) throw new ApiError("排班方案不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(s, "XiaoquId"));
        List<JsonObject> shifts = new ArrayList<>();
        for (String id : Json.strings(s, "ShiftIds")) {
            shifts.add(Json.obj("ShiftId", id, "ShiftName", Json.str(q.store.find("dutyShifts", "ShiftId", id), "ShiftName")));
        }
        List<JsonObject> areas = new ArrayList<>();
        for (String id : Json.strings(s, "AreaIds")) {
            areas.add(Json.obj("AreaId", id, "AreaName", Json.str(q.store.find("dutyAreas", "AreaId", id), "AreaName")));
        }
        List<JsonObject> duty = new ArrayList<>();
        JsonElement list = s.get("DutyUsers");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                JsonObject u = q.store.find("users", "UserId", Json.str(d, "UserId"));
                duty.add(Json.obj("ShiftId", Json.str(d, "ShiftId"), "AreaId", Json.str(d, "AreaId"),
                        "UserId", Json.str(d, "UserId"), "UserName", Json.str(u, "RealName")));
            }
        }
        return Json.obj(
                "Id", Json.str(s, "Id"),
                "Name", Json.str(s, "Name"),
                "XiaoquId", Json.num(s, "XiaoquId"),
                "State", Json.num(s, "State"),
                "StartDate", Json.str(s, "StartDate"),
                "EndDate", Json.str(s, "EndDate"),
                "StartDates", PlaceCalls.day(Json.str(s, "StartDate")),
                "EndDates", PlaceCalls.day(Json.str(s, "EndDate")),
                "Shifts", shifts,
                "Areas", areas,
                "DutyUsers", duty);
    }

    private Object getShifts(Request q) throws ApiError {
        return named(q, "dutyShifts", "ShiftId", "ShiftName");
    }

    private Object getAreas(Request q) throws ApiError {
        return named(q, "dutyAreas", "AreaId", "AreaName");
    }

    /** The shifts or areas of the community in Sno order, as {idKey, nameKey}. */
    private static List<JsonObject> named(Request q, String table, String idKey, String nameKey) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = q.num("xiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        List<JsonObject> rows = q.store.where(table, "XiaoquId", xiaoquId);
        rows.sort(Comparator.comparingInt(r -> Json.num(r, "Sno")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) out.add(Json.obj(idKey, Json.str(r, idKey), nameKey, Json.str(r, nameKey)));
        return out;
    }

    /**
     * Body SchedulDetailEntiy: an empty Id saves a new plan, another the plan with that Id. Every
     * shift and area must belong to the community, every duty entry to a chosen shift and area
     * and to a staff member of the community. Answers the plan's Id.
     */
    private Object saveDutySchedule(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject body = q.body();
        if (body == null) throw new ApiError("请求内容不正确");
        String name = q.need("Name", "方案名称");
        String start = q.need("StartDate", "生效时间");
        String end = q.need("EndDate", "失效时间");
        if (PlaceCalls.day(end).compareTo(PlaceCalls.day(start)) < 0) throw new ApiError("失效时间不能早于生效时间");
        int xiaoquId = q.num("XiaoquId", 0);
        if (xiaoquId == 0) throw new ApiError("请选择小区");
        PlaceCalls.xiaoqu(q, user, xiaoquId);

        Set<String> shiftIds = ids(q, body, "Shifts", "ShiftId", "dutyShifts", xiaoquId, "班次");
        Set<String> areaIds = ids(q, body, "Areas", "AreaId", "dutyAreas", xiaoquId, "区域");
        if (shiftIds.isEmpty() || areaIds.isEmpty()) throw new ApiError("请选择班次和区域");
        JsonArray duty = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        JsonElement list = body.get("DutyUsers");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                String shift = Json.str(d, "ShiftId");
                String area = Json.str(d, "AreaId");
                String userId = Json.str(d, "UserId");
                if (!shiftIds.contains(shift) || !areaIds.contains(area)) throw new ApiError("值班人员的班次或区域不在方案中");
                JsonObject u = q.store.find("users", "UserId", userId == null ? null : userId.trim());
                if (u == null || Json.num(u, "TheState") != 1 || !Json.strings(u, "XiaoquIds").contains(String.valueOf(xiaoquId))) {
                    throw new ApiError("值班人员不存在或不属于该小区");
                }
                if (seen.add(shift + "/" + area + "/" + Json.str(u, "UserId"))) {
                    duty.add(Json.obj("ShiftId", shift, "AreaId", area, "UserId", Json.num(u, "UserId")));
                }
            }
        }
        if (duty.size() == 0) throw new ApiError("排班方案无执行人员");

        JsonObject s;
        String id = q.has("Id") ? q.str("Id").trim() : "";
        if (id.isEmpty()) {
            s = new JsonObject();
            s.addProperty("Id", String.valueOf(q.store.nextId("dutySchedules", "Id")));
            s.addProperty("CreateUserId", Json.num(user, "UserId"));
            s.addProperty("CreateTime", LocalDateTime.now().format(AccountCalls.TIME));
            q.store.table("dutySchedules").add(s);
        } else {
            s = q.store.find("dutySchedules", "Id", id);
            if (s == null) throw new ApiError("排班方案不存在");
            PlaceCalls.xiaoqu(q, user, Json.num(s, "XiaoquId"));
        }
        s.addProperty("XiaoquId", xiaoquId);
        s.addProperty("Name", name);
        s.addProperty("State", q.num("State", 2));
        s.addProperty("StartDate", start);
        s.addProperty("EndDate", end);
        s.add("ShiftIds", Json.tree(new ArrayList<>(shiftIds)));
        s.add("AreaIds", Json.tree(new ArrayList<>(areaIds)));
        s.add("DutyUsers", duty);
        return Reply.ok("保存成功", Json.str(s, "Id"));
    }

    /** The ids listed under key in the body, in order, each checked against the community's table. */
    private static Set<String> ids(Request q, JsonObject body, String key, String idKey, String table,
                                   int xiaoquId, String label) throws ApiError {
        Set<String> out = new LinkedHashSet<>();
        JsonElement list = body.get(key);
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            String id = Json.str(e.getAsJsonObject(), idKey);
            JsonObject r = q.store.find(table, idKey, id);
            if (r == null || Json.num(r, "XiaoquId") != xiaoquId) throw new ApiError(label + "不存在或不属于该小区");
            out.add(id);
        }
        return out;
    }
}
