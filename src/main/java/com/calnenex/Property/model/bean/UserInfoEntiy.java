/*
 * Holds one user's profile as plain fields: text values such as names, mobile and email, several
 * int identifiers and type codes, and three double amounts. Every getter returns the field as
 * stored and every setter overwrites it with no validation or conversion.
 */
package com.calnenex.Property.model.bean;

public class UserInfoEntiy {

    /**
     * All int identifiers and type codes default to 0, so a value that was never set reads the
     * same as one set to 0.
     */
    private int UserId;
    private String UserName;
    private String NickName;
    private String HeadImg;
    private String RealName;
    private String Mobile;
    private int UserType;
    private int StaffType;
    private int MerchantId;
    private int CompanyId;
    private int DeptId;
    /**
     * This field and its accessors spell XiaoQuId with a capital Q, while the other beans use
     * XiaoquId; code that copies values between them has to use each exact name.
     */
    private int XiaoQuId;
    private String SystemName;
    private int MerchantType;
    private String Email;
    /**
     * The three amounts are doubles that start at 0.0; each is stored independently and none is
     * derived from the others, so setting NotPayMoney leaves BalanceMoney unchanged.
     */
    private double NotPayMoney;
    private double MonthPayedMoney;
    private double BalanceMoney;

    public int getUserId() {
        return UserId;
    }

    /**
     * Parameters are lower-case and fields capitalized, so the bare assignment reaches the field;
     * a parameter renamed to the field's name would shadow it and the assignment would change
     * nothing.
     */
    public void setUserId(int userId) {
        UserId = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int userType) {
        UserType = userType;
    }

    public int getStaffType() {
        return StaffType;
    }

    public void setStaffType(int staffType) {
        StaffType = staffType;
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

    public int getDeptId() {
        return DeptId;
    }

    public void setDeptId(int deptId) {
        DeptId = deptId;
    }

    public int getXiaoQuId() {
        return XiaoQuId;
    }

    public void setXiaoQuId(int xiaoQuId) {
        XiaoQuId = xiaoQuId;
    }

    public String getSystemName() {
        return SystemName;
    }

    public void setSystemName(String systemName) {
        SystemName = systemName;
    }

    public int getMerchantType() {
        return MerchantType;
    }

    public void setMerchantType(int merchantType) {
        MerchantType = merchantType;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public double getNotPayMoney() {
        return NotPayMoney;
    }

    public void setNotPayMoney(double notPayMoney) {
        NotPayMoney = notPayMoney;
    }

    public double getMonthPayedMoney() {
        return MonthPayedMoney;
    }

    public void setMonthPayedMoney(double monthPayedMoney) {
        MonthPayedMoney = monthPayedMoney;
    }

    public double getBalanceMoney() {
        return BalanceMoney;
    }

    public void setBalanceMoney(double balanceMoney) {
        BalanceMoney = balanceMoney;
    }
}
