package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * Request body that saves a lock's passage-mode (常开) settings (ConfigPassageModeTT). Id is the
 * lock's record id. type 1 means the lock was already set over Bluetooth, type 2 that the server
 * must push the change through the gateway. passageMode 1 is on and 2 off; isAllDay 1 all day,
 * 2 between startDate and endDate (minutes after midnight), 0 when turning the mode off; weekDays
 * 1 to 7 with 7 for Sunday. The lock settings keep the lock SDK's lower-case key names.
 */
public class PostConfigPassageModeBean {

    private String Id;
    private int type;
    private int passageMode;
    private int autoUnlock;
    private int isAllDay;
    private int startDate;
    private int endDate;
    private List<Integer> weekDays;
    private String token;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPassageMode() {
        return passageMode;
    }

    public void setPassageMode(int passageMode) {
        this.passageMode = passageMode;
    }

    public int getAutoUnlock() {
        return autoUnlock;
    }

    public void setAutoUnlock(int autoUnlock) {
        this.autoUnlock = autoUnlock;
    }

    public int getIsAllDay() {
        return isAllDay;
    }

    public void setIsAllDay(int isAllDay) {
        this.isAllDay = isAllDay;
    }

    public int getStartDate() {
        return startDate;
    }

    public void setStartDate(int startDate) {
        this.startDate = startDate;
    }

    public int getEndDate() {
        return endDate;
    }

    public void setEndDate(int endDate) {
        this.endDate = endDate;
    }

    public List<Integer> getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(List<Integer> weekDays) {
        this.weekDays = weekDays;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
