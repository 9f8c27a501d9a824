/*
 * Submits a password change with the old, new and confirmation values and, on success, sends the
 * user back to the login screen.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;
import android.content.Intent;

import com.calnenex.Property.MyApplication;
import com.calnenex.Property.contract.ModifyPwdContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.iu.activity.LoginActivity;
import com.calnenex.Property.iu.activity.ModifyPwdActivity;
import com.calnenex.Property.model.ModifyPwdModel;

public class ModifyPwdPresenter extends XBasePresenter<ModifyPwdContract.View, ModifyPwdModel>
        implements ModifyPwdContract.Presenter {

    @Override
    public void ModifyPassword(Activity activity, String OldPassword, String NewPassword, String ConfirmPassword) {
        addSubscribe(model.ModifyPassword(OldPassword,NewPassword,ConfirmPassword,new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // Before LoginActivity starts, finishAllActivityExceptTwo on the application's
                // activity manager is given ModifyPwdActivity. This activity finishes itself after
                // starting the login screen.
                MyApplication.getInstance().getActivityManager().finishAllActivityExceptTwo(ModifyPwdActivity.class);
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
            }
        }));
    }
}
