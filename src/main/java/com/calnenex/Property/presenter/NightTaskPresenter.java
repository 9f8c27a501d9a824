package com.calnenex.Property.presenter;

import com.calnenex.Property.contract.NightTaskContract;
import com.calnenex.Property.model.NightTaskModel;

/**
 * @Function: 夜巡
 */
public class NightTaskPresenter extends XBasePresenter<NightTaskContract.View, NightTaskModel>
        implements NightTaskContract.Presenter {

}
