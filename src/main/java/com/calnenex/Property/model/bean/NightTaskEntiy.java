/*
 * Carries a batch of night tasks: a TotalCount number and a List of ListBean rows, each row
 * holding one task's fields plus its own list of ShiftsBean shift entries. All three classes are
 * plain Serializable holders whose getters return the stored values and references directly and
 * whose setters replace them without checks. A reader goes from the outer object to List, then to
 * each ListBean and its ShiftList; any level left unset is null, so it has to be checked before
 * iterating.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * As in NightTaskDetailEntiy, no serialVersionUID is declared, so any field change alters the
 * computed one and breaks reading instances serialized earlier.
 */
public class NightTaskEntiy implements Serializable {

    /**
     * TotalCount is stored independently of List, and nothing keeps it equal to List.size(); for
     * example it can be 50 while List holds 10 rows.
     */
    private int TotalCount;
    /**
     * The field is named List, the same as java.util.List; Java keeps variable and type names
     * apart, so List<ListBean> in a declaration still means the interface, while a bare List in an
     * expression inside NightTaskEntiy's own methods means this field.
     */
    private List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean implements Serializable {

        private String Id;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String TaskName;
        private String RouteId;
        /**
         * Unlike NightTaskDetailEntiy, whose DoUserId is a String, this row stores DoUserId as an
         * int, so copying between the two needs a conversion.
         */
        private int DoUserId;
        /**
         * DoUserHeadImage has no counterpart in NightTaskDetailEntiy, so a field-by-field copy
         * into that class has nowhere to put it.
         */
        private String DoUserHeadImage;
        private String Weeks;
        /**
         * The isUse and setUse accessors give the JavaBeans property name use; the field reads
         * false until set.
         */
        private boolean IsUse;
        private String Remark;
        private String CreateUserId;
        private String CreateTime;
        private String Sno;
        private String RouteName;
        private String WeekName;
        private String ShiftName;
        /**
         * Typed as ShiftsBean, not NightTaskDetailEntiy.ShiftListBean; the two have the same
         * fields except that ShiftListBean also has DoUserName, but they are unrelated classes, so
         * a list of one cannot be assigned to the other.
         */
        private List<ShiftsBean> ShiftList;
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

        public int getDoUserId() {
            return DoUserId;
        }

        public void setDoUserId(int doUserId) {
            DoUserId = doUserId;
        }

        public String getDoUserHeadImage() {
            return DoUserHeadImage;
        }

        public void setDoUserHeadImage(String DoUserHeadImage) {
            this.DoUserHeadImage = DoUserHeadImage;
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
         * Hands back the same list instance that was set, so edits made through it change this
         * row.
         */
        public List<ShiftsBean> getShiftList() {
            return ShiftList;
        }

        public void setShiftList(List<ShiftsBean> ShiftList) {
            this.ShiftList = ShiftList;
        }

        public List<Integer> getWeekList() {
            return WeekList;
        }

        public void setWeekList(List<Integer> WeekList) {
            this.WeekList = WeekList;
        }

        public static class ShiftsBean implements Serializable {

            private String Id;
            private String PatrolPlanId;
            private String StartTime;
            private String EndTime;
            private int EearlyTimes;
            private int DoUserId;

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
}
