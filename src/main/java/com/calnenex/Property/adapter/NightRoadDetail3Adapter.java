/*
 * Binds one point notice: its content text and, when the notice needs an equipment check, the
 * equipment name; otherwise the equipment column shows a dash. NightRoadDetail1Adapter creates
 * this adapter for each point's nested list.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightRoadInfoEntiy;

import java.util.List;

public class NightRoadDetail3Adapter extends BaseQuickAdapter<NightRoadInfoEntiy.RoutePointsBean.PointNoticesBean, MyViewHolder> {
    public NightRoadDetail3Adapter( int layoutResId, List<NightRoadInfoEntiy.RoutePointsBean.PointNoticesBean> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, NightRoadInfoEntiy.RoutePointsBean.PointNoticesBean item) {
        helper.setText(R.id.tv_content,item.getContent());
        if (item.isIsCheckEquipment()){
            helper.setText(R.id.tv_sb,item.getEquipmentName());
        }else {
            helper.setText(R.id.tv_sb,"-");
        }


    }
}
