/*
 * Holds the full record of one complaint or suggestion as a flat mutable bean: merchant, company
 * and Xiaoqu ids, the submitter's name and mobile, content and images, result fields, state and
 * creation data, plus building, floor and room labels. Every accessor reads or writes one field
 * directly, with no checks or conversions between related fields. Several fields are typed Object,
 * so whatever value a caller stores there comes back unchanged and must be cast by the reader.
 */
package com.calnenex.Property.model.bean;

public class ComplainDetailEntiy {


    /**
     * Primitive int fields such as Id, MerchantId, Type and State read 0 until set, so 0 cannot be
     * told apart from a missing value.
     */
    private int Id;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    private String PropertyId;
    private String UserName;
    private String Mobile;
    private String SuggestTime;
    private int Type;
    /**
     * ReceptUser, GetUserId and CreateUserId are Object here, unlike the int ids above, so
     * comparing them with an int needs a cast or conversion by the caller; a null is returned as
     * null.
     */
    private Object ReceptUser;
    private Object GetUserId;
    private String Content;
    private Object Image1;
    private Object Image2;
    private Object ResultContent;
    private Object Pic1;
    private Object Pic2;
    /**
     * State (int) and States (String) are set separately; neither setter updates the other.
     */
    private int State;
    private Object CreateUserId;
    private String CreateTime;
    private String States;
    /**
     * TypeName is stored apart from Type; setType leaves it unchanged.
     */
    private String TypeName;
    private Object GetUserName;
    private Object Orders;

    public Object getGetUserName() {
        return GetUserName;
    }

    public void setGetUserName(Object getUserName) {
        GetUserName = getUserName;
    }

    public Object getOrders() {
        return Orders;
    }

    public void setOrders(Object orders) {
        Orders = orders;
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
     * A field declared between methods behaves like any other instance field; XiaoquNames is
     * separate from XiaoquName, and no code derives one from the other.
     */
    private  String XiaoquNames;

    public String getXiaoquNames() {
        return XiaoquNames;
    }

    public void setXiaoquNames(String xiaoquNames) {
        XiaoquNames = xiaoquNames;
    }
    /**
     * Building, floor and room data are all Strings, ids included, so an id such as 12 is kept as
     * the text 12, and comparing contents needs equals rather than ==.
     */
    private String BuildId;
    private String BuildName;
    private String BuildCode;
    private String FloorId;
    private String FloorName;
    private String FloorCode;
    private String RoomName;
    private String RoomCode;
    /**
     * Rooms is a separate field from RoomName and RoomCode; nothing here builds it from them.
     */
    private String Rooms;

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
     * Declared after the accessors that use them; Java resolves instance fields regardless of
     * textual order, so the getters above compile and read these fields.
     */
    private String MerchantName;
    private String CompanyName;
    private String XiaoquName;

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

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getSuggestTime() {
        return SuggestTime;
    }

    public void setSuggestTime(String SuggestTime) {
        this.SuggestTime = SuggestTime;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public Object getReceptUser() {
        return ReceptUser;
    }

    public void setReceptUser(Object ReceptUser) {
        this.ReceptUser = ReceptUser;
    }

    /**
     * The getter keeps the field's Get prefix, so introspection derives the property getUserId
     * from getGetUserId; getGetUserName follows the same pattern.
     */
    public Object getGetUserId() {
        return GetUserId;
    }

    public void setGetUserId(Object GetUserId) {
        this.GetUserId = GetUserId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public Object getImage1() {
        return Image1;
    }

    public void setImage1(Object Image1) {
        this.Image1 = Image1;
    }

    public Object getImage2() {
        return Image2;
    }

    public void setImage2(Object Image2) {
        this.Image2 = Image2;
    }

    public Object getResultContent() {
        return ResultContent;
    }

    public void setResultContent(Object ResultContent) {
        this.ResultContent = ResultContent;
    }

    public Object getPic1() {
        return Pic1;
    }

    public void setPic1(Object Pic1) {
        this.Pic1 = Pic1;
    }

    public Object getPic2() {
        return Pic2;
    }

    public void setPic2(Object Pic2) {
        this.Pic2 = Pic2;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    /**
     * Returns Object, so callers that expect a number must cast it; it is null when never set.
     */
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
}
