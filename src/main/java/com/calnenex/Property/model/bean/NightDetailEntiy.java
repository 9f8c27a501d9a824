/*
 * Models one patrol task record as a three-level serializable tree. The top object holds the task,
 * its route id, its creator and its time and state values. RecordPoints holds one RecordPointsBean
 * per point, and each point holds a list of RecordPointNoticesBean entries for notes and equipment
 * at that point. Every level implements Serializable, so the whole record serializes as one object
 * as long as the list implementations do too. Nothing here computes, validates or links ids
 * between levels.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class NightDetailEntiy implements Serializable {

    /**
     * Id and RouteId are strings, while MerchantId, CompanyId, XiaoquId and the user ids are ints,
     * so those int ids read 0 when never set, not null.
     */
    private String Id;
    private String RouteId;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    private String TaskName;
    private int CreateUserId;
    /**
     * CreateTime, PlanStartTime, StartTime and FinishTime are kept as strings exactly as set. No
     * parsing or format check happens here, so any comparison must parse them first.
     */
    private String CreateTime;
    private int UserId;
    private String PlanStartTime;
    private String StartTime;
    private String FinishTime;
    /**
     * State is an int, while States is a separate String; the two are stored independently and
     * neither setter updates the other.
     */
    private int State;
    /**
     * Null until setRecordPoints is called; the setter keeps the caller's list reference rather
     * than a copy.
     */
    private List<RecordPointsBean> RecordPoints;
    /**
     * PatrolRealName and States here are separate from the same-named fields inside each
     * RecordPointsBean, so setting them on the task does not change any point.
     */
    private String PatrolRealName;
    private String States;

    public String getPatrolRealName() {
        return PatrolRealName;
    }

    public void setPatrolRealName(String patrolRealName) {
        PatrolRealName = patrolRealName;
    }

    public String getStates() {
        return States;
    }

    public void setStates(String states) {
        States = states;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getRouteId() {
        return RouteId;
    }

    public void setRouteId(String RouteId) {
        this.RouteId = RouteId;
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

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String TaskName) {
        this.TaskName = TaskName;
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

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getPlanStartTime() {
        return PlanStartTime;
    }

    public void setPlanStartTime(String PlanStartTime) {
        this.PlanStartTime = PlanStartTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getFinishTime() {
        return FinishTime;
    }

    public void setFinishTime(String FinishTime) {
        this.FinishTime = FinishTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public List<RecordPointsBean> getRecordPoints() {
        return RecordPoints;
    }

    public void setRecordPoints(List<RecordPointsBean> RecordPoints) {
        this.RecordPoints = RecordPoints;
    }

    /**
     * One point within the task. It repeats States, TaskName and PatrolRealName as its own fields,
     * so those values travel with the point even when it is passed without its parent; nothing
     * copies them from the parent.
     */
    public static class RecordPointsBean implements Serializable {

        private String States;
        private String TaskName;
        private String PatrolRealName;
        private String Id;
        private String RecordId;
        private String Pointid;
        private String PatrolTime;
        private int UserId;
        /**
         * IsPic and IsQrCode each have two accessor pairs further down. Both pairs read and write
         * the same field, so a value set through one is returned by the other.
         */
        private boolean IsPic;
        private boolean IsQrCode;
        private String Pic1;
        private String Pic2;
        /**
         * Lng and Lat are strings, so a caller must parse them into numbers before using them as
         * coordinates. A null or non-numeric value fails at that step rather than here.
         */
        private String Lng;
        private String Lat;
        private int State;
        private String Remark;
        /**
         * Sno is an int that reads 0 when unset; nothing here orders points by it.
         */
        private int Sno;
        /**
         * QrcodeNo, BluetoothNo and NfcNo are independent strings. CheckType is a separate int,
         * and no code here ties its value to which of them is filled.
         */
        private String QrcodeNo;
        private String BluetoothNo;
        private String NfcNo;
        private int CheckType;
        private String PointName;
        /**
         * Null until set; holds the notices for this point, each carrying its own RecordPointId.
         */
        private List<RecordPointNoticesBean> RecordPointNotices;


        public String getPatrolRealName() {
            return PatrolRealName;
        }

        public void setPatrolRealName(String patrolRealName) {
            PatrolRealName = patrolRealName;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String states) {
            States = states;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String taskName) {
            TaskName = taskName;
        }

        public String getPointName() {
            return PointName;
        }

        public void setPointName(String pointName) {
            PointName = pointName;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getPointid() {
            return Pointid;
        }

        public void setPointid(String Pointid) {
            this.Pointid = Pointid;
        }

        public String getPatrolTime() {
            return PatrolTime;
        }

        public void setPatrolTime(String PatrolTime) {
            this.PatrolTime = PatrolTime;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public boolean isIsPic() {
            return IsPic;
        }

        public void setIsPic(boolean IsPic) {
            this.IsPic = IsPic;
        }

        public boolean isIsQrCode() {
            return IsQrCode;
        }

        public void setIsQrCode(boolean IsQrCode) {
            this.IsQrCode = IsQrCode;
        }

        public String getPic1() {
            return Pic1;
        }

        public void setPic1(String Pic1) {
            this.Pic1 = Pic1;
        }

        public String getPic2() {
            return Pic2;
        }

        public void setPic2(String Pic2) {
            this.Pic2 = Pic2;
        }

        public String getLng() {
            return Lng;
        }

        public void setLng(String Lng) {
            this.Lng = Lng;
        }

        public String getLat() {
            return Lat;
        }

        public void setLat(String Lat) {
            this.Lat = Lat;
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

        public int getSno() {
            return Sno;
        }

        public void setSno(int Sno) {
            this.Sno = Sno;
        }

        /**
         * Second accessor pair over IsPic, beside isIsPic/setIsPic. Tools that follow bean naming
         * therefore see two properties, isPic and pic, backed by one field.
         */
        public boolean isPic() {
            return IsPic;
        }

        public void setPic(boolean pic) {
            IsPic = pic;
        }

        public boolean isQrCode() {
            return IsQrCode;
        }

        public void setQrCode(boolean qrCode) {
            IsQrCode = qrCode;
        }

        public int getCheckType() {
            return CheckType;
        }

        public void setCheckType(int checkType) {
            CheckType = checkType;
        }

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

        public List<RecordPointNoticesBean> getRecordPointNotices() {
            return RecordPointNotices;
        }

        public void setRecordPointNotices(List<RecordPointNoticesBean> recordPointNotices) {
            RecordPointNotices = recordPointNotices;
        }

        /**
         * One note or check item attached to a point. IsCheckEquipment sits beside the equipment
         * fields, but those fields are stored regardless of that flag.
         */
        public static class RecordPointNoticesBean implements Serializable {
            private String Id;
            private String RecordId;
            private String RecordPointId;
            private String Content;
            private boolean IsCheckEquipment;
            private String EquipmentId;
            /**
             * EquipmentState and EquipmentStates are two distinct strings held side by side;
             * neither setter touches the other.
             */
            private String EquipmentState;
            private String EquipmentInfo;
            /**
             * IsDeal is read through getIsDeal rather than an is-prefixed getter, so under bean
             * naming its property is isDeal. DealTime is a separate string that setIsDeal does not
             * fill in.
             */
            private boolean IsDeal;
            private String DealTime;
            /**
             * Sno is an int and defaults to 0; nothing here sorts notices by it.
             */
            private int Sno;
            private String EquipmentName;
            private String EquipmentStates;
            private String PatrolUserName;


            public String getEquipmentStates() {
                return EquipmentStates;
            }

            public void setEquipmentStates(String equipmentStates) {
                EquipmentStates = equipmentStates;
            }

            public String getEquipmentName() {
                return EquipmentName;
            }

            public void setEquipmentName(String equipmentName) {
                EquipmentName = equipmentName;
            }

            public String getPatrolUserName() {
                return PatrolUserName;
            }

            public void setPatrolUserName(String patrolUserName) {
                PatrolUserName = patrolUserName;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getRecordId() {
                return RecordId;
            }

            public void setRecordId(String RecordId) {
                this.RecordId = RecordId;
            }

            public String getRecordPointId() {
                return RecordPointId;
            }

            public void setRecordPointId(String RecordPointId) {
                this.RecordPointId = RecordPointId;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public boolean isIsCheckEquipment() {
                return IsCheckEquipment;
            }

            public void setIsCheckEquipment(boolean IsCheckEquipment) {
                this.IsCheckEquipment = IsCheckEquipment;
            }

            public String getEquipmentId() {
                return EquipmentId;
            }

            public void setEquipmentId(String EquipmentId) {
                this.EquipmentId = EquipmentId;
            }

            public String getEquipmentState() {
                return EquipmentState;
            }

            public void setEquipmentState(String EquipmentState) {
                this.EquipmentState = EquipmentState;
            }

            public String getEquipmentInfo() {
                return EquipmentInfo;
            }

            public void setEquipmentInfo(String EquipmentInfo) {
                this.EquipmentInfo = EquipmentInfo;
            }

            public boolean getIsDeal() {
                return IsDeal;
            }

            public void setIsDeal(boolean IsDeal) {
                this.IsDeal = IsDeal;
            }

            public String getDealTime() {
                return DealTime;
            }

            public void setDealTime(String DealTime) {
                this.DealTime = DealTime;
            }

            public int getSno() {
                return Sno;
            }

            public void setSno(int Sno) {
                this.Sno = Sno;
            }

            /**
             * Second accessor pair over IsCheckEquipment, alongside
             * isIsCheckEquipment/setIsCheckEquipment; both read and write the same field.
             */
            public boolean isCheckEquipment() {
                return IsCheckEquipment;
            }

            public void setCheckEquipment(boolean checkEquipment) {
                IsCheckEquipment = checkEquipment;
            }
        }
    }
}
