package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * Result of a bill search (GetSearchBillDetail): the matching bill rows and the sum of their
 * amounts. TotalAmount is the server's figure; nothing here recomputes it from the rows.
 */
public class BillQueryBean {

    private double TotalAmount;
    /**
     * Null when the key is missing, so callers check for null before use.
     */
    private List<BillDetailsBean> BillDetails;

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public List<BillDetailsBean> getBillDetails() {
        return BillDetails;
    }

    public void setBillDetails(List<BillDetailsBean> BillDetails) {
        this.BillDetails = BillDetails;
    }

    /**
     * One bill row: the fee, its amount, the billing period text (Months), the room it belongs to
     * and the state as text (States) beside its numeric code (State).
     */
    public static class BillDetailsBean {

        private String PropertyName;
        private String FeeName;
        private double Amount;
        private String Months;
        private String States;

        public String getPropertyName() {
            return PropertyName;
        }

        public void setPropertyName(String PropertyName) {
            this.PropertyName = PropertyName;
        }

        public String getFeeName() {
            return FeeName;
        }

        public void setFeeName(String FeeName) {
            this.FeeName = FeeName;
        }

        public double getAmount() {
            return Amount;
        }

        public void setAmount(double Amount) {
            this.Amount = Amount;
        }

        public String getMonths() {
            return Months;
        }

        public void setMonths(String Months) {
            this.Months = Months;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String States) {
            this.States = States;
        }
    }
}
