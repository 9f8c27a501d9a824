/*
 * Shows one checked notice of a patrol result as read-only. A notice that needs an equipment check
 * reveals and fills the state, equipment and result views, showing a missing state or info as
 * blank. Other notices hide those views and set the equipment flag to no. The handled flag picks
 * the yes or no icon. NightRoadResultAdapter creates this adapter for each point row.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightDetailEntiy;

import java.util.List;

public class NightRoadResult2Adapter extends BaseQuickAdapter<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean, MyViewHolder> {
    public NightRoadResult2Adapter(int layoutResId, List<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean item) {

        // Both branches set the visibility of all four views, so a recycled row is reset whatever
        // it showed before.
        if (item.isIsCheckEquipment() ){
            helper.setVisible(R.id.tv_state_title,true);
            helper.setVisible(R.id.tv_state,true);
            helper.setVisible(R.id.linear_sb,true);
            helper.setVisible(R.id.linear_result,true);
            helper.setText(R.id.tv_is_sb,"是");
            helper.setText(R.id.tv_state, TextUtils.isEmpty(item.getEquipmentStates())?"":item.getEquipmentStates());
            helper.setText(R.id.tv_sb,item.getEquipmentName());
            helper.setText(R.id.tv_result,TextUtils.isEmpty(item.getEquipmentInfo())?"":item.getEquipmentInfo());

        }else {
            helper.setVisible(R.id.tv_state_title,false);
            helper.setVisible(R.id.tv_state,false);
            helper.setVisible(R.id.linear_sb,false);
            helper.setText(R.id.tv_is_sb,"否");
            helper.setVisible(R.id.linear_result,false);
        }
        // The handled flag decides the icon in both branches, so the icon never carries over from
        // a recycled row.
        if (item.getIsDeal()){
            helper.setImageResource(R.id.img_yes,R.drawable.icon_equipment_yes);
        }else {
            helper.setImageResource(R.id.img_yes,R.drawable.icon_equipment_no);


        }

        helper.setText(R.id.tv_check_name,item.getContent());



    }
}
