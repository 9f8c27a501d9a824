/*
 * Serves the app's smart-lock routes from an in-memory store, with no lock, gateway or lock cloud
 * behind them. Each handler resolves its lock, identity or gateway through lock(), identity() or
 * gateway(), which reject records outside the user's communities. It then reads or rewrites the
 * stored JsonObject, and answers in the bean shapes the app expects, built by lockRow, lockInfo,
 * identityOut and gatewayOut. Cloud-side calls only check needGateway against the stored gateway
 * record before changing fields. A gateway must first be created by IsInitGatewaySuccess (Uploaded
 * false) and then completed by UploadGateway before gateway(), hasGateway or needGateway accept
 * it.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Backend replacement (the app's real server is not available): the smart-lock (TTLock) calls —
 * the community's lock account, locks bound to rooms, their settings, open/close and unlock
 * records, passcodes, fingerprints and IC cards ("identities"), and the Wi-Fi gateways.
 *
 * Tables used: lockAccounts (the TTLock account of a community: XiaoquId, uid, password),
 * locks (one per bound lock; Id, XiaoquId, PropertyId, the lock's own fields as TTLockInfoEntiy
 * names them, lockData, and the internal keys GatewayId, openState, dateOffset, passage),
 * lockIdentities (passcodes IdentityType 5, fingerprints 2, IC cards 3 of a lock, EquipmentId =
 * the lock's Id), lockRecords (unlock records, EquipmentId = the lock's Id) and lockGateways
 * (Id, XiaoquId, gatewayId, gatewayMac, ..., internal key Uploaded), plus rooms, owners, users.
 *
 * Like the TTLock cloud, the server reads the lock's MAC, name, battery, features and admin
 * passcode out of the lockData the app uploads (the lock stand-in writes it as JSON). Calls that
 * reach the lock through the cloud (remote open/close, state, time, battery, and the settings
 * sent with type/changeType 2) need the lock to hang on a gateway that is online; otherwise they
 * answer an error and the app goes over Bluetooth itself.
 */
final class LockCalls {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A permanent passcode/fingerprint/card ends here (as the app writes it). */
    static final String FOREVER = "2099-12-30 12:00:00";
    /** A single-use passcode must be used once within these hours. */
    static final int SINGLE_USE_HOURS = 6;
    static final int PASSCODE = 5;
    static final int FINGERPRINT = 2;
    static final int CARD = 3;
    static final int BLUETOOTH = 6;
    static final int REMOTE = 99;

    private final SecureRandom random = new SecureRandom();

    void register(Backend.Routes r) {
        r.add("Lock/GetPassword", this::getPassword);
        r.add("Lock/GetList", this::getList);
        r.add("Lock/Initialize", this::initialize);
        r.add("Lock/GetLockInfoTT", this::getLockInfo);
        r.add("Lock/GetLockKeyTT", this::getLockKey);
        r.add("Lock/OpenLockTT", this::openLock);
        r.add("Lock/CloseLockTT", this::closeLock);
        r.add("Lock/GetQueryOpenStateTT", this::getOpenState);
        r.add("Lock/SynRecord", this::synRecord);
        r.add("Lock/ReLockNameTT", this::reLockName);
        r.add("Lock/DeleteLockTT", this::deleteLock);
        r.add("Lock/UpdateLockDataTT", this::updateLockData);
        r.add("Lock/UpdateSettingTT", this::updateSetting);
        r.add("Lock/ChangeAdminKeyboardPwdTT", this::changeAdminPwd);
        r.add("Lock/SetAutoLockTimeTT", this::setAutoLockTime);
        r.add("Lock/GetPassageModeConfigTT", this::getPassageMode);
        r.add("Lock/ConfigPassageModeTT", this::configPassageMode);
        r.add("Lock/GetQueryDateTT", this::getDate);
        r.add("Lock/UpdateDateTT", this::updateDate);
        r.add("Lock/QueryElectricQuantityTT", this::queryBattery);
        r.add("Lock/UpdateElectricQuantityTT", this::updateBattery);
        r.add("Lock/GetQuerySettingTT", this::getSetting);
        r.add("Lock/GetPasswordListTT", q -> identityList(q, PASSCODE));
        r.add("Lock/AddPasswordTT", this::addPassword);
        r.add("Lock/DeletePasswordTT", q -> deleteIdentity(q, PASSCODE));
        r.add("Lock/ClearPasswordTT", q -> clearIdentities(q, PASSCODE));
        r.add("Lock/GetFigerListTT", q -> identityList(q, FINGERPRINT));
        r.add("Lock/FingerprintAddTT", q -> addIdentity(q, FINGERPRINT, "fingerprintNumber"));
        r.add("Lock/FingerprintChangePeriodTT", q -> changePeriod(q, FINGERPRINT));
        r.add("Lock/DeleteFingerprintTT", q -> deleteIdentity(q, FINGERPRINT));
        r.add("Lock/ClearFingerprintTT", q -> clearIdentities(q, FINGERPRINT));
        r.add("Lock/GetCardListTT", q -> identityList(q, CARD));
        r.add("Lock/CardAddTT", q -> addIdentity(q, CARD, "cardNumber"));
        r.add("Lock/CardChangePeriodTT", q -> changePeriod(q, CARD));
        r.add("Lock/DeleteCardTT", q -> deleteIdentity(q, CARD));
        r.add("Lock/ClearCardTT", q -> clearIdentities(q, CARD));
        r.add("Lock/SaveIdentityInfoReamrk", this::saveRemark);
        r.add("Lock/GetRecordList", this::getRecordList);
        r.add("Lock/GetGatewayList", this::getGatewayList);
        r.add("Lock/IsInitGatewaySuccessTT", this::isInitGatewaySuccess);
        r.add("Lock/UploadGateway", this::uploadGateway);
        r.add("Lock/SaveReGatewayNameTT", this::renameGateway);
        r.add("Lock/DeleteGatewayTT", this::deleteGateway);
        r.add("Lock/GetLockListByGatewayTT", this::getLocksOfGateway);
    }

    // ---- time ----

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss" (also with '.' or '/'); null if blank. */
    static LocalDateTime parseTime(String text, String label) throws ApiError {
        if (text == null || text.trim().isEmpty()) return null;
        String t = text.trim().replace('.', '-').replace('/', '-');
        if (t.length() == 10) t += " 00:00:00";
        else if (t.length() == 16) t += ":00";
        try {
            return LocalDateTime.parse(t, TIME);
        } catch (DateTimeParseException e) {
            throw new ApiError(label + "格式不正确");
        }
    }

    static long millis(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---- records in scope ----

    /** The lock by its Id, in a community the user may see. */
    static JsonObject lock(Request q, JsonObject user, String id) throws ApiError {
        JsonObject l = q.store.find("locks", "Id", id);
        if (l == null || !PlaceCalls.xiaoquIds(user).contains(Json.str(l, "XiaoquId"))) {
            throw new ApiError("智能门锁不存在");
        }
        return l;
    }

    static JsonObject lock(Request q, String idField) throws ApiError {
        JsonObject user = q.user();
        return lock(q, user, q.need(idField, "门锁"));
    }

    /** The gateway a lock hangs on, or null. */
    static JsonObject gatewayOf(Request q, JsonObject lock) {
        String g = Json.str(lock, "GatewayId");
        return g == null ? null : q.store.find("lockGateways", "Id", g);
    }

    static boolean hasGateway(Request q, JsonObject lock) {
        JsonObject g = gatewayOf(q, lock);
        return g != null && Json.bool(g, "Uploaded");
    }

    /** For calls the cloud sends to the lock through its gateway. */
    static void needGateway(Request q, JsonObject lock, String what) throws ApiError {
        JsonObject g = gatewayOf(q, lock);
        if (g == null || !Json.bool(g, "Uploaded")) throw new ApiError("该锁未连接网关，无法" + what);
        if (Json.num(g, "isOnline") != 1) throw new ApiError("网关已离线，无法" + what);
    }

    /** The lock's own fields as the lock stand-in writes them into lockData, or null. */
    static JsonObject lockDataRecord(String lockData) {
        if (lockData == null || !lockData.trim().startsWith("{")) return null;
        try {
            JsonElement e = JsonParser.parseString(lockData);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            return null;
        }
    }

    static String roomName(Request q, String propertyId) {
        return Json.str(q.store.find("rooms", "PropertyId", propertyId), "RoomName");
    }

    // ---- answers in the beans' shapes ----

    /** TTLockListEntiy.ListBean. */
    static JsonObject lockRow(Request q, JsonObject l) {
        JsonObject g = gatewayOf(q, l);
        JsonObject room = q.store.find("rooms", "PropertyId", Json.str(l, "PropertyId"));
        String updated = Json.str(l, "updateDates");
        return Json.obj(
                "Id", Json.str(l, "Id"),
                "PropertyId", Json.str(l, "PropertyId"),
                "lockId", Json.str(l, "lockId"),
                "lockName", Json.str(l, "lockName"),
                "lockAlias", Json.str(l, "lockAlias"),
                "lockMac", Json.str(l, "lockMac"),
                "electricQuantity", Json.num(l, "electricQuantity"),
                "featureValue", Json.str(l, "featureValue"),
                "hasGateway", hasGateway(q, l) ? 1 : 0,
                "lockData", Json.str(l, "lockData"),
                "groupId", Json.num(room, "BuildId"),
                "groupName", Json.str(q.store.find("builds", "BuildId", Json.str(room, "BuildId")), "BuildName"),
                "date", updated == null ? 0 : millisOf(updated),
                "rssis", g == null ? "" : rssiText(Json.num(l, "rssi")),
                "updateDates", updated,
                "updateDate", updated == null ? 0 : millisOf(updated),
                "rssi", Json.num(l, "rssi"));
    }

    static long millisOf(String time) {
        try {
            LocalDateTime t = parseTime(time, "时间");
            return t == null ? 0 : millis(t);
        } catch (ApiError e) {
            return 0;
        }
    }

    static String rssiText(int rssi) {
        return rssi < -40 ? "信号弱" : rssi < -20 ? "信号中" : "信号强";
    }

    /** TTLockInfoEntiy without lockData (that is GetLockKeyTT's). */
    static JsonObject lockInfo(Request q, JsonObject l) {
        JsonObject c = Json.copy(l, "lockData", "GatewayId", "openState", "dateOffset", "passage", "XiaoquId",
                "updateDates", "rssi", "date");
        c.addProperty("hasGateway", hasGateway(q, l) ? 1 : 0);
        c.addProperty("featureValues", Json.str(l, "featureValue"));
        c.addProperty("date", System.currentTimeMillis() + (long) Json.dbl(l, "dateOffset"));
        return c;
    }

    /** LockPwdEntiy.ListBean / LockFingerprintEntiy.ListBean: the stored identity plus its texts. */
    static JsonObject identityOut(JsonObject i) {
        JsonObject c = Json.copy(i, "IdentityType", "LockId");
        int type = Json.num(i, "TimeType");
        c.addProperty("TimeTypes", type == 1 ? "永久" : type == 2 ? "限时" : "单次");
        boolean invalid = false;
        if (type != 1) {
            long end = millisOf(Json.str(i, "EndTime"));
            invalid = end != 0 && end < System.currentTimeMillis();
        }
        c.addProperty("invalid", invalid);
        if (Json.num(i, "IdentityType") == FINGERPRINT) c.addProperty("fingerprintId", Json.str(i, "IdentityVal"));
        return c;
    }

    /** GateWayListEntiy.ListBean. */
    static JsonObject gatewayOut(Request q, JsonObject g) {
        JsonObject c = Json.copy(g, "Uploaded", "modelNum", "hardwareRevision", "firmwareRevision", "CreateTime");
        c.addProperty("lockNum", q.store.where("locks", "GatewayId", Json.str(g, "Id")).size());
        return c;
    }

    /** The person an identity is issued to: OwnerId of the community's people, or a temporary customer. */
    static void holder(Request q, JsonObject identity, JsonObject lock, String ownerId, String tempName) throws ApiError {
        if (ownerId == null || ownerId.trim().isEmpty() || "0".equals(ownerId.trim())) {
            if (tempName == null || tempName.trim().isEmpty()) throw new ApiError("请选择客户");
            identity.addProperty("OwnerId", 0);
            identity.addProperty("Name", tempName.trim());
            identity.addProperty("Mobile", "");
            identity.addProperty("IdCardNumber", "");
            identity.addProperty("UserType", 0);
            identity.addProperty("UserTypeName", "临时客户");
            identity.addProperty("CompanyName", "");
            identity.addProperty("OrgName", "临时客户");
            return;
        }
        JsonObject o = q.store.find("owners", "OwnerId", ownerId.trim());
        if (o == null || !Json.is(o, "XiaoquId", Json.str(lock, "XiaoquId")) || Json.num(o, "State") != 1) {
            throw new ApiError("客户不存在");
        }
        JsonObject roomsOf = o;
        if (Json.num(o, "Type") == 3) roomsOf = q.store.find("owners", "OwnerId", Json.str(o, "FamilyOwnerId"));
        String rooms = roomsOf == null ? "" : PlaceCalls.roomNames(q, roomsOf);
        identity.addProperty("OwnerId", Json.num(o, "OwnerId"));
        identity.addProperty("Name", Json.str(o, "OwnerName"));
        identity.addProperty("Mobile", Json.str(o, "Mobile"));
        identity.addProperty("IdCardNumber", Json.str(o, "IdCardNumber"));
        identity.addProperty("UserType", Json.num(o, "Type"));
        identity.addProperty("UserTypeName", PlaceCalls.ownerType(o));
        identity.addProperty("CompanyName", Json.str(o, "WorkCompany"));
        identity.addProperty("OrgName", PlaceCalls.xiaoquName(q, Json.str(o, "XiaoquId")) + (rooms.isEmpty() ? "" : rooms));
    }

    /** Adds an unlock record of the lock for the staff user (Bluetooth or remote). */
    static void record(Request q, JsonObject lock, JsonObject user, int type) {
        JsonObject room = q.store.find("rooms", "PropertyId", Json.str(lock, "PropertyId"));
        JsonObject r = Json.obj(
                "Id", q.store.nextId("lockRecords", "Id"),
                "MerchantId", Json.num(user, "MerchantId"),
                "CompanyId", Json.num(user, "CompanyId"),
                "CompanyName", Json.str(q.store.single("company"), "CompanyName"),
                "XiaoquId", Json.num(lock, "XiaoquId"),
                "XiaoquName", PlaceCalls.xiaoquName(q, Json.str(lock, "XiaoquId")),
                "OwnerId", 0,
                "OwnerName", Json.str(user, "RealName"),
                "Mobile", Json.str(user, "Mobile"),
                "PositionId", Json.str(lock, "PropertyId"),
                "PositionName", Json.str(room, "PropertyName"),
                "RecordTime", now(),
                "IdentityType", type,
                "IdentityTypeName", type == REMOTE ? "远程" : "蓝牙",
                "PropertyName", Json.str(room, "PropertyName"),
                "IsPass", true,
                "SynTime", now(),
                "EquipmentId", Json.str(lock, "Id"),
                "EquipentUserId", String.valueOf(Json.num(user, "UserId")),
                "UserType", 4,
                "EquipmentName", Json.str(lock, "lockAlias"),
                "UserTypeName", "物业人员",
                "Remark", "",
                "TimeType", 0,
                "CownerId", 0,
                "OrgName", Json.str(q.store.single("company"), "CompanyName"));
        q.store.table("lockRecords").add(r);
    }

    // ---- account and locks ----

    /** The TTLock account of the community (its uid and password, used to set up gateways). */
    private Object getPassword(Request q) throws ApiError {
        JsonObject user = q.user();
        int xq = q.num("xiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xq);
        JsonObject a = q.store.find("lockAccounts", "XiaoquId", xq);
        if (a == null) throw new ApiError("该小区未开通智能门锁");
        return Json.obj("uid", Json.num(a, "uid"), "password", Json.str(a, "password"));
    }

    /** TTLockListEntiy: the community's locks whose alias, name or room contains propertyName. */
    private Object getList(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        String search = q.str("propertyName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : q.store.table("locks")) {
            if (!scope.contains(Json.str(l, "XiaoquId"))) continue;
            JsonObject room = q.store.find("rooms", "PropertyId", Json.str(l, "PropertyId"));
            JsonObject probe = Json.obj("a", Json.str(l, "lockAlias"), "n", Json.str(l, "lockName"),
                    "r", Json.str(room, "PropertyName"), "m", Json.str(room, "RoomName"));
            if (Json.matches(probe, search, "a", "n", "r", "m")) rows.add(l);
        }
        rows.sort(Comparator.comparingInt((JsonObject l) -> Json.num(l, "XiaoquId")).thenComparingInt(l -> Json.num(l, "Id")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : q.page(rows)) out.add(lockRow(q, l));
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    /** Binds a lock just initialised over Bluetooth to a room of the community. */
    private Object initialize(Request q) throws ApiError {
        JsonObject user = q.user();
        int xq = q.num("xiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xq);
        String propertyId = q.need("PropertyId", "房产");
        JsonObject room = q.store.find("rooms", "PropertyId", propertyId);
        if (room == null || !Json.is(room, "XiaoquId", xq)) throw new ApiError("房产不存在");
        String lockData = q.need("lockData", "门锁数据lockData");
        JsonObject data = lockDataRecord(lockData);
        if (data == null || Json.str(data, "lockMac") == null) throw new ApiError("门锁数据lockData无效");
        String mac = Json.str(data, "lockMac").toUpperCase();
        if (q.store.find("locks", "lockMac", mac) != null) throw new ApiError("该锁已添加，请先删除后再添加");
        String alias = q.has("lockAlias") ? q.str("lockAlias").trim() : Json.str(room, "RoomName");
        int id = q.store.nextId("locks", "Id");
        // Model number, hardware and firmware revisions and the time-zone offset are fixed values
        // written here, not read from lockData or the request, so every lock bound through this
        // route reports the same ones.
        JsonObject l = Json.obj(
                "Id", String.valueOf(id),
                "XiaoquId", xq,
                "PropertyId", propertyId,
                "lockId", String.valueOf(q.store.nextId("locks", "lockId")),
                "lockName", Json.str(data, "lockName"),
                "lockAlias", alias,
                "lockMac", mac,
                "featureValue", Json.str(data, "featureValue"),
                "noKeyPwd", Json.str(data, "adminPwd"),
                "electricQuantity", Json.num(data, "electricQuantity"),
                "timezoneRawOffset", 28800000,
                "modelNum", "SN-S202",
                "hardwareRevision", "1.0",
                "firmwareRevision", "6.0.1",
                "autoLockTime", -1,
                "lockSound", 1,
                "privacyLock", 2,
                "tamperAlert", 1,
                "resetButton", 1,
                "openDirection", 0,
                "passageMode", 2,
                "passageModeAutoUnlock", 2,
                "localOpenState", Json.bool(data, "remoteUnlockSwitch") ? 1 : 2,
                "nbInitSuccess", q.num("nbInitSuccess", 0),
                "lockData", lockData,
                "GatewayId", null,
                "openState", 2,
                "dateOffset", 0,
                "rssi", 0,
                "updateDates", now());
        q.store.table("locks").add(l);
        return String.valueOf(id);
    }

    private Object getLockInfo(Request q) throws ApiError {
        return lockInfo(q, lock(q, "id"));
    }

    /** The lock's key: its lockData (and what it opens with). */
    private Object getLockKey(Request q) throws ApiError {
        JsonObject l = lock(q, "id");
        return Json.obj("Id", Json.str(l, "Id"), "lockId", Json.str(l, "lockId"), "lockMac", Json.str(l, "lockMac"),
                "lockData", Json.str(l, "lockData"));
    }

    /** Remote unlock through the gateway; the lock must allow remote unlocking. */
    private Object openLock(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject l = lock(q, user, q.need("Id", "门锁"));
        needGateway(q, l, "远程开锁");
        if (Json.num(l, "localOpenState") == 2) throw new ApiError("该锁未开启远程开锁功能");
        // No command is sent anywhere: the remote unlock only sets the stored openState to 1 and
        // adds a record. That value then stays until CloseLockTT or a Bluetooth record sync writes
        // openState again.
        l.addProperty("openState", 1);
        record(q, l, user, REMOTE);
        return "远程开锁成功";
    }

    private Object closeLock(Request q) throws ApiError {
        JsonObject l = lock(q, "Id");
        needGateway(q, l, "远程关锁");
        // Remote locking likewise only stores openState 0, and it writes no unlock record.
        l.addProperty("openState", 0);
        return "远程关锁成功";
    }

    /** 0 locked, 1 open, 2 unknown (as last reported through the gateway). */
    private Object getOpenState(Request q) throws ApiError {
        JsonObject l = lock(q, "Id");
        needGateway(q, l, "查询门锁状态");
        // The state comes from the stored field, not from a reading taken through the gateway. It
        // is 2 right after Initialize, and it changes only through the open, close and sync
        // routes.
        return Json.num(l, "openState");
    }

    /** The app reports an unlock it made over Bluetooth (recordType 6). */
    private Object synRecord(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject l = lock(q, user, q.need("lockId", "门锁"));
        int type = q.num("recordType", BLUETOOTH);
        if (type != BLUETOOTH) throw new ApiError("不支持的记录类型");
        l.addProperty("openState", 1);
        record(q, l, user, type);
        return "同步成功";
    }

    /** Binds the lock to another room of its community; the alias becomes the room's name. */
    private Object reLockName(Request q) throws ApiError {
        JsonObject l = lock(q, "Id");
        String propertyId = q.need("PropertyId", "房产");
        JsonObject room = q.store.find("rooms", "PropertyId", propertyId);
        if (room == null || !Json.is(room, "XiaoquId", Json.str(l, "XiaoquId"))) throw new ApiError("房产不存在");
        l.addProperty("PropertyId", propertyId);
        l.addProperty("lockAlias", Json.str(room, "RoomName"));
        l.addProperty("updateDates", now());
        return "重新绑定成功";
    }

    /** Removes the lock with its passcodes, fingerprints, cards and records. */
    private Object deleteLock(Request q) throws ApiError {
        JsonObject l = lock(q, "id");
        String id = Json.str(l, "Id");
        q.store.delete("lockIdentities", "EquipmentId", id);
        q.store.delete("lockRecords", "EquipmentId", id);
        q.store.delete("locks", "Id", id);
        return "删除成功";
    }

    /** Stores the lockData the lock handed back (after a setting or a passcode reset); answers it. */
    private Object updateLockData(Request q) throws ApiError {
        JsonObject l = lock(q, "Id");
        String lockData = q.need("lockData", "门锁数据lockData");
        JsonObject data = lockDataRecord(lockData);
        if (data == null || !Json.is(data, "lockMac", Json.str(l, "lockMac"))) throw new ApiError("门锁数据lockData与该锁不符");
        l.addProperty("lockData", lockData);
        if (data.has("remoteUnlockSwitch")) l.addProperty("localOpenState", Json.bool(data, "remoteUnlockSwitch") ? 1 : 2);
        if (data.has("adminPwd")) l.addProperty("noKeyPwd", Json.str(data, "adminPwd"));
        l.addProperty("updateDates", now());
        return lockData;
    }

    /** type 2 privacy lock, 3 tamper alert, 4 reset button, 6 sound, 7 open direction; value 1 on / 2 off. */
    private Object updateSetting(Request q) throws ApiError {
        JsonObject l = lock(q, "id");
        int type = q.num("type", 0);
        int value = q.num("value", 0);
        String key;
        switch (type) {
            case 2: key = "privacyLock"; break;
            case 3: key = "tamperAlert"; break;
            case 4: key = "resetButton"; break;
            case 6: key = "lockSound"; break;
            case 7: key = "openDirection"; break;
            default: throw new ApiError("不支持的设置类型");
        }
        if (type == 7 ? value < 0 || value > 2 : value != 1 && value != 2) throw new ApiError("设置值不正确");
        if (q.num("changeType", 1) == 2) needGateway(q, l, "修改设置");
        l.addProperty(key, value);
        return "设置成功";
    }

    /** changeType 1: the app already changed it over Bluetooth; 2: the cloud changes it via the gateway. */
    private Object changeAdminPwd(Request q) throws ApiError {
        JsonObject l = lock(q, "Id");
        String pwd = q.need("password", "管理员密码");
        if (!pwd.matches("[0-9]{4,9}")) throw new ApiError("管理员密码须为4-9位数字");
        if (q.num("changeType", 1) == 2) needGateway(q, l, "修改管理员密码");
        l.addProperty("noKeyPwd", pwd);
        return "修改成功";
    }

    /** AutoLock false turns auto-locking off (-1); otherwise after seconds (1-900). */
    private Object setAutoLockTime(Request q) throws ApiError {
        JsonObject l = lock(q, "Id");
        boolean on = "true".equalsIgnoreCase(q.str("AutoLock"));
        int seconds = q.num("seconds", 0);
        if (on && (seconds < 1 || seconds > 900)) throw new ApiError("自动闭锁时间须为1-900秒");
        if (q.num("type", 1) == 2) needGateway(q, l, "设置自动闭锁");
        l.addProperty("autoLockTime", on ? seconds : -1);
        return "设置成功";
    }

    /** TTLockOftenEntiy: the passage-mode settings, times as "HH:mm". */
    private Object getPassageMode(Request q) throws ApiError {
        JsonObject l = lock(q, "id");
        JsonObject p = l.has("passage") && l.get("passage").isJsonObject() ? l.getAsJsonObject("passage") : new JsonObject();
        boolean open = Json.num(l, "passageMode") == 1;
        return Json.obj(
                "isOpen", open,
                "isAllDay", Json.num(p, "isAllDay") == 1,
                "startDate", Json.num(p, "isAllDay") == 2 ? hhmm(Json.num(p, "startDate")) : "",
                "endDate", Json.num(p, "isAllDay") == 2 ? hhmm(Json.num(p, "endDate")) : "",
                "weekDays", p.has("weekDays") ? p.get("weekDays") : new JsonArray());
    }

    static String hhmm(int minutes) {
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    /**
     * PostConfigPassageModeBean: passageMode 1 on (weekdays 1-7 needed; isAllDay 1, or 2 with
     * start before end in minutes of the day) / 2 off; type 1 set over Bluetooth, 2 via gateway.
     */
    private Object configPassageMode(Request q) throws ApiError {
        JsonObject l = lock(q, "Id");
        int mode = q.num("passageMode", 0);
        JsonObject p = new JsonObject();
        if (mode == 1) {
            JsonObject body = q.body();
            JsonArray days = body != null && body.has("weekDays") && body.get("weekDays").isJsonArray()
                    ? body.getAsJsonArray("weekDays") : new JsonArray();
            if (days.size() == 0) throw new ApiError("请选择常开日期");
            for (JsonElement d : days) {
                int day = d.getAsInt();
                if (day < 1 || day > 7) throw new ApiError("常开日期不正确");
            }
            int allDay = q.num("isAllDay", 1);
            int start = q.num("startDate", 0);
            int end = q.num("endDate", 0);
            if (allDay != 1) {
                if (start < 0 || end > 24 * 60 || end <= start) throw new ApiError("结束时间须晚于开始时间");
            }
            p.addProperty("isAllDay", allDay == 1 ? 1 : 2);
            p.addProperty("startDate", allDay == 1 ? 0 : start);
            p.addProperty("endDate", allDay == 1 ? 0 : end);
            p.add("weekDays", days);
            p.addProperty("autoUnlock", q.num("autoUnlock", 2));
        } else if (mode != 2) {
            throw new ApiError("常开模式参数不正确");
        }
        if (q.num("type", 1) == 2) needGateway(q, l, "设置常开模式");
        l.addProperty("passageMode", mode);
        l.addProperty("passageModeAutoUnlock", mode == 1 ? Json.num(p, "autoUnlock") : 2);
        l.add("passage", p);
        return "设置成功";
    }

    /** The lock's clock read through the gateway (TTLockInfoEntiy.date, in ms). */
    private Object getDate(Request q) throws ApiError {
        JsonObject l = lock(q, "id");
        needGateway(q, l, "读取锁时间");
        // The lock's clock is computed as the server's current time plus the stored dateOffset,
        // which Initialize sets to 0 and UpdateDateTT resets to 0. With no other writer of
        // dateOffset, the answer is the server's own time.
        return Json.obj("Id", Json.str(l, "Id"), "date", System.currentTimeMillis() + (long) Json.dbl(l, "dateOffset"));
    }

    /** Sets the lock's clock to the server's time through the gateway; answers the new time. */
    private Object updateDate(Request q) throws ApiError {
        JsonObject l = lock(q, "Id");
        needGateway(q, l, "校准锁时间");
        // Calibration only zeroes the stored offset; no clock on any device is changed. The answer
        // is the server's time as "yyyy-MM-dd HH:mm:ss".
        l.addProperty("dateOffset", 0);
        return now();
    }

    /** The battery level read through the gateway, as text. */
    private Object queryBattery(Request q) throws ApiError {
        JsonObject l = lock(q, "id");
        needGateway(q, l, "读取电量");
        // The level returned is whatever was last stored, from the lockData at Initialize or from
        // UpdateElectricQuantityTT. Nothing is read through the gateway.
        return String.valueOf(Json.num(l, "electricQuantity"));
    }

    /** The battery level the app read over Bluetooth. */
    private Object updateBattery(Request q) throws ApiError {
        JsonObject l = lock(q, "Id");
        int level = q.num("electricQuantity", -1);
        if (level < 0 || level > 100) throw new ApiError("电量须为0-100");
        l.addProperty("electricQuantity", level);
        l.addProperty("updateDates", now());
        return "更新成功";
    }

    private Object getSetting(Request q) throws ApiError {
        return lockInfo(q, lock(q, "id"));
    }

    // ---- passcodes, fingerprints, IC cards ----

    /** LockPwdEntiy / LockFingerprintEntiy: the lock's identities of one kind, newest first. */
    private Object identityList(Request q, int kind) throws ApiError {
        JsonObject l = lock(q, "lockId");
        String search = q.str("searchContent");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject i : q.store.where("lockIdentities", "EquipmentId", Json.str(l, "Id"))) {
            if (Json.num(i, "IdentityType") != kind) continue;
            if (Json.matches(i, search, "Name", "Mobile", "IdentityVal", "Remark")) rows.add(i);
        }
        rows.sort(Comparator.comparingInt((JsonObject i) -> Json.num(i, "Id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : q.page(rows)) out.add(identityOut(i));
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    /** A new identity record of the lock with its validity (TimeType 1 permanent, 2 from-to, 3 single use). */
    private JsonObject newIdentity(Request q, JsonObject l, int kind, int timeType, String start, String end) throws ApiError {
        LocalDateTime from;
        LocalDateTime to;
        if (timeType == 1) {
            from = LocalDateTime.now();
            to = parseTime(FOREVER, "失效时间");
        } else if (timeType == 2) {
            from = parseTime(start, "生效时间");
            to = parseTime(end, "失效时间");
            if (from == null) throw new ApiError("请选择生效时间");
            if (to == null) throw new ApiError("请选择失效时间");
            if (!to.isAfter(from)) throw new ApiError("失效时间必须晚于生效时间");
        } else if (timeType == 3 && kind == PASSCODE) {
            from = LocalDateTime.now();
            to = from.plusHours(SINGLE_USE_HOURS);
        } else {
            throw new ApiError("有效期类型不正确");
        }
        JsonObject i = new JsonObject();
        i.addProperty("Id", q.store.nextId("lockIdentities", "Id"));
        i.addProperty("IdentityType", kind);
        i.addProperty("EquipmentId", Json.str(l, "Id"));
        i.addProperty("XiaoquId", Json.str(l, "XiaoquId"));
        i.addProperty("TimeType", timeType);
        i.addProperty("StartTime", from.withSecond(0).format(TIME));
        i.addProperty("EndTime", to.withSecond(0).format(TIME));
        i.addProperty("Uid", Json.str(q.store.find("lockAccounts", "XiaoquId", Json.str(l, "XiaoquId")), "uid"));
        i.addProperty("Remark", "");
        return i;
    }

    /**
     * A passcode: addType 1 with Password "" and TimeType 3 — the server makes a single-use
     * passcode; addType 1 with a Password — one the app already put into the lock over Bluetooth;
     * addType 2 — a custom passcode sent to the lock through its gateway.
     */
    private Object addPassword(Request q) throws ApiError {
        JsonObject l = lock(q, "id");
        int timeType = q.num("TimeType", 0);
        int addType = q.num("addType", 1);
        String pwd = q.has("Password") ? q.str("Password").trim() : "";
        if (timeType == 3) {
            pwd = newPasscode(q, l);
        } else {
            if (pwd.isEmpty()) throw new ApiError("请输入6-9位数字密码");
            if (!pwd.matches("[0-9]{6,9}")) throw new ApiError("密码须为6-9位数字");
            if (addType == 2) needGateway(q, l, "添加密码");
            for (JsonObject o : q.store.where("lockIdentities", "EquipmentId", Json.str(l, "Id"))) {
                if (Json.num(o, "IdentityType") == PASSCODE && Json.is(o, "IdentityVal", pwd)) throw new ApiError("该密码已存在");
            }
            if (pwd.equals(Json.str(l, "noKeyPwd"))) throw new ApiError("该密码已存在");
        }
        JsonObject i = newIdentity(q, l, PASSCODE, timeType, q.str("startDate"), q.str("endDate"));
        holder(q, i, l, q.str("OwnerId"), q.str("OwnerName"));
        i.addProperty("IdentityVal", pwd);
        i.addProperty("Password", pwd);
        q.store.table("lockIdentities").add(i);
        return identityOut(i);
    }

    /** A single-use passcode of 9 digits not used on the lock yet. */
    private String newPasscode(Request q, JsonObject l) {
        while (true) {
            // The single-use passcode is drawn at random from 100000000 to 999999999. It is
            // checked only against the IdentityVal of identities stored for this lock, of any
            // kind, and is not derived from the lock's data.
            String p = String.valueOf(100000000 + random.nextInt(900000000));
            boolean used = false;
            for (JsonObject o : q.store.where("lockIdentities", "EquipmentId", Json.str(l, "Id"))) {
                used |= Json.is(o, "IdentityVal", p);
            }
            if (!used) return p;
        }
    }

    /** A fingerprint or card the lock already took in over Bluetooth (its number sent under numberKey). */
    private Object addIdentity(Request q, int kind, String numberKey) throws ApiError {
        JsonObject l = lock(q, "id");
        String number = q.need(numberKey, kind == FINGERPRINT ? "指纹编号" : "卡号");
        for (JsonObject o : q.store.where("lockIdentities", "EquipmentId", Json.str(l, "Id"))) {
            if (Json.num(o, "IdentityType") == kind && Json.is(o, "IdentityVal", number)) {
                throw new ApiError(kind == FINGERPRINT ? "该指纹已添加" : "该卡已添加");
            }
        }
        JsonObject i = newIdentity(q, l, kind, q.num("TimeType", 0), q.str("startDate"), q.str("endDate"));
        holder(q, i, l, q.str("OwnerId"), null);
        i.addProperty("IdentityVal", number);
        i.addProperty("Remark", q.has("remark") ? q.str("remark").trim() : "");
        q.store.table("lockIdentities").add(i);
        return identityOut(i);
    }

    static JsonObject identity(Request q, JsonObject user, String id, int kind) throws ApiError {
        JsonObject i = q.store.find("lockIdentities", "Id", id);
        if (i == null || Json.num(i, "IdentityType") != kind) {
            throw new ApiError(kind == PASSCODE ? "密码不存在" : kind == FINGERPRINT ? "指纹不存在" : "IC卡不存在");
        }
        lock(q, user, Json.str(i, "EquipmentId"));
        return i;
    }

    /** New validity of a fingerprint or card (id = its record); changeType 2 goes through the gateway. */
    private Object changePeriod(Request q, int kind) throws ApiError {
        JsonObject user = q.user();
        JsonObject i = identity(q, user, q.need("id", kind == FINGERPRINT ? "指纹" : "IC卡"), kind);
        JsonObject l = lock(q, user, Json.str(i, "EquipmentId"));
        JsonObject v = newIdentity(q, l, kind, q.num("TimeType", 2), q.str("startDate"), q.str("endDate"));
        if (q.num("changeType", 1) == 2) needGateway(q, l, "修改有效期");
        i.addProperty("TimeType", Json.num(v, "TimeType"));
        i.addProperty("StartTime", Json.str(v, "StartTime"));
        i.addProperty("EndTime", Json.str(v, "EndTime"));
        return identityOut(i);
    }

    /** deleteType 1: already deleted on the lock over Bluetooth; 2: through the gateway (single-use passcodes need neither). */
    private Object deleteIdentity(Request q, int kind) throws ApiError {
        JsonObject user = q.user();
        JsonObject i = identity(q, user, q.need("Id", "记录"), kind);
        JsonObject l = lock(q, user, Json.str(i, "EquipmentId"));
        if (q.num("deleteType", 1) == 2 && !(kind == PASSCODE && Json.num(i, "TimeType") == 3)) {
            needGateway(q, l, "删除");
        }
        q.store.delete("lockIdentities", "Id", Json.str(i, "Id"));
        return "删除成功";
    }

    /** After the lock was cleared over Bluetooth: drops all identities of the kind (Id = the lock). */
    private Object clearIdentities(Request q, int kind) throws ApiError {
        JsonObject l = lock(q, "Id");
        q.store.table("lockIdentities").removeIf(i -> Json.is(i, "EquipmentId", Json.str(l, "Id")) && Json.num(i, "IdentityType") == kind);
        return "清空成功";
    }

    private Object saveRemark(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject i = q.store.find("lockIdentities", "Id", q.need("Id", "记录"));
        if (i == null || (q.has("EquipmentId") && !Json.is(i, "EquipmentId", q.str("EquipmentId")))) {
            throw new ApiError("记录不存在");
        }
        lock(q, user, Json.str(i, "EquipmentId"));
        i.addProperty("Remark", q.has("Remark") ? q.str("Remark").trim() : "");
        return "保存成功";
    }

    // ---- unlock records ----

    /** TTLockRecordEntiy: the lock's records, newest first, by name (searchType 1) or mobile (2) and date. */
    private Object getRecordList(Request q) throws ApiError {
        JsonObject l = lock(q, "equId");
        int searchType = q.num("searchType", 1);
        String search = q.str("searchContent");
        LocalDateTime from = parseTime(q.str("startDate"), "开始时间");
        LocalDateTime to = parseTime(q.str("endDate"), "结束时间");
        if (to != null && q.str("endDate").trim().length() == 10) to = to.plusDays(1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : q.store.where("lockRecords", "EquipmentId", Json.str(l, "Id"))) {
            if (!Json.matches(r, search, searchType == 2 ? "Mobile" : "OwnerName")) continue;
            long t = millisOf(Json.str(r, "RecordTime"));
            if (from != null && t < millis(from)) continue;
            if (to != null && t >= millis(to)) continue;
            rows.add(r);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "RecordTime")).thenComparingInt(r -> Json.num(r, "Id")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : q.page(rows)) out.add(Json.copy(r));
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    // ---- gateways ----

    static JsonObject gateway(Request q, JsonObject user, String id) throws ApiError {
        JsonObject g = q.store.find("lockGateways", "Id", id);
        if (g == null || !Json.bool(g, "Uploaded") || !PlaceCalls.xiaoquIds(user).contains(Json.str(g, "XiaoquId"))) {
            throw new ApiError("网关不存在");
        }
        return g;
    }

    private Object getGatewayList(Request q) throws ApiError {
        Set<String> scope = PlaceCalls.scope(q, q.user());
        List<JsonObject> rows = Json.filter(q.store.table("lockGateways"),
                g -> Json.bool(g, "Uploaded") && scope.contains(Json.str(g, "XiaoquId")));
        rows.sort(Comparator.comparingInt(g -> Json.num(g, "gatewayId")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : q.page(rows)) out.add(gatewayOut(q, g));
        return Json.obj("TotalCount", rows.size(), "List", out);
    }

    /**
     * First step after the gateway joined the Wi-Fi: the cloud has heard from it (by its MAC);
     * answers the new gatewayId, which UploadGateway then completes.
     */
    private Object isInitGatewaySuccess(Request q) throws ApiError {
        JsonObject user = q.user();
        int xq = q.num("xiaoquId", 0);
        PlaceCalls.xiaoqu(q, user, xq);
        String name = q.need("gatewayName", "网关名称");
        String mac = q.need("gatewayNetMac", "网关MAC").toUpperCase();
        JsonObject g = q.store.find("lockGateways", "gatewayMac", mac);
        if (g != null && Json.bool(g, "Uploaded")) throw new ApiError("该网关已添加");
        if (g == null) {
            g = new JsonObject();
            g.addProperty("Id", String.valueOf(q.store.nextId("lockGateways", "Id")));
            // The gatewayId is invented here as the next stored gatewayId plus 100000, rather than
            // being issued by a lock cloud. For example, with an empty table the next id is 1, so
            // the app receives "100001".
            g.addProperty("gatewayId", q.store.nextId("lockGateways", "gatewayId") + 100000);
            q.store.table("lockGateways").add(g);
        }
        g.addProperty("XiaoquId", xq);
        g.addProperty("gatewayMac", mac);
        g.addProperty("gatewayName", name);
        g.addProperty("gatewayVersion", 2);
        // isOnline is set to 1 here and no route in this class changes it. The "gateway offline"
        // error in needGateway therefore appears only for a record stored with another value.
        g.addProperty("isOnline", 1);
        g.addProperty("Uploaded", false);
        return String.valueOf(Json.num(g, "gatewayId"));
    }

    private Object uploadGateway(Request q) throws ApiError {
        // The user is resolved only for its side effects: the gateway's community is compared with
        // the request's xiaoquId, not with the user's communities as gateway() does.
        q.user();
        String gatewayId = q.need("gatewayId", "网关");
        JsonObject g = q.store.find("lockGateways", "gatewayId", gatewayId);
        if (g == null || !Json.is(g, "XiaoquId", q.num("xiaoquId", 0))) throw new ApiError("网关未初始化成功，请重试");
        g.addProperty("modelNum", q.str("modelNum"));
        g.addProperty("hardwareRevision", q.str("hardwareRevision"));
        g.addProperty("firmwareRevision", q.str("firmwareRevision"));
        g.addProperty("networkName", q.has("networkName") ? q.str("networkName").trim() : "");
        g.addProperty("Uploaded", true);
        g.addProperty("CreateTime", now());
        return "添加成功";
    }

    private Object renameGateway(Request q) throws ApiError {
        JsonObject g = gateway(q, q.user(), q.need("Id", "网关"));
        if (q.has("gatewayId") && !Json.is(g, "gatewayId", q.str("gatewayId"))) throw new ApiError("网关不存在");
        g.addProperty("gatewayName", q.need("gatewayName", "网关名称"));
        return "修改成功";
    }

    /** Deletes the gateway; its locks are left without one. */
    private Object deleteGateway(Request q) throws ApiError {
        JsonObject g = gateway(q, q.user(), q.need("Id", "网关"));
        for (JsonObject l : q.store.where("locks", "GatewayId", Json.str(g, "Id"))) l.add("GatewayId", null);
        q.store.delete("lockGateways", "Id", Json.str(g, "Id"));
        return "删除成功";
    }

    private Object getLocksOfGateway(Request q) throws ApiError {
        JsonObject g = gateway(q, q.user(), q.need("id", "网关"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : q.store.where("locks", "GatewayId", Json.str(g, "Id"))) out.add(lockRow(q, l));
        return out;
    }
}
