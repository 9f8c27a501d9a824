/*
 * Carries request values as plain Strings for many kinds of call: account and password, identity
 * and bank numbers, postal address, feedback text, app and device details and work assignment,
 * plus one list of card rows. Accessors store and return values unchanged, and nothing is
 * required, checked or derived, so unset fields read null. PostBacklogBean holds a list of these
 * as its Tasks. The class is Serializable, so an instance can be written with Java serialization
 * when its CardList and that list's elements are serializable too.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * renaming fields changes that value, and bytes written by the old shape then fail to read.
 */
public class PostBean implements Serializable{
    /**
     * Fields have no access modifier, so any class in this package can read or write them
     * directly, bypassing the accessors.
     */
    String account;
    String password;
    String mobile;
    String Type;
    /**
     * randCode and RandCode are separate fields that differ only in case. setRandCode and
     * getRandCode use randCode, while setBRandCode and getBRandCode use RandCode. mobileRandCode
     * is a third field, so setting one never fills the others.
     */
    String randCode;
    String name;
    String idCard;
    String bankCardNo;
    String NickName;
    String AddressID;
    String ProviceID;
    String CityID;
    String AreaID;
    String Address;

    String PhotoUrl;

    String Receiver;
    String Remark;

    String Content;

    String TelePhone;
    String PostCode;
    String IsDefault;

    String FinishTime;

    String ID;
    /**
     * Kept as the given reference with no copy. Serializing this object also serializes the list
     * and each RqCardDetailBean in it.
     */
    List<RqCardDetailBean> CardList;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getRandCode() {
        return randCode;
    }

    public void setRandCode(String randCode) {
        this.randCode = randCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getProviceID() {
        return ProviceID;
    }

    public void setProviceID(String proviceID) {
        ProviceID = proviceID;
    }

    public String getCityID() {
        return CityID;
    }

    public void setCityID(String cityID) {
        CityID = cityID;
    }

    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String areaID) {
        AreaID = areaID;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        PhotoUrl = photoUrl;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getTelePhone() {
        return TelePhone;
    }

    public void setTelePhone(String telePhone) {
        TelePhone = telePhone;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    /**
     * isDefault and getIsDefault both return IsDefault, and setDefault and setIsDefault both write
     * it, so a value set through either pair is read back through both. Since the field is a
     * String, isDefault is not a boolean getter in JavaBeans form.
     */
    public String isDefault() {
        return IsDefault;
    }

    public void setDefault(String aDefault) {
        IsDefault = aDefault;
    }

    public String getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(String isDefault) {
        IsDefault = isDefault;
    }

    public String getAddressID() {
        return AddressID;
    }

    public void setAddressID(String addressID) {
        AddressID = addressID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public List<RqCardDetailBean> getCardList() {
        return CardList;
    }

    public void setCardList(List<RqCardDetailBean> cardList) {
        CardList = cardList;
    }

    /**
     * Static and Serializable, so rows exist without an outer PostBean and travel with CardList
     * when it is serialized. No total is kept: a Num of 3 at a Price of 2.5 stores no 7.5.
     */
    public static class RqCardDetailBean implements Serializable {
        int CardID;
        int Num;
        double Price;

        public int getCardID() {
            return CardID;
        }

        public void setCardID(int cardID) {
            CardID = cardID;
        }

        public int getNum() {
            return Num;
        }

        public void setNum(int num) {
            Num = num;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }
    }

    String GUID;
    /**
     * A String separate from Type, so setting the pay type leaves getType unchanged.
     */
    String  PayType;
    String cardCode;
    String mobileRandCode;
    String CardNoID;
    /**
     * Stored apart from password, so setting a new password leaves getPassword returning the old
     * value.
     */
    String newPwd;
    String RandCode;

    public String getGUID() {
        return GUID;
    }

    public void setGUID(String GUID) {
        this.GUID = GUID;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public String getMobileRandCode() {
        return mobileRandCode;
    }

    public void setMobileRandCode(String mobileRandCode) {
        this.mobileRandCode = mobileRandCode;
    }

    public String getCardNoID() {
        return CardNoID;
    }

    public void setCardNoID(String cardNoID) {
        CardNoID = cardNoID;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public String getBRandCode() {
        return RandCode;
    }

    public void setBRandCode(String randCode) {
        RandCode = randCode;
    }

    String AppType;
    String SystemType;
    String Version;
    String MobileType;

    public String getAppType() {
        return AppType;
    }

    public void setAppType(String appType) {
        AppType = appType;
    }

    public String getSystemType() {
        return SystemType;
    }

    public void setSystemType(String systemType) {
        SystemType = systemType;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public String getMobileType() {
        return MobileType;
    }

    public void setMobileType(String mobileType) {
        MobileType = mobileType;
    }

    String  FeedbackContents;
    String OtherText;

    public String getFeedbackContents() {
        return FeedbackContents;
    }

    public void setFeedbackContents(String feedbackContents) {
        FeedbackContents = feedbackContents;
    }

    public String getOtherText() {
        return OtherText;
    }

    public void setOtherText(String otherText) {
        OtherText = otherText;
    }

    /**
     * Content is declared near the top of the class, and FinishTime likewise. Its accessors sit
     * here, which Java allows since member order does not affect access.
     */
    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    String  WorkUsrId;
    String  WorkUsrName;

    public String getWorkUsrId() {
        return WorkUsrId;
    }

    public void setWorkUsrId(String workUsrId) {
        this.WorkUsrId = workUsrId;
    }

    public String getWorkUsrName() {
        return WorkUsrName;
    }

    public void setWorkUsrName(String workUsrName) {
        WorkUsrName = workUsrName;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String finishTime) {
        FinishTime = finishTime;
    }
}
