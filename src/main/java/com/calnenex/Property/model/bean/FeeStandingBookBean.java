/*
 * Holds a monthly ledger as nested plain data: a total count, a list of BookDataBean month groups,
 * and under each group a list of BookRecordsBean entries. Getters hand back the stored lists, so
 * callers reach a record through getBookData, then getBookRecords, then the record's own getters.
 * No method sums or checks anything, so a group's InAmount, OutAmount and TotalAmount hold
 * whatever was set, not totals of its records. All three levels implement Serializable, so Java
 * serialization can write the whole tree as long as every stored element is serializable too.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 月度台账
 */
public class FeeStandingBookBean implements Serializable {

    /**
     * Kept apart from BookData, so it need not equal getBookData().size().
     */
    private int TotalCount;
    private List<BookDataBean> BookData;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    /**
     * Returns the stored list itself; null means setBookData was never called or was given null.
     */
    public List<BookDataBean> getBookData() {
        return BookData;
    }

    public void setBookData(List<BookDataBean> bookData) {
        BookData = bookData;
    }

    /**
     * Static nested, so it can be created and serialized without an enclosing FeeStandingBookBean.
     */
    public static class BookDataBean implements Serializable {

        /**
         * Months here and Months in each record are separate strings; changing one leaves the
         * other as it was.
         */
        private String Months;
        private double InAmount;
        private double OutAmount;
        /**
         * Nothing ties TotalAmount to InAmount and OutAmount. With In set to 100.0 and Out to
         * 40.0, it still reads 0.0 until setTotalAmount is called.
         */
        private double TotalAmount;
        private List<BookRecordsBean> BookRecords;

        public String getMonths() {
            return Months;
        }

        public void setMonths(String months) {
            Months = months;
        }

        public double getInAmount() {
            return InAmount;
        }

        public void setInAmount(double inAmount) {
            InAmount = inAmount;
        }

        public double getOutAmount() {
            return OutAmount;
        }

        public void setOutAmount(double outAmount) {
            OutAmount = outAmount;
        }

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            TotalAmount = totalAmount;
        }

        public List<BookRecordsBean> getBookRecords() {
            return BookRecords;
        }

        public void setBookRecords(List<BookRecordsBean> bookRecords) {
            BookRecords = bookRecords;
        }

        /**
         * Nested inside BookDataBean, so outside code names it
         * FeeStandingBookBean.BookDataBean.BookRecordsBean. It is static, so instances need no
         * enclosing group.
         */
        public static class BookRecordsBean implements Serializable {

            private int MerchantId;
            private int CompanyId;
            private int XiaoquId;
            private String CategoryId;
            private String CategoryName;
            private int Kind;
            private String KindName;
            private double Amount;
            /**
             * BookDate and BookDates are independent fields, as are Amount and Amounts; no method
             * converts one into the other.
             */
            private String BookDate;
            private String BookDates;
            private double Amounts;
            /**
             * Declared as Object inside a Serializable class. Serialization succeeds only if the
             * value stored here at run time is null or serializable; otherwise writeObject throws
             * NotSerializableException.
             */
            private Object Remark;
            private int CreateUserId;
            private String CreateTime;
            private String Months;
            /**
             * This Id is a String, while the other ids in the record are ints that read 0 when
             * unset.
             */
            private String Id;

            public String getMonths() {
                return Months;
            }

            public void setMonths(String months) {
                Months = months;
            }

            public String getCategoryName() {
                return CategoryName;
            }

            public void setCategoryName(String categoryName) {
                CategoryName = categoryName;
            }

            public String getKindName() {
                return KindName;
            }

            public void setKindName(String kindName) {
                KindName = kindName;
            }

            public String getBookDates() {
                return BookDates;
            }

            public void setBookDates(String bookDates) {
                BookDates = bookDates;
            }

            public double getAmounts() {
                return Amounts;
            }

            public void setAmounts(double amounts) {
                Amounts = amounts;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public int getMerchantId() {
                return MerchantId;
            }

            public void setMerchantId(int merchantId) {
                MerchantId = merchantId;
            }

            public int getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(int companyId) {
                CompanyId = companyId;
            }

            public int getXiaoquId() {
                return XiaoquId;
            }

            public void setXiaoquId(int xiaoquId) {
                XiaoquId = xiaoquId;
            }

            public String getCategoryId() {
                return CategoryId;
            }

            public void setCategoryId(String categoryId) {
                CategoryId = categoryId;
            }

            public int getKind() {
                return Kind;
            }

            public void setKind(int kind) {
                Kind = kind;
            }

            public double getAmount() {
                return Amount;
            }

            public void setAmount(double amount) {
                Amount = amount;
            }

            public String getBookDate() {
                return BookDate;
            }

            public void setBookDate(String bookDate) {
                BookDate = bookDate;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object remark) {
                Remark = remark;
            }

            public int getCreateUserId() {
                return CreateUserId;
            }

            public void setCreateUserId(int createUserId) {
                CreateUserId = createUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }
        }
    }
}
