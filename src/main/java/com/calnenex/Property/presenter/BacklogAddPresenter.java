/*
 * Connects the add-task screen to its model, using the model and view inherited from
 * XBasePresenter. GetCustomers loads customers for a community and hands the list to the view.
 * SaveCreateTask submits a new task and closes the screen on success. Each request is wrapped by
 * addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.BacklogAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.BacklogAddModel;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.PostBacklogBean;
import com.calnenex.common.utils.Toast;

import java.util.List;

public class BacklogAddPresenter extends XBasePresenter<BacklogAddContract.View, BacklogAddModel> implements BacklogAddContract.Presenter {
    @Override
    public void GetCustomers(Activity activity, int communityId, String token) {
        addSubscribe(model.GetCustomers(communityId, token, new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> o) {
                view.GetCustomers(o);
            }
        }));
    }

    @Override
    public void SaveCreateTask(final Activity activity, PostBacklogBean bean) {
        addSubscribe(model.SaveCreateTask(bean, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String o) {
                // The success message is shown through the activity before it finishes, while its
                // context is still valid.
                Toast.show(activity, "添加成功！");
                // -1 is Activity.RESULT_OK, so the screen that opened this one can tell a task was
                // added. setResult must come before finish for the result to reach the opener.
                activity.setResult(-1);
                activity.finish();
            }
        }));
    }
}
