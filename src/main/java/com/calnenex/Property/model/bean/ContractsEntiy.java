/*
 * Carries a page of contract rows: a total count and a list of ListBean records, each holding ids,
 * contract number, owner contact, start, end and sign times with their separate string forms, a
 * group of Object-typed fields such as BondAmt and TotalAmt, pictures, state and a bill id.
 * TotalCount and List are set independently, and the getter returns the stored list reference, so
 * edits made through it affect this object. Every row accessor reads or writes one field directly.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class ContractsEntiy {


    /**
     * No rule links it to the size of List; a value of 0 with a non-empty list, or the reverse, is
     * kept as set.
     */
    private int TotalCount;
    /**
     * Named like its java.util.List type; Java keeps the two names apart, so within the class List
     * in an expression is the field. It is null until setList is called.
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

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Static nested, so rows can be built and filled without an outer ContractsEntiy.
     */
    public static class ListBean {

        /**
         * Int ids read 0 until set, so a 0 here cannot be told apart from a missing value.
         */
        private int Id;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String ContractNumber;
        /**
         * OwnerId is int while OwnerName and Mobile are strings set separately; nothing checks
         * that they describe the same owner.
         */
        private int OwnerId;
        private String StartTime;
        private String EndTime;
        /**
         * These eight fields through BondRemark, along with Pic1 and Pic2, are typed Object:
         * whatever the caller stores, whether a number, a string or null, is returned unchanged,
         * and readers must cast. Arithmetic on them, such as summing TotalAmt across rows, needs
         * an explicit conversion first.
         */
        private Object LeaseCount;
        private Object BondAmt;
        private Object AmtArea;
        private Object MangeAmt;
        private Object IsRents;
        private Object TotalAmt;
        private Object PayWay;
        private Object BondRemark;
        private Object Pic1;
        private Object Pic2;
        /**
         * State is int and States a separate String; setting one leaves the other as it was.
         */
        private int State;
        private String OwnerName;
        private String Mobile;
        private String XiaoquName;
        private String MerchantName;
        private String CompanyName;
        private String States;
        /**
         * XiaoquNames is stored independently of XiaoquName.
         */
        private String XiaoquNames;
        /**
         * SignTime and SignTimes, StartTime and StartTimes, and EndTime and EndTimes are separate
         * pairs of strings; no accessor derives the plural form from the singular.
         */
        private String SignTime;
        private String SignTimes;

        public String getSignTimes() {
            return SignTimes;
        }

        public void setSignTimes(String signTimes) {
            SignTimes = signTimes;
        }

        public String getEndTimes() {
            return EndTimes;
        }

        public void setEndTimes(String endTimes) {
            EndTimes = endTimes;
        }

        public String getStartTimes() {
            return StartTimes;
        }

        public void setStartTimes(String startTimes) {
            StartTimes = startTimes;
        }

        /**
         * Declared after their accessors; Java resolves instance fields regardless of textual
         * order.
         */
        private String EndTimes;
        private String StartTimes;
        /**
         * Propertys is a free-standing string; nothing in this class sets it from other fields.
         */
        private String Propertys;

        public String getPropertys() {
            return Propertys;
        }

        public void setPropertys(String propertys) {
            Propertys = propertys;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String signTime) {
            SignTime = signTime;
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

        public String getXiaoquNames() {
            return XiaoquNames;
        }

        public void setXiaoquNames(String xiaoquNames) {
            XiaoquNames = xiaoquNames;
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
        /**
         * Declared last but an ordinary instance field; BillId reads 0 until setBillId runs, so 0
         * also stands for not set.
         */
        private int BillId;

        public int getBillId() {
            return BillId;
        }

        public void setBillId(int billId) {
            BillId = billId;
        }
    }
}
