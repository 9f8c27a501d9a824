/*
 * Loads one notice for display and lets the user publish it or take it offline. Line and Off share
 * the same shape: each calls the model with the notice id and token. On success each shows a
 * toast, sets RESULT_OK and finishes the activity, so the previous screen receives the result.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.MessageDetailContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.MessageDetailModel;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.common.utils.Toast;

public class MessageDetailPresenter extends XBasePresenter<MessageDetailContract.View, MessageDetailModel>
        implements MessageDetailContract.Presenter {

    @Override
    public void GetInfo(Activity activity, int id, String token) {
        addSubscribe(model.GetInfo(id,token, new BaseObserver<MessageManagerEntiy.ListBean>(activity) {
            @Override
            protected void onSuccess(MessageManagerEntiy.ListBean data) {
                view.getMessage(data);
            }
        }));
    }

    @Override
    public void Line(Activity activity, int id, String token) {
        addSubscribe(model.Line(id,token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                // The toast is shown and the result set before finish is called, so both happen
                // while the activity is still open.
                Toast.show(activity,"发布成功！");
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }

    @Override
    public void Off(Activity activity, int id, String token) {
        addSubscribe(model.Off(id,token, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String data) {
                Toast.show(activity,"取消成功！");
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
