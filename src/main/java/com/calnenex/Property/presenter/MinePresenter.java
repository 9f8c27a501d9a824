/*
 * Serves the profile screen. It loads user info, the agreement list and an article picked by code,
 * passing each straight to a view callback, and it logs the user out. Logging out changes app-wide
 * state in MyApplication and shared preferences, then opens LoginActivity and finishes the current
 * screen. These steps run only after the server confirms the logout.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.content.Intent;

import com.calnenex.Property.MyApplication;
import com.calnenex.Property.contract.MineContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.iu.activity.LoginActivity;
import com.calnenex.Property.model.MineModel;
import com.calnenex.Property.model.bean.AgreementEntiy;
import com.calnenex.Property.model.bean.ArticleBean;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.List;

public class MinePresenter extends XBasePresenter<MineContract.View, MineModel>
        implements MineContract.Presenter {


    @Override
    public void GetUserInfo(Activity activity, String token) {
        addSubscribe(model.GetUserInfo(token,new BaseObserver<UserInfoEntiy>(activity) {
            @Override
            protected void onSuccess(UserInfoEntiy data) {
                view.getUserInfo(data);
            }
        }));
    }

    @Override
    public void LogOut(Activity activity, String token) {
        addSubscribe(model.LogOut(token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // The in-memory login flag is cleared and the preference flag written before the
                // login screen starts. This activity then finishes, so it does not stay under the
                // login screen.
                MyApplication.setIsLogin(false);
                SharedPreferencesUtil.getInstance().setLogin(true);
                activity.startActivity(new Intent(activity,LoginActivity.class));
                activity.finish();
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
        }));
    }

    @Override
    public void getAbout(Activity activity, String code) {
        // The code value selects which article the model fetches, and the result goes to
        // view.getAbout.
        addSubscribe(model.getAbout(activity,code, new BaseObserver<ArticleBean>(activity) {
            @Override
            protected void onSuccess(ArticleBean data) {
                view.getAbout(data);
            }
        }));
    }
}
