/*
 * Carries one point record for submission: its QR, NFC and Bluetooth codes, its identity fields
 * and token, plus a list of PointNoticesBean entries whose text may be tied to a piece of
 * equipment. Each accessor only reads or writes its field, so any of the three codes can be left
 * null, and nothing checks that at least one is set.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class PostNightPointBean {


    /**   PointNotices 指消息通知内容
     * {
     "QrcodeNo": "string",
     "NfcNo": "string",
     "BluetoothNo": "string",
     "Id": "string",
     "XiaoquId": 0,
     "Name": "string",
     "Code": "string",
     "Remark": "string",
     "Token": "string",
     "PointNotices": [
     {
     "Content": "string",        //"TestData"
     "IsCheckEquipment": true,
     "EquipmentId": "string", //"8a9c9055-8d19-ec78-e940-736372f83111"
     "EquipmentName": "string"
     }
     ]
     }
     */

    private String QrcodeNo;
    /**
     * The three code fields are independent strings; setting one does not clear or fill the
     * others.
     */
    private String NfcNo;
    private String BluetoothNo;
    private String Id;
    /**
     * An int, so an unset XiaoquId reads 0, which is also the value shown for it in the block
     * comment's example.
     */
    private int XiaoquId;
    private String Name;
    private String Code;
    private String Remark;
    private String token;
    /**
     * Null until setPointNotices runs. The getter returns this stored list itself, so edits made
     * through it change the bean.
     */
    private List<PointNoticesBean> PointNotices;

    public String getQrcodeNo() {
        return QrcodeNo;
    }

    public void setQrcodeNo(String qrcodeNo) {
        QrcodeNo = qrcodeNo;
    }

    public String getNfcNo() {
        return NfcNo;
    }

    public void setNfcNo(String nfcNo) {
        NfcNo = nfcNo;
    }

    public String getBluetoothNo() {
        return BluetoothNo;
    }

    public void setBluetoothNo(String bluetoothNo) {
        BluetoothNo = bluetoothNo;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int xiaoquId) {
        XiaoquId = xiaoquId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<PointNoticesBean> getPointNotices() {
        return PointNotices;
    }

    public void setPointNotices(List<PointNoticesBean> pointNotices) {
        PointNotices = pointNotices;
    }

    /**
     * Has the same fields and accessors as PostNightRoadBean.RoutePointsBean.PointNoticesBean but
     * is a separate type, so a notice from one cannot be put in the other's list without copying
     * it field by field.
     */
    public static class PointNoticesBean {
        /**
         * Content : string
         * IsCheckEquipment : true
         * EquipmentId : string
         * EquipmentName : string
         */
        private String PointId;
        private String Content;
        private boolean IsCheckEquipment;
        private String EquipmentId;
        private String EquipmentName;

        /**
         * PointId is not in the example above, so a notice built only from those four keys leaves
         * it null.
         */
        public String getPointId() {
            return PointId;
        }

        public void setPointId(String pointId) {
            PointId = pointId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        /**
         * The getter is named isIsCheckEquipment, so JavaBeans naming gives the property
         * isCheckEquipment, which matches the setter setIsCheckEquipment. A plain isCheckEquipment
         * getter would turn the property into checkEquipment.
         */
        public boolean isIsCheckEquipment() {
            return IsCheckEquipment;
        }

        public void setIsCheckEquipment(boolean isCheckEquipment) {
            IsCheckEquipment = isCheckEquipment;
        }

        public String getEquipmentId() {
            return EquipmentId;
        }

        public void setEquipmentId(String equipmentId) {
            EquipmentId = equipmentId;
        }

        public String getEquipmentName() {
            return EquipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            EquipmentName = equipmentName;
        }
    }
}
