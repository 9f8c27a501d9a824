/*
 * Holds one page of maintenance-style results as a count plus a list of records, where each record
 * is a flat set of values exposed through getters and setters. Both the outer class and its nested
 * ListBean implement Serializable, so a whole result can go through Java serialization as long as
 * every object reachable from it is also serializable. No method computes or checks anything. Each
 * setter stores its argument as given and each getter returns the stored value, so keeping related
 * fields consistent is left to callers.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * TotalCount and List are set separately, and nothing ties TotalCount to the list size. A caller
 * can therefore hold a total of 40 alongside a list of 10 entries.
 */
public class KeepUpEntiy implements Serializable {

    /**
     * Starts at 0 until setTotalCount is called.
     */
    private int TotalCount;
    /**
     * The field shares its name with the java.util.List type. Java keeps field names and type
     * names in separate namespaces, so in getList the return type is the interface and the
     * returned expression is this field. It is null until setList is called.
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

    /**
     * Stores the caller's list reference itself, so later adds or removals on that list show
     * through getList.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Static nested class, so instances need no enclosing KeepUpEntiy and can be built on their
     * own. Its Serializable marker lets a list of these go through serialization together with the
     * outer object.
     */
    public static class ListBean implements Serializable {

        /**
         * The numeric ids are ints and default to 0 when not set. Id further down is a String
         * instead.
         */
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String EquipmentId;
        /**
         * PlanStartTime and PlanStartTimes, like PlanEndTime and PlanEndTimes, are separate fields
         * with separate accessors. Nothing here derives one from the other, so setting one leaves
         * its partner unchanged.
         */
        private String PlanStartTime;
        private String PlanEndTime;
        private String PlanStartTimes;
        private String PlanEndTimes;
        private String DraftUserName;
        /**
         * DraftTimes and DraftTime are likewise independent strings, and neither is parsed or
         * formatted by this class.
         */
        private String DraftTimes;
        /**
         * Held as a double and defaults to 0.0. Binary floating point stores decimal amounts such
         * as 0.1 only approximately, so sums of these values can drift in the last digits.
         */
        private double PlanKeepFee;
        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        private String EquipmentName;
        /**
         * States is a String, while State further down is an int. They are written through
         * different setters and are never synchronized here.
         */
        private String States;
        private String Id;
        private String PlanKeepContent;
        private int DraftUserId;
        private String DraftTime;
        private String KeepStandard;
        private int LevelId;
        private String LevelName;
        private String DoUser;
        private String DutyUser;
        private String CheckUser;
        /**
         * CheckDates and CheckDate, like AcceptDates/AcceptDate, StartDates/StartDate and
         * EndDates/EndDate, are independent strings with no conversion or comparison between them.
         */
        private String CheckDates;
        private String CheckDate;
        private String AcceptDates;
        private String AcceptUser;
        private String AcceptDate;
        private String EndDates;
        /**
         * One field backs two accessor pairs: isOutUnit/setOutUnit and isIsOutUnit/setIsOutUnit. A
         * write through either pair is seen by both getters. It defaults to false.
         */
        private boolean IsOutUnit;
        private String OutUnitName;
        private String OutUserName;
        private String OutMobile;
        private String StartDates;
        private int State;
        private int CreateUserId;
        private String CreateTime;
        private String AcceptOpinion;
        private String StartDate;
        private String EndDate;
        private String KeepUser;
        private String KeepContent;
        /**
         * KeepFee and KeepHours are doubles that default to 0.0, with no range check, so negative
         * values are stored as given.
         */
        private double KeepFee;
        private double KeepHours;
        /**
         * Typed as Object, so any value can be stored. Code reading it through getKeepInfo must
         * cast to use it. Serialization fails at runtime with NotSerializableException if the
         * stored object is not serializable.
         */
        private Object KeepInfo;
        private String CheckOpinion;

        /**
         * Lowercase field read through isIscheck and written through setIscheck. It starts false.
         */
        private boolean ischeck;
        /**
         * Files and FilesFinish have package-private access rather than private. Other classes in
         * com.calnenex.Property.model.bean can therefore read and assign them directly, without
         * the accessors.
         */
        List<UploadImageBean> Files;
        List<UploadImageBean> FilesFinish;

        public boolean isOutUnit() {
            return IsOutUnit;
        }

        /**
         * The parameter name outUnit differs from the field name, so the bare assignment writes
         * the field without needing this.
         */
        public void setOutUnit(boolean outUnit) {
            IsOutUnit = outUnit;
        }

        public List<UploadImageBean> getFiles() {
            return Files;
        }

        /**
         * Keeps the passed list reference. Null is accepted and is then returned by getFiles.
         */
        public void setFiles(List<UploadImageBean> files) {
            Files = files;
        }

        public List<UploadImageBean> getFilesFinish() {
            return FilesFinish;
        }

        /**
         * Same as setFiles: the reference is stored as given, so FilesFinish and the caller's list
         * are the same object afterwards.
         */
        public void setFilesFinish(List<UploadImageBean> filesFinish) {
            FilesFinish = filesFinish;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public String getMerchantName() {
            return MerchantName;
        }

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

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String EquipmentName) {
            this.EquipmentName = EquipmentName;
        }

        public String getLevelName() {
            return LevelName;
        }

        public void setLevelName(String LevelName) {
            this.LevelName = LevelName;
        }

        public String getPlanStartTimes() {
            return PlanStartTimes;
        }

        public void setPlanStartTimes(String PlanStartTimes) {
            this.PlanStartTimes = PlanStartTimes;
        }

        public String getPlanEndTimes() {
            return PlanEndTimes;
        }

        public void setPlanEndTimes(String PlanEndTimes) {
            this.PlanEndTimes = PlanEndTimes;
        }

        public String getDraftTimes() {
            return DraftTimes;
        }

        public void setDraftTimes(String DraftTimes) {
            this.DraftTimes = DraftTimes;
        }

        public String getCheckDates() {
            return CheckDates;
        }

        public void setCheckDates(String CheckDates) {
            this.CheckDates = CheckDates;
        }

        public String getAcceptDates() {
            return AcceptDates;
        }

        public void setAcceptDates(String AcceptDates) {
            this.AcceptDates = AcceptDates;
        }

        public String getStartDates() {
            return StartDates;
        }

        public void setStartDates(String StartDates) {
            this.StartDates = StartDates;
        }

        public String getEndDates() {
            return EndDates;
        }

        public void setEndDates(String EndDates) {
            this.EndDates = EndDates;
        }

        public String getDraftUserName() {
            return DraftUserName;
        }

        public void setDraftUserName(String DraftUserName) {
            this.DraftUserName = DraftUserName;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String States) {
            this.States = States;
        }

        /**
         * Returns the String id of this record, unlike the int Id in the lock beans.
         */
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

        public String getEquipmentId() {
            return EquipmentId;
        }

        public void setEquipmentId(String EquipmentId) {
            this.EquipmentId = EquipmentId;
        }

        public String getPlanStartTime() {
            return PlanStartTime;
        }

        public void setPlanStartTime(String PlanStartTime) {
            this.PlanStartTime = PlanStartTime;
        }

        public String getPlanEndTime() {
            return PlanEndTime;
        }

        public void setPlanEndTime(String PlanEndTime) {
            this.PlanEndTime = PlanEndTime;
        }

        public int getDraftUserId() {
            return DraftUserId;
        }

        public void setDraftUserId(int DraftUserId) {
            this.DraftUserId = DraftUserId;
        }

        public double getPlanKeepFee() {
            return PlanKeepFee;
        }

        public void setPlanKeepFee(double PlanKeepFee) {
            this.PlanKeepFee = PlanKeepFee;
        }

        public String getDraftTime() {
            return DraftTime;
        }

        public void setDraftTime(String DraftTime) {
            this.DraftTime = DraftTime;
        }

        public String getPlanKeepContent() {
            return PlanKeepContent;
        }

        public void setPlanKeepContent(String PlanKeepContent) {
            this.PlanKeepContent = PlanKeepContent;
        }

        public String getKeepStandard() {
            return KeepStandard;
        }

        public void setKeepStandard(String KeepStandard) {
            this.KeepStandard = KeepStandard;
        }

        public int getLevelId() {
            return LevelId;
        }

        public void setLevelId(int LevelId) {
            this.LevelId = LevelId;
        }

        public String getDoUser() {
            return DoUser;
        }

        public void setDoUser(String DoUser) {
            this.DoUser = DoUser;
        }

        public String getDutyUser() {
            return DutyUser;
        }

        public void setDutyUser(String DutyUser) {
            this.DutyUser = DutyUser;
        }

        public String getCheckUser() {
            return CheckUser;
        }

        public void setCheckUser(String CheckUser) {
            this.CheckUser = CheckUser;
        }

        public String getCheckDate() {
            return CheckDate;
        }

        public void setCheckDate(String CheckDate) {
            this.CheckDate = CheckDate;
        }

        public String getCheckOpinion() {
            return CheckOpinion;
        }

        /**
         * The parameter checkOpinion differs in case from the field, so the assignment targets
         * CheckOpinion directly.
         */
        public void setCheckOpinion(String checkOpinion) {
            CheckOpinion = checkOpinion;
        }

        public String getKeepUser() {
            return KeepUser;
        }

        public void setKeepUser(String KeepUser) {
            this.KeepUser = KeepUser;
        }

        public String getKeepContent() {
            return KeepContent;
        }

        public void setKeepContent(String KeepContent) {
            this.KeepContent = KeepContent;
        }

        public Object getKeepInfo() {
            return KeepInfo;
        }

        /**
         * Accepts any object, including null, and overwrites the previous value without inspecting
         * it.
         */
        public void setKeepInfo(Object KeepInfo) {
            this.KeepInfo = KeepInfo;
        }

        public double getKeepHours() {
            return KeepHours;
        }

        public void setKeepHours(double KeepHours) {
            this.KeepHours = KeepHours;
        }

        public double getKeepFee() {
            return KeepFee;
        }

        public void setKeepFee(double KeepFee) {
            this.KeepFee = KeepFee;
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

        public String getAcceptUser() {
            return AcceptUser;
        }

        public void setAcceptUser(String AcceptUser) {
            this.AcceptUser = AcceptUser;
        }

        public String getAcceptDate() {
            return AcceptDate;
        }

        public void setAcceptDate(String AcceptDate) {
            this.AcceptDate = AcceptDate;
        }

        public String getAcceptOpinion() {
            return AcceptOpinion;
        }

        public void setAcceptOpinion(String AcceptOpinion) {
            this.AcceptOpinion = AcceptOpinion;
        }

        /**
         * Second getter for the same IsOutUnit field read by isOutUnit, so both always return the
         * same value.
         */
        public boolean isIsOutUnit() {
            return IsOutUnit;
        }

        /**
         * Writes the same field as setOutUnit. Calling either one last decides the stored value.
         */
        public void setIsOutUnit(boolean IsOutUnit) {
            this.IsOutUnit = IsOutUnit;
        }

        public String getOutUnitName() {
            return OutUnitName;
        }

        public void setOutUnitName(String OutUnitName) {
            this.OutUnitName = OutUnitName;
        }

        public String getOutUserName() {
            return OutUserName;
        }

        public void setOutUserName(String OutUserName) {
            this.OutUserName = OutUserName;
        }

        public String getOutMobile() {
            return OutMobile;
        }

        public void setOutMobile(String OutMobile) {
            this.OutMobile = OutMobile;
        }

        public int getState() {
            return State;
        }

        /**
         * Accepts any int. Nothing maps it to or from the States text.
         */
        public void setState(int State) {
            this.State = State;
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
