/*
 * Binds a patrol point row: its code and name behind fixed labels, then its NFC number, QR code
 * number and remark. A missing NFC or QR number shows a dash, while a missing remark leaves only
 * the remark label.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightAddressEntiy;

import java.util.List;

public class NightRoadAddressAdapter extends BaseQuickAdapter<NightAddressEntiy.ListBean, MyViewHolder> {
    public NightRoadAddressAdapter( int layoutResId, List<NightAddressEntiy.ListBean> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, NightAddressEntiy.ListBean item) {
        helper.setText(R.id.tv_no,"编号："+item.getCode());
        helper.setText(R.id.tv_title,"名称："+item.getName());
        // TextUtils.isEmpty treats null and an empty string alike, so both fall back to the dash.
        helper.setText(R.id.tv_nfc,TextUtils.isEmpty(item.getNfcNo())?"-":item.getNfcNo());
        helper.setText(R.id.tv_code,TextUtils.isEmpty(item.getQrcodeNo())?"-":item.getQrcodeNo());
        helper.setText(R.id.tv_remake,"备注："+(TextUtils.isEmpty(item.getRemark())?"":item.getRemark()));


    }
}
