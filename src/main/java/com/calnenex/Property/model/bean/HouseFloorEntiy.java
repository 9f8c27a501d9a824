/*
 * Holds one floor record as a mutable, Serializable bean. Every field is private and has a plain
 * getter and setter with no checks, conversion or derived value, so whatever is set is returned
 * unchanged.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

public class HouseFloorEntiy implements Serializable {

    private String FloorId;
    /**
     * This is a primitive int, so an unset id reads as 0, while the String ids around it read as
     * null.
     */
    private int XiaoquId;
    private String BuildId;
    private String MerchantName;
    private String CompanyName;
    private String XiaoquName;
    private String FloorName;
    private String FloorCode;
    /**
     * Typed as Object, so any value or null can be stored here, and readers must check its runtime
     * type before casting. If a non-Serializable value is stored, serializing the whole bean
     * throws NotSerializableException.
     */
    private Object Sno;
    private boolean isSelect;

    /**
     * The getter is named isSelect and the setter setSelect, so JavaBeans introspection sees this
     * flag as a property named select rather than isSelect. It starts as false.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getFloorId() {
        return FloorId;
    }

    public void setFloorId(String FloorId) {
        this.FloorId = FloorId;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int XiaoquId) {
        this.XiaoquId = XiaoquId;
    }

    public String getBuildId() {
        return BuildId;
    }

    public void setBuildId(String BuildId) {
        this.BuildId = BuildId;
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

    public String getFloorName() {
        return FloorName;
    }

    public void setFloorName(String FloorName) {
        this.FloorName = FloorName;
    }

    public String getFloorCode() {
        return FloorCode;
    }

    public void setFloorCode(String FloorCode) {
        this.FloorCode = FloorCode;
    }

    public Object getSno() {
        return Sno;
    }

    public void setSno(Object Sno) {
        this.Sno = Sno;
    }
}
