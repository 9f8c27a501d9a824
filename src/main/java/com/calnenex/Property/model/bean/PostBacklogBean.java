/*
 * Groups a String token, an int XiaoquId (0 until set) and a list of PostBean entries as Tasks.
 * Its accessors store and return each value unchanged, including the list reference.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class PostBacklogBean {


    private String token;
    private int XiaoquId;
    private List<PostBean> Tasks;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getXiaoquId() {
        return XiaoquId;
    }

    public void setXiaoquId(int XiaoquId) {
        this.XiaoquId = XiaoquId;
    }

    public List<PostBean> getTasks() {
        return Tasks;
    }

    public void setTasks(List<PostBean> Tasks) {
        this.Tasks = Tasks;
    }
}
