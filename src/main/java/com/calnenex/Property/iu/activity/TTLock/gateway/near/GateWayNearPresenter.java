/*
 * Presenter that adds nothing to XBasePresenter; the activity calls the gateway client itself.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.near;

import com.calnenex.Property.presenter.XBasePresenter;

public class GateWayNearPresenter extends XBasePresenter<GateWayNearContract.View, GateWayNearModel>
        implements GateWayNearContract.Presenter {

}
