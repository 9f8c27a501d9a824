/*
 * Holds a page of lock password records: a TotalCount and a list of ListBean entries whose fields
 * largely mirror the fingerprint records, plus a Password string. The accessors only store and
 * return values. Nothing here checks the time range, the password text, or the link between
 * TotalCount and the list size.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class LockPwdEntiy implements Serializable {

    /**
     * Defaults to 0 and is not updated when the list changes.
     */
    private int TotalCount;
    /**
     * Shares its name with the java.util.List type. Field and type names live in separate
     * namespaces, so getList returns this field.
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
     * Stores the given reference directly, so the caller and this bean share one list.
     */
    public void setList(List<ListBean> list) {
        List = list;
    }

    /**
     * Static nested class that can be created without an outer instance. Its Serializable marker
     * lets it travel with the outer object.
     */
    public static class ListBean implements Serializable {

        private int Id;
        private String IdentityVal;
        private String StartTime;
        private String EndTime;
        private String Name;
        private String IdCardNumber;
        private String Mobile;
        /**
         * Held as a plain String field that is not transient, so it is included whenever a record
         * is serialized.
         */
        private String Password;
        private int UserType;
        private String UserTypeName;
        private String CompanyName;
        private String OrgName;
        private String Remark;
        /**
         * XiaoquId is a String here but an int in LockOwnerBean, so matching records across the
         * two needs a conversion.
         */
        private String XiaoquId;
        /**
         * TimeType and TimeTypes are independent, and setting one leaves the other as it was.
         */
        private int TimeType;
        private String TimeTypes;
        private String Uid;
        private int OwnerId;
        private String EquipmentId;

        public String getEquipmentId() {
            return EquipmentId;
        }

        public void setEquipmentId(String equipmentId) {
            EquipmentId = equipmentId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        /**
         * Declared among the methods rather than with the other fields. Its position does not
         * affect access, and it starts false until setInvalid(true) is called.
         */
        private boolean invalid;

        public boolean isInvalid() {
            return invalid;
        }

        public void setInvalid(boolean invalid) {
            this.invalid = invalid;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String password) {
            Password = password;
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
    }
}
