/*
 * Shows items of any type as one-line rows. Each item's toString result goes into the name view,
 * so that method alone decides the text shown.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;

import java.util.List;

public class SearchHistoryAdapter<T> extends BaseQuickAdapter<T, MyViewHolder> {

    public SearchHistoryAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, T item) {
        helper.setText(R.id.tv_name, item.toString());
    }


}
