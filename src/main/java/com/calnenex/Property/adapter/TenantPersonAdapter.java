/*
 * Lists tenants one per row, copying the sex text, name, mobile number and state into four views
 * with no labels or checks. The sex text goes into the view with id tv_id.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;

import java.util.List;

public class TenantPersonAdapter extends BaseQuickAdapter<OwnerManagerEntiy.ListBean, MyViewHolder> {

    public TenantPersonAdapter(int layoutResId, List<OwnerManagerEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, OwnerManagerEntiy.ListBean item) {

        helper.setText(R.id.tv_id,item.getSexs());
        helper.setText(R.id.tv_name,item.getOwnerName());
        helper.setText(R.id.tv_mobile,item.getMobile());
        helper.setText(R.id.tv_state,item.getStates());
    }
}
