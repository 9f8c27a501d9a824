/*
 * Holds one work task as plain text and int fields: merchant, company and Xiaoqu names, user
 * names, task content, state and type codes with text counterparts, times and a remark. Getters
 * return fields as stored and setters overwrite them with no checks, and unlike the visitor beans
 * this class does not implement Serializable.
 */
package com.calnenex.Property.model.bean;

public class WorkTaskEntiy {

    private String MerchantName;
    private String CompanyName;
    private String XiaoquName;
    private String WorkUserName;
    private String CreateUserName;
    /**
     * States and TypeName are text fields kept apart from the int State and Type; setting one form
     * never changes the other, so setState(2) leaves getStates returning whatever text was last
     * set, or null.
     */
    private String States;
    private String TypeName;
    /**
     * FinishTimes and FinishTime are two separate strings with no conversion between them, so each
     * must be set on its own.
     */
    private String FinishTimes;
    private String TaskId;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    private String Content;
    /**
     * The worker id field and its accessors are spelled WorkUsrId, without an e, so callers must
     * use that exact spelling.
     */
    private int WorkUsrId;
    private int CreateUserId;
    /**
     * Times are stored as raw strings; no format is checked and no ordering between CreateTime and
     * FinishTime is enforced.
     */
    private String CreateTime;
    private int State;
    private int Type;
    private String BusinessId;
    private String FinishTime;
    private String Remark;

    public String getMerchantName() {
        return MerchantName;
    }

    /**
     * Parameters share the field names, so this. is needed; without it the field would stay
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

    public String getWorkUserName() {
        return WorkUserName;
    }

    public void setWorkUserName(String WorkUserName) {
        this.WorkUserName = WorkUserName;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String States) {
        this.States = States;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }

    public String getFinishTimes() {
        return FinishTimes;
    }

    public void setFinishTimes(String FinishTimes) {
        this.FinishTimes = FinishTimes;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String TaskId) {
        this.TaskId = TaskId;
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

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public int getWorkUsrId() {
        return WorkUsrId;
    }

    public void setWorkUsrId(int WorkUsrId) {
        this.WorkUsrId = WorkUsrId;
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

    public int getState() {
        return State;
    }

    /**
     * Stores any int, including values outside the codes callers expect, since there is no range
     * check.
     */
    public void setState(int State) {
        this.State = State;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(String BusinessId) {
        this.BusinessId = BusinessId;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String FinishTime) {
        this.FinishTime = FinishTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
}
