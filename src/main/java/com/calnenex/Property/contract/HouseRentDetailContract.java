/*
 * Fetches one rental contract's details: the Presenter passes an Activity, an int id and a name,
 * the Model adds a BaseObserver, and the View receives a HouseConteactDetailEntiy through
 * setcontractData.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.HouseConteactDetailEntiy;

public interface HouseRentDetailContract {
    interface Model extends XContract.Model {
        BaseObserver GetContract(int id, String name, BaseObserver mBaseObserver);

    }

    interface View extends XContract.View {
        void setcontractData(HouseConteactDetailEntiy task);

    }

    interface Presenter extends XContract.Presenter {
        void GetContract(Activity context, int id,String name);

    }
}
