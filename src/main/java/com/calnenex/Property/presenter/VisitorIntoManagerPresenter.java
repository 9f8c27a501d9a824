/*
 * Lists visitor registrations for the management screen. GetXiaoqus fills the xiaoqu choice and
 * skips empty results. GetVisitorRegistrations turns its filter arguments into a string query map
 * and sends it to the model, reading the token from shared preferences rather than from a
 * parameter. Results go to view.getVisitorInto, and completion updates the view's
 * refresh/load-more state.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.VisitorIntoManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.VisitorIntoManagerModel;
import com.calnenex.Property.model.bean.VisitorIntoEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitorIntoManagerPresenter extends XBasePresenter<VisitorIntoManagerContract.View, VisitorIntoManagerModel> implements VisitorIntoManagerContract.Presenter {

    @Override
    public void GetXiaoqus(Activity activity, String token) {

        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> o) {

                // An empty list never reaches the view.
                if (o.size() > 0) {

                    view.getWorkTask(o);
                }

            }
        }));
    }

    @Override
    public void GetVisitorRegistrations(Activity activity, int xiaoquId, int searchType, String searchContent, String startDate, String endDate, int pageIndex) {

        Map<String, String> map = new HashMap<>();
        // The token comes from the SharedPreferencesUtil singleton, so the request sends whatever
        // token is stored at call time.
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        map.put("pageIndex", pageIndex + "");
        // Page size is fixed at 10. For example, pageIndex 3 puts "3" under pageIndex and "10"
        // under pageSize.
        map.put("pageSize", 10 + "");
        map.put("xiaoquId", xiaoquId + "");

        // searchType is sent only together with non-empty search text, so a search type chosen
        // without text is left out of the map.
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("searchType", searchType + "");
            map.put("searchContent", searchContent);
        }
        // Each date bound is optional and independent; a start date alone sends only startDate.
        if (!TextUtils.isEmpty(startDate)) map.put("startDate", startDate);

        if (!TextUtils.isEmpty(endDate)) map.put("endDate", endDate);


        addSubscribe(model.GetVisitorRegistrations(map, new BaseObserver<VisitorIntoEntiy>(activity) {
            @Override
            protected void onSuccess(VisitorIntoEntiy o) {

                view.getVisitorInto(o);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
