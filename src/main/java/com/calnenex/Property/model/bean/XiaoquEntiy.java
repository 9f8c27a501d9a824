/*
 * Describes one community record: its names, owning merchant and company, region names and ids,
 * contact details, coordinates, areas and developer details. All of these are mutable fields
 * reached through getters and setters with no validation. toString returns only the community
 * name, so that is all a string conversion of the object shows. The class is Serializable, and
 * because every field is a String or a primitive, a filled instance serializes without further
 * work.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

public class XiaoquEntiy implements Serializable{

    private String MerchantName;
    private String CompanyName;
    private String PropertyName;
    private String ProvinceName;
    private String CityName;
    private String TownName;
    private String AreaName;
    /**
     * Ids and counts are int and read 0 when never set, so a stored 0 cannot be told apart from a
     * missing value here.
     */
    private int RoomCount;
    private int XiaoquId;
    private String XiaoquName;
    private int MerchantId;
    private int DeptId;
    private String Code;
    private int ProvinceId;
    private int CityId;
    private int TownId;
    private String Address;
    private String Tel;
    private String Info;
    /**
     * Lng and Lat are stored exactly as given; no range is checked.
     */
    private double Lng;
    private double Lat;
    /**
     * Area is a double while BuildingArea is an int. A fractional building area must be cast by
     * the caller and loses its fraction, so 120.75 becomes 120.
     */
    private double Area;
    private int BuildingArea;
    private String Remark;
    private String DevelopName;
    private String Developer;
    private String DevelopDutyUser;
    private String DevelopMobile;
    private String DevelopAddress;
    private String DevelopRemark;

    @Override
    public String toString() {
        // Returns the raw name with no fallback, so an entity whose XiaoquName was never set
        // returns null.
        return XiaoquName;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    /**
     * The parameter has the same name as the field, so this. is required. Without it, the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setMerchantName(String MerchantName) {
        this.MerchantName = MerchantName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String PropertyName) {
        this.PropertyName = PropertyName;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getTownName() {
        return TownName;
    }

    public void setTownName(String TownName) {
        this.TownName = TownName;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public int getRoomCount() {
        return RoomCount;
    }

    public void setRoomCount(int RoomCount) {
        this.RoomCount = RoomCount;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int XiaoquId) {
        this.XiaoquId = XiaoquId;
    }

    public String getXiaoquName() {
        return XiaoquName;
    }

    public void setXiaoquName(String XiaoquName) {
        this.XiaoquName = XiaoquName;
    }

    public int getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(int MerchantId) {
        this.MerchantId = MerchantId;
    }

    public int getDeptId() {
        return DeptId;
    }

    public void setDeptId(int DeptId) {
        this.DeptId = DeptId;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int ProvinceId) {
        this.ProvinceId = ProvinceId;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public int getTownId() {
        return TownId;
    }

    public void setTownId(int TownId) {
        this.TownId = TownId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double Lng) {
        this.Lng = Lng;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double Lat) {
        this.Lat = Lat;
    }

    public double getArea() {
        return Area;
    }

    public void setArea(double Area) {
        this.Area = Area;
    }

    public int getBuildingArea() {
        return BuildingArea;
    }

    public void setBuildingArea(int BuildingArea) {
        this.BuildingArea = BuildingArea;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getDevelopName() {
        return DevelopName;
    }

    /**
     * The developer setters use lower-case parameter names, so the bare field name on the left
     * already refers to the field.
     */
    public void setDevelopName(String developName) {
        DevelopName = developName;
    }

    public String getDeveloper() {
        return Developer;
    }

    public void setDeveloper(String developer) {
        Developer = developer;
    }

    public String getDevelopDutyUser() {
        return DevelopDutyUser;
    }

    public void setDevelopDutyUser(String developDutyUser) {
        DevelopDutyUser = developDutyUser;
    }

    public String getDevelopMobile() {
        return DevelopMobile;
    }

    public void setDevelopMobile(String developMobile) {
        DevelopMobile = developMobile;
    }

    public String getDevelopAddress() {
        return DevelopAddress;
    }

    public void setDevelopAddress(String developAddress) {
        DevelopAddress = developAddress;
    }

    public String getDevelopRemark() {
        return DevelopRemark;
    }

    public void setDevelopRemark(String developRemark) {
        DevelopRemark = developRemark;
    }
}
