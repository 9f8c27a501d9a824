package com.calnenex.Property.model.bean;

/**
 * Raw login reply (the Login call is not wrapped in BaseResponse). status "1" means the login
 * succeeded and token holds the session token; any other status comes with msg explaining why.
 * status is a public field because LoginPresenter reads it directly.
 */
public class AccountBean {

    public String status;
    private String msg;
    private String token;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
