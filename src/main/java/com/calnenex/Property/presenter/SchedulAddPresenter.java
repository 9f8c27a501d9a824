/*
 * Backs a duty-schedule editor. It loads the xiaoqu list, then loads areas, customers and shifts,
 * and saves the finished SchedulDetailEntiy. GetAreas, GetCustomers and GetShifts are each keyed
 * by a xiaoquId. A successful save closes the activity with RESULT_OK instead of updating the
 * view.
 */
package com.calnenex.Property.presenter;

import android.app.Activity;

import com.calnenex.Property.contract.SchedulAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.model.SchedulAddModel;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class SchedulAddPresenter extends XBasePresenter<SchedulAddContract.View, SchedulAddModel> implements SchedulAddContract.Presenter {

    @Override
    public void GetXiaoqus(Activity activity, String token) {
        addSubscribe(model.GetXiaoqus(token, new BaseObserver<List<XiaoquEntiy>>(activity) {
            @Override
            protected void onSuccess(List<XiaoquEntiy> xiaoquBeans) {
                // Empty results are not forwarded, so the view is called only when there is at
                // least one xiaoqu.
                if (xiaoquBeans.size() > 0) {
                    view.getWorkTask(xiaoquBeans);
                }
            }
        }));
    }

    @Override
    public void GetAreas(Activity activity, int xiaoquId, String token) {
        // Areas and shifts arrive as the nested bean types that SchedulDetailEntiy itself
        // declares.
        addSubscribe(model.GetAreas(xiaoquId, token, new BaseObserver<List<SchedulDetailEntiy.AreasBean>>(activity) {
            @Override
            protected void onSuccess(List<SchedulDetailEntiy.AreasBean> areasBeans) {
                view.setAreas(areasBeans);
            }
        }));
    }


    @Override
    public void GetCustomers(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetCustomers(xiaoquId, token, new BaseObserver<List<CustomerEntiy>>(activity) {
            @Override
            protected void onSuccess(List<CustomerEntiy> routeBeans) {
                view.GetCustomers(routeBeans);
            }
        }));
    }

    @Override
    public void GetShifts(Activity activity, int xiaoquId, String token) {
        addSubscribe(model.GetShifts(xiaoquId, token, new BaseObserver<List<SchedulDetailEntiy.ShiftsBean>>(activity) {
            @Override
            protected void onSuccess(List<SchedulDetailEntiy.ShiftsBean> shiftsBeans) {
                view.setShifts(shiftsBeans);
            }
        }));
    }

    @Override
    public void SaveDutySchedule(Activity activity, SchedulDetailEntiy saveInfoEntiy) {
        // The whole entity is passed to the model as it is, and the presenter does no checking of
        // its fields.
        addSubscribe(model.SaveDutySchedule(saveInfoEntiy, new BaseObserver<String>(activity) {
            @Override
            protected void onSuccess(String string) {
                // The reply string is ignored. RESULT_OK is set before finish so that the
                // launching screen receives it in its activity result.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }));
    }
}
