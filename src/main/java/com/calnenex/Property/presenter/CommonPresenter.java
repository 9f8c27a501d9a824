/*
 * Binds the Common contract's view and model to the base presenter, adding no requests of its own.
 */
package com.calnenex.Property.presenter;

import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.model.CommonModel;

public class CommonPresenter extends XBasePresenter<CommonContract.View, CommonModel> implements CommonContract.Presenter{
}
