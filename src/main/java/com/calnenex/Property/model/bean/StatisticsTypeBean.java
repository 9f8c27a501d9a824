/*
 * Holds one room type's name, a total amount and a list of per-fee rows (id, name, amount),
 * exposed through direct getters and setters. The nested row class is Serializable so the list can
 * be serialized with its parent.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class StatisticsTypeBean implements Serializable {
    /**
     * RoomTypeName : string
     * TotalAmount : 0
     * FeePayedADatas : [{"FeeId":0,"FeeName":"string","Amount":0}]
     */

    private String RoomTypeName;
    /**
     * Set directly and never summed from FeePayedADatas. Rows of 30 and 20 leave it at 0 unless
     * setTotalAmount is called.
     */
    private float TotalAmount;
    private List<FeePayedADatasBean> FeePayedADatas;

    public String getRoomTypeName() {
        return RoomTypeName;
    }

    public void setRoomTypeName(String RoomTypeName) {
        this.RoomTypeName = RoomTypeName;
    }

    public float getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(float TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<FeePayedADatasBean> getFeePayedADatas() {
        return FeePayedADatas;
    }

    public void setFeePayedADatas(List<FeePayedADatasBean> FeePayedADatas) {
        this.FeePayedADatas = FeePayedADatas;
    }

    public static class FeePayedADatasBean implements Serializable {
        /**
         * FeeId : 0
         * FeeName : string
         * Amount : 0
         */

        private int FeeId;
        private String FeeName;
        private float Amount;

        public int getFeeId() {
            return FeeId;
        }

        public void setFeeId(int FeeId) {
            this.FeeId = FeeId;
        }

        public String getFeeName() {
            return FeeName;
        }

        public void setFeeName(String FeeName) {
            this.FeeName = FeeName;
        }

        public float getAmount() {
            return Amount;
        }

        public void setAmount(float Amount) {
            this.Amount = Amount;
        }
    }
}
