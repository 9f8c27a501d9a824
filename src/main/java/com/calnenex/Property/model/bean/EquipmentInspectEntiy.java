/*
 * Carries a list of equipment records together with a separate total, as plain data: the outer
 * object pairs TotalCount with a List of ListBean entries, and each ListBean is a flat set of
 * private fields behind getter and setter pairs. No method validates, converts or derives
 * anything, so each value passes through unchanged from its setter to its getter. Neither list
 * accessor copies, so the outer object and its caller share one list reference. Unset int fields
 * read 0, and unset String, Object and List fields read null.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class EquipmentInspectEntiy {

    /**
     * Stored independently of List, so nothing makes it equal List.size(); a value of 5 with a
     * two-element list is kept as given.
     */
    private int TotalCount;
    /**
     * The field has the same name as the imported type. Java keeps type names and variable names
     * apart, so List<ListBean> in these declarations still means java.util.List. The field stays
     * null until setList is called.
     */
    private List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the stored reference itself, so adding to or clearing the returned list changes this
     * object's contents.
     */
    public List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * show up here. A null argument is stored as is and makes getList return null.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Static, so entries can be created without an outer EquipmentInspectEntiy and hold no
     * reference to one.
     */
    public static class ListBean {

        /**
         * Field names start with a capital letter, but JavaBeans introspection derives property
         * names from the accessors. getId therefore gives the property id, and getXiaoquId gives
         * xiaoquId.
         */
        private String Id;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String Name;
        private int Type;
        private String Code;
        private String Model;
        /**
         * State, EquipmentState and EquipmentStates are three separate fields. Setting one leaves
         * the others untouched, and no method here maps either int to the text.
         */
        private int State;
        private int EquipmentState;
        private String EquipmentStates;
        private String Location;
        private String Material;
        private int Weight;
        private int KeepCycle;
        /**
         * InstallDate and ScrapDate are kept as unparsed Strings. Nothing here computes UsedMonths
         * or ServiceLife from them.
         */
        private String InstallDate;
        private String ScrapDate;
        private int ServiceLife;
        private int UsedMonths;
        private int MaintainCount;
        private int KeepCount;
        /**
         * Values, OldValue and NewValue are independent ints; no method derives one from the
         * others.
         */
        private int Values;
        private int OldValue;
        private int NewValue;
        private String FactorId;
        private String KeepUnitId;
        /**
         * Typed as Object, so the getter returns whatever was stored. A caller needs a cast to use
         * it as a specific type, and a wrong cast fails with ClassCastException.
         */
        private Object CreateUserId;
        private Object CreateTime;
        /**
         * These name fields are not linked to the numeric ids above. MerchantName can be set
         * without MerchantId and the reverse, and changing one leaves the other as it was.
         */
        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        private String TypeName;
        private String DealTime;
        private String PatrolUserName;
        /**
         * The class has no setter for this field, so getEquipmentInfo returns null unless the
         * field is written directly.
         */
        private String EquipmentInfo;
        public String getEquipmentInfo() { return EquipmentInfo; }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getXiaoquName() {
            return XiaoquName;
        }

        public void setXiaoquName(String XiaoquName) {
            this.XiaoquName = XiaoquName;
        }

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String TypeName) {
            this.TypeName = TypeName;
        }

        public String getDealTime() {
            return DealTime;
        }

        public void setDealTime(String DealTime) {
            this.DealTime = DealTime;
        }

        public String getPatrolUserName() {
            return PatrolUserName;
        }

        public void setPatrolUserName(String PatrolUserName) {
            this.PatrolUserName = PatrolUserName;
        }

        public int getEquipmentState() {
            return EquipmentState;
        }

        public void setEquipmentState(int EquipmentState) {
            this.EquipmentState = EquipmentState;
        }

        public String getEquipmentStates() {
            return EquipmentStates;
        }

        public void setEquipmentStates(String EquipmentStates) {
            this.EquipmentStates = EquipmentStates;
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

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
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

        public String getModel() {
            return Model;
        }

        public void setModel(String Model) {
            this.Model = Model;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public String getMaterial() {
            return Material;
        }

        public void setMaterial(String Material) {
            this.Material = Material;
        }

        public int getWeight() {
            return Weight;
        }

        public void setWeight(int Weight) {
            this.Weight = Weight;
        }

        public int getKeepCycle() {
            return KeepCycle;
        }

        public void setKeepCycle(int KeepCycle) {
            this.KeepCycle = KeepCycle;
        }

        public String getInstallDate() {
            return InstallDate;
        }

        public void setInstallDate(String InstallDate) {
            this.InstallDate = InstallDate;
        }

        public String getScrapDate() {
            return ScrapDate;
        }

        public void setScrapDate(String ScrapDate) {
            this.ScrapDate = ScrapDate;
        }

        public int getServiceLife() {
            return ServiceLife;
        }

        public void setServiceLife(int ServiceLife) {
            this.ServiceLife = ServiceLife;
        }

        public int getUsedMonths() {
            return UsedMonths;
        }

        public void setUsedMonths(int UsedMonths) {
            this.UsedMonths = UsedMonths;
        }

        public int getMaintainCount() {
            return MaintainCount;
        }

        public void setMaintainCount(int MaintainCount) {
            this.MaintainCount = MaintainCount;
        }

        public int getKeepCount() {
            return KeepCount;
        }

        public void setKeepCount(int KeepCount) {
            this.KeepCount = KeepCount;
        }

        public int getValues() {
            return Values;
        }

        public void setValues(int Values) {
            this.Values = Values;
        }

        public int getOldValue() {
            return OldValue;
        }

        public void setOldValue(int OldValue) {
            this.OldValue = OldValue;
        }

        public int getNewValue() {
            return NewValue;
        }

        public void setNewValue(int NewValue) {
            this.NewValue = NewValue;
        }

        public String getFactorId() {
            return FactorId;
        }

        public void setFactorId(String FactorId) {
            this.FactorId = FactorId;
        }

        public String getKeepUnitId() {
            return KeepUnitId;
        }

        public void setKeepUnitId(String KeepUnitId) {
            this.KeepUnitId = KeepUnitId;
        }

        public Object getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(Object CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
