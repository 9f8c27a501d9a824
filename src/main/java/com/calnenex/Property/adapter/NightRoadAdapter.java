/*
 * Fills each route row with its code and task name, and labels the route usable or unusable from
 * its isUse flag. Both branches write the state text, so a recycled row never keeps an old label.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightRoadEntiy;

import java.util.List;

public class NightRoadAdapter extends BaseQuickAdapter<NightRoadEntiy.ListBean, MyViewHolder> {
    public NightRoadAdapter(int layoutResId, List<NightRoadEntiy.ListBean> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, NightRoadEntiy.ListBean item) {
        helper.setText(R.id.tv_no,item.getCode());
        helper.setText(R.id.tv_name,item.getTaskName());
        if (item.isIsUse()){
            helper.setText(R.id.tv_state,"可用");
        }else {
            helper.setText(R.id.tv_state,"不可用");
        }
    }
}
