/*
 * Declares view, model and presenter roles for viewing duty schedules: a schedule list filtered by
 * a String map, one schedule by id and date, and a xiaoqu list. The view receives a SchedulEntiy
 * list through setDate, a SchedulDetailEntiy through setDetail and xiaoqus through getWorkTask.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;
import com.calnenex.Property.model.bean.SchedulEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface SchedulManagerContract {

    interface View extends XContract.View{

        void getWorkTask(List<XiaoquEntiy> xiaoquEntiyList);
        void setDate(List<SchedulEntiy> schedulEntiyList);
        void setDetail(SchedulDetailEntiy detailEntiy);


    }

    interface Model extends XContract.Model{
        BaseObserver GetDutySchedules(Map<String, String> map,BaseObserver observer);
        /**
         * date is passed as a String, so its format is up to the caller.
         */
        BaseObserver GetDutySchedule(String scheduleId,String date,BaseObserver observer);
        BaseObserver GetXiaoqus(String regId,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetDutySchedules(Activity activity,Map<String, String> map);
        void GetDutySchedule(Activity activity,String scheduleId,String date);
        void GetXiaoqus(Activity activity,String regId);
    }



}
