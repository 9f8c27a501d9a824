/*
 * Holds a statistics snapshot for one XiaoquId as a three-level Serializable tree. The outer
 * object carries money totals and counts. States holds StatesBean groups, each with a TypeName, a
 * Count and a Datas list, and each DatasBean is a name/value pair. Accessors store and return
 * values as given, and no totals are computed from the nested lists.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class HouseStatisticsEntiy implements Serializable {

    private int XiaoquId;
    private String XiaoquName;
    /**
     * Money is held as float, which keeps about seven significant digits. For example, 123456.78
     * is stored as 123456.78125, so large totals can differ from the source figure in the cents.
     */
    private float NotPayMoney;
    private float MonthPayedMoney;
    private float BalanceMoney;
    private int RoomCount;
    private int ParkingCount;
    private int OwnerCount;
    private int LeaseCount;
    private int LeaseRoomCount;
    /**
     * Serializing the outer object also writes this list and every nested bean. The list
     * implementation placed here must itself be Serializable, as ArrayList is.
     */
    private List<StatesBean> States;

    public int getXiaoquId() {
        return XiaoquId;
    }

    /**
     * The setter parameters use lowercase names, so these assignments need no this. prefix, unlike
     * the room and floor beans.
     */
    public void setXiaoquId(int xiaoquId) {
        XiaoquId = xiaoquId;
    }

    public String getXiaoquName() {
        return XiaoquName;
    }

    public void setXiaoquName(String xiaoquName) {
        XiaoquName = xiaoquName;
    }

    public float getNotPayMoney() {
        return NotPayMoney;
    }

    public void setNotPayMoney(float notPayMoney) {
        NotPayMoney = notPayMoney;
    }

    public float getMonthPayedMoney() {
        return MonthPayedMoney;
    }

    public void setMonthPayedMoney(float monthPayedMoney) {
        MonthPayedMoney = monthPayedMoney;
    }

    public float getBalanceMoney() {
        return BalanceMoney;
    }

    public void setBalanceMoney(float balanceMoney) {
        BalanceMoney = balanceMoney;
    }

    public int getRoomCount() {
        return RoomCount;
    }

    public void setRoomCount(int roomCount) {
        RoomCount = roomCount;
    }

    public int getParkingCount() {
        return ParkingCount;
    }

    public void setParkingCount(int parkingCount) {
        ParkingCount = parkingCount;
    }

    public int getOwnerCount() {
        return OwnerCount;
    }

    public void setOwnerCount(int ownerCount) {
        OwnerCount = ownerCount;
    }

    public int getLeaseCount() {
        return LeaseCount;
    }

    public void setLeaseCount(int leaseCount) {
        LeaseCount = leaseCount;
    }

    public int getLeaseRoomCount() {
        return LeaseRoomCount;
    }

    public void setLeaseRoomCount(int leaseRoomCount) {
        LeaseRoomCount = leaseRoomCount;
    }

    public List<StatesBean> getStates() {
        return States;
    }

    public void setStates(List<StatesBean> states) {
        States = states;
    }

    public static class StatesBean implements Serializable {

        private String TypeName;
        /**
         * Set separately from Datas; nothing here sums the DatasBean values into it or checks it
         * against Datas.size().
         */
        private int Count;
        private List<DatasBean> Datas;

        public String getTypeName() {
            return TypeName;
        }

        public void setTypeName(String typeName) {
            TypeName = typeName;
        }

        public int getCount() {
            return Count;
        }

        public void setCount(int count) {
            Count = count;
        }

        public List<DatasBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasBean> datas) {
            Datas = datas;
        }

        public static class DatasBean implements Serializable {

            /**
             * value is a primitive int, so an entry with no value reads as 0, while name reads as
             * null.
             */
            private int value;
            private String name;

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
