/*
 * Binds category rows with the id, the name, an available or unavailable label chosen from
 * isIsUse, and the sort number.
 */
package com.calnenex.Property.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NewCategroyEntiy;

import java.util.List;

public class NewCategroyAdapter extends BaseQuickAdapter<NewCategroyEntiy, MyViewHolder> {

    public NewCategroyAdapter(int layoutResId, @Nullable List<NewCategroyEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, NewCategroyEntiy item) {
        // The numeric id and sort number are joined with an empty string so that the String form
        // of setText is used.
        helper.setText(R.id.tv_no, item.getId() + "");
        helper.setText(R.id.tv_name, item.getName());
        // True shows the "available" label and false shows the "unavailable" label.
        helper.setText(R.id.tv_user, item.isIsUse() ? "可用" : "不可用");
        helper.setText(R.id.tv_sort, item.getSno() + "");
    }
}
