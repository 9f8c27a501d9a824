package com.calnenex.Property.model.bean;

/**
 * One duty schedule plan of a community (GetDutySchedules). toString returns Name, so the plan
 * drop-down shows it.
 */
public class SchedulEntiy {

    private String Id;
    private String Name;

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

    @Override
    public String toString() {
        return Name;
    }
}
