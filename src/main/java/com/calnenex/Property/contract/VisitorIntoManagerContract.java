/*
 * Declares a paged visitor record list plus a xiaoqu lookup. The list reaches the View as a
 * VisitorIntoEntiy, with showRefreshLoadmore beside it. The xiaoqu lookup result arrives through
 * getWorkTask as a List of XiaoquEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.VisitorIntoEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;
import java.util.Map;

/**
 * @Description: 来访登记管理 接口类
 */
public interface VisitorIntoManagerContract {
   interface View extends XContract.View {
       void getVisitorInto(VisitorIntoEntiy visitorIntoEntiy);
       void getWorkTask(List<XiaoquEntiy> xiaoquEntiys);
       void showRefreshLoadmore();
   }

   interface Presenter extends XContract.Presenter {
       /**
        * The Presenter receives seven typed arguments, while the Model's GetVisitorRegistrations
        * takes a single String map. The int values pageIndex, pageSize and status therefore have
        * to become string entries before they reach the Model.
        */
       void GetVisitorRegistrations(Activity context,
                                    int pageIndex,
                                    int pageSize,
                                    String businessId,
                                    String searchVaule,
                                    String searchDate,
                                    int status);
       void GetXiaoqus(Activity context, String name);
   }

   interface Model extends XContract.Model {
       BaseObserver GetVisitorRegistrations(Map<String, String> map, BaseObserver observer);
       /**
        * As in TenantManagerContract, the Model's xiaoqu lookup keeps the Activity parameter
        * besides the BaseObserver.
        */
       BaseObserver GetXiaoqus(Activity context, String name, BaseObserver observer);
   }
}
