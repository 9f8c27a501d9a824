/*
 * Declares the three sides of a screen that makes three requests: a keyword lookup of XiaoquEntiy
 * records, plus two paged requests named for informations and notices. Each Presenter method
 * mirrors a Model method with an Activity in place of the BaseObserver. Both message callbacks
 * take the same List of MessageManagerEntiy.ListBean, so the type alone does not tell them apart.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface CommunityFContract {
    interface Model extends XContract.Model {
        BaseObserver GetXiaoqus(Activity activity, String keyword, BaseObserver observer);

        /**
         * Takes only a page number and keyword, with no size argument, unlike GetInformations in
         * CommunityContract.
         */
        BaseObserver GetShowInformations(int page, String keyword, BaseObserver observer);

        BaseObserver GetShowNotices(int page, String keyword, BaseObserver observer);
    }

    interface View extends XContract.View {

        /**
         * Shares its parameter type with getMessage; an implementation must keep track of which
         * callback serves which list.
         */
        void getNoite(List<MessageManagerEntiy.ListBean> list);

        void getMessage(List<MessageManagerEntiy.ListBean> list);

        void getXiaoqus(List<XiaoquEntiy> list);

    }

    interface Presenter extends XContract.Presenter {
        void GetXiaoqus(Activity activity, String keyword);

        void GetShowInformations(Activity activity, int page, String keyword);

        void GetShowNotices(Activity activity, int page, String keyword);

    }
}
