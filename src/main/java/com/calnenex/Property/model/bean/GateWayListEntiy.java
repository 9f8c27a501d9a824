/*
 * Holds a total count alongside a list of nested ListBean gateway entries. Each entry is a flat
 * set of values that is read and written only through plain getters and setters. The outer class
 * and ListBean both implement Serializable, so a whole result, list entries included, can go
 * through Java serialization when the List implementation stored in it is serializable too.
 * Nothing here computes or checks a value; each getter returns exactly what the matching setter
 * last stored.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class GateWayListEntiy implements Serializable {

    /**
     * TotalCount is kept apart from the list. setList never updates it, so after setList with
     * three entries getTotalCount still returns 0 unless setTotalCount is called.
     */
    private int TotalCount;
    /**
     * The field is named List like its type; Java resolves the name by context, so List<ListBean>
     * in declarations still means java.util.List.
     */
    private List<ListBean> List;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes a caller makes to the returned
     * list show up in this object.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean implements Serializable {

        /**
         * Id is a String while gatewayId is an int; the two are stored separately and nothing here
         * relates them.
         */
        private String Id;
        private int XiaoquId;
        private int gatewayId;
        private String gatewayMac;
        private int gatewayVersion;
        private String networkName;
        private String gatewayName;
        private int lockNum;

        public String getGatewayName() {
            return gatewayName;
        }

        public void setGatewayName(String gatewayName) {
            this.gatewayName = gatewayName;
        }

        /**
         * Declared after the first accessors, which Java allows without effect on them. As an int
         * it reads 0 until setIsOnline is called.
         */
        private int isOnline;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getXiaoquId() {
            return XiaoquId;
        }

        public void setXiaoquId(int XiaoquId) {
            this.XiaoquId = XiaoquId;
        }

        public int getGatewayId() {
            return gatewayId;
        }

        public void setGatewayId(int gatewayId) {
            this.gatewayId = gatewayId;
        }

        public String getGatewayMac() {
            return gatewayMac;
        }

        public void setGatewayMac(String gatewayMac) {
            this.gatewayMac = gatewayMac;
        }

        public int getGatewayVersion() {
            return gatewayVersion;
        }

        public void setGatewayVersion(int gatewayVersion) {
            this.gatewayVersion = gatewayVersion;
        }

        public String getNetworkName() {
            return networkName;
        }

        public void setNetworkName(String networkName) {
            this.networkName = networkName;
        }

        public int getLockNum() {
            return lockNum;
        }

        public void setLockNum(int lockNum) {
            this.lockNum = lockNum;
        }

        public int getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(int isOnline) {
            this.isOnline = isOnline;
        }
    }
}
