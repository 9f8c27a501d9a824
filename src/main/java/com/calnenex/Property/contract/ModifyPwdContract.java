/*
 * Carries a single password change request made of old, new and confirm values. The View declares
 * nothing beyond what XContract.View supplies, so the result has no callback of its own here.
 */
package com.calnenex.Property.contract;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;

public interface ModifyPwdContract {
    interface Model extends XContract.Model {
        BaseObserver ModifyPassword(String oldPassword, String newPassword, String confirmPassword, BaseObserver observer);
    }

    interface View extends XContract.View {

    }

    interface Presenter extends XContract.Presenter {
        void ModifyPassword(Activity activity, String oldPassword, String newPassword, String confirmPassword);
    }
}
