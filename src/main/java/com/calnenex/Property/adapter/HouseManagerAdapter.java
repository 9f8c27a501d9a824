/*
 * Binds each XiaoquEntiy to a row. The row shows its merchant name after a management-unit label,
 * its xiaoqu name, and its area name as the address line.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.XiaoquEntiy;

import java.util.List;

public class HouseManagerAdapter extends BaseQuickAdapter<XiaoquEntiy, MyViewHolder> {

    public HouseManagerAdapter(int layoutResId, @Nullable List<XiaoquEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, XiaoquEntiy item) {

        helper.setText(R.id.tv_danwei, "管理单位：" + item.getMerchantName());
        helper.setText(R.id.tv_name, item.getXiaoquName());
        helper.setText(R.id.tv_address, item.getAreaName());
    }
}
