/*
 * Serves a profile page: fetching user info by id, logging out by id, loading an about article by
 * name, and loading agreements. getAbout and getAgreement also take the Activity on the Model
 * side. The View gets a UserInfoEntiy, an ArticleBean and an agreement list, but has no callback
 * for LogOut.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.AgreementEntiy;
import com.calnenex.Property.model.bean.ArticleBean;
import com.calnenex.Property.model.bean.UserInfoEntiy;

import java.util.List;

public interface MineContract {
    interface Model extends XContract.Model {
        BaseObserver GetUserInfo(String userId, BaseObserver observer);
        BaseObserver LogOut(String userId, BaseObserver observer);
        BaseObserver getAbout(Activity activity, String name, BaseObserver observer);
        BaseObserver getAgreement(Activity activity, BaseObserver observer);
    }

    interface View extends XContract.View {
        void getUserInfo(UserInfoEntiy info);
        void getAbout(ArticleBean info);
        void agreementSuccess(List<AgreementEntiy> agreements);
    }

    interface Presenter extends XContract.Presenter {
        void GetUserInfo(Activity activity, String userId);
        void LogOut(Activity activity, String userId);
        void getAbout(Activity activity, String type);
        void getAgreement(Activity activity);
    }
}
