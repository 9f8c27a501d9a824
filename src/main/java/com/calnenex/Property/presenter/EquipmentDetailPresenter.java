/*
 * Adds no members of its own. It only binds XBasePresenter to the equipment detail view and model
 * types, so all of its behaviour is inherited.
 */
package com.calnenex.Property.presenter;

import com.calnenex.Property.contract.EquipmentDetailContract;
import com.calnenex.Property.model.EquipmentDetailModel;

public class EquipmentDetailPresenter extends XBasePresenter<EquipmentDetailContract.View, EquipmentDetailModel> implements EquipmentDetailContract.Presenter {
}
