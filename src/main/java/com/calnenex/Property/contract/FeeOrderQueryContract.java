/*
 * Pairs a fee order query with owner and room lookups. Orders are filtered by a string map and
 * arrive as one PayRecordEntiy, while owners and rooms are searched by name within a xiaoquId and
 * arrive as lists. Model methods take and return a BaseObserver, and Presenter methods take an
 * Activity instead.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.OwnersBean;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.Property.model.bean.PropertysBean;

import java.util.List;
import java.util.Map;

public interface FeeOrderQueryContract {
    interface Model extends XContract.Model {
        BaseObserver GetOrders(Map<String, String> map, BaseObserver mBaseObserver);

        BaseObserver GetSearchOwners(String name,String xiaoquId,BaseObserver mBaseObserver);
        BaseObserver GetSearchRoomDatas(String name, String xiaoquId,BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        /**
         * This is the only View callback here without a payload; getOrders delivers the order data
         * itself.
         */
        void showRefreshLoadmore();
        void getOrders(PayRecordEntiy task);
        void getOwners(List<OwnersBean> task);
        void getRoom(List<PropertysBean> task);
    }

    interface Presenter extends XContract.Presenter {
        void GetOrders(Activity context, Map<String, String> map);

        void GetSearchOwners(Activity context, String name,String xiaoquId);
        void GetSearchRoomDatas(Activity context, String name,String xiaoquId);
    }
}
