/*
 * Models a room listing: Count and List sit side by side on the outer object, and each ListBean is
 * one room record. A ListBean is made of private fields behind plain accessors that store and
 * return values without checking or converting them. Nothing in this code ties Count to the size
 * of List or keeps one ListBean field in step with another, so every value is whatever the caller
 * or a mapper set. Only ListBean is Serializable; the outer holder is not.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException. Only individual ListBean objects can be serialized directly.
 */
public class HouseRoomEntiy {

    /**
     * Stored separately from List, and it reads 0 until set. Do not assume it equals
     * getList().size(), since no code here sets one from the other.
     */
    private int Count;
    /**
     * The field shares its name with java.util.List. This compiles because Java resolves List to
     * the imported type in type positions and to this field in expressions. The field is null
     * until setList runs.
     */
    private List<ListBean> List;

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public List<ListBean> getList() {
        return List;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show through getList, and changes made through getList reach the caller's list.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One room record. It is Serializable on its own, and every field is a String, int, double or
     * boolean, all of which serialize by default.
     */
    public static class ListBean implements Serializable{

        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        private String BuildName;
        private String BuildCode;
        private String FloorName;
        private String FloorCode;
        /**
         * RoomName and RoomNames are two separate String fields; setting one leaves the other as
         * it was.
         */
        private String RoomName;
        private String RoomNames;
        private String RoomCode;
        private String Paths;
        /**
         * Each of these plural String fields (CompletionDates, DeliveredDates, IsIns, IsLeases,
         * States) has a same-named singular field further down with its own type, such as String
         * CompletionDate, boolean IsIn or int State. No accessor derives one from the other, so
         * both must be filled separately.
         */
        private String CompletionDates;
        private String DeliveredDates;
        private String IsIns;
        private String IsLeases;
        private String States;
        /**
         * These Name fields sit beside code or id fields declared later: BuildTypeId,
         * ApartmentLayout, Toward and DecorationGrade. The pairs are not linked in code, so
         * changing one does not update its partner.
         */
        private String BuildTypeName;
        private String ApartmentLayoutName;
        private String TowardName;
        private String DecorationGradeName;
        /**
         * PropertyId and ParentPropertyId are Strings, while MerchantId, DeptId and XiaoquId are
         * ints. An absent parent therefore reads as null, but an absent int id reads as 0.
         */
        private String PropertyId;
        private int MerchantId;
        private int DeptId;
        private int XiaoquId;
        private String ParentPropertyId;
        private String PropertyName;
        /**
         * PropertyType is an int, while PropertyCode beside it is a String; the two are set
         * independently.
         */
        private int PropertyType;
        private String PropertyCode;
        /**
         * Area is the only area held as a number; UseArea through RoadArea below are Strings, so
         * arithmetic over them needs parsing first. An unset Area reads as 0.0, while unset String
         * areas read as null.
         */
        private double Area;
        private String UseArea;
        private String ShareArea;
        private String AtticArea;
        private String StoreArea;
        private String ParkingArea;
        private String GarageArea;
        private String GreenArea;
        private String RoadArea;
        /**
         * A count stored as text rather than int; no conversion happens here.
         */
        private String ChildrenCount;
        private String BuildTypeId;
        private String BuildingPermit;
        private String PresalePermit;
        private String CompletionDate;
        private String CappingDate;
        private String DutyUserName;
        private String DecorationGrade;
        private String StructureCategoryId;
        private String PerfectGrade;
        /**
         * These range bounds are kept as text, and nothing here checks that StartFloor precedes
         * EndFloor or that StartNo precedes EndNo.
         */
        private String StartFloor;
        private String EndFloor;
        private String StartNo;
        private String EndNo;
        private String ApartmentLayout;
        private String Toward;
        /**
         * Primitive int, so an unset state reads as 0 and cannot be told apart from a state
         * explicitly set to 0.
         */
        private int State;
        private String Remark;
        /**
         * Floor is an int, while FloorName and FloorCode above are Strings; they are separate
         * fields with no link in code.
         */
        private int Floor;
        /**
         * IsIn and IsLease are primitives that default to false, unlike the String IsIns and
         * IsLeases above, which start as null.
         */
        private boolean IsIn;
        private boolean IsLease;
        /**
         * DeliveredDate and CompletionDate are plain Strings; no date parsing or format check
         * happens here.
         */
        private String DeliveredDate;
        /**
         * Sno here is a String, while HouseFloorEntiy stores its Sno as Object.
         */
        private String Sno;
        private String PropertyFeeType;

        /**
         * Each accessor below reads or writes exactly one field with no validation, trimming or
         * null handling. The setter parameters have the same names as the fields, which is why
         * every assignment needs the this. prefix.
         */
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

        public String getBuildName() {
            return BuildName;
        }

        public void setBuildName(String BuildName) {
            this.BuildName = BuildName;
        }

        public String getBuildCode() {
            return BuildCode;
        }

        public void setBuildCode(String BuildCode) {
            this.BuildCode = BuildCode;
        }

        public String getFloorName() {
            return FloorName;
        }

        public void setFloorName(String FloorName) {
            this.FloorName = FloorName;
        }

        public String getFloorCode() {
            return FloorCode;
        }

        public void setFloorCode(String FloorCode) {
            this.FloorCode = FloorCode;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getRoomNames() {
            return RoomNames;
        }

        public void setRoomNames(String RoomNames) {
            this.RoomNames = RoomNames;
        }

        public String getRoomCode() {
            return RoomCode;
        }

        public void setRoomCode(String RoomCode) {
            this.RoomCode = RoomCode;
        }

        public String getPaths() {
            return Paths;
        }

        public void setPaths(String Paths) {
            this.Paths = Paths;
        }

        public String getCompletionDates() {
            return CompletionDates;
        }

        public void setCompletionDates(String CompletionDates) {
            this.CompletionDates = CompletionDates;
        }

        public String getDeliveredDates() {
            return DeliveredDates;
        }

        public void setDeliveredDates(String DeliveredDates) {
            this.DeliveredDates = DeliveredDates;
        }

        public String getIsIns() {
            return IsIns;
        }

        public void setIsIns(String IsIns) {
            this.IsIns = IsIns;
        }

        public String getIsLeases() {
            return IsLeases;
        }

        public void setIsLeases(String IsLeases) {
            this.IsLeases = IsLeases;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String States) {
            this.States = States;
        }

        public String getBuildTypeName() {
            return BuildTypeName;
        }

        public void setBuildTypeName(String BuildTypeName) {
            this.BuildTypeName = BuildTypeName;
        }

        public String getApartmentLayoutName() {
            return ApartmentLayoutName;
        }

        public void setApartmentLayoutName(String ApartmentLayoutName) {
            this.ApartmentLayoutName = ApartmentLayoutName;
        }

        public String getTowardName() {
            return TowardName;
        }

        public void setTowardName(String TowardName) {
            this.TowardName = TowardName;
        }

        public String getDecorationGradeName() {
            return DecorationGradeName;
        }

        public void setDecorationGradeName(String DecorationGradeName) {
            this.DecorationGradeName = DecorationGradeName;
        }

        public String getPropertyId() {
            return PropertyId;
        }

        public void setPropertyId(String PropertyId) {
            this.PropertyId = PropertyId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getDeptId() {
            return DeptId;
        }

        public void setDeptId(int DeptId) {
            this.DeptId = DeptId;
        }

        public int getXiaoquId() {
            return XiaoquId;
        }

        public void setXiaoquId(int XiaoquId) {
            this.XiaoquId = XiaoquId;
        }

        public String getParentPropertyId() {
            return ParentPropertyId;
        }

        public void setParentPropertyId(String ParentPropertyId) {
            this.ParentPropertyId = ParentPropertyId;
        }

        public String getPropertyName() {
            return PropertyName;
        }

        public void setPropertyName(String PropertyName) {
            this.PropertyName = PropertyName;
        }

        public int getPropertyType() {
            return PropertyType;
        }

        public void setPropertyType(int PropertyType) {
            this.PropertyType = PropertyType;
        }

        public String getPropertyCode() {
            return PropertyCode;
        }

        public void setPropertyCode(String PropertyCode) {
            this.PropertyCode = PropertyCode;
        }

        public double getArea() {
            return Area;
        }

        public void setArea(double Area) {
            this.Area = Area;
        }

        public String getUseArea() {
            return UseArea;
        }

        public void setUseArea(String UseArea) {
            this.UseArea = UseArea;
        }

        public String getShareArea() {
            return ShareArea;
        }

        public void setShareArea(String ShareArea) {
            this.ShareArea = ShareArea;
        }

        public String getAtticArea() {
            return AtticArea;
        }

        public void setAtticArea(String AtticArea) {
            this.AtticArea = AtticArea;
        }

        public String getStoreArea() {
            return StoreArea;
        }

        public void setStoreArea(String StoreArea) {
            this.StoreArea = StoreArea;
        }

        public String getParkingArea() {
            return ParkingArea;
        }

        public void setParkingArea(String ParkingArea) {
            this.ParkingArea = ParkingArea;
        }

        public String getGarageArea() {
            return GarageArea;
        }

        public void setGarageArea(String GarageArea) {
            this.GarageArea = GarageArea;
        }

        public String getGreenArea() {
            return GreenArea;
        }

        public void setGreenArea(String GreenArea) {
            this.GreenArea = GreenArea;
        }

        public String getRoadArea() {
            return RoadArea;
        }

        public void setRoadArea(String RoadArea) {
            this.RoadArea = RoadArea;
        }

        public String getChildrenCount() {
            return ChildrenCount;
        }

        public void setChildrenCount(String ChildrenCount) {
            this.ChildrenCount = ChildrenCount;
        }

        public String getBuildTypeId() {
            return BuildTypeId;
        }

        public void setBuildTypeId(String BuildTypeId) {
            this.BuildTypeId = BuildTypeId;
        }

        public String getBuildingPermit() {
            return BuildingPermit;
        }

        public void setBuildingPermit(String BuildingPermit) {
            this.BuildingPermit = BuildingPermit;
        }

        public String getPresalePermit() {
            return PresalePermit;
        }

        public void setPresalePermit(String PresalePermit) {
            this.PresalePermit = PresalePermit;
        }

        public String getCompletionDate() {
            return CompletionDate;
        }

        public void setCompletionDate(String CompletionDate) {
            this.CompletionDate = CompletionDate;
        }

        public String getCappingDate() {
            return CappingDate;
        }

        public void setCappingDate(String CappingDate) {
            this.CappingDate = CappingDate;
        }

        public String getDutyUserName() {
            return DutyUserName;
        }

        public void setDutyUserName(String DutyUserName) {
            this.DutyUserName = DutyUserName;
        }

        public String getDecorationGrade() {
            return DecorationGrade;
        }

        public void setDecorationGrade(String DecorationGrade) {
            this.DecorationGrade = DecorationGrade;
        }

        public String getStructureCategoryId() {
            return StructureCategoryId;
        }

        public void setStructureCategoryId(String StructureCategoryId) {
            this.StructureCategoryId = StructureCategoryId;
        }

        public String getPerfectGrade() {
            return PerfectGrade;
        }

        public void setPerfectGrade(String PerfectGrade) {
            this.PerfectGrade = PerfectGrade;
        }

        public String getStartFloor() {
            return StartFloor;
        }

        public void setStartFloor(String StartFloor) {
            this.StartFloor = StartFloor;
        }

        public String getEndFloor() {
            return EndFloor;
        }

        public void setEndFloor(String EndFloor) {
            this.EndFloor = EndFloor;
        }

        public String getStartNo() {
            return StartNo;
        }

        public void setStartNo(String StartNo) {
            this.StartNo = StartNo;
        }

        public String getEndNo() {
            return EndNo;
        }

        public void setEndNo(String EndNo) {
            this.EndNo = EndNo;
        }

        public String getApartmentLayout() {
            return ApartmentLayout;
        }

        public void setApartmentLayout(String ApartmentLayout) {
            this.ApartmentLayout = ApartmentLayout;
        }

        public String getToward() {
            return Toward;
        }

        public void setToward(String Toward) {
            this.Toward = Toward;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getFloor() {
            return Floor;
        }

        public void setFloor(int Floor) {
            this.Floor = Floor;
        }

        /**
         * Uses the boolean "is" prefix, so JavaBeans introspection reports this property as isIn.
         * getIsLease below uses "get" instead, which introspection also accepts for booleans,
         * giving a property named isLease.
         */
        public boolean isIsIn() {
            return IsIn;
        }

        public void setIsIn(boolean IsIn) {
            this.IsIn = IsIn;
        }

        /**
         * Returns the primitive, so false covers both an unset value and one explicitly set to
         * false.
         */
        public boolean getIsLease() {
            return IsLease;
        }

        public void setIsLease(boolean IsLease) {
            this.IsLease = IsLease;
        }

        public String getDeliveredDate() {
            return DeliveredDate;
        }

        public void setDeliveredDate(String DeliveredDate) {
            this.DeliveredDate = DeliveredDate;
        }

        public String getSno() {
            return Sno;
        }

        public void setSno(String Sno) {
            this.Sno = Sno;
        }

        public String getPropertyFeeType() {
            return PropertyFeeType;
        }

        /**
         * Like every other setter here, this accepts null and stores it, so getPropertyFeeType
         * then returns null.
         */
        public void setPropertyFeeType(String PropertyFeeType) {
            this.PropertyFeeType = PropertyFeeType;
        }
    }
}
