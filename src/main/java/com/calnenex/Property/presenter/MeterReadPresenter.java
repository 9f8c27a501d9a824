/*
 * Drives the meter-reading list screen through a chain of lookups: areas, buildings of an area,
 * floors of a building, fee types for an area and bill type, and bills in use. It then fetches
 * bill details and instrument records. Each method makes one model call with a BaseObserver tied
 * to the activity and passes the result to its own view callback. No state is kept between calls,
 * so the view supplies the ids from earlier results. GetUseBills builds its query map itself,
 * while GetBillDetails adds a fixed state to the caller's map.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.MeterReadContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.MeterReadModel;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.HouseBuildEntiy;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.MeterReadEntiy;
import com.calnenex.Property.model.bean.MeterReadPublicEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeterReadPresenter extends XBasePresenter<MeterReadContract.View, MeterReadModel>
        implements MeterReadContract.Presenter {


    @Override
    public void GetBuilds(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetBuilds(xiaoquId, token, new BaseObserver<List<HouseBuildEntiy>>(activity) {
            @Override
            protected void onSuccess(List<HouseBuildEntiy> data) {
                view.getBuild(data);
            }
        }));
    }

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
    public void GetFees(Activity activity, int xiaoquId, int billType, String token) {
        addSubscribe(model.GetFees(xiaoquId, billType, token, new BaseObserver<List<FeelEntiy>>(activity) {
            @Override
            protected void onSuccess(List<FeelEntiy> data) {
                view.getFeels(data);
            }
        }));
    }

    @Override
    public void GetUseBills(Activity activity, int xiaoquId, int billType, int feeId, String token) {
        Map<String, String> param = new HashMap<>();
        // Ids become strings by concatenation with an empty string; for example, xiaoquId 12
        // becomes "12".
        param.put("xiaoquId", xiaoquId + "");
        param.put("billType", billType + "");
        // A feeId of 0 leaves the feeId key out entirely. For example, xiaoquId 5, billType 2 and
        // feeId 0 give a map holding only xiaoquId "5", billType "2" and token.
        if (feeId != 0) {
            param.put("feeId", feeId + "");
        }
        param.put("token", token);
        addSubscribe(model.GetUseBills(param, new BaseObserver<List<FeelEntiy>>(activity) {
            @Override
            protected void onSuccess(List<FeelEntiy> data) {
                view.getTaiData(data);
            }
        }));
    }

    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> data) {
                // An empty area list is dropped, so the view gets no getWorkTask call in that
                // case.
                if(data.size()>0){
                    view.getWorkTask(data);
                }
            }
        }));
    }

    @Override
    public void GetBillDetails(Activity activity, Map<String, String> map) {
        // As in MeterReadAddPresenter, state "3" is written into the caller's map, replacing any
        // value already there.
        map.put("state", "3");
        addSubscribe(model.GetBillDetails(map, new BaseObserver<MeterReadEntiy>(activity) {
            @Override
            protected void onSuccess(MeterReadEntiy data) {
                view.getData(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // RefreshComplete runs after the base completion handling, separate from the data
                // callback.
                view.RefreshComplete();
            }
        }));
    }

    @Override
    public void GetInstrumentRecordList(Activity activity, int billId, String token) {
        addSubscribe(model.GetInstrumentRecordList(billId, token, new BaseObserver<List<MeterReadPublicEntiy>>(activity) {
            @Override
            protected void onSuccess(List<MeterReadPublicEntiy> data) {
                view.getData2(data);
            }
        }));
    }
}
