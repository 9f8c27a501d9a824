/*
 * Carries a page of task rows: a total count plus a list of ListBean entries, each a flat mutable
 * record of ids, names, times and state. Callers set TotalCount and List independently, and the
 * outer getter hands back the same list reference it was given, so changes made through it show up
 * in this object. No method computes, validates or orders anything.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class BacklogEntiy {


    /**
     * Stored as given; nothing here ties it to the size of List, so a count larger than the list,
     * such as 57 with 10 rows, is kept as is.
     */
    private int TotalCount;
    /**
     * The field shares its name with the java.util.List type it uses; Java keeps field and type
     * names apart, so the declaration compiles, but inside this class List in an expression means
     * the field. It stays null until setList runs.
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

    /**
     * Static nested class, so rows can be created without an outer BacklogEntiy instance.
     */
    public static class ListBean {

        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String TaskId;
        private String BusinessId;
        private String Content;
        /**
         * State holds the numeric value and States a separate string; neither setter derives one
         * from the other, so both must be set to stay in step.
         */
        private int State;
        private int WorkUsrId;
        private String CreateTime;
        /**
         * Type and TypeName are likewise independent: setType does not update TypeName.
         */
        private int Type;
        private String FinishTime;
        private int CreateUserId;
        private String CreateUserName;
        private String WorkUserName;
        private String XiaoquName;
        private String CompanyName;
        private String MerchantName;
        private String TypeName;

        private String States;

        private String RoomName;
        private String Remark;



        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }
        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public String getXiaoquName() {
            return XiaoquName;
        }

        public void setXiaoquName(String xiaoquName) {
            XiaoquName = xiaoquName;
        }

        public String getWorkUserName() {
            return WorkUserName;
        }

        public void setWorkUserName(String workUserName) {
            WorkUserName = workUserName;
        }


        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String states) {
            States = states;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        /**
         * Declared between methods but still an ordinary instance field; FinishTime and
         * FinishTimes are two separate strings with no conversion between them.
         */
        private String FinishTimes;

        public String getFinishTimes() {
            return FinishTimes;
        }

        public void setFinishTimes(String finishTimes) {
            FinishTimes = finishTimes;
        }

        public String getTaskId() {
            return TaskId;
        }

        public void setTaskId(String taskId) {
            TaskId = taskId;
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


        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        /**
         * The getter and setter keep the field's own spelling, so the bean property is workUsrId.
         */
        public int getWorkUsrId() {
            return WorkUsrId;
        }

        public void setWorkUsrId(int WorkUsrId) {
            this.WorkUsrId = WorkUsrId;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int createUserId) {
            CreateUserId = createUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String businessId) {
            BusinessId = businessId;
        }

        public String getFinishTime() {
            return FinishTime;
        }

        public void setFinishTime(String FinishTime) {
            this.FinishTime = FinishTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
