/*
 * Declares the MVP contract for the gateway lock list: the model fetches locks by gateway id and
 * token, the presenter starts that fetch for an Activity, and the view receives the list through
 * getWorkTask.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.info.lock;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TTLockListEntiy;

import java.util.List;

public interface GateWayLockListContract {
    interface View extends XContract.View {
        void getWorkTask(List<TTLockListEntiy.ListBean> result);
    }

    interface Model extends XContract.Model {
        BaseObserver GetLockListByGatewayTT(String id, String token, BaseObserver observer);
    }

    interface Presenter extends XContract.Presenter {
        void GetLockListByGatewayTT( Activity activity,String id, String token);

    }
}
