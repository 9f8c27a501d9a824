/*
 * Holds a total count and a list of ListBean rows, where each row is a flat set of owner, room,
 * company, merchant and payment fields reached only through getters and setters. Nothing here
 * checks, converts or links values: each setter stores what it is given and each getter returns
 * it. On a new object every int is 0, Amount is 0.0, and every reference, including the list, is
 * null until a setter assigns it.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class OwnerManagerEntiy {

	/**
	 * Stored apart from List, and nothing here computes it from the list size, so the two can
	 * disagree and callers must set both.
	 */
	private int TotalCount;
	/**
	 * This field has the same name as the imported java.util.List type. Java keeps field and type
	 * names in separate namespaces, so it compiles, and List used as a type inside this class
	 * still means the interface.
	 */
	private List<ListBean> List;

	public int getTotalCount() {
		return TotalCount;
	}

	public void setTotalCount(int TotalCount) {
		this.TotalCount = TotalCount;
	}

	public List<ListBean> getList() {
		return List;
	}

	/**
	 * Keeps the caller's list reference without copying it, so later changes to that list show
	 * through getList, and passing null makes getList return null.
	 */
	public void setList(List<ListBean> List) {
		this.List = List;
	}

	/**
	 * Static nested, so a row can be created without an outer OwnerManagerEntiy instance; each
	 * element of the outer List is one of these.
	 */
	public static class ListBean {

		private String Address;
		private String AuthenticatedTime;
		private int AuthenticatedUserId;
		/**
		 * BirthDays and Birthday are two distinct plain strings with no date parsing, and setting
		 * one leaves the other unchanged.
		 */
		private String BirthDays;
		private String Birthday;
		private int CompanyId;
		private String CompanyName;
		private String Education;
		private String EducationName;
		private int FamilyCount;
		private String FamilyOwnerId;
		private String HeadImg;
		private String IdCardNumber;
		private String Mobile;
		private String Nationality;
		private int OwnerId;
		private String OwnerName;
		private String RoomName;
		/**
		 * Sex and Sexs, like State/States and XiaoquName/XiaoquNames, are separate fields, and no
		 * setter updates its partner, so each must be set on its own.
		 */
		private int Sex;
		private String Sexs;
		private int State;
		private String States;
		private int Type;
		private String WorkCompany;
		private int XiaoquId;
		private String XiaoquName;
		private String XiaoquNames;
		private String DeliveredDates;
		private String Code;
		private int ContractCount;
		private String FamilyType;
		private String FamilyTypeName;
		private int PropertyCount;
		private String Remark;
		private int MerchantId;
		public int getMerchantId() {
			return MerchantId;
		}

		/**
		 * The parameter differs from the field only in case, and Java names are case-sensitive, so
		 * this bare assignment writes the field. If the parameter were named MerchantId, the same
		 * line would assign the parameter to itself and leave the field unchanged.
		 */
		public void setMerchantId(int merchantId) {
			MerchantId = merchantId;
		}
		private String Position;



		/**
		 * Amount is held as a double while FreezeAmt and PayCode are strings, and no method
		 * converts between them; Amount reads 0.0 if it is never set.
		 */
		private double Amount;
		private String FreezeAmt;
		private String PayCode;

		public String getPosition() {
			return Position;
		}

		public void setPosition(String position) {
			Position = position;
		}

		public double getAmount() {
			return Amount;
		}

		public void setAmount(double amount) {
			Amount = amount;
		}

		public String getFreezeAmt() {
			return FreezeAmt;
		}

		public void setFreezeAmt(String freezeAmt) {
			FreezeAmt = freezeAmt;
		}

		public String getPayCode() {
			return PayCode;
		}

		public void setPayCode(String payCode) {
			PayCode = payCode;
		}

		private String DutyUser;
		private String Linkman;
		private String Tel;
		private String ProductType;
		private String LeaseType;
		public String getProductType() {
			return ProductType;
		}

		public void setProductType(String productType) {
			ProductType = productType;
		}

		public String getLeaseType() {
			return LeaseType;
		}

		public void setLeaseType(String leaseType) {
			LeaseType = leaseType;
		}

		public String getDutyUser() {
			return DutyUser;
		}

		public void setDutyUser(String dutyUser) {
			DutyUser = dutyUser;
		}

		public String getTel() {
			return Tel;
		}

		public void setTel(String tel) {
			Tel = tel;
		}

		public String getLinkman() {
			return Linkman;
		}

		public void setLinkman(String linkman) {
			Linkman = linkman;
		}

		public String getAddress() {
			return Address;
		}

		/**
		 * These setters use this. because each parameter has exactly the field's name and would
		 * otherwise shadow it.
		 */
		public void setAddress(String Address) {
			this.Address = Address;
		}

		public String getAuthenticatedTime() {
			return AuthenticatedTime;
		}

		public void setAuthenticatedTime(String AuthenticatedTime) {
			this.AuthenticatedTime = AuthenticatedTime;
		}

		public int getAuthenticatedUserId() {
			return AuthenticatedUserId;
		}

		public void setAuthenticatedUserId(int AuthenticatedUserId) {
			this.AuthenticatedUserId = AuthenticatedUserId;
		}

		public String getBirthDays() {
			return BirthDays;
		}

		public void setBirthDays(String BirthDays) {
			this.BirthDays = BirthDays;
		}

		public String getBirthday() {
			return Birthday;
		}

		public void setBirthday(String Birthday) {
			this.Birthday = Birthday;
		}

		public int getCompanyId() {
			return CompanyId;
		}

		public void setCompanyId(int CompanyId) {
			this.CompanyId = CompanyId;
		}

		public String getCompanyName() {
			return CompanyName;
		}

		public void setCompanyName(String CompanyName) {
			this.CompanyName = CompanyName;
		}

		public String getEducation() {
			return Education;
		}

		public void setEducation(String Education) {
			this.Education = Education;
		}

		public String getEducationName() {
			return EducationName;
		}

		public void setEducationName(String EducationName) {
			this.EducationName = EducationName;
		}

		public int getFamilyCount() {
			return FamilyCount;
		}

		public void setFamilyCount(int FamilyCount) {
			this.FamilyCount = FamilyCount;
		}

		public String getFamilyOwnerId() {
			return FamilyOwnerId;
		}

		public void setFamilyOwnerId(String FamilyOwnerId) {
			this.FamilyOwnerId = FamilyOwnerId;
		}

		public String getHeadImg() {
			return HeadImg;
		}

		public void setHeadImg(String HeadImg) {
			this.HeadImg = HeadImg;
		}

		public String getIdCardNumber() {
			return IdCardNumber;
		}

		public void setIdCardNumber(String IdCardNumber) {
			this.IdCardNumber = IdCardNumber;
		}

		public String getMobile() {
			return Mobile;
		}

		public void setMobile(String Mobile) {
			this.Mobile = Mobile;
		}

		public String getNationality() {
			return Nationality;
		}

		public void setNationality(String Nationality) {
			this.Nationality = Nationality;
		}

		public int getOwnerId() {
			return OwnerId;
		}

		public void setOwnerId(int OwnerId) {
			this.OwnerId = OwnerId;
		}

		public String getOwnerName() {
			return OwnerName;
		}

		public void setOwnerName(String OwnerName) {
			this.OwnerName = OwnerName;
		}

		public String getRoomName() {
			return RoomName;
		}

		public void setRoomName(String RoomName) {
			this.RoomName = RoomName;
		}

		public int getSex() {
			return Sex;
		}

		public void setSex(int Sex) {
			this.Sex = Sex;
		}

		public String getSexs() {
			return Sexs;
		}

		public void setSexs(String Sexs) {
			this.Sexs = Sexs;
		}

		public int getState() {
			return State;
		}

		public void setState(int State) {
			this.State = State;
		}

		public String getStates() {
			return States;
		}

		public void setStates(String States) {
			this.States = States;
		}

		public int getType() {
			return Type;
		}

		public void setType(int Type) {
			this.Type = Type;
		}

		public String getWorkCompany() {
			return WorkCompany;
		}

		public void setWorkCompany(String WorkCompany) {
			this.WorkCompany = WorkCompany;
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

		public String getXiaoquNames() {
			return XiaoquNames;
		}

		public void setXiaoquNames(String XiaoquNames) {
			this.XiaoquNames = XiaoquNames;
		}

		public String getDeliveredDates() {
			return DeliveredDates;
		}

		public void setDeliveredDates(String DeliveredDates) {
			this.DeliveredDates = DeliveredDates;
		}

		public String getCode() {
			return Code;
		}

		public void setCode(String Code) {
			this.Code = Code;
		}

		public int getContractCount() {
			return ContractCount;
		}

		public void setContractCount(int ContractCount) {
			this.ContractCount = ContractCount;
		}

		public String getFamilyType() {
			return FamilyType;
		}

		public void setFamilyType(String FamilyType) {
			this.FamilyType = FamilyType;
		}

		public String getFamilyTypeName() {
			return FamilyTypeName;
		}

		public void setFamilyTypeName(String FamilyTypeName) {
			this.FamilyTypeName = FamilyTypeName;
		}

		public int getPropertyCount() {
			return PropertyCount;
		}

		public void setPropertyCount(int PropertyCount) {
			this.PropertyCount = PropertyCount;
		}

		public String getRemark() {
			return Remark;
		}

		public void setRemark(String Remark) {
			this.Remark = Remark;
		}

		/**
		 * IsIns and IsLeases are stored and returned as text with no conversion, and both read
		 * null until set.
		 */
		private String IsIns;
		private String IsLeases;

		public String getIsLeases() {
			return IsLeases;
		}

		public void setIsLeases(String isLeases) {
			IsLeases = isLeases;
		}

		public String getIsIns() {
			return IsIns;
		}

		public void setIsIns(String isIns) {
			IsIns = isIns;
		}

		/**
		 * Reads MerchantName, which is declared after this method; that is legal because a field's
		 * scope covers the whole class body.
		 */
		public String getMerchantName() {
			return MerchantName;
		}

		public void setMerchantName(String merchantName) {
			MerchantName = merchantName;
		}

		private String MerchantName;
	}
}
