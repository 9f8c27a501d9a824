/*
 * Builds a patrol route: it saves a PostNightRoadBean, loads selectable points by type and name
 * id, and loads xiaoqus. Point options come back as a list of ValuesEntiy and xiaoqus as a list of
 * XiaoquEntiy; the save has no View callback.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PostNightRoadBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface NightRoadAddContract {
    interface Model extends XContract.Model {
        /**
         * The parameter is named id but holds the whole route bean.
         */
        BaseObserver SavePatrolRoute(PostNightRoadBean id, BaseObserver observer);
        BaseObserver GetSelectPoints(int typeId, String nameId, BaseObserver observer);
        BaseObserver GetXiaoqus(Activity activity, String xiaoquId, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getAddressPoint(List<ValuesEntiy> point);
        void getWorkTask(List<XiaoquEntiy> entiy);
    }

    interface Presenter extends XContract.Presenter {
        void SavePatrolRoute(Activity activity, PostNightRoadBean bean);
        void GetSelectPoints(Activity activity, int typeId, String nameId);
        void GetXiaoqus(Activity activity, String xiaoquId);
    }
}
