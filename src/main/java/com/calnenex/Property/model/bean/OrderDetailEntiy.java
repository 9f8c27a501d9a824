/*
 * A mutable data holder whose only behaviour is storing and returning values: each getter returns
 * its field and each setter overwrites it, with no checks, conversion or derived values. Top-level
 * fields hold identifiers, text times, names, state codes and one double amount. The four static
 * nested types give it structure: one PropertyBean and one OwnerBean are held as single
 * references, and DetailsBean and FilesBean are held in lists. Nothing here links values across
 * these objects, so keeping related fields consistent is up to the code that fills them.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every field starts at
 * its default until its setter runs: 0 for int, 0.0 for double, false for boolean, and null for
 * String, List and the nested objects. So an unset int id reads as 0 and cannot be told apart from
 * a real 0.
 */
public class OrderDetailEntiy {

    private String Remark;
    /**
     * Separate from the String field CollectTypes further down. Setting one never changes the
     * other, so code that reads one must not expect the other to follow.
     */
    private int CollectType;
    /**
     * Unlike ConfirmUserId, UpdateUserId and CheckUserId, which are Strings, this id is an int.
     * Copying a value between them needs an explicit conversion, and an unset value here is 0, not
     * null.
     */
    private int CreateUsrId;
    private String CreateTime;
    private int MerchantId;
    private int CompanyId;
    /**
     * XiaoquId also appears in PropertyBean and OwnerBean. Each copy is independent, and no code
     * here keeps the three equal.
     */
    private int XiaoquId;
    /**
     * Stored apart from the PropertyId inside the Property object. Replacing Property through
     * setProperty leaves this String unchanged, and the reverse is also true.
     */
    private String PropertyId;
    private String ConfirmUserId;
    private String ConfirmTime;
    private String BankOrderId;
    private String UpdateReason;
    private String UpdateUserId;
    private String UpdateTime;
    private String UpdateContent;
    private String RefundReason;
    private String RefundWay;
    private String RefundTime;
    /**
     * Independent of the OwnerId carried by the Owner object. An object built only through
     * setOwner still returns 0 here.
     */
    private int OwnerId;
    /**
     * Defaults to false, so an instance whose flag was never set reads the same as one explicitly
     * set to false.
     */
    private boolean IsCheck;

    /**
     * This accessor comes before the field it reads. That compiles because in Java a method body
     * can refer to a field declared anywhere in the same class, so the order of members has no
     * effect here.
     */
    public String getPayTimes() {
        return PayTimes;
    }

    /**
     * The parameter differs from the field only in the case of its first letter. Java is
     * case-sensitive, so the unqualified assignment reaches the field. If the parameter were
     * renamed to PayTimes, the same line would assign the parameter to itself unless written as
     * this.PayTimes.
     */
    public void setPayTimes(String payTimes) {
        PayTimes = payTimes;
    }

    /**
     * Held apart from PayTime, a second String with a near-identical name. Each has its own
     * accessor pair, and neither setter touches the other field.
     */
    private String PayTimes;
    private String CheckUserId;
    private String CheckTime;
    private String TicketType;
    private String TicketId;
    private String TicketNo;
    private String TicketCompanyName;
    private String TaxpayerIdentityNum;
    private String ThirdPayOrderId;
    private String BandCard;
    private String AddressTel;
    /**
     * Null until setFiles is called, not an empty list. Callers that iterate it must handle null.
     */
    private List<FilesBean> Files;
    /**
     * Same rule as Files: null unless set. The list's elements are DetailsBean instances that
     * carry their own OrderId and Amount, and nothing here fills or checks those against this
     * object's fields.
     */
    private List<DetailsBean> Details;
    private String PayWayName;
    private String MerchantName;
    private String CompanyName;
    private String XiaoquName;
    private String BuildCode;
    private String BuildName;
    private String FloorCode;
    private String FloorName;
    private String RoomName;
    private String RoomCode;
    /**
     * RoomNames and RoomCodes are Strings kept beside RoomName and RoomCode. The four are
     * independent, and no code builds the plural values from the singular ones or the reverse.
     */
    private String RoomNames;
    private String RoomCodes;
    /**
     * LeaseOwner is a String, while LeaseOwnerId further down is an int. Each has its own setter,
     * and neither is filled from the other.
     */
    private String LeaseOwner;
    private String CreateUserName;
    private String PrintUserName;
    private String OrderId;
    /**
     * PayMethod is an int and PayMethods is a String. They sit side by side as separate fields
     * with no conversion between them.
     */
    private int PayMethod;
    private String CollectTypes;
    /**
     * TheState is an int code and States is a String. Setting either one leaves the other as it
     * was.
     */
    private int TheState;
    private int UserId;
    /**
     * A double total that no code here derives from the Details list. Replacing Details keeps
     * whatever Amount was last set, or 0.0 if it was never set.
     */
    private double Amount;
    private String PayTime;
    private String PayOrderId;
    private String BalanceType;
    private String InvoiceNum;
    private String Platform;
    private String PayMerhcantId;
    /**
     * PayWayId is a String, while PayWayName is stored on its own. Nothing here looks one up from
     * the other.
     */
    private String PayWayId;
    private String ChannelId;
    private String PayMethods;
    private String States;
    /**
     * A single nested object, null until setOwner is called. Getters such as
     * getOwner().getMobile() will throw NullPointerException on an unset instance.
     */
    private OwnerBean Owner;
    private int LeaseOwnerId;
    /**
     * Like Owner, null until set. Its inner fields are independent of the top-level XiaoquId,
     * MerchantId and PropertyId.
     */
    private PropertyBean Property;

    public String getStates() {
        return States;
    }

    public void setStates(String states) {
        States = states;
    }

    public String getPayMethods() {
        return PayMethods;
    }

    public void setPayMethods(String payMethods) {
        PayMethods = payMethods;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public void setMerchantName(String merchantName) {
        MerchantName = merchantName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getXiaoquName() {
        return XiaoquName;
    }

    public void setXiaoquName(String xiaoquName) {
        XiaoquName = xiaoquName;
    }

    public String getBuildName() {
        return BuildName;
    }

    public void setBuildName(String buildName) {
        BuildName = buildName;
    }

    public String getBuildCode() {
        return BuildCode;
    }

    public void setBuildCode(String buildCode) {
        BuildCode = buildCode;
    }

    public String getFloorName() {
        return FloorName;
    }

    public void setFloorName(String floorName) {
        FloorName = floorName;
    }

    public String getFloorCode() {
        return FloorCode;
    }

    public void setFloorCode(String floorCode) {
        FloorCode = floorCode;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getRoomCode() {
        return RoomCode;
    }

    public void setRoomCode(String roomCode) {
        RoomCode = roomCode;
    }

    public String getRoomNames() {
        return RoomNames;
    }

    public void setRoomNames(String roomNames) {
        RoomNames = roomNames;
    }

    public String getRoomCodes() {
        return RoomCodes;
    }

    public void setRoomCodes(String roomCodes) {
        RoomCodes = roomCodes;
    }

    /**
     * Returns the same PropertyBean instance that was stored. Changes made through the returned
     * object are seen by every later getProperty call on this instance.
     */
    public PropertyBean getProperty() {
        return Property;
    }

    /**
     * Stores the caller's reference as is. The caller and this object then share one PropertyBean,
     * so later changes through either are visible through the other.
     */
    public void setProperty(PropertyBean property) {
        Property = property;
    }

    public OwnerBean getOwner() {
        return Owner;
    }

    /**
     * Stores the reference without copying, with the same sharing as setProperty. Passing null
     * clears the owner.
     */
    public void setOwner(OwnerBean owner) {
        Owner = owner;
    }

    public String getLeaseOwner() {
        return LeaseOwner;
    }

    public void setLeaseOwner(String leaseOwner) {
        LeaseOwner = leaseOwner;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getPrintUserName() {
        return PrintUserName;
    }

    public void setPrintUserName(String printUserName) {
        PrintUserName = printUserName;
    }

    public String getPayWayName() {
        return PayWayName;
    }

    public void setPayWayName(String payWayName) {
        PayWayName = payWayName;
    }

    /**
     * OrderId is a String, and each DetailsBean keeps its own OrderId. Changing this value does
     * not update the entries already in Details.
     */
    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public int getPayMethod() {
        return PayMethod;
    }

    public void setPayMethod(int payMethod) {
        PayMethod = payMethod;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    /**
     * Returns the stored double unchanged. Any sums callers form from several such values follow
     * binary floating-point rounding: for example, 0.1 added to 0.2 gives 0.30000000000000004.
     */
    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    /**
     * Returns the text exactly as set. No parsing or format check happens in this class, so
     * comparing two times here compares Strings, not instants.
     */
    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public String getThirdPayOrderId() {
        return ThirdPayOrderId;
    }

    public void setThirdPayOrderId(String thirdPayOrderId) {
        ThirdPayOrderId = thirdPayOrderId;
    }

    public String getPayOrderId() {
        return PayOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        PayOrderId = payOrderId;
    }

    public String getBalanceType() {
        return BalanceType;
    }

    public void setBalanceType(String balanceType) {
        BalanceType = balanceType;
    }

    public String getInvoiceNum() {
        return InvoiceNum;
    }

    public void setInvoiceNum(String invoiceNum) {
        InvoiceNum = invoiceNum;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    /**
     * The accessor repeats the field's spelling exactly. Renaming the field and the accessor pair
     * together keeps the property name derived from the accessor the same as the field.
     */
    public String getPayMerhcantId() {
        return PayMerhcantId;
    }

    public void setPayMerhcantId(String payMerhcantId) {
        PayMerhcantId = payMerhcantId;
    }

    public String getPayWayId() {
        return PayWayId;
    }

    public void setPayWayId(String payWayId) {
        PayWayId = payWayId;
    }

    public String getChannelId() {
        return ChannelId;
    }

    public void setChannelId(String channelId) {
        ChannelId = channelId;
    }

    public String getCollectTypes() {
        return CollectTypes;
    }

    public void setCollectTypes(String collectTypes) {
        CollectTypes = collectTypes;
    }

    public String getRemark() {
        return Remark;
    }

    /**
     * The parameter has exactly the field's name, so this. is needed to reach the field. Without
     * it the line would assign the parameter to itself and the field would stay null.
     */
    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getTheState() {
        return TheState;
    }

    public void setTheState(int TheState) {
        this.TheState = TheState;
    }

    public int getCollectType() {
        return CollectType;
    }

    public void setCollectType(int CollectType) {
        this.CollectType = CollectType;
    }

    /**
     * The accessor keeps the field's spelling CreateUsrId. Code that sets it must call
     * setCreateUsrId, not a name spelled with User.
     */
    public int getCreateUsrId() {
        return CreateUsrId;
    }

    public void setCreateUsrId(int CreateUsrId) {
        this.CreateUsrId = CreateUsrId;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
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

    public String getPropertyId() {
        return PropertyId;
    }

    public void setPropertyId(String PropertyId) {
        this.PropertyId = PropertyId;
    }

    public String getConfirmUserId() {
        return ConfirmUserId;
    }

    public void setConfirmUserId(String ConfirmUserId) {
        this.ConfirmUserId = ConfirmUserId;
    }

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public void setConfirmTime(String ConfirmTime) {
        this.ConfirmTime = ConfirmTime;
    }

    public String getBankOrderId() {
        return BankOrderId;
    }

    public void setBankOrderId(String BankOrderId) {
        this.BankOrderId = BankOrderId;
    }

    public String getUpdateReason() {
        return UpdateReason;
    }

    public void setUpdateReason(String UpdateReason) {
        this.UpdateReason = UpdateReason;
    }

    public String getUpdateUserId() {
        return UpdateUserId;
    }

    public void setUpdateUserId(String UpdateUserId) {
        this.UpdateUserId = UpdateUserId;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public String getUpdateContent() {
        return UpdateContent;
    }

    public void setUpdateContent(String UpdateContent) {
        this.UpdateContent = UpdateContent;
    }

    public String getRefundReason() {
        return RefundReason;
    }

    public void setRefundReason(String RefundReason) {
        this.RefundReason = RefundReason;
    }

    public String getRefundWay() {
        return RefundWay;
    }

    public void setRefundWay(String RefundWay) {
        this.RefundWay = RefundWay;
    }

    public String getRefundTime() {
        return RefundTime;
    }

    public void setRefundTime(String RefundTime) {
        this.RefundTime = RefundTime;
    }

    public int getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(int OwnerId) {
        this.OwnerId = OwnerId;
    }

    /**
     * A boolean getter with the get prefix. PropertyBean.isIsIn and FilesBean.isIsUse use the is
     * prefix instead. Under JavaBeans naming rules both forms expose a boolean property (isCheck,
     * isIn, isUse). Renaming one to the other prefix changes how name-based tools find it.
     */
    public boolean getIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(boolean IsCheck) {
        this.IsCheck = IsCheck;
    }

    public String getCheckUserId() {
        return CheckUserId;
    }

    public void setCheckUserId(String CheckUserId) {
        this.CheckUserId = CheckUserId;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String CheckTime) {
        this.CheckTime = CheckTime;
    }

    public int getLeaseOwnerId() {
        return LeaseOwnerId;
    }

    public void setLeaseOwnerId(int LeaseOwnerId) {
        this.LeaseOwnerId = LeaseOwnerId;
    }

    public String getTicketType() {
        return TicketType;
    }

    public void setTicketType(String TicketType) {
        this.TicketType = TicketType;
    }

    public String getTicketId() {
        return TicketId;
    }

    public void setTicketId(String TicketId) {
        this.TicketId = TicketId;
    }

    public String getTicketNo() {
        return TicketNo;
    }

    public void setTicketNo(String TicketNo) {
        this.TicketNo = TicketNo;
    }

    public String getTicketCompanyName() {
        return TicketCompanyName;
    }

    public void setTicketCompanyName(String TicketCompanyName) {
        this.TicketCompanyName = TicketCompanyName;
    }

    public String getTaxpayerIdentityNum() {
        return TaxpayerIdentityNum;
    }

    public void setTaxpayerIdentityNum(String TaxpayerIdentityNum) {
        this.TaxpayerIdentityNum = TaxpayerIdentityNum;
    }

    public String getBandCard() {
        return BandCard;
    }

    public void setBandCard(String BandCard) {
        this.BandCard = BandCard;
    }

    public String getAddressTel() {
        return AddressTel;
    }

    public void setAddressTel(String AddressTel) {
        this.AddressTel = AddressTel;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's files. The result is null when setFiles was never called.
     */
    public List<FilesBean> getFiles() {
        return Files;
    }

    /**
     * Keeps the caller's List reference. Later changes the caller makes to that list show up
     * through getFiles.
     */
    public void setFiles(List<FilesBean> Files) {
        this.Files = Files;
    }

    /**
     * Returns the stored reference or null, with the same sharing rules as getFiles.
     */
    public List<DetailsBean> getDetails() {
        return Details;
    }

    /**
     * Stores the given list without copying or checking its entries. Amount and the other
     * top-level fields are not recalculated from it.
     */
    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    /**
     * Static nested, so it can be created on its own as new OrderDetailEntiy.PropertyBean()
     * without an outer instance. The outer object holds at most one, through setProperty.
     */
    public static class PropertyBean {

        private int XiaoquId;
        private String PropertyId;
        private int MerchantId;
        private int DeptId;
        private String ParentPropertyId;
        private String PropertyName;
        private int PropertyType;
        private String PropertyCode;
        /**
         * Area and UseArea are doubles, but the other area fields below are Strings. Numbers in
         * those must be parsed by the caller, who must also handle null when they were never set.
         */
        private double Area;
        private double UseArea;
        private String ShareArea;
        private String AtticArea;
        private String StoreArea;
        private String ParkingArea;
        private String GarageArea;
        private String GreenArea;
        private String RoadArea;
        private String ChildrenCount;
        private String BuildTypeId;
        private String BuildingPermit;
        private String PresalePermit;
        private String CompletionDate;
        private String CappingDate;
        private String DutyUserName;
        private String DecorationGrade;
        private String StructureCategoryId;
        private String PerfectGrade;
        /**
         * StartFloor and EndFloor are Strings, while Floor further down is an int. All three are
         * set independently, and none is derived from the others.
         */
        private String StartFloor;
        private String EndFloor;
        private String StartNo;
        private String EndNo;
        private String ApartmentLayout;
        private String Toward;
        /**
         * An int code that defaults to 0 when unset. This class defines no meaning for its values.
         */
        private int State;
        private String Remark;
        private int Floor;
        /**
         * Both flags default to false. Their getters use different prefixes: isIsIn for this one
         * and getIsLease for the next.
         */
        private boolean IsIn;
        private boolean IsLease;
        private String DeliveredDate;
        private String Sno;
        private String PropertyFeeType;
        private String GroupName;

        public String getPropertyId() {
            return PropertyId;
        }

        public void setPropertyId(String PropertyId) {
            this.PropertyId = PropertyId;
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

        public int getXiaoquId() {
            return XiaoquId;
        }

        public void setXiaoquId(int XiaoquId) {
            this.XiaoquId = XiaoquId;
        }

        public String getParentPropertyId() {
            return ParentPropertyId;
        }

        public void setParentPropertyId(String ParentPropertyId) {
            this.ParentPropertyId = ParentPropertyId;
        }

        public String getPropertyName() {
            return PropertyName;
        }

        public void setPropertyName(String PropertyName) {
            this.PropertyName = PropertyName;
        }

        public int getPropertyType() {
            return PropertyType;
        }

        public void setPropertyType(int PropertyType) {
            this.PropertyType = PropertyType;
        }

        public String getPropertyCode() {
            return PropertyCode;
        }

        public void setPropertyCode(String PropertyCode) {
            this.PropertyCode = PropertyCode;
        }

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public double getUseArea() {
            return UseArea;
        }

        public void setUseArea(double UseArea) {
            this.UseArea = UseArea;
        }

        public String getShareArea() {
            return ShareArea;
        }

        public void setShareArea(String ShareArea) {
            this.ShareArea = ShareArea;
        }

        public String getAtticArea() {
            return AtticArea;
        }

        public void setAtticArea(String AtticArea) {
            this.AtticArea = AtticArea;
        }

        public String getStoreArea() {
            return StoreArea;
        }

        public void setStoreArea(String StoreArea) {
            this.StoreArea = StoreArea;
        }

        public String getParkingArea() {
            return ParkingArea;
        }

        public void setParkingArea(String ParkingArea) {
            this.ParkingArea = ParkingArea;
        }

        public String getGarageArea() {
            return GarageArea;
        }

        public void setGarageArea(String GarageArea) {
            this.GarageArea = GarageArea;
        }

        public String getGreenArea() {
            return GreenArea;
        }

        public void setGreenArea(String GreenArea) {
            this.GreenArea = GreenArea;
        }

        public String getRoadArea() {
            return RoadArea;
        }

        public void setRoadArea(String RoadArea) {
            this.RoadArea = RoadArea;
        }

        public String getChildrenCount() {
            return ChildrenCount;
        }

        public void setChildrenCount(String ChildrenCount) {
            this.ChildrenCount = ChildrenCount;
        }

        public String getBuildTypeId() {
            return BuildTypeId;
        }

        public void setBuildTypeId(String BuildTypeId) {
            this.BuildTypeId = BuildTypeId;
        }

        public String getBuildingPermit() {
            return BuildingPermit;
        }

        public void setBuildingPermit(String BuildingPermit) {
            this.BuildingPermit = BuildingPermit;
        }

        public String getPresalePermit() {
            return PresalePermit;
        }

        public void setPresalePermit(String PresalePermit) {
            this.PresalePermit = PresalePermit;
        }

        public String getCompletionDate() {
            return CompletionDate;
        }

        public void setCompletionDate(String CompletionDate) {
            this.CompletionDate = CompletionDate;
        }

        public String getCappingDate() {
            return CappingDate;
        }

        public void setCappingDate(String CappingDate) {
            this.CappingDate = CappingDate;
        }

        public String getDutyUserName() {
            return DutyUserName;
        }

        public void setDutyUserName(String DutyUserName) {
            this.DutyUserName = DutyUserName;
        }

        public String getDecorationGrade() {
            return DecorationGrade;
        }

        public void setDecorationGrade(String DecorationGrade) {
            this.DecorationGrade = DecorationGrade;
        }

        public String getStructureCategoryId() {
            return StructureCategoryId;
        }

        public void setStructureCategoryId(String StructureCategoryId) {
            this.StructureCategoryId = StructureCategoryId;
        }

        public String getPerfectGrade() {
            return PerfectGrade;
        }

        public void setPerfectGrade(String PerfectGrade) {
            this.PerfectGrade = PerfectGrade;
        }

        public String getStartFloor() {
            return StartFloor;
        }

        public void setStartFloor(String StartFloor) {
            this.StartFloor = StartFloor;
        }

        public String getEndFloor() {
            return EndFloor;
        }

        public void setEndFloor(String EndFloor) {
            this.EndFloor = EndFloor;
        }

        public String getStartNo() {
            return StartNo;
        }

        public void setStartNo(String StartNo) {
            this.StartNo = StartNo;
        }

        public String getEndNo() {
            return EndNo;
        }

        public void setEndNo(String EndNo) {
            this.EndNo = EndNo;
        }

        public String getApartmentLayout() {
            return ApartmentLayout;
        }

        public void setApartmentLayout(String ApartmentLayout) {
            this.ApartmentLayout = ApartmentLayout;
        }

        public String getToward() {
            return Toward;
        }

        public void setToward(String Toward) {
            this.Toward = Toward;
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

        public int getFloor() {
            return Floor;
        }

        public void setFloor(int Floor) {
            this.Floor = Floor;
        }

        /**
         * Uses the is prefix, unlike getIsLease below. The property name derived from each
         * accessor follows its own prefix.
         */
        public boolean isIsIn() {
            return IsIn;
        }

        public void setIsIn(boolean IsIn) {
            this.IsIn = IsIn;
        }

        public boolean getIsLease() {
            return IsLease;
        }

        public void setIsLease(boolean IsLease) {
            this.IsLease = IsLease;
        }

        public String getDeliveredDate() {
            return DeliveredDate;
        }

        public void setDeliveredDate(String DeliveredDate) {
            this.DeliveredDate = DeliveredDate;
        }

        public String getSno() {
            return Sno;
        }

        public void setSno(String Sno) {
            this.Sno = Sno;
        }

        public String getPropertyFeeType() {
            return PropertyFeeType;
        }

        public void setPropertyFeeType(String PropertyFeeType) {
            this.PropertyFeeType = PropertyFeeType;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }
    }

    /**
     * Static nested holder, stored as a single reference by the outer setOwner. Its OwnerId,
     * MerchantId, CompanyId and XiaoquId are independent of the outer fields with the same names.
     */
    public static class OwnerBean {

        private int OwnerId;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String OwnerName;
        private String Code;
        private String Mobile;
        private String IdCardNumber;
        private String Birthday;
        /**
         * Sex and Type are plain int codes with default 0. No mapping from codes to meanings
         * exists in this class.
         */
        private int Sex;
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
        private int State;
        /**
         * AuthenticatedUserId is an int and AuthenticatedTime is a String. An unset pair reads as
         * 0 and null.
         */
        private int AuthenticatedUserId;
        private String AuthenticatedTime;
        private String LeaseType;
        private int ProductType;
        private String DutyUser;
        private String Tel;
        private String Linkman;
        /**
         * Amount is a String here, while the outer class and DetailsBean store Amount as a double.
         * Moving a value between them needs parsing or formatting, and FreezeAmt below is also a
         * String.
         */
        private String Amount;
        private String FreezeAmt;
        private String PayCode;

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

        public int getProductType() {
            return ProductType;
        }

        public void setProductType(int ProductType) {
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
         * Returns the String as set, or null. No numeric parsing happens here.
         */
        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public String getFreezeAmt() {
            return FreezeAmt;
        }

        public void setFreezeAmt(String FreezeAmt) {
            this.FreezeAmt = FreezeAmt;
        }

        public String getPayCode() {
            return PayCode;
        }

        public void setPayCode(String PayCode) {
            this.PayCode = PayCode;
        }
    }

    /**
     * Static nested line item, held in the outer Details list. Its OrderId is its own field and is
     * not filled from the outer object when added to the list.
     */
    public static class DetailsBean {

        private String OrderDetailId;
        private String OrderId;
        private String FeeName;
        /**
         * The name BillIDetailId is kept as spelled, and the accessors match it exactly.
         */
        private int BillIDetailId;
        private String StartDate;
        private String EndDate;
        private String StartDates;
        private String EndDates;
        /**
         * Five doubles stored independently: nothing here computes ActualTotalAmt from the others.
         * For example, setting PropertyFeeAmt to 100.0 and LateFeeAmt to 5.0 without calling
         * setActualTotalAmt leaves getActualTotalAmt returning 0.0.
         */
        private double PropertyFeeAmt;
        private double FreePropertyFeeAmt;
        private double LateFeeAmt;
        private double FreeLateFeeAmt;
        private double ActualTotalAmt;
        private String Times;
        /**
         * UseCount is a String and BillCount is an int. They are set separately, with no
         * conversion between them.
         */
        private String UseCount;
        private int BillCount;
        /**
         * UnitPrice and Amount are not linked. With UnitPrice 2.5 and BillCount 4 set, getAmount
         * still returns 0.0 until setAmount is called.
         */
        private double UnitPrice;
        private double Amount;
        /**
         * A String kept next to the double Amount. Setting either one leaves the other as it was.
         */
        private String AmountChar;
        private String Remark;
        private String CreateTime;

        /**
         * The setters in this group take a parameter that differs from its field only in case and
         * assign without this. The later setters in this class reuse the exact field name and need
         * the this. qualifier.
         */
        public String getFeeName() {
            return FeeName;
        }

        public void setFeeName(String feeName) {
            FeeName = feeName;
        }

        public String getAmountChar() {
            return AmountChar;
        }

        public void setAmountChar(String amountChar) {
            AmountChar = amountChar;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getStartDates() {
            return StartDates;
        }

        public void setStartDates(String startDates) {
            StartDates = startDates;
        }

        public String getEndDates() {
            return EndDates;
        }

        public void setEndDates(String endDates) {
            EndDates = endDates;
        }

        public String getTimes() {
            return Times;
        }

        public void setTimes(String times) {
            Times = times;
        }

        public int getBillCount() {
            return BillCount;
        }

        public void setBillCount(int billCount) {
            BillCount = billCount;
        }

        public String getUseCount() {
            return UseCount;
        }

        public void setUseCount(String useCount) {
            UseCount = useCount;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            UnitPrice = unitPrice;
        }

        public double getPropertyFeeAmt() {
            return PropertyFeeAmt;
        }

        public void setPropertyFeeAmt(double propertyFeeAmt) {
            PropertyFeeAmt = propertyFeeAmt;
        }

        public double getFreePropertyFeeAmt() {
            return FreePropertyFeeAmt;
        }

        public void setFreePropertyFeeAmt(double freePropertyFeeAmt) {
            FreePropertyFeeAmt = freePropertyFeeAmt;
        }

        public double getLateFeeAmt() {
            return LateFeeAmt;
        }

        public void setLateFeeAmt(double lateFeeAmt) {
            LateFeeAmt = lateFeeAmt;
        }

        public double getFreeLateFeeAmt() {
            return FreeLateFeeAmt;
        }

        public void setFreeLateFeeAmt(double freeLateFeeAmt) {
            FreeLateFeeAmt = freeLateFeeAmt;
        }

        public double getActualTotalAmt() {
            return ActualTotalAmt;
        }

        /**
         * Stores the value as given, with no check against the fee, free and late-fee amounts
         * above.
         */
        public void setActualTotalAmt(double actualTotalAmt) {
            ActualTotalAmt = actualTotalAmt;
        }

        public String getOrderDetailId() {
            return OrderDetailId;
        }

        public void setOrderDetailId(String OrderDetailId) {
            this.OrderDetailId = OrderDetailId;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public int getBillIDetailId() {
            return BillIDetailId;
        }

        public void setBillIDetailId(int BillIDetailId) {
            this.BillIDetailId = BillIDetailId;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }

    /**
     * Static nested holder, kept in the outer Files list. Each instance is independent, and none
     * refers back to the outer object.
     */
    public static class FilesBean {

        private String Id;
        private int BusinessType;
        private String BusinessId;
        private String FilePath;
        private int StoreType;
        private String ShowFileName;
        private String StoreFileName;
        private String UploadTime;
        private int UploadUserId;
        /**
         * Defaults to false and is read through isIsUse, which follows the is-prefix form also
         * used by PropertyBean.isIsIn.
         */
        private boolean IsUse;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(int BusinessType) {
            this.BusinessType = BusinessType;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getFilePath() {
            return FilePath;
        }

        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }

        public int getStoreType() {
            return StoreType;
        }

        public void setStoreType(int StoreType) {
            this.StoreType = StoreType;
        }

        public String getShowFileName() {
            return ShowFileName;
        }

        public void setShowFileName(String ShowFileName) {
            this.ShowFileName = ShowFileName;
        }

        public String getStoreFileName() {
            return StoreFileName;
        }

        public void setStoreFileName(String StoreFileName) {
            this.StoreFileName = StoreFileName;
        }

        public String getUploadTime() {
            return UploadTime;
        }

        public void setUploadTime(String UploadTime) {
            this.UploadTime = UploadTime;
        }

        public int getUploadUserId() {
            return UploadUserId;
        }

        /**
         * UploadUserId is an int, so an unset value reads as 0, while UploadTime stays null until
         * set.
         */
        public void setUploadUserId(int UploadUserId) {
            this.UploadUserId = UploadUserId;
        }

        public boolean isIsUse() {
            return IsUse;
        }

        public void setIsUse(boolean IsUse) {
            this.IsUse = IsUse;
        }
    }
}
