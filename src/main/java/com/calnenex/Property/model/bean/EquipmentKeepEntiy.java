package com.calnenex.Property.model.bean;

/**
 * The maintenance unit (factor) of a piece of equipment, fetched by the equipment's FactorId.
 */
public class EquipmentKeepEntiy {

    private String Name;
    private String Mobile;
    private String Address;
    /**
     * Contact person of the unit. The key keeps the server's spelling "Usr".
     */
    private String DutyUsrName;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getDutyUsrName() {
        return DutyUsrName;
    }

    public void setDutyUsrName(String DutyUsrName) {
        this.DutyUsrName = DutyUsrName;
    }
}
