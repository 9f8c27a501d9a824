/*
 * Holds one user account record as mutable properties. Each private field has a plain getter and
 * setter with no validation or conversion, so unset fields keep Java's defaults: 0 for the ints,
 * false for the boolean and null for the Strings. Only toString reads the fields to build a value,
 * picking the label used wherever the object is turned into text.
 */
package com.calnenex.Property.model.bean;

import android.text.TextUtils;

public class CustomerEntiy {

    /**
     * Primitive, so it reads 0 until setUserId is called; 0 cannot be told apart from an id that
     * was never set.
     */
    private int UserId;
    private String UserName;
    private String RealName;
    private String NickName;
    private String HeadImage;
    private String Mobile;
    private int TheState;
    private String CreateTime;
    private String LastLoginTime;
    /**
     * Text field kept beside the int TheState; the two are stored independently, so setting one
     * never updates the other.
     */
    private String TheStates;
    private String RoleName;
    /**
     * Distinct from UserName. toString returns this value whenever it is non-empty, so a null or
     * empty value here falls back to UserName.
     */
    private String UserNames;
    private String DeptName;
    private String XiaoquName;

    /**
     * Primitive, so it reads false until setDisabled is called; its getter uses the boolean isX
     * form rather than getX.
     */
    private boolean Disabled;

    public boolean isDisabled() {
        return Disabled;
    }

    public void setDisabled(boolean disabled) {
        Disabled = disabled;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String HeadImage) {
        this.HeadImage = HeadImage;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public int getTheState() {
        return TheState;
    }

    public void setTheState(int TheState) {
        this.TheState = TheState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getLastLoginTime() {
        return LastLoginTime;
    }

    public void setLastLoginTime(String LastLoginTime) {
        this.LastLoginTime = LastLoginTime;
    }

    public String getTheStates() {
        return TheStates;
    }

    public void setTheStates(String TheStates) {
        this.TheStates = TheStates;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public String getUserNames() {
        return UserNames;
    }

    public void setUserNames(String UserNames) {
        this.UserNames = UserNames;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }

    public String getXiaoquName() {
        return XiaoquName;
    }

    public void setXiaoquName(String XiaoquName) {
        this.XiaoquName = XiaoquName;
    }

    // Display text: UserNames when present, otherwise UserName
    @Override
    public String toString() {
        // TextUtils.isEmpty treats both null and "" as empty. UserNames "" with UserName "abc"
        // yields "abc", but UserNames " " is returned as it is, because whitespace is not empty.
        // If both fields are null the result is null.
        return  TextUtils.isEmpty(UserNames) ?UserName : UserNames;
    }
}
