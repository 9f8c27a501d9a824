/*
 * Holds one meter record as plain data. Each getter returns its field and each setter overwrites
 * it, with nothing computed or checked, so unset ints read 0 and unset references read null. Its
 * field names match those of MeterReadEntiy.ListBean.InstrumentRecordsBean, but several types
 * differ, so values move between the two only through conversion.
 */
package com.calnenex.Property.model.bean;

/**
 * 公共电和公共水实体
 */
public class MeterReadPublicEntiy {

    private String Code;
    private int DetailCount;
    /**
     * ShareWay is an int here but Object in InstrumentRecordsBean, so a copied value must be cast
     * or unboxed from Integer. An unset value reads 0.
     */
    private int ShareWay;
    private String ShareWays;
    private int Id;
    private int InstrumentId;
    /**
     * Readings and usage are text, as in InstrumentRecordsBean, so arithmetic needs parsing first;
     * Double.parseDouble("35.5") gives 35.5.
     */
    private String PreRead;
    private String CurrentRead;
    private String UseCount;
    private int BIllId;
    private String CreateTime;
    private Object ShareCount;
    /**
     * UnitPrice and TotalAmount are Strings here but doubles in InstrumentRecordsBean. Moving a
     * value across needs Double.parseDouble one way and String.valueOf the other, for example
     * "2.5" to 2.5 and back to "2.5".
     */
    private String UnitPrice;
    private String TotalAmount;
    private String PreReadTime;
    private String StartDate;
    private String EndDate;
    /**
     * UpdateUserId is a String here but an int in InstrumentRecordsBean, so copying it across
     * needs Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    private String UpdateUserId;
    private String UpdateTime;
    private Object UpdateContent;
    private String LimitDate;
    /**
     * BillDetailId is Object and starts as null, unlike the int field of the same name in
     * InstrumentRecordsBean, which starts at 0.
     */
    private Object BillDetailId;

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

    public int getShareWay() {
        return ShareWay;
    }

    public void setShareWay(int ShareWay) {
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

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String TotalAmount) {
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

    public Object getBillDetailId() {
        return BillDetailId;
    }

    public void setBillDetailId(Object BillDetailId) {
        this.BillDetailId = BillDetailId;
    }
}
