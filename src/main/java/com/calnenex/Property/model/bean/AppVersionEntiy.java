/*
 * Holds one application version record as a mutable bean: nine private fields, each read and
 * written only through its matching getter and setter, with no validation, no defaults beyond
 * Java's own and no behaviour linking one field to another.
 */
package com.calnenex.Property.model.bean;

/**
 * 应用版本信息实体
 *
 */

public class AppVersionEntiy {


        /**
         * The int fields start at 0 and the String fields at null until a setter runs, so an unset
         * record reads as Id 0 with a null name, content, version, remark and URL.
         */
        private int Id;
        private int AppType;
        private int AppOpen;
        private String AppName;
        private String AppContent;
        private String AppVersions;
        private int AppState;
        private String ReMark;
        private String AppUrl;

        /**
         * Bean introspection derives the property name id from getId, while the field itself is
         * the capitalized Id; code that reads fields directly sees the capitalized names.
         */
        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getAppType() {
            return AppType;
        }

        public void setAppType(int AppType) {
            this.AppType = AppType;
        }

        public int getAppOpen() {
            return AppOpen;
        }

        public void setAppOpen(int AppOpen) {
            this.AppOpen = AppOpen;
        }

        public String getAppName() {
            return AppName;
        }

        public void setAppName(String AppName) {
            this.AppName = AppName;
        }

        public String getAppContent() {
            return AppContent;
        }

        public void setAppContent(String AppContent) {
            this.AppContent = AppContent;
        }

        public String getAppVersions() {
            return AppVersions;
        }

        public void setAppVersions(String AppVersions) {
            this.AppVersions = AppVersions;
        }

        public int getAppState() {
            return AppState;
        }

        public void setAppState(int AppState) {
            this.AppState = AppState;
        }

        public String getReMark() {
            return ReMark;
        }

        public void setReMark(String ReMark) {
            this.ReMark = ReMark;
        }

        public String getAppUrl() {
            return AppUrl;
        }

        public void setAppUrl(String AppUrl) {
            this.AppUrl = AppUrl;
        }
}
