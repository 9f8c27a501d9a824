/*
 * Shows one signed notice as read-only. It follows the same layout rules as
 * NightRoadResult2Adapter, but also colors the equipment state by its text. Notices without an
 * equipment check hide the state, equipment and result views and set the equipment flag to no. The
 * handled flag picks the yes or no icon.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightDetailEntiy;

import java.util.List;

public class NightSignMain2Adapter extends BaseQuickAdapter<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean, MyViewHolder> {
    public NightSignMain2Adapter(int layoutResId, List<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean item) {

        if (item.isIsCheckEquipment() ){
            helper.setVisible(R.id.tv_state_title,true);
            helper.setVisible(R.id.tv_state,true);
            helper.setVisible(R.id.linear_sb,true);
            helper.setVisible(R.id.linear_result,true);
            helper.setText(R.id.tv_is_sb,"是");
            // The color is chosen by substring: text containing 异常 (abnormal) is red, text
            // containing 正常 (normal) is green, and anything else is gray, e.g. "设备异常" is red.
            if (  !TextUtils.isEmpty(item.getEquipmentStates())){
                if ( item.getEquipmentStates().contains("异常")){
               helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(),R.color.red_ff0000));
                }else if (item.getEquipmentStates().contains("正常")) {
                    helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.green_61EC8F));
                }else {
                    helper.setTextColor(R.id.tv_state,ContextCompat.getColor(getContext(),R.color.gray_999999));

                }
                helper.setText(R.id.tv_state, item.getEquipmentStates());

            }else {
                // An empty state clears the text; the text color is not set on this path.
                helper.setText(R.id.tv_state,"");
            }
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

        helper.setText(R.id.tv_content,item.getContent());



    }
}
