package com.calnenex.Property.model.bean;

/**
 * One page of patrol points (GetPoints). List holds only the rows of this page.
 */
public class NightAddressEntiy {

    /**
     * Null when the key is missing. The field named List shadows java.util.List, so the type is
     * written fully qualified.
     */
    private java.util.List<ListBean> List;

    public java.util.List<ListBean> getList() {
        return List;
    }

    public void setList(java.util.List<ListBean> List) {
        this.List = List;
    }

    /**
     * One patrol point as the address list shows it: its code and name, its NFC and QR-code tag
     * numbers and a remark. Empty tag numbers mean the point has no such tag.
     */
    public static class ListBean {

        private String Id;
        private String Code;
        private String Name;
        private String NfcNo;
        private String QrcodeNo;
        private String Remark;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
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

        public String getNfcNo() {
            return NfcNo;
        }

        public void setNfcNo(String NfcNo) {
            this.NfcNo = NfcNo;
        }

        public String getQrcodeNo() {
            return QrcodeNo;
        }

        public void setQrcodeNo(String QrcodeNo) {
            this.QrcodeNo = QrcodeNo;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
