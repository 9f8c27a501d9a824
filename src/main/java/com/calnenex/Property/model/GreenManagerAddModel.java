/*
 * Gathers the requests for adding or editing a greening event: save, delete, xiaoqu and customer
 * lists, event states and types, areas, and a Base64 image upload. It closely mirrors
 * GreenCheckAddModel, sharing the bean type, the area endpoint and the image endpoint. It differs
 * by posting to event endpoints and by loading states from GetSelectEventStates. Every method
 * builds a service proxy, composes RxUtils' scheduler transformer and then its result transformer,
 * subscribes the observer and returns it; no fields are kept.
 */
package com.calnenex.Property.model;

import com.calnenex.Property.api.ApiService;
import com.calnenex.Property.contract.GreenManagerAddContract;
import com.calnenex.Property.http.BaseObserver;
import com.calnenex.Property.http.RetrofitServiceManager;
import com.calnenex.Property.http.RxUtils;
import com.calnenex.Property.model.bean.PostGreenClearBean;

public class GreenManagerAddModel implements GreenManagerAddContract.Model {


    @Override
    public BaseObserver SaveGreeningEvent(PostGreenClearBean map, BaseObserver Observer) {
        // Sends the full PostGreenClearBean to SaveGreeningEvent; any fields the caller left unset
        // are sent as they are.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveGreeningEvent(map)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver DelGreenEvent(int id, String key, BaseObserver Observer) {
        // Removes an event by id with the key, and the observer receives the result after
        // handleResult.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .DelGreenEvent(id, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetXiaoqus(String key, BaseObserver Observer) {
        // Runs the shared xiaoqu lookup, the same call used in the other models.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetXiaoqus(key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver GetCustomers(int xiaoquId, String key, BaseObserver Observer) {
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetCustomers(xiaoquId, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver getStates(BaseObserver Observer) {
        // States come from GetSelectEventStates and take no arguments, unlike the id-scoped
        // lookups.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSelectEventStates()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver getSelectEventTypes(BaseObserver Observer) {
        // Event types likewise need no xiaoqu id or key.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSelectEventTypes()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver getGreenCheckArem(int xiaoquId, String key, BaseObserver Observer) {
        // Areas are fetched per xiaoqu, with the id passed before the key.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .GetSelectEventAreas(xiaoquId, key)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }

    @Override
    public BaseObserver SaveImageBase64(String FileName, String Base64, BaseObserver Observer) {
        // Performs the same Base64 upload as GreenCheckAddModel, sending FileName and then the
        // encoded text to SaveImageBase64New.
        return RetrofitServiceManager.getInstance().creat(ApiService.class)
                .SaveImageBase64New(FileName, Base64)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(Observer);
    }
}
