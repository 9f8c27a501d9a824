package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): payment orders (订单) — what a
 * customer paid for a room's bills in one go.
 *
 * Table orders {OrderId, XiaoquId, PropertyId, OwnerId, PayMethod 1 线上 / 2 线下, CollectType
 * (collectTypes.Id), State 0 未支付 1 已支付 2 待确认 9 已退款, IsCheck (审核), PayTime, CreateTime,
 * CreateUsrId, Remark, RefundTime, RefundReason; optional PayOrderId, ThirdPayOrderId,
 * InvoiceNum}. The bills an order paid carry its OrderId; an order's amount is summed from them
 * (the stored Amount counts only for an order without bills).
 */
final class OrderCalls {
    static final String[] PAY_METHODS = {"", "线上支付", "线下支付"};

    void register(Backend.Routes r) {
        r.add("Order/GetOrders", this::getOrders);
        r.add("Order/GetOrder", this::getOrder);
    }

    static String state(int s) {
        switch (s) {
            case 0: return "未支付";
            case 1: return "已支付";
            case 2: return "待确认";
            case 9: return "已退款";
            default: return "";
        }
    }

    static List<JsonObject> billsOf(Request q, JsonObject o) {
        return q.store.where("bills", "OrderId", Json.str(o, "OrderId"));
    }

    static double amount(Request q, JsonObject o) {
        List<JsonObject> bills = billsOf(q, o);
        if (bills.isEmpty()) return Json.dbl(o, "Amount");
        double sum = 0;
        for (JsonObject b : bills) sum += ReportCalls.amount(b);
        return BillCalls.round(sum);
    }

    /** PayRecordEntiy.ListBean of an order. */
    static JsonObject orderOut(Request q, JsonObject o) {
        JsonObject r = q.store.find("rooms", "PropertyId", Json.str(o, "PropertyId"));
        JsonObject room = r == null ? new JsonObject() : PlaceCalls.roomOut(q, r);
        JsonObject owner = q.store.find("owners", "OwnerId", Json.str(o, "OwnerId"));
        List<String> fees = new ArrayList<>();
        for (JsonObject b : billsOf(q, o)) {
            String f = OwnerCalls.feeName(q, Json.str(b, "FeeSettingId"));
            if (f != null && !fees.contains(f)) fees.add(f);
        }
        String xq = PlaceCalls.xiaoquName(q, Json.str(o, "XiaoquId"));
        return Json.obj(
                "OrderId", Json.str(o, "OrderId"),
                "MerchantId", Json.num(o, "MerchantId"),
                "CompanyId", Json.num(o, "CompanyId"),
                "XiaoquId", Json.num(o, "XiaoquId"),
                "XiaoquName", xq,
                "XiaoquNames", xq,
                "PropertyId", Json.str(o, "PropertyId"),
                "BuildName", Json.str(room, "BuildName"),
                "FloorName", Json.str(room, "FloorName"),
                "RoomName", Json.str(room, "RoomName"),
                "Rooms", Json.str(room, "PropertyName"),
                "RoomNames", Json.str(room, "RoomNames"),
                "OwnerName", Json.str(owner, "OwnerName"),
                "Mobile", Json.str(owner, "Mobile"),
                "Amount", amount(q, o),
                "ActualTotalAmt", amount(q, o),
                "FeeName", String.join("、", fees),
                "Name", String.join("、", fees),
                "PayTime", Json.str(o, "PayTime"),
                "CreateTime", Json.str(o, "CreateTime"),
                "CreateTimes", PlaceCalls.day(Json.str(o, "CreateTime")),
                "PayMethods", OwnerCalls.text(PAY_METHODS, Json.num(o, "PayMethod")),
                "CollectTypes", BillCalls.collectType(q, Json.str(o, "CollectType")),
                "State", Json.num(o, "State"),
                "States", state(Json.num(o, "State")),
                "IsPay", Json.num(o, "State") == 1,
                "IsCheck", Json.bool(o, "IsCheck"),
                "PayOrderId", Json.str(o, "PayOrderId"),
                "ThirdPayOrderId", Json.str(o, "ThirdPayOrderId"));
    }

    /** The day or month a bound sent as yyyy-MM-dd or yyyy-MM names, as a prefix to compare. */
    private static String bound(Request q, String name) {
        return q.has(name) ? q.str(name).trim() : null;
    }

    /**
     * PayRecordEntiy {TotalCount, List}: the community's orders, newest first, filtered by room
     * (propertyId), customer (ownerId), state, check (0 已审核 / 1 未审核, as the charge pages' order
     * list sends it: its popup sends the position less one), title (order no., room or
     * customer) and the pay (or, unpaid, creation) day between startMonth and endMonth, sent as
     * days (yyyy-MM-dd) or months (yyyy-MM), both included; one page.
     */
    private Object getOrders(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String room = bound(q, "propertyId");
        String owner = bound(q, "ownerId");
        String state = bound(q, "state");
        String check = bound(q, "check");
        String title = bound(q, "title");
        String from = bound(q, "startMonth");
        String to = bound(q, "endMonth");
        if (from != null && to != null && from.compareTo(to) > 0) throw new ApiError("开始时间不能晚于结束时间");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : PlaceCalls.inScope(q, scope, "orders")) {
            if (room != null && !Json.is(o, "PropertyId", room)) continue;
            if (owner != null && !Json.is(o, "OwnerId", owner)) continue;
            if (state != null && !Json.is(o, "State", state)) continue;
            if (check != null && Json.bool(o, "IsCheck") != "0".equals(check)) continue;
            String when = ReportCalls.at(o, "PayTime");
            if (when.isEmpty()) when = ReportCalls.at(o, "CreateTime");
            if (from != null && when.substring(0, Math.min(when.length(), from.length())).compareTo(from) < 0) continue;
            if (to != null && when.substring(0, Math.min(when.length(), to.length())).compareTo(to) > 0) continue;
            JsonObject out = orderOut(q, o);
            if (!Json.matches(out, title, "OrderId", "RoomNames", "OwnerName", "Mobile")) continue;
            rows.add(out);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> {
            String t = Json.str(o, "PayTime");
            return t == null ? Json.str(o, "CreateTime") : t;
        }).reversed().thenComparing(o -> Json.str(o, "OrderId"), Comparator.reverseOrder()));
        return OwnerCalls.paged(q, rows);
    }

    /** OrderDetailEntiy: the order, the bills it paid (Details), its customer and room. */
    private Object getOrder(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject o = q.store.find("orders", "OrderId", q.need("orderId", "订单号"));
        if (o == null) throw new ApiError("订单不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(o, "XiaoquId"));
        JsonObject out = orderOut(q, o);
        out.remove("Rooms");
        out.remove("FeeName");
        out.remove("Name");
        out.remove("IsPay");
        out.remove("ActualTotalAmt");
        out.remove("CreateTimes");
        out.remove("State");
        out.addProperty("TheState", Json.num(o, "State"));
        out.addProperty("OwnerId", Json.num(o, "OwnerId"));
        out.addProperty("PayMethod", Json.num(o, "PayMethod"));
        out.addProperty("CollectType", Json.num(o, "CollectType"));
        out.addProperty("CreateUsrId", Json.num(o, "CreateUsrId"));
        out.addProperty("Remark", Json.str(o, "Remark"));
        out.addProperty("RefundTime", Json.str(o, "RefundTime"));
        out.addProperty("RefundReason", Json.str(o, "RefundReason"));
        String paid = PlaceCalls.day(Json.str(o, "PayTime"));
        out.addProperty("PayTimes", paid == null ? "" : paid);
        out.addProperty("PayWayName", BillCalls.collectType(q, Json.str(o, "CollectType")));
        out.addProperty("InvoiceNum", Json.str(o, "InvoiceNum"));
        JsonObject creator = q.store.find("users", "UserId", Json.str(o, "CreateUsrId"));
        out.addProperty("CreateUserName", Json.str(creator, "RealName"));
        JsonArray details = new JsonArray();
        for (JsonObject b : billsOf(q, o)) {
            String start = PlaceCalls.day(Json.str(b, "StartDate"));
            String end = PlaceCalls.day(Json.str(b, "EndDate"));
            details.add(Json.obj(
                    "OrderDetailId", Json.str(b, "Id"),
                    "OrderId", Json.str(o, "OrderId"),
                    "FeeName", OwnerCalls.feeName(q, Json.str(b, "FeeSettingId")),
                    "BillIDetailId", Json.num(b, "Id"),
                    "StartDate", Json.str(b, "StartDate"),
                    "EndDate", Json.str(b, "EndDate"),
                    "StartDates", start,
                    "EndDates", end,
                    "Times", start + "至" + end,
                    "PropertyFeeAmt", Json.dbl(b, "PropertyFeeAmt"),
                    "FreePropertyFeeAmt", Json.dbl(b, "FreePropertyFeeAmt"),
                    "LateFeeAmt", Json.dbl(b, "LateFeeAmt"),
                    "FreeLateFeeAmt", Json.dbl(b, "FreeLateFeeAmt"),
                    "ActualTotalAmt", ReportCalls.amount(b),
                    "UseCount", Json.str(b, "BillCount"),
                    "BillCount", (int) Json.dbl(b, "BillCount"),
                    "UnitPrice", Json.dbl(b, "UnitPrice"),
                    "Amount", ReportCalls.amount(b),
                    "CreateTime", Json.str(b, "CreateTime")));
        }
        out.add("Details", details);
        JsonObject owner = q.store.find("owners", "OwnerId", Json.str(o, "OwnerId"));
        if (owner != null) {
            JsonObject ob = Json.copy(owner, "PropertyIds");
            out.add("Owner", ob);
        }
        JsonObject r = q.store.find("rooms", "PropertyId", Json.str(o, "PropertyId"));
        if (r != null) out.add("Property", Json.copy(r, "BuildId", "FloorId"));
        return out;
    }
}
