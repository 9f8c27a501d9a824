/*
 * Binds one gateway bean to a list row: its label, its online icon and text, and its lock count.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MyViewHolder;
import com.calnenex.Property.model.bean.GateWayListEntiy;

import java.util.List;

public class GateWayManagerAdapter extends BaseQuickAdapter<GateWayListEntiy.ListBean, MyViewHolder> {
    public GateWayManagerAdapter(int layoutResId, List<GateWayListEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, GateWayListEntiy.ListBean item) {
        // Falls back to the MAC when the gateway name is null or empty.
        helper.setText(R.id.tv_name,TextUtils.isEmpty(item.getGatewayName())?item.getGatewayMac():item.getGatewayName());
        // Only the value 1 counts as online; any other value shows the offline icon and text.
        if (item.getIsOnline()==1){
            helper.setImageResource(R.id.im_online,R.drawable.online);
            helper.setText(R.id.tv_online,"在线");
        }else {
            helper.setImageResource(R.id.im_online,R.drawable.offline);
            helper.setText(R.id.tv_online,"掉线");
        }
        // The lock count is concatenated into a String before it is set on the row.
        helper.setText(R.id.tv_lock,""+item.getLockNum());



    }
}
