/*
 * Holds one building's values: ids, name and code, merchant, company and XiaoquName strings, an
 * untyped Sno and a selection flag. Each is read and written through plain accessors that do no
 * checking. The class implements Serializable, but the whole object can go through Java
 * serialization only when the object stored in Sno is serializable.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

public class HouseBuildEntiy implements Serializable{

    /**
     * Starts false. By JavaBeans naming, the accessor pair isSelect and setSelect forms a property
     * called select rather than isSelect.
     */
    private boolean isSelect;
    private String BuildId;
    private int XiaoquId;
    private String BuildName;
    private String BuildCode;
    /**
     * Typed as Object, so it accepts any value; callers must check its runtime type before casting
     * what getSno returns.
     */
    private Object Sno;
    private String MerchantName;
    private String CompanyName;
    private String XiaoquName;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBuildId() {
        return BuildId;
    }

    public void setBuildId(String BuildId) {
        this.BuildId = BuildId;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int XiaoquId) {
        this.XiaoquId = XiaoquId;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String merchantName) {
        MerchantName = merchantName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getXiaoquName() {
        return XiaoquName;
    }

    public void setXiaoquName(String xiaoquName) {
        XiaoquName = xiaoquName;
    }

    public String getBuildName() {
        return BuildName;
    }

    public void setBuildName(String BuildName) {
        this.BuildName = BuildName;
    }

    public String getBuildCode() {
        return BuildCode;
    }

    public void setBuildCode(String BuildCode) {
        this.BuildCode = BuildCode;
    }

    public Object getSno() {
        return Sno;
    }

    public void setSno(Object Sno) {
        this.Sno = Sno;
    }
}
