package com.calnenex.Property.model.bean;

import java.io.Serializable;

/**
 * One app picture from GetAppPics. Type 1 is the welcome image and type 2 a guide page; PicHeight
 * (1920 or 2160) lets the app pick the version that fits the screen shape. FilePath is the full
 * address Glide loads. Serializable because the guide list travels to GuidActivity in an Intent.
 */
public class ImageEntiy implements Serializable {

    private int Type;
    private String FilePath;
    private int PicHeight;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public int getPicHeight() {
        return PicHeight;
    }

    public void setPicHeight(int PicHeight) {
        this.PicHeight = PicHeight;
    }
}
