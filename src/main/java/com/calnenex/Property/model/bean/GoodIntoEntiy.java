/*
 * Holds a total count and a list of nested ListBean records. Each record is a flat mix of strings
 * and ints: merchant, company, building, floor and room identifiers, plus an article name and
 * count, a carrier's name, id card and mobile, in and out times, a duty user and creation details.
 * Every accessor only stores or returns its field, so no value is parsed, checked or derived from
 * another. The outer class and ListBean both implement Serializable, so a full result can pass
 * through Java serialization when its list implementation allows it.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class GoodIntoEntiy implements Serializable{

    /**
     * Independent of the list: setting the list leaves this at its prior value, which is 0 on a
     * new object.
     */
    private int TotalCount;
    /**
     * Named like its type; Java reads List<ListBean> as java.util.List by context, and the getter
     * hands out this same reference rather than a copy.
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

    public static class ListBean implements Serializable{

        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        /**
         * The numeric ids are ints, so an unset one reads 0 and cannot be told apart from a real
         * 0. The building, floor and property ids are Strings and read null when unset.
         */
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String Id;
        private String PropertyId;
        private String BuildId;
        private String BuildName;
        private String BuildCode;
        private String FloorId;
        private String FloorName;
        private String FloorCode;
        /**
         * RoomName, RoomCode, RoomCodes and Rooms are four separate fields; setting one does not
         * fill or update the others.
         */
        private String RoomName;
        private String RoomCode;
        private String RoomCodes;
        private String Rooms;
        private String ArticleName;
        /**
         * Count is a plain int with no bound, so a negative value is stored as given.
         */
        private int Count;
        private String CarryUserName;
        private String IdCard;
        private String Mobile;
        /**
         * OutTime and InTime are kept as raw strings; no parsing, format check or ordering between
         * them is done here.
         */
        private String OutTime;
        private String InTime;
        /**
         * DutyUserId is not linked to DutyUserName or DutyRealName, which are declared further
         * down. A caller changing the id must also set the names if they are to match.
         */
        private int DutyUserId;
        private String Remark;
        private int CreateUserId;
        private String CreateTime;

        public String getMerchantName() {
            return MerchantName;
        }

        /**
         * Setters with a lower-case parameter assign the field directly, while those whose
         * parameter has the field's name use this. to reach it; both forms store the argument
         * unchanged.
         */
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

        public String getRoomCodes() {
            return RoomCodes;
        }

        public void setRoomCodes(String roomCodes) {
            RoomCodes = roomCodes;
        }

        /**
         * Declared after earlier accessors; Java allows fields anywhere in the class body, and the
         * accessors below work the same.
         */
        private String DutyUserName;
        private String DutyRealName;

        public String getDutyUserName() {
            return DutyUserName;
        }

        public void setDutyUserName(String dutyUserName) {
            DutyUserName = dutyUserName;
        }

        public String getDutyRealName() {
            return DutyRealName;
        }

        public void setDutyRealName(String dutyRealName) {
            DutyRealName = dutyRealName;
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

        public String getArticleName() {
            return ArticleName;
        }

        public void setArticleName(String ArticleName) {
            this.ArticleName = ArticleName;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public String getCarryUserName() {
            return CarryUserName;
        }

        public void setCarryUserName(String CarryUserName) {
            this.CarryUserName = CarryUserName;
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

        public String getOutTime() {
            return OutTime;
        }

        public void setOutTime(String OutTime) {
            this.OutTime = OutTime;
        }

        public String getInTime() {
            return InTime;
        }

        public void setInTime(String InTime) {
            this.InTime = InTime;
        }

        public int getDutyUserId() {
            return DutyUserId;
        }

        public void setDutyUserId(int DutyUserId) {
            this.DutyUserId = DutyUserId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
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
