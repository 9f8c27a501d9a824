/*
 * Declares the three sides of a complaint detail: loading one complaint by int id, loading its
 * orders, loading customers by house id, and saving an order entry. Each Model method takes a
 * String named map after its ids, and the Presenter repeats that order with an Activity first.
 * Results reach the View as a ComplainDetailEntiy, a CustomerEntiy list and a ComplainResultEntiy
 * list.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.ComplainDetailEntiy;
import com.calnenex.Property.model.bean.ComplainResultEntiy;
import com.calnenex.Property.model.bean.CustomerEntiy;

import java.util.List;

public interface ComplainDetailContract {
    interface  Model extends XContract.Model {
        BaseObserver GetCustomers(int houseId, String map, BaseObserver observer);
        BaseObserver GetSuggests(int id, String map, BaseObserver observer);
        BaseObserver GetSuggestOrders(int id,String map, BaseObserver observer);
        /**
         * Saving combines the complaint id, an int level, a boolean named first and the text
         * content. All four come before the String map argument and the observer, in this fixed
         * order.
         */
        BaseObserver SuggestOrderSave(int id,int level,boolean first,String content, String map, BaseObserver observer);

    }
    interface View extends XContract.View {
        void GetSuggests(ComplainDetailEntiy boards);
        void GetCustomers(List<CustomerEntiy> list);
        /**
         * Its name does not match any Model method, unlike GetSuggests and GetCustomers, which
         * share their names with the View callbacks.
         */
        void setComplainResult(List<ComplainResultEntiy> list);

    }
    interface Presenter extends XContract.Presenter {
        void GetCustomers(Activity mActivity,int houseId,String map);
        void GetSuggests(Activity mActivity,int id,String map);
        void GetSuggestOrders(Activity mActivity,int id,String map);
        void SuggestOrderSave(Activity mActivity,int id,int level,boolean first,String content,String map);
    }
}
