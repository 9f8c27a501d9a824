/*
 * Defines the roles for a sign-in screen: account login, fetching a list of app images by type,
 * and loading agreement text. Success and failure reach the View as separate callbacks
 * (loginSuccess or loginFaild, agreementSuccess or agreementFaild), while the image list goes to
 * setGuild.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.AgreementEntiy;
import com.calnenex.Property.model.bean.ImageEntiy;

import java.util.List;

public interface LoginContract {
    interface Model extends XContract.Model {
        /**
         * Unlike most Model calls in this package, these three also take the Activity.
         */
        BaseObserver loginApp(Activity activity, String accounts, String password, BaseObserver observer);
        BaseObserver GetAppPics(Activity activity, int type, BaseObserver observer);
        BaseObserver getAgreement(Activity activity, BaseObserver observer);
    }

    interface View extends XContract.View {
        void loginSuccess();
        void loginFaild();

        void setGuild(List<ImageEntiy> images);
        void agreementSuccess(List<AgreementEntiy> agreements);
        void agreementFaild();
    }

    interface Presenter extends XContract.Presenter {
        void loginApp(Activity activity, String accounts, String password);
        void GetAppPics(Activity activity, int type);
        void getAgreement(Activity activity);
    }
}
