package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A duty schedule (GetDutySchedule) and also the body that saves one (SaveDutySchedule): its name,
 * validity dates, the shifts (columns), the areas (rows) and the duty users, one record per user,
 * shift and area. An empty Id saves a new schedule. StartDates and EndDates are the display forms
 * of StartDate and EndDate.
 */
public class SchedulDetailEntiy {

    private String Id;
    private String Name;
    private int XiaoquId;
    private int State;
    private String StartDate;
    private String EndDate;
    private String StartDates;
    private String EndDates;
    private String token;
    private List<ShiftsBean> Shifts;
    private List<AreasBean> Areas;
    private List<DutyUsersBean> DutyUsers;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int XiaoquId) {
        this.XiaoquId = XiaoquId;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<ShiftsBean> getShifts() {
        return Shifts;
    }

    public void setShifts(List<ShiftsBean> Shifts) {
        this.Shifts = Shifts;
    }

    public List<AreasBean> getAreas() {
        return Areas;
    }

    public void setAreas(List<AreasBean> Areas) {
        this.Areas = Areas;
    }

    public List<DutyUsersBean> getDutyUsers() {
        return DutyUsers;
    }

    public void setDutyUsers(List<DutyUsersBean> DutyUsers) {
        this.DutyUsers = DutyUsers;
    }

    /**
     * One shift (column of the table). disabled is the screen's "ticked" flag in the shift picker,
     * not server data. Serializable because the table is passed to the edit screen.
     */
    public static class ShiftsBean implements Serializable {

        private String ShiftId;
        private String ShiftName;
        private boolean disabled;

        public String getShiftId() {
            return ShiftId;
        }

        public void setShiftId(String ShiftId) {
            this.ShiftId = ShiftId;
        }

        public String getShiftName() {
            return ShiftName;
        }

        public void setShiftName(String ShiftName) {
            this.ShiftName = ShiftName;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }
    }

    /**
     * One area (row of the table). List holds the row's cells, one DutyUsersBean per shift in
     * column order; the screens build it, the server does not send it. disabled is the "ticked"
     * flag of the area picker.
     */
    public static class AreasBean implements Serializable {

        private String AreaId;
        private String AreaName;
        private boolean disabled;
        private java.util.List<DutyUsersBean> List;

        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public java.util.List<DutyUsersBean> getList() {
            return List;
        }

        public void setList(java.util.List<DutyUsersBean> List) {
            this.List = List;
        }
    }

    /**
     * One duty entry: who works which shift in which area. In the screen's table a cell's UserId
     * and UserName may hold several users joined by "," and by new lines; on save they are split
     * back into one entry per user.
     */
    public static class DutyUsersBean implements Serializable {

        private String ShiftId;
        private String AreaId;
        private String UserId;
        private String UserName;

        public String getShiftId() {
            return ShiftId;
        }

        public void setShiftId(String ShiftId) {
            this.ShiftId = ShiftId;
        }

        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }
}
