/*
 * Holds one row of a daily fee report as plain Serializable data: a Days string, several double
 * amounts and a list of CollectAmountsBean field-value pairs. Nothing computes TotalAmt from the
 * other amounts; each value is exactly what its setter received.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 日报表
 */
public class FeeDailyReportBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping a field changes that number, and earlier serialized forms then fail to
     * deserialize with InvalidClassException.
     */
    private String Days;
    private double BillAmt;
    private double DiscountAmt;
    private double OrderAmt;
    private double RechageAmt;
    private double RefundAmt;
    private double RefundAmtBalance;
    private double TotalAmt;
    /**
     * Serialized along with the outer bean, so every element must be Serializable at run time,
     * which CollectAmountsBean is.
     */
    private List<CollectAmountsBean> CollectAmounts;

    public String getDays() {
        return Days;
    }

    /**
     * The parameter differs from the field only in case, so this bare assignment writes the field.
     * A parameter named Days would shadow the field and make the line assign the parameter to
     * itself.
     */
    public void setDays(String days) {
        Days = days;
    }

    public double getBillAmt() {
        return BillAmt;
    }

    public void setBillAmt(double billAmt) {
        BillAmt = billAmt;
    }

    public double getDiscountAmt() {
        return DiscountAmt;
    }

    public void setDiscountAmt(double discountAmt) {
        DiscountAmt = discountAmt;
    }

    public double getOrderAmt() {
        return OrderAmt;
    }

    public void setOrderAmt(double orderAmt) {
        OrderAmt = orderAmt;
    }

    public double getRechageAmt() {
        return RechageAmt;
    }

    public void setRechageAmt(double rechageAmt) {
        RechageAmt = rechageAmt;
    }

    public double getRefundAmt() {
        return RefundAmt;
    }

    public void setRefundAmt(double refundAmt) {
        RefundAmt = refundAmt;
    }

    public double getRefundAmtBalance() {
        return RefundAmtBalance;
    }

    public void setRefundAmtBalance(double refundAmtBalance) {
        RefundAmtBalance = refundAmtBalance;
    }

    public double getTotalAmt() {
        return TotalAmt;
    }

    public void setTotalAmt(double totalAmt) {
        TotalAmt = totalAmt;
    }

    public List<CollectAmountsBean> getCollectAmounts() {
        return CollectAmounts;
    }

    public void setCollectAmounts(List<CollectAmountsBean> collectAmounts) {
        CollectAmounts = collectAmounts;
    }

    /**
     * Static and Serializable, so it serializes without an enclosing instance. Each entry is one
     * Field label paired with one double Value.
     */
    public static class CollectAmountsBean implements Serializable {

        private String Field;
        private double Value;

        public String getField() {
            return Field;
        }

        public void setField(String field) {
            Field = field;
        }

        public double getValue() {
            return Value;
        }

        public void setValue(double value) {
            Value = value;
        }
    }
}
