/*
 * Shows each LockOwnerBean as one row whose tv_name text is the owner's getNames value; click
 * handling is set up by the activity that creates this adapter.
 */
package com.calnenex.Property.iu.activity.TTLock.owner;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MyViewHolder;
import com.calnenex.Property.model.bean.LockOwnerBean;

import java.util.List;

public class OwnerSelectAdapter extends BaseQuickAdapter<LockOwnerBean, MyViewHolder> {
    public OwnerSelectAdapter(int layoutResId, @Nullable List<LockOwnerBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, LockOwnerBean item) {
        helper.setText(R.id.tv_name, item.getNames());
    }

}
