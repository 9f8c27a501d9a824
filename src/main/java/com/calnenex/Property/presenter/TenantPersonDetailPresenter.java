/*
 * Holds no request logic of its own; it offers only what XBasePresenter provides, with the detail
 * view and model types bound.
 */
package com.calnenex.Property.presenter;

import com.calnenex.Property.contract.TenantPersonDetailContract;
import com.calnenex.Property.model.TenantPersonDetailModel;

public class TenantPersonDetailPresenter extends XBasePresenter<TenantPersonDetailContract.View, TenantPersonDetailModel> implements TenantPersonDetailContract.Presenter {
}
