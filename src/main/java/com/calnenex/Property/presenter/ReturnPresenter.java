/*
 * Binds a ReturnContract.View to a ReturnModel through XBasePresenter without adding any methods.
 */
package com.calnenex.Property.presenter;

import com.calnenex.Property.contract.ReturnContract;
import com.calnenex.Property.model.ReturnModel;

public class ReturnPresenter extends XBasePresenter<ReturnContract.View, ReturnModel> implements ReturnContract.Presenter {

}
