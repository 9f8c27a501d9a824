package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): the statistics (Report calls),
 * each figure summed from the stored rooms, owners and bills of the community sent as xiaoquId
 * (every community of the user for 0).
 *
 * A bill (table bills) is paid when State is 1 (已缴纳): its ActualTotalAmt counts as income on
 * the day of PayTime, online when PayOnline is true and offline otherwise. It is owed when State
 * is 0 (未缴纳), counted in the year of its StartDate (this year's arrears against earlier ones).
 * Bills 未确认 (2) and 未出帐 (3) count as neither. "Today" is the server's date.
 */
final class ReportCalls {
    void register(Backend.Routes r) {
        r.add("Report/GetYearBillDatas", this::getYearBillDatas);
        r.add("Report/GetTodayBillDatas", this::getTodayBillDatas);
        r.add("Report/GetBillPayedDatasByYear", q -> payedBy(q, "year", 4));
        r.add("Report/GetBillPayedDatasByMonth", q -> payedBy(q, "month", 7));
        r.add("Report/GetBillPayedDatasByDay", q -> payedBy(q, "date", 10));
        r.add("Report/GetNoPayDataByBuildTotal", this::getNoPayDataByBuildTotal);
        r.add("Report/GetRoomStateReprot", this::getRoomStateReprot);
        r.add("Report/GetPayedDayDataByFee", this::getPayedDayDataByFee);
        r.add("Report/GetPayedDayDataByRoomType", this::getPayedDayDataByRoomType);
    }

    static boolean paid(JsonObject b) {
        return Json.num(b, "State") == 1;
    }

    static boolean owed(JsonObject b) {
        return Json.num(b, "State") == 0;
    }

    static double amount(JsonObject b) {
        return Json.dbl(b, "ActualTotalAmt");
    }

    /** The text of a time key ("" when unset). */
    static String at(JsonObject b, String key) {
        String s = Json.str(b, key);
        return s == null ? "" : s;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static List<JsonObject> bills(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        return PlaceCalls.inScope(q, scope, "bills");
    }

    /** Sums of the bills paid on days starting with prefix: {total, online, offline}. */
    static double[] payed(List<JsonObject> bills, String prefix) {
        double[] s = new double[3];
        for (JsonObject b : bills) {
            if (!paid(b) || !at(b, "PayTime").startsWith(prefix)) continue;
            s[0] += amount(b);
            s[Json.bool(b, "PayOnline") ? 1 : 2] += amount(b);
        }
        return s;
    }

    /** XiaoQuIncomeEntiy for a year: billed amounts paid and owed, in all and by month. */
    private Object getYearBillDatas(Request q) throws ApiError {
        List<JsonObject> bills = bills(q);
        int year = q.num("year", LocalDate.now().getYear());
        double payed = 0;
        double noPay = 0;
        double[] monthPayed = new double[12];
        double[] monthNoPay = new double[12];
        for (JsonObject b : bills) {
            String start = at(b, "StartDate");
            if (!start.startsWith(year + "-") || start.length() < 7) continue;
            int m = Integer.parseInt(start.substring(5, 7)) - 1;
            if (paid(b)) {
                payed += amount(b);
                monthPayed[m] += amount(b);
            } else if (owed(b)) {
                noPay += amount(b);
                monthNoPay[m] += amount(b);
            }
        }
        List<Double> p = new ArrayList<>();
        List<Double> n = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            p.add(round(monthPayed[i]));
            n.add(round(monthNoPay[i]));
        }
        return Json.obj("Year", year, "PayedAmount", round(payed), "NoPayAmount", round(noPay),
                "MonthPayedAmountDatas", p, "MonthNoPayAmountDatas", n);
    }

    /** XiaoQuIncomeEntiy for today, this month and this year (online/offline), and what is owed. */
    private Object getTodayBillDatas(Request q) throws ApiError {
        List<JsonObject> bills = bills(q);
        LocalDate today = LocalDate.now();
        double[] d = payed(bills, today.toString());
        double[] m = payed(bills, today.toString().substring(0, 7));
        double[] y = payed(bills, String.valueOf(today.getYear()));
        double owedYear = 0;
        double owedPre = 0;
        for (JsonObject b : bills) {
            if (!owed(b)) continue;
            if (at(b, "StartDate").startsWith(today.getYear() + "-")) owedYear += amount(b);
            else owedPre += amount(b);
        }
        return Json.obj(
                "Year", today.getYear(),
                "TodayPayedMoney", round(d[0]), "TodayPayedMoneyLine", round(d[1]), "TodayPayedMoneyOff", round(d[2]),
                "MonthPayedMoney", round(m[0]), "MonthPayedMoneyLine", round(m[1]), "MonthPayedMoneyOff", round(m[2]),
                "YearPayedMoney", round(y[0]), "YearPayedMoneyLine", round(y[1]), "YearPayedMoneyOff", round(y[2]),
                "NoPayMoney", round(owedYear + owedPre), "NoPayMoneyYear", round(owedYear), "NoPayMoneyPre", round(owedPre));
    }

    /** Income of one year (yyyy), month (yyyy-MM) or day (yyyy-MM-dd): PayedMoney, online, offline. */
    private Object payedBy(Request q, String key, int length) throws ApiError {
        List<JsonObject> bills = bills(q);
        String when = q.need(key, "统计日期");
        String[] patterns = {"yyyy", "yyyy-MM", "yyyy-MM-dd"};
        String pattern = patterns[length == 4 ? 0 : length == 7 ? 1 : 2];
        try {
            if (when.length() != length) throw new DateTimeParseException(when, when, 0);
            LocalDate.parse(when + "-01-01".substring(length - 4));
        } catch (DateTimeParseException e) {
            throw new ApiError("日期格式不正确，应为" + pattern);
        }
        double[] s = payed(bills, when);
        return Json.obj("PayedMoney", round(s[0]), "PayedMoneyLine", round(s[1]), "PayedMoneyOff", round(s[2]));
    }

    /** StatistcsOweBean: what each building owes, this year's bills and earlier ones. */
    private Object getNoPayDataByBuildTotal(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String year = LocalDate.now().getYear() + "-";
        Map<String, double[]> byBuild = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject b : PlaceCalls.inScope(q, scope, "builds")) {
            String id = Json.str(b, "BuildId");
            byBuild.put(id, new double[2]);
            names.put(id, scope.size() > 1 ? PlaceCalls.xiaoquName(q, Json.str(b, "XiaoquId")) + Json.str(b, "BuildName") : Json.str(b, "BuildName"));
        }
        double totalYear = 0;
        double totalPre = 0;
        for (JsonObject b : PlaceCalls.inScope(q, scope, "bills")) {
            if (!owed(b)) continue;
            JsonObject r = q.store.find("rooms", "PropertyId", Json.str(b, "PropertyId"));
            double[] sums = byBuild.get(Json.str(r, "BuildId"));
            boolean thisYear = at(b, "StartDate").startsWith(year);
            if (thisYear) totalYear += amount(b);
            else totalPre += amount(b);
            if (sums != null) sums[thisYear ? 0 : 1] += amount(b);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, double[]> e : byBuild.entrySet()) {
            list.add(Json.obj("BuildName", names.get(e.getKey()),
                    "NoPayAmountYear", round(e.getValue()[0]), "NoPayAmountPre", round(e.getValue()[1])));
        }
        return Json.obj("TotalNoPayAmountYear", round(totalYear), "TotalNoPayAmountPre", round(totalPre), "List", list);
    }

    static JsonObject group(String typeName, Map<String, Integer> counts) {
        JsonArray datas = new JsonArray();
        int total = 0;
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            datas.add(Json.obj("name", e.getKey(), "value", e.getValue()));
            total += e.getValue();
        }
        return Json.obj("TypeName", typeName, "Count", total, "Datas", datas);
    }

    static void count(Map<String, Integer> m, String key) {
        m.merge(key, 1, Integer::sum);
    }

    /**
     * HouseStatisticsEntiy: rooms, parking spaces (PropertyType 2), owners, tenants and let rooms;
     * what is owed, this month's income and the owners' balances; and the rooms grouped by state,
     * moving in and letting.
     */
    private Object getRoomStateReprot(Request q) throws ApiError {
        JsonObject user = q.user();
        Set<String> scope = PlaceCalls.scope(q, user);
        List<JsonObject> rooms = PlaceCalls.inScope(q, scope, "rooms");
        int parking = 0;
        int let = 0;
        Map<String, Integer> states = new LinkedHashMap<>();
        Map<String, Integer> in = new LinkedHashMap<>();
        Map<String, Integer> lease = new LinkedHashMap<>();
        for (String s : new String[]{"未交付", "已交付", "装修中", "空置"}) states.put(s, 0);
        in.put("已入住", 0);
        in.put("未入住", 0);
        lease.put("已出租", 0);
        lease.put("未出租", 0);
        for (JsonObject r : rooms) {
            if (Json.num(r, "PropertyType") == 2) parking++;
            if (Json.bool(r, "IsLease")) let++;
            count(states, PlaceCalls.roomState(Json.num(r, "State")));
            count(in, Json.bool(r, "IsIn") ? "已入住" : "未入住");
            count(lease, Json.bool(r, "IsLease") ? "已出租" : "未出租");
        }
        int owners = 0;
        int tenants = 0;
        double balance = 0;
        for (JsonObject o : PlaceCalls.inScope(q, scope, "owners")) {
            if (Json.num(o, "Type") == 1) owners++;
            if (Json.num(o, "Type") == 2) tenants++;
            balance += Json.dbl(o, "Amount");
        }
        List<JsonObject> bills = PlaceCalls.inScope(q, scope, "bills");
        double owedAll = 0;
        for (JsonObject b : bills) if (owed(b)) owedAll += amount(b);
        double month = payed(bills, LocalDate.now().toString().substring(0, 7))[0];
        JsonArray groups = new JsonArray();
        groups.add(group("房产状态", states));
        groups.add(group("入住情况", in));
        groups.add(group("出租情况", lease));
        int id = scope.size() == 1 ? Integer.parseInt(scope.iterator().next()) : 0;
        return Json.obj("XiaoquId", id, "XiaoquName", id == 0 ? "全部小区" : PlaceCalls.xiaoquName(q, id),
                "NotPayMoney", round(owedAll), "MonthPayedMoney", round(month), "BalanceMoney", round(balance),
                "RoomCount", rooms.size(), "ParkingCount", parking, "OwnerCount", owners, "LeaseCount", tenants,
                "LeaseRoomCount", let, "States", groups);
    }

    /** The fees the community charges (every fee for all communities). */
    static List<JsonObject> fees(Request q, Set<String> scope) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : q.store.table("fees")) {
            for (String x : Json.strings(f, "XiaoquIds")) {
                if (scope.contains(x)) {
                    out.add(f);
                    break;
                }
            }
        }
        return out;
    }

    /** Today's income per fee the community charges (0 for a fee nobody paid today). */
    private Object getPayedDayDataByFee(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String today = LocalDate.now().toString();
        List<JsonObject> bills = PlaceCalls.inScope(q, scope, "bills");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : fees(q, scope)) {
            double sum = 0;
            for (JsonObject b : bills) {
                if (paid(b) && at(b, "PayTime").startsWith(today) && Json.is(b, "FeeSettingId", Json.str(f, "Id"))) sum += amount(b);
            }
            out.add(Json.obj("FeeId", Json.num(f, "Id"), "FeeName", Json.str(f, "Name"), "Amount", round(sum)));
        }
        return out;
    }

    static String roomType(JsonObject room) {
        String type = Json.str(room, "BuildTypeName");
        return type == null || type.isEmpty() ? "其他" : type;
    }

    /**
     * StatisticsTypeBean per room type (the building type of the room): the income paid between
     * startDate and endDate (yyyy-MM-dd, both days included), in all and per fee. Each room type
     * of the rooms in scope is listed, with TotalAmount 0 and no fees where nothing was paid.
     */
    private Object getPayedDayDataByRoomType(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(q.need("startDate", "开始日期"));
            end = LocalDate.parse(q.need("endDate", "结束日期"));
        } catch (DateTimeParseException e) {
            throw new ApiError("日期格式不正确，应为yyyy-MM-dd");
        }
        if (start.isAfter(end)) throw new ApiError("开始日期不能晚于结束日期");
        Map<String, Map<String, double[]>> byType = new LinkedHashMap<>();
        for (JsonObject r : PlaceCalls.inScope(q, scope, "rooms")) byType.computeIfAbsent(roomType(r), k -> new LinkedHashMap<>());
        for (JsonObject b : PlaceCalls.inScope(q, scope, "bills")) {
            String pay = at(b, "PayTime");
            if (!paid(b) || pay.length() < 10) continue;
            LocalDate day = LocalDate.parse(pay.substring(0, 10));
            if (day.isBefore(start) || day.isAfter(end)) continue;
            JsonObject r = q.store.find("rooms", "PropertyId", Json.str(b, "PropertyId"));
            byType.computeIfAbsent(roomType(r), k -> new LinkedHashMap<>())
                    .computeIfAbsent(Json.str(b, "FeeSettingId"), k -> new double[1])[0] += amount(b);
        }
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, double[]>> t : byType.entrySet()) {
            JsonArray fees = new JsonArray();
            double total = 0;
            for (Map.Entry<String, double[]> f : t.getValue().entrySet()) {
                fees.add(Json.obj("FeeId", Integer.parseInt(f.getKey()), "FeeName", OwnerCalls.feeName(q, f.getKey()),
                        "Amount", round(f.getValue()[0])));
                total += f.getValue()[0];
            }
            out.add(Json.obj("RoomTypeName", t.getKey(), "TotalAmount", round(total), "FeePayedADatas", fees));
        }
        return out;
    }
}
