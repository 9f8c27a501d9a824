/*
 * Declares view, model and presenter roles for building a duty schedule: loading shifts, areas,
 * xiaoqus and customers to choose from, then saving the whole SchedulDetailEntiy. Shifts and areas
 * reach the view as lists of the nested SchedulDetailEntiy.ShiftsBean and AreasBean types. The
 * same entity type therefore shapes both the choices and the saved schedule.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface SchedulAddContract {

    interface View extends XContract.View{

        void getWorkTask(List<XiaoquEntiy> xiaoquEntiyList);
        void setShifts(List<SchedulDetailEntiy.ShiftsBean> shiftsBeans);
        void setAreas(List<SchedulDetailEntiy.AreasBean> areasBeans);
        void  GetCustomers(List<CustomerEntiy> customerEntiys);


    }

    interface Model extends XContract.Model{
         BaseObserver SaveDutySchedule(SchedulDetailEntiy schedulDetailEntiy,BaseObserver observer);
         /**
          * GetShifts, GetAreas and GetCustomers share the same filter pair: an int Status and a
          * String Keyword.
          */
         BaseObserver GetShifts(int Status, String Keyword,BaseObserver observer);
         BaseObserver GetAreas(int Status, String Keyword,BaseObserver observer);
         BaseObserver GetXiaoqus(String regId,BaseObserver observer);
         BaseObserver GetCustomers(int Status, String Keyword,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
         /**
          * No view callback in this contract takes the result of SaveDutySchedule.
          */
         void SaveDutySchedule(Activity activity,SchedulDetailEntiy schedulDetailEntiy);
         void GetShifts(Activity activity,int Status,String keyword);
         void GetAreas(Activity activity,int Status,String keyword);
         void GetXiaoqus(Activity activity,String regId);
         void GetCustomers(Activity activity,int Status, String Keyword);
    }



}
