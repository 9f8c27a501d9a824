/*
 * Drives a meter reading entry screen. It loads bill details from a string map, loads instrument
 * records by bill id, lists floors for a build, and saves readings through two calls that both
 * take a PostMeterReadBean. Loaded data returns to the View as a MeterReadEntiy, a list of
 * MeterReadPublicEntiy, or a floor list.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.MeterReadEntiy;
import com.calnenex.Property.model.bean.MeterReadPublicEntiy;
import com.calnenex.Property.model.bean.PostMeterReadBean;

import java.util.List;
import java.util.Map;

public interface MeterReadAddContract {
    interface Model extends XContract.Model {
        BaseObserver GetBillDetails(Map<String,String> parms, BaseObserver observer);
        BaseObserver GetInstrumentRecordList(int id, String keyWords, BaseObserver observer);
        BaseObserver GetFloors(String BuildId, String keyWords, BaseObserver observer);
        /**
         * Both save calls share one bean type, so the caller picks the endpoint rather than the
         * payload shape.
         */
        BaseObserver SaveBillDetails(PostMeterReadBean entiy, BaseObserver observer);
        BaseObserver SaveInstrumentRecords(PostMeterReadBean entiy, BaseObserver observer);
    }

    interface View extends XContract.View {
        void RefreshComplete();
        void getData(MeterReadEntiy entiy);
        void getData2(List<MeterReadPublicEntiy> entiy);
        void GetFloor(List<HouseFloorEntiy> floors);
    }

    interface Presenter extends XContract.Presenter {
        void GetBillDetails(Activity activity, Map<String,String> parms);
        void GetInstrumentRecordList(Activity activity, int billId, String funTypes);
        void GetFloors(Activity activity, String BuildId, String keyWords);
        void SaveBillDetails(Activity activity, PostMeterReadBean entiy);
        void SaveInstrumentRecords(Activity activity, PostMeterReadBean entiy);
    }
}
