package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): advance receipts (预收,
 * RechargeRecord), income/expense records (收支流水, TradeRecord) and the monthly ledger summed
 * from them (Bill/GetBookRecordReport).
 *
 * Tables: recharges {RechargeId, XiaoquId, PropertyId, EntityType 1, EntityId = owners.OwnerId,
 * TheMoney, RechargeType 1 充值 / 2 退款, CollectType (collectTypes.Id), TheState 1 成功 / 0 未成功,
 * PayTime, CreateTime, CreateUserId, InvoiceNum, Remark}; trades {TradeId, XiaoquId, Type =
 * tradeTypes.value, Kind 1 收入 / 2 支出, PropertyId, OwnerId, Amount, CollectType, TradeTime,
 * BussinessId, Remark, UserId}; tradeTypes {value, label, Kind}.
 */
final class TradeCalls {
    static final String[] RECHARGE_TYPES = {"", "充值", "退款"};
    static final String[] KINDS = {"", "收入", "支出"};

    void register(Backend.Routes r) {
        r.add("RechargeRecord/GetRecords", this::getRecords);
        r.add("TradeRecord/GetTradeRecords", this::getTradeRecords);
        r.add("TradeRecord/GetTradeTypes", this::getTradeTypes);
        r.add("Bill/GetBookRecordReport", this::getBookRecordReport);
    }

    private static String param(Request q, String name) {
        return q.has(name) ? q.str(name).trim() : null;
    }

    /** RechargeEntiy.ListBean. */
    static JsonObject rechargeOut(Request q, JsonObject r) {
        JsonObject c = Json.copy(r, "PropertyId", "XiaoquId", "MerchantId", "CompanyId");
        JsonObject owner = q.store.find("owners", "OwnerId", Json.str(r, "EntityId"));
        JsonObject room = q.store.find("rooms", "PropertyId", Json.str(r, "PropertyId"));
        JsonObject creator = q.store.find("users", "UserId", Json.str(r, "CreateUserId"));
        c.addProperty("EntityName", Json.str(owner, "OwnerName"));
        c.addProperty("RechargeTypes", OwnerCalls.text(RECHARGE_TYPES, Json.num(r, "RechargeType")));
        c.addProperty("CoolectTypeName", BillCalls.collectType(q, Json.str(r, "CollectType")));
        c.addProperty("SysUserName", Json.str(creator, "RealName"));
        c.addProperty("RoomNames", PlaceCalls.xiaoquName(q, Json.str(r, "XiaoquId")) + Json.str(room, "PropertyName"));
        return c;
    }

    /**
     * RechargeEntiy {TotalCount, List}: the community's advance receipts, newest first, filtered
     * by room (propertyId), collectType, and title searched in the field searchType names (1 order
     * no., 2 owner name, 3 invoice no., 4 remark; all of them without one); one page.
     */
    private Object getRecords(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String room = param(q, "propertyId");
        String collect = param(q, "collectType");
        String title = param(q, "title");
        int searchType = q.num("searchType", 0);
        String[] keys = {"RechargeId", "EntityName", "InvoiceNum", "Remark"};
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : PlaceCalls.inScope(q, scope, "recharges")) {
            if (room != null && !Json.is(r, "PropertyId", room)) continue;
            if (collect != null && !"0".equals(collect) && !Json.is(r, "CollectType", collect)) continue;
            JsonObject out = rechargeOut(q, r);
            boolean hit = searchType >= 1 && searchType <= 4
                    ? Json.matches(out, title, keys[searchType - 1]) : Json.matches(out, title, keys);
            if (hit) rows.add(out);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "CreateTime"))).reversed());
        return OwnerCalls.paged(q, rows);
    }

    static String typeName(Request q, Object type) {
        return Json.str(q.store.find("tradeTypes", "value", type), "label");
    }

    /** TradeEntiy.ListBean. */
    static JsonObject tradeOut(Request q, JsonObject t) {
        JsonObject c = Json.copy(t);
        JsonObject owner = q.store.find("owners", "OwnerId", Json.str(t, "OwnerId"));
        JsonObject r = q.store.find("rooms", "PropertyId", Json.str(t, "PropertyId"));
        JsonObject room = r == null ? new JsonObject() : PlaceCalls.roomOut(q, r);
        JsonObject u = q.store.find("users", "UserId", Json.str(t, "UserId"));
        String xq = PlaceCalls.xiaoquName(q, Json.str(t, "XiaoquId"));
        c.addProperty("MerchantName", Json.str(q.store.single("company"), "MerchantName"));
        c.addProperty("CompanyName", Json.str(q.store.single("company"), "CompanyName"));
        c.addProperty("XiaoquName", xq);
        c.addProperty("XiaoquNames", xq);
        c.addProperty("BuildName", Json.str(room, "BuildName"));
        c.addProperty("FloorName", Json.str(room, "FloorName"));
        c.addProperty("RoomName", Json.str(room, "RoomName"));
        c.addProperty("RoomNames", Json.str(room, "RoomNames"));
        c.addProperty("OwnerName", Json.str(owner, "OwnerName"));
        c.addProperty("Mobile", Json.str(owner, "Mobile"));
        c.addProperty("Types", typeName(q, Json.str(t, "Type")));
        c.addProperty("PayWayName", BillCalls.collectType(q, Json.str(t, "CollectType")));
        c.addProperty("UserName", Json.str(u, "UserName"));
        return c;
    }

    /**
     * TradeEntiy {TotalCount, List}: the community's records, newest first, filtered by type, the
     * trade day between startDate and endDate (yyyy-MM-dd, both included) and searchContent in the
     * field searchType names (1 business order no., 2 mobile, 3 owner name, 4 login account); one page.
     */
    private Object getTradeRecords(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String type = param(q, "type");
        String from = param(q, "startDate");
        String to = param(q, "endDate");
        String search = param(q, "searchContent");
        int searchType = q.num("searchType", 0);
        String[] keys = {"BussinessId", "Mobile", "OwnerName", "UserName"};
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : PlaceCalls.inScope(q, scope, "trades")) {
            if (type != null && !"0".equals(type) && !Json.is(t, "Type", type)) continue;
            String day = PlaceCalls.day(ReportCalls.at(t, "TradeTime"));
            if (from != null && day.compareTo(from) < 0) continue;
            if (to != null && day.compareTo(to) > 0) continue;
            JsonObject out = tradeOut(q, t);
            boolean hit = searchType >= 1 && searchType <= 4
                    ? Json.matches(out, search, keys[searchType - 1]) : Json.matches(out, search, keys);
            if (hit) rows.add(out);
        }
        rows.sort(Comparator.comparing((JsonObject t) -> String.valueOf(Json.str(t, "TradeTime"))).reversed());
        return OwnerCalls.paged(q, rows);
    }

    private Object getTradeTypes(Request q) throws ApiError {
        q.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : q.store.table("tradeTypes")) out.add(Json.obj("value", Json.str(t, "value"), "label", Json.str(t, "label")));
        return out;
    }

    private static YearMonth month(Request q, String name) throws ApiError {
        try {
            String m = q.need(name, "月份");
            return YearMonth.parse(m.substring(0, Math.min(7, m.length())));
        } catch (DateTimeParseException e) {
            throw new ApiError("月份格式不正确，应为yyyy-MM");
        }
    }

    /**
     * FeeStandingBookBean: per month from endMonth back to startMonth that has records, its
     * income (Kind 1), expense (Kind 2) and balance summed from the trades, with the records
     * (BookRecords, by day); TotalCount counts those months, one page of them per call.
     */
    private Object getBookRecordReport(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        YearMonth from = month(q, "startMonth");
        YearMonth to = month(q, "endMonth");
        if (from.isAfter(to)) throw new ApiError("开始月份不能晚于结束月份");
        List<JsonObject> trades = PlaceCalls.inScope(q, scope, "trades");
        trades.sort(Comparator.comparing(t -> String.valueOf(Json.str(t, "TradeTime"))));
        List<JsonObject> months = new ArrayList<>();
        for (YearMonth m = to; !m.isBefore(from); m = m.minusMonths(1)) {
            String key = m.toString();
            double in = 0;
            double out = 0;
            JsonArray records = new JsonArray();
            for (JsonObject t : trades) {
                String time = ReportCalls.at(t, "TradeTime");
                if (!time.startsWith(key)) continue;
                int kind = Json.num(t, "Kind");
                double amount = Json.dbl(t, "Amount");
                if (kind == 2) out += amount;
                else in += amount;
                records.add(Json.obj(
                        "Id", Json.str(t, "TradeId"),
                        "MerchantId", Json.num(t, "MerchantId"),
                        "CompanyId", Json.num(t, "CompanyId"),
                        "XiaoquId", Json.num(t, "XiaoquId"),
                        "CategoryId", Json.str(t, "Type"),
                        "CategoryName", typeName(q, Json.str(t, "Type")),
                        "Kind", kind,
                        "KindName", OwnerCalls.text(KINDS, kind),
                        "Amount", amount,
                        "Amounts", kind == 2 ? -amount : amount,
                        "BookDate", time,
                        "BookDates", PlaceCalls.day(time),
                        "Remark", Json.str(t, "Remark"),
                        "CreateUserId", Json.num(t, "UserId"),
                        "CreateTime", time,
                        "Months", key));
            }
            if (records.size() == 0) continue;
            months.add(Json.obj("Months", key, "InAmount", BillCalls.round(in), "OutAmount", BillCalls.round(out),
                    "TotalAmount", BillCalls.round(in - out), "BookRecords", records));
        }
        return Json.obj("TotalCount", months.size(), "BookData", q.page(months));
    }
}
