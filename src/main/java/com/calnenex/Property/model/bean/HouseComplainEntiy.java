/*
 * Holds a total count and a list of nested ListBean complaint records. Each record mixes int ids
 * and codes, string texts and times, and many Object-typed values such as the receiving user,
 * images, pictures, result content and orders. All of them are reached through accessors that only
 * store and return. Numeric codes sit beside text fields, such as Type with TypeName and State
 * with States, and no code here keeps a pair in step. Unlike GateWayListEntiy, GoodIntoEntiy and
 * GreenCheckEntiy, neither this class nor ListBean implements Serializable.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class HouseComplainEntiy {

    /**
     * Kept separate from the list: replacing the list leaves it unchanged, so it reads 0 on a new
     * object until setTotalCount is called.
     */
    private int TotalCount;
    /**
     * Named like its type; Java resolves List<ListBean> as java.util.List by context, and getList
     * returns this same reference.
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

    public static class ListBean {

        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        /**
         * Id is an int here while BuildId, FloorId and PropertyId are Strings, so an unset Id
         * reads 0 and an unset string id reads null.
         */
        private int Id;
        private String PropertyId;
        private String BuildId;
        private String BuildCode;
        private String FloorId;
        private String FloorName;
        private String FloorCode;
        private String RoomName;
        private String RoomCode;
        /**
         * Rooms, RoomName and RoomCode are separate; setting one leaves the others unchanged.
         */
        private String Rooms;
        private String UserName;
        private String Mobile;
        /**
         * SuggestTime and CreateTime are raw strings; nothing here parses or orders them.
         */
        private String SuggestTime;
        /**
         * Type and State are ints. Their text forms live in TypeName and States, which must be set
         * separately if they are to match.
         */
        private int Type;
        /**
         * Object-typed values such as ReceptUser, Image1, Image2, ResultContent, Pic1 and Pic2
         * accept anything, so a caller must check the runtime type of what a getter returns before
         * casting it.
         */
        private Object ReceptUser;
        private String Content;
        private Object Image1;
        private Object Image2;
        private Object ResultContent;
        private Object Pic1;
        private Object Pic2;
        private int State;
        private int CreateUserId;
        private String CreateTime;
        private String TypeName;
        private String States;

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
         * GetUserName and GetUserId are Object-typed and declared further down the class. Because
         * their getters are named getGetUserName and getGetUserId, JavaBeans naming gives the
         * properties the names getUserName and getUserId.
         */
        public Object getGetUserName() {
            return GetUserName;
        }

        public void setGetUserName(Object getUserName) {
            GetUserName = getUserName;
        }

        /**
         * These fields are declared after accessors that use them; Java allows members in any
         * order, so moving them changes nothing.
         */
        private String BuildName;
        private Object GetUserName;
        private Object Orders;

        /**
         * MerchantName is typed Object while CompanyName and XiaoquName are Strings. Reading it as
         * text needs a type check, or toString on a non-null value.
         */
        public Object getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(Object merchantName) {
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
         * XiaoquNames is a field of its own; setXiaoquName does not change it, and setXiaoquNames
         * does not change XiaoquName.
         */
        public String getXiaoquNames() {
            return XiaoquNames;
        }

        public void setXiaoquNames(String xiaoquNames) {
            XiaoquNames = xiaoquNames;
        }

        private Object MerchantName;
        private String CompanyName;
        private String XiaoquName;
        private String XiaoquNames;

        public Object getOrders() {
            return Orders;
        }

        public void setOrders(Object orders) {
            Orders = orders;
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

        public Object getGetUserId() {
            return GetUserId;
        }

        public void setGetUserId(Object getUserId) {
            GetUserId = getUserId;
        }

        /**
         * Declared between accessors; it reads null until setGetUserId is called.
         */
        private Object GetUserId;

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

        /**
         * Returns the raw int state, which is 0 on a new record; States holds text that setState
         * does not touch.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
