/*
 * Holds a repair listing as plain data: a RepairEntiy carries a TotalCount plus a List of nested
 * ListBean records, and each ListBean stores one record's identifiers, location names and codes,
 * people, times, images and status values. The class contains no logic beyond getters that return
 * a field and setters that overwrite it, so it makes no check, conversion or copy. Both the outer
 * class and ListBean implement Serializable, so a whole listing can go through Java serialization.
 * Nothing here ties one field to another; a caller that changes one value must update any related
 * value itself.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

/**
 * Neither class declares a serialVersionUID, so Java computes one from the class structure;
 * adding, removing or retyping a field changes that value and makes previously serialized
 * instances fail to deserialize.
 */
public class RepairEntiy implements Serializable {

    /**
     * Stored separately from List and never derived from it; setTotalCount(50) with a ten-element
     * list leaves getTotalCount() at 50, so the count can describe more records than the list
     * holds.
     */
    private int TotalCount;
    /**
     * Starts as null and stays null until setList is called. For serialization to succeed, both
     * the list implementation and every element in it must be serializable.
     */
    private java.util.List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the statement
     * would assign the parameter to itself and leave the field at 0.
     */
    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the stored reference itself, so adding or removing elements through the result
     * changes this object's contents.
     */
    public java.util.List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show up here; passing null clears the list.
     */
    public void setList(java.util.List<ListBean> List) {
        this.List = List;
    }

    /**
     * Declared static, so a ListBean needs no enclosing RepairEntiy instance. It implements
     * Serializable itself because serializing the outer object also writes each element of List.
     */
    public static class ListBean implements Serializable {

        /**
         * The int fields default to 0 when never set, so a zero Id or State cannot be told apart
         * from a value that was never assigned; the String fields default to null instead.
         */
        private int Id;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        /**
         * Stored as a single String here, while PropertyIds below is a separate String; no code in
         * this class links the two.
         */
        private String PropertyId;
        private String ApplyTime;
        private String Desc;
        private String Image1;
        private String Image2;
        private String HopeDoTime;
        private String Contact;
        private String ContactMobile;
        private String Costs;
        private String ApproverUserId;
        private String ApprovalOpinion;
        private String ApproveTime;
        private String WorkCompay;
        private String WorkDutyUser;
        private String WorkDutyMobile;
        private String WorkStartTime;
        private String WorkEndTime;
        private String ChecUser;
        private String CheckTime;
        private String CheckOpinion;
        private String Pic1;
        private String Pic2;
        private String CreateUserId;
        private String CreateTime;
        /**
         * State is an int and States is a separate String. Setting one leaves the other untouched,
         * so a caller that uses both must keep them in step.
         */
        private int State;
        private String OrderId;
        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        /**
         * Kept independently of XiaoquName and XiaoquId; each value is only what its own setter
         * stored.
         */
        private String XiaoquNames;
        private String BuildId;
        private String BuildName;
        private String BuildCode;
        private String RoomName;
        private String RoomCode;
        private String FloorId;
        private String FloorName;
        private String FloorCode;
        private String States;
        private String Rooms;
        private String ApproverUserName;
        private String PropertyIds;
        private String ProjectName;
        private String DoRemark;
        private String Location;
        private String Content;
        private String EquipmentName;
        private String EquipmentId;
        /**
         * Type, OrderType and MaintainType are separate ints with no range check, so any int
         * value, including a negative one, is stored unchanged. TypeName is a String that is not
         * derived from Type.
         */
        private int Type;
        private int OrderType;
        private int MaintainType;
        private String ProjectNames;
        private int DoUserId;
        private String TypeName;

        public String getTypeName() {
            return TypeName;
        }

        /**
         * The parameter starts with a lowercase letter and the field with an uppercase one, so the
         * bare field name already refers to the field and no this. is needed; the capitalized
         * setters further down need this. because their parameter names match the field names
         * exactly.
         */
        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public int getDoUserId() {
            return DoUserId;
        }

        public void setDoUserId(int doUserId) {
            DoUserId = doUserId;
        }

        public String getProjectNames() {
            return ProjectNames;
        }

        public void setProjectNames(String projectNames) {
            ProjectNames = projectNames;
        }

        public int getMaintainType() {
            return MaintainType;
        }

        public void setMaintainType(int maintainType) {
            MaintainType = maintainType;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int orderType) {
            OrderType = orderType;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            EquipmentName = equipmentName;
        }

        public String getEquipmentId() {
            return EquipmentId;
        }

        public void setEquipmentId(String equipmentId) {
            EquipmentId = equipmentId;
        }

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String projectName) {
            ProjectName = projectName;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        /**
         * These fields are declared between methods, but Java gives every field its default value
         * no matter where it is declared, so OrderLevel and SendTime start as null and MaintainId
         * starts at 0.
         */
        private String OrderLevel;
        private String OrderLevelName;
        private String SendTime;
        private int MaintainId;
        private String MaintainOrderId;

        /**
         * OrderLevel and OrderLevelName are both Strings stored as set, and neither is derived
         * from the other.
         */
        public String getOrderLevel() {
            return OrderLevel;
        }

        public void setOrderLevel(String orderLevel) {
            OrderLevel = orderLevel;
        }

        public String getOrderLevelName() {
            return OrderLevelName;
        }

        public void setOrderLevelName(String orderLevelName) {
            OrderLevelName = orderLevelName;
        }

        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String sendTime) {
            SendTime = sendTime;
        }

        public int getMaintainId() {
            return MaintainId;
        }

        public void setMaintainId(int maintainId) {
            MaintainId = maintainId;
        }

        public String getMaintainOrderId() {
            return MaintainOrderId;
        }

        public void setMaintainOrderId(String maintainOrderId) {
            MaintainOrderId = maintainOrderId;
        }


        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        /**
         * Here the parameter name matches the field name, so this. is what makes the value reach
         * the field.
         */
        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getXiaoquName() {
            return XiaoquName;
        }

        public void setXiaoquName(String XiaoquName) {
            this.XiaoquName = XiaoquName;
        }

        public String getXiaoquNames() {
            return XiaoquNames;
        }

        public void setXiaoquNames(String XiaoquNames) {
            this.XiaoquNames = XiaoquNames;
        }

        public String getBuildId() {
            return BuildId;
        }

        public void setBuildId(String BuildId) {
            this.BuildId = BuildId;
        }

        public String getBuildName() {
            return BuildName;
        }

        public void setBuildName(String BuildName) {
            this.BuildName = BuildName;
        }

        public String getBuildCode() {
            return BuildCode;
        }

        public void setBuildCode(String BuildCode) {
            this.BuildCode = BuildCode;
        }

        public String getFloorId() {
            return FloorId;
        }

        public void setFloorId(String FloorId) {
            this.FloorId = FloorId;
        }

        public String getFloorName() {
            return FloorName;
        }

        public void setFloorName(String FloorName) {
            this.FloorName = FloorName;
        }

        public String getFloorCode() {
            return FloorCode;
        }

        public void setFloorCode(String FloorCode) {
            this.FloorCode = FloorCode;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getRoomCode() {
            return RoomCode;
        }

        public void setRoomCode(String RoomCode) {
            this.RoomCode = RoomCode;
        }

        public String getRooms() {
            return Rooms;
        }

        public void setRooms(String Rooms) {
            this.Rooms = Rooms;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String States) {
            this.States = States;
        }

        public String getApproverUserName() {
            return ApproverUserName;
        }

        public void setApproverUserName(String ApproverUserName) {
            this.ApproverUserName = ApproverUserName;
        }

        public String getPropertyIds() {
            return PropertyIds;
        }

        public void setPropertyIds(String PropertyIds) {
            this.PropertyIds = PropertyIds;
        }

        /**
         * Returns 0 for a record whose Id was never set.
         */
        public int getId() {
            return Id;
        }

        public void setId(int Id) {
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

        public String getPropertyId() {
            return PropertyId;
        }

        public void setPropertyId(String PropertyId) {
            this.PropertyId = PropertyId;
        }

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }

        public String getDesc() {
            return Desc;
        }

        public void setDesc(String Desc) {
            this.Desc = Desc;
        }

        public String getImage1() {
            return Image1;
        }

        public void setImage1(String Image1) {
            this.Image1 = Image1;
        }

        public String getImage2() {
            return Image2;
        }

        public void setImage2(String Image2) {
            this.Image2 = Image2;
        }

        public String getHopeDoTime() {
            return HopeDoTime;
        }

        public void setHopeDoTime(String HopeDoTime) {
            this.HopeDoTime = HopeDoTime;
        }

        public String getContact() {
            return Contact;
        }

        public void setContact(String Contact) {
            this.Contact = Contact;
        }

        public String getContactMobile() {
            return ContactMobile;
        }

        /**
         * Stores the value as given, with no trimming or format check, so an empty string and null
         * both stay as they are.
         */
        public void setContactMobile(String ContactMobile) {
            this.ContactMobile = ContactMobile;

        }

        public String getCosts() {
            return Costs;
        }

        public void setCosts(String Costs) {
            this.Costs = Costs;
        }

        public String getApproverUserId() {
            return ApproverUserId;
        }

        public void setApproverUserId(String ApproverUserId) {
            this.ApproverUserId = ApproverUserId;
        }

        public String getApprovalOpinion() {
            return ApprovalOpinion;
        }

        public void setApprovalOpinion(String ApprovalOpinion) {
            this.ApprovalOpinion = ApprovalOpinion;
        }

        public String getApproveTime() {
            return ApproveTime;
        }

        public void setApproveTime(String ApproveTime) {
            this.ApproveTime = ApproveTime;
        }

        public String getWorkCompay() {
            return WorkCompay;
        }

        public void setWorkCompay(String WorkCompay) {
            this.WorkCompay = WorkCompay;
        }

        public String getWorkDutyUser() {
            return WorkDutyUser;
        }

        public void setWorkDutyUser(String WorkDutyUser) {
            this.WorkDutyUser = WorkDutyUser;
        }

        public String getWorkDutyMobile() {
            return WorkDutyMobile;
        }

        public void setWorkDutyMobile(String WorkDutyMobile) {
            this.WorkDutyMobile = WorkDutyMobile;
        }

        public String getWorkStartTime() {
            return WorkStartTime;
        }

        public void setWorkStartTime(String WorkStartTime) {
            this.WorkStartTime = WorkStartTime;
        }

        public String getWorkEndTime() {
            return WorkEndTime;
        }

        public void setWorkEndTime(String WorkEndTime) {
            this.WorkEndTime = WorkEndTime;
        }

        public String getChecUser() {
            return ChecUser;
        }

        public void setChecUser(String ChecUser) {
            this.ChecUser = ChecUser;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getCheckOpinion() {
            return CheckOpinion;
        }

        public void setCheckOpinion(String CheckOpinion) {
            this.CheckOpinion = CheckOpinion;
        }

        public String getDoRemark() {
            return DoRemark;
        }

        public void setDoRemark(String DoRemark) {
            this.DoRemark = DoRemark;
        }

        public String getPic1() {
            return Pic1;
        }

        public void setPic1(String Pic1) {
            this.Pic1 = Pic1;
        }

        public String getPic2() {
            return Pic2;
        }

        public void setPic2(String Pic2) {
            this.Pic2 = Pic2;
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

        public int getState() {
            return State;
        }

        /**
         * Accepts any int with no validation; the value is kept apart from the String held in
         * States.
         */
        public void setState(int State) {
            this.State = State;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getLocation() {
            return Location;
        }

        /**
         * Location is the last field with an accessor in this class. Like the other setters, this
         * one overwrites the value with no check, so null is accepted.
         */
        public void setLocation(String Location) {
            this.Location = Location;
        }
    }
}
