package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * A lock's passage-mode (常开) settings (GetPassageModeConfigTT): whether it is on, whether it runs
 * all day, otherwise the daily start and end as "HH:mm", and the weekdays it applies to, 1 to 7 with
 * 7 for Sunday.
 */
public class TTLockOftenEntiy {

    private boolean isOpen;
    private boolean isAllDay;
    private String startDate;
    private String endDate;
    /**
     * Null when the key is missing.
     */
    private List<Integer> weekDays;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<Integer> getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(List<Integer> weekDays) {
        this.weekDays = weekDays;
    }
}
