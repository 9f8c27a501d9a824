/*
 * Lists complaint suggestions for a house in one of two ways: by owner, within a xiaoquId plus a
 * filter map, or by roomId. Both queries are paged by page and pageSize and filtered by a status
 * string. The View has one result callback taking a HouseComplainEntiy.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.HouseComplainEntiy;

import java.util.Map;

public interface HouseComplainContract {
    interface Model extends XContract.Model {
        BaseObserver GetSuggestsByOwner(int xiaoquId, Map<String, String> map, int page, int pageSize, String status, BaseObserver mBaseObserver);

        BaseObserver GetSuggestsByRoom(String roomId, int page, int pageSize, String status, BaseObserver mBaseObserver);
    }

    interface View extends XContract.View {
        void showRefreshLoadmore();

        void getWorkTask(HouseComplainEntiy task);

    }

    interface Presenter extends XContract.Presenter {
        void GetSuggestsByOwner(Activity context, int xiaoquId, Map<String, String> map, int page, int pageSize, String status);

        void GetSuggestsByRoom(Activity context, String roomId, int page, int pageSize, String status);

    }
}
