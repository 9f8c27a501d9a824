package com.calnenex.Property.model.bean;

import java.io.Serializable;

/**
 * One page of notices (GetNotices) or news items (GetInformations, GetShowInformations); both share
 * this shape. List holds only the rows of this page. Single items (GetInfo, GetShowNotices) arrive
 * as ListBean.
 */
public class MessageManagerEntiy implements Serializable {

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
     * One notice or news item. Content is HTML. TitlePic is a path relative to
     * UriConstant.PHOTOURL. State 2 means published (States is its text); IsMerchant and IsOnwer
     * (the server's spelling) say whether staff and owners see a notice. The *Times fields are the
     * display forms of the raw times. Serializable because items are passed as the "data" extra.
     */
    public static class ListBean implements Serializable {

        private int Id;
        private int XiaoquId;
        private int CategoryId;
        private String CategoryName;
        private String Title;
        private String Summary;
        private String Content;
        private String TitlePic;
        private String StartTimes;
        private String EndTimes;
        private boolean IsMerchant;
        private boolean IsOnwer;
        private int State;
        private String States;
        private String CreateUserName;
        private String CreateTime;
        private String CreateTimes;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getXiaoquId() {
            return XiaoquId;
        }

        public void setXiaoquId(int XiaoquId) {
            this.XiaoquId = XiaoquId;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(int CategoryId) {
            this.CategoryId = CategoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSummary() {
            return Summary;
        }

        public void setSummary(String Summary) {
            this.Summary = Summary;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getTitlePic() {
            return TitlePic;
        }

        public void setTitlePic(String TitlePic) {
            this.TitlePic = TitlePic;
        }

        public String getStartTimes() {
            return StartTimes;
        }

        public void setStartTimes(String StartTimes) {
            this.StartTimes = StartTimes;
        }

        public String getEndTimes() {
            return EndTimes;
        }

        public void setEndTimes(String EndTimes) {
            this.EndTimes = EndTimes;
        }

        public boolean isIsMerchant() {
            return IsMerchant;
        }

        public void setIsMerchant(boolean IsMerchant) {
            this.IsMerchant = IsMerchant;
        }

        public boolean isIsOnwer() {
            return IsOnwer;
        }

        public void setIsOnwer(boolean IsOnwer) {
            this.IsOnwer = IsOnwer;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getStates() {
            return States;
        }

        public void setStates(String States) {
            this.States = States;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getCreateTimes() {
            return CreateTimes;
        }

        public void setCreateTimes(String CreateTimes) {
            this.CreateTimes = CreateTimes;
        }
    }
}
