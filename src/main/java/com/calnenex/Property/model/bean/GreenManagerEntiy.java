package com.calnenex.Property.model.bean;

import java.io.Serializable;

/**
 * One page of greening events (GetGreeningEventList) or cleaning records (GetCleanRecordList): both
 * lists share this shape. List holds only the rows of this page.
 */
public class GreenManagerEntiy implements Serializable {

    /**
     * Null when the key is missing. The field named List shadows java.util.List, so the type is
     * written fully qualified.
     */
    private java.util.List<ListBean> List;

    public java.util.List<ListBean> getList() {
        return List;
    }

    public void setList(java.util.List<ListBean> List) {
        this.List = List;
    }

    /**
     * One event or record. A greening event is named by EventName, a cleaning record by Name.
     * Type and State are the codes of TypeName and States; the dates come both raw (StartDate,
     * EndDate) and formatted for display (StartDates, EndDates). Serializable because the row is
     * passed to the edit screen as the "data" extra; Files holds UploadImageBean, which is
     * Serializable too.
     */
    public static class ListBean implements Serializable {

        private int Id;
        private int XiaoquId;
        private String XiaoquName;
        private String EventName;
        private String Name;
        private int Type;
        private String TypeName;
        private String DutyAreaId;
        private String DutyAreaName;
        private int DutyUserId;
        private String DutyUserName;
        private String StartDates;
        private String EndDates;
        private String Content;
        private String Remark;
        private int State;
        private String States;
        private java.util.List<UploadImageBean> Files;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getXiaoquId() {
            return XiaoquId;
        }

        public void setXiaoquId(int XiaoquId) {
            this.XiaoquId = XiaoquId;
        }

        public String getXiaoquName() {
            return XiaoquName;
        }

        public void setXiaoquName(String XiaoquName) {
            this.XiaoquName = XiaoquName;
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

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getDutyAreaId() {
            return DutyAreaId;
        }

        public void setDutyAreaId(String DutyAreaId) {
            this.DutyAreaId = DutyAreaId;
        }

        public String getDutyAreaName() {
            return DutyAreaName;
        }

        public void setDutyAreaName(String DutyAreaName) {
            this.DutyAreaName = DutyAreaName;
        }

        public int getDutyUserId() {
            return DutyUserId;
        }

        public void setDutyUserId(int DutyUserId) {
            this.DutyUserId = DutyUserId;
        }

        public String getDutyUserName() {
            return DutyUserName;
        }

        public void setDutyUserName(String DutyUserName) {
            this.DutyUserName = DutyUserName;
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

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String States) {
            this.States = States;
        }

        public java.util.List<UploadImageBean> getFiles() {
            return Files;
        }

        public void setFiles(java.util.List<UploadImageBean> Files) {
            this.Files = Files;
        }
    }
}
