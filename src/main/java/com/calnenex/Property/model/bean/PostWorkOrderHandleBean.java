package com.calnenex.Property.model.bean;

import java.util.List;

/**
 * One handling step of a work order. The app builds it to save a step (SaveMaintainOrderRecord:
 * Id empty for a new step, OrderId, Content, DoTime, DoingState, Files, token) and gets the saved
 * steps back in the same shape (GetMaintainOrderRecords), where Images holds the full addresses of
 * the step's pictures, DoingStates the text of DoingState and CreateUserName who handled it.
 */
public class PostWorkOrderHandleBean {

    private String Id;
    private String OrderId;
    private String Content;
    private String DoTime;
    private String DoingState;
    private String DoingStates;
    private List<UploadImageBean> Files;
    private List<String> Images;
    private String CreateUserName;
    private String token;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getDoTime() {
        return DoTime;
    }

    public void setDoTime(String DoTime) {
        this.DoTime = DoTime;
    }

    public String getDoingState() {
        return DoingState;
    }

    public void setDoingState(String DoingState) {
        this.DoingState = DoingState;
    }

    public String getDoingStates() {
        return DoingStates;
    }

    public void setDoingStates(String DoingStates) {
        this.DoingStates = DoingStates;
    }

    public List<UploadImageBean> getFiles() {
        return Files;
    }

    public void setFiles(List<UploadImageBean> Files) {
        this.Files = Files;
    }

    public List<String> getImages() {
        return Images;
    }

    public void setImages(List<String> Images) {
        this.Images = Images;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
