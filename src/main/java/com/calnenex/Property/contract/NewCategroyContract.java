/*
 * Lists categories by page with a string filter, deletes one by id, and loads xiaoqus for the
 * filter. The View gets the category and xiaoqu lists, plus refreshRequest, which carries no data.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.NewCategroyEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public interface NewCategroyContract {
    interface Model extends XContract.Model {
        BaseObserver GetInformationCategorys(int pageIndex, String isbind, BaseObserver observer);
        BaseObserver DelInfo(int id, String keyWords, BaseObserver observer);
        BaseObserver GetXiaoqus(String xiaoquId, BaseObserver observer);
    }

    interface View extends XContract.View {
        void refreshRequest();
        void getNewCategroy(List<NewCategroyEntiy> categroy);
        void getWorkTask(List<XiaoquEntiy> xiaoquEntiy);
    }

    interface Presenter extends XContract.Presenter {
        /**
         * HouseId sits where the Model names pageIndex.
         */
        void GetInformationCategorys(Activity activity, int HouseId, String keyWords);
        void DelInfo(Activity activity, int id, String keyWords);
        void GetXiaoqus(Activity activity, String xiaoquId);
    }
}
