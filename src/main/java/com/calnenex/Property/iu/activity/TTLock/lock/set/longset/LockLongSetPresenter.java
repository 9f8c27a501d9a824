/*
 * Forwards lock-setting requests from the view to the model and turns each asynchronous result
 * into a call back on the view. Every method hands the model a BaseObserver bound to the calling
 * Activity and registers the returned subscription through addSubscribe, so results arrive only
 * through the onSuccess or onError overrides. Error handlers call super.onError first, then some
 * ask the view to retry, either on every failure or only when the request's type is 2.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set.longset;

import android.app.Activity;

import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.bean.PostConfigPassageModeBean;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.Property.model.bean.TTLockOftenEntiy;
import com.calnenex.Property.presenter.XBasePresenter;

public class LockLongSetPresenter extends XBasePresenter<LockLongSetContract.View, LockLongSetModel> implements LockLongSetContract.Presenter {
    @Override
    public void ChangeAdminKeyboardPwdTT(final Activity context, String lockData, final String pwd, final int type, String token) {
        // The captured pwd, not the server's response string, is what setAdminPwdSuccess receives,
        // so the view learns the password it asked to set.
        addSubscribe(model.ChangeAdminKeyboardPwdTT(lockData, pwd, type, token, new BaseObserver<String>(context) {
            @Override
            protected void onSuccess(String o) {
                view.setAdminPwdSuccess(pwd);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only type 2 triggers a retry prompt; for any other type the failure ends with
                // the base observer's own handling.
                if (type == 2) {
                    view.retry();
                }
            }
        }));
    }

    @Override
    public void UpdateLockDataTT(Activity context, String oldLockData, String newLockData, String token) {
        addSubscribe(model.UpdateLockDataTT(oldLockData, newLockData, token, new BaseObserver<String>(context) {
            @Override
            protected void onSuccess(String o) {
                // The response body itself becomes the view's lock data, so the view follows
                // whatever the server returns rather than the newLockData that was sent.
                view.setLockData(o);
            }
        }));
    }

    @Override
    public void GetPassageModeConfigTT(Activity context, String lockData, String token) {
        addSubscribe(model.GetPassageModeConfigTT(lockData, token, new BaseObserver<TTLockOftenEntiy>(context) {
            @Override
            protected void onSuccess(TTLockOftenEntiy o) {
                view.setLockOften(o);
            }
        }));
    }

    @Override
    public void GetQueryDateTT(Activity context, String lockData, String token) {
        addSubscribe(model.GetQueryDateTT(lockData, token, new BaseObserver<TTLockInfoEntiy>(context) {
            @Override
            protected void onSuccess(TTLockInfoEntiy o) {
                // A null body is dropped silently: the view gets no time call at all, unlike the
                // error path below, which reports false with a time of 0L.
                if (o != null) {
                    view.setLockTime(true, o.getDate());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view is told false together with 0L, so it must check the flag
                // before using the time.
                view.setLockTime(false, 0L);
            }
        }));
    }

    @Override
    public void UpdateDateTT(Activity context, String lockData, String token) {
        addSubscribe(model.UpdateDateTT(lockData, token, new BaseObserver<String>(context) {
            @Override
            protected void onSuccess(String o) {
                // Success carries no time from the server, so the phone's clock at the moment the
                // response arrives is reported as the lock's time.
                view.setLockTime(true, System.currentTimeMillis());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike the password, passage-mode and auto-lock calls, a failed time update asks
                // the view to retry whatever the input was.
                view.retry();
            }
        }));
    }

    @Override
    public void GetQuerySettingTT(Activity context, String lockData, int type, String token) {
        addSubscribe(model.GetQuerySettingTT(lockData, type, token, new BaseObserver<TTLockInfoEntiy>(context) {
            @Override
            protected void onSuccess(TTLockInfoEntiy o) {
            }
        }));
    }

    @Override
    public void UpdateElectricQuantityTT(Activity context, String lockData, int power, String token) {
        addSubscribe(model.UpdateElectricQuantityTT(lockData, power, token, new BaseObserver<String>(context) {
            @Override
            protected void onSuccess(String o) {
            }
        }));
    }

    @Override
    public void UpdateSettingTT(Activity context, String lockData, int type, int typeValue, int changeType, String token) {
        addSubscribe(model.UpdateSettingTT(lockData, type, typeValue, changeType, token, new BaseObserver<String>(context) {
            @Override
            protected void onSuccess(String o) {
                view.setUpdateSetSuccess();
            }
        }));
    }

    @Override
    public void ConfigPassageModeTT(Activity context, final PostConfigPassageModeBean entiy) {
        addSubscribe(model.ConfigPassageModeTT(entiy, new BaseObserver<String>(context) {
            @Override
            protected void onSuccess(String o) {
                view.saveLockOfterSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The type check reads the request bean captured as final, following the same type
                // 2 rule as the password and auto-lock calls.
                if (entiy.getType() == 2) {
                    view.retry();
                }
            }
        }));
    }

    @Override
    public void SetAutoLockTimeTT(Activity context, String lockData, boolean AutoLock, int seconds, final int type, String token) {
        addSubscribe(model.SetAutoLockTimeTT(lockData, AutoLock, seconds, type, token, new BaseObserver<String>(context) {
            @Override
            protected void onSuccess(String o) {
                view.saveAutoLockTimeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Same rule as the password change: only type 2 failures prompt a retry.
                if (type == 2) {
                    view.retry();
                }
            }
        }));
    }

    @Override
    public void QueryElectricQuantityTT(Activity context, String lockData, String token) {
        addSubscribe(model.QueryElectricQuantityTT(lockData, token, new BaseObserver<String>(context) {
            @Override
            protected void onSuccess(String o) {
                // The response string goes to setPower as is; any parsing is left to the view.
                view.setPower(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Every failed power query asks the view to retry, with no type condition.
                view.retry();
            }
        }));
    }
}
