/*
 * Carries one record of many loosely related values, each reached through a getter and setter that
 * store and return the field directly, with no check, conversion or link between fields. Several
 * values come in parallel forms that are never synchronized: int codes beside string names
 * (MaintainState and MaintainStateName, OrderType and OrderTypeName, State and States), a list of
 * images beside two single image strings, and XiaoquName beside XiaoquNames. The IsFee field has
 * two accessor pairs, so each pair sees writes made through the other. Unset references read as
 * null, ints as 0 and booleans as false.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so every field starts at its default value and is
 * filled through the setters.
 */
public class RepairDiverEntiy {

    private String Mobile;
    private String BusinessRemark;
    private String DoCheckTimes;
    private String CheckUserName;
    private String DutyUserName;
    private String CheckResults;
    private String DutyArea;
    private String ApplyTimes;
    private String MaintainStateName;
    private int MaintainState;
    private int MaintainType;
    private String OrderLevelName;
    private String MaintainTypeName;
    private String ProjectNames;
    private int OrderType;
    /**
     * Read by both isFee and getIsFee and written by both setFee and setIsFee; all four touch this
     * one field.
     */
    private boolean IsFee;
    /**
     * Image1 and Image2 are independent of the Images list: setting the list does not fill them,
     * and setting them does not change the list.
     */
    private String Image1;
    private String Image2;
    private String HopeDoTime;
    private String Content;
    /**
     * Typed Object while DoUserId is an int; callers must check or cast DoUserName before use, and
     * the code never relates the two.
     */
    private Object DoUserName;
    private String MerchantName;
    private String CompanyName;
    private String XiaoquName;
    private String XiaoquNames;
    /**
     * BuildId, FloorId and PropertyId are strings, while MerchantId, CompanyId, XiaoquId and
     * DoUserId are ints. Comparing an id across these forms needs an explicit conversion, for
     * example Integer.parseInt on the string side.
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
    private String MaintainOrderId;
    private String UserName;
    private String RealName;
    private String States;
    private String OrderId;
    /**
     * The int ids default to 0 when never set, so an unset id cannot be told apart from one
     * explicitly set to 0.
     */
    private int MaintainId;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    private String PropertyId;
    private int DoUserId;
    /**
     * SendTime, FinishTime, HopeDoTime and ApplyTimes are stored as raw strings with no parsing.
     * Sorting them as strings matches time order only if every value shares one fixed-width
     * format.
     */
    private String SendTime;
    private String Remark;
    private String FinishContent;
    private String FinishTime;
    /**
     * Typed Object, so it may hold a value of any type; check with instanceof before casting.
     */
    private Object BillId;
    private int State;
    /**
     * Stays null until setImages runs. getImages returns the stored reference, so edits made
     * through it change this object's list.
     */
    private List<String> Images;
    private String Contact;
    private String ContactMobile;
    /**
     * Reached through isSolve and setSolve, accessor names that drop the Is prefix of the field.
     */
    private boolean IsSolve;

    public boolean isSolve() {
        return IsSolve;
    }

    public void setSolve(boolean solve) {
        IsSolve = solve;
    }

    /**
     * This accessor pair appears before the field it uses, which is declared further down; Java
     * lets methods use a field declared anywhere in the class body.
     */
    public String getOrderTypeName() {
        return OrderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        OrderTypeName = orderTypeName;
    }

    /**
     * A string kept separate from the int OrderType; neither setter updates the other, so each
     * must be set on its own.
     */
    private String OrderTypeName;

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getBusinessRemark() {
        return BusinessRemark;
    }

    public void setBusinessRemark(String businessRemark) {
        BusinessRemark = businessRemark;
    }

    public String getDoCheckTimes() {
        return DoCheckTimes;
    }

    public void setDoCheckTimes(String doCheckTimes) {
        DoCheckTimes = doCheckTimes;
    }

    public String getCheckUserName() {
        return CheckUserName;
    }

    public void setCheckUserName(String checkUserName) {
        CheckUserName = checkUserName;
    }

    public String getDutyUserName() {
        return DutyUserName;
    }

    public void setDutyUserName(String dutyUserName) {
        DutyUserName = dutyUserName;
    }

    public String getCheckResults() {
        return CheckResults;
    }

    public void setCheckResults(String checkResults) {
        CheckResults = checkResults;
    }

    public String getDutyArea() {
        return DutyArea;
    }

    public void setDutyArea(String dutyArea) {
        DutyArea = dutyArea;
    }

    public String getApplyTimes() {
        return ApplyTimes;
    }

    public void setApplyTimes(String applyTimes) {
        ApplyTimes = applyTimes;
    }

    public String getMaintainStateName() {
        return MaintainStateName;
    }

    public void setMaintainStateName(String maintainStateName) {
        MaintainStateName = maintainStateName;
    }

    /**
     * Stored separately from MaintainStateName; changing the code through setMaintainState leaves
     * the name as it was.
     */
    public int getMaintainState() {
        return MaintainState;
    }

    public void setMaintainState(int maintainState) {
        MaintainState = maintainState;
    }

    public int getMaintainType() {
        return MaintainType;
    }

    public void setMaintainType(int maintainType) {
        MaintainType = maintainType;
    }

    public String getOrderLevelName() {
        return OrderLevelName;
    }

    public void setOrderLevelName(String orderLevelName) {
        OrderLevelName = orderLevelName;
    }

    public String getMaintainTypeName() {
        return MaintainTypeName;
    }

    public void setMaintainTypeName(String maintainTypeName) {
        MaintainTypeName = maintainTypeName;
    }

    public String getProjectNames() {
        return ProjectNames;
    }

    public void setProjectNames(String projectNames) {
        ProjectNames = projectNames;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    /**
     * isFee and setFee form one accessor pair; getIsFee and setIsFee below form a second pair over
     * the same field.
     */
    public boolean isFee() {
        return IsFee;
    }

    public void setFee(boolean fee) {
        IsFee = fee;
    }

    public List<String> getImages() {
        return Images;
    }

    /**
     * Stores the caller's list with no copy and no null check, so later changes to that list show
     * through getImages.
     */
    public void setImages(List<String> images) {
        Images = images;
    }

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

    public Object getDoUserName() {
        return DoUserName;
    }

    public void setDoUserName(Object doUserName) {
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

    /**
     * Separate from XiaoquName; the code neither derives one from the other nor keeps them equal.
     */
    public String getXiaoquNames() {
        return XiaoquNames;
    }

    public void setXiaoquNames(String xiaoquNames) {
        XiaoquNames = xiaoquNames;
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

    /**
     * A string held apart from the int State; the two can disagree unless a caller sets both.
     */
    public String getStates() {
        return States;
    }

    public void setStates(String states) {
        States = states;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public int getMaintainId() {
        return MaintainId;
    }

    public void setMaintainId(int maintainId) {
        MaintainId = maintainId;
    }

    public int getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(int merchantId) {
        MerchantId = merchantId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int xiaoquId) {
        XiaoquId = xiaoquId;
    }

    public String getPropertyId() {
        return PropertyId;
    }

    public void setPropertyId(String propertyId) {
        PropertyId = propertyId;
    }

    public int getDoUserId() {
        return DoUserId;
    }

    public void setDoUserId(int doUserId) {
        DoUserId = doUserId;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String sendTime) {
        SendTime = sendTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getFinishContent() {
        return FinishContent;
    }

    public void setFinishContent(String finishContent) {
        FinishContent = finishContent;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }

    /**
     * A second getter for IsFee; it always returns the same value as isFee.
     */
    public boolean getIsFee() {
        return IsFee;
    }

    /**
     * Writes the same field as setFee, so whichever of the two is called last decides the value.
     */
    public void setIsFee(boolean Fee) {
        IsFee = Fee;
    }

    public Object getBillId() {
        return BillId;
    }

    public void setBillId(Object billId) {
        BillId = billId;
    }

    /**
     * Defaults to 0 until setState runs, the same as an explicit 0.
     */
    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }
}
