/*
 * Holds one page of trade records as a total count plus a list of nested ListBean rows, each a
 * flat set of text, int, Object and double values. Both levels are plain mutable holders: each
 * getter returns the stored field directly, and each setter overwrites it with no checks,
 * conversion or copying. The count and the list are set separately and nothing ties them together,
 * so a caller has to fill both and read both.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class TradeEntiy {

    /**
     * Defaults to 0 and is never derived from the list; after setList with three rows and no
     * setTotalCount call, getTotalCount still returns 0.
     */
    private int TotalCount;
    /**
     * The field shares its name with java.util.List; Java keeps field and type names apart, so
     * List in a type position still means the interface while List as an expression means this
     * field.
     */
    private List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned list show up
     * in this object; it is null until setList is called.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Each row keeps several values in two forms, such as Type and Types, RoomName and RoomNames,
     * XiaoquName and XiaoquNames; each pair is two separate fields with separate setters, so
     * setting one never updates the other.
     */
    public static class ListBean {

        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        private String XiaoquNames;
        private String BuildName;
        private String BuildCode;
        private String FloorName;
        private String FloorCode;
        private String RoomName;
        private String RoomCode;
        private String RoomNames;
        private String OwnerName;
        private String Mobile;
        private String Types;
        private String TradeId;
        /**
         * The int fields default to 0, so a row whose setter was never called cannot be told apart
         * from one explicitly set to 0.
         */
        private int Type;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String PropertyId;
        private int OwnerId;
        /**
         * Held as a double, so sums of many Amount values can carry binary rounding error; for
         * example 0.1 plus 0.2 gives 0.30000000000000004.
         */
        private double Amount;
        private String BussinessId;
        private int CollectType;
        /**
         * Typed as Object, so it can hold any value, and callers must check its runtime type
         * before casting it.
         */
        private Object PayWayId;
        private String PayWayName;
        private String TradeTime;
        private String Remark;
        private int UserId;
        private String UserName;
        private int Kind;

        public String getMerchantName() {
            return MerchantName;
        }

        /**
         * Setter parameters share the field names, so each assignment needs this. to reach the
         * field; without it the parameter would be assigned to itself and the field left
         * unchanged.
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

        public String getRoomNames() {
            return RoomNames;
        }

        public void setRoomNames(String RoomNames) {
            this.RoomNames = RoomNames;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getTypes() {
            return Types;
        }

        /**
         * Replaces only the text form; getType keeps whatever int was last set, so after setTypes
         * with any text and no setType call getType still returns 0.
         */
        public void setTypes(String Types) {
            this.Types = Types;
        }

        public String getTradeId() {
            return TradeId;
        }

        public void setTradeId(String TradeId) {
            this.TradeId = TradeId;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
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

        public int getOwnerId() {
            return OwnerId;
        }

        public void setOwnerId(int OwnerId) {
            this.OwnerId = OwnerId;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getBussinessId() {
            return BussinessId;
        }

        public void setBussinessId(String BussinessId) {
            this.BussinessId = BussinessId;
        }

        public int getCollectType() {
            return CollectType;
        }

        public void setCollectType(int CollectType) {
            this.CollectType = CollectType;
        }

        public Object getPayWayId() {
            return PayWayId;
        }

        public void setPayWayId(Object PayWayId) {
            this.PayWayId = PayWayId;
        }

        public String getPayWayName() {
            return PayWayName;
        }

        public void setPayWayName(String PayWayName) {
            this.PayWayName = PayWayName;
        }

        public String getTradeTime() {
            return TradeTime;
        }

        public void setTradeTime(String TradeTime) {
            this.TradeTime = TradeTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getKind() {
            return Kind;
        }

        /**
         * Kind is kept apart from Type and Types, and nothing in this class maps one to another.
         */
        public void setKind(int Kind) {
            this.Kind = Kind;
        }
    }
}
