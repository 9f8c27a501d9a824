/*
 * Adds no members to the XContract base interfaces; each of the three nested types only extends
 * its base.
 */
package com.calnenex.Property.contract;

public interface CommonContract {
    interface Model extends XContract.Model {
    }

    interface View extends XContract.View {
    }

    interface Presenter extends XContract.Presenter {
    }
}
