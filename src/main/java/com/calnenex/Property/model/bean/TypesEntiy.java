/*
 * Holds one parameter entry as an id, a type number, a value, display text, an order number and
 * two flags, with plain accessors and a toString that yields the display text.
 */
package com.calnenex.Property.model.bean;

public class TypesEntiy {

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

    /**
     * Declared to return Object although only a String can be stored through the setter, so
     * callers must cast the result to String to use it as text.
     */
    public Object getParameterValue() {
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

    /**
     * Returns ParameterText unchanged, so string concatenation or printing this object shows the
     * display text, or null if it was never set.
     */
    @Override
    public String toString() {
        return ParameterText;
    }
}
