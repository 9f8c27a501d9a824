/*
 * Serializable flat bean for one plan assignment. It pairs ids with display names for the route,
 * week, shift and the user doing the task, and carries an operability flag. Each value is set
 * separately, so nothing keeps an id and its name in step.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

public class NightPlanMyEntiy implements Serializable {
    private String PatrolPlanId;
    private String TaskName;
    private String RouteId;
    private String RouteName;
    /**
     * Week is an int and WeekName a string; the bean does not derive one from the other, so both
     * must be set.
     */
    private int Week;
    private String WeekName;
    private String ShiftId;
    private String ShiftName;
    /**
     * DoUserId is primitive and reads 0 when never set, while the name and head image strings read
     * null.
     */
    private int DoUserId;
    private String DoUserName;
    private String DoUserHeadImage;
    private int XiaoquId;
    private boolean IsCanDo;//是否可操作

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int xiaoquId) {
        XiaoquId = xiaoquId;
    }

    public String getPatrolPlanId() {
        return PatrolPlanId;
    }

    public void setPatrolPlanId(String patrolPlanId) {
        PatrolPlanId = patrolPlanId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public String getRouteId() {
        return RouteId;
    }

    public void setRouteId(String routeId) {
        RouteId = routeId;
    }

    public String getRouteName() {
        return RouteName;
    }

    public void setRouteName(String routeName) {
        RouteName = routeName;
    }

    public int getWeek() {
        return Week;
    }

    public void setWeek(int week) {
        Week = week;
    }

    public String getWeekName() {
        return WeekName;
    }

    public void setWeekName(String weekName) {
        WeekName = weekName;
    }

    public String getShiftId() {
        return ShiftId;
    }

    public void setShiftId(String shiftId) {
        ShiftId = shiftId;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String shiftName) {
        ShiftName = shiftName;
    }

    public int getDoUserId() {
        return DoUserId;
    }

    public void setDoUserId(int doUserId) {
        DoUserId = doUserId;
    }

    public String getDoUserName() {
        return DoUserName;
    }

    public void setDoUserName(String doUserName) {
        DoUserName = doUserName;
    }

    public String getDoUserHeadImage() {
        return DoUserHeadImage;
    }

    public void setDoUserHeadImage(String doUserHeadImage) {
        DoUserHeadImage = doUserHeadImage;
    }

    /**
     * This accessor pair uses the names isCanDo/setCanDo, so under bean naming the property is
     * canDo even though the field is IsCanDo. It reads false until set.
     */
    public boolean isCanDo() {
        return IsCanDo;
    }

    public void setCanDo(boolean canDo) {
        IsCanDo = canDo;
    }
}
