/*
 * Binds a RepairManagerContract.View to a RepairManagerModel through XBasePresenter and declares
 * no methods of its own.
 */
package com.calnenex.Property.presenter;

import com.calnenex.Property.contract.RepairManagerContract;
import com.calnenex.Property.model.RepairManagerModel;

public class RepairManagerPresenter extends XBasePresenter<RepairManagerContract.View, RepairManagerModel> implements RepairManagerContract.Presenter {

}
