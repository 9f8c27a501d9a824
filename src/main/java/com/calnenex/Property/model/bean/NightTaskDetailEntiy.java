/*
 * Holds one night task's full record as a plain data object: identifiers, scheduling text,
 * creation details and two nested collections, a list of ShiftListBean shift entries and a list of
 * integer week values. Each field is private and is reached through a get/set pair that reads or
 * replaces it directly, with no validation, copying or derivation between fields. The class and
 * its nested ShiftListBean both implement Serializable, so an instance can go through Java
 * serialization provided the List implementations stored in it are serializable too.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's shape; adding,
 * removing or renaming a field changes it, and bytes written before such a change no longer
 * deserialize.
 */
public class NightTaskDetailEntiy implements Serializable {

    private String Id;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    private String TaskName;
    private String RouteId;
    private String DoUserId;
    /**
     * Weeks, WeekName and WeekList are three separate fields and nothing here derives one from
     * another, so a caller that changes one must also set the others if they are meant to agree.
     */
    private String Weeks;
    /**
     * Its accessors are isUse and setUse, so JavaBeans introspection reports the property as use
     * rather than IsUse; the field reads false until set.
     */
    private boolean IsUse;
    private String Remark;
    private String CreateUserId;
    private String CreateTime;
    private String Sno;
    private String token;
    private String RouteName;
    private String WeekName;
    private String ShiftName;
    private List<ShiftListBean> ShiftList;
    private List<Integer> WeekList;


    public String getRouteName() {
        return RouteName;
    }

    public void setRouteName(String routeName) {
        RouteName = routeName;
    }

    public String getWeekName() {
        return WeekName;
    }

    public void setWeekName(String weekName) {
        WeekName = weekName;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public void setShiftName(String shiftName) {
        ShiftName = shiftName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(int MerchantId) {
        this.MerchantId = MerchantId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int CompanyId) {
        this.CompanyId = CompanyId;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int XiaoquId) {
        this.XiaoquId = XiaoquId;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String TaskName) {
        this.TaskName = TaskName;
    }

    public String getRouteId() {
        return RouteId;
    }

    public void setRouteId(String RouteId) {
        this.RouteId = RouteId;
    }

    /**
     * DoUserId is a String here, while ShiftListBean.DoUserId is an int, so moving an id between
     * the task and a shift needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    public String getDoUserId() {
        return DoUserId;
    }

    public void setDoUserId(String DoUserId) {
        this.DoUserId = DoUserId;
    }

    public String getWeeks() {
        return Weeks;
    }

    public void setWeeks(String Weeks) {
        this.Weeks = Weeks;
    }

    public boolean isUse() {
        return IsUse;
    }

    public void setUse(boolean use) {
        IsUse = use;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(String CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getSno() {
        return Sno;
    }

    public void setSno(String Sno) {
        this.Sno = Sno;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * every holder of this object; it is null until setShiftList is called.
     */
    public List<ShiftListBean> getShiftList() {
        return ShiftList;
    }

    public void setShiftList(List<ShiftListBean> ShiftList) {
        this.ShiftList = ShiftList;
    }

    public List<Integer> getWeekList() {
        return WeekList;
    }

    public void setWeekList(List<Integer> WeekList) {
        this.WeekList = WeekList;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class ShiftListBean implements Serializable{

        private String Id;
        private String PatrolPlanId;
        /**
         * StartTime and EndTime are kept as plain strings; nothing here parses them or checks that
         * the start comes before the end.
         */
        private String StartTime;
        private String EndTime;
        private int EearlyTimes;
        private int DoUserId;
        private String DoUserName;

        public String getDoUserName() {
            return DoUserName;
        }

        public void setDoUserName(String doUserName) {
            DoUserName = doUserName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPatrolPlanId() {
            return PatrolPlanId;
        }

        public void setPatrolPlanId(String PatrolPlanId) {
            this.PatrolPlanId = PatrolPlanId;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public int getEearlyTimes() {
            return EearlyTimes;
        }

        public void setEearlyTimes(int EearlyTimes) {
            this.EearlyTimes = EearlyTimes;
        }

        public int getDoUserId() {
            return DoUserId;
        }

        public void setDoUserId(int DoUserId) {
            this.DoUserId = DoUserId;
        }
    }
}
