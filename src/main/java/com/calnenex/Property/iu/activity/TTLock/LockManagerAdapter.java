/*
 * Binds each lock row from one TTLockListEntiy.ListBean, setting its name, battery icon and
 * percentage, and a view that depends on the gateway flag.
 */
package com.calnenex.Property.iu.activity.TTLock;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MyViewHolder;
import com.calnenex.Property.model.bean.TTLockListEntiy;

import java.util.List;

public class LockManagerAdapter extends BaseQuickAdapter<TTLockListEntiy.ListBean, MyViewHolder> {
    public LockManagerAdapter(int layoutResId, List<TTLockListEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, TTLockListEntiy.ListBean item) {
        // Falls back to the lock name when the alias is null or empty.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getLockAlias()) ? item.getLockName() : item.getLockAlias());
        int power = item.getElectricQuantity();
        // Bands include their upper bound: 10 gives power_none, 25 power_low, 30 power_middle, 75
        // power_high and 76 or more power; negative values fall in the first band.
        if (power <= 10) {
            helper.setImageResource(R.id.im_powner, R.drawable.power_none);
        }
        else if (power <= 25) {
            helper.setImageResource(R.id.im_powner, R.drawable.power_low);
        }
        else if (power <= 50) {
            helper.setImageResource(R.id.im_powner, R.drawable.power_middle);
        }
        else if (power <= 75) {
            helper.setImageResource(R.id.im_powner, R.drawable.power_high);
        }
        else {
            helper.setImageResource(R.id.im_powner, R.drawable.power);
        }
        // The text shows the raw value with no clamping.
        helper.setText(R.id.tv_powner, power + "%");
        // Only a hasGateway of exactly 1 takes this branch; 0 or any other value takes the else
        // branch, which sets the opposite gone state on tv_long.
        if (item.getHasGateway() == 1) {
            helper.setGone(R.id.tv_long, false);
        }
        else {
            helper.setGone(R.id.tv_long, true);
        }
    }
}
