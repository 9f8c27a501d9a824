/*
 * Wraps a total count and a list of record entries, each holding ids, names, a mobile string, a
 * record time, a pass flag and equipment fields. Four entry fields are typed Object, so they keep
 * whatever value is assigned with no type check. Accessors read or write a single field directly,
 * and both classes are Serializable, so the list serializes with its parent.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class TTLockRecordEntiy implements Serializable {

    /**
     * Not derived from List; the two are set separately and may disagree.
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
     * Returns the held list reference itself, so callers share it with this object. Null until
     * set.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Must stay Serializable because serializing the outer object writes each entry.
     */
    public static class ListBean implements Serializable {

        /**
         * An int here, unlike the String Id in the other entry classes; it defaults to 0.
         */
        private int Id;
        private int MerchantId;
        private int CompanyId;
        private String CompanyName;
        private int XiaoquId;
        private String XiaoquName;
        private int OwnerId;
        private String OwnerName;
        /**
         * Mobile, RecordTime and SynTime are plain strings with no format check; any text is
         * stored as passed.
         */
        private String Mobile;
        private String PositionId;
        private String PositionName;
        private String RecordTime;
        /**
         * Each numeric code sits beside a name string, as IdentityType with IdentityTypeName and
         * UserType with UserTypeName. The setters keep them independent, so changing a code leaves
         * its name as it was.
         */
        private int IdentityType;
        private String IdentityTypeName;
        private String PropertyName;
        /**
         * Its accessors are isPass and setPass, so JavaBeans introspection reports the property as
         * pass, while the field itself is named IsPass.
         */
        private boolean IsPass;
        private String SynTime;
        /**
         * likeValue, faceUrl, Equipmentuid and TowardType are typed Object: any value is accepted
         * and readers must check or cast before use. A value that is not Serializable makes
         * serializing the entry throw NotSerializableException.
         */
        private Object likeValue;
        private Object faceUrl;
        private Object Equipmentuid;
        private String EquipmentId;
        private String EquipentUserId;
        private int UserType;
        private String EquipmentName;
        private String UserTypeName;
        private String Remark;
        /**
         * TimeType and CownerId are ints that read 0 when never set.
         */
        private int TimeType;
        private int CownerId;
        private String OrgName;
        private Object TowardType;

        public int getTimeType() {
            return TimeType;
        }

        /**
         * The lower-case parameter lets this assign to the capitalized field without this. Naming
         * the parameter the same as the field would make the assignment change nothing.
         */
        public void setTimeType(int timeType) {
            TimeType = timeType;
        }

        public String getXiaoquName() {
            return XiaoquName;
        }

        public void setXiaoquName(String xiaoquName) {
            XiaoquName = xiaoquName;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String ownerName) {
            OwnerName = ownerName;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public String getPropertyName() {
            return PropertyName;
        }

        public void setPropertyName(String propertyName) {
            PropertyName = propertyName;
        }

        public String getIdentityTypeName() {
            return IdentityTypeName;
        }

        public void setIdentityTypeName(String identityTypeName) {
            IdentityTypeName = identityTypeName;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            EquipmentName = equipmentName;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int userType) {
            UserType = userType;
        }

        public String getUserTypeName() {
            return UserTypeName;
        }

        public void setUserTypeName(String userTypeName) {
            UserTypeName = userTypeName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String companyName) {
            CompanyName = companyName;
        }

        public int getCownerId() {
            return CownerId;
        }

        public void setCownerId(int cownerId) {
            CownerId = cownerId;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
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

        public int getOwnerId() {
            return OwnerId;
        }

        public void setOwnerId(int OwnerId) {
            this.OwnerId = OwnerId;
        }

        public String getPositionId() {
            return PositionId;
        }

        public void setPositionId(String PositionId) {
            this.PositionId = PositionId;
        }

        public int getIdentityType() {
            return IdentityType;
        }

        public void setIdentityType(int IdentityType) {
            this.IdentityType = IdentityType;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(String RecordTime) {
            this.RecordTime = RecordTime;
        }

        public boolean isPass() {
            return IsPass;
        }

        public void setPass(boolean pass) {
            IsPass = pass;
        }

        public String getSynTime() {
            return SynTime;
        }

        public void setSynTime(String SynTime) {
            this.SynTime = SynTime;
        }

        public Object getLikeValue() {
            return likeValue;
        }

        public void setLikeValue(Object likeValue) {
            this.likeValue = likeValue;
        }

        public Object getFaceUrl() {
            return faceUrl;
        }

        public void setFaceUrl(Object faceUrl) {
            this.faceUrl = faceUrl;
        }

        /**
         * Equipmentuid (Object) and EquipmentId (String) are separate fields; setting one does not
         * affect the other.
         */
        public Object getEquipmentuid() {
            return Equipmentuid;
        }

        public void setEquipmentuid(Object equipmentuid) {
            Equipmentuid = equipmentuid;
        }

        public String getEquipmentId() {
            return EquipmentId;
        }

        public void setEquipmentId(String equipmentId) {
            EquipmentId = equipmentId;
        }

        public String getEquipentUserId() {
            return EquipentUserId;
        }

        public void setEquipentUserId(String equipentUserId) {
            EquipentUserId = equipentUserId;
        }

        public Object getTowardType() {
            return TowardType;
        }

        public void setTowardType(Object towardType) {
            TowardType = towardType;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
