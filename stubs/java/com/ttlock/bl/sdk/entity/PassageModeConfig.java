// Stand-in for the TTLock SDK (a Bluetooth lock device), not the real SDK: it is not served here.
// One passage-mode period: the lock stays open between startDate and endDate (minutes of the
// day; 0 and 0 mean all day) on the days listed in repeatWeekOrDays (a JSON array).
package com.ttlock.bl.sdk.entity;

public class PassageModeConfig {
    private PassageModeType modeType;
    private String repeatWeekOrDays;
    private int startDate;
    private int endDate;

    public PassageModeType getModeType() {
        return modeType;
    }

    public void setModeType(PassageModeType modeType) {
        this.modeType = modeType;
    }

    public String getRepeatWeekOrDays() {
        return repeatWeekOrDays;
    }

    public void setRepeatWeekOrDays(String repeatWeekOrDays) {
        this.repeatWeekOrDays = repeatWeekOrDays;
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
}
