/*
 * Loads the list of xiaoqus and searches article registrations for one xiaoqu. The search method
 * builds its own query map from the stored token and the caller's filters, so the view only
 * supplies raw values. The search also ends the view's refresh or load-more state on completion.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.calnenex.Property.contract.GoodIntoManagerContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.GoodIntoManagerModel;
import com.calnenex.Property.model.bean.GoodIntoEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodIntoManagerPresenter extends XBasePresenter<GoodIntoManagerContract.View, GoodIntoManagerModel>
        implements GoodIntoManagerContract.Presenter {

    @Override
    public void GetXiaoqus(Activity activity, String token) {
        // The activity is passed to the model as well as to the observer.
        addSubscribe(model.GetXiaoqus(activity, token, new BaseObserver<List<XiaoquEntiy>>(activity) {

            @Override
            protected void onSuccess(List<XiaoquEntiy> simpleResponse) {
                // Empty lists are dropped, so view.getWorkTask runs only when at least one xiaoqu
                // comes back. With zero results, the view keeps whatever it already showed.
                if(simpleResponse.size()>0){
                    view.getWorkTask(simpleResponse);
                }
            }
        }));
    }

    @Override
    public void GetArticleRegistrations(Activity activity, int xiaoquId, int type, String searchContent, String startTime, String endTime, int CurrentPage) {

        Map<String,String> map=new HashMap<>();
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        // pageIndex is CurrentPage as given and pageSize is fixed at 10. For CurrentPage 3, the
        // request carries pageIndex "3" and pageSize "10", so the caller is responsible for
        // advancing the page.
        map.put("pageIndex", CurrentPage + "");
        map.put("pageSize", "10");
        map.put("xiaoquId", xiaoquId + "");
        // searchType is sent only together with a non-empty searchContent, so with null or empty
        // text the type argument is ignored. The date bounds below are likewise added only when
        // non-empty. A call with every filter empty therefore sends just token, pageIndex,
        // pageSize and xiaoquId.
        if(!TextUtils.isEmpty(searchContent)){
            map.put("searchType", type+"");
            map.put("searchContent", searchContent);
        }

        if(!TextUtils.isEmpty(startTime)){
            map.put("startDate", startTime);
        }
        if(!TextUtils.isEmpty(endTime)){
            map.put("endDate", endTime);
        }

        addSubscribe(model.GetArticleRegistrations(map, new BaseObserver<GoodIntoEntiy>(activity) {
            @Override
            protected void onSuccess(GoodIntoEntiy simpleResponse) {
                view.getGoodInto(simpleResponse);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                view.showRefreshLoadmore();
            }
        }));
    }
}
