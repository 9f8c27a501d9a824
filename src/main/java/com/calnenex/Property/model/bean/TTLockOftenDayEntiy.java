package com.calnenex.Property.model.bean;

/**
 * One weekday cell of the passage-mode (常开) settings: the day's short label and whether it is
 * ticked. Built by the screen only, never read from the server.
 */
public class TTLockOftenDayEntiy {

    private String day;
    private boolean check;

    public TTLockOftenDayEntiy(String day, boolean check) {
        this.day = day;
        this.check = check;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
