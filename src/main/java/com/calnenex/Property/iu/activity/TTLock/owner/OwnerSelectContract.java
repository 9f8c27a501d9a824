/*
 * Declares the three roles of the owner picker: the presenter requests owners for a xiaoquid and
 * token, the model runs that request against the given observer and returns it, and the view
 * receives the resulting list.
 */
package com.calnenex.Property.iu.activity.TTLock.owner;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockOwnerBean;

import java.util.List;

public interface OwnerSelectContract {
    interface Presenter extends XContract.Presenter {
        void GetSearchOwners(Activity context, int xiaoquid, String Token);
    }

    interface View extends XContract.View {
        void getOwners(List<LockOwnerBean> data);
    }

    interface Model extends XContract.Model {
        BaseObserver GetSearchOwners(int xiaoquid, String Token, BaseObserver observer);
    }
}
