/*
 * Holds one fee item as plain data: ids, a type, code and name, price, cycle and collection
 * settings, late-fee and reminder settings, and a list of standards, behind getter and setter
 * pairs with no logic. toString returns Name, so anything that shows the object through toString
 * shows the name, or null when none is set. A nested static StandardBean carries a label, a value,
 * numeric data and flags for one option, and it renders as its label.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class FeelEntiy {

    private int Id;
    private int MerchantId;
    private int CompanyId;

    private int Type;
    private String Code;
    private String Name;
    private int FeeWay;
    private int Cycle;
    private int CollectionWay;
    private double UnitPrice;
    /**
     * MinUse and IsCanEdit are typed as Object and return whatever was stored. A caller must cast
     * them to use them as a number or a boolean.
     */
    private Object MinUse;
    private Object IsCanEdit;
    /**
     * The late-fee and reminder values are stored side by side. Nothing here checks that a
     * reminder day count is set only when its flag is true, or that LateFeeRatio lies in any
     * range.
     */
    private double LateFeeRatio;
    private int LateDays;
    private boolean IsLateSmsReminder;
    private int LateSmsReminderDays;
    private boolean IsRenewSmsReminder;
    private int RenewSmsReminderDay;
    private String ShowName;
    private String CreateTime;

    /**
     * Package-private, so classes in this package can read or replace it without the accessors.
     * Its elements are PostRepairDeliverBean.FeeListBean.StandardBean, which the compiler treats
     * as a different type from the StandardBean nested at the end of this class, so one cannot be
     * stored where the other is expected.
     */
    List<PostRepairDeliverBean.FeeListBean.StandardBean> Standards;

    public List<PostRepairDeliverBean.FeeListBean.StandardBean> getStandards() {
        return Standards;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getStandards.
     */
    public void setStandards(List<PostRepairDeliverBean.FeeListBean.StandardBean> standards) {
        Standards = standards;
    }

    @Override
    public String toString() {
        return Name;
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

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getFeeWay() {
        return FeeWay;
    }

    public void setFeeWay(int FeeWay) {
        this.FeeWay = FeeWay;
    }

    public int getCycle() {
        return Cycle;
    }

    public void setCycle(int Cycle) {
        this.Cycle = Cycle;
    }

    public int getCollectionWay() {
        return CollectionWay;
    }

    public void setCollectionWay(int CollectionWay) {
        this.CollectionWay = CollectionWay;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public Object getMinUse() {
        return MinUse;
    }

    public void setMinUse(Object MinUse) {
        this.MinUse = MinUse;
    }

    public Object getIsCanEdit() {
        return IsCanEdit;
    }

    public void setIsCanEdit(Object IsCanEdit) {
        this.IsCanEdit = IsCanEdit;
    }

    public double getLateFeeRatio() {
        return LateFeeRatio;
    }

    public void setLateFeeRatio(double LateFeeRatio) {
        this.LateFeeRatio = LateFeeRatio;
    }

    public int getLateDays() {
        return LateDays;
    }

    public void setLateDays(int LateDays) {
        this.LateDays = LateDays;
    }

    /**
     * The is prefix on a name that already starts with Is gives isIsLateSmsReminder. JavaBeans
     * rules read this as a boolean property named isLateSmsReminder.
     */
    public boolean isIsLateSmsReminder() {
        return IsLateSmsReminder;
    }

    public void setIsLateSmsReminder(boolean IsLateSmsReminder) {
        this.IsLateSmsReminder = IsLateSmsReminder;
    }

    public int getLateSmsReminderDays() {
        return LateSmsReminderDays;
    }

    public void setLateSmsReminderDays(int LateSmsReminderDays) {
        this.LateSmsReminderDays = LateSmsReminderDays;
    }

    public boolean isIsRenewSmsReminder() {
        return IsRenewSmsReminder;
    }

    public void setIsRenewSmsReminder(boolean IsRenewSmsReminder) {
        this.IsRenewSmsReminder = IsRenewSmsReminder;
    }

    public int getRenewSmsReminderDay() {
        return RenewSmsReminderDay;
    }

    public void setRenewSmsReminderDay(int RenewSmsReminderDay) {
        this.RenewSmsReminderDay = RenewSmsReminderDay;
    }

    public String getShowName() {
        return ShowName;
    }

    public void setShowName(String ShowName) {
        this.ShowName = ShowName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    /**
     * The lower-case parameter keeps this bare assignment aimed at the field, whereas the setters
     * whose parameters match their field names need this.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Static, so it can be built without an enclosing FeelEntiy. Its fields use lower-case names
     * except Sno.
     */
    public static class StandardBean {

        private String label;
        private String value;
        private double data;
        private boolean disabled;
        private int Sno;
        /**
         * The field and its getter share the name isCanSelect, which Java allows because fields
         * and methods live in separate namespaces. With the setter named setCanSelect, JavaBeans
         * tools see a property named canSelect.
         */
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

        public boolean isCanSelect() {
            return isCanSelect;
        }

        public void setCanSelect(boolean canSelect) {
            isCanSelect = canSelect;
        }

        @Override
        public String toString() {
            // Returns the raw label field, so it returns null when no label was set.
            return label ;
        }
    }
}
