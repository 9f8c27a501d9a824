/*
 * Holds the names, ids and codes that place one room within a building group, building and floor,
 * plus the property name, all as strings with plain accessors.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

/**
 * Implementing Serializable works here because every field is a String, which is itself
 * serializable.
 */
public class PropertysBean implements Serializable {
    private String BuildGroupName;
    /**
     * Ids are kept as String, so they can hold non-numeric values such as the GUID-style property
     * ids shown in the other beans' examples.
     */
    private String PropertyId;
    private String BuildId;
    private String BuildName;
    private String BuildCode;
    private String FloorId;
    private String FloorName;
    private String FloorCode;
    private String PropertyName;
    private String RoomName;

    /**
     * Returns only RoomName, so wherever this object is shown through toString only the room
     * appears, and the result is null if RoomName was never set.
     */
    @Override
    public String toString() {
        return RoomName;
    }

    public String getPropertyId() {
        return PropertyId;
    }

    public void setPropertyId(String propertyId) {
        PropertyId = propertyId;
    }

    public String getBuildId() {
        return BuildId;
    }

    public void setBuildId(String buildId) {
        BuildId = buildId;
    }

    public String getBuildName() {
        return BuildName;
    }

    public void setBuildName(String buildName) {
        BuildName = buildName;
    }

    public String getBuildCode() {
        return BuildCode;
    }

    public void setBuildCode(String buildCode) {
        BuildCode = buildCode;
    }

    public String getBuildGroupName() {
        return BuildGroupName;
    }

    public void setBuildGroupName(String buildGroupName) {
        BuildGroupName = buildGroupName;
    }

    public String getFloorId() {
        return FloorId;
    }

    public void setFloorId(String floorId) {
        FloorId = floorId;
    }

    public String getFloorName() {
        return FloorName;
    }

    public void setFloorName(String floorName) {
        FloorName = floorName;
    }

    public String getFloorCode() {
        return FloorCode;
    }

    public void setFloorCode(String floorCode) {
        FloorCode = floorCode;
    }

    public String getPropertyName() {
        return PropertyName;
    }

    public void setPropertyName(String propertyName) {
        PropertyName = propertyName;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }
}
