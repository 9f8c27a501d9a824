/*
 * Declares the three sides of a notice request filtered by page, size, an int type and a keyword,
 * alongside a keyword lookup of XiaoquEntiy records. The View gets the whole MessageManagerEntiy
 * rather than only its ListBean items, as well as a refresh/load-more hook.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface CommunityNewContract {
    interface Model extends XContract.Model {
        /**
         * The int type is a fourth filter next to paging and keyword; its allowed values are not
         * fixed by this signature.
         */
        BaseObserver GetNotices(int page, int size, int type, String keyword, BaseObserver observer);

        BaseObserver GetXiaoqus(Activity activity, String keyword, BaseObserver observer);

    }

    interface View extends XContract.View {

        void showRefreshLoadmore();

        /**
         * Receives the full MessageManagerEntiy, so the caller reads the items from it itself.
         */
        void getMessage(MessageManagerEntiy message);

        void getWorkTask(List<XiaoquEntiy> boards);


    }

    interface Presenter extends XContract.Presenter {
        void GetNotices(Activity activity, int page, int size, int type, String keyword);

        void GetXiaoqus(Activity activity, String keyword);

    }
}
