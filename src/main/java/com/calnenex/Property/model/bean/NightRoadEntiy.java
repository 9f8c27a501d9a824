package com.calnenex.Property.model.bean;

/**
 * One page of patrol routes (GetPatrolRoutes). List holds only the rows of this page.
 */
public class NightRoadEntiy {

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
     * One patrol route. Id is the route's GUID text. toString returns TaskName, so the route
     * drop-downs show the name.
     */
    public static class ListBean {

        private String Id;
        private String XiaoquName;
        private String Code;
        private String TaskName;
        private boolean IsUse;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getXiaoquName() {
            return XiaoquName;
        }

        public void setXiaoquName(String XiaoquName) {
            this.XiaoquName = XiaoquName;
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

        public boolean isIsUse() {
            return IsUse;
        }

        public void setIsUse(boolean IsUse) {
            this.IsUse = IsUse;
        }

        @Override
        public String toString() {
            return TaskName;
        }
    }
}
