/*
 * Holds two strings, a previous and a current text value, with plain getters and setters and no
 * checks.
 */
package com.calnenex.Property.model.bean;

public class editBean {
    String etPre;
    String etCurrent;

    public String getEtPre() {
        return etPre;
    }

    public void setEtPre(String etPre) {
        this.etPre = etPre;
    }

    public String getEtCurrent() {
        return etCurrent;
    }

    public void setEtCurrent(String etCurrent) {
        this.etCurrent = etCurrent;
    }
}
