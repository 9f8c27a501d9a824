/*
 * Models a result made of a total count plus a list of records. Each ListBean carries contact,
 * location (building, floor, room), assignment, check and owner-feedback data as loose String,
 * int, boolean and Object properties. Both classes implement Serializable, so a whole result can
 * go through Java serialization provided the list instance and whatever sits in the two
 * Object-typed fields are serializable too. Accessors only store and return values: no method
 * derives one field from another, and the many id/name and value/name pairs are set separately.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or retyping a field changes it, and instances serialized before the change can no longer be
 * read.
 */
public class DeliverHanlerEntiy implements  Serializable{

    /**
     * Independent of the list's size; nothing here keeps the two equal.
     */
    private int TotalCount;

    /**
     * The field has the same name as its type, java.util.List, and Java resolves each use by
     * context, so List<ListBean> in the accessors still means the type. It is null until setList
     * is called, and getList returns the stored reference itself, so changes made through it alter
     * this object's list.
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
     * Static nested, so instances need no enclosing DeliverHanlerEntiy. It is Serializable in its
     * own right, which serializing the outer list requires.
     */
    public static class ListBean  implements Serializable {
        private String  Contact;
        private String  ContactMobile;
        /**
         * Image1 and Image2 are separate from the single Images field further down; no accessor
         * combines them.
         */
        private String  Image1;
        private String  Image2;
        private String  HopeDoTime;
        private String  Content;
        private String  DoUserName;
        private String  MerchantName;
        private String  CompanyName;
        private String  XiaoquName;
        /**
         * XiaoquNames is stored apart from XiaoquName, as ProjectNames is from ProjectName; each
         * of these pairs is set and read independently.
         */
        private String  XiaoquNames;
        private String GroupName;
        /**
         * Building, floor and room ids and codes are Strings, while MerchantId, CompanyId and
         * XiaoquId below are ints, so comparing across the two kinds needs a conversion.
         */
        private String BuildId;
        private String BuildName;
        private String BuildCode;
        private String FloorId;
        private String FloorName;
        private String FloorCode;
        private String RoomName;
        private String RoomCode;
        private String Rooms;
        /**
         * A String, while MaintainId further down is an int; the shown code relates neither to the
         * other.
         */
        private String MaintainOrderId;

        private String UserName;
        private String RealName;
        /**
         * States is text and State further down is an int; they are separate fields with no link
         * in code.
         */
        private String States;

        public String getContact() {
            return Contact;
        }

        public void setContact(String contact) {
            Contact = contact;
        }

        public String getContactMobile() {
            return ContactMobile;
        }

        public void setContactMobile(String contactMobile) {
            ContactMobile = contactMobile;
        }

        public String getImage1() {
            return Image1;
        }

        public void setImage1(String image1) {
            Image1 = image1;
        }

        public String getImage2() {
            return Image2;
        }

        public void setImage2(String image2) {
            Image2 = image2;
        }

        public String getHopeDoTime() {
            return HopeDoTime;
        }

        public void setHopeDoTime(String hopeDoTime) {
            HopeDoTime = hopeDoTime;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getDoUserName() {
            return DoUserName;
        }

        public void setDoUserName(String doUserName) {
            DoUserName = doUserName;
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

        public String getXiaoquNames() {
            return XiaoquNames;
        }

        public void setXiaoquNames(String xiaoquNames) {
            XiaoquNames = xiaoquNames;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        public String getBuildId() {
            return BuildId;
        }

        public void setBuildId(String buildId) {
            BuildId = buildId;
        }

        public String getBuildName() {
            return BuildName;
        }

        public void setBuildName(String buildName) {
            BuildName = buildName;
        }

        public String getBuildCode() {
            return BuildCode;
        }

        public void setBuildCode(String buildCode) {
            BuildCode = buildCode;
        }

        public String getFloorId() {
            return FloorId;
        }

        public void setFloorId(String floorId) {
            FloorId = floorId;
        }

        public String getFloorName() {
            return FloorName;
        }

        public void setFloorName(String floorName) {
            FloorName = floorName;
        }

        public String getFloorCode() {
            return FloorCode;
        }

        public void setFloorCode(String floorCode) {
            FloorCode = floorCode;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public String getRoomCode() {
            return RoomCode;
        }

        public void setRoomCode(String roomCode) {
            RoomCode = roomCode;
        }

        public String getRooms() {
            return Rooms;
        }

        public void setRooms(String rooms) {
            Rooms = rooms;
        }

        public String getMaintainOrderId() {
            return MaintainOrderId;
        }

        public void setMaintainOrderId(String maintainOrderId) {
            MaintainOrderId = maintainOrderId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String realName) {
            RealName = realName;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String states) {
            States = states;
        }

        /**
         * The primitive ids and State default to 0 when never set, so a 0 cannot be told apart
         * from a missing value.
         */
        private String BillId;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private int MaintainId;
        private String OrderId;
        private String CreateUserId;
        private String CreateTime;
        private String ProjectName;
        private int State;
        private String Remark;

        /**
         * OrderLevel holds the level as a String and OrderLevelName its label. OrderType (int) and
         * MaintainType (String) follow the same value-plus-name pattern with their Name fields,
         * and each side is set on its own.
         */
        private String OrderLevel;
        private String OrderLevelName;

        private String ProjectNames;
        private String EquipmentName;
        private String PropertyId;
        private String OwnerNiceState;
        private String OwnerAdvice;
        private String MaintainType;

        /**
         * Times are kept as raw Strings with no parsing or format check, so any ordering or date
         * arithmetic must parse them first.
         */
        private String OwnerSignTime;

        /**
         * DoUserId is an int, whereas CreateUserId, CheckUserId, LeaderUserId and ManagerUserId
         * are Strings.
         */
        private int DoUserId;
        private String SendTime;

        private int OrderType;
        private String BusinessId;
        /**
         * IsSolve's accessors are isSolve and setSolve, which drop the Is prefix, so the bean
         * property name differs from the field name. IsFee below is handled the same way.
         */
        private boolean IsSolve;
        private String CheckTime;
        private String LeaderUserId;
        private String LeaderCheckTime;
        private String ManagerUserId;
        private String ManagerCheckTime;

        /**
         * The check-related fields, including the DoCheckTimes count-like value, are all plain
         * Strings with no structure imposed here.
         */
        private String CheckInfo;
        private String CheckResults;
        private String DutyArea;
        private String DutyUserName;
        private String CheckUserId;
        private String CheckUserName;
        private String DoCheckTimes;
        private String Images;

        public String getCheckInfo() {
            return CheckInfo;
        }

        public void setCheckInfo(String CheckInfo) {
            this.CheckInfo = CheckInfo;
        }

        public String getCheckResults() {
            return CheckResults;
        }

        public void setCheckResults(String CheckResults) {
            this.CheckResults = CheckResults;
        }

        public String getDutyArea() {
            return DutyArea;
        }

        public void setDutyArea(String DutyArea) {
            this.DutyArea = DutyArea;
        }

        public String getDutyUserName() {
            return DutyUserName;
        }

        public void setDutyUserName(String DutyUserName) {
            this.DutyUserName = DutyUserName;
        }

        public String getCheckUserId() {
            return CheckUserId;
        }

        public void setCheckUserId(String CheckUserId) {
            this.CheckUserId = CheckUserId;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public String getDoCheckTimes() {
            return DoCheckTimes;
        }

        public void setDoCheckTimes(String DoCheckTimes) {
            this.DoCheckTimes = DoCheckTimes;
        }

        public String getImages() {
            return Images;
        }

        public void setImages(String Images) {
            this.Images = Images;
        }

        /**
         * Refers to MaintainTypeName, which is declared a few lines below. Java allows this
         * because methods may use an instance field declared anywhere in the class body.
         */
        public String getMaintainTypeName() {
            return MaintainTypeName;
        }

        public void setMaintainTypeName(String maintainTypeName) {
            MaintainTypeName = maintainTypeName;
        }

        private String MaintainTypeName;
        private String OrderTypeName;
        /**
         * Declared as Object, so callers must check and cast what they read. Whatever is stored
         * here must itself be Serializable, or writing this object throws
         * NotSerializableException.
         */
        private Object FinishContent;
        private Object FinishTime;

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            EquipmentName = equipmentName;
        }

        public String getOrderTypeName() {
            return OrderTypeName;
        }

        public void setOrderTypeName(String orderTypeName) {
            OrderTypeName = orderTypeName;
        }

        public String getOrderLevelName() {
            return OrderLevelName;
        }

        public void setOrderLevelName(String orderLevelName) {
            OrderLevelName = orderLevelName;
        }

        public String getBillId() {
            return BillId;
        }

        public void setBillId(String BillId) {
            this.BillId = BillId;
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

        public int getMaintainId() {
            return MaintainId;
        }

        public void setMaintainId(int MaintainId) {
            this.MaintainId = MaintainId;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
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

        public String getProjectName() {
            return ProjectName;
        }

        public void setProjectName(String ProjectName) {
            this.ProjectName = ProjectName;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getProjectNames() {
            return ProjectNames;
        }

        public void setProjectNames(String ProjectNames) {
            this.ProjectNames = ProjectNames;
        }

        public String getPropertyId() {
            return PropertyId;
        }

        public void setPropertyId(String PropertyId) {
            this.PropertyId = PropertyId;
        }

        public int getDoUserId() {
            return DoUserId;
        }

        public void setDoUserId(int DoUserId) {
            this.DoUserId = DoUserId;
        }

        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public String getMaintainType() {
            return MaintainType;
        }

        public void setMaintainType(String MaintainType) {
            this.MaintainType = MaintainType;
        }

        public Object getFinishContent() {
            return FinishContent;
        }

        public void setFinishContent(Object FinishContent) {
            this.FinishContent = FinishContent;
        }

        public Object getFinishTime() {
            return FinishTime;
        }

        public void setFinishTime(Object FinishTime) {
            this.FinishTime = FinishTime;
        }

        /**
         * Primitive flag, false until setFee(true) is called.
         */
        private boolean IsFee;

        public boolean isFee() {
            return IsFee;
        }

        public void setFee(boolean fee) {
            IsFee = fee;
        }

        public String getOrderLevel() {
            return OrderLevel;
        }

        public void setOrderLevel(String orderLevel) {
            OrderLevel = orderLevel;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int orderType) {
            OrderType = orderType;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
        }

        public boolean isSolve() {
            return IsSolve;
        }

        public void setSolve(boolean solve) {
            IsSolve = solve;
        }

        public String getOwnerNiceState() {
            return OwnerNiceState;
        }

        public void setOwnerNiceState(String OwnerNiceState) {
            this.OwnerNiceState = OwnerNiceState;
        }

        public String getOwnerAdvice() {
            return OwnerAdvice;
        }

        public void setOwnerAdvice(String OwnerAdvice) {
            this.OwnerAdvice = OwnerAdvice;
        }

        public String getOwnerSignTime() {
            return OwnerSignTime;
        }

        public void setOwnerSignTime(String OwnerSignTime) {
            this.OwnerSignTime = OwnerSignTime;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public String getLeaderUserId() {
            return LeaderUserId;
        }

        public void setLeaderUserId(String LeaderUserId) {
            this.LeaderUserId = LeaderUserId;
        }

        public String getLeaderCheckTime() {
            return LeaderCheckTime;
        }

        public void setLeaderCheckTime(String LeaderCheckTime) {
            this.LeaderCheckTime = LeaderCheckTime;
        }

        public String getManagerUserId() {
            return ManagerUserId;
        }

        public void setManagerUserId(String ManagerUserId) {
            this.ManagerUserId = ManagerUserId;
        }

        public String getManagerCheckTime() {
            return ManagerCheckTime;
        }

        public void setManagerCheckTime(String ManagerCheckTime) {
            this.ManagerCheckTime = ManagerCheckTime;
        }
    }
}
