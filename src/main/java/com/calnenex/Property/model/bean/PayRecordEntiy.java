/*
 * Holds a count and a list of billing and payment rows, each row a flat set of ids, dates, meter
 * readings, fee amounts, location names, owner details and payment flags. No method computes,
 * checks or links values: each setter stores its argument and each getter returns it. As a result,
 * no rule about the data is enforced here. TotalCount and the list are set separately and may
 * disagree. Primitive fields read 0, 0.0 or false until set, and String and list fields read null.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class PayRecordEntiy {

    
    /**
     * Stored apart from List and never compared with it. It can say 40 while the list holds 20
     * rows, and it reads 0 when never set.
     */
    private int TotalCount;
    /**
     * Named like the java.util.List type. Java keeps field names and type names apart, so
     * List<ListBean> here still means the interface, while a bare List in an expression means this
     * field. It is null until setList runs, so code iterating getList() must handle null.
     */
    private List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the stored reference itself, so adding or removing rows through the result changes
     * this object's list too.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the passed reference without copying it, so later changes the caller makes to that
     * list show up here.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }
    /**
     * A static nested class, so rows can be created without a PayRecordEntiy instance. No method
     * derives one field from another, so related values stay consistent only if whoever fills the
     * row sets them so.
     */
    public static class ListBean {


        /**
         * Id and BIllId are separate int fields that both default to 0, so a reader cannot tell a
         * never-set id from an id of 0.
         */
        private int Id;
        private int BIllId;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        /**
         * A String, while MerchantId, CompanyId, XiaoquId and FeeSettingId are int. It can
         * therefore hold non-numeric text and defaults to null rather than 0.
         */
        private String PropertyId;
        private int FeeSettingId;
        /**
         * Each date has two independent String fields, one plain and one ending in s:
         * PreBillEndTime and PreBillEndTimes, StartDate and StartDates, EndDate and EndDates,
         * LimitDate and LimitDates. Setting one leaves the other unchanged, so a reader must pick
         * the exact field the writer filled.
         */
        private String PreBillEndTime;
        private String PreBillEndTimes;
        private String StartDate;
        private String StartDates;
        private String EndDate;
        private String EndDates;
        private String LimitDate;
        private String LimitDates;
        /**
         * BillCount is a double, while UseCount is a String, and nothing converts between them. A
         * UseCount of "12.5" is never parsed or compared with BillCount here.
         */
        private double BillCount;
        private String UseCount;
        private String InsCode;
        /**
         * Both readings are kept as text with no subtraction. A usage derived from them is not
         * stored unless set through UseCount or BillCount.
         */
        private String PreRead;
        private String CurrentRead;
        private double UnitPrice;
        private String Circle;
        private String InstrumentId;
        private String LateDays;
        /**
         * The fee amounts mix types. PropertyFeeAmt, ActualPropertyFeeAmt, LateFeeAmt and
         * ActualTotalAmt are double, while FreePropertyFeeAmt, FreeLateFeeAmt and ActualLateFeeAmt
         * are int and hold whole numbers only. ActualTotalAmt is stored, not summed: after
         * setPropertyFeeAmt(100.5) and setLateFeeAmt(3.2) it still reads whatever was last set,
         * 0.0 by default.
         */
        private double PropertyFeeAmt;
        private int FreePropertyFeeAmt;
        private double ActualPropertyFeeAmt;
        private double LateFeeAmt;
        private int FreeLateFeeAmt;
        private int ActualLateFeeAmt;
        private double ActualTotalAmt;
        private int UpdateUserId;
        private String UpdateTime;
        private String UpdateContent;
        private String PayOrderId;
        private String ThirdPayOrderId;
        private String FeeName;
        private String BillName;
        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        private String XiaoquNames;
        private String BuildName;
        private String BuildCode;
        private String FloorName;
        private String FloorCode;
        private String RoomName;
        private String RoomCode;
        private String Rooms;
        private String RoomCodes;
        private String RoomNames;
        private String OwnerName;
        private String Mobile;
        /**
         * A primitive boolean, so a row whose pay state was never set reads false, the same as one
         * set to false. It is read through getIsPay rather than isPay.
         */
        private boolean IsPay;
        private String PayType;
        private String PayTime;
        private String OrderId;
        private String States;
        private String Types;
        private String OffOperateUserId;
        private String FloorCoefficient;
        /**
         * Held as a String, unlike the boolean IsPay and IsCheck, so it can be null or any text,
         * and no boolean test is applied here.
         */
        private String IsPirnt;

        /**
         * State is an int and States a String, kept separately. Likewise Type and Types, so
         * setting one never updates its partner.
         */
        private int State;
        private double Area;


        private String CollectTypes;

        private String PayMethods;
        /**
         * A separate double from the fee amounts above. Setting it changes none of them, and they
         * do not change it.
         */
        private double Amount;
        private String CreateTimes;
        private String CreateTime;
        private String Name;
        private String OffCollectType;
        private String OwnerType;
        private String ContractId;
        private String TypeName;
        /**
         * Fields may be declared anywhere in a Java class, so TypeName and later fields such as
         * IsCheck, Type and BillTimes sit between methods yet behave like those at the top.
         */
        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            this.TypeName = typeName;
        }

        /**
         * Its accessors are isCheck and setCheck, so under JavaBeans naming the property is check.
         * IsPay's getIsPay and setIsPay give the property isPay instead. Tools that match by
         * property name see the two differently. It defaults to false.
         */
        private boolean IsCheck;

        public boolean isCheck() {
            return IsCheck;
        }

        public void setCheck(boolean check) {
            this.IsCheck = check;
        }

        public String getPayOrderId() {
            return PayOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            PayOrderId = payOrderId;
        }

        public String getThirdPayOrderId() {
            return ThirdPayOrderId;
        }

        public void setThirdPayOrderId(String thirdPayOrderId) {
            ThirdPayOrderId = thirdPayOrderId;
        }

        public String getRoomNames() {
            return RoomNames;
        }

        public void setRoomNames(String RoomNames) {
            this.RoomNames = RoomNames;
        }

        /**
         * An int read by getType, distinct from the String returned by getTypes.
         */
        private int Type;

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getPayMethods() {
            return PayMethods;
        }

        public void setPayMethods(String PayMethods) {
            this.PayMethods = PayMethods;
        }

        public String getCollectTypes() {
            return CollectTypes;
        }

        public void setCollectTypes(String CollectTypes) {
            this.CollectTypes = CollectTypes;
        }


        public String getCreateTimes() {
            return CreateTimes;
        }

        public void setCreateTimes(String CreateTimes) {
            this.CreateTimes = CreateTimes;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getTypes() {
            return Types;
        }

        public void setTypes(String types) {
            Types = types;
        }


        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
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

        public String getXiaoquNames() {
            return XiaoquNames;
        }

        public void setXiaoquNames(String XiaoquNames) {
            this.XiaoquNames = XiaoquNames;
        }

        public String getBuildName() {
            return BuildName;
        }

        public void setBuildName(String BuildName) {
            this.BuildName = BuildName;
        }

        public String getBuildCode() {
            return BuildCode;
        }

        public void setBuildCode(String BuildCode) {
            this.BuildCode = BuildCode;
        }

        public String getFloorName() {
            return FloorName;
        }

        public void setFloorName(String FloorName) {
            this.FloorName = FloorName;
        }

        public String getFloorCode() {
            return FloorCode;
        }

        public void setFloorCode(String FloorCode) {
            this.FloorCode = FloorCode;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getRoomCode() {
            return RoomCode;
        }

        public void setRoomCode(String RoomCode) {
            this.RoomCode = RoomCode;
        }

        public String getRooms() {
            return Rooms;
        }

        public void setRooms(String Rooms) {
            this.Rooms = Rooms;
        }

        public String getRoomCodes() {
            return RoomCodes;
        }

        public void setRoomCodes(String RoomCodes) {
            this.RoomCodes = RoomCodes;
        }

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String OwnerName) {
            this.OwnerName = OwnerName;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getPreBillEndTimes() {
            return PreBillEndTimes;
        }

        public void setPreBillEndTimes(String PreBillEndTimes) {
            this.PreBillEndTimes = PreBillEndTimes;
        }

        public String getStartDates() {
            return StartDates;
        }

        public void setStartDates(String StartDates) {
            this.StartDates = StartDates;
        }

        public String getEndDates() {
            return EndDates;
        }

        public void setEndDates(String EndDates) {
            this.EndDates = EndDates;
        }

        public String getLimitDates() {
            return LimitDates;
        }

        public void setLimitDates(String LimitDates) {
            this.LimitDates = LimitDates;
        }

        /**
         * These accessors come before the BillTimes declaration. Java resolves field names across
         * the whole class, so the order does not matter.
         */
        public String getBillTimes() {
            return BillTimes;
        }

        public void setBillTimes(String BillTimes) {
            this.BillTimes = BillTimes;
        }

        private String BillTimes;


        public String getInsCode() {
            return InsCode;
        }

        public void setInsCode(String InsCode) {
            this.InsCode = InsCode;
        }

        public String getPreRead() {
            return PreRead;
        }

        public void setPreRead(String PreRead) {
            this.PreRead = PreRead;
        }

        public String getCurrentRead() {
            return CurrentRead;
        }

        public void setCurrentRead(String CurrentRead) {
            this.CurrentRead = CurrentRead;
        }

        public String getFeeName() {
            return FeeName;
        }

        public void setFeeName(String FeeName) {
            this.FeeName = FeeName;
        }

        public String getBillName() {
            return BillName;
        }

        public void setBillName(String BillName) {
            this.BillName = BillName;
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

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getId() {
            return Id;
        }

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

        public String getPreBillEndTime() {
            return PreBillEndTime;
        }

        public void setPreBillEndTime(String PreBillEndTime) {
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

        public double getBillCount() {
            return BillCount;
        }

        public void setBillCount(double BillCount) {
            this.BillCount = BillCount;
        }

        public String getUseCount() {
            return UseCount;
        }

        public void setUseCount(String UseCount) {
            this.UseCount = UseCount;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public String getCircle() {
            return Circle;
        }

        public void setCircle(String Circle) {
            this.Circle = Circle;
        }

        public String getInstrumentId() {
            return InstrumentId;
        }

        public void setInstrumentId(String InstrumentId) {
            this.InstrumentId = InstrumentId;
        }

        public String getLateDays() {
            return LateDays;
        }

        public void setLateDays(String LateDays) {
            this.LateDays = LateDays;
        }

        public double getPropertyFeeAmt() {
            return PropertyFeeAmt;
        }

        public void setPropertyFeeAmt(double PropertyFeeAmt) {
            this.PropertyFeeAmt = PropertyFeeAmt;
        }

        public int getFreePropertyFeeAmt() {
            return FreePropertyFeeAmt;
        }

        public void setFreePropertyFeeAmt(int FreePropertyFeeAmt) {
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

        public int getFreeLateFeeAmt() {
            return FreeLateFeeAmt;
        }

        public void setFreeLateFeeAmt(int FreeLateFeeAmt) {
            this.FreeLateFeeAmt = FreeLateFeeAmt;
        }

        public int getActualLateFeeAmt() {
            return ActualLateFeeAmt;
        }

        public void setActualLateFeeAmt(int ActualLateFeeAmt) {
            this.ActualLateFeeAmt = ActualLateFeeAmt;
        }

        public double getActualTotalAmt() {
            return ActualTotalAmt;
        }

        public void setActualTotalAmt(double ActualTotalAmt) {
            this.ActualTotalAmt = ActualTotalAmt;
        }

        public int getUpdateUserId() {
            return UpdateUserId;
        }

        public void setUpdateUserId(int UpdateUserId) {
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

        /**
         * A boolean getter under JavaBeans naming may start with get or is. This one starts with
         * get, which names the property isPay.
         */
        public boolean getIsPay() {
            return IsPay;
        }

        public void setIsPay(boolean IsPay) {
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

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOffOperateUserId() {
            return OffOperateUserId;
        }

        public void setOffOperateUserId(String OffOperateUserId) {
            this.OffOperateUserId = OffOperateUserId;
        }

        public String getIsPirnt() {
            return IsPirnt;
        }

        public void setIsPirnt(String IsPirnt) {
            this.IsPirnt = IsPirnt;
        }

        public String getLimitDate() {
            return LimitDate;
        }

        public void setLimitDate(String LimitDate) {
            this.LimitDate = LimitDate;
        }

        public String getFloorCoefficient() {
            return FloorCoefficient;
        }

        public void setFloorCoefficient(String FloorCoefficient) {
            this.FloorCoefficient = FloorCoefficient;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getOffCollectType() {
            return OffCollectType;
        }

        public void setOffCollectType(String OffCollectType) {
            this.OffCollectType = OffCollectType;
        }

        public String getOwnerType() {
            return OwnerType;
        }

        public void setOwnerType(String OwnerType) {
            this.OwnerType = OwnerType;
        }

        public String getContractId() {
            return ContractId;
        }

        public void setContractId(String ContractId) {
            this.ContractId = ContractId;
        }
    }
}
