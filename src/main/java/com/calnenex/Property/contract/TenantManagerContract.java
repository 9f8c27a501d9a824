/*
 * Combines two queries: a lease report for one xiaoquId and year, which the View receives as a
 * TenantTotalEntiy, and a xiaoqu lookup by name, whose View callback getWorkTask takes a List of
 * XiaoquEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.TenantTotalEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

/**
 * @Description: 物业接口类
 */
public interface TenantManagerContract {

    interface View extends XContract.View {
        void getWorkTask(List<XiaoquEntiy> xiaoquEntiys);
        void setTenantTotal(TenantTotalEntiy tenantTotalEntiy);
    }

    interface Presenter extends XContract.Presenter {
        void GetLeaseReport(Activity context, String xiaoquId, int year);
        void GetXiaoqus(Activity context, String name);
    }

    interface Model extends XContract.Model {
        BaseObserver GetLeaseReport(String xiaoquId, int year, BaseObserver observer);
        /**
         * Unlike GetLeaseReport, the Model's GetXiaoqus keeps the Activity parameter alongside the
         * BaseObserver.
         */
        BaseObserver GetXiaoqus(Activity context, String name, BaseObserver observer);
    }
}
