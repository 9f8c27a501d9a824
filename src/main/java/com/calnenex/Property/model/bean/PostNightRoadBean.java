/*
 * Carries one route record for submission as three levels of plain objects. The top level is the
 * route itself with its id, XiaoquId, code, name, remark, IsUse flag and token. Below it is a list
 * of RoutePointsBean entries, each linking the route to a point with a flag, CheckType and Sno,
 * and each point can hold its own list of notices. Every accessor only reads or writes its field,
 * so nothing here keeps each point's RouteId equal to the route's Id or orders the points by Sno.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class PostNightRoadBean {



    /**
     * Id : 70f679bd-c028-01d2-0867-4890a3eaef1f
     * XiaoquId : 139956
     * Code : JL5
     * TaskName : 路线5
     * Remark : 路线5说明
     * IsUse : true
     * Token : YOUR_TOKEN
     * RoutePoints : [{"RouteId":"70f679bd-c028-01d2-0867-4890a3eaef1f","PointId":"feb01a3d-aab9-c32a-827f-51bac38bcc34","IsPic":true,"CheckType":0,"Sno":1,"PointName":"空间位置二","PointNotices":null}]
     */

    private String Id;
    /**
     * An int that defaults to 0 when unset; the block comment's example shows 139956.
     */
    private int XiaoquId;
    private String Code;
    private String TaskName;
    private String Remark;
    /**
     * The accessors isIsUse and setIsUse make the JavaBeans property name isUse, while the block
     * comment's key is IsUse; field-based mapping keeps the capital letter.
     */
    private boolean IsUse;
    private String token;
    /**
     * Null until setRoutePoints runs. The getter hands out this same list, so adding points
     * through it changes the route.
     */
    private List<RoutePointsBean> RoutePoints;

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

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getTaskName() {
        return TaskName;
    }

    public void setTaskName(String taskName) {
        TaskName = taskName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public boolean isIsUse() {
        return IsUse;
    }

    public void setIsUse(boolean isUse) {
        IsUse = isUse;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<RoutePointsBean> getRoutePoints() {
        return RoutePoints;
    }

    public void setRoutePoints(List<RoutePointsBean> routePoints) {
        RoutePoints = routePoints;
    }

    /**
     * In the example, each point repeats the route's Id as its RouteId. That match holds only if
     * the caller copies the Id in when building the list.
     */
    public static class RoutePointsBean {
        /**
         * RouteId : 70f679bd-c028-01d2-0867-4890a3eaef1f
         * PointId : feb01a3d-aab9-c32a-827f-51bac38bcc34
         * IsPic : true
         * CheckType : 0
         * Sno : 1
         * PointName : 空间位置二
         * PointNotices : null
         */

        private String RouteId;
        private String PointId;
        private boolean IsPic;
        /**
         * CheckType and Sno are ints, so unset values read 0. The example has CheckType 0 and Sno
         * 1, and neither value is checked here.
         */
        private int CheckType;
        private int Sno;
        private String PointName;
        /**
         * May be null, as the example in the block comment shows, so code reading a point's
         * notices has to allow for that.
         */
        private List<PointNoticesBean> PointNotices;

        public String getRouteId() {
            return RouteId;
        }

        public void setRouteId(String routeId) {
            RouteId = routeId;
        }

        public String getPointId() {
            return PointId;
        }

        public void setPointId(String pointId) {
            PointId = pointId;
        }

        public String getPointName() {
            return PointName;
        }

        public void setPointName(String pointName) {
            PointName = pointName;
        }

        public boolean isIsPic() {
            return IsPic;
        }

        public void setIsPic(boolean isPic) {
            IsPic = isPic;
        }

        public int getCheckType() {
            return CheckType;
        }

        public void setCheckType(int checkType) {
            CheckType = checkType;
        }

        public int getSno() {
            return Sno;
        }

        public void setSno(int sno) {
            Sno = sno;
        }

        public List<PointNoticesBean> getPointNotices() {
            return PointNotices;
        }

        public void setPointNotices(List<PointNoticesBean> pointNotices) {
            PointNotices = pointNotices;
        }

        /**
         * Has the same shape as PostNightPointBean.PointNoticesBean but is a separate nested type,
         * so a list of one cannot be assigned to a field of the other.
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
             * PointId is not in the example above; when left unset it stays null.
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
             * Named isIsCheckEquipment so the JavaBeans property is isCheckEquipment, matching
             * setIsCheckEquipment.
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
}
