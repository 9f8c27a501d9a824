/*
 * Holds a total count and a list of nested ListBean check records. Each record carries int ids,
 * raw string times and texts, and a list of UploadImageBean entries, all exposed through accessors
 * that only store and return. Several values come in pairs, such as CheckResult with CheckResults
 * and CheckTime with CheckTimes, and the code keeps no link between the members of a pair. Both
 * classes implement Serializable, so the entries in Files must be serializable too for a whole
 * result to go through Java serialization.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class GreenCheckEntiy implements Serializable{

    /**
     * Not tied to the list size: setList leaves it unchanged, so it reads 0 on a new object until
     * setTotalCount is called.
     */
    private int TotalCount;
    /**
     * Named like its type; Java resolves List<ListBean> as java.util.List by context.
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

        /**
         * Id here is an int, so an unset record reads 0. GreenCheckInfoEntiy keeps the same value
         * as an Integer, which reads null instead.
         */
        private int Id;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String MerchantName;
        private String  CompanyName;
        private String XiaoquName;
        /**
         * DutyAreaId is a String while the other ids are ints, so it reads null rather than 0 when
         * unset.
         */
        private String DutyAreaId;
        private int DutyUserId;
        private int CheckUserId;
        private String CheckTime;
        private String CheckContent;
        /**
         * CheckResult is an int and CheckResults a String. Setting one does not change the other,
         * so a caller updating the result must set both if both are shown.
         */
        private int CheckResult;
        private String Remark;
        private int CreateUserId;
        private String CreateTime;
        private String DutyAreaName;
        private String CheckUserName;
        private String DutyUserName;
        private String CheckResults;
        /**
         * Stored independently of CheckTime; neither is parsed or compared with the other.
         */
        private String CheckTimes;
        /**
         * Null until setFiles is called. The getter returns this same list reference, so adding to
         * it changes the record.
         */
        private List<UploadImageBean> Files;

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

        public String getDutyUserName() {
            return DutyUserName;
        }

        public void setDutyUserName(String dutyUserName) {
            DutyUserName = dutyUserName;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public void setCheckUserName(String checkUserName) {
            CheckUserName = checkUserName;
        }

        public String getDutyAreaName() {
            return DutyAreaName;
        }

        public void setDutyAreaName(String dutyAreaName) {
            DutyAreaName = dutyAreaName;
        }

        public String getCheckResults() {
            return CheckResults;
        }

        public void setCheckResults(String checkResults) {
            CheckResults = checkResults;
        }

        public String getCheckTimes() {
            return CheckTimes;
        }

        public void setCheckTimes(String checkTimes) {
            CheckTimes = checkTimes;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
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

        public String getDutyAreaId() {
            return DutyAreaId;
        }

        public void setDutyAreaId(String dutyAreaId) {
            DutyAreaId = dutyAreaId;
        }

        public int getDutyUserId() {
            return DutyUserId;
        }

        public void setDutyUserId(int dutyUserId) {
            DutyUserId = dutyUserId;
        }

        public int getCheckUserId() {
            return CheckUserId;
        }

        public void setCheckUserId(int checkUserId) {
            CheckUserId = checkUserId;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public void setCheckTime(String checkTime) {
            CheckTime = checkTime;
        }

        public String getCheckContent() {
            return CheckContent;
        }

        public void setCheckContent(String checkContent) {
            CheckContent = checkContent;
        }

        public int getCheckResult() {
            return CheckResult;
        }

        public void setCheckResult(int checkResult) {
            CheckResult = checkResult;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int createUserId) {
            CreateUserId = createUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public List<UploadImageBean> getFiles() {
            return Files;
        }

        public void setFiles(List<UploadImageBean> files) {
            Files = files;
        }
    }
}
