/*
 * MVP contract for the card-add screen. The model runs two backend calls: an owner search and the
 * record of an enrolled card. The view receives the owner list, a retry signal or the saved entry.
 * The presenter takes the calling activity plus the raw values and connects the two.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card.add;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.model.bean.LockOwnerBean;

import java.util.List;

public interface LockCardAddContract {

    /**
     * Each call returns the observer it subscribed, so the caller can keep it for disposal.
     */
    interface Model extends XContract.Model {

        /**
         * @param property_id 物业id
         * @param search   搜索框
         * @param token    token验证
         * @param observer 回调
         */
        BaseObserver GetSearchOwners(String property_id, String search, String token,
                                      BaseObserver observer);

        /**
         * @param id             门锁ID
         * @param token          token
         * @param TimeType       1 永久，2 常规
         * @param observer       回调
         */
        BaseObserver FingerprintAddTT(String id, String OwnerId, int TimeType, String fingerprintNumber,
                                         String startTime, String endTime, String remark, String token,
                                         BaseObserver observer);

    }

    interface View extends XContract.View {
        void getOwners(List<LockOwnerBean> bean);

        void retry();

        void createPwdSucces(LockFingerprintEntiy.ListBean bean);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * The activity passes the lock's property id as xiaoqu and an empty string as name.
         */
        void GetSearchOwners(Activity aty,String xiaoqu,String name,String token);


        /**
         * Called with time type 1 and empty times, or 2 with "yyyy-MM-dd HH:mm" text;
         * fingerprintNumber carries the enrolled card number.
         */
        void FingerprintAddTT(Activity aty, String id, String OwnerId, int TimeType,String fingerprintNumber,
                                 String startTime, String endTime, String remark, String token);

    }

}
