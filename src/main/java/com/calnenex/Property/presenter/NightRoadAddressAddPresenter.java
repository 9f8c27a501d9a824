/*
 * Backs a form for one patrol point. GetPoint loads a PostNightPointBean by string id,
 * GetSelectEquipments fetches ValuesEntiy choices for a person id, and SavePoint posts an edited
 * bean. Because the same bean type is read and saved, the view can fill the form from GetPoint and
 * send it back. A successful save returns RESULT_OK and finishes the Activity.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.NightRoadAddressAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.NightRoadAddressAddModel;
import com.calnenex.Property.model.bean.PostNightPointBean;
import com.calnenex.Property.model.bean.ValuesEntiy;

import java.util.List;

public class NightRoadAddressAddPresenter extends XBasePresenter<NightRoadAddressAddContract.View, NightRoadAddressAddModel> implements NightRoadAddressAddContract.Presenter {

    @Override
    public void GetPoint(Activity mContext, String id, String acctId) {
        addSubscribe(model.GetPoint(mContext, id, acctId, new BaseObserver<PostNightPointBean>(mContext) {
            @Override
            protected void onSuccess(final PostNightPointBean bean) {
                view.getPointDetail(bean);
            }
        }));
    }

    @Override
    public void SavePoint(final Activity mContext, PostNightPointBean bean) {
        // Inside onSuccess the String parameter named bean shadows the method's PostNightPointBean
        // parameter; the reply is not used.
        addSubscribe(model.SavePoint(bean, new BaseObserver<String>(mContext) {
            @Override
            protected void onSuccess(final String bean) {
                mContext.setResult(-1);
                mContext.finish();
            }
        }));
    }

    @Override
    public void GetSelectEquipments(Activity mContext, int designatedPerson, String acctId) {
        addSubscribe(model.GetSelectEquipments(designatedPerson, acctId, new BaseObserver<List<ValuesEntiy>>(mContext) {
            @Override
            protected void onSuccess(final List<ValuesEntiy> bean) {
                // The equipment choices arrive through getAddressPoint, the same callback name
                // other presenters use for points.
                view.getAddressPoint(bean);
            }
        }));
    }
}
