/*
 * Declares the nearby-gateway screen's View, Model and Presenter, each extending its XContract
 * counterpart and adding nothing.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.near;

import com.calnenex.Property.contract.XContract;

public interface GateWayNearContract {

    /**
     * 主view，主要用于提供显示的UI 一般一个activity/fragment对应一个view
     */
    interface View extends XContract.View {

    }

    /**
     * M主要完成耗时操作，包括加载数据、存储数据等 通过Presenter 层为其提供数据
     */
    interface Model extends XContract.Model {

    }

    /**
     * P层负责 Model层 和view层 的相互调用
     */
    interface Presenter extends XContract.Presenter {

    }

}
