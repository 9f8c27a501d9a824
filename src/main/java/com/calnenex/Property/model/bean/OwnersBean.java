/*
 * Holds one owner's lookup data as a Serializable bean: merchant, company, Xiaoqu and owner ids,
 * an owner type, name and mobile, plus loosely typed work company and property values. Its
 * toString reports only OwnerNames, so any code that turns the bean into text sees that field
 * alone.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

//业主管理   查询业主姓名
public class OwnersBean implements Serializable {
    private int MerchantId;   //商户id
    private int CompanyId;
    private int XiaoquId;
    private int OwnerType;
    private String OwnerTypeName;
    private int OwnerId;
    /**
     * Typed as Object, like WorkCompany and Propertys, so it accepts any value. Serializing the
     * bean succeeds only if each such value is null or itself Serializable.
     */
    private Object XiaoquName;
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

    public int getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(int ownerId) {
        OwnerId = ownerId;
    }

    public Object getXiaoquName() {
        return XiaoquName;
    }

    public void setXiaoquName(Object xiaoquName) {
        XiaoquName = xiaoquName;
    }

    //业主姓名
    private String OwnerName;
    //手机号
    private String Mobile;
    /**
     * Separate from OwnerName, and nothing here fills it from OwnerName; this is the value
     * toString returns.
     */
    private String OwnerNames;
    //工作单位
    private Object WorkCompany;
    //房产
    private Object Propertys;

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getOwnerNames() {
        return OwnerNames;
    }

    public void setOwnerNames(String ownerNames) {
        OwnerNames = ownerNames;
    }

    public Object getWorkCompany() {
        return WorkCompany;
    }

    /**
     * Returns OwnerNames directly rather than a summary of the fields, so the result is null when
     * OwnerNames was never set.
     */
    @Override
    public String toString() {   //重写此函数 返回的是上面的属性
        return  OwnerNames;
    }

    public void setWorkCompany(Object workCompany) {
        WorkCompany = workCompany;
    }

    public Object getPropertys() {
        return Propertys;
    }

    public void setPropertys(Object propertys) {
        Propertys = propertys;
    }
}
