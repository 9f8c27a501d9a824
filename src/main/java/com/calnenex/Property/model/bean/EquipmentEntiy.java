/*
 * Models a result of equipment records: a total count plus a list of ListBean entries, each
 * holding ids, descriptive text, dates as Strings, and numeric counters and values. Every accessor
 * just stores or returns its field, so values such as UsedMonths or ScrapDate are never derived
 * from InstallDate or ServiceLife here. Unlike DeliverHanlerEntiy, neither class implements
 * Serializable, so Java serialization of these objects fails.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class EquipmentEntiy {

    /**
     * Not tied to the list's size; nothing here keeps the two equal.
     */
    private int TotalCount;

    /**
     * The field shares its name with the java.util.List type. It is null until setList is called,
     * and getList returns the same list reference that was stored.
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
     * Static nested, so it can be created without an enclosing EquipmentEntiy instance.
     */
    public static class ListBean  {
        /**
         * Id is a String, while MerchantId, CompanyId and XiaoquId are ints that default to 0 when
         * never set.
         */
        private String Id;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        private String Name;
        /**
         * Type is a numeric code and TypeName its separately stored text. FactorId/FactorName and
         * KeepUnitId/KeepUnitName pair the same way, and nothing keeps either side in step with
         * the other.
         */
        private int Type;
        private String Code;
        private String Model;
        private int State;
        private String Location;
        private String Material;
        /**
         * Weight is the only double; the numeric fields after it are ints and hold whole numbers
         * only.
         */
        private double Weight;
        private int KeepCycle;
        /**
         * InstallDate, ScrapDate and CreateTime are raw Strings with no parsing, so comparing them
         * as dates needs parsing first.
         */
        private String InstallDate;
        private String ScrapDate;
        private int ServiceLife;
        private int UsedMonths;
        private int MaintainCount;
        private int KeepCount;
        /**
         * Values, OldValue and NewValue are independent ints; none is computed from the others
         * here.
         */
        private int Values;
        private int OldValue;
        private int NewValue;
        private String FactorId;
        private String KeepUnitId;
        private String CreateUserId;
        private String CreateTime;
        private String TypeName;
        private String FactorName;
        private String KeepUnitName;
        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;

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

        public String getFactorName() {
            return FactorName;
        }

        public void setFactorName(String FactorName) {
            this.FactorName = FactorName;
        }

        public String getKeepUnitName() {
            return KeepUnitName;
        }

        public void setKeepUnitName(String KeepUnitName) {
            this.KeepUnitName = KeepUnitName;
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

        public double getWeight() {
            return Weight;
        }

        public void setWeight(double Weight) {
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

        public String getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(String CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        @Override
        public String toString() {
            // Returns Name unchanged, so a record with no name gives null from toString, and
            // string concatenation with the object then shows the text null.
            return Name ;
        }
    }
}
