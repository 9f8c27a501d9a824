/*
 * Holds five night task counters as Serializable int fields with get/set pairs; each counter
 * starts at 0, and nothing checks that TotalCount equals NoStartCount + DoingCount + FinishCount +
 * CancelCount, so values 10, 2, 3, 4, 0 are accepted even though the parts sum to 9.
 */
package com.calnenex.Property.model.bean;

import java.io.Serializable;

public class NightTaskNumerEntiy implements Serializable {

    private int TotalCount;
    private int NoStartCount;
    private int DoingCount;
    private int FinishCount;
    private int CancelCount;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getNoStartCount() {
        return NoStartCount;
    }

    public void setNoStartCount(int NoStartCount) {
        this.NoStartCount = NoStartCount;
    }

    public int getDoingCount() {
        return DoingCount;
    }

    public void setDoingCount(int DoingCount) {
        this.DoingCount = DoingCount;
    }

    public int getFinishCount() {
        return FinishCount;
    }

    public void setFinishCount(int FinishCount) {
        this.FinishCount = FinishCount;
    }

    public int getCancelCount() {
        return CancelCount;
    }

    public void setCancelCount(int CancelCount) {
        this.CancelCount = CancelCount;
    }
}
