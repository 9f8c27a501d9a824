package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * Request body for signing one point of a patrol run (SaveRecordPoint). Id is the record point's
 * id; Lat/Lng the phone's position when signing (0 without a fix); Pic1/Pic2 uploaded image paths,
 * left null when not taken; State the point's result; RecordPointNotices the point's check items
 * with the answers filled in.
 */
public class PostNightSignBean {

    private String Id;
    private double Lat;
    private double Lng;
    private String Pic1;
    private String Pic2;
    private int State;
    private String Remark;
    private String token;
    private List<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean> RecordPointNotices;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double Lat) {
        this.Lat = Lat;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double Lng) {
        this.Lng = Lng;
    }

    public String getPic1() {
        return Pic1;
    }

    public void setPic1(String Pic1) {
        this.Pic1 = Pic1;
    }

    public String getPic2() {
        return Pic2;
    }

    public void setPic2(String Pic2) {
        this.Pic2 = Pic2;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean> getRecordPointNotices() {
        return RecordPointNotices;
    }

    public void setRecordPointNotices(List<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean> RecordPointNotices) {
        this.RecordPointNotices = RecordPointNotices;
    }
}
