package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Backend replacement (the app's real server is not available): to-dos (待办事项) — tasks one staff
 * member gives another (Type 1 日常工作), and the patrol (2 巡更工作) and repair-order (3 报修工单)
 * tasks raised for staff. Home's to-do block and the three tabs of the to-do screen read them.
 *
 * Table used: workTasks {TaskId, MerchantId, CompanyId, XiaoquId, Type, BusinessId, Content,
 * State (1 执行中, 2 完成, 3 取消), WorkUsrId, CreateUserId, CreateTime, FinishTime, Remark,
 * RoomName}; users for the names. FinishTime is the time by which the task is due, and the time
 * it was done once it is finished.
 */
final class WorkTaskCalls {
    static final String[] TYPES = {"", "日常工作", "巡更工作", "报修工单"};
    static final String[] STATES = {"", "执行中", "完成", "取消"};

    void register(Backend.Routes r) {
        r.add("WorkTask/GetMyDoingList", this::getMyDoingList);
        r.add("WorkTask/GetMyCreateList", this::getMyCreateList);
        r.add("WorkTask/GetMyFinishList", this::getMyFinishList);
        r.add("WorkTask/SaveCreateTask", this::saveCreateTask);
        r.add("WorkTask/GetInfo", this::getInfo);
        r.add("WorkTask/SaveWorkTask", this::saveWorkTask);
        r.add("WorkTask/SaveFinishWorkTask", this::saveFinishWorkTask);
    }

    private static String label(String[] names, int i) {
        return i > 0 && i < names.length ? names[i] : "";
    }

    /** BacklogEntiy.ListBean / WorkTaskEntiy: the task with its names and display texts. */
    private static JsonObject taskOut(Request q, JsonObject t) {
        JsonObject c = SecurityEventCalls.withNames(q, t);
        c.addProperty("WorkUserName", Json.str(q.store.find("users", "UserId", Json.str(t, "WorkUsrId")), "RealName"));
        c.addProperty("CreateUserName", Json.str(q.store.find("users", "UserId", Json.str(t, "CreateUserId")), "RealName"));
        c.addProperty("TypeName", label(TYPES, Json.num(t, "Type")));
        c.addProperty("States", label(STATES, Json.num(t, "State")));
        c.addProperty("FinishTimes", Json.str(t, "FinishTime"));
        return c;
    }

    /** The tasks in scope that keep holds for, newest first, filtered by state, type and dates when sent. */
    private static List<JsonObject> tasks(Request q, Set<String> scope, Predicate<JsonObject> keep) throws ApiError {
        int state = q.num("state", 0);
        int type = q.num("type", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : q.store.table("workTasks")) {
            if (!scope.contains(Json.str(t, "XiaoquId")) || !keep.test(t)) continue;
            if (state != 0 && Json.num(t, "State") != state) continue;
            if (type != 0 && Json.num(t, "Type") != type) continue;
            if (!SecurityEventCalls.inDays(Json.str(t, "CreateTime"), q.str("startDate"), q.str("endDate"))) continue;
            rows.add(t);
        }
        rows.sort(Comparator.comparing((JsonObject t) -> String.valueOf(Json.str(t, "CreateTime")))
                .thenComparingInt(t -> Json.num(t, "TaskId")).reversed());
        return rows;
    }

    private static List<JsonObject> outs(Request q, List<JsonObject> rows) throws ApiError {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : q.page(rows)) out.add(taskOut(q, t));
        return out;
    }

    /** The user's open tasks (a plain list; one page when pageIndex is sent). */
    private Object getMyDoingList(Request q) throws ApiError {
        JsonObject user = q.user();
        String me = Json.str(user, "UserId");
        return outs(q, tasks(q, PlaceCalls.scope(q, user),
                t -> Json.is(t, "WorkUsrId", me) && Json.num(t, "State") == 1));
    }

    /** {TotalCount, List}: the tasks the user gave. */
    private Object getMyCreateList(Request q) throws ApiError {
        JsonObject user = q.user();
        String me = Json.str(user, "UserId");
        List<JsonObject> rows = tasks(q, PlaceCalls.scope(q, user), t -> Json.is(t, "CreateUserId", me));
        return Json.obj("TotalCount", rows.size(), "List", outs(q, rows));
    }

    /** {TotalCount, List}: the user's finished tasks. */
    private Object getMyFinishList(Request q) throws ApiError {
        JsonObject user = q.user();
        String me = Json.str(user, "UserId");
        List<JsonObject> rows = tasks(q, PlaceCalls.scope(q, user),
                t -> Json.is(t, "WorkUsrId", me) && Json.num(t, "State") == 2);
        return Json.obj("TotalCount", rows.size(), "List", outs(q, rows));
    }

    /** A staff member of the community who can be given tasks. */
    private static JsonObject worker(Request q, String userId, int xiaoquId) throws ApiError {
        JsonObject u = userId == null ? null : q.store.find("users", "UserId", userId.trim());
        if (u == null || Json.num(u, "TheState") != 1 || !Json.strings(u, "XiaoquIds").contains(String.valueOf(xiaoquId))) {
            throw new ApiError("执行人不存在或不属于该小区");
        }
        return u;
    }

    /** Body PostBacklogBean {XiaoquId, Tasks [{Content, WorkUsrId, FinishTime}]}: one task each. */
    private Object saveCreateTask(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject body = q.body();
        int xiaoquId = q.num("XiaoquId", 0);
        if (xiaoquId <= 0) throw new ApiError("请选择小区");
        PlaceCalls.xiaoqu(q, user, xiaoquId);
        JsonElement list = body == null ? null : body.get("Tasks");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new ApiError("请添加待办事项");
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String content = Json.str(p, "Content");
            String finish = Json.str(p, "FinishTime");
            if (content == null || content.trim().isEmpty()) throw new ApiError("请填写工作内容");
            if (Json.str(p, "WorkUsrId") == null || Json.str(p, "WorkUsrId").trim().isEmpty()) throw new ApiError("请选择执行人");
            if (finish == null || finish.trim().isEmpty()) throw new ApiError("请选择完成时间");
            JsonObject worker = worker(q, Json.str(p, "WorkUsrId"), xiaoquId);
            made.add(Json.obj("Content", content.trim(), "WorkUsrId", Json.num(worker, "UserId"), "FinishTime", finish.trim()));
        }
        JsonObject company = q.store.single("company");
        String now = LocalDateTime.now().format(AccountCalls.TIME);
        for (JsonObject m : made) {
            JsonObject t = Json.obj(
                    "TaskId", String.valueOf(q.store.nextId("workTasks", "TaskId")),
                    "MerchantId", Json.num(company, "MerchantId"),
                    "CompanyId", Json.num(company, "CompanyId"),
                    "XiaoquId", xiaoquId,
                    "Type", 1,
                    "BusinessId", null,
                    "Content", Json.str(m, "Content"),
                    "State", 1,
                    "WorkUsrId", Json.num(m, "WorkUsrId"),
                    "CreateUserId", Json.num(user, "UserId"),
                    "CreateTime", now,
                    "FinishTime", Json.str(m, "FinishTime"),
                    "Remark", null,
                    "RoomName", null);
            q.store.table("workTasks").add(t);
        }
        return Reply.ok("保存成功", null);
    }

    /** The task, for the one who gave it or the one doing it. */
    private static JsonObject task(Request q, JsonObject user, String id) throws ApiError {
        JsonObject t = q.store.find("workTasks", "TaskId", id);
        if (t == null) throw new ApiError("待办事项不存在");
        String me = Json.str(user, "UserId");
        if (!Json.is(t, "CreateUserId", me) && !Json.is(t, "WorkUsrId", me)) throw new ApiError("没有该待办事项的权限");
        return t;
    }

    private Object getInfo(Request q) throws ApiError {
        JsonObject user = q.user();
        return taskOut(q, task(q, user, q.need("taskId", "待办事项")));
    }

    /** Form TaskId, Content, WorkUsrId, FinishTime: the one who gave an open task changes it. */
    private Object saveWorkTask(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject t = task(q, user, q.need("TaskId", "待办事项"));
        if (!Json.is(t, "CreateUserId", Json.str(user, "UserId"))) throw new ApiError("只有发起人可以编辑待办事项");
        if (Json.num(t, "State") != 1) throw new ApiError("只能编辑执行中的待办事项");
        String content = q.need("Content", "工作内容");
        JsonObject worker = worker(q, q.need("WorkUsrId", "执行人"), Json.num(t, "XiaoquId"));
        t.addProperty("Content", content);
        t.addProperty("WorkUsrId", Json.num(worker, "UserId"));
        if (q.has("FinishTime")) t.addProperty("FinishTime", q.str("FinishTime").trim());
        return Reply.ok("保存成功", null);
    }

    /** Form TaskId, Remark, FinishTime: the one doing an open task marks it done. */
    private Object saveFinishWorkTask(Request q) throws ApiError {
        JsonObject user = q.user();
        JsonObject t = task(q, user, q.need("TaskId", "待办事项"));
        if (!Json.is(t, "WorkUsrId", Json.str(user, "UserId"))) throw new ApiError("只有执行人可以完成待办事项");
        if (Json.num(t, "State") != 1) throw new ApiError("该待办事项已处理");
        String time = q.need("FinishTime", "完成时间");
        t.addProperty("State", 2);
        t.addProperty("FinishTime", time);
        t.addProperty("Remark", SecurityEventCalls.opt(q, "Remark"));
        return Reply.ok("操作成功", null);
    }
}
