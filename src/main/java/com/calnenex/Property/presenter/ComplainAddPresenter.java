/*
 * Loads the suggestion types for a token into the view and submits a suggestion from a field map.
 * On a successful submit the activity closes with RESULT_OK, and both requests are registered
 * through addSubscribe.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.ComplainAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.ComplainAddModel;
import com.calnenex.Property.model.bean.TypesEntiy;

import java.util.List;
import java.util.Map;

public class ComplainAddPresenter extends XBasePresenter<ComplainAddContract.View, ComplainAddModel> implements ComplainAddContract.Presenter{
    @Override
    public void GetSuggestTypes(Activity activity, String token) {
        addSubscribe(model.GetSuggestTypes(token,new BaseObserver<List<TypesEntiy>>(activity) {

            @Override
            protected void onSuccess(List<TypesEntiy> o) {
                // The type list is forwarded as received, including when it is empty.
                view.getWorkTask(o);
            }
        }));
    }

    @Override
    public void SuggestSave(Activity activity, Map<String, String> map) {
        addSubscribe(model.SuggestSave(map,new BaseObserver<String>(activity) {

            @Override
            protected void onSuccess(String o) {
                    // The result is set before finish() so the caller sees RESULT_OK. This happens
                    // only after the server accepts the suggestion.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
            }
        }));
    }
}
