/*
 * Binds building rows with their building name. The selected building gets a grey background and
 * every other building a white one.
 */
package com.calnenex.Property.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseBuildEntiy;

import java.util.List;

public class BuildRoomSelectAdapter extends BaseQuickAdapter<HouseBuildEntiy, MyViewHolder> {

    public BuildRoomSelectAdapter(int layoutResId, List<HouseBuildEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseBuildEntiy item) {
        // Both branches set a colour, because a recycled view would otherwise keep the grey
        // highlight left over from an earlier selected building.
        if (item.isSelect()) {
            helper.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.gray_dddddd));
        } else {
            helper.setBackgroundColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.white_ffffff));
        }
        helper.setText(R.id.tv_name, item.getBuildName());
    }
}
