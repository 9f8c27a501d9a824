/*
 * Holds the details of one stored file, such as its paths, names, store type, upload time and a
 * use flag, as a serializable mutable holder with no logic beyond getters and setters.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if the values placed in the Object-typed fields
 * are themselves serializable at run time; otherwise writing it throws NotSerializableException.
 */
public class UploadImageBean implements Serializable {

    private String FullFilePath;
    private String Id;
    private Object BusinessType;
    private Object BusinessId;
    private String FilePath;
    private int StoreType;
    private String ShowFileName;
    private String StoreFileName;
    private String UploadTime;
    private Object UploadUserId;
    private boolean IsUse;

    public String getFullFilePath() {
        return FullFilePath;
    }

    /**
     * Parameters use lower-case names, unlike the fields, which lets the bare assignment reach the
     * field; renaming a parameter to the field's name would make it a self-assignment that leaves
     * the field unchanged.
     */
    public void setFullFilePath(String fullFilePath) {
        FullFilePath = fullFilePath;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Object getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(Object businessType) {
        BusinessType = businessType;
    }

    public Object getBusinessId() {
        return BusinessId;
    }

    public void setBusinessId(Object businessId) {
        BusinessId = businessId;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public int getStoreType() {
        return StoreType;
    }

    public void setStoreType(int storeType) {
        StoreType = storeType;
    }

    public String getShowFileName() {
        return ShowFileName;
    }

    public void setShowFileName(String showFileName) {
        ShowFileName = showFileName;
    }

    public String getStoreFileName() {
        return StoreFileName;
    }

    public void setStoreFileName(String storeFileName) {
        StoreFileName = storeFileName;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    public Object getUploadUserId() {
        return UploadUserId;
    }

    public void setUploadUserId(Object uploadUserId) {
        UploadUserId = uploadUserId;
    }

    /**
     * Accessors for IsUse are named isUse and setUse rather than after the field; IsUse starts as
     * false.
     */
    public boolean isUse() {
        return IsUse;
    }

    public void setUse(boolean use) {
        IsUse = use;
    }
}
