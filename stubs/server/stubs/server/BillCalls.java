package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Backend replacement (the app's real server is not available): the toll tab's bill calls — the
 * fee list, bill states, the bill lookup by room or customer, the daily income report and a
 * room's payment codes.
 *
 * Tables used: bills (see ReportCalls / OwnerCalls: State 0 未缴纳 1 已缴纳 2 未确认 3 未出帐,
 * ActualTotalAmt what is charged, the free amounts the discount, PayTime the day it was paid,
 * PayType how), fees (XiaoquIds the communities charging it), recharges (TradeCalls: advance
 * receipts and balance refunds), orders (OrderCalls: refunded orders, State 9), collectTypes.
 *
 * The charge ledger (收费台账, GetBills) is computed from the bills: a ledger is the bills of one
 * community whose fees are of one fee type (Type 1 周期性, 2 仪表类, 3 临时性), billed (CreateTime)
 * in one month; its Id is the smallest BIllId among them and its Type the fee type. The charge
 * details (GetBillDetails as the charge pages send it, see chargeDetails) are the bills themselves.
 */
final class BillCalls {
    void register(Backend.Routes r) {
        r.add("Bill/GetFees", this::getFees);
        r.add("Bill/GetStates", this::getStates);
        r.add("Bill/GetSearchBillDetail", this::getSearchBillDetail);
        r.add("Bill/GetDayInOutList", this::getDayInOutList);
        r.add("Bill/GetBillQrCode", this::getBillQrCode);
        r.add("Bill/GetCollectTypes", this::getCollectTypes);
        r.add("Bill/GetBills", this::getBills);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** "2026-10-01 00:00:00" -> "2026-10" ("" when unset). */
    static String month(String time) {
        return time == null || time.length() < 7 ? "" : time.substring(0, 7);
    }

    /** A yyyy-MM (or longer, cut to yyyy-MM) month sent as name; null when not sent. */
    static String monthParam(Request q, String name) throws ApiError {
        if (!q.has(name)) return null;
        String m = q.str(name).trim();
        try {
            LocalDate.parse(m.substring(0, Math.min(7, m.length())) + "-01");
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            throw new ApiError("月份格式不正确，应为yyyy-MM");
        }
        return m.substring(0, 7);
    }

    /** FeelEntiy list: the fees the community charges (of the billType sent, when one is). */
    private Object getFees(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        int billType = q.num("billType", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : ReportCalls.fees(q, scope)) {
            if (billType != 0 && Json.num(f, "Type") != billType) continue;
            out.add(Json.copy(f, "XiaoquIds"));
        }
        return out;
    }

    /** ValuesEntiy list of the bill states (the app sends no token here). */
    private Object getStates(Request q) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < OwnerCalls.BILL_STATES.length; i++) {
            out.add(Json.obj("value", String.valueOf(i), "label", OwnerCalls.BILL_STATES[i]));
        }
        return out;
    }

    /** "2026-10至2026-12", or the one month of a bill within a month. */
    static String months(JsonObject b) {
        String s = month(Json.str(b, "StartDate"));
        String e = month(Json.str(b, "EndDate"));
        return e.isEmpty() || s.equals(e) ? s : s + "至" + e;
    }

    /**
     * BillQueryBean: the bills of the room (propertyId) and/or customer (ownerId) in the community,
     * of the fees in feeIds ("1,2"; all when empty), in the state sent (all when none), whose period
     * reaches into startMonth..endMonth; TotalAmount sums their amounts.
     */
    private Object getSearchBillDetail(Request q) throws ApiError {
        JsonObject user = q.user();
        Set<String> scope = PlaceCalls.scope(q, user);
        String room = q.has("propertyId") ? q.str("propertyId").trim() : null;
        String owner = q.has("ownerId") ? q.str("ownerId").trim() : null;
        if (room == null && owner == null) throw new ApiError("请选择房间信息或者客户信息进行查询");
        Set<String> fees = new HashSet<>();
        if (q.has("feeIds")) {
            for (String id : q.str("feeIds").split(",")) if (!id.trim().isEmpty()) fees.add(id.trim());
        }
        String state = q.has("state") ? q.str("state").trim() : null;
        String from = monthParam(q, "startMonth");
        String to = monthParam(q, "endMonth");
        if (from != null && to != null && from.compareTo(to) > 0) throw new ApiError("开始月份不能晚于结束月份");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : PlaceCalls.inScope(q, scope, "bills")) {
            if (room != null && !Json.is(b, "PropertyId", room)) continue;
            if (owner != null && !Json.is(b, "OwnerId", owner)) continue;
            if (!fees.isEmpty() && !fees.contains(Json.str(b, "FeeSettingId"))) continue;
            if (state != null && !Json.is(b, "State", state)) continue;
            String start = month(Json.str(b, "StartDate"));
            String end = month(Json.str(b, "EndDate"));
            if (end.isEmpty()) end = start;
            if (to != null && start.compareTo(to) > 0) continue;
            if (from != null && end.compareTo(from) < 0) continue;
            rows.add(b);
        }
        rows.sort(Comparator.comparing((JsonObject b) -> String.valueOf(Json.str(b, "StartDate")))
                .thenComparing(b -> String.valueOf(Json.str(b, "PropertyId"))));
        JsonArray details = new JsonArray();
        double total = 0;
        for (JsonObject b : rows) {
            JsonObject r = q.store.find("rooms", "PropertyId", Json.str(b, "PropertyId"));
            double amount = ReportCalls.amount(b);
            total += amount;
            details.add(Json.obj(
                    "PropertyName", PlaceCalls.xiaoquName(q, Json.str(b, "XiaoquId")) + Json.str(r, "PropertyName"),
                    "FeeName", OwnerCalls.feeName(q, Json.str(b, "FeeSettingId")),
                    "Amount", amount,
                    "Months", months(b),
                    "State", Json.num(b, "State"),
                    "States", OwnerCalls.text(OwnerCalls.BILL_STATES, Json.num(b, "State"))));
        }
        return Json.obj("TotalAmount", round(total), "BillDetails", details);
    }

    /** The text of a collect type by id ("其他" when unknown). */
    static String collectType(Request q, Object id) {
        JsonObject t = q.store.find("collectTypes", "Id", id);
        return t == null ? "其他" : Json.str(t, "ParameterText");
    }

    /** EquipmentTypeEntiy list of the ways money is collected. */
    private Object getCollectTypes(Request q) throws ApiError {
        q.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : q.store.table("collectTypes")) out.add(Json.copy(t));
        out.sort(Comparator.comparingInt(t -> Json.num(t, "Sno")));
        return out;
    }

    /** A yyyy-MM-dd date sent as name. */
    static LocalDate day(Request q, String name, String label) throws ApiError {
        try {
            return LocalDate.parse(q.need(name, label).substring(0, Math.min(10, q.str(name).trim().length())));
        } catch (DateTimeParseException e) {
            throw new ApiError("日期格式不正确，应为yyyy-MM-dd");
        }
    }

    /**
     * FeeDailyReportBean per day from startDate to endDate (both included): BillAmt what the bills
     * paid that day came to before discounts, DiscountAmt the discounts, OrderAmt what was paid for
     * them, RechageAmt advance receipts, RefundAmt refunded orders, RefundAmtBalance balances paid
     * back; TotalAmt = OrderAmt + RechageAmt - RefundAmt - RefundAmtBalance, and CollectAmounts
     * splits it by the way it was collected.
     */
    private Object getDayInOutList(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        LocalDate start = day(q, "startDate", "开始日期");
        LocalDate end = day(q, "endDate", "结束日期");
        if (start.isAfter(end)) throw new ApiError("开始日期不能晚于结束日期");
        if (start.plusDays(366).isBefore(end)) throw new ApiError("查询时间范围不能超过一年");
        Map<String, double[]> days = new LinkedHashMap<>();
        Map<String, Map<String, Double>> collect = new LinkedHashMap<>();
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            days.put(d.toString(), new double[6]);
            Map<String, Double> byType = new LinkedHashMap<>();
            for (JsonObject t : q.store.table("collectTypes")) byType.put(Json.str(t, "ParameterText"), 0.0);
            collect.put(d.toString(), byType);
        }
        for (JsonObject b : PlaceCalls.inScope(q, scope, "bills")) {
            String pay = ReportCalls.at(b, "PayTime");
            if (!ReportCalls.paid(b) || pay.length() < 10 || !days.containsKey(pay.substring(0, 10))) continue;
            String d = pay.substring(0, 10);
            double free = Json.dbl(b, "FreePropertyFeeAmt") + Json.dbl(b, "FreeLateFeeAmt");
            double paid = ReportCalls.amount(b);
            days.get(d)[0] += paid + free;
            days.get(d)[1] += free;
            days.get(d)[2] += paid;
            String type = Json.str(b, "PayType");
            if (type == null || type.isEmpty()) type = Json.bool(b, "PayOnline") ? "微信支付" : "现金";
            collect.get(d).merge(type, paid, Double::sum);
        }
        for (JsonObject r : PlaceCalls.inScope(q, scope, "recharges")) {
            String pay = ReportCalls.at(r, "PayTime");
            if (Json.num(r, "TheState") != 1 || pay.length() < 10 || !days.containsKey(pay.substring(0, 10))) continue;
            String d = pay.substring(0, 10);
            double money = Json.dbl(r, "TheMoney");
            boolean refund = Json.num(r, "RechargeType") == 2;
            days.get(d)[refund ? 5 : 3] += money;
            collect.get(d).merge(collectType(q, Json.str(r, "CollectType")), refund ? -money : money, Double::sum);
        }
        for (JsonObject o : PlaceCalls.inScope(q, scope, "orders")) {
            String back = ReportCalls.at(o, "RefundTime");
            if (Json.num(o, "State") != 9 || back.length() < 10 || !days.containsKey(back.substring(0, 10))) continue;
            String d = back.substring(0, 10);
            double money = OrderCalls.amount(q, o);
            days.get(d)[4] += money;
            collect.get(d).merge(collectType(q, Json.str(o, "CollectType")), -money, Double::sum);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, double[]> e : days.entrySet()) {
            double[] s = e.getValue();
            JsonArray parts = new JsonArray();
            for (Map.Entry<String, Double> c : collect.get(e.getKey()).entrySet()) {
                parts.add(Json.obj("Field", c.getKey(), "Value", round(c.getValue())));
            }
            out.add(Json.obj("Days", e.getKey(),
                    "BillAmt", round(s[0]), "DiscountAmt", round(s[1]), "OrderAmt", round(s[2]),
                    "RechageAmt", round(s[3]), "RefundAmt", round(s[4]), "RefundAmtBalance", round(s[5]),
                    "TotalAmt", round(s[2] + s[3] - s[4] - s[5]), "CollectAmounts", parts));
        }
        return out;
    }

    static final String[] PAY_CHANNELS = {"wx", "alipay"};

    /**
     * The room's payment code pictures (one for WeChat, one for Alipay), as URLs under the base
     * URL; each is drawn once from the room's pay link and kept among the served files.
     */
    private Object getBillQrCode(Request q) throws ApiError {
        JsonObject user = q.user();
        String id = q.need("propertyId", "房间");
        JsonObject room = q.store.find("rooms", "PropertyId", id);
        if (room == null) throw new ApiError("房间不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(room, "XiaoquId"));
        List<String> out = new ArrayList<>();
        for (String channel : PAY_CHANNELS) {
            String path = "paycode/" + id + "-" + channel + ".png";
            if (q.store.file(path) == null) {
                q.store.putFile(path, code(q.baseUrl + "pay/" + channel + "?xiaoquId=" + Json.str(room, "XiaoquId") + "&propertyId=" + id));
            }
            out.add(q.baseUrl + path);
        }
        return out;
    }

    /**
     * A square two-tone code picture of the text: 25 x 25 modules from the text's SHA-256, with the
     * three finder squares of a QR code (not a decodable QR symbol), as PNG.
     */
    static byte[] code(String text) {
        int n = 25;
        int cell = 8;
        int quiet = 4;
        int size = (n + 2 * quiet) * cell;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size, size);
        g.setColor(Color.BLACK);
        byte[] bits;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            bits = md.digest(text.getBytes(StandardCharsets.UTF_8));
            byte[] more = md.digest(bits);
            bits = Arrays.copyOf(bits, bits.length * 4);
            for (int i = 1; i < 4; i++) System.arraycopy(more, 0, bits, 32 * i, 32);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                boolean on;
                if (finder(x, y) || finder(n - 1 - x, y) || finder(x, n - 1 - y)) {
                    int fx = x < 8 ? x : n - 1 - x;
                    int fy = y < 8 ? y : n - 1 - y;
                    int ring = Math.max(Math.abs(fx - 3), Math.abs(fy - 3));
                    on = ring != 2 && ring != 4;
                } else {
                    int i = (y * n + x) % (bits.length * 8);
                    on = ((bits[i / 8] >> (i % 8)) & 1) == 1;
                }
                if (on) g.fillRect((x + quiet) * cell, (y + quiet) * cell, cell, cell);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    static final String[] FEE_TYPES = {"", "周期性", "仪表类", "临时性"};
    static final String[] BILL_TYPES = {"", "常规", "公摊", "临时"};

    /** The type (FEE_TYPES) of the bill's fee. */
    private static int feeType(Request q, JsonObject b) {
        return Json.num(q.store.find("fees", "Id", Json.str(b, "FeeSettingId")), "Type");
    }

    /** The ledger a bill is in: its community, its fee's type and the month it was billed. */
    private static String ledgerKey(Request q, JsonObject b) {
        return Json.str(b, "XiaoquId") + "|" + feeType(q, b) + "|" + month(Json.str(b, "CreateTime"));
    }

    /** The bills of the communities in scope grouped into ledgers, in first-billed order. */
    private static Map<String, List<JsonObject>> ledgers(Request q, Set<String> scope) {
        List<JsonObject> bills = PlaceCalls.inScope(q, scope, "bills");
        bills.sort(Comparator.comparing((JsonObject b) -> ReportCalls.at(b, "CreateTime")).thenComparingInt(b -> Json.num(b, "BIllId")));
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject b : bills) out.computeIfAbsent(ledgerKey(q, b), k -> new ArrayList<>()).add(b);
        return out;
    }

    private static int ledgerId(List<JsonObject> bills) {
        int id = Integer.MAX_VALUE;
        for (JsonObject b : bills) id = Math.min(id, Json.num(b, "BIllId"));
        return id;
    }

    /** PayRecordEntiy.ListBean of a ledger: its name, fee type, the day it was billed and its sums. */
    private static JsonObject ledgerOut(Request q, List<JsonObject> bills) {
        JsonObject first = bills.get(0);
        Set<String> fees = new LinkedHashSet<>();
        String start = null;
        String end = null;
        double total = 0;
        for (JsonObject b : bills) {
            fees.add(OwnerCalls.feeName(q, Json.str(b, "FeeSettingId")));
            String s = Json.str(b, "StartDate");
            String e = Json.str(b, "EndDate");
            if (s != null && (start == null || s.compareTo(start) < 0)) start = s;
            if (e != null && (end == null || e.compareTo(end) > 0)) end = e;
            total += ReportCalls.amount(b);
        }
        String m = month(Json.str(first, "CreateTime"));
        String name = m.isEmpty() ? String.join("、", fees) + "账单"
                : m.substring(0, 4) + "年" + Integer.parseInt(m.substring(5, 7)) + "月" + String.join("、", fees) + "账单";
        int type = feeType(q, first);
        int id = ledgerId(bills);
        String xq = PlaceCalls.xiaoquName(q, Json.str(first, "XiaoquId"));
        return Json.obj(
                "Id", id,
                "BIllId", id,
                "XiaoquId", Json.num(first, "XiaoquId"),
                "XiaoquName", xq,
                "XiaoquNames", xq,
                "Type", type,
                "Types", OwnerCalls.text(FEE_TYPES, type),
                "TypeName", OwnerCalls.text(FEE_TYPES, type),
                "Name", name,
                "BillName", name,
                "FeeName", String.join("、", fees),
                "CreateTime", Json.str(first, "CreateTime"),
                "CreateTimes", PlaceCalls.day(Json.str(first, "CreateTime")),
                "StartDate", start,
                "StartDates", PlaceCalls.day(start),
                "EndDate", end,
                "EndDates", PlaceCalls.day(end),
                "BillTimes", PlaceCalls.day(start) + "至" + PlaceCalls.day(end),
                "ActualTotalAmt", round(total),
                "Amount", round(total));
    }

    /** An optional yyyy-MM-dd date sent as name (null when not sent). */
    private static String dayParam(Request q, String name) throws ApiError {
        if (!q.has(name)) return null;
        String d = q.str(name).trim();
        try {
            return LocalDate.parse(d.substring(0, Math.min(10, d.length()))).toString();
        } catch (DateTimeParseException e) {
            throw new ApiError("日期格式不正确，应为yyyy-MM-dd");
        }
    }

    /**
     * PayRecordEntiy {TotalCount, List}: the ledgers of the community (xiaoquId), newest first,
     * billed from startDate to endDate (both included, each optional) whose name, fee type or
     * fees contain title; one page.
     */
    private Object getBills(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String from = dayParam(q, "startDate");
        String to = dayParam(q, "endDate");
        if (from != null && to != null && from.compareTo(to) > 0) throw new ApiError("开始日期不能晚于结束日期");
        String title = q.str("title");
        List<JsonObject> rows = new ArrayList<>();
        for (List<JsonObject> bills : ledgers(q, scope).values()) {
            JsonObject l = ledgerOut(q, bills);
            String day = Json.str(l, "CreateTimes");
            if (from != null && (day == null || day.compareTo(from) < 0)) continue;
            if (to != null && (day == null || day.compareTo(to) > 0)) continue;
            if (!Json.matches(l, title, "Name", "Types")) continue;
            rows.add(l);
        }
        rows.sort(Comparator.comparing((JsonObject l) -> String.valueOf(Json.str(l, "CreateTime"))).reversed()
                .thenComparingInt(l -> Json.num(l, "Type")));
        return OwnerCalls.paged(q, rows);
    }

    /**
     * GetBillDetails as the charge pages send it (the meter reading's call, which always sends
     * billId with type, is MeterCalls.getBillDetails): PayRecordEntiy {TotalCount, List} of the
     * stored bills of the community (xiaoquId), of the ledger billId when sent (ChargeLedgerDetail),
     * of the room propertyId, the bill type (1 常规, 2 公摊, 3 临时), the state (0 未缴纳 1 已缴纳
     * 2 未确认 3 未出帐) and the fee feeId when sent; newest period first, one page.
     */
    static Object chargeDetails(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> bills;
        if (q.has("billId")) {
            int id = q.num("billId", 0);
            bills = null;
            for (List<JsonObject> l : ledgers(q, scope).values()) {
                if (ledgerId(l) == id) bills = l;
            }
            if (bills == null) throw new ApiError("台账不存在");
        } else {
            bills = PlaceCalls.inScope(q, scope, "bills");
        }
        String room = q.has("propertyId") ? q.str("propertyId").trim() : null;
        String type = q.has("type") ? q.str("type").trim() : null;
        String state = q.has("state") ? q.str("state").trim() : null;
        String fee = q.has("feeId") ? q.str("feeId").trim() : null;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : bills) {
            if (room != null && !Json.is(b, "PropertyId", room)) continue;
            if (type != null && !Json.is(b, "Type", type)) continue;
            if (state != null && !Json.is(b, "State", state)) continue;
            if (fee != null && !Json.is(b, "FeeSettingId", fee)) continue;
            rows.add(b);
        }
        rows.sort(Comparator.comparing((JsonObject b) -> ReportCalls.at(b, "StartDate")).reversed()
                .thenComparing(b -> ReportCalls.at(b, "PropertyId"))
                .thenComparingInt(b -> Json.num(b, "FeeSettingId")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : q.page(rows)) {
            JsonObject c = OwnerCalls.billOut(q, b);
            c.addProperty("TypeName", OwnerCalls.text(BILL_TYPES, Json.num(b, "Type")));
            c.addProperty("Types", OwnerCalls.text(BILL_TYPES, Json.num(b, "Type")));
            List<String> codes = new ArrayList<>();
            for (JsonObject m : q.store.where("meters", "PropertyId", Json.str(b, "PropertyId"))) {
                if (Json.is(m, "FeeId", Json.str(b, "FeeSettingId"))) codes.add(Json.str(m, "Code"));
            }
            c.addProperty("InsCode", String.join(",", codes));
            // The previous bill of the room and fee: the end of the period paid for before.
            String pre = null;
            for (JsonObject o : q.store.where("bills", "PropertyId", Json.str(b, "PropertyId"))) {
                String e = ReportCalls.at(o, "EndDate");
                if (Json.is(o, "FeeSettingId", Json.str(b, "FeeSettingId")) && e.compareTo(ReportCalls.at(b, "StartDate")) < 0
                        && (pre == null || e.compareTo(pre) > 0)) pre = e;
            }
            c.addProperty("PreBillEndTime", pre);
            c.addProperty("PreBillEndTimes", PlaceCalls.day(pre));
            out.add(c);
        }
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    private static boolean finder(int x, int y) {
        return x < 8 && y < 8;
    }
}
