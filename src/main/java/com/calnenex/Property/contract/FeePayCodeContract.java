/*
 * Pairs an order lookup with a room search, both keyed by a name and a xiaoquId. The View gets the
 * orders as plain strings and the rooms as PropertysBean objects. Model methods carry a
 * BaseObserver, and Presenter methods carry an Activity.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PropertysBean;

import java.util.List;

public interface FeePayCodeContract {
    interface Model extends XContract.Model {
        BaseObserver GetOrders(String name,String xiaoquId,BaseObserver mBaseObserver);

        BaseObserver GetSearchRoomDatas(String name,String xiaoquId,BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void getOrders(List<String> task);
        void getRoom(List<PropertysBean> task);
    }

    interface Presenter extends XContract.Presenter {
        void GetOrders(Activity context,String name,String xiaoquId);

        void GetSearchRoomDatas(Activity context, String name,String xiaoquId);

    }
}
