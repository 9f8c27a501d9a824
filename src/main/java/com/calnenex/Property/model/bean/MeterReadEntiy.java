/*
 * Holds one page of meter-reading bill data as plain mutable objects in three levels. The outer
 * object carries a total count and a list of ListBean rows. Each row carries location, party,
 * billing period, reading, amount and status values, plus its own list of InstrumentRecordsBean
 * entries. No method computes, checks or converts anything: each getter returns its field and each
 * setter overwrites it. Unset int and double fields read 0 and 0.0, and unset references read
 * null. Both lists are kept by reference, so callers walking rows and then records must check each
 * list for null first.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * Instances start empty: the implicit no-argument constructor leaves TotalCount at 0 and List at
 * null until the setters run.
 */
public class MeterReadEntiy {

    private int BillId;
    /**
     * TotalCount is stored on its own and is never compared with the list. After setList with
     * three rows, it still reads whatever setTotalCount last stored, or 0 if that was never
     * called, so callers should not treat it as getList().size().
     */
    private int TotalCount;
    private String token;
    /**
     * Java keeps type names and variable names apart, so this field may share the name List with
     * java.util.List. Inside this class, a bare List in an expression means the field, while in a
     * type position it still means the interface.
     */
    private List<ListBean> List;



    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the same list object last passed to setList, or null before any call, so changes
     * made through the returned list alter this object's contents.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the caller's reference rather than a copy, so a later add or remove on that list shows
     * up through getList, and passing null clears the field.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }



    /**
     * Static nested class, so a row can be created without an outer instance as new
     * MeterReadEntiy.ListBean(). It is the element type of the outer List and owns its own
     * InstrumentRecords list.
     */
    public static class ListBean {

        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        private String XiaoquNames;
        private String BuildName;
        private String BuildCode;
        /**
         * Fields typed Object, such as this one and LeaseName, LeaseMobile and InsCode, accept a
         * value of any class. Readers must test with instanceof or cast before use, and these
         * fields start as null.
         */
        private Object BuildGroupName;
        private String FloorName;
        private String FloorCode;
        private String RoomName;
        private String RoomCode;
        private String Rooms;
        private String RoomNames;
        private String RoomCodes;
        /**
         * Area is an int and holds whole numbers only, so a caller must round or truncate a
         * fractional value before setArea accepts it.
         */
        private int Area;
        private String OwnerName;
        private String Mobile;
        private Object LeaseName;
        private Object LeaseMobile;
        /**
         * Several values come in a plural-suffixed form and a plain form kept in separate fields:
         * PreBillEndTimes and PreBillEndTime, StartDates and StartDate, EndDates and EndDate,
         * LimitDates and LimitDate. Setting one form never updates the other.
         */
        private String PreBillEndTimes;
        private String Month;
        private String StartDates;
        private String EndDates;
        private String LimitDates;
        private String BillTimes;
        /**
         * InsCode, PreRead and CurrentRead are Object on a row, while PreRead and CurrentRead on
         * each InstrumentRecordsBean are String. Copying a row reading into a record therefore
         * needs a cast or a toString call rather than plain assignment.
         */
        private Object InsCode;
        private Object PreRead;
        private Object CurrentRead;
        private String FeeName;
        private String BillName;
        /**
         * States is a String and State further down is an int. The two fields have no link, so a
         * caller reading status must pick one and make sure it was filled.
         */
        private String States;
        /**
         * Type, PayType and State are ints that default to 0, so a reader cannot tell a value
         * never set from one explicitly set to 0.
         */
        private int Type;
        private int Id;
        /**
         * The field and its accessors spell BIllId with two capitals. Under the JavaBeans naming
         * rule, a name whose first two letters are upper case keeps its case, so tools inspecting
         * getBIllId see a property called BIllId, not bIllId.
         */
        private int BIllId;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        /**
         * PropertyId is a String, while other ids on the row such as MerchantId, CompanyId and
         * XiaoquId are ints, so comparing it with them needs a parse or a string conversion.
         */
        private String PropertyId;
        private int FeeSettingId;
        private String PreBillEndTime;
        private String StartDate;
        private String EndDate;
        /**
         * BillCount is a double but has two setters, one taking int and one taking double. Both
         * write this field, and getBillCount always returns the double.
         */
        private double BillCount;
        /**
         * UseCount is kept as text next to the numeric BillCount and UnitPrice, so arithmetic on
         * it needs Double.parseDouble. For example, "12.5" parses to 12.5, a null value throws
         * NullPointerException, and text like "abc" throws NumberFormatException.
         */
        private String UseCount;
        private double UnitPrice;
        private Object Circle;
        private int InstrumentId;
        private Object LateDays;
        /**
         * The amount fields from here to ActualTotalAmt are stored independently. No method
         * derives an actual amount from the fee and free amounts or sums them into ActualTotalAmt,
         * so changing one leaves the others as they were.
         */
        private double PropertyFeeAmt;
        private double FreePropertyFeeAmt;
        private double ActualPropertyFeeAmt;
        private double LateFeeAmt;
        private double FreeLateFeeAmt;
        private double ActualLateFeeAmt;
        private double ActualTotalAmt;
        private Object UpdateUserId;
        private String UpdateTime;
        private Object UpdateContent;
        private Object IsPay;
        private int PayType;
        private String PayTime;
        private Object OrderId;
        private Object OffOperateUserId;
        private Object IsPirnt;
        private String LimitDate;
        private Object FloorCoefficient;
        private int State;
        private Object OffCollectType;
        private Object OwnerType;
        private Object ContractId;
        private Object OwnerId;
        private Object LeaseOwnerId;
        private String Remark;
        /**
         * Per-instrument detail for this row, null until setInstrumentRecords runs, and held by
         * reference like the outer List.
         */
        private List<InstrumentRecordsBean> InstrumentRecords;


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

        public Object getBuildGroupName() {
            return BuildGroupName;
        }

        public void setBuildGroupName(Object BuildGroupName) {
            this.BuildGroupName = BuildGroupName;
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

        public String getRoomNames() {
            return RoomNames;
        }

        public void setRoomNames(String RoomNames) {
            this.RoomNames = RoomNames;
        }

        public String getRoomCodes() {
            return RoomCodes;
        }

        public void setRoomCodes(String RoomCodes) {
            this.RoomCodes = RoomCodes;
        }

        public int getArea() {
            return Area;
        }

        public void setArea(int Area) {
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

        public Object getLeaseName() {
            return LeaseName;
        }

        public void setLeaseName(Object LeaseName) {
            this.LeaseName = LeaseName;
        }

        public Object getLeaseMobile() {
            return LeaseMobile;
        }

        public void setLeaseMobile(Object LeaseMobile) {
            this.LeaseMobile = LeaseMobile;
        }

        public String getPreBillEndTimes() {
            return PreBillEndTimes;
        }

        public void setPreBillEndTimes(String PreBillEndTimes) {
            this.PreBillEndTimes = PreBillEndTimes;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String Month) {
            this.Month = Month;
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

        public String getBillTimes() {
            return BillTimes;
        }

        public void setBillTimes(String BillTimes) {
            this.BillTimes = BillTimes;
        }

        public Object getInsCode() {
            return InsCode;
        }

        public void setInsCode(Object InsCode) {
            this.InsCode = InsCode;
        }

        public Object getPreRead() {
            return PreRead;
        }

        public void setPreRead(Object PreRead) {
            this.PreRead = PreRead;
        }

        public Object getCurrentRead() {
            return CurrentRead;
        }

        public void setCurrentRead(Object CurrentRead) {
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

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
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

        /**
         * Returns the double field whichever setter last wrote it, so a value set through the int
         * overload comes back with a zero fractional part.
         */
        public double getBillCount() {
            return BillCount;
        }

        /**
         * An int argument matches this overload exactly and is widened on assignment, so
         * setBillCount(3) stores 3.0.
         */
        public void setBillCount(int BillCount) {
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

        public Object getCircle() {
            return Circle;
        }

        public void setCircle(Object Circle) {
            this.Circle = Circle;
        }

        public int getInstrumentId() {
            return InstrumentId;
        }

        public void setInstrumentId(int InstrumentId) {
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
         * Like getBillCount, this reads the single double field shared by both setActualTotalAmt
         * overloads.
         */
        public double getActualTotalAmt() {
            return ActualTotalAmt;
        }

        /**
         * An int argument picks this overload and is widened, so setActualTotalAmt(150) stores
         * 150.0. A fractional total must go through the double overload further down.
         */
        public void setActualTotalAmt(int ActualTotalAmt) {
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

        public Object getIsPay() {
            return IsPay;
        }

        public void setIsPay(Object IsPay) {
            this.IsPay = IsPay;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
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

        public String getLimitDate() {
            return LimitDate;
        }

        public void setLimitDate(String LimitDate) {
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

        public Object getOwnerType() {
            return OwnerType;
        }

        public void setOwnerType(Object OwnerType) {
            this.OwnerType = OwnerType;
        }

        public Object getContractId() {
            return ContractId;
        }

        public void setContractId(Object ContractId) {
            this.ContractId = ContractId;
        }

        public Object getOwnerId() {
            return OwnerId;
        }

        public void setOwnerId(Object OwnerId) {
            this.OwnerId = OwnerId;
        }

        public Object getLeaseOwnerId() {
            return LeaseOwnerId;
        }

        public void setLeaseOwnerId(Object LeaseOwnerId) {
            this.LeaseOwnerId = LeaseOwnerId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }


        public List<InstrumentRecordsBean> getInstrumentRecords() {
            return InstrumentRecords;
        }

        /**
         * Stores the given list reference as is, so records added to that list afterwards are
         * visible through getInstrumentRecords.
         */
        public void setInstrumentRecords(List<InstrumentRecordsBean> InstrumentRecords) {
            this.InstrumentRecords = InstrumentRecords;
        }

        /**
         * Takes double arguments and anything that widens to double but not to int, such as a
         * long. setBillCount(2.5) stores 2.5 and setBillCount(7L) stores 7.0.
         */
        public void setBillCount(double billCount) {
            BillCount = billCount;
        }

        /**
         * Double counterpart of the int setter above. setActualTotalAmt(99.9) stores 99.9, and a
         * long argument also lands here by widening.
         */
        public void setActualTotalAmt(double actualTotalAmt) {
            ActualTotalAmt = actualTotalAmt;
        }

        /**
         * Static nested inside ListBean, so records are created as new
         * MeterReadEntiy.ListBean.InstrumentRecordsBean() with no row instance. Each one sits in
         * its row's InstrumentRecords list.
         */
        public static class InstrumentRecordsBean {

            private String Code;
            private int DetailCount;
            /**
             * ShareWay is Object while ShareWays beside it is String. They are separate fields, so
             * setting one leaves the other null.
             */
            private Object ShareWay;
            private String ShareWays;
            private int Id;
            private int InstrumentId;
            /**
             * Readings and usage are Strings in a record, so deriving use from two readings needs
             * parsing first. For example, "120" and "100" parse to 120.0 and 100.0, a difference
             * of 20.0; nothing here performs or stores that step.
             */
            private String PreRead;
            private String CurrentRead;
            private String UseCount;
            /**
             * BIllId is set on its own and has no tie to the BIllId of the row holding this
             * record, so the two can differ unless callers keep them equal.
             */
            private int BIllId;
            private String CreateTime;
            private Object ShareCount;
            /**
             * UnitPrice and TotalAmount are doubles, unlike the String readings above. TotalAmount
             * is set directly and is not computed from UnitPrice and any usage value.
             */
            private double UnitPrice;
            private double TotalAmount;
            private String PreReadTime;
            private String StartDate;
            private String EndDate;
            /**
             * UpdateUserId is an int here but Object on ListBean, so moving it between them needs
             * a cast or unboxing from Integer.
             */
            private int UpdateUserId;
            private String UpdateTime;
            private Object UpdateContent;
            private String LimitDate;
            /**
             * BillDetailId defaults to 0 when never set, the same value a caller would store for
             * an explicit zero.
             */
            private int BillDetailId;

            public String getCode() {
                return Code;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public int getDetailCount() {
                return DetailCount;
            }

            public void setDetailCount(int DetailCount) {
                this.DetailCount = DetailCount;
            }

            public Object getShareWay() {
                return ShareWay;
            }

            public void setShareWay(Object ShareWay) {
                this.ShareWay = ShareWay;
            }

            public String getShareWays() {
                return ShareWays;
            }

            public void setShareWays(String ShareWays) {
                this.ShareWays = ShareWays;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getInstrumentId() {
                return InstrumentId;
            }

            public void setInstrumentId(int InstrumentId) {
                this.InstrumentId = InstrumentId;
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

            public String getUseCount() {
                return UseCount;
            }

            public void setUseCount(String UseCount) {
                this.UseCount = UseCount;
            }

            public int getBIllId() {
                return BIllId;
            }

            public void setBIllId(int BIllId) {
                this.BIllId = BIllId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public Object getShareCount() {
                return ShareCount;
            }

            public void setShareCount(Object ShareCount) {
                this.ShareCount = ShareCount;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
            }

            public double getTotalAmount() {
                return TotalAmount;
            }

            public void setTotalAmount(double TotalAmount) {
                this.TotalAmount = TotalAmount;
            }

            public String getPreReadTime() {
                return PreReadTime;
            }

            public void setPreReadTime(String PreReadTime) {
                this.PreReadTime = PreReadTime;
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

            public Object getUpdateContent() {
                return UpdateContent;
            }

            public void setUpdateContent(Object UpdateContent) {
                this.UpdateContent = UpdateContent;
            }

            public String getLimitDate() {
                return LimitDate;
            }

            public void setLimitDate(String LimitDate) {
                this.LimitDate = LimitDate;
            }

            public int getBillDetailId() {
                return BillDetailId;
            }

            public void setBillDetailId(int BillDetailId) {
                this.BillDetailId = BillDetailId;
            }
        }
    }
}
