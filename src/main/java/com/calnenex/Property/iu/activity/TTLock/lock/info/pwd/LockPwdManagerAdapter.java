/*
 * Binds each password entry to a list row: it shows the name, a time text, the organisation name,
 * and a status text whose content and colour depend on the entry's time type and invalid flag.
 * Start and end times come in as "yyyy-MM-dd HH:mm:ss" and are shown as "yyyy.MM.dd HH:mm".
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MyViewHolder;
import com.calnenex.Property.model.bean.LockPwdEntiy;
import com.calnenex.common.utils.TimeUtils;

import java.util.List;

public class LockPwdManagerAdapter extends BaseQuickAdapter<LockPwdEntiy.ListBean, MyViewHolder> {
    public LockPwdManagerAdapter(int layoutResId, List<LockPwdEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, LockPwdEntiy.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Raw start time as a default. Types 1 to 3 overwrite it with a formatted value. Any other
        // type keeps this raw text, and tv_number keeps the default type text in black.
        helper.setText(R.id.tv_time, item.getStartTime());
        helper.setText(R.id.tv_state, item.getOrgName());
        helper.setText(R.id.tv_number, item.getTimeTypes());
        // The status text and its black colour are set again for every row because rows are
        // recycled; otherwise a yellow "invalid" style left over from an earlier item would carry
        // over.
        helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.black_333333));
        switch (item.getTimeType()) {
            // Type 1 shows only the formatted start time and ignores the invalid flag.
            case 1:
                helper.setText(R.id.tv_time, TimeUtils.formatDate(item.getStartTime(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd HH:mm"));
                helper.setText(R.id.tv_number, item.getTimeTypes());
                helper.setTextColor(R.id.tv_number,ContextCompat.getColor(getContext(),R.color.black_333333));
                break;
            // Type 2 shows a "start - end" range. When the entry is flagged invalid, a fixed
            // status text in yellow replaces the time-type text.
            case 2:
                if (item.isInvalid()) {
                    helper.setText(R.id.tv_number, "已失效");
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.yellow_FF9966));
                } else {
                    helper.setText(R.id.tv_number, item.getTimeTypes());
                    helper.setTextColor(R.id.tv_number,ContextCompat.getColor(getContext(),R.color.black_333333));
                }
                helper.setText(R.id.tv_time, TimeUtils.formatDate(item.getStartTime(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd HH:mm") + " - " + TimeUtils.formatDate(item.getEndTime(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd HH:mm"));
                break;
            // Type 3 uses the same invalid handling as type 2 but shows only the start time.
            case 3:
                if (item.isInvalid()) {
                    helper.setText(R.id.tv_number, "已失效");
                    helper.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.yellow_FF9966));
                } else {
                    helper.setText(R.id.tv_number, item.getTimeTypes());
                    helper.setTextColor(R.id.tv_number,ContextCompat.getColor(getContext(),R.color.black_333333));
                }
                helper.setText(R.id.tv_time, TimeUtils.formatDate(item.getStartTime(),"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd HH:mm"));
                break;
        }
    }
}
