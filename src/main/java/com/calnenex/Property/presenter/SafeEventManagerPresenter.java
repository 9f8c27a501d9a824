/*
 * Lists security events for a chosen xiaoqu one page at a time, with optional text and date
 * filters. GetXiaoqus fills in the xiaoqu choices. GetSecurityEvents builds its own query map and
 * reads the token from SharedPreferencesUtil instead of taking it from the caller.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.SafeEventManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.SafeEventManagerModel;
import com.calnenex.Property.model.bean.SafeEventEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SafeEventManagerPresenter extends XBasePresenter<SafeEventManagerContract.View, SafeEventManagerModel> implements SafeEventManagerContract.Presenter {

    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> xiaoquBeans) {
                // An empty list is dropped, so the view keeps whatever it showed before.
                if (xiaoquBeans.size() > 0) {
                    view.getWorkTask(xiaoquBeans);
                }
            }
        }));
    }

    @Override
    public void GetSecurityEvents(Activity activity, int XiaoquId, int SearchType, String SearchContent, String BeginDate, String EndDate, int pageIndex) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        map.put("pageIndex", pageIndex + "");
        // Page size is fixed at ten rows per request.
        map.put("pageSize", "10");
        map.put("xiaoquId", XiaoquId + "");

        // searchType is sent only together with a non-empty SearchContent. For example, SearchType
        // 2 with empty content adds neither key.
        if (!TextUtils.isEmpty(SearchContent)) {
            map.put("searchType", SearchType + "");
            map.put("searchContent", SearchContent);
        }

        // Empty or null dates are left out of the map rather than sent blank.
        if (!TextUtils.isEmpty(BeginDate)) {
            map.put("startDate", BeginDate);
        }
        if (!TextUtils.isEmpty(EndDate)) {
            map.put("endDate", EndDate);
        }

        addSubscribe(model.GetSecurityEvents(map, new BaseObserver<SafeEventEntiy>(activity) {
            @Override
            protected void onSuccess(SafeEventEntiy repairEntiy) {
                view.getSafeEvent(repairEntiy);
            }

            @Override
            public void onComplete() {
                // The view is told to finish its refresh and load-more only after the base
                // completion handling has run.
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
