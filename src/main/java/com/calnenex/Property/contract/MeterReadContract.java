/*
 * Gathers the lookups for a meter reading list screen: bill details and used bills by parameter
 * map, instrument records by bill id, fee items, and a xiaoqu, build and floor chain. In that
 * chain, each level is keyed by an id from the one above. The Model takes one BaseObserver per
 * call, and the View has a callback for each result type.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.HouseBuildEntiy;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.MeterReadEntiy;
import com.calnenex.Property.model.bean.MeterReadPublicEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface MeterReadContract {
    interface Model extends XContract.Model {
        BaseObserver GetBillDetails(Map<String,String> parms, BaseObserver observer);
        BaseObserver GetInstrumentRecordList(int id, String keyWords, BaseObserver observer);
        BaseObserver GetFees(int isSys, int isEmployee, String projectId, BaseObserver observer);
        BaseObserver GetXiaoqus(String xiaoquId, BaseObserver observer);
        BaseObserver GetBuilds(int HouseId, String xiaoquId, BaseObserver observer);
        BaseObserver GetFloors(String HouseId, String buildId, BaseObserver observer);
        BaseObserver GetUseBills(Map<String,String> parms, BaseObserver observer);
    }

    interface View extends XContract.View {
        void RefreshComplete();
        void getData(MeterReadEntiy entiy);
        /**
         * getTaiData and getFeels both take a list of FeelEntiy, so two separate fee lists can
         * reach the View.
         */
        void getTaiData(List<FeelEntiy> feels);
        void getData2(List<MeterReadPublicEntiy> entiy);
        void getWorkTask(List<XiaoquEntiy> xiaoqus);
        void getFeels(List<FeelEntiy> feels);
        void getBuild(List<HouseBuildEntiy> builds);
        void GetFloor(List<HouseFloorEntiy> floors);
    }

    interface Presenter extends XContract.Presenter {
        void GetBillDetails(Activity activity, Map<String,String> parms);
        void GetInstrumentRecordList(Activity activity, int billId, String funTypes);
        void GetFees(Activity activity, int isSystem, int isEmployee, String keyword);
        void GetXiaoqus(Activity activity, String xiaoquId);
        void GetBuilds(Activity activity, int isSys, String xiaoquId);
        void GetFloors(Activity activity, String isSys, String buildId);
        /**
         * Takes three ints and a string, while the Model's GetUseBills takes a single map of
         * string keys.
         */
        void GetUseBills(Activity activity, int pageIndex, int pageIndex1, int isSys, String xiaoquId);
    }
}
