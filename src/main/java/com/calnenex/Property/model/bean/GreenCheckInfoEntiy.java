/*
 * Holds a single check record with most of the values of the nested record in GreenCheckEntiy, but
 * without the merchant, company and XiaoquName strings. Its numeric ids and result are held as
 * Integer, so each can be null when never set. Accessors only store and return; nothing is
 * computed or validated. Unlike GreenCheckEntiy, it does not implement Serializable.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class GreenCheckInfoEntiy {

    /**
     * Display strings such as DutyUserName and CheckResults are kept apart from the ids and the
     * numeric result, and nothing fills one from another.
     */
    private String DutyUserName;
    private String CheckUserName;
    private String DutyAreaName;
    private String CheckResults;
    private String CheckTimes;

    public String getDutyUserName() {
        return DutyUserName;
    }

    public void setDutyUserName(String dutyUserName) {
        DutyUserName = dutyUserName;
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

    /**
     * These Integer fields start null. Code that unboxes a getter result into an int, for example
     * int id = getId(), throws NullPointerException when the value was never set.
     */
    private Integer Id;
    private Integer MerchantId;
    private Integer CompanyId;
    private Integer XiaoquId;
    private String DutyAreaId;
    private Integer DutyUserId;
    private Integer CheckUserId;
    private String CheckTime;
    private String CheckContent;
    /**
     * Holds the result as an Integer, while CheckResults holds text; the two are set separately.
     */
    private Integer CheckResult;
    private String Remark;
    private Integer CreateUserId;
    private String CreateTime;
    /**
     * Has no access modifier, so other classes in the same package can read or replace it directly
     * without going through setFiles.
     */
    List<UploadImageBean> Files;

    /**
     * Returns the stored reference, not a copy, so callers that add images to it change this
     * object.
     */
    public List<UploadImageBean> getFiles() {
        return Files;
    }

    public void setFiles(List<UploadImageBean> files) {
        Files = files;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer Id) {
        this.Id = Id;
    }

    public Integer getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(Integer MerchantId) {
        this.MerchantId = MerchantId;
    }

    public Integer getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(Integer CompanyId) {
        this.CompanyId = CompanyId;
    }

    public Integer getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(Integer XiaoquId) {
        this.XiaoquId = XiaoquId;
    }

    public String getDutyAreaId() {
        return DutyAreaId;
    }

    public void setDutyAreaId(String DutyAreaId) {
        this.DutyAreaId = DutyAreaId;
    }

    public Integer getDutyUserId() {
        return DutyUserId;
    }

    public void setDutyUserId(Integer DutyUserId) {
        this.DutyUserId = DutyUserId;
    }

    public Integer getCheckUserId() {
        return CheckUserId;
    }

    public void setCheckUserId(Integer CheckUserId) {
        this.CheckUserId = CheckUserId;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String CheckTime) {
        this.CheckTime = CheckTime;
    }

    public String getCheckContent() {
        return CheckContent;
    }

    public void setCheckContent(String CheckContent) {
        this.CheckContent = CheckContent;
    }

    public Integer getCheckResult() {
        return CheckResult;
    }

    public void setCheckResult(Integer CheckResult) {
        this.CheckResult = CheckResult;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public Integer getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(Integer CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
