/*
 * Carries a page of fingerprint-linked lock records as a TotalCount plus a list of nested ListBean
 * entries, with the same outer shape as the other result beans in this package. Every method is a
 * direct getter or setter: nothing validates, derives or copies values. A record therefore holds
 * exactly what was last assigned, and unset fields keep the Java defaults of 0, false or null.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class LockFingerprintEntiy implements Serializable {

    /**
     * Independent of the list length; it is whatever setTotalCount last stored, or 0.
     */
    private int TotalCount;
    /**
     * Named like the java.util.List type. Java resolves the field and the type separately, so the
     * accessors compile and return or assign this field.
     */
    private List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public List<ListBean> getList() {
        return List;
    }

    /**
     * The lowercase parameter list differs from the field List, so the assignment writes the
     * field. The reference is stored as passed, not copied.
     */
    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * Static nested class whose instances need no outer object. It implements Serializable so
     * lists of it can be serialized with the outer class.
     */
    public static class ListBean implements Serializable {

        /**
         * Id is an int, while XiaoquId below is a String. Matching a record against an int
         * XiaoquId, as held in LockOwnerBean, needs a conversion.
         */
        private int Id;
        private String IdentityVal;
        /**
         * StartTime and EndTime are plain strings. No code parses them or checks that the start
         * comes before the end.
         */
        private String StartTime;
        private String EndTime;
        private String Remark;
        private String XiaoquId;
        /**
         * TimeType (int) and TimeTypes (String) are set through separate setters, and neither is
         * derived from the other.
         */
        private int TimeType;
        private String TimeTypes;
        private String Uid;
        private int OwnerId;
        private String Name;
        private String IdCardNumber;
        private String Mobile;
        private int UserType;
        private String UserTypeName;
        private String CompanyName;
        private String OrgName;
        private String EquipmentId;
        /**
         * fingerprintId and invalid are lowercase, unlike the other fields. Their accessors,
         * getFingerprintId and isInvalid, still follow the standard bean getter pattern.
         */
        private String fingerprintId;
        /**
         * Starts false and only changes through setInvalid.
         */
        private boolean invalid;

        public String getEquipmentId() {
            return EquipmentId;
        }

        public void setEquipmentId(String equipmentId) {
            EquipmentId = equipmentId;
        }

        public boolean isInvalid() {
            return invalid;
        }

        public void setInvalid(boolean invalid) {
            this.invalid = invalid;
        }

        public String getFingerprintId() {
            return fingerprintId;
        }

        public void setFingerprintId(String fingerprintId) {
            this.fingerprintId = fingerprintId;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getIdentityVal() {
            return IdentityVal;
        }

        public void setIdentityVal(String identityVal) {
            IdentityVal = identityVal;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getXiaoquId() {
            return XiaoquId;
        }

        public void setXiaoquId(String xiaoquId) {
            XiaoquId = xiaoquId;
        }

        public int getTimeType() {
            return TimeType;
        }

        public void setTimeType(int timeType) {
            TimeType = timeType;
        }

        public String getTimeTypes() {
            return TimeTypes;
        }

        public void setTimeTypes(String timeTypes) {
            TimeTypes = timeTypes;
        }

        public String getUid() {
            return Uid;
        }

        public void setUid(String uid) {
            Uid = uid;
        }

        public int getOwnerId() {
            return OwnerId;
        }

        public void setOwnerId(int ownerId) {
            OwnerId = ownerId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getIdCardNumber() {
            return IdCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            IdCardNumber = idCardNumber;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String mobile) {
            Mobile = mobile;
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

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String orgName) {
            OrgName = orgName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }
    }
}
