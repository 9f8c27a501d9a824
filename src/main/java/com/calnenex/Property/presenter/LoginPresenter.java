/*
 * Drives the login screen. It sends the phone and password to the model, stores the returned token
 * in shared preferences when the response status is "1", and reports success or failure to the
 * view. It also fetches guide images and the agreement list, each through its own model call with
 * a BaseObserver tied to the activity, and passes results or failures to view callbacks.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.LoginContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.LoginModel;
import com.calnenex.Property.model.bean.AccountBean;
import com.calnenex.Property.model.bean.AgreementEntiy;
import com.calnenex.Property.model.bean.ImageEntiy;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.List;

public class LoginPresenter extends XBasePresenter<LoginContract.View, LoginModel>
        implements LoginContract.Presenter {


    @Override
    public void loginApp(Activity activity, String phone, String pwd) {
        addSubscribe(model.loginApp(activity,phone,pwd, new BaseObserver<AccountBean>(activity) {
            @Override
            protected void onSuccess(AccountBean data) {
                // Status "1" marks a successful login. The token is saved before loginSuccess, so
                // code reached from the view can already read it from SharedPreferencesUtil. Any
                // other status shows the server message and counts as a failure.
                if (data.status.equals("1")) {
                    SharedPreferencesUtil.getInstance().setToken(data.getToken());
                    view.loginSuccess();
                } else {
                    Toast.show(activity,data.getMsg());
                    view.loginFaild();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors also end in loginFaild, after the base observer's own error handling. The
                // view hears of failure both from a status other than "1" and from an error.
                super.onError(throwable);
                view.loginFaild();
            }
        }));
    }

    @Override
    public void GetAppPics(Activity activity,int type) {
        // The image list goes straight to setGuild. Errors only get the base handling, so the view
        // gets no failure callback here.
        addSubscribe(model.GetAppPics(activity,1, new BaseObserver<List<ImageEntiy>>(activity) {
            @Override
            protected void onSuccess(List<ImageEntiy> data) {
                view.setGuild(data);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        }));
    }

    @Override
    public void getAgreement(Activity activity) {
        addSubscribe(model.getAgreement(activity, new BaseObserver<List<AgreementEntiy>>(activity) {
            @Override
            protected void onSuccess(List<AgreementEntiy> data) {
                view.agreementSuccess(data);
            }

            @Override
            public void onError(Throwable throwable) {
                // Unlike GetAppPics, an agreement error is reported to the view through
                // agreementFaild after the base handling.
                super.onError(throwable);
                view.agreementFaild();
            }
        }));
    }
}
