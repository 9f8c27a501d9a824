/*
 * Lists floor names and marks the selected entry by swapping colors. A selected row gets a blue
 * background with white text; any other row gets a white background with dark text.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.HouseFloorEntiy;

import java.util.List;

public class HouseFloorAdapter extends BaseQuickAdapter<HouseFloorEntiy, MyViewHolder> {

    public HouseFloorAdapter(int layoutResId, @Nullable List<HouseFloorEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, HouseFloorEntiy item) {
        helper.setText(R.id.left_text, item.getFloorName());
        // Each branch sets both the background and the text color. A reused row that was selected
        // is then fully reset when it is bound to an unselected floor.
        if (item.isSelect()) {
            helper.setBackgroundColor(R.id.left_text, ContextCompat.getColor(getContext(), R.color.blue_409EFF));
            helper.setTextColor(R.id.left_text, ContextCompat.getColor(getContext(), R.color.white_ffffff));
        } else {
            helper.setBackgroundColor(R.id.left_text, ContextCompat.getColor(getContext(),R.color.white_ffffff));
            helper.setTextColor(R.id.left_text, ContextCompat.getColor(getContext(),R.color.black_333333));
        }
    }
}
