package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): complaints and suggestions
 * (投诉建议, table suggests), their types (suggestTypes, TypesEntiy) and the handling of each
 * (suggestOrders, ComplainResultEntiy).
 *
 * A complaint is registered for a room (its community is the room's) in State 1 待受理. Handling
 * it (SuggestOrderSave) records who handled it and the result; a result marked fine (IsFine)
 * closes it as 3 受理完毕, otherwise it stays open as 2 受理中 for another handling. A closed
 * complaint takes no more handling.
 */
final class SuggestCalls {
    static final String[] STATES = {"", "待受理", "受理中", "受理完毕"};

    void register(Backend.Routes r) {
        r.add("Suggest/GetSuggests", this::getSuggests);
        r.add("Suggest/GetSuggest", this::getSuggest);
        r.add("Suggest/SuggestSave", this::suggestSave);
        r.add("Suggest/GetSuggestTypes", this::getSuggestTypes);
        r.add("Suggest/GetSuggestOrders", this::getSuggestOrders);
        r.add("Suggest/SuggestOrderSave", this::suggestOrderSave);
    }

    /** HouseComplainEntiy.ListBean / ComplainDetailEntiy of a complaint, with its looked-up names. */
    static JsonObject suggestOut(Request q, JsonObject s) {
        JsonObject c = Json.copy(s);
        JsonObject company = q.store.single("company");
        JsonObject room = q.store.find("rooms", "PropertyId", Json.str(s, "PropertyId"));
        JsonObject b = room == null ? null : q.store.find("builds", "BuildId", Json.str(room, "BuildId"));
        JsonObject f = room == null ? null : q.store.find("floors", "FloorId", Json.str(room, "FloorId"));
        String xq = PlaceCalls.xiaoquName(q, Json.str(s, "XiaoquId"));
        c.addProperty("MerchantName", Json.str(company, "MerchantName"));
        c.addProperty("CompanyName", Json.str(company, "CompanyName"));
        c.addProperty("XiaoquName", xq);
        c.addProperty("XiaoquNames", xq);
        c.addProperty("BuildId", room == null ? null : Json.str(room, "BuildId"));
        c.addProperty("BuildName", Json.str(b, "BuildName"));
        c.addProperty("BuildCode", Json.str(b, "BuildCode"));
        c.addProperty("FloorId", room == null ? null : Json.str(room, "FloorId"));
        c.addProperty("FloorName", Json.str(f, "FloorName"));
        c.addProperty("FloorCode", Json.str(f, "FloorCode"));
        c.addProperty("RoomName", Json.str(room, "RoomName"));
        c.addProperty("RoomCode", Json.str(room, "RoomCode"));
        c.addProperty("Rooms", room == null ? "" : xq + Json.str(room, "PropertyName"));
        c.addProperty("TypeName", Json.str(q.store.find("suggestTypes", "Id", Json.str(s, "Type")), "ParameterText"));
        int state = Json.num(s, "State");
        c.addProperty("States", state > 0 && state < STATES.length ? STATES[state] : "");
        JsonObject last = null;
        for (JsonObject o : q.store.where("suggestOrders", "SuggestId", Json.str(s, "Id"))) last = o;
        c.addProperty("GetUserId", last == null ? null : Json.num(last, "DoUserId"));
        c.addProperty("GetUserName", last == null ? null : MaintainCalls.userName(q, Json.str(last, "DoUserId")));
        c.addProperty("ResultContent", last == null ? null : Json.str(last, "FinishContent"));
        return c;
    }

    /**
     * HouseComplainEntiy: complaints of the community by state, search (searchType 1 投诉人 name
     * or mobile, 2 内容; either when no type is sent) and the time they were made
     * (startDate..endDate, "yyyy-MM-dd HH:mm"), newest first, one page.
     */
    private Object getSuggests(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String state = q.str("state");
        String search = q.str("searchContent");
        String type = q.has("searchType") ? q.str("searchType").trim() : "";
        String start = q.str("startDate");
        String end = q.str("endDate");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : q.store.table("suggests")) {
            if (!scope.contains(Json.str(s, "XiaoquId"))) continue;
            if (state != null && !state.isEmpty() && !Json.is(s, "State", state)) continue;
            String[] keys = "1".equals(type) ? new String[]{"UserName", "Mobile"}
                    : "2".equals(type) ? new String[]{"Content"} : new String[]{"UserName", "Mobile", "Content"};
            if (!Json.matches(s, search, keys)) continue;
            String time = String.valueOf(Json.str(s, "SuggestTime"));
            if (start != null && !start.isEmpty() && time.compareTo(start) < 0) continue;
            if (end != null && !end.isEmpty() && time.substring(0, Math.min(time.length(), end.length())).compareTo(end) > 0) continue;
            rows.add(s);
        }
        rows.sort(Comparator.comparing((JsonObject s) -> String.valueOf(Json.str(s, "SuggestTime")))
                .thenComparingInt(s -> Json.num(s, "Id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : q.page(rows)) out.add(suggestOut(q, s));
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    private JsonObject suggest(Request q, JsonObject user, int id) throws ApiError {
        JsonObject s = q.store.find("suggests", "Id", id);
        if (s == null) throw new ApiError("投诉建议不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(s, "XiaoquId"));
        return s;
    }

    private Object getSuggest(Request q) throws ApiError {
        return suggestOut(q, suggest(q, q.user(), q.num("id", 0)));
    }

    /** Registers a complaint: Type, PropertyId (a room the user may see), UserName, Mobile, Content. */
    private Object suggestSave(Request q) throws ApiError {
        JsonObject user = q.user();
        String type = q.need("Type", "投诉建议类型");
        JsonObject t = q.store.find("suggestTypes", "Id", type);
        if (t == null || !Json.bool(t, "IsUse")) throw new ApiError("投诉建议类型不存在");
        String propertyId = q.need("PropertyId", "所在房间");
        JsonObject room = q.store.find("rooms", "PropertyId", propertyId);
        if (room == null) throw new ApiError("房间不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(room, "XiaoquId"));
        String name = q.need("UserName", "投诉人姓名");
        String mobile = q.need("Mobile", "投诉人电话");
        if (!mobile.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new ApiError("投诉人电话格式不正确");
        String content = q.need("Content", "投诉内容");
        String time = q.has("SuggestTime") ? q.str("SuggestTime").trim() : MaintainCalls.now();
        int id = q.store.nextId("suggests", "Id");
        JsonObject company = q.store.single("company");
        q.store.table("suggests").add(Json.obj(
                "Id", id,
                "MerchantId", Json.num(company, "MerchantId"),
                "CompanyId", Json.num(company, "CompanyId"),
                "XiaoquId", Json.num(room, "XiaoquId"),
                "PropertyId", propertyId,
                "UserName", name,
                "Mobile", mobile,
                "SuggestTime", time,
                "Type", Integer.parseInt(type),
                "ReceptUser", Json.str(user, "RealName"),
                "Content", content,
                "Image1", null,
                "Image2", null,
                "Pic1", null,
                "Pic2", null,
                "State", 1,
                "States", STATES[1],
                "TypeName", Json.str(t, "ParameterText"),
                "CreateUserId", Json.num(user, "UserId"),
                "CreateTime", MaintainCalls.now()));
        return Reply.ok("提交成功", String.valueOf(id));
    }

    /** TypesEntiy in use, in Sno order. */
    private Object getSuggestTypes(Request q) throws ApiError {
        q.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : q.store.table("suggestTypes")) if (Json.bool(t, "IsUse")) out.add(Json.copy(t));
        out.sort(Comparator.comparingInt(t -> Json.num(t, "Sno")));
        return out;
    }

    /** ComplainResultEntiy: the handlings of a complaint, oldest first. */
    private Object getSuggestOrders(Request q) throws ApiError {
        JsonObject s = suggest(q, q.user(), q.num("id", 0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : q.store.where("suggestOrders", "SuggestId", Json.str(s, "Id"))) {
            JsonObject c = Json.copy(o);
            JsonObject u = q.store.find("users", "UserId", Json.str(o, "DoUserId"));
            c.addProperty("DoUser", Json.str(u, "RealName"));
            c.addProperty("DoUserName", Json.str(u, "RealName"));
            c.addProperty("DoUserRealName", Json.str(u, "RealName"));
            out.add(c);
        }
        return out;
    }

    /**
     * Handles a complaint that is not closed: the handler (DoUserId, staff of its community) and
     * FinishContent; IsFine closes it.
     */
    private Object suggestOrderSave(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject s = suggest(q, user, q.num("SuggestId", 0));
        if (Json.num(s, "State") == 3) throw new ApiError("该投诉已受理完毕");
        int doUserId = q.num("DoUserId", 0);
        if (doUserId == 0) throw new ApiError("请选择处理人员");
        MaintainCalls.worker(q, doUserId, Json.num(s, "XiaoquId"));
        String content = q.need("FinishContent", "处理情况");
        boolean fine = "true".equalsIgnoreCase(q.str("IsFine"));
        String now = MaintainCalls.now();
        q.store.table("suggestOrders").add(Json.obj(
                "OrderId", "TS" + q.store.nextId("suggestOrders", "Sno"),
                "Sno", q.store.nextId("suggestOrders", "Sno"),
                "SuggestId", Json.num(s, "Id"),
                "DoUserId", doUserId,
                "SendTime", now,
                "Remark", "",
                "FinishContent", content,
                "FinishTime", now,
                "Pic1", null,
                "Pic2", null,
                "State", fine ? 3 : 2,
                "IsFine", fine,
                "CreateUserId", Json.num(user, "UserId"),
                "CreateTime", now));
        s.addProperty("State", fine ? 3 : 2);
        s.addProperty("States", STATES[fine ? 3 : 2]);
        return Reply.ok("处理成功", String.valueOf(Json.num(s, "Id")));
    }
}
