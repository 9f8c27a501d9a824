/*
 * Requests GetPayedDayDataByRoomType data for one xiaoqu between BeginTime and EndTime and passes
 * the resulting StatisticsTypeBean list to the view.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.StatisticsTypeContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.StatisticsTypeModel;
import com.calnenex.Property.model.bean.StatisticsTypeBean;

import java.util.List;

public class StatisticsTypePresenter extends XBasePresenter<StatisticsTypeContract.View, StatisticsTypeModel> implements StatisticsTypeContract.Presenter {

    @Override
    public void GetPayedDayDataByRoomType(Activity activity, int xiaoquId, String token, String BeginTime, String EndTime) {
        // BeginTime and EndTime are Strings passed after the token with no parsing or checking, so
        // an empty or reversed range reaches the model as given.
        addSubscribe(model.GetPayedDayDataByRoomType(xiaoquId, token, BeginTime, EndTime, new BaseObserver<List<StatisticsTypeBean>>(activity) {
            @Override
            protected void onSuccess(List<StatisticsTypeBean> entiy) {
                view.GetPayedDayDataByRoomType(entiy);
            }
        }));
    }

}
