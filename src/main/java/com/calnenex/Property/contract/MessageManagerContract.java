/*
 * Lists notices page by page, filtered by type and a string key, and loads a xiaoqu list that can
 * serve as a filter. Replies land on the View as a whole MessageManagerEntiy or as a list of
 * XiaoquEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface MessageManagerContract {
    interface Model extends XContract.Model {
        BaseObserver GetNotices(int pageIndex, int pageSize, int type, String isbind, BaseObserver observer);

        BaseObserver GetXiaoqus(String xiaoquId, BaseObserver observer);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();
        void getMessage(MessageManagerEntiy entiy);
        void getWorkTask(List<XiaoquEntiy> entiy);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * Parameter names differ from the Model's by position: HouseId sits where the Model has
         * pageIndex.
         */
        void GetNotices(Activity activity, int HouseId, int pageSize, int type, String keyWords);
        void GetXiaoqus(Activity activity, String xiaoquId);
    }
}
