/*
 * Records the outcome data for one complaint as a mutable bean: the order and suggestion ids, the
 * DoUser id and names, send and finish times, finishing text, two picture strings, a state, a
 * boolean IsFine flag and creation data. Each accessor reads or writes a single field without
 * checks.
 */
package com.calnenex.Property.model.bean;

public class ComplainResultEntiy {


    /**
     * OrderId is a String while SuggestId and DoUserId are int, so the int ones read 0 until set.
     */
    private String OrderId;
    private int SuggestId;
    private int DoUserId;
    private String DoUser;
    private String SendTime;
    private String Remark;
    private String FinishContent;
    private String FinishTime;
    /**
     * Pic1 and Pic2 are Strings here, unlike the Object-typed picture fields in
     * ComplainDetailEntiy.
     */
    private String Pic1;
    private String Pic2;
    /**
     * State is typed Object here, so it may hold a number, a string or null; callers must check
     * its runtime type before treating it as a number.
     */
    private Object State;
    /**
     * Defaults to false; its getter is isIsFine, which gives the bean property name isFine.
     */
    private boolean IsFine;
    private int CreateUserId;
    private String CreateTime;
    /**
     * DoUser, DoUserName and DoUserRealName are three independent strings; no setter fills one
     * from another.
     */
    private String DoUserName;

    private String DoUserRealName;

    public String getDoUserName() {
        return DoUserName;
    }

    public void setDoUserName(String DoUserName) {
        this.DoUserName = DoUserName;
    }

    public String getDoUserRealName() {
        return DoUserRealName;
    }

    public void setDoUserRealName(String DoUserRealName) {
        this.DoUserRealName=DoUserRealName;
    }

    public String getDoUser() {
        return DoUser;
    }

    public void setDoUser(String DoUser) {
        this.DoUser = DoUser;
    }



    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public int getSuggestId() {
        return SuggestId;
    }

    public void setSuggestId(int SuggestId) {
        this.SuggestId = SuggestId;
    }

    public int getDoUserId() {
        return DoUserId;
    }

    public void setDoUserId(int DoUserId) {
        this.DoUserId = DoUserId;
    }

    public String getSendTime() {
        return SendTime;
    }

    public void setSendTime(String SendTime) {
        this.SendTime = SendTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getFinishContent() {
        return FinishContent;
    }

    public void setFinishContent(String FinishContent) {
        this.FinishContent = FinishContent;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String FinishTime) {
        this.FinishTime = FinishTime;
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

    public Object getState() {
        return State;
    }

    public void setState(Object State) {
        this.State = State;
    }

    public boolean isIsFine() {
        return IsFine;
    }

    public void setIsFine(boolean IsFine) {
        this.IsFine = IsFine;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
