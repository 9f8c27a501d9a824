/*
 * Carries a meter-reading submission for one bill as a tree of plain mutable objects. The top
 * level holds the bill id, the token and two lists. Each DetailsBean describes one reading period
 * with its fee setting, property, state and rooms, and each nested InstrumentRecordsBean pairs a
 * meter code with its previous and current reading. Every accessor just reads or writes its field
 * with no checks, so the tree can be filled in any order.
 */
package com.calnenex.Property.model.bean;

import java.util.List;

public class PostMeterReadBean {
    /**
     * BillId       账单ID
     * Details      抄表未选的状态
     * Records        ,抄到的数据
     */
    public PostMeterReadBean() {
    }

    /**
     * An int, so an unset bill id reads as 0 rather than null.
     */
    private int BillId;
    private String token;
    /**
     * Both lists stay null until their setters run, and the getters hand back the stored list
     * itself rather than a copy.
     */
    private List<DetailsBean> Details;
    private List<MeterReadPublicEntiy> Records;



    public int getBillId() {
        return BillId;
    }

    public void setBillId(int billId) {
        BillId = billId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> details) {
        Details = details;
    }

    public List<MeterReadPublicEntiy> getRecords() {
        return Records;
    }

    public void setRecords(List<MeterReadPublicEntiy> records) {
        Records = records;
    }

    /**
     * A static nested class, so instances need no enclosing PostMeterReadBean and can be built on
     * their own.
     */
    public static class DetailsBean {
        /**
         * LimitDate : 2017-10-26 00:00:00
         * EndDate : 2017-11-24
         * StartDate : 2017-09-26
         * FeeSettingId : 63
         * PropertyId : 69d3294e - f83c - 0860 - 71ec - 9a1718784f0c
         * Id : 82
         * State : 0
         * InstrumentRecords : [{"Code":"14014881","PreRead":"50","CurrentRead":"51"}]
         * Rooms : 1栋一单元101,1栋一单元102
         */

        private String LimitDate;
        private String EndDate;
        private String StartDate;
        /**
         * FeeSettingId and Id are ints, unlike the String PropertyId, so they default to 0 when
         * not set.
         */
        private int FeeSettingId;
        private String PropertyId;
        private int Id;
        private int State;
        /**
         * Holds several rooms in one string. The example above joins two room names with a comma,
         * and nothing here splits them.
         */
        private String Rooms;
        private List<InstrumentRecordsBean> InstrumentRecords;

        public String getRooms() {
            return Rooms;
        }

        public void setRooms(String rooms) {
            Rooms = rooms;
        }

        public String getPropertyId() {
            return PropertyId;
        }

        public void setPropertyId(String propertyId) {
            PropertyId = propertyId;
        }

        public int getFeeSettingId() {
            return FeeSettingId;
        }

        public void setFeeSettingId(int feeSettingId) {
            FeeSettingId = feeSettingId;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        //抄表状态(0正常，1旧表，2换表中)

        public int getState() {
            return State;
        }

        /**
         * Stores any int as given; nothing limits it to the 0, 1 and 2 states listed in the
         * comment above getState.
         */
        public void setState(int state) {
            State = state;
        }

        public String getLimitDate() {
            return LimitDate;
        }

        public void setLimitDate(String limitDate) {
            LimitDate = limitDate;
        }

        public List<InstrumentRecordsBean> getInstrumentRecords() {
            return InstrumentRecords;
        }

        public void setInstrumentRecords(List<InstrumentRecordsBean> InstrumentRecords) {
            this.InstrumentRecords = InstrumentRecords;
        }

        /**
         * Readings are kept as text. For the example in DetailsBean's comment, PreRead "50" and
         * CurrentRead "51" stay strings, and this class computes no usage or difference from them.
         */
        public static class InstrumentRecordsBean {
            /**
             * 表ID
             */
            private int InstrumentId;
            /**
             * 本次读数
             */
            private String CurrentRead;
            /**
             * 上次读数
             */
            private String PreRead;
            /**
             * 表编号
             */
            private String Code;

            /**
             * InstrumentId does not appear in the DetailsBean example, which shows only Code,
             * PreRead and CurrentRead, so an entry given only those three values keeps
             * InstrumentId at 0.
             */
            public int getInstrumentId() {
                return InstrumentId;
            }

            public void setInstrumentId(int instrumentId) {
                InstrumentId = instrumentId;
            }

            public String getCurrentRead() {
                return CurrentRead;
            }

            public void setCurrentRead(String currentRead) {
                CurrentRead = currentRead;
            }

            public String getPreRead() {
                return PreRead;
            }

            public void setPreRead(String preRead) {
                PreRead = preRead;
            }

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }
        }
    }
}
