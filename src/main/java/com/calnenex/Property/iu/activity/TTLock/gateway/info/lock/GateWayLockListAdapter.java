/*
 * Binds each lock row: the name cell shows the lock alias, falling back to the lock name when the
 * alias is empty, and the signal icon and label are picked from the lock's rssi value in three
 * bands.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.info.lock;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MyViewHolder;
import com.calnenex.Property.model.bean.TTLockListEntiy;

import java.util.List;

public class GateWayLockListAdapter extends BaseQuickAdapter<TTLockListEntiy.ListBean, MyViewHolder> {

    public GateWayLockListAdapter(int layoutResId, List<TTLockListEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, TTLockListEntiy.ListBean item) {
        helper.setText(R.id.tv_name,TextUtils.isEmpty(item.getLockAlias()) ? item.getLockName() : item.getLockAlias());
        int r = item.getRssi();
        // Bands: below -40 picks the weak pair, -40 through -21 the medium pair, and -20 and
        // above (nearer 0, a stronger signal) the strong pair; for example -30 shows medium.
        if (r < -40) {
            helper.setImageResource(R.id.im_signal, R.drawable.signal_weak);
            helper.setText(R.id.tv_signal,"信号弱");
        } else if (r < -20) {
            helper.setImageResource(R.id.im_signal, R.drawable.signal_medium);
            helper.setText(R.id.tv_signal,"信号中");
        } else {
            helper.setImageResource(R.id.im_signal, R.drawable.signal_strong);
            helper.setText(R.id.tv_signal,"信号强");

        }
    }
}
