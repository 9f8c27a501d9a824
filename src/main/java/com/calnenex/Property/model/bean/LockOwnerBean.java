/*
 * Describes one owner entry with ids, names and a mobile number, and renders itself for display
 * through toString. Apart from toString, every method is a plain getter or setter over a single
 * field, with no checks.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

public class LockOwnerBean implements Serializable {

    private int OwnerType;
    private String OwnerTypeName;
    private int Id;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    /**
     * Name and Names are separate fields, and only Names feeds toString.
     */
    private String Name;
    private String Names;
    private String Mobile;
    private String XiaoquName;


    /**
     * Returns the Names field as is, so a bean whose Names was never set returns null from
     * toString. Name plays no part, even when it is set.
     */
    @Override
    public String toString() {
        return Names;
    }

    public int getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(int merchantId) {
        MerchantId = merchantId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int xiaoquId) {
        XiaoquId = xiaoquId;
    }

    public int getOwnerType() {
        return OwnerType;
    }

    public void setOwnerType(int ownerType) {
        OwnerType = ownerType;
    }

    public String getOwnerTypeName() {
        return OwnerTypeName;
    }

    public void setOwnerTypeName(String ownerTypeName) {
        OwnerTypeName = ownerTypeName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getXiaoquName() {
        return XiaoquName;
    }

    public void setXiaoquName(String xiaoquName) {
        XiaoquName = xiaoquName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNames() {
        return Names;
    }

    public void setNames(String names) {
        Names = names;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }
}
