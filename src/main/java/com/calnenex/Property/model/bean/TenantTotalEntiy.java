/*
 * Holds four integer counts as plain fields with direct getters and setters. Unlike the other
 * beans here it does not implement Serializable, so it cannot go through Java object serialization
 * on its own.
 */
package com.calnenex.Property.model.bean;

public class TenantTotalEntiy {
    /**
     * LeaseCount : 0
     * ContractCount : 0
     * UnCheckCount : 0
     * CheckCount : 0
     */

    private int LeaseCount;
    /**
     * Each count defaults to 0 and is stored as passed, with no check against negatives.
     */
    private int ContractCount;
    private int UnCheckCount;
    private int CheckCount;

    public int getLeaseCount() {
        return LeaseCount;
    }

    public void setLeaseCount(int LeaseCount) {
        this.LeaseCount = LeaseCount;
    }

    public int getContractCount() {
        return ContractCount;
    }

    public void setContractCount(int ContractCount) {
        this.ContractCount = ContractCount;
    }

    public int getUnCheckCount() {
        return UnCheckCount;
    }

    public void setUnCheckCount(int UnCheckCount) {
        this.UnCheckCount = UnCheckCount;
    }

    public int getCheckCount() {
        return CheckCount;
    }

    public void setCheckCount(int CheckCount) {
        this.CheckCount = CheckCount;
    }
}
