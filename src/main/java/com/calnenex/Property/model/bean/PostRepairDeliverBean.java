/*
 * Carries a repair-order submission: the order and person ids, a remark, a fee flag, the order
 * level, a total count, the token and two lists of FeeListBean. Each fee entry links a fee setting
 * to a unit price, a count and an actual total, and can carry a list of StandardBean options whose
 * toString returns their label. All accessors only read or write fields, so no totals are computed
 * and no list is copied.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * 提交的参数数据
 */

public class PostRepairDeliverBean {

    /**
     * OrderId (报修单号),
     * MaintainId : (维修人员Id),
     * DoUserId : '',
     * Remark : (维修备注),
     * IsFee： (是否收费，true（收费）false（不收费）),
     * FeeList
     */

    private String OrderId;
    private int MaintainId;
    private int DoUserId;
    private String Remark;
    /**
     * IsFee has two accessor pairs, isFee/setFee and isIsFee/setIsFee, and both read and write
     * this one field. JavaBeans tools therefore see two properties, fee and isFee, that always
     * hold the same value.
     */
    private boolean IsFee;
    private String token;
    private String OrderLevel;
    /**
     * An int that reads 0 until set; nothing here derives it from the size of either list.
     */
    private int TotalCount;
    /**
     * FeeList and List are separate fields with their own accessors. Filling one leaves the other
     * null, so each must be set on its own.
     */
    private List<FeeListBean> FeeList;

    /**
     * A field named List compiles next to the java.util.List type because Java keeps type names
     * and field names apart. The List<FeeListBean> return types below still resolve to the
     * interface.
     */
    private List<FeeListBean> List;

    public List<FeeListBean> getList() {
        return List;
    }

    public void setList(List<FeeListBean> list) {
        List = list;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }

    public String getOrderLevel() {
        return OrderLevel;
    }

    public void setOrderLevel(String orderLevel) {
        OrderLevel = orderLevel;
    }

    public boolean isFee() {
        return IsFee;
    }

    public void setFee(boolean fee) {
        IsFee = fee;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public int getMaintainId() {
        return MaintainId;
    }

    public void setMaintainId(int maintainId) {
        MaintainId = maintainId;
    }

    public int getDoUserId() {
        return DoUserId;
    }

    public void setDoUserId(int doUserId) {
        DoUserId = doUserId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public boolean isIsFee() {
        return IsFee;
    }

    public void setIsFee(boolean IsFee) {
        this.IsFee = IsFee;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<FeeListBean> getFeeList() {
        return FeeList;
    }

    public void setFeeList(List<FeeListBean> feelist) {
        this.FeeList = feelist;
    }



    public static class FeeListBean {
        /**
         * FeeSettingId (收费设置ID)
         * BillCount (数量 0 则不计费)
         * ActualTotalAmt 实际总额
         */

        private int Id;

        private String FeeSettingId;
        /**
         * Nothing here multiplies UnitPrice by BillCount. With UnitPrice 12.5 and BillCount "2",
         * the caller would have to put the 25 into ActualTotalAmt itself, as text.
         */
        private double UnitPrice;

        private String BillCount;
        private String ActualTotalAmt;

        /**
         * States is a String and State is an int. They are separate fields with separate
         * accessors, and setting one does not affect the other.
         */
        private String States;

        public String getStandardId() {
            return StandardId;
        }

        public void setStandardId(String standardId) {
            StandardId = standardId;
        }

        private String StandardId;

        /**
         * Package-private, unlike the other fields, so code in the same package can reach
         * Standards directly as well as through the accessors.
         */
        List<StandardBean> Standards;

        public List<StandardBean> getStandards() {
            return Standards;
        }

        public void setStandards(List<StandardBean> standards) {
            Standards = standards;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String states) {
            States = states;
        }

        public int getState() {
            return State;
        }

        public void setState(int state) {
            State = state;
        }

        private int State;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        private String FeeName;

        public String getFeeName() {
            return FeeName;
        }

        public void setFeeName(String feeName) {
            FeeName = feeName;
        }

        public String getFeeSettingId() {
            return FeeSettingId;
        }

        public void setFeeSettingId(String feeSettingId) {
            FeeSettingId = feeSettingId;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            UnitPrice = unitPrice;
        }

        public String getBillCount() {
            return BillCount;
        }

        public void setBillCount(String billCount) {
            BillCount = billCount;
        }

        public String getActualTotalAmt() {
            return ActualTotalAmt;
        }

        public void setActualTotalAmt(String actualTotalAmt) {
            ActualTotalAmt = actualTotalAmt;
        }

        public static class StandardBean {
            private String value;
            private String label;
            private double data;
            private boolean disabled;
            private int Sno;
            private boolean isCanSelect;


            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public double getData() {
                return data;
            }

            public void setData(double data) {
                this.data = data;
            }

            public boolean isDisabled() {
                return disabled;
            }

            public void setDisabled(boolean disabled) {
                this.disabled = disabled;
            }

            public int getSno() {
                return Sno;
            }

            public void setSno(int sno) {
                Sno = sno;
            }


            /**
             * The field isCanSelect gets the accessors isCanSelect and setCanSelect, which gives
             * the JavaBeans property the name canSelect.
             */
            public boolean isCanSelect() {
                return isCanSelect;
            }

            public void setCanSelect(boolean canSelect) {
                isCanSelect = canSelect;
            }


            /**
             * Returns only label, so any component that displays items via toString shows the
             * label, and an item with no label yields null.
             */
            @Override
            public String toString() {
                return label;
            }
        }


    }

}
