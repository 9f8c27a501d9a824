/*
 * Plain bean for a named category record with numeric ids, a Sno number and a use flag. Unlike the
 * serializable beans beside it, it does not implement Serializable.
 */
package com.calnenex.Property.model.bean;

public class NewCategroyEntiy {

    private int Id;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    private String Name;
    private int Sno;
    private boolean IsUse;

    /**
     * Returns only Name, so any code that shows this object through toString, such as a list item,
     * displays the category name. It returns null when Name was never set.
     */
    @Override
    public String toString() {
        return Name;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(int MerchantId) {
        this.MerchantId = MerchantId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int CompanyId) {
        this.CompanyId = CompanyId;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int XiaoquId) {
        this.XiaoquId = XiaoquId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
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
}
