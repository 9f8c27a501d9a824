/*
 * Declares a filtered, paged owner list query whose result reaches the View as an
 * OwnerManagerEntiy, with a no-argument showRefreshLoadmore hook beside it. The Model repeats all
 * Presenter arguments, the Activity included, and adds a BaseObserver that it also returns.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;

/**
 * @Description: 租客 接口类
 */
public interface TenantPersonContract {

    interface View extends XContract.View {
        void getOwner(OwnerManagerEntiy ownerManagerEntiy);
        void showRefreshLoadmore();
    }

    interface Presenter extends XContract.Presenter {
        /**
         * Paging uses pageIndex and pageSize, and authStatus, gender and isDebit are int filters.
         * What each int value means is not defined in this interface.
         */
        void GetOwners(Activity context, int TabIndex, int pageIndex, int pageSize, int authStatus, String name, int gender, int isDebit, String xiaoquId);
    }

    interface Model extends XContract.Model {
        BaseObserver GetOwners(Activity context, int TabIndex, int pageIndex, int pageSize, int authStatus, String name, int gender, int isDebit, String xiaoquId, BaseObserver observer);
    }
}
