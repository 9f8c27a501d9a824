/*
 * Describes a route as a three-level bean tree. The top object holds the route's ids, code, task
 * name, remark, creator, creation time and use flag; RoutePoints lists its points, and each point
 * lists PointNoticesBean items with content and equipment data. None of these classes implements
 * Serializable, unlike the task record beans. Every value passes straight through its accessors.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class NightRoadInfoEntiy {

    /**
     * This top-level PointNotices is typed as Object and is unrelated to the
     * List<PointNoticesBean> of the same name inside each RoutePointsBean. It holds whatever value
     * is set, with no conversion.
     */
    private Object PointNotices;
    private String Id;
    private int MerchantId;
    private int CompanyId;
    private int XiaoquId;
    private String Code;
    private String TaskName;
    private String Remark;
    private int CreateUserId;
    private String CreateTime;
    /**
     * Primitive boolean, so it reads false until setIsUse is called. Its getter is isIsUse, which
     * bean naming maps to a property isUse.
     */
    private boolean IsUse;
    /**
     * Null until setRoutePoints is called; the setter stores the caller's list, so later edits to
     * that list show through getRoutePoints.
     */
    private List<RoutePointsBean> RoutePoints;

    public Object getPointNotices() {
        return PointNotices;
    }

    public void setPointNotices(Object pointNotices) {
        PointNotices = pointNotices;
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

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String TaskName) {
        this.TaskName = TaskName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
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

    public boolean isIsUse() {
        return IsUse;
    }

    public void setIsUse(boolean IsUse) {
        this.IsUse = IsUse;
    }

    public List<RoutePointsBean> getRoutePoints() {
        return RoutePoints;
    }

    public void setRoutePoints(List<RoutePointsBean> RoutePoints) {
        this.RoutePoints = RoutePoints;
    }

    /**
     * One point on the route. RouteId is its own field and is not filled from the parent's Id, and
     * nothing here checks that they match.
     */
    public static class RoutePointsBean {

        private String RouteId;
        private String PointId;
        private String PointName;
        /**
         * IsPic and IsQrCode are plain flags with one accessor pair each here, unlike the task
         * record's point bean, which has two pairs per flag.
         */
        private boolean IsPic;
        private boolean IsQrCode;
        /**
         * Sno is an int that reads 0 when unset; no sorting of RoutePoints by it happens here.
         */
        private int Sno;
        private List<PointNoticesBean> PointNotices;

        public String getRouteId() {
            return RouteId;
        }

        public void setRouteId(String RouteId) {
            this.RouteId = RouteId;
        }

        public String getPointId() {
            return PointId;
        }

        public void setPointId(String PointId) {
            this.PointId = PointId;
        }

        public String getPointName() {
            return PointName;
        }

        public void setPointName(String PointName) {
            this.PointName = PointName;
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

        public int getSno() {
            return Sno;
        }

        public void setSno(int Sno) {
            this.Sno = Sno;
        }

        public List<PointNoticesBean> getPointNotices() {
            return PointNotices;
        }

        public void setPointNotices(List<PointNoticesBean> PointNotices) {
            this.PointNotices = PointNotices;
        }

        /**
         * One note on a point, with Content, an equipment flag and the equipment id and name.
         * PointId is its own field, which nothing here sets from the enclosing point.
         */
        public static class PointNoticesBean {
            private String PointId;

            private String Content;
            /**
             * Primitive boolean, false until set; EquipmentId and EquipmentName are stored whether
             * or not it is true.
             */
            private boolean IsCheckEquipment;
            private String EquipmentId;


            private String EquipmentName;

            public String getPointId() {
                return PointId;
            }

            public void setPointId(String pointId) {
                PointId = pointId;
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


            public String getEquipmentName() {
                return EquipmentName;
            }

            public void setEquipmentName(String EquipmentName) {
                this.EquipmentName = EquipmentName;
            }
        }
    }
}
