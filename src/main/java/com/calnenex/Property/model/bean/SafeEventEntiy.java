/*
 * Holds a counted collection of event records: the outer object pairs an int TotalCount with a
 * list of ListBean entries. Each entry carries ids, names, free text, two picture strings and
 * creation details. Every accessor reads or writes one field directly, with no check or
 * conversion, so fields can be filled in any order. Both classes implement Serializable, so the
 * entries serialize along with their parent.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class SafeEventEntiy implements Serializable {

    /**
     * Stored independently of List and never derived from it. An object may hold TotalCount 57
     * with ten entries, and nothing here reconciles the two.
     */
    private int TotalCount;
    /**
     * Shares its name with the java.util.List type it uses. Java keeps type and variable names
     * apart, so the declaration compiles, but inside this class a bare List in an expression, such
     * as List.size(), means this field. Null until setList runs.
     */
    private List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Must stay Serializable: serializing the outer object writes every entry in List, and an
     * entry type without Serializable would make that throw NotSerializableException.
     */
    public static class ListBean implements Serializable {

        /**
         * Id and PropertyId are strings while MerchantId, CompanyId and XiaoquId are ints. An int
         * left unset reads 0, so 0 cannot be told apart from an unassigned id.
         */
        private String Id;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String PropertyId;
        private String EventAddress;
        private String EventName;
        private int Type;
        private String DutyUser;
        private String DealUser;
        /**
         * EventTime and CreateTime are held as text with no parsing, so comparing or ordering them
         * by time needs parsing first.
         */
        private String EventTime;
        private String Content;
        private String DealResult;
        private String Remark;
        private String Pic1;
        private String Pic2;
        private int CreateUser;
        private String CreateTime;
        private String TypeName;
        private String XiaoquName;
        private String CompanyName;
        private String MerchantName;

        public String getMerchantName() {
            return MerchantName;
        }

        /**
         * The lower-case parameter lets this assign to the capitalized field without this. Giving
         * the parameter the field's exact name would turn the line into a self-assignment that
         * leaves the field unchanged.
         */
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

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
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

        public String getPropertyId() {
            return PropertyId;
        }

        public void setPropertyId(String PropertyId) {
            this.PropertyId = PropertyId;
        }

        public String getEventAddress() {
            return EventAddress;
        }

        public void setEventAddress(String EventAddress) {
            this.EventAddress = EventAddress;
        }

        public String getEventName() {
            return EventName;
        }

        public void setEventName(String EventName) {
            this.EventName = EventName;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public String getDutyUser() {
            return DutyUser;
        }

        public void setDutyUser(String DutyUser) {
            this.DutyUser = DutyUser;
        }

        public String getDealUser() {
            return DealUser;
        }

        public void setDealUser(String DealUser) {
            this.DealUser = DealUser;
        }

        public String getEventTime() {
            return EventTime;
        }

        public void setEventTime(String EventTime) {
            this.EventTime = EventTime;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getDealResult() {
            return DealResult;
        }

        public void setDealResult(String DealResult) {
            this.DealResult = DealResult;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getPic1() {
            return Pic1;
        }

        public void setPic1(String Pic1) {
            this.Pic1 = Pic1;
        }

        public String getPic2() {
            return Pic2;
        }

        public void setPic2(String Pic2) {
            this.Pic2 = Pic2;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
