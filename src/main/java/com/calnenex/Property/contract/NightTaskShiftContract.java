/*
 * Declares view, model and presenter roles for one customer lookup. GetCustomers filters by an int
 * Status and a String Keyword, and the view receives the result as a CustomerEntiy list.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.CustomerEntiy;

import java.util.List;

public interface NightTaskShiftContract {

    interface View extends XContract.View{

        void GetCustomers(List<CustomerEntiy> customerEntiys);


    }

    interface Model extends XContract.Model{
         BaseObserver GetCustomers(int Status, String Keyword,BaseObserver observer);


    }

    interface Presenter extends XContract.Presenter{
        void GetCustomers(Activity activity,int Status, String Keyword);
    }



}
