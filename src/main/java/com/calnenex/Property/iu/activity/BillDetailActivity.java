/*
 * Bill detail screen: an activity backed by a CommonPresenter that inflates activity_bill_detail
 * and shows a fixed title.
 */
package com.calnenex.Property.iu.activity;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.presenter.CommonPresenter;

/**
 * 账单明细
 */
public class BillDetailActivity extends XBaseActivity<CommonPresenter>
        implements CommonContract.View {

    @Override
    protected int getContentId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void setTitle(String title) {
        // The passed title is ignored, so this screen always shows the same text.
        super.setTitle("账单明细");
    }
}
