package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): the communities (xiaoqu) a user
 * may see and the shared pickers over them — buildings, floors, rooms, owners/tenants and staff.
 *
 * Tables used: company, xiaoqus, builds, floors, rooms, owners (Type 1 业主, 2 租户, 3 家属; the
 * rooms they hold in PropertyIds), users. A user sees the communities listed in its XiaoquIds;
 * an xiaoquId of 0 (sent before the app has chosen one) means all of them. Names that the beans
 * carry beside ids (MerchantName, XiaoquName, BuildName, ...) are looked up when answering, so
 * they always follow the stored records.
 */
final class PlaceCalls {
    static final String[] OWNER_TYPES = {"", "业主", "租户", "家属"};

    void register(Backend.Routes r) {
        r.add("Xiaoqu/GetXiaoqus", this::getXiaoqus);
        r.add("Xiaoqu/GetInfo", this::getXiaoquInfo);
        r.add("Xiaoqu/GetCustomers", this::getCustomers);
        r.add("Property/GetBuilds", this::getBuilds);
        r.add("Property/GetFloors", this::getFloors);
        r.add("Property/GetRooms", this::getRooms);
        r.add("Property/GetSearchRoomDatas", this::getSearchRoomDatas);
        r.add("Owner/GetSearchOwners", this::getSearchOwners);
        r.add("Lock/GetSearchUserXiaoqu", this::getSearchUserXiaoqu);
    }

    // ---- scope: which communities a request covers ----

    /** The ids of the communities the user may see. */
    static Set<String> xiaoquIds(JsonObject user) {
        return new LinkedHashSet<>(Json.strings(user, "XiaoquIds"));
    }

    /** The community by id, if the user may see it; an error otherwise. */
    static JsonObject xiaoqu(Request q, JsonObject user, int id) throws ApiError {
        JsonObject x = q.store.find("xiaoqus", "XiaoquId", id);
        if (x == null) throw new ApiError("小区不存在");
        if (!xiaoquIds(user).contains(String.valueOf(id))) throw new ApiError("没有该小区的权限");
        return x;
    }

    /**
     * The community ids a list covers: the one sent as xiaoquId (checked), or every community of
     * the user when none or 0 was sent.
     */
    static Set<String> scope(Request q, JsonObject user) throws ApiError {
        int id = q.num("xiaoquId", 0);
        if (id == 0) return xiaoquIds(user);
        xiaoqu(q, user, id);
        Set<String> one = new LinkedHashSet<>();
        one.add(String.valueOf(id));
        return one;
    }

    /** Rows of a table in the scope, by community and then in Sno order when they have one. */
    static List<JsonObject> inScope(Request q, Set<String> scope, String table) {
        List<JsonObject> rows = Json.filter(q.store.table(table), r -> scope.contains(Json.str(r, "XiaoquId")));
        rows.sort(Comparator.comparingInt((JsonObject r) -> Json.num(r, "XiaoquId")).thenComparingInt(r -> Json.num(r, "Sno")));
        return rows;
    }

    // ---- answers in the beans' shapes ----

    /** XiaoquEntiy. */
    static JsonObject xiaoquOut(Request q, JsonObject x) {
        JsonObject c = Json.copy(x);
        JsonObject company = q.store.single("company");
        c.addProperty("MerchantName", Json.str(company, "MerchantName"));
        c.addProperty("CompanyName", Json.str(company, "CompanyName"));
        c.addProperty("RoomCount", q.store.where("rooms", "XiaoquId", Json.str(x, "XiaoquId")).size());
        return c;
    }

    static String xiaoquName(Request q, Object xiaoquId) {
        return Json.str(q.store.find("xiaoqus", "XiaoquId", xiaoquId), "XiaoquName");
    }

    /** HouseBuildEntiy. */
    static JsonObject buildOut(Request q, JsonObject b) {
        JsonObject c = Json.copy(b, "BuildGroupName");
        JsonObject company = q.store.single("company");
        c.addProperty("MerchantName", Json.str(company, "MerchantName"));
        c.addProperty("CompanyName", Json.str(company, "CompanyName"));
        c.addProperty("XiaoquName", xiaoquName(q, Json.str(b, "XiaoquId")));
        return c;
    }

    /** HouseFloorEntiy. */
    static JsonObject floorOut(Request q, JsonObject f) {
        JsonObject c = buildOut(q, f);
        c.remove("Floor");
        return c;
    }

    /**
     * HouseRoomEntiy.ListBean: the stored room plus its community, building and floor names and
     * the display texts (RoomNames, Paths, IsIns, IsLeases, States, ...Dates).
     */
    static JsonObject roomOut(Request q, JsonObject r) {
        JsonObject c = Json.copy(r, "Sno", "BuildId", "FloorId");
        JsonObject company = q.store.single("company");
        JsonObject b = q.store.find("builds", "BuildId", Json.str(r, "BuildId"));
        JsonObject f = q.store.find("floors", "FloorId", Json.str(r, "FloorId"));
        String xq = xiaoquName(q, Json.str(r, "XiaoquId"));
        c.addProperty("MerchantId", Json.num(company, "MerchantId"));
        c.addProperty("DeptId", Json.num(q.store.find("xiaoqus", "XiaoquId", Json.str(r, "XiaoquId")), "DeptId"));
        c.addProperty("MerchantName", Json.str(company, "MerchantName"));
        c.addProperty("CompanyName", Json.str(company, "CompanyName"));
        c.addProperty("XiaoquName", xq);
        c.addProperty("BuildName", Json.str(b, "BuildName"));
        c.addProperty("BuildCode", Json.str(b, "BuildCode"));
        c.addProperty("FloorName", Json.str(f, "FloorName"));
        c.addProperty("FloorCode", Json.str(f, "FloorCode"));
        c.addProperty("ParentPropertyId", Json.str(r, "FloorId"));
        c.addProperty("RoomNames", xq + Json.str(r, "PropertyName"));
        c.addProperty("Paths", xq + "/" + Json.str(b, "BuildName") + "/" + Json.str(f, "FloorName") + "/" + Json.str(r, "RoomName"));
        c.addProperty("IsIns", Json.bool(r, "IsIn") ? "已入住" : "未入住");
        c.addProperty("IsLeases", Json.bool(r, "IsLease") ? "已出租" : "未出租");
        c.addProperty("States", roomState(Json.num(r, "State")));
        c.addProperty("CompletionDates", day(Json.str(r, "CompletionDate")));
        c.addProperty("DeliveredDates", day(Json.str(r, "DeliveredDate")));
        c.addProperty("ChildrenCount", "0");
        return c;
    }

    static String roomState(int state) {
        switch (state) {
            case 1: return "已交付";
            case 2: return "装修中";
            case 3: return "空置";
            default: return "未交付";
        }
    }

    /** "2020-06-30 00:00:00" -> "2020-06-30". */
    static String day(String time) {
        return time == null || time.length() < 10 ? time : time.substring(0, 10);
    }

    /** PropertysBean (room picker). */
    static JsonObject propertysOut(Request q, JsonObject r) {
        JsonObject b = q.store.find("builds", "BuildId", Json.str(r, "BuildId"));
        JsonObject f = q.store.find("floors", "FloorId", Json.str(r, "FloorId"));
        return Json.obj(
                "BuildGroupName", Json.str(b, "BuildGroupName"),
                "PropertyId", Json.str(r, "PropertyId"),
                "BuildId", Json.str(r, "BuildId"),
                "BuildName", Json.str(b, "BuildName"),
                "BuildCode", Json.str(b, "BuildCode"),
                "FloorId", Json.str(r, "FloorId"),
                "FloorName", Json.str(f, "FloorName"),
                "FloorCode", Json.str(f, "FloorCode"),
                "PropertyName", Json.str(r, "PropertyName"),
                "RoomName", Json.str(r, "RoomName"));
    }

    /** The names of the rooms an owner holds, joined with "、". */
    static String roomNames(Request q, JsonObject owner) {
        List<String> names = new ArrayList<>();
        for (String id : Json.strings(owner, "PropertyIds")) {
            JsonObject r = q.store.find("rooms", "PropertyId", id);
            if (r != null) names.add(Json.str(r, "PropertyName"));
        }
        return String.join("、", names);
    }

    static String ownerType(JsonObject o) {
        int t = Json.num(o, "Type");
        return t > 0 && t < OWNER_TYPES.length ? OWNER_TYPES[t] : "";
    }

    /** OwnersBean (owner picker); OwnerNames, its toString, is "name(mobile)". */
    static JsonObject ownersOut(Request q, JsonObject o) {
        return Json.obj(
                "MerchantId", Json.num(o, "MerchantId"),
                "CompanyId", Json.num(o, "CompanyId"),
                "XiaoquId", Json.num(o, "XiaoquId"),
                "OwnerType", Json.num(o, "Type"),
                "OwnerTypeName", ownerType(o),
                "OwnerId", Json.num(o, "OwnerId"),
                "XiaoquName", xiaoquName(q, Json.str(o, "XiaoquId")),
                "OwnerName", Json.str(o, "OwnerName"),
                "Mobile", Json.str(o, "Mobile"),
                "OwnerNames", Json.str(o, "OwnerName") + "(" + Json.str(o, "Mobile") + ")",
                "WorkCompany", Json.str(o, "WorkCompany"),
                "Propertys", roomNames(q, o));
    }

    /** LockOwnerBean (people who may be given lock access); Names, its toString, is "name(type)". */
    static JsonObject lockOwnerOut(Request q, JsonObject o) {
        return Json.obj(
                "OwnerType", Json.num(o, "Type"),
                "OwnerTypeName", ownerType(o),
                "Id", Json.num(o, "OwnerId"),
                "MerchantId", Json.num(o, "MerchantId"),
                "CompanyId", Json.num(o, "CompanyId"),
                "XiaoquId", Json.num(o, "XiaoquId"),
                "Name", Json.str(o, "OwnerName"),
                "Names", Json.str(o, "OwnerName") + "(" + ownerType(o) + ")",
                "Mobile", Json.str(o, "Mobile"),
                "XiaoquName", xiaoquName(q, Json.str(o, "XiaoquId")));
    }

    /** CustomerEntiy (staff picker); Disabled is the app's own tick and goes out false. */
    static JsonObject customerOut(Request q, JsonObject u) {
        JsonObject role = q.store.find("roles", "RoleId", Json.str(u, "RoleId"));
        JsonObject dept = q.store.find("depts", "DeptId", Json.str(u, "DeptId"));
        List<String> xq = new ArrayList<>();
        for (String id : Json.strings(u, "XiaoquIds")) xq.add(xiaoquName(q, id));
        int state = Json.num(u, "TheState");
        return Json.obj(
                "UserId", Json.num(u, "UserId"),
                "UserName", Json.str(u, "UserName"),
                "RealName", Json.str(u, "RealName"),
                "NickName", Json.str(u, "NickName"),
                "HeadImage", Json.str(u, "HeadImg"),
                "Mobile", Json.str(u, "Mobile"),
                "TheState", state,
                "CreateTime", Json.str(u, "CreateTime"),
                "LastLoginTime", Json.str(u, "LastLoginTime"),
                "TheStates", state == 1 ? "启用" : "禁用",
                "RoleName", Json.str(role, "RoleName"),
                "UserNames", Json.str(u, "RealName"),
                "DeptName", Json.str(dept, "DeptName"),
                "XiaoquName", String.join("、", xq),
                "Disabled", false);
    }

    // ---- calls ----

    private Object getXiaoqus(Request q) throws ApiError {
        JsonObject user = q.user();
        Set<String> ids = xiaoquIds(user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : q.store.table("xiaoqus")) {
            if (ids.contains(Json.str(x, "XiaoquId"))) out.add(xiaoquOut(q, x));
        }
        return out;
    }

    private Object getXiaoquInfo(Request q) throws ApiError {
        JsonObject user = q.user();
        return xiaoquOut(q, xiaoqu(q, user, q.num("xiaoquId", 0)));
    }

    /** Enabled staff who work in the community. */
    private Object getCustomers(Request q) throws ApiError {
        Set<String> scope = scope(q, q.user());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : q.store.table("users")) {
            if (Json.num(u, "TheState") != 1) continue;
            boolean works = false;
            for (String id : Json.strings(u, "XiaoquIds")) works |= scope.contains(id);
            if (works) out.add(customerOut(q, u));
        }
        return out;
    }

    private Object getBuilds(Request q) throws ApiError {
        Set<String> scope = scope(q, q.user());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : inScope(q, scope, "builds")) out.add(buildOut(q, b));
        return out;
    }

    /** Floors of the building sent as "build" (its BuildId). */
    private Object getFloors(Request q) throws ApiError {
        JsonObject user = q.user();
        String buildId = q.need("build", "楼栋");
        JsonObject b = q.store.find("builds", "BuildId", buildId);
        if (b == null) throw new ApiError("楼栋不存在");
        xiaoqu(q, user, Json.num(b, "XiaoquId"));
        List<JsonObject> rows = q.store.where("floors", "BuildId", buildId);
        rows.sort(Comparator.comparingInt(f -> Json.num(f, "Sno")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : rows) out.add(floorOut(q, f));
        return out;
    }

    /**
     * HouseRoomEntiy {Count, List}: rooms filtered by xiaoquId, build or buildId, floorId, isIn
     * (1 moved in / 0 not) and searchStr (room, property or building name), one page when
     * pageIndex is sent. Count is the number of matching rooms.
     */
    private Object getRooms(Request q) throws ApiError {
        Set<String> scope = scope(q, q.user());
        String build = q.has("buildId") ? q.str("buildId") : q.str("build");
        String floor = q.str("floorId");
        String isIn = q.str("isIn");
        String search = q.str("searchStr");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : inScope(q, scope, "rooms")) {
            if (build != null && !build.isEmpty() && !Json.is(r, "BuildId", build)) continue;
            if (floor != null && !floor.isEmpty() && !Json.is(r, "FloorId", floor)) continue;
            if (isIn != null && !isIn.isEmpty() && Json.bool(r, "IsIn") != ("1".equals(isIn) || "true".equalsIgnoreCase(isIn))) continue;
            JsonObject out = roomOut(q, r);
            if (!Json.matches(out, search, "RoomName", "PropertyName", "RoomNames", "BuildName")) continue;
            rows.add(out);
        }
        return Json.obj("Count", rows.size(), "List", q.page(rows));
    }

    /** Rooms of the community whose name contains searchStr (all of them without one). */
    private Object getSearchRoomDatas(Request q) throws ApiError {
        Set<String> scope = scope(q, q.user());
        String search = q.str("searchStr");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : inScope(q, scope, "rooms")) {
            JsonObject p = propertysOut(q, r);
            if (Json.matches(p, search, "RoomName", "PropertyName", "BuildName")) out.add(p);
        }
        return out;
    }

    /** Owners and tenants (not family members) whose name or mobile contains searchStr. */
    private Object getSearchOwners(Request q) throws ApiError {
        Set<String> scope = scope(q, q.user());
        String search = q.str("searchStr");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : inScope(q, scope, "owners")) {
            if (Json.num(o, "Type") == 3) continue;
            if (Json.matches(o, search, "OwnerName", "Mobile")) out.add(ownersOut(q, o));
        }
        return out;
    }

    /**
     * People living in the community (owners, tenants, family; not cancelled ones), optionally
     * only those holding the room propertyId, and whose name or mobile contains searchStr.
     * Family members count for the rooms of the owner they belong to.
     */
    private Object getSearchUserXiaoqu(Request q) throws ApiError {
        Set<String> scope = scope(q, q.user());
        String room = q.str("propertyId");
        String search = q.str("searchStr");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : inScope(q, scope, "owners")) {
            if (Json.num(o, "State") != 1) continue;
            if (room != null && !room.isEmpty()) {
                JsonObject holder = o;
                if (Json.num(o, "Type") == 3) holder = q.store.find("owners", "OwnerId", Json.str(o, "FamilyOwnerId"));
                if (holder == null || !Json.strings(holder, "PropertyIds").contains(room)) continue;
            }
            if (Json.matches(o, search, "OwnerName", "Mobile")) out.add(lockOwnerOut(q, o));
        }
        return out;
    }
}
