/*
 * Holds one repair record as a mutable bean with simple get and set accessors, with no validation,
 * conversion or copying. Its field names largely repeat those of RepairEntiy.ListBean, but several
 * fields, such as Costs, the approval, work and check fields, CreateUserId and DoRemark, are typed
 * Object, and PropertyIds is a List<String> rather than a String. Unlike RepairEntiy, this class
 * does not implement Serializable. Nothing in these files converts a ListBean into this type or
 * back, so any copying between the two must be done field by field by the caller.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * Java serialization of an instance throws NotSerializableException because the class does not
 * implement Serializable; it can still be handled by code that reads fields through these
 * accessors.
 */
public class RepairSaveInfoEntiy {

    private int Id;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    private String PropertyId;
    private String ApplyTime;
    private String Desc;
    private String Image1;
    private String Image2;
    private String HopeDoTime;
    private String Contact;
    private String ContactMobile;
    /**
     * Fields declared as Object accept any value the caller passes, for example a String or an
     * Integer. Callers must check the type or cast what the getter returns, and a wrong cast fails
     * at run time with ClassCastException.
     */
    private Object Costs;
    private Object ApproverUserId;
    private Object ApprovalOpinion;
    private Object ApproveTime;
    private Object WorkCompay;
    private Object WorkDutyUser;
    private Object WorkDutyMobile;
    private Object WorkStartTime;
    private Object WorkEndTime;
    private Object ChecUser;
    private Object CheckTime;
    private Object CheckOpinion;
    private String Pic1;
    private String Pic2;
    private Object CreateUserId;
    private String CreateTime;
    private int State;
    private String OrderId;
    private String MerchantName;
    private String CompanyName;
    private String XiaoquName;
    private String XiaoquNames;
    private String BuildId;
    private String BuildName;
    private String BuildCode;
    private String RoomName;
    private String RoomCode;
    private String FloorId;
    private String FloorName;
    private String FloorCode;
    private String Rooms;
    private String States;
    private Object ApproverUserName;
    /**
     * Declared as List<String>, while RepairEntiy.ListBean declares PropertyIds as a String, so a
     * value cannot be moved between the two types without a conversion.
     */
    private List<String> PropertyIds;
    private String Location;
    private String TypeName;
    /**
     * Type is a plain int that defaults to 0, and TypeName is an independent String; setting
     * either one leaves the other unchanged.
     */
    private int Type;
    private String ProjectName;
    private String Content;
    private String EquipmentId;
    private String EquipmentName;



    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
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

    /**
     * Typed Object here, while ListBean declares the same name as a String; a caller that needs
     * text must check the type before casting or converting.
     */
    public Object getApproverUserName() {
        return ApproverUserName;
    }

    public void setApproverUserName(Object ApproverUserName) {
        this.ApproverUserName = ApproverUserName;
    }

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

    public void setContactMobile(String ContactMobile) {
        this.ContactMobile = ContactMobile;
    }

    /**
     * Returns whatever object was last stored, or null if the setter was never called; no numeric
     * parsing happens here.
     */
    public Object getCosts() {
        return Costs;
    }

    public void setCosts(Object Costs) {
        this.Costs = Costs;
    }

    public Object getApproverUserId() {
        return ApproverUserId;
    }

    public void setApproverUserId(Object ApproverUserId) {
        this.ApproverUserId = ApproverUserId;
    }

    public Object getApprovalOpinion() {
        return ApprovalOpinion;
    }

    public void setApprovalOpinion(Object ApprovalOpinion) {
        this.ApprovalOpinion = ApprovalOpinion;
    }

    public Object getApproveTime() {
        return ApproveTime;
    }

    public void setApproveTime(Object ApproveTime) {
        this.ApproveTime = ApproveTime;
    }

    public Object getWorkCompay() {
        return WorkCompay;
    }

    public void setWorkCompay(Object WorkCompay) {
        this.WorkCompay = WorkCompay;
    }

    public Object getWorkDutyUser() {
        return WorkDutyUser;
    }

    public void setWorkDutyUser(Object WorkDutyUser) {
        this.WorkDutyUser = WorkDutyUser;
    }

    public Object getWorkDutyMobile() {
        return WorkDutyMobile;
    }

    public void setWorkDutyMobile(Object WorkDutyMobile) {
        this.WorkDutyMobile = WorkDutyMobile;
    }

    public Object getWorkStartTime() {
        return WorkStartTime;
    }

    public void setWorkStartTime(Object WorkStartTime) {
        this.WorkStartTime = WorkStartTime;
    }

    public Object getWorkEndTime() {
        return WorkEndTime;
    }

    public void setWorkEndTime(Object WorkEndTime) {
        this.WorkEndTime = WorkEndTime;
    }

    public Object getChecUser() {
        return ChecUser;
    }

    public void setChecUser(Object ChecUser) {
        this.ChecUser = ChecUser;
    }

    public Object getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(Object CheckTime) {
        this.CheckTime = CheckTime;
    }

    public Object getCheckOpinion() {
        return CheckOpinion;
    }

    public void setCheckOpinion(Object CheckOpinion) {
        this.CheckOpinion = CheckOpinion;
    }

    public Object getDoRemark() {
        return DoRemark;
    }

    public void setDoRemark(Object DoRemark) {
        this.DoRemark = DoRemark;
    }

    /**
     * Declared after its accessors, which Java permits. Like the other fields, it starts as null
     * until setDoRemark is called.
     */
    private Object DoRemark;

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

    public Object getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(Object CreateUserId) {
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

    public void setState(int State) {
        this.State = State;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    /**
     * Returns the stored list reference itself, so changes made through the result alter this
     * object's PropertyIds.
     */
    public List<String> getPropertyIds() {
        return PropertyIds;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show up here;
     * passing null is accepted and stored.
     */
    public void setPropertyIds(List<String> PropertyIds) {
        this.PropertyIds = PropertyIds;
    }

    public String getLocation() {
        return Location;
    }

    /**
     * The parameter is lowercase and the field capitalized, so no this. is needed to reach the
     * field.
     */
    public void setLocation(String location) {
        Location = location;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getEquipmentId() {
        return EquipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        EquipmentId = equipmentId;
    }

    public String getEquipmentName() {
        return EquipmentName;
    }

    /**
     * EquipmentName and EquipmentId are stored separately; setting one does not look up or change
     * the other.
     */
    public void setEquipmentName(String equipmentName) {
        EquipmentName = equipmentName;
    }

}
