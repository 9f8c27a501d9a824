/*
 * Holds one parameter entry as plain data: an int Id and ParameterType, a value string, a display
 * text, an int Sno and two flags, behind getter and setter pairs with no logic. toString returns
 * ParameterText, so anything that shows the object through toString shows that text.
 */
package com.calnenex.Property.model.bean;

public class EquipmentTypeEntiy {

    private int Id;
    private int ParameterType;
    private String ParameterValue;
    private String ParameterText;
    private boolean IsShow;
    private int Sno;
    private boolean IsUse;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getParameterType() {
        return ParameterType;
    }

    public void setParameterType(int ParameterType) {
        this.ParameterType = ParameterType;
    }

    public String getParameterValue() {
        return ParameterValue;
    }

    public void setParameterValue(String ParameterValue) {
        this.ParameterValue = ParameterValue;
    }

    public String getParameterText() {
        return ParameterText;
    }

    public void setParameterText(String ParameterText) {
        this.ParameterText = ParameterText;
    }

    /**
     * getIsShow uses the get prefix and isIsUse the is prefix. Under JavaBeans rules they still
     * name the properties isShow and isUse.
     */
    public boolean getIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean IsShow) {
        this.IsShow = IsShow;
    }

    public int getSno() {
        return Sno;
    }

    public void setSno(int Sno) {
        this.Sno = Sno;
    }

    public boolean isIsUse() {
        return IsUse;
    }

    public void setIsUse(boolean IsUse) {
        this.IsUse = IsUse;
    }

    @Override
    public String toString() {
        // Returns the raw field, so it returns null when ParameterText was never set.
        return ParameterText ;
    }
}
