/*
 * Declares the three roles of the fingerprint-adding screen. The model issues the owner search and
 * the add-fingerprint request, and returns the subscribed observer. The presenter passes an
 * Activity along for those observers. The view receives the owner list, the created record or a
 * retry signal.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.add;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.model.bean.LockOwnerBean;

import java.util.List;

public interface LockFingerprintAddContract {
    interface Model extends XContract.Model {
        BaseObserver GetSearchOwners(String ProperTyId, String SearchName, String Token, BaseObserver observer);

        /**
         * Token and token are separate parameters and reach the request in that order.
         */
        BaseObserver FingerprintAddTT(String Id, String EquipmentId, int TimeType, String Token
                , String startTime, String endTime, String remake, String token, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getOwners(List<LockOwnerBean> orgs);

        void retry();

        void createPwdSucces(LockFingerprintEntiy.ListBean equipmentId);
    }

    interface Presenter extends XContract.Presenter {
        void GetSearchOwners(Activity aty, String ProperTyId, String SearchName, String Token);

        void FingerprintAddTT(Activity aty, String Id, String EquipmentId, int TimeType, String Token
                , String startTime, String endTime, String remake, String token);
    }
}
