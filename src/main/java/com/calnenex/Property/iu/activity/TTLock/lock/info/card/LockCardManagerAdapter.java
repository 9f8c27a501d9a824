/*
 * Binds each card bean to a list row showing its name, time, org name and time-type label. Default
 * text and colour are written first, so a recycled row never keeps values from an earlier item.
 * Then timeType decides how the time and the label are shown. Rows of type 2 or 3 that are marked
 * invalid show a fixed label in a warning colour instead.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MyViewHolder;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.common.utils.TimeUtils;

import java.util.List;

public class LockCardManagerAdapter extends BaseQuickAdapter<LockFingerprintEntiy.ListBean, MyViewHolder> {

    public LockCardManagerAdapter(int layoutResId, List<LockFingerprintEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, LockFingerprintEntiy.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // The raw start time is the default. Types 1 to 3 replace it with a reformatted value, and
        // any other timeType keeps the raw text.
        helper.setText(R.id.tv_time, item.getStartTime());
        helper.setText(R.id.tv_state, item.getOrgName());
        helper.setText(R.id.tv_number, item.getTimeTypes());
        // The colour is reset here because types 2 and 3 can set yellow, and a recycled holder
        // would otherwise keep that colour.
        helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_333333));
        switch (item.getTimeType()) {
            case 1:
                // Type 1 shows only the start time, converted from the yyyy-MM-dd HH:mm:ss pattern
                // to yyyy.MM.dd HH:mm, which drops the seconds.
                helper.setText(R.id.tv_time, TimeUtils.formatDate(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
                helper.setText(R.id.tv_number, item.getTimeTypes());
                helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_333333));
                break;
            case 2:
                // An invalid row shows the fixed expired label in yellow instead of the time-type
                // text.
                if (item.isInvalid()){
                    helper.setText(R.id.tv_number, "已失效");
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.yellow_FF9966));
                }else {
                    helper.setText(R.id.tv_number, item.getTimeTypes());
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_333333));
                }
                // Type 2 shows the start and end joined with " - ", both in the short pattern.
                helper.setText(R.id.tv_time, TimeUtils.formatDate(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm") + " - " + TimeUtils.formatDate(item.getEndTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
                break;
            case 3:
                if (item.isInvalid()){
                    helper.setText(R.id.tv_number, "已失效");
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.yellow_FF9966));
                }else {
                    helper.setText(R.id.tv_number, item.getTimeTypes());
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_333333));
                }
                // Type 3 handles expiry the same way as type 2 but shows only the start time.
                helper.setText(R.id.tv_time, TimeUtils.formatDate(item.getStartTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"));
                break;
        }


    }
}
