/*
 * Declares the three sides of a MessageManagerEntiy list request driven by page, size and keyword.
 * The View receives only the ListBean items, not the enclosing entity, and also has a
 * refresh/load-more hook.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.MessageManagerEntiy;

import java.util.List;

public interface CommunityContract {
    interface Model extends XContract.Model {
        /**
         * Page and size are plain ints, so the signature itself sets no range on them.
         */
        BaseObserver GetInformations(int page, int size, String keyword, BaseObserver observer);

    }

    interface View extends XContract.View {

        void showRefreshLoadmore();

        void getNoite(List<MessageManagerEntiy.ListBean> list);

    }

    interface Presenter extends XContract.Presenter {
        void GetInformations(Activity activity, int page, int size, String keyword);

    }
}
