/*
 * Lists the handling results of a complaint, one ComplainResultEntiy per row, showing handler
 * name, finish time and result text.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.ComplainResultEntiy;

import java.util.List;

public class ComplainDetailAdapter extends BaseQuickAdapter<ComplainResultEntiy , MyViewHolder> {
    public ComplainDetailAdapter(int layoutResId, List<ComplainResultEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, ComplainResultEntiy item) {
        helper.setText(R.id.tv_name, item.getDoUserName());
        helper.setText(R.id.tv_time, item.getFinishTime());
        helper.setText(R.id.tv_result, item.getFinishContent());
        // The boolean flag picks the label: true shows 已解决 (resolved), false shows 未解决
        // (unresolved).
        helper.setText(R.id.tv_state, item.isIsFine() ? "已解决" : "未解决");
    }
}
