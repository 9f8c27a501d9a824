/*
 * Backs a form for one category. GetInfo loads a NewCategroyEntiy by id and passes it to
 * view.getMessage, and SaveInfoCategory posts the form's key/value params through the inherited
 * model. Both hand their BaseObserver request to addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NewCategroyAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NewCategroyAddModel;
import com.calnenex.Property.model.bean.NewCategroyEntiy;

import java.util.Map;

public class NewCategroyAddPresenter extends XBasePresenter<NewCategroyAddContract.View, NewCategroyAddModel> implements NewCategroyAddContract.Presenter {

    @Override
    public void GetInfo(Activity mContext, int id, String acctId) {
        addSubscribe(model.GetInfo(id, acctId, new BaseObserver<NewCategroyEntiy>(mContext) {
            @Override
            protected void onSuccess(final NewCategroyEntiy bean) {
                view.getMessage(bean);
            }
        }));
    }

    @Override
    public void SaveInfoCategory(final Activity mContext, Map<String, String> params) {
        addSubscribe(model.SaveInfoCategory(params, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(final String bean) {
                // -1 is Activity.RESULT_OK, so the screen that launched this form learns the save
                // succeeded; the reply string itself is ignored.
                mContext.setResult(-1);
                mContext.finish();
            }
        }));
    }
}
