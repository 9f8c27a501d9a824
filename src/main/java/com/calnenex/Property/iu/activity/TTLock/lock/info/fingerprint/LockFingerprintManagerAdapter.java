/*
 * Binds one fingerprint row: the name, the organisation name, a validity label, and a time text
 * whose form depends on timeType. Times arrive as yyyy-MM-dd HH:mm:ss and are shown as yyyy.MM.dd
 * HH:mm through TimeUtils.formatDate.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MyViewHolder;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.common.utils.TimeUtils;

import java.util.List;

public class LockFingerprintManagerAdapter extends BaseQuickAdapter<LockFingerprintEntiy.ListBean, MyViewHolder> {

    public LockFingerprintManagerAdapter(int layoutResId, List<LockFingerprintEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, LockFingerprintEntiy.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_time, item.getStartTime());
        helper.setText(R.id.tv_state, item.getOrgName());

        // Defaults are set before the switch because rows are recycled: without resetting the text
        // and colour, a row reused after an expired item would keep the orange label. A timeType
        // outside 1 to 3 keeps these defaults and the raw start time.
        helper.setText(R.id.tv_number, item.getTimeTypes());
        helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_333333));
        switch (item.getTimeType()) {
            // Type 1 shows only the formatted start time and never the expired label.
            case 1:
                helper.setText(R.id.tv_time, TimeUtils.formatDate(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
                helper.setText(R.id.tv_number, item.getTimeTypes());
                helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_333333));
                break;
            case 2:
                // An invalid item swaps the label for the expired text in yellow_FF9966; a valid
                // one gets the default text and colour again.
                if(item.isInvalid()){
                    helper.setText(R.id.tv_number, "已失效");
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.yellow_FF9966));
                }else{
                    helper.setText(R.id.tv_number, item.getTimeTypes());
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_333333));
                }
                // Type 2 shows a range as start - end, with both ends formatted the same way.
                helper.setText(R.id.tv_time,
                        TimeUtils.formatDate(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm")
                        +" - "+
                                TimeUtils.formatDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
                break;
            // Type 3 handles expiry the same way as type 2 but shows only the start time.
            case 3:
                if(item.isInvalid()){
                    helper.setText(R.id.tv_number, "已失效");
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.yellow_FF9966));
                }else{
                    helper.setText(R.id.tv_number, item.getTimeTypes());
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_333333));
                }
                helper.setText(R.id.tv_time, TimeUtils.formatDate(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
                break;
        }
    }
}
