/*
 * Supplies a tab's title and its selected and unselected icon ids to the flyco tab layout through
 * CustomTabEntity. The interface's three methods simply read the fields set by the constructor or
 * setters.
 */
package com.calnenex.Property.model.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private String title;
    private int drawableNo;
    private int drawableSelect;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDrawableNo() {
        return drawableNo;
    }

    public void setDrawableNo(int drawableNo) {
        this.drawableNo = drawableNo;
    }

    public int getDrawableSelect() {
        return drawableSelect;
    }

    public void setDrawableSelect(int drawableSelect) {
        this.drawableSelect = drawableSelect;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return drawableSelect;
    }

    @Override
    public int getTabUnselectedIcon() {
        return drawableNo;
    }

    /**
     * Sets only the title; both icon ids stay 0 until their setters run.
     */
    public TabEntity(String title) {
        this.title = title;
    }

    public TabEntity() {
    }
}
