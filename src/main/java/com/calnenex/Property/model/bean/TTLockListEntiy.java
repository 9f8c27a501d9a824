/*
 * Wraps a total count and a list of lock summaries. Each ListBean holds ids, lock strings, a group
 * id and name, and paired rssi and update-date fields in numeric and string form. All accessors
 * read or write one field directly, and both classes are Serializable so a list and its entries
 * serialize together.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class TTLockListEntiy implements Serializable {

    /**
     * Independent of List.size(): nothing sets one from the other, so a count of 57 may arrive
     * with 10 entries.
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
     * Returns the stored list reference, null until setList is called. Changes made through it
     * reach this object.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Must keep implementing Serializable, since writing the outer object writes each entry and a
     * non-serializable entry throws NotSerializableException.
     */
    public static class ListBean implements Serializable {

        private String Id;
        private String PropertyId;

        private String lockId;
        private String lockName;
        private String lockAlias;
        private String lockMac;
        /**
         * An int with no range check; any value passed is kept.
         */
        private int electricQuantity;
        private String featureValue;
        private int hasGateway;
        private String lockData;

        /**
         * groupId defaults to 0 and groupName to null, and setting one does not fill the other.
         */
        private int groupId;
        private String groupName;



        private long date;
        /**
         * rssi and rssis, and updateDate and updateDates, are separate fields, a number beside a
         * String. No accessor converts between them, so setting rssi to -60 leaves rssis null.
         */
        private String rssis;
        private String updateDates;
        private long updateDate;
        private int rssi;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPropertyId() {
            return PropertyId;
        }

        public void setPropertyId(String PropertyId) {
            this.PropertyId = PropertyId;
        }

        public String getLockId() {
            return lockId;
        }

        public void setLockId(String lockId) {
            this.lockId = lockId;
        }

        public String getLockName() {
            return lockName;
        }

        public void setLockName(String lockName) {
            this.lockName = lockName;
        }

        public String getLockAlias() {
            return lockAlias;
        }

        public void setLockAlias(String lockAlias) {
            this.lockAlias = lockAlias;
        }

        public String getLockMac() {
            return lockMac;
        }

        public void setLockMac(String lockMac) {
            this.lockMac = lockMac;
        }

        public int getElectricQuantity() {
            return electricQuantity;
        }

        public void setElectricQuantity(int electricQuantity) {
            this.electricQuantity = electricQuantity;
        }

        public String getFeatureValue() {
            return featureValue;
        }

        public void setFeatureValue(String featureValue) {
            this.featureValue = featureValue;
        }

        public int getHasGateway() {
            return hasGateway;
        }

        public void setHasGateway(int hasGateway) {
            this.hasGateway = hasGateway;
        }

        public String getLockData() {
            return lockData;
        }

        public void setLockData(String lockData) {
            this.lockData = lockData;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public String getRssis() {
            return rssis;
        }

        public void setRssis(String rssis) {
            this.rssis = rssis;
        }

        public String getUpdateDates() {
            return updateDates;
        }

        public void setUpdateDates(String updateDates) {
            this.updateDates = updateDates;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(long updateDate) {
            this.updateDate = updateDate;
        }

        public int getRssi() {
            return rssi;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }
    }
}
