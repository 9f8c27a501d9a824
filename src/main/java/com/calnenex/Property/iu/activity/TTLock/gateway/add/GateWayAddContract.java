/*
 * Declares empty view, presenter and model roles for the add-gateway screen, with no members of
 * their own.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.add;

import com.calnenex.Property.contract.XContract;

public interface GateWayAddContract {

    interface View extends XContract.View {

    }

    interface Presenter extends XContract.Presenter {

    }

    interface Model extends XContract.Model {
    }
}
