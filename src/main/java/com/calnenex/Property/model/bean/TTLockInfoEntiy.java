/*
 * Holds the details of a single lock as flat fields: two record identifiers, descriptive strings,
 * a block of int settings and a long date. Every accessor reads or writes one field with no
 * validation, so unset strings stay null and unset numbers stay 0. The class is Serializable and
 * keeps no state beyond these fields.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's fields and methods.
 * Adding, removing or retyping a field changes it, and streams written before the change then fail
 * to read with InvalidClassException.
 */
public class TTLockInfoEntiy implements Serializable {


    private String PropertyId;
    private String Id;

    private String lockData;
    /**
     * lockId is held as a String, so two ids are compared with equals; == compares references and
     * can be false for equal text.
     */
    private String lockId;
    private String lockName;
    private String lockAlias;
    private String lockMac;
    /**
     * featureValue and featureValues are two separate fields with their own accessors. Setting one
     * leaves the other unchanged, so readers must use the one that was filled.
     */
    private String featureValue;




    private String noKeyPwd;
    /**
     * The int settings from hasGateway to passageModeAutoUnlock are stored exactly as given, and
     * nothing here limits them to particular values.
     */
    private int hasGateway;
    private int electricQuantity;
    private String featureValues;
    private int timezoneRawOffset;
    private String modelNum;
    private String hardwareRevision;
    private String firmwareRevision;
    private int autoLockTime;
    private int lockSound;
    private int privacyLock;
    private int tamperAlert;
    private int resetButton;
    private int openDirection;
    private int passageMode;
    private int passageModeAutoUnlock;
    /**
     * A long that defaults to 0; no unit, epoch or conversion is applied here.
     */
    private long date;
    /**
     * Like the other ints, reads 0 until set, so 0 cannot be told apart from never assigned.
     */
    private int localOpenState;


    public String getPropertyId() {
        return PropertyId;
    }

    public void setPropertyId(String propertyId) {
        PropertyId = propertyId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getHasGateway() {
        return hasGateway;
    }

    public void setHasGateway(int hasGateway) {
        this.hasGateway = hasGateway;
    }

    public String getLockData() {
        return lockData;
    }

    public void setLockData(String lockData) {
        this.lockData = lockData;
    }

    public String getLockId() {
        return lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public String getLockName() {
        return lockName;
    }

    public void setLockName(String lockName) {
        this.lockName = lockName;
    }

    public String getLockAlias() {
        return lockAlias;
    }

    public void setLockAlias(String lockAlias) {
        this.lockAlias = lockAlias;
    }

    public String getLockMac() {
        return lockMac;
    }

    public void setLockMac(String lockMac) {
        this.lockMac = lockMac;
    }

    public String getNoKeyPwd() {
        return noKeyPwd;
    }

    /**
     * Whatever is passed under the parameter name deviceFrom is stored in noKeyPwd and returned by
     * getNoKeyPwd.
     */
    public void setNoKeyPwd(String deviceFrom) {
        this.noKeyPwd = deviceFrom;
    }

    public int getElectricQuantity() {
        return electricQuantity;
    }

    public void setElectricQuantity(int electricQuantity) {
        this.electricQuantity = electricQuantity;
    }

    public String getFeatureValues() {
        return featureValues;
    }

    public void setFeatureValues(String featureValues) {
        this.featureValues = featureValues;
    }

    public int getTimezoneRawOffset() {
        return timezoneRawOffset;
    }

    public void setTimezoneRawOffset(int timezoneRawOffset) {
        this.timezoneRawOffset = timezoneRawOffset;
    }

    public String getModelNum() {
        return modelNum;
    }

    public void setModelNum(String modelNum) {
        this.modelNum = modelNum;
    }

    public String getHardwareRevision() {
        return hardwareRevision;
    }

    public void setHardwareRevision(String hardwareRevision) {
        this.hardwareRevision = hardwareRevision;
    }

    public String getFirmwareRevision() {
        return firmwareRevision;
    }

    public void setFirmwareRevision(String firmwareRevision) {
        this.firmwareRevision = firmwareRevision;
    }

    public int getAutoLockTime() {
        return autoLockTime;
    }

    public void setAutoLockTime(int autoLockTime) {
        this.autoLockTime = autoLockTime;
    }

    public int getLockSound() {
        return lockSound;
    }

    public void setLockSound(int lockSound) {
        this.lockSound = lockSound;
    }

    public int getPrivacyLock() {
        return privacyLock;
    }

    public void setPrivacyLock(int privacyLock) {
        this.privacyLock = privacyLock;
    }

    public int getTamperAlert() {
        return tamperAlert;
    }

    public void setTamperAlert(int tamperAlert) {
        this.tamperAlert = tamperAlert;
    }

    public int getResetButton() {
        return resetButton;
    }

    public void setResetButton(int resetButton) {
        this.resetButton = resetButton;
    }

    public int getOpenDirection() {
        return openDirection;
    }

    public void setOpenDirection(int openDirection) {
        this.openDirection = openDirection;
    }

    public int getPassageMode() {
        return passageMode;
    }

    public void setPassageMode(int passageMode) {
        this.passageMode = passageMode;
    }

    public int getPassageModeAutoUnlock() {
        return passageModeAutoUnlock;
    }

    public void setPassageModeAutoUnlock(int passageModeAutoUnlock) {
        this.passageModeAutoUnlock = passageModeAutoUnlock;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getLocalOpenState() {
        return localOpenState;
    }

    public void setLocalOpenState(int localOpenState) {
        this.localOpenState = localOpenState;
    }

    public String getFeatureValue() {
        return featureValue;
    }

    public void setFeatureValue(String featureValue) {
        this.featureValue = featureValue;
    }
}
