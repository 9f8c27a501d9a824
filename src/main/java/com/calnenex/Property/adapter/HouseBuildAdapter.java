/*
 * Lists building names and colors each name blue when its entry is selected and gray when it is
 * not.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseBuildEntiy;

import java.util.List;

public class HouseBuildAdapter extends BaseQuickAdapter<HouseBuildEntiy, MyViewHolder> {

    public HouseBuildAdapter(int layoutResId, @Nullable List<HouseBuildEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseBuildEntiy item) {
        // Both branches set a color because holders are reused. If only the selected color were
        // set, a deselected row could stay blue.
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_head, ContextCompat.getColor(getContext(), R.color.blue_409EFF));
        } else {
            helper.setTextColor(R.id.tv_head, ContextCompat.getColor(getContext(), R.color.gray_c5c5c5));
        }

        helper.setText(R.id.tv_head, item.getBuildName());
    }
}
