package com.calnenex.Property.presenter;

import com.calnenex.Property.contract.OwnerInfoContract;
import com.calnenex.Property.model.OwnerInfoModel;

/**
 * @Function: 业主信息
 */
public class OwnerInfoPresenter extends XBasePresenter<OwnerInfoContract.View, OwnerInfoModel>
        implements OwnerInfoContract.Presenter {
}
