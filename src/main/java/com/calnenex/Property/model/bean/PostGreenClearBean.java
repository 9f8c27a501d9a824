/*
 * Plain data holder for one request: each private field has a getter and setter that store or
 * return the value exactly as given, with no checks, trimming, defaults or copies. Whatever a
 * screen puts in, including null, is what is later serialized, so any validation belongs in the
 * screen that fills it.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * Request body shared by the greening and cleaning screens: greening events (EventName), cleaning
 * records (Name) and the greening/cleaning checks (Check* fields). Each screen sets only the fields
 * of its own form, and unset fields stay null and are left out of the JSON. An empty Id creates a
 * new record; a record's Id updates it. Every value is sent as text, as the forms hold them.
 */
public class PostGreenClearBean {

    /**
     * The setter does not normalise this value, so the choice between creating and updating rests
     * on exactly the text the screen passes in; keep a loaded record's Id when editing it.
     */
    private String Id;
    private String XiaoquId;
    private String EventName;
    private String Name;
    private String Type;
    private String DutyAreaId;
    private String DutyUserId;
    /**
     * StartDate and EndDate take any text; nothing here checks their format or that the end does
     * not come before the start.
     */
    private String StartDate;
    private String EndDate;
    private String Content;
    /**
     * State, like the other codes here, is free text; no allowed values are enforced in this
     * class.
     */
    private String State;
    private String CheckUserId;
    private String CheckTime;
    private String CheckContent;
    private String CheckResult;
    private String Remark;
    /**
     * The setter keeps the caller's list object itself, so changes made to that list afterwards
     * also show up here.
     */
    private List<UploadImageBean> Files;
    /**
     * The session token travels in the request body, as it does in the other Post beans of this
     * package.
     */
    private String token;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(String XiaoquId) {
        this.XiaoquId = XiaoquId;
    }

    public String getEventName() {
        return EventName;
    }

    public void setEventName(String EventName) {
        this.EventName = EventName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getDutyAreaId() {
        return DutyAreaId;
    }

    public void setDutyAreaId(String DutyAreaId) {
        this.DutyAreaId = DutyAreaId;
    }

    public String getDutyUserId() {
        return DutyUserId;
    }

    public void setDutyUserId(String DutyUserId) {
        this.DutyUserId = DutyUserId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getCheckUserId() {
        return CheckUserId;
    }

    public void setCheckUserId(String CheckUserId) {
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

    public String getCheckResult() {
        return CheckResult;
    }

    public void setCheckResult(String CheckResult) {
        this.CheckResult = CheckResult;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * Returns the stored list itself, or null if setFiles was never called.
     */
    public List<UploadImageBean> getFiles() {
        return Files;
    }

    public void setFiles(List<UploadImageBean> Files) {
        this.Files = Files;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
