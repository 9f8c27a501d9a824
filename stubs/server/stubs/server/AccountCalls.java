package stubs.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Backend replacement (the app's real server is not available): start-up and account calls —
 * login and logout, password, the user's profile and menu (module ids), app version, pictures,
 * agreements, system articles and the picture upload.
 *
 * Tables used: users, roles, modules, company, appVersions, appPics, agreements, sysCopies,
 * uploads (see stubs/data.json).
 */
final class AccountCalls {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    void register(Backend.Routes r) {
        r.add("User/Login", this::login);
        r.add("User/LogOut", this::logOut);
        r.add("User/ModifyPassword", this::modifyPassword);
        r.add("User/GetUserInfo", this::getUserInfo);
        r.add("User/SaveUserInfo", this::saveUserInfo);
        r.add("App/GetModulelimits", this::getModulelimits);
        r.add("App/Version", this::getVersion);
        r.add("Common/GetAppPics", this::getAppPics);
        r.add("Common/GetAgreement", this::getAgreement);
        r.add("Common/GetSysCopyInfo", this::getSysCopyInfo);
        r.add("Common/SaveImageBase64", this::saveImageBase64);
        r.add("Common/SaveImageBase64New", this::saveImageBase64New);
    }

    /**
     * Answers the AccountBean itself (no envelope): {"status","msg","token"}. The account is the
     * user name or the mobile number.
     */
    private Object login(Request q) {
        String name = q.has("UserName") ? q.str("UserName").trim() : "";
        String pwd = q.str("Password");
        String status = "0";
        String msg;
        String token = null;
        JsonObject user = null;
        for (JsonObject u : q.store.table("users")) {
            if (!name.isEmpty() && (name.equals(Json.str(u, "UserName")) || name.equals(Json.str(u, "Mobile")))) {
                user = u;
                break;
            }
        }
        if (name.isEmpty()) {
            msg = "请输入账号";
        } else if (pwd == null || pwd.isEmpty()) {
            msg = "请输入密码";
        } else if (user == null || !pwd.equals(Json.str(user, "Password"))) {
            msg = "用户名或密码错误";
        } else if (Json.num(user, "TheState") != 1) {
            msg = "该账号已被禁用，请联系管理员";
        } else {
            status = "1";
            msg = "登录成功";
            token = q.store.login(Json.num(user, "UserId"));
            user.addProperty("LastLoginTime", LocalDateTime.now().format(TIME));
        }
        return Reply.json(200, Json.obj("status", status, "msg", msg, "token", token));
    }

    private Object logOut(Request q) throws ApiError {
        q.user();
        q.store.logout(q.str("token"));
        return Reply.ok("退出成功", null);
    }

    /**
     * Answered in the envelope like every other call (the app reads it through handleResult and
     * shows a failure's msg). A changed password ends the user's sessions; the new one is needed
     * at the next login.
     */
    private Object modifyPassword(Request q) throws ApiError {
        JsonObject user = q.user();
        String old = q.need("OldPassword", "原密码");
        String pwd = q.need("NewPassword", "新密码");
        String again = q.need("ConfirmPassword", "确认密码");
        if (!old.equals(Json.str(user, "Password"))) throw new ApiError("原密码错误");
        if (!pwd.equals(again)) throw new ApiError("新密码和确认密码不一致");
        if (pwd.length() < 6) throw new ApiError("新密码长度不能少于6位");
        if (pwd.equals(old)) throw new ApiError("新密码不能与原密码相同");
        user.addProperty("Password", pwd);
        q.store.logoutAll(Json.num(user, "UserId"));
        return Reply.ok("密码修改成功，请重新登录", null);
    }

    /** UserInfoEntiy of the logged-in user; XiaoQuId is the first community the user may see. */
    private Object getUserInfo(Request q) throws ApiError {
        JsonObject u = q.user();
        JsonObject company = q.store.single("company");
        List<String> xiaoqus = Json.strings(u, "XiaoquIds");
        return Json.obj(
                "UserId", Json.num(u, "UserId"),
                "UserName", Json.str(u, "UserName"),
                "NickName", Json.str(u, "NickName"),
                "HeadImg", Json.str(u, "HeadImg"),
                "RealName", Json.str(u, "RealName"),
                "Mobile", Json.str(u, "Mobile"),
                "UserType", Json.num(u, "UserType"),
                "StaffType", Json.num(u, "StaffType"),
                "MerchantId", Json.num(u, "MerchantId"),
                "CompanyId", Json.num(u, "CompanyId"),
                "DeptId", Json.num(u, "DeptId"),
                "XiaoQuId", xiaoqus.isEmpty() ? 0 : Integer.parseInt(xiaoqus.get(0)),
                "SystemName", Json.str(company, "SystemName"),
                "MerchantType", Json.num(company, "MerchantType"),
                "Email", Json.str(u, "Email"));
    }

    /** Form fields RealName, Mobile, HeadImg, Email (the app always sends all four). */
    private Object saveUserInfo(Request q) throws ApiError {
        JsonObject u = q.user();
        String realName = q.need("RealName", "姓名");
        String mobile = q.has("Mobile") ? q.str("Mobile").trim() : "";
        String email = q.has("Email") ? q.str("Email").trim() : "";
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) throw new ApiError("手机号格式不正确");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError("邮箱格式不正确");
        for (JsonObject other : q.store.table("users")) {
            if (other != u && !mobile.isEmpty() && mobile.equals(Json.str(other, "Mobile"))) {
                throw new ApiError("该手机号已被其他账号使用");
            }
        }
        u.addProperty("RealName", realName);
        u.addProperty("Mobile", mobile);
        u.addProperty("Email", email);
        if (q.str("HeadImg") != null) u.addProperty("HeadImg", q.str("HeadImg").trim());
        return Reply.ok("保存成功", null);
    }

    /**
     * The modules of the user's role (in use only), as a tree walked depth first: each module
     * followed by its children in Sort order. MainActivity sorts them by ParentModuleID into the
     * tabs (parent Main) and the tiles of each tab.
     */
    private Object getModulelimits(Request q) throws ApiError {
        JsonObject u = q.user();
        JsonObject role = q.store.find("roles", "RoleId", Json.str(u, "RoleId"));
        List<String> allowed = Json.strings(role, "ModuleIDs");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : q.store.table("modules")) {
            if (allowed.contains(Json.str(m, "ModuleID")) && Json.num(m, "IsUse") == 1) mine.add(m);
        }
        mine.sort(Comparator.comparingInt(m -> Json.num(m, "Sort")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : mine) {
            String parent = Json.str(m, "ParentModuleID");
            boolean root = true;
            for (JsonObject p : mine) root &= !Json.is(p, "ModuleID", parent);
            if (root) addTree(m, mine, out);
        }
        return out;
    }

    private static void addTree(JsonObject m, List<JsonObject> mine, List<JsonObject> out) {
        out.add(Json.copy(m));
        for (JsonObject c : mine) {
            if (Json.is(c, "ParentModuleID", Json.str(m, "ModuleID"))) addTree(c, mine, out);
        }
    }

    /** The newest open version of the app type (query appType), AppUrl made absolute; null when none. */
    private Object getVersion(Request q) throws ApiError {
        int appType = q.num("appType", 1);
        JsonObject best = null;
        for (JsonObject v : q.store.where("appVersions", "AppType", appType)) {
            if (Json.num(v, "AppOpen") != 1) continue;
            if (best == null || Json.num(v, "AppVersions") > Json.num(best, "AppVersions")) best = v;
        }
        if (best == null) return null;
        JsonObject out = Json.copy(best);
        out.addProperty("AppUrl", absolute(q, Json.str(best, "AppUrl")));
        return out;
    }

    /** Pictures of the app type sent as "Type" (each picture's own Type is welcome 1 / guide 2). */
    private Object getAppPics(Request q) throws ApiError {
        int appType = q.num("Type", 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : q.store.where("appPics", "AppType", appType)) {
            JsonObject c = Json.copy(p, "AppType");
            c.addProperty("FilePath", absolute(q, Json.str(p, "FilePath")));
            out.add(c);
        }
        out.sort(Comparator.comparingInt(p -> Json.num(p, "Sno")));
        return out;
    }

    /** In Sno order: entry 0 is the privacy prompt, entries 1 and 2 the linked articles. */
    private Object getAgreement(Request q) {
        List<JsonObject> sorted = new ArrayList<>(q.store.table("agreements"));
        sorted.sort(Comparator.comparingInt(a -> Json.num(a, "Sno")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : sorted) out.add(Json.copy(a, "Sno"));
        return out;
    }

    private Object getSysCopyInfo(Request q) throws ApiError {
        String code = q.need("code", "code");
        JsonObject a = q.store.find("sysCopies", "Code", code);
        if (a == null) throw new ApiError("未找到内容：" + code);
        return Json.copy(a);
    }

    /** Stores the picture and answers its path relative to the base URL (the app prefixes PHOTOURL). */
    private Object saveImageBase64(Request q) throws ApiError {
        return Json.str(store(q), "FilePath");
    }

    /** Stores the picture and answers the UploadImageBean (FullFilePath is the full address). */
    private Object saveImageBase64New(Request q) throws ApiError {
        return Json.copy(store(q));
    }

    /**
     * Decodes Base64 (with or without a "data:image/...;base64," prefix), checks that it is a
     * picture, keeps it under Upload/yyyyMMdd/ and records it in the uploads table.
     */
    private JsonObject store(Request q) throws ApiError {
        String text = q.need("Base64", "图片数据");
        String mime = null;
        int comma = text.indexOf(',');
        if (text.startsWith("data:") && comma > 0) {
            String head = text.substring(5, comma);
            mime = head.contains(";") ? head.substring(0, head.indexOf(';')) : head;
            text = text.substring(comma + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(text.replace(' ', '+'));
        } catch (IllegalArgumentException e) {
            throw new ApiError("图片数据不是有效的Base64");
        }
        String ext = pictureType(bytes);
        if (ext == null) throw new ApiError("上传的文件不是图片");
        String showName = q.has("FileName") ? q.str("FileName").trim() : "image" + ext;
        String id = q.store.newKey();
        String storeName = id + ext;
        String path = "Upload/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/" + storeName;
        q.store.putFile(path, bytes);
        JsonObject u = q.has("token") ? q.store.session(q.str("token")) : null;
        JsonObject rec = Json.obj(
                "FullFilePath", q.baseUrl + path,
                "Id", id,
                "BusinessType", null,
                "BusinessId", null,
                "FilePath", path,
                "StoreType", 1,
                "ShowFileName", showName,
                "StoreFileName", storeName,
                "UploadTime", LocalDateTime.now().format(TIME),
                "UploadUserId", u == null ? null : Json.num(u, "UserId"),
                "IsUse", false);
        q.store.table("uploads").add(rec);
        return rec;
    }

    /** ".png", ".jpg", ".gif", ".webp" or ".bmp" by the file's first bytes; null for anything else. */
    static String pictureType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return ".png";
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return ".jpg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return ".gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return ".webp";
        if (b.length > 2 && b[0] == 'B' && b[1] == 'M') return ".bmp";
        return null;
    }

    /** A stored relative path as a full address under the base URL; full addresses stay. */
    static String absolute(Request q, String path) {
        if (path == null || path.isEmpty()) return path;
        String p = path.toLowerCase(Locale.ROOT);
        if (p.startsWith("http://") || p.startsWith("https://")) return path;
        return q.baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }
}
