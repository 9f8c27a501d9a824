/*
 * Holds one owner's profile as a flat data object: numeric ids and counts, contact and identity
 * text, a balance, and display-text fields that sit next to coded values, such as Sex beside Sexs,
 * State beside States, Education beside EducationName and LeaseType beside LeaseTypeName. Each
 * field has a get/set pair that reads or overwrites it with no checks and no link between the
 * paired fields, so a setter never refreshes the matching display field. Unlike the night task
 * beans, this class does not implement Serializable, so writing an instance with
 * ObjectOutputStream throws NotSerializableException.
 */
package com.calnenex.Property.model.bean;

public class OwnerInfoBean {

    /**
     * FamilyCount, PropertyCount and ContractCount are stored counts, not computed from any
     * collection here; they read 0 until set.
     */
    private int FamilyCount;
    private int PropertyCount;
    private int ContractCount;
    /**
     * OwnerId is an int while FamilyOwnerId is a String, so comparing them needs a conversion, for
     * example Integer.parseInt(getFamilyOwnerId()), which throws NumberFormatException on null or
     * non-numeric text.
     */
    private int OwnerId;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    private String OwnerName;
    private String Code;
    private String Mobile;
    private String IdCardNumber;
    /**
     * Birthday and BirthDays are separate strings; setting one leaves the other unchanged.
     */
    private String Birthday;
    /**
     * Sex is an int that defaults to 0, so an instance whose Sex was never set reads the same as
     * one explicitly set to 0; Sexs is a separate String field.
     */
    private int Sex;
    /**
     * Type is an int with no matching text field in this class; it reads 0 until set.
     */
    private int Type;
    private String FamilyOwnerId;
    private String FamilyType;
    private String HeadImg;
    private String Education;
    private String Nationality;
    private String WorkCompany;
    private String Position;
    private String Address;
    private String Remark;
    /**
     * State reads 0 until set, and States is a distinct String that is not derived from it.
     */
    private int State;
    /**
     * AuthenticatedUserId defaults to 0 and AuthenticatedTime to null, so an instance that was
     * never filled in reads 0 and null rather than marking the values as absent in some other way.
     */
    private int AuthenticatedUserId;
    private String AuthenticatedTime;
    private String LeaseType;
    private String ProductType;
    private String DutyUser;
    private String Tel;
    private String Linkman;
    /**
     * Amount is a double that reads 0.0 when unset, while FreezeAmt is a String, so combining them
     * needs parsing, for example Double.parseDouble(getFreezeAmt()), which throws
     * NullPointerException on null and NumberFormatException on non-numeric text.
     */
    private double Amount;
    private String FreezeAmt;
    private String PayCode;
    private String ProductTypeName;
    private String LeaseTypeName;
    private String XiaoquName;
    private String MerchantName;
    private String CompanyName;
    private String FamilyTypeName;
    /**
     * XiaoquNames is kept apart from XiaoquName and XiaoquId; none of the three is derived from
     * another.
     */
    private String XiaoquNames;
    private String Sexs;
    private String States;
    private String BirthDays;
    private String EducationName;

    public String getLeaseTypeName() {
        return LeaseTypeName;
    }

    public void setLeaseTypeName(String leaseTypeName) {
        LeaseTypeName = leaseTypeName;
    }

    public String getProductTypeName() {
        return ProductTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        ProductTypeName = productTypeName;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String MerchantName) {
        this.MerchantName = MerchantName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public String getXiaoquName() {
        return XiaoquName;
    }

    public void setXiaoquName(String XiaoquName) {
        this.XiaoquName = XiaoquName;
    }

    public String getFamilyTypeName() {
        return FamilyTypeName;
    }

    public void setFamilyTypeName(String FamilyTypeName) {
        this.FamilyTypeName = FamilyTypeName;
    }

    public int getFamilyCount() {
        return FamilyCount;
    }

    public void setFamilyCount(int FamilyCount) {
        this.FamilyCount = FamilyCount;
    }

    public int getPropertyCount() {
        return PropertyCount;
    }

    public void setPropertyCount(int PropertyCount) {
        this.PropertyCount = PropertyCount;
    }

    public int getContractCount() {
        return ContractCount;
    }

    public void setContractCount(int ContractCount) {
        this.ContractCount = ContractCount;
    }

    public String getXiaoquNames() {
        return XiaoquNames;
    }

    public void setXiaoquNames(String XiaoquNames) {
        this.XiaoquNames = XiaoquNames;
    }

    public String getSexs() {
        return Sexs;
    }

    public void setSexs(String Sexs) {
        this.Sexs = Sexs;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String States) {
        this.States = States;
    }

    public String getBirthDays() {
        return BirthDays;
    }

    public void setBirthDays(String BirthDays) {
        this.BirthDays = BirthDays;
    }

    public String getEducationName() {
        return EducationName;
    }

    public void setEducationName(String EducationName) {
        this.EducationName = EducationName;
    }

    public int getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(int OwnerId) {
        this.OwnerId = OwnerId;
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

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getIdCardNumber() {
        return IdCardNumber;
    }

    public void setIdCardNumber(String IdCardNumber) {
        this.IdCardNumber = IdCardNumber;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getFamilyOwnerId() {
        return FamilyOwnerId;
    }

    public void setFamilyOwnerId(String FamilyOwnerId) {
        this.FamilyOwnerId = FamilyOwnerId;
    }

    /**
     * FamilyType is a String code and FamilyTypeName is separate text; setFamilyType does not
     * update FamilyTypeName.
     */
    public String getFamilyType() {
        return FamilyType;
    }

    public void setFamilyType(String FamilyType) {
        this.FamilyType = FamilyType;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String HeadImg) {
        this.HeadImg = HeadImg;
    }

    public String getEducation() {
        return Education;
    }

    public void setEducation(String Education) {
        this.Education = Education;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String Nationality) {
        this.Nationality = Nationality;
    }

    public String getWorkCompany() {
        return WorkCompany;
    }

    public void setWorkCompany(String WorkCompany) {
        this.WorkCompany = WorkCompany;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String Position) {
        this.Position = Position;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getAuthenticatedUserId() {
        return AuthenticatedUserId;
    }

    public void setAuthenticatedUserId(int AuthenticatedUserId) {
        this.AuthenticatedUserId = AuthenticatedUserId;
    }

    public String getAuthenticatedTime() {
        return AuthenticatedTime;
    }

    public void setAuthenticatedTime(String AuthenticatedTime) {
        this.AuthenticatedTime = AuthenticatedTime;
    }

    public String getLeaseType() {
        return LeaseType;
    }

    public void setLeaseType(String LeaseType) {
        this.LeaseType = LeaseType;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String ProductType) {
        this.ProductType = ProductType;
    }

    public String getDutyUser() {
        return DutyUser;
    }

    public void setDutyUser(String DutyUser) {
        this.DutyUser = DutyUser;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    public String getLinkman() {
        return Linkman;
    }

    public void setLinkman(String Linkman) {
        this.Linkman = Linkman;
    }

    /**
     * Returns the stored double as is; no rounding or scaling is applied.
     */
    public double getAmount() {
        return Amount;
    }

    public void setAmount(double Amount) {
        this.Amount = Amount;
    }

    public String getFreezeAmt() {
        return FreezeAmt;
    }

    public void setFreezeAmt(String FreezeAmt) {
        this.FreezeAmt = FreezeAmt;
    }

    /**
     * PayCode is stored and returned as given; nothing here formats or checks it.
     */
    public String getPayCode() {
        return PayCode;
    }

    public void setPayCode(String PayCode) {
        this.PayCode = PayCode;
    }
}
