/*
 * Holds one page of visitor records as a total count plus a list of nested ListBean rows, each
 * with building, floor and room names and codes, visitor details, times, content and two picture
 * fields. Both the outer class and the nested row class implement Serializable, so a whole page
 * can pass through Java serialization together. Each getter returns the stored field and each
 * setter overwrites it with no checks or copying, and the count is set separately from the list.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing succeeds only if the list assigned through setList is itself a serializable List
 * implementation, since the field is declared with the interface type.
 */
public class VisitorIntoEntiy implements Serializable {

    /**
     * Not derived from the list; setting a list of five rows leaves the count at 0 until
     * setTotalCount is called.
     */
    private int TotalCount;
    private List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the same list object that was stored, so adding to or removing from the result
     * changes this page; null if setList was never called.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Rows must implement Serializable as well, because serializing the outer object writes every
     * element of its list.
     */
    public static class ListBean implements Serializable {

        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        /**
         * BuildId, FloorId, PropertyIds and Remark are typed as Object, so any value can be
         * stored; they must hold serializable values for serialization to work, and readers must
         * check their runtime type before casting.
         */
        private Object BuildId;
        private String BuildName;
        private String BuildCode;
        private Object FloorId;
        private String FloorName;
        private String FloorCode;
        private String RoomName;
        private String RoomCode;
        /**
         * Rooms and RoomCodes are separate text fields from RoomName and RoomCode, and nothing
         * here keeps one in step with the other.
         */
        private String Rooms;
        private String RoomCodes;
        private Object PropertyIds;
        /**
         * The row id is held as a String, while MerchantId, CompanyId, XiaoquId and CreateUserId
         * are ints that stay 0 when never set.
         */
        private String Id;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String PropertyId;
        private String OwnerName;
        private String Visitor;
        private String IdCard;
        private String Mobile;
        /**
         * Times are kept as raw strings with no parsing, so no ordering between VisitorTime and
         * LeaveTime is checked; a LeaveTime earlier than VisitorTime is stored as given.
         */
        private String VisitorTime;
        private String LeaveTime;
        private String Content;
        private Object Remark;
        /**
         * Pic1 and Pic2 are independent text fields; setting one never affects the other.
         */
        private String Pic1;
        private String Pic2;
        private int CreateUserId;
        private String CreateTime;

        public String getMerchantName() {
            return MerchantName;
        }

        /**
         * Setter parameters share the field names, so this. is required to reach the field;
         * dropping it would assign the parameter to itself.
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

        public Object getBuildId() {
            return BuildId;
        }

        public void setBuildId(Object BuildId) {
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

        public Object getFloorId() {
            return FloorId;
        }

        public void setFloorId(Object FloorId) {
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

        public String getRoomCodes() {
            return RoomCodes;
        }

        public void setRoomCodes(String RoomCodes) {
            this.RoomCodes = RoomCodes;
        }

        public Object getPropertyIds() {
            return PropertyIds;
        }

        public void setPropertyIds(Object PropertyIds) {
            this.PropertyIds = PropertyIds;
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

        public String getPropertyId() {
            return PropertyId;
        }

        public void setPropertyId(String PropertyId) {
            this.PropertyId = PropertyId;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public String getVisitor() {
            return Visitor;
        }

        public void setVisitor(String Visitor) {
            this.Visitor = Visitor;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getVisitorTime() {
            return VisitorTime;
        }

        public void setVisitorTime(String VisitorTime) {
            this.VisitorTime = VisitorTime;
        }

        public String getLeaveTime() {
            return LeaveTime;
        }

        public void setLeaveTime(String LeaveTime) {
            this.LeaveTime = LeaveTime;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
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
