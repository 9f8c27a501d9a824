/*
 * Carries two overall unpaid amounts and a list of per-building rows, each row holding a name and
 * its own year and pre amounts, all as plain fields behind direct getters and setters.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;
import java.util.List;

public class StatistcsOweBean implements Serializable {

    /**
     * TotalNoPayAmountYear : 0
     * TotalNoPayAmountPre : 0
     * List : [{"BuildName":"string","NoPayAmountYear":0,"NoPayAmountPre":0}]
     */

    private float TotalNoPayAmountYear;
    /**
     * The totals are stored, not computed: rows of 100 and 50 in NoPayAmountYear leave
     * TotalNoPayAmountYear at whatever was set, 0 by default.
     */
    private float TotalNoPayAmountPre;
    private List<ListBean> List;

    public float getTotalNoPayAmountYear() {
        return TotalNoPayAmountYear;
    }

    public void setTotalNoPayAmountYear(float TotalNoPayAmountYear) {
        this.TotalNoPayAmountYear = TotalNoPayAmountYear;
    }

    public float getTotalNoPayAmountPre() {
        return TotalNoPayAmountPre;
    }

    public void setTotalNoPayAmountPre(float TotalNoPayAmountPre) {
        this.TotalNoPayAmountPre = TotalNoPayAmountPre;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean implements Serializable {
        /**
         * BuildName : string
         * NoPayAmountYear : 0
         * NoPayAmountPre : 0
         */

        private String BuildName;
        /**
         * A float keeps about seven significant digits, so an amount of 1234567.89 is held as
         * 1234567.875 and prints as 1234567.9.
         */
        private float NoPayAmountYear;
        private float NoPayAmountPre;

        public String getBuildName() {
            return BuildName;
        }

        public void setBuildName(String BuildName) {
            this.BuildName = BuildName;
        }

        public float getNoPayAmountYear() {
            return NoPayAmountYear;
        }

        public void setNoPayAmountYear(float NoPayAmountYear) {
            this.NoPayAmountYear = NoPayAmountYear;
        }

        public float getNoPayAmountPre() {
            return NoPayAmountPre;
        }

        public void setNoPayAmountPre(float NoPayAmountPre) {
            this.NoPayAmountPre = NoPayAmountPre;
        }
    }
}
