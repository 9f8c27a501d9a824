/*
 * Declares empty View, Presenter and Model roles that add nothing to XContract's.
 */
package com.calnenex.Property.contract;

/**
 * @Description: 租客 接口类
 */
public interface TenantPersonDetailContract {

    interface View extends XContract.View {

    }

    interface Presenter extends XContract.Presenter {

    }

    interface Model extends XContract.Model {
    }
}
