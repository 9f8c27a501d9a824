/*
 * Drives the home screen for a chosen xiaoqu and token. It separately requests the user's
 * in-progress tasks, the xiaoqu's fee income, the list of xiaoqus, visible notices, and the repair
 * and suggestion totals. Each request goes through the model with a BaseObserver tied to the
 * activity and reports to its own view callback, so the requests are independent and may finish in
 * any order. Only the fee request signals the end of a pull-to-refresh.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.HomeContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.HomeModel;
import com.calnenex.Property.model.bean.HouseComplainEntiy;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.RepairEntiy;
import com.calnenex.Property.model.bean.WorkTaskEntiy;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

public class HomePresenter extends XBasePresenter<HomeContract.View, HomeModel>
        implements HomeContract.Presenter {

    @Override
    public void GetMyDoingList(final Activity activity, String token, int xiaoquId) {
        addSubscribe(model.GetMyDoingList(activity, token, xiaoquId, new BaseObserver<List<WorkTaskEntiy>>(activity) {
            @Override
            protected void onSuccess(List<WorkTaskEntiy> taskEntiyList) {
                view.getWorkTask(taskEntiyList);
            }
        }));
    }

    @Override
    public void GetXiaoquFee(final Activity activity, String token, int xiaoquId) {
        addSubscribe(model.GetXiaoquFee(activity, token, xiaoquId,new BaseObserver<XiaoQuIncomeEntiy>(activity) {
            @Override
            protected void onSuccess(XiaoQuIncomeEntiy entiy) {
                view.setTopDate(entiy);
            }

            // Refresh completion is tied to the fee request alone; the other home requests never
            // end the refresh indicator.
            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshComplete();
            }
        }));
    }

    @Override
    public void GetXiaoqus(final Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> xiaoquEntiyList) {
                view.getXiaoquList(xiaoquEntiyList);
            }

            // On failure the base error handling runs first, then the view receives null, so
            // getXiaoquList must accept a null list as the failure signal.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.getXiaoquList(null);
            }
        }));
    }

    @Override
    public void GetShowNotices(final Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetShowNotices(xiaoquId, token, new BaseObserver<List<MessageManagerEntiy.ListBean>>(activity) {
            @Override
            protected void onSuccess(List<MessageManagerEntiy.ListBean> listBeans) {
                view.getNoite(listBeans);
            }
        }));
    }

    @Override
    public void GetMaintains(final Activity activity, Map< String, String> map) {
        // These are the only observers in this file built with the extra false argument. The
        // success path ignores the records and passes on only the total count.
        addSubscribe(model.GetMaintains(map, new BaseObserver<RepairEntiy>(activity, false) {
            @Override
            protected void onSuccess(RepairEntiy entiy) {
                // A null response is skipped, so the displayed maintain count stays as it was.
                if (entiy!=null)
                    view.setMaintainNumber(entiy.getTotalCount());
            }
        }));
    }

    @Override
    public void GetSuggests(final Activity activity, Map< String, String> map) {
        addSubscribe(model.GetSuggests(map, new BaseObserver<HouseComplainEntiy>(activity,false) {
            @Override
            protected void onSuccess(HouseComplainEntiy entiy) {
                if (entiy!=null)
                    view.setSuggestNumber(entiy.getTotalCount());
            }
        }));
    }
}
