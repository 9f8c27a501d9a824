/*
 * Defines a bill search that first gathers lookup data: states, owners and rooms searched by name
 * within a xiaoquId, and fees by type and name. Each Presenter method takes an Activity and
 * returns nothing, so results reach the screen through the View callbacks. Each Model method takes
 * and returns a BaseObserver instead.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.BillQueryBean;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.OwnersBean;
import com.calnenex.Property.model.bean.PropertysBean;
import com.calnenex.Property.model.bean.ValuesEntiy;

import java.util.List;
import java.util.Map;

public interface FeeBillQueryContract {
    interface Model extends XContract.Model {
        BaseObserver getStates(BaseObserver mBaseObserver);

        BaseObserver GetSearchOwners(String name,String xiaoquId,BaseObserver mBaseObserver);
        BaseObserver GetSearchRoomDatas(String name, String xiaoquId,BaseObserver mBaseObserver);
        BaseObserver GetFees(int type, String name,BaseObserver mBaseObserver);

        /**
         * Unlike the lookups, the bill search takes its filters as a string map, and the View's
         * getBill receives a single BillQueryBean rather than a list.
         */
        BaseObserver GetSearchBillDetail(Map<String, String> map, BaseObserver mBaseObserver);

    }

    interface View extends XContract.View {
        void getStates(List<ValuesEntiy> task);
        void getOwners(List<OwnersBean> task);
        void getRoom(List<PropertysBean> task);
        void getFeels(List<FeelEntiy> task);
        void getBill(BillQueryBean task);
    }

    interface Presenter extends XContract.Presenter {
        void getStates(Activity context);

        void GetSearchOwners(Activity context, String name,String xiaoquId);
        void GetSearchRoomDatas(Activity context, String name,String xiaoquId);
         void GetFees(Activity context, int type,String name);

        void GetSearchBillDetail(Activity context, Map<String, String> map);
    }
}
