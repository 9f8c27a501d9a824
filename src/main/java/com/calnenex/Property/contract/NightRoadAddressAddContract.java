/*
 * Edits one point of a patrol route. It loads selectable equipment by type, fetches a point by
 * route id and point id, and saves it as a PostNightPointBean. The same bean type comes back
 * through getPointDetail, so one bean serves both load and save.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PostNightPointBean;
import com.calnenex.Property.model.bean.ValuesEntiy;

import java.util.List;

public interface NightRoadAddressAddContract {
    interface Model extends XContract.Model {
        BaseObserver GetSelectEquipments(int typeId, String nameId, BaseObserver observer);
        BaseObserver GetPoint(Activity activity, String patrolRouteId, String pointId, BaseObserver observer);
        BaseObserver SavePoint(PostNightPointBean entiy, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getAddressPoint(List<ValuesEntiy> point);
        void getPointDetail(PostNightPointBean point);
    }

    interface Presenter extends XContract.Presenter {
        void GetSelectEquipments(Activity activity, int typeId, String pointId);
        void GetPoint(Activity activity, String patrolRouteId, String pointId);
        /**
         * Here pointId names the whole bean.
         */
        void SavePoint(Activity activity, PostNightPointBean pointId);
    }
}
