/*
 * Adapts a plain list of strings to rows of the given layout; convert sets nothing, so every row
 * shows the layout as inflated, whatever its string.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CommonAdapter extends BaseQuickAdapter<String, MyViewHolder> {
    public CommonAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(MyViewHolder helper, String item) {
    }




}
