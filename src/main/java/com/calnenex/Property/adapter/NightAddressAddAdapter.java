/*
 * Binds point-notice rows with a row number, the notice content and the equipment name.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PostNightPointBean;

import java.util.List;

public class NightAddressAddAdapter extends BaseQuickAdapter<PostNightPointBean.PointNoticesBean, MyViewHolder> {

    public NightAddressAddAdapter(int layoutResId, @Nullable List<PostNightPointBean.PointNoticesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, PostNightPointBean.PointNoticesBean item) {
        // The number shown is the raw layout position, so the first row shows "0" and the third
        // shows "2".
        helper.setText(R.id.tv_no, helper.getLayoutPosition() + "");
        helper.setText(R.id.tv_name, item.getContent());
        helper.setText(R.id.tv_sb, item.getEquipmentName());
    }
}
