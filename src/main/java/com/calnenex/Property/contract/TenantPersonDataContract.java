/*
 * Declares a single owner info query that takes a tab index and xiaoquId. The View receives an
 * OwnerInfoBean. The Model variant keeps the Activity as well and adds a BaseObserver that it also
 * returns.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.OwnerInfoBean;

/**
 * @Description: 租客个人信息 接口类
 */
public interface TenantPersonDataContract {

    interface View extends XContract.View {
        void getOwner(OwnerInfoBean ownerInfoBean);
    }

    interface Presenter extends XContract.Presenter {
        void GetOwner(Activity context, int TabIndex, String xiaoquId);
    }

    interface Model extends XContract.Model {
        BaseObserver GetOwner(Activity context, int TabIndex, String xiaoquId, BaseObserver observer);
    }
}
