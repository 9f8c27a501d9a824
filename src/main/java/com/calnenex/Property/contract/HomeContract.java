/*
 * Feeds a dashboard from several independent requests: xiaoqu entries, GetMyDoingList work tasks
 * for a xiaoquId, xiaoqu fee data, maintenance and suggestion queries built from string maps, and
 * notices for a xiaoquId. Each Presenter method takes an Activity and returns nothing, and results
 * land in separate View callbacks. showRefreshComplete takes no data.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.WorkTaskEntiy;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public interface HomeContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoqus(Activity context, String name,BaseObserver mBaseObserver);
        BaseObserver GetMyDoingList(Activity context, String name, int xiaoquId,BaseObserver mBaseObserver);
        BaseObserver GetXiaoquFee(Activity context, String name,int type,BaseObserver mBaseObserver);
        /**
         * The View has only int callbacks for these two areas, setMaintainNumber and
         * setSuggestNumber, not callbacks for the records themselves.
         */
        BaseObserver GetMaintains(Map<String, String> map,BaseObserver mBaseObserver);
        BaseObserver GetSuggests(Map<String, String> map,BaseObserver mBaseObserver);
        BaseObserver GetShowNotices(int xiaoquId,String n ,BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void getXiaoquList( List<XiaoquEntiy> task);
        void getWorkTask( List<WorkTaskEntiy> task);
        /**
         * Fee data arrives as a single XiaoQuIncomeEntiy rather than a list.
         */
        void setTopDate(XiaoQuIncomeEntiy task);
        void setMaintainNumber(int number);
        void setSuggestNumber(int number);
        /**
         * This callback receives the nested ListBean items rather than the MessageManagerEntiy
         * wrapper.
         */
        void getNoite(List<MessageManagerEntiy.ListBean> task);
        void showRefreshComplete();
    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoqus(Activity context,String name);
        void GetMyDoingList(Activity context, String name, int xiaoquId);
        void GetXiaoquFee(Activity context, String name,int xiaoquId);
        void GetMaintains(Activity context, Map<String, String> map);
        void GetSuggests(Activity context, Map<String, String> map);
        void GetShowNotices(Activity context, int xiaoquId,String n );

    }
}
