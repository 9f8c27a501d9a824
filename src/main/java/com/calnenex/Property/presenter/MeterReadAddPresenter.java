/*
 * Backs the meter-reading entry screen. It loads floors for a building, the bill details and the
 * per-bill instrument records, and saves either bill details or instrument records from a
 * PostMeterReadBean. Loads report to separate view callbacks: GetFloor, getData and getData2. Both
 * saves close the activity with RESULT_OK when the request succeeds.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.MeterReadAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.MeterReadAddModel;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.MeterReadEntiy;
import com.calnenex.Property.model.bean.MeterReadPublicEntiy;
import com.calnenex.Property.model.bean.PostMeterReadBean;

import java.util.List;
import java.util.Map;

public class MeterReadAddPresenter extends XBasePresenter<MeterReadAddContract.View, MeterReadAddModel>
        implements MeterReadAddContract.Presenter {

    @Override
    public void GetFloors(Activity activity, String build, String token) {
        addSubscribe(model.GetFloors(build, token, new BaseObserver<List<HouseFloorEntiy>>(activity) {
            @Override
            protected void onSuccess(List<HouseFloorEntiy> data) {
                view.GetFloor(data);
            }
        }));
    }

    @Override
    public void GetBillDetails(Activity activity, Map<String, String> map) {
        // The caller's map is changed in place. State is set to "3" before the request, replacing
        // any state the caller put in, so the caller's map also holds "3" afterwards.
        map.put("state", "3");
        addSubscribe(model.GetBillDetails(map, new BaseObserver<MeterReadEntiy>(activity) {
            @Override
            protected void onSuccess(MeterReadEntiy data) {
                view.getData(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // RefreshComplete is called from onComplete after the base completion handling,
                // apart from onSuccess.
                view.RefreshComplete();
            }
        }));
    }

    @Override
    public void GetInstrumentRecordList(Activity activity, int billId, String token) {
        addSubscribe(model.GetInstrumentRecordList(billId, token, new BaseObserver<List<MeterReadPublicEntiy>>(activity) {
            @Override
            protected void onSuccess(List<MeterReadPublicEntiy> data) {
                // Instrument records come as a list and go to getData2, kept apart from the bill
                // details sent to getData.
                view.getData2(data);
            }
        }));
    }

    @Override
    public void SaveBillDetails(Activity activity, PostMeterReadBean entiy) {
        addSubscribe(model.SaveBillDetails(entiy, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // Both save methods end the same way: RESULT_OK for the caller, then finish. The
                // returned string is not used.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void SaveInstrumentRecords(Activity activity, PostMeterReadBean entiy) {
        addSubscribe(model.SaveInstrumentRecords(entiy, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
