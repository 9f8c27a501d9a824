/*
 * Presenter for the add-gateway screen, relying only on XBasePresenter with no members of its own.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.add;

import com.calnenex.Property.presenter.XBasePresenter;

public class GateWayAddPresenter extends XBasePresenter<GateWayAddContract.View, GateWayAddModel> implements GateWayAddContract.Presenter {
}
