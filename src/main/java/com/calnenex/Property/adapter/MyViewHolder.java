/*
 * View holder used by these adapters. setVisible hides a view with GONE, so a hidden view takes no
 * layout space instead of leaving a blank gap.
 */
package com.calnenex.Property.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyViewHolder extends BaseViewHolder {
    public MyViewHolder(View view) {
        super(view);
    }

    @Override
    public BaseViewHolder setVisible(int viewId, boolean isVisible) {
        View view = getView(viewId);
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }
}
