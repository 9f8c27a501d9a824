/*
 * Defines the lock-binding roles. The View receives search results, a bind failure and a rebind
 * success. The Model sends the three server requests, subscribing and returning the given
 * BaseObserver. The Presenter exposes the same requests, taking an Activity for its observers.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.bind;

import android.app.Activity;

import com.calnenex.Property.contract.XContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PropertysBean;

import java.util.List;

public interface LockBindContract {

    /**
     * 主view，主要用于提供显示的UI 一般一个activity/fragment对应一个view
     */
    interface View extends XContract.View {
        void getRoom(List<PropertysBean> propertysDatas);

        void bindfaild();

        void reLockNameTTSuccess();
    }

    /**
     * M主要完成耗时操作，包括加载数据、存储数据等 通过Presenter 层为其提供数据
     */
    interface Model extends XContract.Model {
        BaseObserver GetSearchRoomDatas(String key, String token, BaseObserver baseObserver);
        BaseObserver lockInitialize(int xiaoquId, String propertyId, String lockData, String lockAlias, int nbInitSuccess, String token, BaseObserver baseObserver);
        BaseObserver ReLockNameTT(final String id, String propertyId, String token, BaseObserver baseObserver);

    }

    /**
     * P层负责 Model层 和view层 的相互调用
     */
    interface Presenter extends XContract.Presenter {
        void GetSearchRoomDatas(Activity activity, String key, String token);
        void lockInitialize(Activity activity, int xiaoquId, String propertyId, String lockData, String lockAlias, int nbInitSuccess, String token);
        void ReLockNameTT(Activity activity, final String id, String propertyId, String token);

    }

}
