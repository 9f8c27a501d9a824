package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): owners, tenants ("leases"),
 * family members, a room's or owner's contracts, bills, repairs and complaints.
 *
 * Tables used: owners (Type 1 业主, 2 租户 = the app's "lease", 3 家属; PropertyIds = rooms held),
 * rooms, contracts (internal PropertyIds = rooms leased, Fees = the contract's fee lines),
 * bills (internal OwnerId, PayOnline; ContractId set on a tenant's contract bill), fees,
 * maintains and suggests (PropertyId = the room; answered as MaintainCalls and SuggestCalls do). A room's or owner's records are found through
 * the rooms: an owner's bills, repairs and complaints are those of the rooms the owner holds.
 */
final class OwnerCalls {
    static final String[] SEXES = {"", "男", "女"};
    static final String[] OWNER_STATES = {"注销", "正常"};
    static final String[] EDUCATIONS = {"", "小学", "初中", "高中", "本科", "硕士", "博士"};
    static final String[] FAMILY_TYPES = {"", "配偶", "子女", "父母", "其他"};
    static final String[] LEASE_TYPES = {"", "个人", "企业"};
    static final String[] PRODUCT_TYPES = {"", "住宅", "办公"};
    static final String[] CONTRACT_STATES = {"未生效", "执行中", "已到期", "已终止"};
    static final String[] BILL_STATES = {"未缴纳", "已缴纳", "未确认", "未出帐"};

    void register(Backend.Routes r) {
        r.add("Owner/GetOwners", this::getOwners);
        r.add("Owner/GetLeases", this::getLeases);
        r.add("Owner/GetOwner", this::getOwner);
        r.add("Owner/GetOwnerByRoom", this::getOwnerByRoom);
        r.add("Owner/SaveOwner", this::saveOwner);
        r.add("Owner/GetFamilys", this::getFamilys);
        r.add("Owner/GetLeaseReport", this::getLeaseReport);
        r.add("Owner/GetContracts", this::getContracts);
        r.add("Owner/GetContractsByLease", this::getContractsByLease);
        r.add("Owner/GetContractsByRoom", this::getContractsByRoom);
        r.add("Owner/GetContract", this::getContract);
        r.add("Property/GetRoomsByOwner", this::getRoomsByOwner);
        r.add("Bill/GetContractBillDetail", this::getContractBillDetail);
        r.add("Bill/GetBillDetailByRoom", this::getBillDetailByRoom);
        r.add("Bill/GetBillDetailByOwner", this::getBillDetailByOwner);
        r.add("Maintain/GetMaintainsByRoom", this::getMaintainsByRoom);
        r.add("Maintain/GetMaintainsByOwner", this::getMaintainsByOwner);
        r.add("Suggest/GetSuggestsByRoom", this::getSuggestsByRoom);
        r.add("Suggest/GetSuggestsByOwner", this::getSuggestsByOwner);
    }

    static String text(String[] names, int i) {
        return i >= 0 && i < names.length ? names[i] : "";
    }

    static String text(String[] names, String code) {
        try {
            return code == null ? "" : text(names, Integer.parseInt(code.trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** {TotalCount, List}: the count of all rows and the page asked for. */
    static JsonObject paged(Request q, List<JsonObject> rows) throws ApiError {
        return Json.obj("TotalCount", rows.size(), "List", q.page(rows));
    }

    // ---- lookups and scope ----

    /** The owner by id, if the user may see its community. */
    static JsonObject owner(Request q, JsonObject user, int id) throws ApiError {
        JsonObject o = q.store.find("owners", "OwnerId", id);
        if (o == null) throw new ApiError("业主不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(o, "XiaoquId"));
        return o;
    }

    static JsonObject room(Request q, JsonObject user, String propertyId) throws ApiError {
        if (propertyId == null || propertyId.trim().isEmpty()) throw new ApiError("请选择房产");
        JsonObject r = q.store.find("rooms", "PropertyId", propertyId.trim());
        if (r == null) throw new ApiError("房产不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(r, "XiaoquId"));
        return r;
    }

    /** The owner (Type 1) holding a room, or null. */
    static JsonObject ownerOfRoom(Request q, String propertyId) {
        for (JsonObject o : q.store.table("owners")) {
            if (Json.num(o, "Type") == 1 && Json.strings(o, "PropertyIds").contains(propertyId)) return o;
        }
        return null;
    }

    /** The rooms whose records belong to a person: held rooms; a family member's are its owner's. */
    static List<String> roomsOf(Request q, JsonObject o) {
        if (Json.num(o, "Type") == 3) {
            o = q.store.find("owners", "OwnerId", Json.str(o, "FamilyOwnerId"));
        }
        return Json.strings(o, "PropertyIds");
    }

    static List<JsonObject> contractsOf(Request q, JsonObject owner) {
        return q.store.where("contracts", "OwnerId", Json.str(owner, "OwnerId"));
    }

    // ---- answers in the beans' shapes ----

    /** OwnerInfoBean and OwnerManagerEntiy.ListBean: the stored person plus names and counts. */
    static JsonObject ownerOut(Request q, JsonObject o) {
        JsonObject c = Json.copy(o, "PropertyIds");
        JsonObject company = q.store.single("company");
        int id = Json.num(o, "OwnerId");
        int families = 0;
        for (JsonObject f : q.store.table("owners")) {
            if (Json.num(f, "Type") == 3 && Json.is(f, "FamilyOwnerId", id)) families++;
        }
        List<String> rooms = Json.strings(o, "PropertyIds");
        List<String> names = new ArrayList<>();
        for (String pid : rooms) {
            JsonObject r = q.store.find("rooms", "PropertyId", pid);
            if (r != null) names.add(Json.str(r, "PropertyName"));
        }
        String xq = PlaceCalls.xiaoquName(q, Json.str(o, "XiaoquId"));
        c.addProperty("FamilyCount", families);
        c.addProperty("PropertyCount", rooms.size());
        c.addProperty("ContractCount", contractsOf(q, o).size());
        c.addProperty("MerchantName", Json.str(company, "MerchantName"));
        c.addProperty("CompanyName", Json.str(company, "CompanyName"));
        c.addProperty("XiaoquName", xq);
        c.addProperty("XiaoquNames", xq);
        c.addProperty("RoomName", String.join("、", names));
        c.addProperty("Sexs", text(SEXES, Json.num(o, "Sex")));
        c.addProperty("States", text(OWNER_STATES, Json.num(o, "State")));
        c.addProperty("BirthDays", PlaceCalls.day(Json.str(o, "Birthday")));
        c.addProperty("EducationName", text(EDUCATIONS, Json.str(o, "Education")));
        c.addProperty("FamilyTypeName", text(FAMILY_TYPES, Json.str(o, "FamilyType")));
        c.addProperty("LeaseTypeName", text(LEASE_TYPES, Json.str(o, "LeaseType")));
        c.addProperty("ProductTypeName", text(PRODUCT_TYPES, Json.str(o, "ProductType")));
        return c;
    }

    /** OwnerManagerEntiy.ListBean for one room an owner holds (GetRoomsByOwner). */
    static JsonObject ownerRoomOut(Request q, JsonObject o, JsonObject r) {
        JsonObject c = PlaceCalls.roomOut(q, r);
        JsonObject out = Json.obj(
                "OwnerId", Json.num(o, "OwnerId"),
                "OwnerName", Json.str(o, "OwnerName"),
                "XiaoquId", Json.num(r, "XiaoquId"),
                "XiaoquName", Json.str(c, "XiaoquName"),
                "MerchantId", Json.num(c, "MerchantId"),
                "MerchantName", Json.str(c, "MerchantName"),
                "CompanyName", Json.str(c, "CompanyName"),
                "RoomName", Json.str(r, "PropertyName"),
                "Code", Json.str(r, "PropertyCode"),
                "DeliveredDates", Json.str(c, "DeliveredDates"),
                "IsIns", Json.bool(r, "IsIn") ? "是" : "否",
                "IsLeases", Json.bool(r, "IsLease") ? "是" : "否",
                "State", Json.num(r, "State"),
                "States", Json.str(c, "States"));
        return out;
    }

    /** The names of a contract's rooms, joined with "、". */
    static String contractRooms(Request q, JsonObject c) {
        List<String> names = new ArrayList<>();
        for (String pid : Json.strings(c, "PropertyIds")) {
            JsonObject r = q.store.find("rooms", "PropertyId", pid);
            if (r != null) names.add(PlaceCalls.xiaoquName(q, Json.str(r, "XiaoquId")) + Json.str(r, "PropertyName"));
        }
        return String.join("、", names);
    }

    /** ContractsEntiy.ListBean. */
    static JsonObject contractOut(Request q, JsonObject c) {
        JsonObject out = Json.copy(c, "PropertyIds", "Fees", "Rent");
        JsonObject company = q.store.single("company");
        JsonObject tenant = q.store.find("owners", "OwnerId", Json.str(c, "OwnerId"));
        String xq = PlaceCalls.xiaoquName(q, Json.str(c, "XiaoquId"));
        out.addProperty("OwnerName", Json.str(tenant, "OwnerName"));
        out.addProperty("Mobile", Json.str(tenant, "Mobile"));
        out.addProperty("XiaoquName", xq);
        out.addProperty("XiaoquNames", xq);
        out.addProperty("MerchantName", Json.str(company, "MerchantName"));
        out.addProperty("CompanyName", Json.str(company, "CompanyName"));
        out.addProperty("States", text(CONTRACT_STATES, Json.num(c, "State")));
        out.addProperty("SignTimes", PlaceCalls.day(Json.str(c, "SignTime")));
        out.addProperty("StartTimes", PlaceCalls.day(Json.str(c, "StartTime")));
        out.addProperty("EndTimes", PlaceCalls.day(Json.str(c, "EndTime")));
        out.addProperty("Propertys", contractRooms(q, c));
        out.addProperty("BillId", 0);
        return out;
    }

    static String feeName(Request q, Object feeId) {
        return Json.str(q.store.find("fees", "Id", feeId), "Name");
    }

    /** PayRecordEntiy.ListBean: the stored bill plus fee, room, owner names and display texts. */
    static JsonObject billOut(Request q, JsonObject b) {
        JsonObject c = Json.copy(b, "OwnerId", "PayOnline");
        JsonObject company = q.store.single("company");
        JsonObject r = q.store.find("rooms", "PropertyId", Json.str(b, "PropertyId"));
        JsonObject room = r == null ? new JsonObject() : PlaceCalls.roomOut(q, r);
        JsonObject o = q.store.find("owners", "OwnerId", Json.str(b, "OwnerId"));
        String fee = feeName(q, Json.str(b, "FeeSettingId"));
        String xq = PlaceCalls.xiaoquName(q, Json.str(b, "XiaoquId"));
        String start = PlaceCalls.day(Json.str(b, "StartDate"));
        String end = PlaceCalls.day(Json.str(b, "EndDate"));
        c.addProperty("FeeName", fee);
        c.addProperty("Name", fee);
        c.addProperty("BillName", fee + " " + start + "至" + end);
        c.addProperty("MerchantName", Json.str(company, "MerchantName"));
        c.addProperty("CompanyName", Json.str(company, "CompanyName"));
        c.addProperty("XiaoquName", xq);
        c.addProperty("XiaoquNames", xq);
        c.addProperty("BuildName", Json.str(room, "BuildName"));
        c.addProperty("BuildCode", Json.str(room, "BuildCode"));
        c.addProperty("FloorName", Json.str(room, "FloorName"));
        c.addProperty("FloorCode", Json.str(room, "FloorCode"));
        c.addProperty("RoomName", Json.str(room, "RoomName"));
        c.addProperty("RoomCode", Json.str(room, "RoomCode"));
        c.addProperty("Rooms", Json.str(room, "PropertyName"));
        c.addProperty("RoomNames", Json.str(room, "RoomNames"));
        c.addProperty("RoomCodes", Json.str(room, "PropertyCode"));
        c.addProperty("Area", Json.dbl(r, "Area"));
        c.addProperty("OwnerName", Json.str(o, "OwnerName"));
        c.addProperty("Mobile", Json.str(o, "Mobile"));
        c.addProperty("States", text(BILL_STATES, Json.num(b, "State")));
        c.addProperty("Types", fee);
        c.addProperty("TypeName", fee);
        c.addProperty("StartDates", start);
        c.addProperty("EndDates", end);
        c.addProperty("LimitDates", PlaceCalls.day(Json.str(b, "LimitDate")));
        c.addProperty("BillTimes", start + "至" + end);
        c.addProperty("CreateTimes", PlaceCalls.day(Json.str(b, "CreateTime")));
        c.addProperty("Amount", Json.dbl(b, "ActualTotalAmt"));
        return c;
    }

    /** Bills of the rooms, filtered by the feeId, state and month (yyyy-MM or yyyy-MM-dd) sent. */
    static List<JsonObject> bills(Request q, List<String> rooms, String ownerId) throws ApiError {
        String fee = q.str("feeId");
        String state = q.str("state");
        String month = q.str("month");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : q.store.table("bills")) {
            if (!rooms.contains(Json.str(b, "PropertyId"))) continue;
            if (ownerId != null && !Json.is(b, "OwnerId", ownerId)) continue;
            if (fee != null && !fee.isEmpty() && !"0".equals(fee) && !Json.is(b, "FeeSettingId", fee)) continue;
            if (state != null && !state.isEmpty() && !Json.is(b, "State", state)) continue;
            if (month != null && month.length() >= 7) {
                String m = month.substring(0, 7);
                String s = Json.str(b, "StartDate");
                String e = Json.str(b, "EndDate");
                if (s == null || e == null || s.substring(0, 7).compareTo(m) > 0 || e.substring(0, 7).compareTo(m) < 0) continue;
            }
            out.add(billOut(q, b));
        }
        out.sort(Comparator.comparing((JsonObject b) -> Json.str(b, "StartDate")).reversed());
        return out;
    }

    /**
     * RepairEntiy.ListBean of a request as MaintainCalls answers it, plus MaintainOrderId: the
     * latest work order dispatched for it (null while none is), which the repair detail opens.
     */
    static JsonObject repairRow(Request q, JsonObject m) {
        JsonObject c = MaintainCalls.maintainOut(q, m);
        String order = null;
        for (JsonObject o : q.store.table("maintainOrders")) {
            if (Json.num(o, "OrderType") <= 1 && Json.is(o, "MaintainId", Json.str(m, "Id"))) order = Json.str(o, "OrderId");
        }
        c.addProperty("MaintainOrderId", order);
        return c;
    }

    static List<JsonObject> byRooms(Request q, String table, List<String> rooms, String timeKey) throws ApiError {
        String state = q.str("state");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : q.store.table(table)) {
            if (!rooms.contains(Json.str(m, "PropertyId"))) continue;
            if (state != null && !state.isEmpty() && !Json.is(m, "State", state)) continue;
            rows.add(m);
        }
        rows.sort(Comparator.comparing((JsonObject m) -> String.valueOf(Json.str(m, timeKey))).reversed());
        return rows;
    }

    // ---- people ----

    /** searchType 1 name, 2 mobile, 3 ID card, 4 code; searchContent the text (blank = all). */
    static boolean found(Request q, JsonObject o) throws ApiError {
        String text = q.str("searchContent");
        if (text == null || text.trim().isEmpty()) return true;
        switch (q.num("searchType", 1)) {
            case 2: return Json.matches(o, text, "Mobile");
            case 3: return Json.matches(o, text, "IdCardNumber");
            case 4: return Json.matches(o, text, "Code");
            default: return Json.matches(o, text, "OwnerName");
        }
    }

    private List<JsonObject> people(Request q, int type) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : PlaceCalls.inScope(q, scope, "owners")) {
            if (Json.num(o, "Type") != type) continue;
            if (found(q, o)) out.add(ownerOut(q, o));
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> Json.num(o, "XiaoquId")).thenComparingInt(o -> Json.num(o, "OwnerId")));
        return out;
    }

    private Object getOwners(Request q) throws ApiError {
        return paged(q, people(q, 1));
    }

    private Object getLeases(Request q) throws ApiError {
        return paged(q, people(q, 2));
    }

    private Object getOwner(Request q) throws ApiError {
        int id = q.has("owerId") ? q.num("owerId", 0) : q.num("ownerId", 0);
        return ownerOut(q, owner(q, q.user(), id));
    }

    /** The owner of the room; no data when the room has none. */
    private Object getOwnerByRoom(Request q) throws ApiError {
        JsonObject r = room(q, q.user(), q.str("propertyId"));
        JsonObject o = ownerOfRoom(q, Json.str(r, "PropertyId"));
        return o == null ? null : ownerOut(q, o);
    }

    /**
     * Changes a stored owner's name, mobile, ID card, address and remark (OwnerId names it; the
     * app edits, it does not add). Answers the saved owner.
     */
    private Object saveOwner(Request q) throws ApiError {
        JsonObject user = q.user();
        int id = q.num("OwnerId", 0);
        if (id == 0) throw new ApiError("请选择业主");
        JsonObject o = owner(q, user, id);
        String name = q.need("OwnerName", "业主姓名");
        String mobile = q.need("Mobile", "业主电话");
        if (!mobile.matches("[0-9+\\-]{7,20}")) throw new ApiError("手机号码格式不正确");
        for (JsonObject other : q.store.table("owners")) {
            if (other != o && Json.is(other, "XiaoquId", Json.str(o, "XiaoquId")) && Json.is(other, "Mobile", mobile)
                    && Json.num(other, "Type") == Json.num(o, "Type")) {
                throw new ApiError("该手机号已被其他业主使用");
            }
        }
        o.addProperty("OwnerName", name);
        o.addProperty("Mobile", mobile);
        if (q.str("IdCardNumber") != null) o.addProperty("IdCardNumber", q.str("IdCardNumber").trim());
        if (q.str("Address") != null) o.addProperty("Address", q.str("Address").trim());
        if (q.str("Remark") != null) o.addProperty("Remark", q.str("Remark").trim());
        return Reply.ok("保存成功", ownerOut(q, o));
    }

    /** Family members of the owner. */
    private Object getFamilys(Request q) throws ApiError {
        JsonObject o = owner(q, q.user(), q.num("ownerId", 0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : q.store.table("owners")) {
            if (Json.num(f, "Type") == 3 && Json.is(f, "FamilyOwnerId", Json.str(o, "OwnerId"))) out.add(ownerOut(q, f));
        }
        return paged(q, out);
    }

    /** The rooms the owner holds. */
    private Object getRoomsByOwner(Request q) throws ApiError {
        JsonObject o = owner(q, q.user(), q.num("ownerId", 0));
        List<JsonObject> out = new ArrayList<>();
        for (String pid : roomsOf(q, o)) {
            JsonObject r = q.store.find("rooms", "PropertyId", pid);
            if (r != null) out.add(ownerRoomOut(q, o, r));
        }
        return paged(q, out);
    }

    /**
     * TenantTotalEntiy of the community: tenants, contracts, and the tenants' contract bills not
     * yet checked and checked.
     */
    private Object getLeaseReport(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        int leases = 0;
        for (JsonObject o : PlaceCalls.inScope(q, scope, "owners")) if (Json.num(o, "Type") == 2) leases++;
        int contracts = PlaceCalls.inScope(q, scope, "contracts").size();
        int unchecked = 0;
        int checked = 0;
        for (JsonObject b : PlaceCalls.inScope(q, scope, "bills")) {
            if (Json.str(b, "ContractId") != null) {
                if (Json.bool(b, "IsCheck")) checked++;
                else unchecked++;
            }
        }
        return Json.obj("LeaseCount", leases, "ContractCount", contracts, "UnCheckCount", unchecked, "CheckCount", checked);
    }

    /** Contracts of the community; searchType 1 tenant name, 2 mobile, 3 ID card, 4 contract no. or tenant code. */
    private Object getContracts(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String text = q.str("searchContent");
        int type = q.num("searchType", 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : PlaceCalls.inScope(q, scope, "contracts")) {
            if (text != null && !text.trim().isEmpty()) {
                JsonObject t = q.store.find("owners", "OwnerId", Json.str(c, "OwnerId"));
                boolean hit = type == 4 ? Json.matches(c, text, "ContractNumber") || Json.matches(t, text, "Code")
                        : type == 2 ? Json.matches(t, text, "Mobile")
                        : type == 3 ? Json.matches(t, text, "IdCardNumber")
                        : Json.matches(t, text, "OwnerName");
                if (!hit) continue;
            }
            out.add(contractOut(q, c));
        }
        out.sort(Comparator.comparing((JsonObject c) -> String.valueOf(Json.str(c, "StartTime"))).reversed());
        return paged(q, out);
    }

    private Object getContractsByLease(Request q) throws ApiError {
        JsonObject o = owner(q, q.user(), q.num("ownerId", 0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : contractsOf(q, o)) out.add(contractOut(q, c));
        out.sort(Comparator.comparing((JsonObject c) -> String.valueOf(Json.str(c, "StartTime"))).reversed());
        return paged(q, out);
    }

    private Object getContractsByRoom(Request q) throws ApiError {
        JsonObject r = room(q, q.user(), q.str("propertyId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : q.store.table("contracts")) {
            if (Json.strings(c, "PropertyIds").contains(Json.str(r, "PropertyId"))) out.add(contractOut(q, c));
        }
        out.sort(Comparator.comparing((JsonObject c) -> String.valueOf(Json.str(c, "StartTime"))).reversed());
        return paged(q, out);
    }

    /** HouseConteactDetailEntiy: the contract with its rooms, fee lines and bills. */
    private Object getContract(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject c = q.store.find("contracts", "Id", q.num("contractId", 0));
        if (c == null) throw new ApiError("合同不存在");
        PlaceCalls.xiaoqu(q, user, Json.num(c, "XiaoquId"));
        JsonObject out = Json.copy(c, "PropertyIds", "Fees", "Rent");
        JsonObject tenant = q.store.find("owners", "OwnerId", Json.str(c, "OwnerId"));
        out.addProperty("OwnerName", Json.str(tenant, "OwnerName"));
        out.addProperty("StateName", text(CONTRACT_STATES, Json.num(c, "State")));
        out.addProperty("BillId", 0);
        JsonArray rooms = new JsonArray();
        for (String pid : Json.strings(c, "PropertyIds")) {
            JsonObject r = q.store.find("rooms", "PropertyId", pid);
            if (r == null) continue;
            JsonObject p = PlaceCalls.roomOut(q, r);
            // the bean holds UseArea as a whole number
            p.addProperty("UseArea", (int) Math.round(Json.dbl(r, "UseArea")));
            p.addProperty("OwnerName", Json.str(ownerOfRoom(q, pid), "OwnerName"));
            p.addProperty("IsLease", Json.bool(r, "IsLease"));
            rooms.add(p);
        }
        out.add("Propertys", rooms);
        JsonArray fees = new JsonArray();
        if (c.has("Fees") && c.get("Fees").isJsonArray()) {
            for (com.google.gson.JsonElement e : c.getAsJsonArray("Fees")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                JsonObject r = q.store.find("rooms", "PropertyId", Json.str(f, "PropertyId"));
                f.addProperty("ContractId", Json.num(c, "Id"));
                f.addProperty("FeeName", feeName(q, Json.str(f, "FeeId")));
                f.addProperty("RoomNames", r == null ? "" : PlaceCalls.xiaoquName(q, Json.str(r, "XiaoquId")) + Json.str(r, "PropertyName"));
                f.addProperty("StartDates", PlaceCalls.day(Json.str(f, "StartDate")));
                f.addProperty("EndDates", PlaceCalls.day(Json.str(f, "EndDate")));
                fees.add(f);
            }
        }
        out.add("Fees", fees);
        JsonArray bills = new JsonArray();
        for (JsonObject b : q.store.where("bills", "ContractId", Json.str(c, "Id"))) {
            JsonObject o = billOut(q, b);
            // the contract bean holds these as whole numbers, and the payer as a plain value
            o.addProperty("UnitPrice", (int) Math.round(Json.dbl(b, "UnitPrice")));
            o.addProperty("Area", (int) Math.round(Json.dbl(o, "Area")));
            o.addProperty("PayType", Json.str(b, "PayType") == null ? "" : Json.str(b, "PayType"));
            o.addProperty("PayTime", Json.str(b, "PayTime") == null ? "" : Json.str(b, "PayTime"));
            bills.add(o);
        }
        out.add("BillDetails", bills);
        return out;
    }

    // ---- bills, repairs, complaints ----

    /** Contract bills of the community's tenants: checkState 0 not yet checked, 1 checked; searchType 1 fee, 2 room code, 3 room name. */
    private Object getContractBillDetail(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String check = q.str("checkState");
        String text = q.str("searchContent");
        int type = q.num("searchType", 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : PlaceCalls.inScope(q, scope, "bills")) {
            if (Json.str(b, "ContractId") == null) continue;
            if (check != null && !check.isEmpty() && Json.bool(b, "IsCheck") != "1".equals(check)) continue;
            JsonObject o = billOut(q, b);
            if (text != null && !text.trim().isEmpty()) {
                boolean hit = type == 2 ? Json.matches(o, text, "RoomCode", "RoomCodes")
                        : type == 3 ? Json.matches(o, text, "RoomName", "Rooms")
                        : Json.matches(o, text, "FeeName");
                if (!hit) continue;
            }
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject b) -> Json.str(b, "StartDate")).reversed());
        return paged(q, out);
    }

    private Object getBillDetailByRoom(Request q) throws ApiError {
        JsonObject r = room(q, q.user(), q.str("propertyId"));
        List<String> rooms = new ArrayList<>();
        rooms.add(Json.str(r, "PropertyId"));
        return paged(q, bills(q, rooms, null));
    }

    private Object getBillDetailByOwner(Request q) throws ApiError {
        JsonObject o = owner(q, q.user(), q.num("ownerId", 0));
        int payer = Json.num(o, "Type") == 3 ? Json.num(o, "FamilyOwnerId") : Json.num(o, "OwnerId");
        return paged(q, bills(q, roomsOf(q, o), String.valueOf(payer)));
    }

    private Object getMaintainsByRoom(Request q) throws ApiError {
        JsonObject r = room(q, q.user(), q.str("propertyId"));
        List<String> rooms = new ArrayList<>();
        rooms.add(Json.str(r, "PropertyId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : byRooms(q, "maintains", rooms, "ApplyTime")) out.add(repairRow(q, m));
        return paged(q, out);
    }

    private Object getMaintainsByOwner(Request q) throws ApiError {
        JsonObject o = owner(q, q.user(), q.num("ownerId", 0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : byRooms(q, "maintains", roomsOf(q, o), "ApplyTime")) out.add(repairRow(q, m));
        return paged(q, out);
    }

    private Object getSuggestsByRoom(Request q) throws ApiError {
        JsonObject r = room(q, q.user(), q.str("propertyId"));
        List<String> rooms = new ArrayList<>();
        rooms.add(Json.str(r, "PropertyId"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : byRooms(q, "suggests", rooms, "CreateTime")) out.add(SuggestCalls.suggestOut(q, s));
        return paged(q, out);
    }

    private Object getSuggestsByOwner(Request q) throws ApiError {
        JsonObject o = owner(q, q.user(), q.num("ownerId", 0));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : byRooms(q, "suggests", roomsOf(q, o), "CreateTime")) out.add(SuggestCalls.suggestOut(q, s));
        return paged(q, out);
    }
}
