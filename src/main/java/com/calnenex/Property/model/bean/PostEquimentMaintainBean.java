/*
 * Carries one equipment maintenance submission as a plain mutable object: each field has a getter
 * and setter that read or write it directly, with no checks, conversion or shared state, so
 * callers may set fields in any order. Money, hour and date values are kept as text, a few
 * identifiers as int, and attached pictures as a list of UploadImageBean. Most field names are
 * capitalized to match the keys in the block comment below, but token is lowercase, and any mapper
 * that reads fields by name depends on that exact spelling.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class PostEquimentMaintainBean {

    /**
     * MaintainDate : 2019-05-15
     * Content : 名称：
     * 生产日期：
     * 到达时间：
     * 开工时间：
     * 完工时间：
     * 修复位置：
     * 故障原因
     * 备注：
     * MaintainUser :
     * Fee : 100
     * Hours : 100.5
     * BreakDetail : 故障明细
     * HandleContent : 故障处理情况
     * Id : 运维计划ID fc7d6d1c-2f4f-ef50-f740-abee22a58a88
     * KeepUser : [{"Id":1,"Name":"张三"}]
     * KeepContent : 维保操作
     * KeepInfo : 维保内容
     * KeepHours : 5
     * KeepFee : 100
     * StartDate : 2019-05-01
     * EndDate : 2019-06-01
     *
     * PlanKeepContent 运维规范ID
     * PlanKeepFee 计划维护费用
     * PlanStartTime 计划开始时间
     * PlanEndTime 计划结束时间
     * MaintainDate 实际维护时间
     * KeepHours 实际工作时长
     *
     * OutUnitName :
     * OutUserName :
     * OutMobile :
     * IsOutUnit :
     * XiaoquId : 1
     * EquipmentId : 设备Id(GUID) 8a9c9055-8d19-ec78-e940-736372f83111
     * DraftUserId : 维保工程师ID
     * KeepStandard : 维保标准ID
     * LevelId : 优先级ID 1， 2， 3
     * Token :
     * DraftTime:对比时间段大小为秒
     *
     *  "Files": [
     {
     "Address": "/Files/139956/2019-08-17/8a9c9055-8d19-ec78-e940-736372f83111.jpg"
     }
     ]
     */



    private String MaintainDate;
    /**
     * Holds the whole multi-line form as one string. The block comment's example puts labelled
     * lines for name, production date, arrival, start and finish times, repair location, fault
     * cause and remarks inside it, and nothing here splits or checks those lines.
     */
    private String Content;
    private String MaintainUser;         //人员数组逗号切割
    /**
     * Fee and Hours stay as text, so a value like "100.5" is stored exactly as typed and
     * non-numeric text is accepted too; whoever needs a number must parse it.
     */
    private String Fee;
    private String Hours;
    private String BreakDetail;
    private String HandleContent;
    private String Id;
    private String KeepUser;               //人员Id
    private String KeepContent;
    private String KeepInfo;
    /**
     * KeepHours and KeepFee follow the same text convention as Fee and Hours, for example "5" and
     * "100" in the block comment.
     */
    private String KeepHours;
    private String KeepFee;
    private String StartDate;
    private String EndDate;
    private String OutUnitName;
    private String OutUserName;
    private String OutMobile;
    /**
     * Its accessors are isOutUnit and setOutUnit, so by JavaBeans naming the property is outUnit
     * while the field is IsOutUnit. A property-based mapper and a field-based mapper would
     * therefore use different key names.
     */
    private boolean IsOutUnit;
    /**
     * As a primitive int, XiaoquId reads 0 until set and can never be null, so an unset value
     * shows up only as 0.
     */
    private int XiaoquId;
    private String EquipmentId;
    private int DraftUserId;
    private String PlanKeepContent;
    private String KeepStandard;
    /**
     * Also an int that defaults to 0, which lies outside the 1, 2 and 3 listed for it in the block
     * comment, so an unset priority is visible as 0.
     */
    private int LevelId;
    /**
     * Planned start and end times are free text. Nothing here compares them, so their order and
     * format are left to the code that fills them.
     */
    private String PlanStartTime;
    private String PlanEndTime;
    private String PlanKeepFee;
    private String DraftTime;
    private String DoUser;
    private String DutyUser;
    private String CheckUser;
    private String CheckOpinion;
    /**
     * Null until setFiles is called, so readers must handle a missing list as well as an empty
     * one.
     */
    private List<UploadImageBean> Files;
    /**
     * Lowercase unlike the other fields, so by-name mappings see token rather than the Token key
     * shown in the block comment.
     */
    private String token;

    public String getMaintainDate() {
        return MaintainDate;
    }

    public void setMaintainDate(String maintainDate) {
        MaintainDate = maintainDate;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getMaintainUser() {
        return MaintainUser;
    }

    public void setMaintainUser(String maintainUser) {
        MaintainUser = maintainUser;
    }

    public String getFee() {
        return Fee;
    }

    public void setFee(String fee) {
        Fee = fee;
    }

    public String getHours() {
        return Hours;
    }

    public void setHours(String hours) {
        Hours = hours;
    }

    public String getBreakDetail() {
        return BreakDetail;
    }

    public void setBreakDetail(String breakDetail) {
        BreakDetail = breakDetail;
    }

    public String getHandleContent() {
        return HandleContent;
    }

    public void setHandleContent(String handleContent) {
        HandleContent = handleContent;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getKeepUser() {
        return KeepUser;
    }

    public void setKeepUser(String keepUser) {
        KeepUser = keepUser;
    }

    public String getKeepContent() {
        return KeepContent;
    }

    public void setKeepContent(String keepContent) {
        KeepContent = keepContent;
    }

    public String getKeepInfo() {
        return KeepInfo;
    }

    public void setKeepInfo(String keepInfo) {
        KeepInfo = keepInfo;
    }

    public String getKeepHours() {
        return KeepHours;
    }

    public void setKeepHours(String keepHours) {
        KeepHours = keepHours;
    }

    public String getKeepFee() {
        return KeepFee;
    }

    public void setKeepFee(String keepFee) {
        KeepFee = keepFee;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getOutUnitName() {
        return OutUnitName;
    }

    public void setOutUnitName(String outUnitName) {
        OutUnitName = outUnitName;
    }

    public String getOutUserName() {
        return OutUserName;
    }

    public void setOutUserName(String outUserName) {
        OutUserName = outUserName;
    }

    public String getOutMobile() {
        return OutMobile;
    }

    public void setOutMobile(String outMobile) {
        OutMobile = outMobile;
    }

    public boolean isOutUnit() {
        return IsOutUnit;
    }

    public void setOutUnit(boolean outUnit) {
        IsOutUnit = outUnit;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int xiaoquId) {
        XiaoquId = xiaoquId;
    }

    public String getEquipmentId() {
        return EquipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        EquipmentId = equipmentId;
    }

    public int getDraftUserId() {
        return DraftUserId;
    }

    public void setDraftUserId(int draftUserId) {
        DraftUserId = draftUserId;
    }

    public String getPlanKeepContent() {
        return PlanKeepContent;
    }

    public void setPlanKeepContent(String planKeepContent) {
        PlanKeepContent = planKeepContent;
    }

    public String getKeepStandard() {
        return KeepStandard;
    }

    public void setKeepStandard(String keepStandard) {
        KeepStandard = keepStandard;
    }

    public int getLevelId() {
        return LevelId;
    }

    public void setLevelId(int levelId) {
        LevelId = levelId;
    }

    public String getPlanStartTime() {
        return PlanStartTime;
    }

    public void setPlanStartTime(String planStartTime) {
        PlanStartTime = planStartTime;
    }

    public String getPlanEndTime() {
        return PlanEndTime;
    }

    public void setPlanEndTime(String planEndTime) {
        PlanEndTime = planEndTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlanKeepFee() {
        return PlanKeepFee;
    }

    public void setPlanKeepFee(String planKeepFee) {
        PlanKeepFee = planKeepFee;
    }

    public String getDraftTime() {
        return DraftTime;
    }

    public void setDraftTime(String draftTime) {
        DraftTime = draftTime;
    }

    public String getDoUser() {
        return DoUser;
    }

    public void setDoUser(String doUser) {
        DoUser = doUser;
    }

    public String getDutyUser() {
        return DutyUser;
    }

    public void setDutyUser(String dutyUser) {
        DutyUser = dutyUser;
    }

    public String getCheckUser() {
        return CheckUser;
    }

    public void setCheckUser(String checkUser) {
        CheckUser = checkUser;
    }

    public String getCheckOpinion() {
        return CheckOpinion;
    }

    public void setCheckOpinion(String checkOpinion) {
        CheckOpinion = checkOpinion;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's Files.
     */
    public List<UploadImageBean> getFiles() {
        return Files;
    }

    /**
     * Keeps a reference to the caller's list, so later changes the caller makes to that list are
     * seen here too.
     */
    public void setFiles(List<UploadImageBean> files) {
        Files = files;
    }
}
