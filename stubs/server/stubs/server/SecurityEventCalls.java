package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): safety events (安防事件) of a
 * community — listed, searched and recorded or edited.
 *
 * Tables used: securityEventTypes {value, label}, securityEvents {Id, MerchantId, CompanyId,
 * XiaoquId, PropertyId, EventAddress, EventName, Type, DutyUser, DealUser, EventTime, Content,
 * DealResult, Remark, Pic1, Pic2, CreateUser, CreateTime}. TypeName and the community and company
 * names are looked up when answering.
 */
final class SecurityEventCalls {

    void register(Backend.Routes r) {
        r.add("SecurityEvent/GetSecurityEvents", this::getSecurityEvents);
        r.add("SecurityEvent/GetTypes", this::getTypes);
        r.add("SecurityEvent/SaveSecurityEvent", this::saveSecurityEvent);
    }

    /** True when the day of time (yyyy-MM-dd...) lies between start and end (either may be blank). */
    static boolean inDays(String time, String start, String end) {
        String d = PlaceCalls.day(time);
        if (start != null && !start.trim().isEmpty()) {
            if (d == null || d.compareTo(PlaceCalls.day(start.trim())) < 0) return false;
        }
        if (end != null && !end.trim().isEmpty()) {
            if (d == null || d.compareTo(PlaceCalls.day(end.trim())) > 0) return false;
        }
        return true;
    }

    /** A record with the community and company names beside its ids. */
    static JsonObject withNames(Request q, JsonObject r) {
        JsonObject c = Json.copy(r);
        JsonObject company = q.store.single("company");
        c.addProperty("MerchantName", Json.str(company, "MerchantName"));
        c.addProperty("CompanyName", Json.str(company, "CompanyName"));
        c.addProperty("XiaoquName", PlaceCalls.xiaoquName(q, Json.str(r, "XiaoquId")));
        return c;
    }

    /** The optional field as sent, trimmed; null when blank. */
    static String opt(Request q, String name) {
        return q.has(name) ? q.str(name).trim() : null;
    }

    /**
     * {TotalCount, List} of the community's events, newest first, one page. searchType with
     * searchContent: 1 event name, 2 person in charge or handler, 3 place, 4 content.
     */
    private Object getSecurityEvents(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        int type = q.num("searchType", 1);
        String search = q.str("searchContent");
        String[] keys;
        switch (type) {
            case 2: keys = new String[]{"DutyUser", "DealUser"}; break;
            case 3: keys = new String[]{"EventAddress"}; break;
            case 4: keys = new String[]{"Content"}; break;
            default: keys = new String[]{"EventName"}; break;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : q.store.table("securityEvents")) {
            if (!scope.contains(Json.str(e, "XiaoquId"))) continue;
            if (!Json.matches(e, search, keys)) continue;
            if (!inDays(Json.str(e, "EventTime"), q.str("startDate"), q.str("endDate"))) continue;
            rows.add(e);
        }
        rows.sort(Comparator.comparing((JsonObject e) -> String.valueOf(Json.str(e, "EventTime"))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : q.page(rows)) out.add(eventOut(q, e));
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    private JsonObject eventOut(Request q, JsonObject e) {
        JsonObject c = withNames(q, e);
        c.addProperty("TypeName", Json.str(q.store.find("securityEventTypes", "value", Json.str(e, "Type")), "label"));
        return c;
    }

    private Object getTypes(Request q) throws ApiError {
        q.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : q.store.table("securityEventTypes")) out.add(Json.copy(t));
        return out;
    }

    /**
     * Form fields: an empty Id records a new event, another edits that event. Pictures are the
     * ones sent (Pic1 / Pic2 left out means none).
     */
    private Object saveSecurityEvent(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = q.num("XiaoquId", 0);
        if (xiaoquId <= 0) throw new ApiError("请选择小区");
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        String eventName = q.need("EventName", "事件名称");
        String type = q.need("Type", "事件类型");
        if (q.store.find("securityEventTypes", "value", type) == null) throw new ApiError("事件类型不存在");
        String duty = q.need("DutyUser", "责任人");
        String deal = q.need("DealUser", "处理人");
        String time = q.need("EventTime", "发生时间");
        String address = q.need("EventAddress", "发生地点");
        String content = q.need("Content", "事件内容");

        JsonObject e;
        String id = q.has("Id") ? q.str("Id").trim() : "";
        if (id.isEmpty()) {
            JsonObject company = q.store.single("company");
            e = new JsonObject();
            e.addProperty("Id", String.valueOf(q.store.nextId("securityEvents", "Id")));
            e.addProperty("MerchantId", Json.num(company, "MerchantId"));
            e.addProperty("CompanyId", Json.num(company, "CompanyId"));
            e.addProperty("CreateUser", Json.num(user, "UserId"));
            e.addProperty("CreateTime", LocalDateTime.now().format(AccountCalls.TIME));
            q.store.table("securityEvents").add(e);
        } else {
            e = q.store.find("securityEvents", "Id", id);
            if (e == null) throw new ApiError("安防事件不存在");
            PlaceCalls.xiaoqu(q, user, Json.num(e, "XiaoquId"));
        }
        e.addProperty("XiaoquId", xiaoquId);
        e.addProperty("EventName", eventName);
        e.addProperty("Type", Integer.parseInt(type));
        e.addProperty("DutyUser", duty);
        e.addProperty("DealUser", deal);
        e.addProperty("EventTime", time);
        e.addProperty("EventAddress", address);
        e.addProperty("Content", content);
        e.addProperty("DealResult", opt(q, "DealResult"));
        e.addProperty("Remark", opt(q, "Remark"));
        e.addProperty("Pic1", opt(q, "Pic1"));
        e.addProperty("Pic2", opt(q, "Pic2"));
        return Reply.ok("保存成功", Json.str(e, "Id"));
    }
}
