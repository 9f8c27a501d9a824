/*
 * Handles a patrol task list: records and the user's own records by parameter map, today's task
 * count by id, and starting a task from a map. Each query has its own View callback, and
 * setRecordId takes a record id string.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.NightPlanMyEntiy;
import com.calnenex.Property.model.bean.NightRecordEntiy;
import com.calnenex.Property.model.bean.NightTaskNumerEntiy;

import java.util.List;
import java.util.Map;

public interface NightPlanChildContract {
    interface Model extends XContract.Model {
        BaseObserver GetRecords(Map<String,String> parms, BaseObserver observer);
        BaseObserver GetMyRecords(Map<String,String> parms, BaseObserver observer);
        BaseObserver GetTodayTaskCount(int id, String keyWords, BaseObserver observer);
        BaseObserver StartPatrolTask(Map<String,String> parms, BaseObserver observer);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();
        void getTaskNumber(NightTaskNumerEntiy entiy);
        /**
         * The two record queries have two result shapes: a list of NightPlanMyEntiy here and a
         * single NightRecordEntiy below.
         */
        void setMyTask(List<NightPlanMyEntiy> plans);
        void setMyRecords(NightRecordEntiy entiy);
        void setRecordId(String recordId);
    }

    interface Presenter extends XContract.Presenter {
        void GetRecords(Activity activity, Map<String,String> parms);
        void GetMyRecords(Activity activity, Map<String,String> parms);
        /**
         * houseId here sits where the Model's GetTodayTaskCount names id.
         */
        void GetTodayTaskCount(Activity activity, int houseId, String keyWords);
        void StartPatrolTask(Activity activity, Map<String,String> parms);
    }
}
