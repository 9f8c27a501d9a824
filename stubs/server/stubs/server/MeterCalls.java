package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Backend replacement (the app's real server is not available): meter reading (集体抄表). A ledger
 * (抄表台账) is a reading round of one meter fee (fees of Type 2 仪表类) in a community, either
 * regular (BillType 1: every room's own meters, one bill detail per room) or shared (BillType 2:
 * the community's shared meters, whose use is spread over the rooms).
 *
 * Tables used: meterBills {Id, XiaoquId, FeeId, BillType, Name, StartDate, EndDate, LimitDate,
 * CreateTime}; billDetails {Id, BIllId, XiaoquId, PropertyId, FeeSettingId, StartDate, EndDate,
 * LimitDate, State} (one per room of a regular ledger); meters {InstrumentId, XiaoquId, PropertyId,
 * FeeId, Code, LastRead} (room meters); publicMeters {InstrumentId, XiaoquId, FeeId, Code, ShareWay,
 * LastRead} (shared meters); meterReadings {Id, BIllId, BillDetailId, InstrumentId, PreRead,
 * CurrentRead, UpdateUserId, UpdateTime} (what was read, BillDetailId 0 for shared meters);
 * fees, rooms, builds, floors, owners. Use, price and amounts are worked out from these when
 * answering: use = current - previous reading, amount = use x the fee's unit price.
 */
final class MeterCalls {
    static final String[] SHARE_WAYS = {"", "按户均摊", "按面积分摊"};
    static final String[] DETAIL_STATES = {"未抄表", "已抄表", "已缴费"};

    void register(Backend.Routes r) {
        r.add("Bill/GetUseFees", this::getUseFees);
        r.add("Bill/GetUseBills", this::getUseBills);
        // One path for two callers: meter reading always sends billId with type; the charge pages
        // (GetBillDetails1) send billId without type (a charge ledger) or no billId.
        r.add("Bill/GetBillDetails", q -> q.has("billId") && q.has("type") ? getBillDetails(q) : BillCalls.chargeDetails(q));
        r.add("Bill/GetInstrumentRecordList", this::getInstrumentRecordList);
        r.add("Bill/SaveBillDetails", this::saveBillDetails);
        r.add("Bill/SaveInstrumentRecords", this::saveInstrumentRecords);
    }

    private static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static double read(String v) throws ApiError {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            throw new ApiError("读数格式不正确：" + v);
        }
    }

    /** The meter fees (Type 2) the community uses. */
    private static List<JsonObject> meterFees(Request q, int xiaoquId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : q.store.table("fees")) {
            if (Json.num(f, "Type") == 2 && Json.strings(f, "XiaoquIds").contains(String.valueOf(xiaoquId))) out.add(f);
        }
        return out;
    }

    /** FeelEntiy list: the meter fees of the community (query xiaoquId, billType). */
    private Object getUseFees(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = q.num("xiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : meterFees(q, xiaoquId)) out.add(Json.copy(f, "XiaoquIds"));
        return out;
    }

    /** The ledgers of the community and bill type (and fee, when feeId is not 0), newest first, as FeelEntiy {Id, Name, ...}. */
    private Object getUseBills(Request q) throws ApiError {
        JsonObject user = q.user();
        int xiaoquId = q.num("xiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        int billType = q.num("billType", 1);
        int feeId = q.num("feeId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : q.store.where("meterBills", "XiaoquId", xiaoquId)) {
            if (Json.num(b, "BillType") != billType) continue;
            if (feeId != 0 && Json.num(b, "FeeId") != feeId) continue;
            rows.add(b);
        }
        rows.sort(Comparator.comparing((JsonObject b) -> String.valueOf(Json.str(b, "CreateTime"))).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : rows) {
            JsonObject fee = q.store.find("fees", "Id", Json.str(b, "FeeId"));
            out.add(Json.obj(
                    "Id", Json.num(b, "Id"),
                    "MerchantId", Json.num(fee, "MerchantId"),
                    "CompanyId", Json.num(fee, "CompanyId"),
                    "Type", Json.num(fee, "Type"),
                    "Code", Json.str(fee, "Code"),
                    "Name", Json.str(b, "Name"),
                    "FeeWay", Json.num(fee, "FeeWay"),
                    "UnitPrice", Json.dbl(fee, "UnitPrice"),
                    "ShowName", Json.str(fee, "Name"),
                    "CreateTime", Json.str(b, "CreateTime")));
        }
        return out;
    }

    /** The ledger, checked to be one the user may see. */
    private static JsonObject bill(Request q, JsonObject user, String id) throws ApiError {
        JsonObject b = q.store.find("meterBills", "Id", id);
        if (b == null) throw new ApiError("抄表台账不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(b, "XiaoquId"));
        return b;
    }

    /** The stored reading of a meter in a ledger, or null. */
    private static JsonObject reading(Request q, Object billId, Object detailId, Object instrumentId) {
        for (JsonObject r : q.store.table("meterReadings")) {
            if (Json.is(r, "BIllId", billId) && Json.is(r, "BillDetailId", detailId) && Json.is(r, "InstrumentId", instrumentId)) return r;
        }
        return null;
    }

    /**
     * One meter's line in a ledger: its code, previous and current reading (the previous one is
     * the meter's last reading until one is entered), use and amount.
     */
    private static JsonObject meterLine(Request q, JsonObject bill, int detailId, JsonObject meter, double price) {
        JsonObject r = reading(q, Json.str(bill, "Id"), detailId, Json.str(meter, "InstrumentId"));
        String pre = r == null ? Json.str(meter, "LastRead") : Json.str(r, "PreRead");
        String cur = r == null ? "" : Json.str(r, "CurrentRead");
        double use = 0;
        if (cur != null && !cur.isEmpty()) use = Double.parseDouble(cur) - Double.parseDouble(pre);
        return Json.obj(
                "Code", Json.str(meter, "Code"),
                "DetailCount", 0,
                "Id", r == null ? 0 : Json.num(r, "Id"),
                "InstrumentId", Json.num(meter, "InstrumentId"),
                "PreRead", pre,
                "CurrentRead", cur,
                "UseCount", money(use),
                "BIllId", Json.num(bill, "Id"),
                "CreateTime", Json.str(bill, "CreateTime"),
                "UnitPrice", price,
                "TotalAmount", Double.parseDouble(money(use * price)),
                "PreReadTime", null,
                "StartDate", Json.str(bill, "StartDate"),
                "EndDate", Json.str(bill, "EndDate"),
                "UpdateUserId", r == null ? 0 : Json.num(r, "UpdateUserId"),
                "UpdateTime", r == null ? null : Json.str(r, "UpdateTime"),
                "LimitDate", Json.str(bill, "LimitDate"),
                "BillDetailId", detailId);
    }

    /**
     * MeterReadEntiy {BillId, TotalCount, List}: the bill details of the ledger billId for the rooms
     * under propertyId (a building, a floor or a room id), each with its meters' readings, use and
     * amount; one page. type, when sent, must match the ledger's bill type.
     */
    private Object getBillDetails(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject bill = bill(q, user, q.need("billId", "台账"));
        int type = q.num("type", 0);
        String scope = q.str("propertyId");
        JsonObject fee = q.store.find("fees", "Id", Json.str(bill, "FeeId"));
        double price = Json.dbl(fee, "UnitPrice");
        JsonObject company = q.store.single("company");
        List<JsonObject> rows = new ArrayList<>();
        if (type == 0 || type == Json.num(bill, "BillType")) {
            for (JsonObject d : q.store.where("billDetails", "BIllId", Json.str(bill, "Id"))) {
                JsonObject room = q.store.find("rooms", "PropertyId", Json.str(d, "PropertyId"));
                if (room == null) continue;
                if (scope != null && !scope.isEmpty() && !Json.is(room, "BuildId", scope) && !Json.is(room, "FloorId", scope)
                        && !Json.is(room, "PropertyId", scope)) continue;
                rows.add(d);
            }
        }
        rows.sort(Comparator.comparingInt(d -> Json.num(q.store.find("rooms", "PropertyId", Json.str(d, "PropertyId")), "Sno")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : q.page(rows)) {
            JsonObject room = q.store.find("rooms", "PropertyId", Json.str(d, "PropertyId"));
            JsonObject b = q.store.find("builds", "BuildId", Json.str(room, "BuildId"));
            JsonObject f = q.store.find("floors", "FloorId", Json.str(room, "FloorId"));
            JsonObject owner = null;
            for (JsonObject o : q.store.table("owners")) {
                if (Json.num(o, "Type") == 1 && Json.strings(o, "PropertyIds").contains(Json.str(room, "PropertyId"))) owner = o;
            }
            List<JsonObject> lines = new ArrayList<>();
            double use = 0;
            double amount = 0;
            for (JsonObject m : q.store.where("meters", "PropertyId", Json.str(room, "PropertyId"))) {
                if (!Json.is(m, "FeeId", Json.str(bill, "FeeId"))) continue;
                JsonObject line = meterLine(q, bill, Json.num(d, "Id"), m, price);
                use += Double.parseDouble(Json.str(line, "UseCount"));
                amount += Json.dbl(line, "TotalAmount");
                lines.add(line);
            }
            int state = Json.num(d, "State");
            out.add(Json.obj(
                    "MerchantName", Json.str(company, "MerchantName"),
                    "CompanyName", Json.str(company, "CompanyName"),
                    "XiaoquName", PlaceCalls.xiaoquName(q, Json.str(bill, "XiaoquId")),
                    "BuildName", Json.str(b, "BuildName"),
                    "BuildCode", Json.str(b, "BuildCode"),
                    "FloorName", Json.str(f, "FloorName"),
                    "FloorCode", Json.str(f, "FloorCode"),
                    "RoomName", Json.str(room, "RoomName"),
                    "RoomCode", Json.str(room, "RoomCode"),
                    "Rooms", Json.str(room, "PropertyName"),
                    "RoomNames", Json.str(room, "PropertyName"),
                    "RoomCodes", Json.str(room, "PropertyCode"),
                    "OwnerName", Json.str(owner, "OwnerName"),
                    "Mobile", Json.str(owner, "Mobile"),
                    "StartDates", PlaceCalls.day(Json.str(d, "StartDate")),
                    "EndDates", PlaceCalls.day(Json.str(d, "EndDate")),
                    "LimitDates", PlaceCalls.day(Json.str(d, "LimitDate")),
                    "FeeName", Json.str(fee, "Name"),
                    "BillName", Json.str(bill, "Name"),
                    "States", state >= 0 && state < DETAIL_STATES.length ? DETAIL_STATES[state] : "",
                    "Type", Json.num(bill, "BillType"),
                    "Id", Json.num(d, "Id"),
                    "BIllId", Json.num(bill, "Id"),
                    "MerchantId", Json.num(company, "MerchantId"),
                    "CompanyId", Json.num(company, "CompanyId"),
                    "XiaoquId", Json.num(bill, "XiaoquId"),
                    "PropertyId", Json.str(room, "PropertyId"),
                    "FeeSettingId", Json.num(d, "FeeSettingId"),
                    "StartDate", Json.str(d, "StartDate"),
                    "EndDate", Json.str(d, "EndDate"),
                    "LimitDate", Json.str(d, "LimitDate"),
                    "BillCount", Double.parseDouble(money(amount)),
                    "UseCount", money(use),
                    "UnitPrice", price,
                    "PropertyFeeAmt", Double.parseDouble(money(amount)),
                    "ActualPropertyFeeAmt", Double.parseDouble(money(amount)),
                    "ActualTotalAmt", Double.parseDouble(money(amount)),
                    "State", state,
                    "InstrumentRecords", lines));
        }
        return Json.obj("BillId", Json.num(bill, "Id"), "TotalCount", rows.size(), "List", out);
    }

    /** MeterReadPublicEntiy list: the shared meters of a shared ledger's fee with their readings. */
    private Object getInstrumentRecordList(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject bill = bill(q, user, q.need("billId", "台账"));
        JsonObject fee = q.store.find("fees", "Id", Json.str(bill, "FeeId"));
        double price = Json.dbl(fee, "UnitPrice");
        List<JsonObject> out = new ArrayList<>();
        if (Json.num(bill, "BillType") != 2) return out;
        for (JsonObject m : q.store.where("publicMeters", "XiaoquId", Json.str(bill, "XiaoquId"))) {
            if (!Json.is(m, "FeeId", Json.str(bill, "FeeId"))) continue;
            JsonObject line = meterLine(q, bill, 0, m, price);
            int way = Json.num(m, "ShareWay");
            line.addProperty("ShareWay", way);
            line.addProperty("ShareWays", way > 0 && way < SHARE_WAYS.length ? SHARE_WAYS[way] : "");
            line.addProperty("DetailCount", q.store.where("rooms", "XiaoquId", Json.str(bill, "XiaoquId")).size());
            line.addProperty("UnitPrice", money(price));
            line.addProperty("TotalAmount", Json.str(line, "TotalAmount"));
            line.addProperty("UpdateUserId", Json.str(line, "UpdateUserId"));
            out.add(line);
        }
        return out;
    }

    /** Stores (or replaces) one reading after checking it does not go back. */
    private static void store(Request q, JsonObject user, JsonObject bill, int detailId, JsonObject meter,
                              String preSent, String curSent) throws ApiError {
        if (curSent == null || curSent.trim().isEmpty()) throw new ApiError("请填写" + Json.str(meter, "Code") + "的本次读数");
        String pre = preSent == null || preSent.trim().isEmpty() ? Json.str(meter, "LastRead") : preSent.trim();
        double p = read(pre);
        double c = read(curSent);
        if (p < 0 || c < 0) throw new ApiError("读数不能为负数");
        if (c < p) throw new ApiError(Json.str(meter, "Code") + "的本次读数不能小于上次读数");
        JsonObject r = reading(q, Json.str(bill, "Id"), detailId, Json.str(meter, "InstrumentId"));
        if (r == null) {
            r = Json.obj("Id", q.store.nextId("meterReadings", "Id"), "BIllId", Json.num(bill, "Id"),
                    "BillDetailId", detailId, "InstrumentId", Json.num(meter, "InstrumentId"));
            q.store.table("meterReadings").add(r);
        }
        r.addProperty("PreRead", money(p));
        r.addProperty("CurrentRead", money(c));
        r.addProperty("UpdateUserId", Json.num(user, "UserId"));
        r.addProperty("UpdateTime", LocalDateTime.now().format(AccountCalls.TIME));
    }

    /**
     * Body PostMeterReadBean {BillId, Details [{Id, PropertyId, InstrumentRecords [{InstrumentId,
     * PreRead, CurrentRead}]}]}: the readings of room meters in a regular ledger. A detail whose
     * meters are all read becomes 已抄表.
     */
    private Object saveBillDetails(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject bill = bill(q, user, q.need("BillId", "台账"));
        if (Json.num(bill, "BillType") != 1) throw new ApiError("该台账不是常规抄表台账");
        JsonElement details = q.body() == null ? null : q.body().get("Details");
        if (details == null || !details.isJsonArray() || details.getAsJsonArray().size() == 0) throw new ApiError("无抄表数据");
        // Checked whole before anything is stored, so a refused save changes nothing.
        List<Object[]> todo = new ArrayList<>();
        for (JsonElement e : details.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject();
            JsonObject stored = q.store.find("billDetails", "Id", Json.str(d, "Id"));
            if (stored == null || !Json.is(stored, "BIllId", Json.str(bill, "Id"))) throw new ApiError("账单明细不存在");
            JsonElement recs = d.get("InstrumentRecords");
            if (recs == null || !recs.isJsonArray()) continue;
            for (JsonElement re : recs.getAsJsonArray()) {
                JsonObject rec = re.getAsJsonObject();
                JsonObject meter = q.store.find("meters", "InstrumentId", Json.str(rec, "InstrumentId"));
                if (meter == null || !Json.is(meter, "PropertyId", Json.str(stored, "PropertyId"))) throw new ApiError("仪表不存在");
                todo.add(new Object[]{stored, meter, Json.str(rec, "PreRead"), Json.str(rec, "CurrentRead")});
            }
        }
        for (Object[] t : todo) {
            String pre = (String) t[2];
            String cur = (String) t[3];
            if (cur == null || cur.trim().isEmpty()) throw new ApiError("请填写" + Json.str((JsonObject) t[1], "Code") + "的本次读数");
            double p = read(pre == null || pre.trim().isEmpty() ? Json.str((JsonObject) t[1], "LastRead") : pre);
            if (read(cur) < p) throw new ApiError(Json.str((JsonObject) t[1], "Code") + "的本次读数不能小于上次读数");
        }
        for (Object[] t : todo) {
            JsonObject stored = (JsonObject) t[0];
            store(q, user, bill, Json.num(stored, "Id"), (JsonObject) t[1], (String) t[2], (String) t[3]);
            boolean all = true;
            for (JsonObject m : q.store.where("meters", "PropertyId", Json.str(stored, "PropertyId"))) {
                if (Json.is(m, "FeeId", Json.str(bill, "FeeId"))) all &= reading(q, Json.str(bill, "Id"), Json.str(stored, "Id"), Json.str(m, "InstrumentId")) != null;
            }
            if (all && Json.num(stored, "State") == 0) stored.addProperty("State", 1);
        }
        return Reply.ok("保存成功", null);
    }

    /** Body PostMeterReadBean {BillId, Records [{InstrumentId, PreRead, CurrentRead}]}: shared meters' readings. */
    private Object saveInstrumentRecords(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject bill = bill(q, user, q.need("BillId", "台账"));
        if (Json.num(bill, "BillType") != 2) throw new ApiError("该台账不是公摊抄表台账");
        JsonElement records = q.body() == null ? null : q.body().get("Records");
        if (records == null || !records.isJsonArray() || records.getAsJsonArray().size() == 0) throw new ApiError("无抄表数据");
        List<Object[]> todo = new ArrayList<>();
        for (JsonElement e : records.getAsJsonArray()) {
            JsonObject rec = e.getAsJsonObject();
            JsonObject meter = q.store.find("publicMeters", "InstrumentId", Json.str(rec, "InstrumentId"));
            if (meter == null || !Json.is(meter, "XiaoquId", Json.str(bill, "XiaoquId"))) throw new ApiError("仪表不存在");
            String pre = Json.str(rec, "PreRead");
            String cur = Json.str(rec, "CurrentRead");
            if (cur == null || cur.trim().isEmpty()) throw new ApiError("请填写" + Json.str(meter, "Code") + "的本次读数");
            double p = read(pre == null || pre.trim().isEmpty() ? Json.str(meter, "LastRead") : pre);
            if (read(cur) < p) throw new ApiError(Json.str(meter, "Code") + "的本次读数不能小于上次读数");
            todo.add(new Object[]{meter, pre, cur});
        }
        for (Object[] t : todo) store(q, user, bill, 0, (JsonObject) t[0], (String) t[1], (String) t[2]);
        return Reply.ok("保存成功", null);
    }
}
