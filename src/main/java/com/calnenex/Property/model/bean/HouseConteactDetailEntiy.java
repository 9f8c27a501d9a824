/*
 * Holds the data of one lease contract as a mutable bean: the outer class carries the contract's
 * ids, dates, amounts and state. Three nested static classes describe the properties covered, the
 * fee lines and the bill lines, and each is reached through a list on the outer object. No member
 * computes or validates anything. Every getter returns the field as last set, and every setter
 * only assigns its argument (two of them widen an int argument into a double field). Related
 * values such as names, totals and the text copies of dates therefore agree only if callers set
 * them together, and no member is synchronized.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * 房屋租赁合同详情
 */

public class HouseConteactDetailEntiy {

    /**
     * The contract-level ids are int primitives, so an id that was never assigned reads as 0
     * rather than null and cannot be told apart from an explicit 0.
     */
    private int Id;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    /**
     * ContractNumber is text and is held apart from the numeric Id; nothing links or checks the
     * two.
     */
    private String ContractNumber;
    private int OwnerId;
    /**
     * OwnerName is its own string next to OwnerId; nothing here looks the name up from the id, so
     * changing one leaves the other as it was.
     */
    private String OwnerName;
    /**
     * The three times are stored as plain text with no parsing or order check, so an EndTime
     * earlier than StartTime is kept as given; callers that compare or sort dates must parse them
     * first.
     */
    private String SignTime;
    private String StartTime;
    private String EndTime;
    /**
     * These fields are typed as Object, so each holds whatever value was assigned, whether null, a
     * number or a string. A caller must check the runtime type before casting, because
     * getBondAmt() is not guaranteed to return, for example, a Double.
     */
    private Object LeaseCount;
    private Object BondAmt;
    private Object AmtArea;
    private Object MangeAmt;
    private Object IsRents;
    /**
     * TotalAmt is stored, not derived: it is never recomputed from BondAmt, MangeAmt or the fee
     * and bill lists, so updating those leaves it unchanged.
     */
    private Object TotalAmt;
    private Object PayWay;
    private Object BondRemark;
    private Object Pic1;
    private Object Pic2;
    /**
     * State is a numeric code and StateName a separate text field; neither setter touches the
     * other, so code that changes State must also set StateName wherever that text is shown.
     */
    private int State;
    private String StateName;
    /**
     * BillId is a plain int; nothing here checks that it matches the BIllId carried by each entry
     * in BillDetails.
     */
    private int BillId;
    /**
     * The three lists stay null until their setters run; callers iterating them must guard against
     * null.
     */
    private List<PropertysBean> Propertys;
    private List<FeesBean> Fees;
    private List<BillDetailsBean> BillDetails;

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        OwnerName = ownerName;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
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

    public String getContractNumber() {
        return ContractNumber;
    }

    public void setContractNumber(String ContractNumber) {
        this.ContractNumber = ContractNumber;
    }

    public int getOwnerId() {
        return OwnerId;
    }

    public void setOwnerId(int OwnerId) {
        this.OwnerId = OwnerId;
    }

    public String getSignTime() {
        return SignTime;
    }

    public void setSignTime(String SignTime) {
        this.SignTime = SignTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    /**
     * Returned as Object, so a numeric lease count has to be type-checked and converted by the
     * caller.
     */
    public Object getLeaseCount() {
        return LeaseCount;
    }

    public void setLeaseCount(Object LeaseCount) {
        this.LeaseCount = LeaseCount;
    }

    public Object getBondAmt() {
        return BondAmt;
    }

    public void setBondAmt(Object BondAmt) {
        this.BondAmt = BondAmt;
    }

    public Object getAmtArea() {
        return AmtArea;
    }

    public void setAmtArea(Object AmtArea) {
        this.AmtArea = AmtArea;
    }

    public Object getMangeAmt() {
        return MangeAmt;
    }

    public void setMangeAmt(Object MangeAmt) {
        this.MangeAmt = MangeAmt;
    }

    public Object getIsRents() {
        return IsRents;
    }

    public void setIsRents(Object IsRents) {
        this.IsRents = IsRents;
    }

    /**
     * Returns the stored total exactly as set, with no summing of bond, management or fee amounts.
     */
    public Object getTotalAmt() {
        return TotalAmt;
    }

    public void setTotalAmt(Object TotalAmt) {
        this.TotalAmt = TotalAmt;
    }

    public Object getPayWay() {
        return PayWay;
    }

    public void setPayWay(Object PayWay) {
        this.PayWay = PayWay;
    }

    public Object getBondRemark() {
        return BondRemark;
    }

    public void setBondRemark(Object BondRemark) {
        this.BondRemark = BondRemark;
    }

    public Object getPic1() {
        return Pic1;
    }

    public void setPic1(Object Pic1) {
        this.Pic1 = Pic1;
    }

    public Object getPic2() {
        return Pic2;
    }

    public void setPic2(Object Pic2) {
        this.Pic2 = Pic2;
    }

    /**
     * Returns 0 when State was never set, which is indistinguishable from an explicit code 0.
     */
    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getBillId() {
        return BillId;
    }

    public void setBillId(int BillId) {
        this.BillId = BillId;
    }

    /**
     * Returns the same list object that was passed to setPropertys, not a copy, so adding to or
     * clearing it changes this contract's data; it is null if never set.
     */
    public List<PropertysBean> getPropertys() {
        return Propertys;
    }

    /**
     * Keeps the caller's list rather than copying it, so later changes the caller makes to that
     * list are visible through getPropertys.
     */
    public void setPropertys(List<PropertysBean> Propertys) {
        this.Propertys = Propertys;
    }

    /**
     * Same sharing rule as the property list: the stored reference itself is returned, or null.
     */
    public List<FeesBean> getFees() {
        return Fees;
    }

    public void setFees(List<FeesBean> Fees) {
        this.Fees = Fees;
    }

    /**
     * Returns the stored bill list reference; entries removed by a caller disappear from this
     * contract too.
     */
    public List<BillDetailsBean> getBillDetails() {
        return BillDetails;
    }

    public void setBillDetails(List<BillDetailsBean> BillDetails) {
        this.BillDetails = BillDetails;
    }

    /**
     * One property covered by the contract: its identity and parent, location names and codes,
     * areas, dates and flags. It follows the outer class's plain getter/setter pattern and holds
     * no reference back to the contract that lists it.
     */
    public static class PropertysBean {

        /**
         * PropertyId is text, unlike the numeric ids around it, so matching it against
         * FeesBean.PropertyId or BillDetailsBean.PropertyId must use equals rather than ==.
         */
        private String PropertyId;

        private int DeptId;
        /**
         * ParentPropertyId is stored as given; no hierarchy is built or checked here, so a missing
         * or self-referencing parent is not detected.
         */
        private String ParentPropertyId;
        private String PropertyName;
        private int PropertyType;
        private String PropertyCode;
        /**
         * UseArea is an int while Area is a double; the two are independent, and neither is
         * derived from the other.
         */
        private int UseArea;
        private int Floor;
        /**
         * Each flag exists twice: IsIn as an Object and IsIns as a String, and IsLease as a
         * boolean and IsLeases as a String. The pairs are separate fields, and no setter keeps
         * them in step.
         */
        private Object IsIn;
        private boolean IsLease;
        private Object DeliveredDate;
        private Object Sno;
        /**
         * Area defaults to 0.0 when unset, and the detailed area fields below it are Objects that
         * are not summed into it.
         */
        private double Area;
        private Object ShareArea;
        private Object AtticArea;
        private Object StoreArea;
        private Object ParkingArea;
        private Object GarageArea;
        private Object GreenArea;
        private Object RoadArea;
        private Object Paths;
        private Object ChildrenCount;
        private Object ApartmentLayout;
        private String ApartmentLayoutName;
        private Object Toward;
        private Object TowardName;
        private Object PropertyFeeType;
        private Object BuildTypeId;
        private Object BuildTypeName;
        private Object BuildingPermit;
        private Object PresalePermit;
        /**
         * CompletionDate and DeliveredDate are Objects, while CompletionDates and DeliveredDates
         * are separate strings; setting one of a pair does not update its partner.
         */
        private Object CompletionDate;
        private String CompletionDates;
        private String DeliveredDates;
        private Object CappingDate;
        private Object DutyUserName;
        private Object DecorationGrade;
        private Object StructureCategoryId;
        private Object PerfectGrade;
        /**
         * RoomName, RoomNames and RoomCode are three independent strings; nothing here builds one
         * from the others.
         */
        private String RoomName;
        private String RoomNames;
        private String RoomCode;
        private Object StartFloor;
        private Object EndFloor;
        private Object StartNo;
        private Object EndNo;
        private Object DecorationGradeName;
        private String FloorName;
        private String FloorCode;
        private String BuildName;
        private String BuildCode;
        private Object PropertyOwnerId;
        /**
         * This OwnerName belongs to the property and is distinct from the outer contract's
         * OwnerName and from PropertyOwnerId; no code aligns them.
         */
        private String OwnerName;
        /**
         * MerchantId and XiaoquId are repeated on each property as their own copies and are not
         * checked against the outer contract's values.
         */
        private int MerchantId;
        private int XiaoquId;
        private String XiaoquName;
        private String CompanyName;
        private String MerchantName;
        private String IsIns;
        private String IsLeases;
        /**
         * States is text and State a number, and they are set independently of each other.
         */
        private String States;
        private int State;
        private Object Remark;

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

        public String getRoomNames() {
            return RoomNames;
        }

        public void setRoomNames(String roomNames) {
            RoomNames = roomNames;
        }

        public String getRoomCode() {
            return RoomCode;
        }

        public void setRoomCode(String roomCode) {
            RoomCode = roomCode;
        }

        /**
         * Paths is returned as an Object, so its runtime type must be checked before use.
         */
        public Object getPaths() {
            return Paths;
        }

        public void setPaths(Object paths) {
            Paths = paths;
        }

        public String getCompletionDates() {
            return CompletionDates;
        }

        public void setCompletionDates(String completionDates) {
            CompletionDates = completionDates;
        }

        public String getDeliveredDates() {
            return DeliveredDates;
        }

        public void setDeliveredDates(String deliveredDates) {
            DeliveredDates = deliveredDates;
        }

        public String getIsIns() {
            return IsIns;
        }

        public void setIsIns(String isIns) {
            IsIns = isIns;
        }

        public String getIsLeases() {
            return IsLeases;
        }

        public void setIsLeases(String isLeases) {
            IsLeases = isLeases;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String states) {
            States = states;
        }

        public Object getBuildTypeName() {
            return BuildTypeName;
        }

        public void setBuildTypeName(Object buildTypeName) {
            BuildTypeName = buildTypeName;
        }

        public String getApartmentLayoutName() {
            return ApartmentLayoutName;
        }

        public void setApartmentLayoutName(String apartmentLayoutName) {
            ApartmentLayoutName = apartmentLayoutName;
        }

        public Object getTowardName() {
            return TowardName;
        }

        public void setTowardName(Object towardName) {
            TowardName = towardName;
        }

        public Object getDecorationGradeName() {
            return DecorationGradeName;
        }

        public void setDecorationGradeName(Object decorationGradeName) {
            DecorationGradeName = decorationGradeName;
        }

        public Object getPropertyOwnerId() {
            return PropertyOwnerId;
        }

        public void setPropertyOwnerId(Object propertyOwnerId) {
            PropertyOwnerId = propertyOwnerId;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String ownerName) {
            OwnerName = ownerName;
        }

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

        /**
         * Returns the double field, so a caller reading a property set through setArea still gets
         * a double, for example 85.0.
         */
        public double getArea() {
            return Area;
        }

        /**
         * Takes an int and widens it into the double field, so values stored through this method
         * are whole numbers: setArea(85) makes getArea() return 85.0.
         */
        public void setArea(int Area) {
            this.Area = Area;
        }

        /**
         * Returns the int UseArea, which reads as 0 when never set.
         */
        public int getUseArea() {
            return UseArea;
        }

        public void setUseArea(int UseArea) {
            this.UseArea = UseArea;
        }

        public Object getShareArea() {
            return ShareArea;
        }

        public void setShareArea(Object ShareArea) {
            this.ShareArea = ShareArea;
        }

        public Object getAtticArea() {
            return AtticArea;
        }

        public void setAtticArea(Object AtticArea) {
            this.AtticArea = AtticArea;
        }

        public Object getStoreArea() {
            return StoreArea;
        }

        public void setStoreArea(Object StoreArea) {
            this.StoreArea = StoreArea;
        }

        public Object getParkingArea() {
            return ParkingArea;
        }

        public void setParkingArea(Object ParkingArea) {
            this.ParkingArea = ParkingArea;
        }

        public Object getGarageArea() {
            return GarageArea;
        }

        public void setGarageArea(Object GarageArea) {
            this.GarageArea = GarageArea;
        }

        public Object getGreenArea() {
            return GreenArea;
        }

        public void setGreenArea(Object GreenArea) {
            this.GreenArea = GreenArea;
        }

        public Object getRoadArea() {
            return RoadArea;
        }

        public void setRoadArea(Object RoadArea) {
            this.RoadArea = RoadArea;
        }

        public Object getChildrenCount() {
            return ChildrenCount;
        }

        public void setChildrenCount(Object ChildrenCount) {
            this.ChildrenCount = ChildrenCount;
        }

        public Object getBuildTypeId() {
            return BuildTypeId;
        }

        public void setBuildTypeId(Object BuildTypeId) {
            this.BuildTypeId = BuildTypeId;
        }

        public Object getBuildingPermit() {
            return BuildingPermit;
        }

        public void setBuildingPermit(Object BuildingPermit) {
            this.BuildingPermit = BuildingPermit;
        }

        public Object getPresalePermit() {
            return PresalePermit;
        }

        public void setPresalePermit(Object PresalePermit) {
            this.PresalePermit = PresalePermit;
        }

        public Object getCompletionDate() {
            return CompletionDate;
        }

        public void setCompletionDate(Object CompletionDate) {
            this.CompletionDate = CompletionDate;
        }

        public Object getCappingDate() {
            return CappingDate;
        }

        public void setCappingDate(Object CappingDate) {
            this.CappingDate = CappingDate;
        }

        public Object getDutyUserName() {
            return DutyUserName;
        }

        public void setDutyUserName(Object DutyUserName) {
            this.DutyUserName = DutyUserName;
        }

        public Object getDecorationGrade() {
            return DecorationGrade;
        }

        public void setDecorationGrade(Object DecorationGrade) {
            this.DecorationGrade = DecorationGrade;
        }

        public Object getStructureCategoryId() {
            return StructureCategoryId;
        }

        public void setStructureCategoryId(Object StructureCategoryId) {
            this.StructureCategoryId = StructureCategoryId;
        }

        public Object getPerfectGrade() {
            return PerfectGrade;
        }

        public void setPerfectGrade(Object PerfectGrade) {
            this.PerfectGrade = PerfectGrade;
        }

        public Object getStartFloor() {
            return StartFloor;
        }

        public void setStartFloor(Object StartFloor) {
            this.StartFloor = StartFloor;
        }

        public Object getEndFloor() {
            return EndFloor;
        }

        public void setEndFloor(Object EndFloor) {
            this.EndFloor = EndFloor;
        }

        public Object getStartNo() {
            return StartNo;
        }

        public void setStartNo(Object StartNo) {
            this.StartNo = StartNo;
        }

        public Object getEndNo() {
            return EndNo;
        }

        public void setEndNo(Object EndNo) {
            this.EndNo = EndNo;
        }

        public Object getApartmentLayout() {
            return ApartmentLayout;
        }

        public void setApartmentLayout(Object ApartmentLayout) {
            this.ApartmentLayout = ApartmentLayout;
        }

        public Object getToward() {
            return Toward;
        }

        public void setToward(Object Toward) {
            this.Toward = Toward;
        }

        /**
         * Returns 0 when State was never assigned; the States text is read through getStates
         * instead.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public int getFloor() {
            return Floor;
        }

        public void setFloor(int Floor) {
            this.Floor = Floor;
        }

        public Object getIsIn() {
            return IsIn;
        }

        public void setIsIn(Object IsIn) {
            this.IsIn = IsIn;
        }

        /**
         * The boolean getter adds the is prefix to the field name, giving isIsLease, and there is
         * no getIsLease, so callers must use this exact name.
         */
        public boolean isIsLease() {
            return IsLease;
        }

        public void setIsLease(boolean IsLease) {
            this.IsLease = IsLease;
        }

        public Object getDeliveredDate() {
            return DeliveredDate;
        }

        public void setDeliveredDate(Object DeliveredDate) {
            this.DeliveredDate = DeliveredDate;
        }

        public Object getSno() {
            return Sno;
        }

        public void setSno(Object Sno) {
            this.Sno = Sno;
        }

        /**
         * PropertyFeeType is an Object, so any code that maps it to a fee category must type-check
         * it first.
         */
        public Object getPropertyFeeType() {
            return PropertyFeeType;
        }

        public void setPropertyFeeType(Object PropertyFeeType) {
            this.PropertyFeeType = PropertyFeeType;
        }
    }

    /**
     * One fee line on the contract: which fee it is, its price and cycle, the property it applies
     * to and its date range. PropertyId ties a line to a property only by string value, and
     * nothing here enforces that the referenced property appears in the same contract's Propertys
     * list.
     */
    public static class FeesBean {

        /**
         * Id is a String here while ContractId is an int; ContractId is not checked against the
         * outer contract's Id.
         */
        private String Id;
        private int ContractId;
        private int FeeId;
        /**
         * PerPrice and Circle are kept as separate values, and no amount or period count is
         * derived from them in this class.
         */
        private double PerPrice;
        private int Circle;
        private String PropertyId;
        /**
         * StartDate/EndDate and StartDates/EndDates are four independent strings, and setting one
         * pair does not refresh the other.
         */
        private String StartDate;
        private String EndDate;
        /**
         * BuildName and RoomName are Objects here, unlike the String versions on the property and
         * bill beans, so they need a type check before being used as text.
         */
        private Object BuildName;
        private Object RoomName;
        private String RoomNames;
        private String StartDates;
        private String EndDates;
        private String FeeName;
        public String getFeeName() {
            return FeeName;
        }

        public void setFeeName(String feeName) {
            FeeName = feeName;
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


        public Object getBuildName() {
            return BuildName;
        }

        public void setBuildName(Object buildName) {
            BuildName = buildName;
        }

        public Object getRoomName() {
            return RoomName;
        }

        public void setRoomName(Object roomName) {
            RoomName = roomName;
        }

        public String getRoomNames() {
            return RoomNames;
        }

        public void setRoomNames(String roomNames) {
            RoomNames = roomNames;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public int getFeeId() {
            return FeeId;
        }

        public void setFeeId(int FeeId) {
            this.FeeId = FeeId;
        }

        /**
         * Returns the double field; values set through setPerPrice come back with a zero fraction.
         */
        public double getPerPrice() {
            return PerPrice;
        }

        /**
         * Accepts only an int and widens it into the double PerPrice, so setPerPrice(12) makes
         * getPerPrice() return 12.0.
         */
        public void setPerPrice(int PerPrice) {
            this.PerPrice = PerPrice;
        }

        /**
         * Returns the int Circle, which reads as 0 when never set.
         */
        public int getCircle() {
            return Circle;
        }

        public void setCircle(int Circle) {
            this.Circle = Circle;
        }

        public String getPropertyId() {
            return PropertyId;
        }

        public void setPropertyId(String PropertyId) {
            this.PropertyId = PropertyId;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }
    }

    /**
     * One bill line attached to the contract. It carries the ids that place it, the billing
     * period, fee amounts split into charged, waived and actual parts, payment details, meter
     * readings and display names. Every amount is stored as given; nothing in the class adds or
     * subtracts them.
     */
    public static class BillDetailsBean {

        private int Id;
        /**
         * BIllId keeps this exact capitalization, and its accessors are getBIllId and setBIllId,
         * so code that looks for the name BillId will not find it.
         */
        private int BIllId;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String PropertyId;
        /**
         * OwnerType is an int code, while OwnerId and LeaseOwnerId are Objects that may be null or
         * of any type.
         */
        private int OwnerType;
        private int ContractId;
        private Object OwnerId;
        private Object LeaseOwnerId;
        private int FeeSettingId;
        /**
         * PreBillEndTime is an Object, and PreBillEndTimes is a separate string that does not
         * follow it.
         */
        private Object PreBillEndTime;
        private String StartDate;
        private String EndDate;
        private Object BillCount;
        private Object UseCount;
        /**
         * UnitPrice is an int, whereas FeesBean.PerPrice is a double, so copying a fractional
         * price into it needs an explicit cast that drops the fraction: (int) 2.5 gives 2.
         */
        private int UnitPrice;
        private Object Circle;
        private Object InstrumentId;
        private Object LateDays;
        /**
         * The six fee amounts and ActualTotalAmt are separate doubles, and nothing here derives
         * one from another, so a caller changing one figure must set any dependent figures too.
         * Being binary doubles, their sums can carry rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double PropertyFeeAmt;
        private double FreePropertyFeeAmt;
        private double ActualPropertyFeeAmt;
        private double LateFeeAmt;
        private double FreeLateFeeAmt;
        private double ActualLateFeeAmt;
        private double ActualTotalAmt;
        private Object UpdateUserId;
        /**
         * UpdateTime is text, while UpdateUserId and UpdateContent are Objects; they are set
         * independently of each other.
         */
        private String UpdateTime;
        private Object UpdateContent;
        /**
         * IsPay is an Object rather than a boolean, so callers must type-check it, and PayType and
         * PayTime are free text stored as given.
         */
        private Object IsPay;
        private String PayType;
        private String PayTime;
        private Object OrderId;
        private Object OffOperateUserId;
        /**
         * IsPirnt, LimitDate and FloorCoefficient are Objects; LimitDate is separate from the
         * LimitDates string declared below.
         */
        private Object IsPirnt;
        private Object LimitDate;
        private Object FloorCoefficient;
        /**
         * State is an int code, and the States text that describes it is declared further down as
         * its own field.
         */
        private int State;
        private Object OffCollectType;

        /**
         * The display names and codes below are copies held on each bill line; they are not read
         * from the PropertysBean with the same PropertyId, so the two can differ.
         */
        private String BuildName;
        private String FloorName;
        private String FloorCode;
        private String BuildCode;
        private String RoomName;
        private String RoomCode;
        private String RoomNames;
        private String RoomCodes;
        /**
         * Area is an int here but a double on PropertysBean, so copying 85.5 from a property needs
         * a cast that gives 85.
         */
        private int Area;
        private String OwnerName;
        private String Mobile;
        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        /**
         * XiaoquNames is a separate string from XiaoquName, and neither is derived from XiaoquId.
         */
        private String XiaoquNames;
        private String PreBillEndTimes;
        private String StartDates;
        private String EndDates;
        private String LimitDates;
        private String BillTimes;
        /**
         * InsCode, PreRead and CurrentRead are Objects, and UseCount is not computed from the two
         * readings here.
         */
        private Object InsCode;
        private Object PreRead;
        private Object CurrentRead;
        private String FeeName;
        private String BillName;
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

        public String getXiaoquNames() {
            return XiaoquNames;
        }

        public void setXiaoquNames(String xiaoquNames) {
            XiaoquNames = xiaoquNames;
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

        /**
         * Reads Rooms, which is declared further down; field position does not affect method
         * access, and Rooms is independent of RoomName, RoomNames and RoomCodes.
         */
        public String getRooms() {
            return Rooms;
        }

        public void setRooms(String rooms) {
            Rooms = rooms;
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

        private String Rooms;

        /**
         * Returns the int Area, which reads as 0 when never set.
         */
        public int getArea() {
            return Area;
        }

        public void setArea(int area) {
            Area = area;
        }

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

        public String getPreBillEndTimes() {
            return PreBillEndTimes;
        }

        public void setPreBillEndTimes(String preBillEndTimes) {
            PreBillEndTimes = preBillEndTimes;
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

        public String getLimitDates() {
            return LimitDates;
        }

        public void setLimitDates(String limitDates) {
            LimitDates = limitDates;
        }

        public String getBillTimes() {
            return BillTimes;
        }

        public void setBillTimes(String billTimes) {
            BillTimes = billTimes;
        }

        public Object getInsCode() {
            return InsCode;
        }

        public void setInsCode(Object insCode) {
            InsCode = insCode;
        }

        public Object getPreRead() {
            return PreRead;
        }

        public void setPreRead(Object preRead) {
            PreRead = preRead;
        }

        public Object getCurrentRead() {
            return CurrentRead;
        }

        public void setCurrentRead(Object currentRead) {
            CurrentRead = currentRead;
        }

        public String getFeeName() {
            return FeeName;
        }

        public void setFeeName(String feeName) {
            FeeName = feeName;
        }

        public String getBillName() {
            return BillName;
        }

        public void setBillName(String billName) {
            BillName = billName;
        }

        /**
         * Returns the States text, which is not kept in step with the numeric State.
         */
        public String getStates() {
            return States;
        }

        public void setStates(String states) {
            States = states;
        }

        /**
         * Reads Type, which is declared just below; as an int, it reads as 0 when never set.
         */
        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        private String States;
        private int Type;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * Returns this line's BIllId, which is not checked against the outer contract's BillId.
         */
        public int getBIllId() {
            return BIllId;
        }

        public void setBIllId(int BIllId) {
            this.BIllId = BIllId;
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

        public int getFeeSettingId() {
            return FeeSettingId;
        }

        public void setFeeSettingId(int FeeSettingId) {
            this.FeeSettingId = FeeSettingId;
        }

        public Object getPreBillEndTime() {
            return PreBillEndTime;
        }

        public void setPreBillEndTime(Object PreBillEndTime) {
            this.PreBillEndTime = PreBillEndTime;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public Object getBillCount() {
            return BillCount;
        }

        public void setBillCount(Object BillCount) {
            this.BillCount = BillCount;
        }

        public Object getUseCount() {
            return UseCount;
        }

        public void setUseCount(Object UseCount) {
            this.UseCount = UseCount;
        }

        /**
         * Returns the whole-number UnitPrice, 0 when unset.
         */
        public int getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(int UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public Object getCircle() {
            return Circle;
        }

        public void setCircle(Object Circle) {
            this.Circle = Circle;
        }

        public Object getInstrumentId() {
            return InstrumentId;
        }

        public void setInstrumentId(Object InstrumentId) {
            this.InstrumentId = InstrumentId;
        }

        public Object getLateDays() {
            return LateDays;
        }

        public void setLateDays(Object LateDays) {
            this.LateDays = LateDays;
        }

        public double getPropertyFeeAmt() {
            return PropertyFeeAmt;
        }

        public void setPropertyFeeAmt(double PropertyFeeAmt) {
            this.PropertyFeeAmt = PropertyFeeAmt;
        }

        public double getFreePropertyFeeAmt() {
            return FreePropertyFeeAmt;
        }

        public void setFreePropertyFeeAmt(double FreePropertyFeeAmt) {
            this.FreePropertyFeeAmt = FreePropertyFeeAmt;
        }

        public double getActualPropertyFeeAmt() {
            return ActualPropertyFeeAmt;
        }

        public void setActualPropertyFeeAmt(double ActualPropertyFeeAmt) {
            this.ActualPropertyFeeAmt = ActualPropertyFeeAmt;
        }

        public double getLateFeeAmt() {
            return LateFeeAmt;
        }

        public void setLateFeeAmt(double LateFeeAmt) {
            this.LateFeeAmt = LateFeeAmt;
        }

        public double getFreeLateFeeAmt() {
            return FreeLateFeeAmt;
        }

        public void setFreeLateFeeAmt(double FreeLateFeeAmt) {
            this.FreeLateFeeAmt = FreeLateFeeAmt;
        }

        public double getActualLateFeeAmt() {
            return ActualLateFeeAmt;
        }

        public void setActualLateFeeAmt(double ActualLateFeeAmt) {
            this.ActualLateFeeAmt = ActualLateFeeAmt;
        }

        /**
         * Returns the stored total as set; it is not recalculated from the property and late fee
         * amounts.
         */
        public double getActualTotalAmt() {
            return ActualTotalAmt;
        }

        public void setActualTotalAmt(double ActualTotalAmt) {
            this.ActualTotalAmt = ActualTotalAmt;
        }

        public Object getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(Object UpdateUserId) {
            this.UpdateUserId = UpdateUserId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getUpdateContent() {
            return UpdateContent;
        }

        public void setUpdateContent(Object UpdateContent) {
            this.UpdateContent = UpdateContent;
        }

        /**
         * Returns IsPay as an Object, so a caller must check for null and for its runtime type
         * before treating it as a paid flag.
         */
        public Object getIsPay() {
            return IsPay;
        }

        public void setIsPay(Object IsPay) {
            this.IsPay = IsPay;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public Object getOrderId() {
            return OrderId;
        }

        public void setOrderId(Object OrderId) {
            this.OrderId = OrderId;
        }

        public Object getOffOperateUserId() {
            return OffOperateUserId;
        }

        public void setOffOperateUserId(Object OffOperateUserId) {
            this.OffOperateUserId = OffOperateUserId;
        }

        public Object getIsPirnt() {
            return IsPirnt;
        }

        public void setIsPirnt(Object IsPirnt) {
            this.IsPirnt = IsPirnt;
        }

        public Object getLimitDate() {
            return LimitDate;
        }

        public void setLimitDate(Object LimitDate) {
            this.LimitDate = LimitDate;
        }

        public Object getFloorCoefficient() {
            return FloorCoefficient;
        }

        public void setFloorCoefficient(Object FloorCoefficient) {
            this.FloorCoefficient = FloorCoefficient;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public Object getOffCollectType() {
            return OffCollectType;
        }

        public void setOffCollectType(Object OffCollectType) {
            this.OffCollectType = OffCollectType;
        }

        /**
         * Returns the int OwnerType, 0 when never set.
         */
        public int getOwnerType() {
            return OwnerType;
        }

        public void setOwnerType(int ownerType) {
            OwnerType = ownerType;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int contractId) {
            ContractId = contractId;
        }

        /**
         * Returns an Object, unlike the outer contract's int OwnerId, so comparing the two needs a
         * type check and conversion first.
         */
        public Object getOwnerId() {
            return OwnerId;
        }

        public void setOwnerId(Object ownerId) {
            OwnerId = ownerId;
        }

        public Object getLeaseOwnerId() {
            return LeaseOwnerId;
        }

        public void setLeaseOwnerId(Object leaseOwnerId) {
            LeaseOwnerId = leaseOwnerId;
        }
    }
}
