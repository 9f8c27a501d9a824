/*
 * Holds one page of patrol runs as plain data: the outer object wraps the page's rows, and each
 * ListBean carries one run's task, patroller, times, state and point counts. The types hold no
 * logic and check nothing, so any call order works.
 */
package com.calnenex.Property.model.bean;

/**
 * One page of patrol records (GetMyRecords, GetRoadRecords). List holds only the rows of this
 * page.
 */
public class NightRecordEntiy {

    /**
     * Null when the key is missing. The field named List shadows java.util.List, so the type is
     * written fully qualified.
     */
    private java.util.List<ListBean> List;

    /**
     * Returns the stored list object itself, not a copy, so changes made through it change this
     * page.
     */
    public java.util.List<ListBean> getList() {
        return List;
    }

    /**
     * Keeps the given reference as is; passing null leaves the page with no rows.
     */
    public void setList(java.util.List<ListBean> List) {
        this.List = List;
    }

    /**
     * One patrol run. State 1 is unfinished, 2 finished, 3 stopped. TotalCount counts the run's
     * points, NoFinishCount those not yet signed and UnusualCount those signed as abnormal. UserId is
     * the patroller, compared with the logged-in user's id.
     */
    public static class ListBean {

        /**
         * The run id is text, while the patroller id below is an int.
         */
        private String Id;
        private String TaskName;
        /**
         * An int that stays 0 when never set, so a 0 here matches no logged-in user id unless that
         * id is 0 too.
         */
        private int UserId;
        private String PatrolRealName;
        private String PatrolUserHeadImage;
        /**
         * The shift, plan, finish and create times are kept as the strings received; nothing here
         * parses or orders them.
         */
        private String ShiftStartTime;
        private String ShiftEndTime;
        private String PlanStartTime;
        private String FinishTime;
        private String CreateTime;
        /**
         * Holds whatever code arrives; values outside 1 to 3 are stored unchecked.
         */
        private int State;
        /**
         * The signed points are TotalCount minus NoFinishCount: with 10 points and 3 unsigned, 7
         * are signed, and UnusualCount counts abnormal ones among those 7.
         */
        private int TotalCount;
        private int NoFinishCount;
        private int UnusualCount;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getPatrolRealName() {
            return PatrolRealName;
        }

        public void setPatrolRealName(String PatrolRealName) {
            this.PatrolRealName = PatrolRealName;
        }

        public String getPatrolUserHeadImage() {
            return PatrolUserHeadImage;
        }

        public void setPatrolUserHeadImage(String PatrolUserHeadImage) {
            this.PatrolUserHeadImage = PatrolUserHeadImage;
        }

        public String getShiftStartTime() {
            return ShiftStartTime;
        }

        public void setShiftStartTime(String ShiftStartTime) {
            this.ShiftStartTime = ShiftStartTime;
        }

        public String getShiftEndTime() {
            return ShiftEndTime;
        }

        public void setShiftEndTime(String ShiftEndTime) {
            this.ShiftEndTime = ShiftEndTime;
        }

        public String getPlanStartTime() {
            return PlanStartTime;
        }

        public void setPlanStartTime(String PlanStartTime) {
            this.PlanStartTime = PlanStartTime;
        }

        public String getFinishTime() {
            return FinishTime;
        }

        public void setFinishTime(String FinishTime) {
            this.FinishTime = FinishTime;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getState() {
            return State;
        }

        /**
         * No range check here; callers that map the code to a label must handle unknown values.
         */
        public void setState(int State) {
            this.State = State;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getNoFinishCount() {
            return NoFinishCount;
        }

        /**
         * Nothing keeps NoFinishCount at or below TotalCount; each count is set on its own.
         */
        public void setNoFinishCount(int NoFinishCount) {
            this.NoFinishCount = NoFinishCount;
        }

        public int getUnusualCount() {
            return UnusualCount;
        }

        public void setUnusualCount(int UnusualCount) {
            this.UnusualCount = UnusualCount;
        }
    }
}
