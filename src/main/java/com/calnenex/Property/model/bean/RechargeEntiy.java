/*
 * Holds a count and a list of ListBean records. Each record is a flat set of values with one
 * getter and one setter per field and no logic linking them. TotalCount and the list are set
 * independently, and nothing in the class keeps TotalCount equal to the list's size, so a reader
 * must not assume they match. Callers fill an instance through the setters in any order and read
 * it back through the getters.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class RechargeEntiy {

    /**
     * Defaults to 0 until setTotalCount runs; the setter has no check, so a negative value is
     * stored as given.
     */
    private int TotalCount;
    /**
     * The field named List does not clash with the type java.util.List, because Java resolves a
     * name in a type position separately from a name in an expression. It stays null until setList
     * is called.
     */
    private List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the stored reference itself, so any change a caller makes to the returned list is
     * seen by every later reader of this instance; returns null if the list was never set.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Stores the given reference with no copy and no null check, so later changes to the caller's
     * list show through getList.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One record of the list; being static, it needs no enclosing RechargeEntiy instance and can
     * be created on its own.
     */
    public static class ListBean {

        private String CoolectTypeName;
        /**
         * Fields typed Object, such as this one and ThirdOrderId, SysUserName, PayOrderId,
         * Platform, PayWayId and ChannelId, accept any value. A reader must check with instanceof
         * or cast before using one as a specific type.
         */
        private Object PayMerhcantId;
        private Object ThirdOrderId;
        private Object SysUserName;
        private String RechargeId;
        private String RechargeTypes;
        private int EntityType;
        private int EntityId;
        private String EntityName;
        /**
         * Held as a binary double, so an amount such as 0.1 is stored only approximately: adding
         * 0.1 and 0.2 gives 0.30000000000000004, which matters when totals are compared or
         * printed.
         */
        private double TheMoney;
        /**
         * CreateTime and PayTime are kept as strings with no parsing, so any format, or null,
         * passes through unchanged.
         */
        private String CreateTime;
        private String InvoiceNum;
        private String Remark;
        /**
         * Unset int fields such as TheState, RechargeType and CollectType read as 0, which cannot
         * be told apart from an explicit 0.
         */
        private int TheState;
        private int RechargeType;
        private int CollectType;
        private Object PayOrderId;
        private String PayTime;
        private Object Platform;
        private Object PayWayId;
        private Object ChannelId;
        private int CreateUserId;

        public String getEntityName() {
            return EntityName;
        }

        public void setEntityName(String entityName) {
            EntityName = entityName;
        }

        public String getCoolectTypeName() {
            return CoolectTypeName;
        }

        public void setCoolectTypeName(String CoolectTypeName) {
            this.CoolectTypeName = CoolectTypeName;
        }

        /**
         * RechargeTypes is a separate string from the int RechargeType, as CoolectTypeName is from
         * CollectType; setting one leaves the other untouched.
         */
        public String getRechargeTypes() {
            return RechargeTypes;
        }

        public void setRechargeTypes(String rechargeTypes) {
            RechargeTypes = rechargeTypes;
        }

        public Object getSysUserName() {
            return SysUserName;
        }

        public void setSysUserName(Object sysUserName) {
            SysUserName = sysUserName;
        }

        public String getRechargeId() {
            return RechargeId;
        }

        public void setRechargeId(String RechargeId) {
            this.RechargeId = RechargeId;
        }

        public int getEntityType() {
            return EntityType;
        }

        public void setEntityType(int EntityType) {
            this.EntityType = EntityType;
        }

        public int getEntityId() {
            return EntityId;
        }

        public void setEntityId(int EntityId) {
            this.EntityId = EntityId;
        }

        public double getTheMoney() {
            return TheMoney;
        }

        public void setTheMoney(double TheMoney) {
            this.TheMoney = TheMoney;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getInvoiceNum() {
            return InvoiceNum;
        }

        public void setInvoiceNum(String InvoiceNum) {
            this.InvoiceNum = InvoiceNum;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getTheState() {
            return TheState;
        }

        public void setTheState(int TheState) {
            this.TheState = TheState;
        }

        public int getRechargeType() {
            return RechargeType;
        }

        public void setRechargeType(int RechargeType) {
            this.RechargeType = RechargeType;
        }

        public int getCollectType() {
            return CollectType;
        }

        public void setCollectType(int CollectType) {
            this.CollectType = CollectType;
        }

        public Object getThirdOrderId() {
            return ThirdOrderId;
        }

        public void setThirdOrderId(Object thirdOrderId) {
            ThirdOrderId = thirdOrderId;
        }
        public Object getPayOrderId() {
            return PayOrderId;
        }

        public void setPayOrderId(Object PayOrderId) {
            this.PayOrderId = PayOrderId;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public Object getPlatform() {
            return Platform;
        }

        public void setPlatform(Object Platform) {
            this.Platform = Platform;
        }

        public Object getPayMerhcantId() {
            return PayMerhcantId;
        }

        public void setPayMerhcantId(Object PayMerhcantId) {
            this.PayMerhcantId = PayMerhcantId;
        }

        public Object getPayWayId() {
            return PayWayId;
        }

        public void setPayWayId(Object PayWayId) {
            this.PayWayId = PayWayId;
        }

        public Object getChannelId() {
            return ChannelId;
        }

        public void setChannelId(Object ChannelId) {
            this.ChannelId = ChannelId;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }
    }
}
