/*
 * Serves repair requests and the work orders dispatched for them as routes over the shared
 * in-memory store, changing the stored JsonObject rows in place rather than building new records.
 * Each handler first resolves the user through q.user() and limits what it reads or changes to
 * that user's communities, through PlaceCalls.scope for lists or PlaceCalls.xiaoqu for a single
 * record. addOrder is the one path that creates an order: it checks the worker and the urgency
 * level, then adds the order numbered from Sno, and adds a workTasks to-do of Type 3 whose
 * BusinessId is the OrderId. saveMaintainOrder validates every fee row before it calls addOrder,
 * so a bad row leaves no order behind, and it then sets the request to 2. Calls must follow the
 * order's states: start needs State 1, steps need State 2, and finish rejects an order that is not
 * started or already done. Finishing closes that order's to-dos and sets the request to 3 once
 * none of its type-1 orders is still open.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): repair requests (报修, table
 * maintains), the work orders dispatched for them (工单, table maintainOrders), the handling
 * steps logged on an order (maintainOrderRecords), an order's fee rows (maintainOrderFees), and
 * the pickers they use (maintainTypes, orderLevels, orderDoingStates; the temporary fee items of
 * the fees table for GetPropertyFees).
 *
 * States: a request is 1 待派单 → 2 已派单 (an order was dispatched) → 3 已完成 (every order of it
 * finished); a finished request may be dispatched again. An order is 1 未进行 → 2 进行中 (its
 * assignee started it) → 3 已完成 (its assignee finished it); only the assignee starts, logs steps
 * on, and finishes an order, and steps and fees change only while it is not finished.
 * A request's Type is 1 房屋 (PropertyId), 2 设备 (EquipmentId), 3 公共区域 (ProjectName).
 * Orders carry OrderType 1 报修 (their MaintainId is the request); other areas may add orders of
 * type 2 保洁 / 3 绿化 through addOrder, with BusinessId naming their record. Each order gives its
 * assignee a to-do (workTasks Type 3 报修工单, BusinessId = OrderId), done when it is finished.
 */
final class MaintainCalls {
    static final DateTimeFormatter TIME = AccountCalls.TIME;
    static final String[] MAINTAIN_STATES = {"", "待派单", "已派单", "已完成"};
    static final String[] ORDER_STATES = {"", "未进行", "进行中", "已完成"};
    static final String[] ORDER_TYPES = {"报修", "报修", "保洁", "绿化"};

    void register(Backend.Routes r) {
        r.add("Maintain/GetMaintains", this::getMaintains);
        r.add("Maintain/GetMaintain", this::getMaintain);
        r.add("Maintain/SaveMaintain", this::saveMaintain);
        r.add("Maintain/GetMaintainTypes", q -> values(q, "maintainTypes"));
        r.add("Maintain/GetOrderLevels", q -> values(q, "orderLevels"));
        r.add("Maintain/GetMaintainOrderDoingStates", q -> values(q, "orderDoingStates"));
        r.add("Maintain/SaveMaintainOrder", this::saveMaintainOrder);
        r.add("Maintain/GetMaintainOrders", q -> orders(q, false));
        r.add("Maintain/GetMaintainOrdersForMyDo", q -> orders(q, true));
        r.add("Maintain/GetMaintainOrder", this::getMaintainOrder);
        r.add("Maintain/GetMaintainOrdersByMaintain", this::getMaintainOrdersByMaintain);
        r.add("Maintain/StartMaintainOrder", this::startMaintainOrder);
        r.add("Maintain/FinishMaintainOrder", this::finishMaintainOrder);
        r.add("Maintain/GetMaintainOrderRecords", this::getMaintainOrderRecords);
        r.add("Maintain/SaveMaintainOrderRecord", this::saveMaintainOrderRecord);
        r.add("Maintain/DelMaintainOrderRecord", this::delMaintainOrderRecord);
        r.add("Maintain/GetOrderFeeDetails", this::getOrderFeeDetails);
        r.add("Maintain/SaveOrderFeeDetails", this::saveOrderFeeDetails);
        r.add("Bill/GetPropertyFees", this::getPropertyFees);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String text(String[] names, int i) {
        return i >= 0 && i < names.length ? names[i] : "";
    }

    /** "2024-05-01 09:30" or "2024-05-01" -> "2024-05-01"; used to compare against date filters. */
    static boolean inDates(String time, String start, String end) {
        String day = PlaceCalls.day(time);
        if (day == null) return start == null || start.isEmpty();
        if (start != null && !start.isEmpty() && day.compareTo(PlaceCalls.day(start)) < 0) return false;
        return end == null || end.isEmpty() || day.compareTo(PlaceCalls.day(end)) <= 0;
    }

    static String userName(Request q, Object userId) {
        JsonObject u = q.store.find("users", "UserId", userId);
        return u == null ? "" : Json.str(u, "RealName");
    }

    static String absolute(Request q, String path) {
        return AccountCalls.absolute(q, path);
    }

    /** The label of a value in a picker table (maintainTypes, orderLevels, orderDoingStates). */
    static String label(Request q, String table, Object value) {
        return Json.str(q.store.find(table, "value", value), "label");
    }

    /** A request's State and its text States (kept in the record: OwnerCalls answers it as stored). */
    static void setState(JsonObject m, int state) {
        m.addProperty("State", state);
        m.addProperty("States", text(MAINTAIN_STATES, state));
    }

    /** ValuesEntiy lists: the same for every community. */
    private Object values(Request q, String table) throws ApiError {
        q.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : q.store.table(table)) out.add(Json.obj("value", Json.str(v, "value"), "label", Json.str(v, "label")));
        return out;
    }

    // ---- repair requests ----

    /** What a request is about: the room's name, the equipment's name, or the typed place. */
    static String projectNames(Request q, JsonObject m) {
        switch (Json.num(m, "Type")) {
            case 1: {
                JsonObject room = q.store.find("rooms", "PropertyId", Json.str(m, "PropertyId"));
                return room == null ? "" : Json.str(room, "PropertyName");
            }
            case 2: {
                JsonObject e = q.store.find("equipments", "Id", Json.str(m, "EquipmentId"));
                return e == null ? "" : Json.str(e, "Name");
            }
            default:
                return Json.str(m, "ProjectName");
        }
    }

    /** RepairEntiy.ListBean / RepairSaveInfoEntiy of a request, with its looked-up names. */
    static JsonObject maintainOut(Request q, JsonObject m) {
        JsonObject c = Json.copy(m);
        JsonObject company = q.store.single("company");
        JsonObject room = q.store.find("rooms", "PropertyId", Json.str(m, "PropertyId"));
        String names = projectNames(q, m);
        c.addProperty("MerchantName", Json.str(company, "MerchantName"));
        c.addProperty("CompanyName", Json.str(company, "CompanyName"));
        c.addProperty("XiaoquName", PlaceCalls.xiaoquName(q, Json.str(m, "XiaoquId")));
        c.addProperty("XiaoquNames", PlaceCalls.xiaoquName(q, Json.str(m, "XiaoquId")));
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
        }
        JsonObject equipment = q.store.find("equipments", "Id", Json.str(m, "EquipmentId"));
        c.addProperty("EquipmentName", equipment == null ? null : Json.str(equipment, "Name"));
        c.addProperty("Rooms", names);
        c.addProperty("ProjectNames", names);
        c.addProperty("Location", names);
        c.addProperty("TypeName", label(q, "maintainTypes", Json.str(m, "Type")));
        c.addProperty("States", text(MAINTAIN_STATES, Json.num(m, "State")));
        return c;
    }

    /**
     * RepairEntiy: requests of the community (xiaoquId; all of the user's when 0), by state,
     * room (propertyId) and apply date (startDate..endDate, days), newest first, one page.
     * TotalCount counts every matching request.
     */
    private Object getMaintains(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String state = q.str("state");
        String room = q.str("propertyId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : q.store.table("maintains")) {
            if (!scope.contains(Json.str(m, "XiaoquId"))) continue;
            if (state != null && !state.isEmpty() && !Json.is(m, "State", state)) continue;
            if (room != null && !room.isEmpty() && !Json.is(m, "PropertyId", room)) continue;
            if (!inDates(Json.str(m, "ApplyTime"), q.str("startDate"), q.str("endDate"))) continue;
            rows.add(m);
        }
        rows.sort(Comparator.comparing((JsonObject m) -> String.valueOf(Json.str(m, "ApplyTime")))
                .thenComparingInt(m -> Json.num(m, "Id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : q.page(rows)) out.add(maintainOut(q, m));
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    private JsonObject maintain(Request q, JsonObject user, Object id) throws ApiError {
        JsonObject m = q.store.find("maintains", "Id", id);
        if (m == null) throw new ApiError("报修记录不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(m, "XiaoquId"));
        return m;
    }

    private Object getMaintain(Request q) throws ApiError {
        return maintainOut(q, maintain(q, q.user(), q.num("id", 0)));
    }

    /**
     * Registers a request (Id 0) or edits one that is still 待派单. Type 1 needs a room of the
     * community, 2 an equipment, 3 a place name; contact, apply time, content and hoped time are
     * needed for every type.
     */
    private Object saveMaintain(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = q.num("XiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        int type = q.num("Type", 0);
        if (q.store.find("maintainTypes", "value", type) == null) throw new ApiError("请选择报修类型");
        String propertyId = null;
        String equipmentId = null;
        String projectName = null;
        if (type == 1) {
            propertyId = q.need("PropertyId", "报修房间");
            JsonObject room = q.store.find("rooms", "PropertyId", propertyId);
            if (room == null || !Json.is(room, "XiaoquId", xiaoquId)) throw new ApiError("房间不存在");
        } else if (type == 2) {
            equipmentId = q.need("EquipmentId", "报修设备");
            JsonObject e = q.store.find("equipments", "Id", equipmentId);
            if (e == null || !Json.is(e, "XiaoquId", xiaoquId)) throw new ApiError("设备不存在");
        } else {
            projectName = q.need("ProjectName", "报修位置");
        }
        String contact = q.need("Contact", "报修人");
        String applyTime = q.need("ApplyTime", "申请时间");
        String desc = q.need("Desc", "维修内容");
        String hope = q.need("HopeDoTime", "期望处理时间");
        String mobile = q.has("ContactMobile") ? q.str("ContactMobile").trim() : "";
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}|0\\d{2,3}-?\\d{7,8}")) throw new ApiError("联系电话格式不正确");

        int id = q.num("Id", 0);
        JsonObject m;
        if (id == 0) {
            id = q.store.nextId("maintains", "Id");
            m = new JsonObject();
            JsonObject company = q.store.single("company");
            m.addProperty("Id", id);
            m.addProperty("MerchantId", Json.num(company, "MerchantId"));
            m.addProperty("CompanyId", Json.num(company, "CompanyId"));
            m.addProperty("OrderId", "BX" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", id));
            setState(m, 1);
            m.addProperty("CreateUserId", Json.str(user, "UserId"));
            m.addProperty("CreateTime", now());
            q.store.table("maintains").add(m);
        } else {
            m = maintain(q, user, id);
            if (Json.num(m, "State") != 1) throw new ApiError("该报修已派单，不能修改");
        }
        m.addProperty("XiaoquId", xiaoquId);
        m.addProperty("Type", type);
        m.addProperty("PropertyId", propertyId);
        m.addProperty("EquipmentId", equipmentId);
        m.addProperty("ProjectName", projectName);
        m.addProperty("Contact", contact);
        m.addProperty("ContactMobile", mobile);
        m.addProperty("ApplyTime", applyTime);
        m.addProperty("Desc", desc);
        m.addProperty("Image1", q.has("Image1") ? q.str("Image1").trim() : null);
        m.addProperty("Image2", q.has("Image2") ? q.str("Image2").trim() : null);
        m.addProperty("HopeDoTime", hope);
        m.addProperty("TypeName", label(q, "maintainTypes", type));
        return Reply.ok("保存成功", String.valueOf(id));
    }

    // ---- work orders ----

    /** A staff user who may be given orders in the community: enabled and working there. */
    static JsonObject worker(Request q, int userId, int xiaoquId) throws ApiError {
        if (userId == 0) throw new ApiError("请选择派工人员");
        JsonObject u = q.store.find("users", "UserId", userId);
        if (u == null || Json.num(u, "TheState") != 1) throw new ApiError("派工人员不存在或已停用");
        if (!PlaceCalls.xiaoquIds(u).contains(String.valueOf(xiaoquId))) throw new ApiError("该人员不负责此小区");
        return u;
    }

    /**
     * Adds a work order (State 1) for the worker and answers it. For other areas too: orderType
     * 2 保洁 / 3 绿化 with businessId their record; maintainId is 0 then.
     */
    static JsonObject addOrder(Request q, JsonObject user, int orderType, int maintainId, String businessId,
                               int xiaoquId, int doUserId, String level, String remark, boolean isFee) throws ApiError {
        worker(q, doUserId, xiaoquId);
        if (level == null || level.trim().isEmpty()) throw new ApiError("请选择紧急程度");
        if (q.store.find("orderLevels", "value", level.trim()) == null) throw new ApiError("紧急程度不存在");
        int n = q.store.nextId("maintainOrders", "Sno");
        JsonObject o = new JsonObject();
        o.addProperty("Sno", n);
        o.addProperty("OrderId", "GD" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", n));
        o.addProperty("OrderType", orderType);
        o.addProperty("MaintainId", maintainId);
        o.addProperty("BusinessId", businessId);
        o.addProperty("XiaoquId", xiaoquId);
        o.addProperty("DoUserId", doUserId);
        o.addProperty("OrderLevel", level.trim());
        o.addProperty("Remark", remark == null ? "" : remark);
        o.addProperty("IsFee", isFee);
        o.addProperty("State", 1);
        o.addProperty("SendTime", now());
        o.addProperty("CreateUserId", Json.str(user, "UserId"));
        o.addProperty("CreateTime", now());
        o.addProperty("IsSolve", false);
        o.add("FinishTime", null);
        o.add("FinishContent", null);
        q.store.table("maintainOrders").add(o);
        // The assignee's to-do (Home's to-do block opens the order from it).
        JsonObject company = q.store.single("company");
        q.store.table("workTasks").add(Json.obj(
                "TaskId", String.valueOf(q.store.nextId("workTasks", "TaskId")),
                "MerchantId", Json.num(company, "MerchantId"),
                "CompanyId", Json.num(company, "CompanyId"),
                "XiaoquId", xiaoquId,
                "Type", 3,
                "BusinessId", Json.str(o, "OrderId"),
                "Content", text(ORDER_TYPES, orderType) + "工单" + Json.str(o, "OrderId") + (remark == null || remark.isEmpty() ? "" : "：" + remark),
                "State", 1,
                "WorkUsrId", doUserId,
                "CreateUserId", Json.num(user, "UserId"),
                "CreateTime", now(),
                "FinishTime", null,
                "Remark", null,
                "RoomName", null));
        return o;
    }

    /**
     * Dispatches a request (PostRepairDeliverBean: MaintainId, DoUserId, OrderLevel, Remark,
     * IsFee, FeeList). A request that is 已派单 waits for its order; 待派单 and 已完成 ones may be
     * dispatched. A paid one (IsFee) needs fee rows.
     */
    private Object saveMaintainOrder(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject m = maintain(q, user, q.num("MaintainId", 0));
        if (Json.num(m, "State") == 2) throw new ApiError("该报修已派单，请等待工单完成");
        boolean isFee = "true".equalsIgnoreCase(q.str("IsFee"));
        JsonArray fees = array(q, "FeeList");
        if (isFee && fees.size() == 0) throw new ApiError("请先增加并填写费项");
        List<JsonObject> rows = new ArrayList<>();
        if (isFee) for (JsonElement e : fees) rows.add(feeRow(q, e.getAsJsonObject(), Json.num(m, "XiaoquId")));
        JsonObject o = addOrder(q, user, 1, Json.num(m, "Id"), Json.str(m, "Id"), Json.num(m, "XiaoquId"),
                q.num("DoUserId", 0), q.str("OrderLevel"), q.str("Remark"), isFee);
        for (JsonObject f : rows) {
            f.addProperty("Id", q.store.nextId("maintainOrderFees", "Id"));
            f.addProperty("OrderId", Json.str(o, "OrderId"));
            q.store.table("maintainOrderFees").add(f);
        }
        setState(m, 2);
        return Reply.ok("派工成功", Json.str(o, "OrderId"));
    }

    private static JsonArray array(Request q, String key) {
        JsonObject body = q.body();
        JsonElement e = body == null ? null : body.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A fee row as sent (FeeListBean), checked against the temporary fee items of the community. */
    private static JsonObject feeRow(Request q, JsonObject in, int xiaoquId) throws ApiError {
        String feeId = Json.str(in, "FeeSettingId");
        if (feeId == null || feeId.isEmpty()) throw new ApiError("请选择收费项");
        JsonObject fee = q.store.find("fees", "Id", feeId);
        if (fee == null || !Json.strings(fee, "XiaoquIds").contains(String.valueOf(xiaoquId))) throw new ApiError("收费项不存在");
        String standard = Json.str(in, "StandardId");
        if (standard == null || standard.isEmpty()) throw new ApiError("请选择收费项单价");
        double count;
        double total;
        try {
            count = Double.parseDouble(Json.str(in, "BillCount"));
            total = Double.parseDouble(Json.str(in, "ActualTotalAmt"));
        } catch (RuntimeException e) {
            throw new ApiError("请输入费用项目数量");
        }
        if (count < 0 || total < 0) throw new ApiError("费用不能为负数");
        return Json.obj(
                "FeeSettingId", feeId,
                "FeeName", Json.str(fee, "Name"),
                "StandardId", standard,
                "UnitPrice", Json.dbl(in, "UnitPrice"),
                "BillCount", Json.str(in, "BillCount"),
                "ActualTotalAmt", Json.str(in, "ActualTotalAmt"),
                "State", 0);
    }

    /** RepairEntiy.ListBean of an order (the work-order lists). */
    static JsonObject orderListOut(Request q, JsonObject o) {
        JsonObject c = Json.copy(o, "Sno");
        JsonObject m = Json.num(o, "OrderType") <= 1 ? q.store.find("maintains", "Id", Json.str(o, "MaintainId")) : null;
        if (m != null) {
            JsonObject mo = maintainOut(q, m);
            for (String k : new String[]{"PropertyId", "Contact", "ContactMobile", "ApplyTime", "Desc", "Image1", "Image2",
                    "HopeDoTime", "Rooms", "ProjectNames", "BuildName", "RoomName", "FloorName", "EquipmentName"}) {
                c.add(k, mo.get(k));
            }
            c.addProperty("MaintainOrderId", Json.str(m, "OrderId"));
            c.addProperty("MaintainType", Json.num(m, "Type"));
            c.addProperty("TypeName", Json.str(mo, "TypeName"));
        } else {
            c.addProperty("TypeName", text(ORDER_TYPES, Json.num(o, "OrderType")));
            c.addProperty("Content", Json.str(o, "Remark"));
        }
        c.addProperty("XiaoquName", PlaceCalls.xiaoquName(q, Json.str(o, "XiaoquId")));
        c.addProperty("OrderLevelName", label(q, "orderLevels", Json.str(o, "OrderLevel")));
        c.addProperty("States", text(ORDER_STATES, Json.num(o, "State")));
        c.addProperty("Id", Json.num(o, "Sno"));
        return c;
    }

    /**
     * RepairEntiy of orders in the community by state, orderType, room and dispatch date, one
     * page, newest first; mine only (DoUserId the user) for GetMaintainOrdersForMyDo.
     */
    private Object orders(Request q, boolean mine) throws ApiError {
        JsonObject user = q.user();
        Set<String> scope = PlaceCalls.scope(q, user);
        String state = q.str("state");
        String type = q.str("orderType");
        String room = q.str("propertyId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : q.store.table("maintainOrders")) {
            if (!scope.contains(Json.str(o, "XiaoquId"))) continue;
            if (mine && !Json.is(o, "DoUserId", Json.str(user, "UserId"))) continue;
            if (state != null && !state.isEmpty() && !Json.is(o, "State", state)) continue;
            if (type != null && !type.isEmpty() && !Json.is(o, "OrderType", type)) continue;
            if (room != null && !room.isEmpty()) {
                JsonObject m = q.store.find("maintains", "Id", Json.str(o, "MaintainId"));
                if (Json.num(o, "OrderType") > 1 || m == null || !Json.is(m, "PropertyId", room)) continue;
            }
            if (!inDates(Json.str(o, "SendTime"), q.str("startDate"), q.str("endDate"))) continue;
            rows.add(o);
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> Json.num(o, "Sno")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : q.page(rows)) out.add(orderListOut(q, o));
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    private JsonObject order(Request q, JsonObject user, String orderId) throws ApiError {
        JsonObject o = q.store.find("maintainOrders", "OrderId", orderId);
        if (o == null) throw new ApiError("工单不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(o, "XiaoquId"));
        return o;
    }

    /** RepairDiverEntiy: the order, its request (or business record) and its assignee. */
    private Object getMaintainOrder(Request q) throws ApiError {
        JsonObject o = order(q, q.user(), q.need("orderId", "工单号"));
        JsonObject c = orderListOut(q, o);
        c.remove("Id");
        JsonObject doUser = q.store.find("users", "UserId", Json.str(o, "DoUserId"));
        c.addProperty("UserName", Json.str(doUser, "UserName"));
        c.addProperty("RealName", Json.str(doUser, "RealName"));
        c.addProperty("DoUserName", Json.str(doUser, "RealName"));
        c.addProperty("Mobile", Json.str(doUser, "Mobile"));
        c.addProperty("OrderTypeName", text(ORDER_TYPES, Json.num(o, "OrderType")));
        JsonObject m = q.store.find("maintains", "Id", Json.str(o, "MaintainId"));
        JsonArray images = new JsonArray();
        if (m != null && Json.num(o, "OrderType") <= 1) {
            c.addProperty("Content", Json.str(m, "Desc"));
            c.addProperty("ApplyTimes", Json.str(m, "ApplyTime"));
            c.addProperty("MaintainState", Json.num(m, "State"));
            c.addProperty("MaintainStateName", text(MAINTAIN_STATES, Json.num(m, "State")));
            c.addProperty("MaintainTypeName", label(q, "maintainTypes", Json.str(m, "Type")));
            for (String k : new String[]{"Image1", "Image2"}) {
                String p = Json.str(m, k);
                if (p != null && !p.isEmpty()) images.add(absolute(q, p));
            }
        }
        c.add("Images", images);
        return c;
    }

    /** DeliverHanlerEntiy: the orders raised for a request, newest first. */
    private Object getMaintainOrdersByMaintain(Request q) throws ApiError {
        JsonObject m = maintain(q, q.user(), q.num("maintainId", 0));
        List<JsonObject> rows = Json.filter(q.store.table("maintainOrders"),
                o -> Json.num(o, "OrderType") <= 1 && Json.is(o, "MaintainId", Json.str(m, "Id")));
        rows.sort(Comparator.comparingInt((JsonObject o) -> Json.num(o, "Sno")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : q.page(rows)) {
            JsonObject c = orderListOut(q, o);
            c.remove("Id");
            JsonObject doUser = q.store.find("users", "UserId", Json.str(o, "DoUserId"));
            c.addProperty("UserName", Json.str(doUser, "UserName"));
            c.addProperty("RealName", Json.str(doUser, "RealName"));
            c.addProperty("DoUserName", Json.str(doUser, "RealName"));
            c.addProperty("Content", Json.str(m, "Desc"));
            out.add(c);
        }
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    /** The order, when the user is its assignee. */
    private JsonObject myOrder(Request q, JsonObject user, String orderId) throws ApiError {
        JsonObject o = order(q, user, orderId);
        if (!Json.is(o, "DoUserId", Json.str(user, "UserId"))) throw new ApiError("只有被指派的人员才能处理该工单");
        return o;
    }

    private Object startMaintainOrder(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject o = myOrder(q, user, q.need("orderId", "工单号"));
        if (Json.num(o, "State") != 1) throw new ApiError("该工单已开始处理");
        o.addProperty("State", 2);
        o.addProperty("StartTime", now());
        return Reply.ok("已开始处理", Json.str(o, "OrderId"));
    }

    /**
     * Finishes an order in progress: FinishTime (not before dispatch, not in the future),
     * FinishContent and IsSolve. A request whose orders are all finished becomes 已完成.
     */
    private Object finishMaintainOrder(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject o = myOrder(q, user, q.need("orderId", "工单号"));
        if (Json.num(o, "State") == 1) throw new ApiError("工单尚未开始处理");
        if (Json.num(o, "State") == 3) throw new ApiError("该工单已完成");
        String time = q.need("FinishTime", "完成时间");
        String content = q.need("FinishContent", "完成情况");
        if (time.compareTo(String.valueOf(Json.str(o, "SendTime"))) < 0) throw new ApiError("完成时间不能小于派工时间");
        if (time.compareTo(now()) > 0) throw new ApiError("完成时间不能大于当前时间");
        o.addProperty("State", 3);
        o.addProperty("FinishTime", time);
        o.addProperty("FinishContent", content);
        o.addProperty("IsSolve", "true".equalsIgnoreCase(q.str("IsSolve")));
        for (JsonObject t : q.store.where("workTasks", "BusinessId", Json.str(o, "OrderId"))) {
            if (Json.num(t, "Type") != 3) continue;
            t.addProperty("State", 2);
            t.addProperty("FinishTime", time);
        }
        if (Json.num(o, "OrderType") <= 1) {
            JsonObject m = q.store.find("maintains", "Id", Json.str(o, "MaintainId"));
            boolean open = false;
            for (JsonObject other : q.store.table("maintainOrders")) {
                if (Json.num(other, "OrderType") <= 1 && Json.is(other, "MaintainId", Json.str(o, "MaintainId"))) {
                    open |= Json.num(other, "State") != 3;
                }
            }
            if (m != null && !open) setState(m, 3);
        }
        return Reply.ok("工单已完结", Json.str(o, "OrderId"));
    }

    // ---- handling steps ----

    /** PostWorkOrderHandleBean rows of the order, oldest first; Images are full addresses. */
    private Object getMaintainOrderRecords(Request q) throws ApiError {
        JsonObject o = order(q, q.user(), q.need("orderId", "工单号"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : q.store.where("maintainOrderRecords", "OrderId", Json.str(o, "OrderId"))) {
            JsonArray images = new JsonArray();
            for (String p : Json.strings(r, "FilePaths")) images.add(absolute(q, p));
            out.add(Json.obj(
                    "Id", Json.str(r, "Id"),
                    "OrderId", Json.str(r, "OrderId"),
                    "Content", Json.str(r, "Content"),
                    "DoTime", Json.str(r, "DoTime"),
                    "DoingState", Json.str(r, "DoingState"),
                    "DoingStates", label(q, "orderDoingStates", Json.str(r, "DoingState")),
                    "Images", images,
                    "CreateUserName", userName(q, Json.str(r, "CreateUserId"))));
        }
        out.sort(Comparator.comparing(r -> String.valueOf(Json.str(r, "DoTime"))));
        return out;
    }

    /** A step on an order in progress, by its assignee: Content, DoTime, DoingState, Files. */
    private Object saveMaintainOrderRecord(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject o = myOrder(q, user, q.need("OrderId", "工单号"));
        if (Json.num(o, "State") != 2) throw new ApiError(Json.num(o, "State") == 1 ? "请先开始接单" : "工单已完成，不能再添加处理过程");
        String content = q.need("Content", "处理内容");
        String time = q.need("DoTime", "处理时间");
        String state = q.need("DoingState", "处理阶段");
        if (q.store.find("orderDoingStates", "value", state) == null) throw new ApiError("处理阶段不存在");
        JsonArray paths = new JsonArray();
        for (JsonElement e : array(q, "Files")) {
            String p = Json.str(e.getAsJsonObject(), "FilePath");
            if (p != null && !p.isEmpty()) paths.add(p);
        }
        JsonObject r = q.has("Id") ? q.store.find("maintainOrderRecords", "Id", q.str("Id").trim()) : null;
        if (r == null) {
            r = Json.obj("Id", q.store.newKey(), "OrderId", Json.str(o, "OrderId"),
                    "CreateUserId", Json.str(user, "UserId"), "CreateTime", now());
            q.store.table("maintainOrderRecords").add(r);
        }
        r.addProperty("Content", content);
        r.addProperty("DoTime", time);
        r.addProperty("DoingState", state);
        r.add("FilePaths", paths);
        return Reply.ok("保存成功", Json.str(r, "Id"));
    }

    private Object delMaintainOrderRecord(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject r = q.store.find("maintainOrderRecords", "Id", q.need("Id", "处理记录"));
        if (r == null) throw new ApiError("处理记录不存在");
        JsonObject o = myOrder(q, user, Json.str(r, "OrderId"));
        if (Json.num(o, "State") == 3) throw new ApiError("工单已完成，不能删除处理过程");
        q.store.delete("maintainOrderRecords", "Id", Json.str(r, "Id"));
        return Reply.ok("删除成功", Json.str(r, "Id"));
    }

    // ---- fees ----

    /** PostRepairDeliverBean: the order's fee rows (List, with the item's price standards). */
    private Object getOrderFeeDetails(Request q) throws ApiError {
        JsonObject o = order(q, q.user(), q.need("orderId", "工单号"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : q.store.where("maintainOrderFees", "OrderId", Json.str(o, "OrderId"))) {
            JsonObject c = Json.copy(f, "OrderId");
            JsonObject fee = q.store.find("fees", "Id", Json.str(f, "FeeSettingId"));
            c.add("Standards", fee == null || fee.get("Standards") == null ? new JsonArray() : fee.get("Standards").deepCopy());
            c.addProperty("States", Json.num(f, "State") == 1 ? "已缴费" : "未缴费");
            rows.add(c);
        }
        return Json.obj("OrderId", Json.str(o, "OrderId"), "MaintainId", Json.num(o, "MaintainId"),
                "DoUserId", Json.num(o, "DoUserId"), "Remark", Json.str(o, "Remark"), "IsFee", !rows.isEmpty(),
                "OrderLevel", Json.str(o, "OrderLevel"), "TotalCount", rows.size(), "List", rows);
    }

    /**
     * Replaces the fee rows of an unfinished order by those sent (List); rows already paid
     * (State 1) stay. The order is paid (IsFee) when it has rows.
     */
    private Object saveOrderFeeDetails(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject o = myOrder(q, user, q.need("OrderId", "工单号"));
        if (Json.num(o, "State") == 3) throw new ApiError("工单已完成，不能修改费用");
        JsonArray sent = array(q, "List");
        if (sent.size() == 0) throw new ApiError("请先增加并填写费项");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : sent) {
            JsonObject in = e.getAsJsonObject();
            JsonObject row = feeRow(q, in, Json.num(o, "XiaoquId"));
            JsonObject old = Json.num(in, "Id") == 0 ? null : q.store.find("maintainOrderFees", "Id", Json.num(in, "Id"));
            row.addProperty("Id", old == null ? 0 : Json.num(old, "Id"));
            if (old != null) row.addProperty("State", Json.num(old, "State"));
            rows.add(row);
        }
        String orderId = Json.str(o, "OrderId");
        q.store.table("maintainOrderFees").removeIf(f -> Json.is(f, "OrderId", orderId) && Json.num(f, "State") == 0);
        for (JsonObject row : rows) {
            if (Json.num(row, "State") == 1) continue;
            if (Json.num(row, "Id") == 0) row.addProperty("Id", q.store.nextId("maintainOrderFees", "Id"));
            row.addProperty("OrderId", orderId);
            q.store.table("maintainOrderFees").add(row);
        }
        o.addProperty("IsFee", true);
        return Reply.ok("保存成功", orderId);
    }

    /** FeelEntiy: fee items of the community of the type billType (3 临时性 for repairs). */
    private Object getPropertyFees(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = q.num("xiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        if (q.has("propertyId")) {
            JsonObject room = q.store.find("rooms", "PropertyId", q.str("propertyId").trim());
            if (room == null || !Json.is(room, "XiaoquId", xiaoquId)) throw new ApiError("房间不存在");
        }
        int billType = q.num("billType", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : q.store.table("fees")) {
            if (!Json.strings(f, "XiaoquIds").contains(String.valueOf(xiaoquId))) continue;
            if (billType != 0 && Json.num(f, "Type") != billType) continue;
            out.add(Json.copy(f, "XiaoquIds"));
        }
        return out;
    }
}
