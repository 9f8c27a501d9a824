/*
 * Holds a list of maintenance records together with a separate total count, as plain Serializable
 * data. Each ListBean carries ids, date strings, text fields, hours, a fee, display names and a
 * list of UploadImageBean files, behind getter and setter pairs with no logic. Getters return the
 * stored references and setters keep the caller's objects, so lists are shared, not copied. Both
 * levels implement Serializable, so serializing the outer object also writes every record and,
 * through Files, every attached element.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class FunctionEntiy implements Serializable {

    /**
     * Stored apart from the list, so it need not equal List.size().
     */
    private int TotalCount;
    /**
     * The field has the same name as the imported type. Java resolves List<ListBean> as the type
     * and a bare List in an expression as this field.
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
     * Static, so records can be created and serialized without an enclosing FunctionEntiy.
     */
    public static class ListBean implements Serializable {

        private String Id;
        private int MerchantId;
        private int CompanyId;
        private int XiaoquId;
        /**
         * EquipmentId is a String, while MerchantId, CompanyId and XiaoquId are ints that read 0
         * when unset.
         */
        private String EquipmentId;
        /**
         * MaintainDate and MaintainDates are two separate strings; nothing here fills one from the
         * other.
         */
        private String MaintainDate;
        private String Content;
        private String BreakDetail;
        private String HandleContent;
        private String MaintainUser;
        private int Hours;
        /**
         * Hours and Fee are independent; no method computes Fee from Hours.
         */
        private double Fee;
        private int CreateUserId;
        private String CreateTime;
        /**
         * Name fields are not linked to their id fields; setting XiaoquId leaves XiaoquName
         * unchanged.
         */
        private String MerchantName;
        private String CompanyName;
        private String XiaoquName;
        private String EquipmentName;
        private String MaintainDates;
        /**
         * Package-private, so classes in this package can use it without the accessors.
         * Serializing a record writes this list too, so each element must be serializable at run
         * time or writeObject throws NotSerializableException.
         */
        List<UploadImageBean> Files;

        public List<UploadImageBean> getFiles() {
            return Files;
        }

        /**
         * Keeps the caller's list reference, so changes the caller makes afterward are visible
         * through getFiles.
         */
        public void setFiles(List<UploadImageBean> files) {
            Files = files;
        }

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

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String EquipmentName) {
            this.EquipmentName = EquipmentName;
        }

        public String getMaintainDates() {
            return MaintainDates;
        }

        public void setMaintainDates(String MaintainDates) {
            this.MaintainDates = MaintainDates;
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

        public String getEquipmentId() {
            return EquipmentId;
        }

        public void setEquipmentId(String EquipmentId) {
            this.EquipmentId = EquipmentId;
        }

        public String getMaintainDate() {
            return MaintainDate;
        }

        public void setMaintainDate(String MaintainDate) {
            this.MaintainDate = MaintainDate;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getBreakDetail() {
            return BreakDetail;
        }

        public void setBreakDetail(String BreakDetail) {
            this.BreakDetail = BreakDetail;
        }

        public String getHandleContent() {
            return HandleContent;
        }

        public void setHandleContent(String HandleContent) {
            this.HandleContent = HandleContent;
        }

        public String getMaintainUser() {
            return MaintainUser;
        }

        public void setMaintainUser(String MaintainUser) {
            this.MaintainUser = MaintainUser;
        }

        public int getHours() {
            return Hours;
        }

        public void setHours(int Hours) {
            this.Hours = Hours;
        }

        public double getFee() {
            return Fee;
        }

        public void setFee(double Fee) {
            this.Fee = Fee;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int CreateUserId) {
            this.CreateUserId = CreateUserId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
