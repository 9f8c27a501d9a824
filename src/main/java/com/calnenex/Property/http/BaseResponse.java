package com.calnenex.Property.http;

/**
 * The server's envelope: status "1" means success and data holds the answer; any other status is
 * an error whose msg is shown (see RxUtils.handleResult).
 */
public class BaseResponse<T> {
    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return "1".equals(status);
    }
}
