/*
 * Renders each TTLockOftenDayEntiy as a day label whose look follows its checked flag: checked
 * days get a blue oval with white text, unchecked ones a grey oval with grey text.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.set.longset;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MyViewHolder;
import com.calnenex.Property.model.bean.TTLockOftenDayEntiy;

import java.util.List;

public class LockSetOpenAdapter extends BaseQuickAdapter<TTLockOftenDayEntiy, MyViewHolder> {
    public LockSetOpenAdapter(int layoutResId, @Nullable List<TTLockOftenDayEntiy> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, TTLockOftenDayEntiy item) {
        helper.setText(R.id.tv_day, item.getDay());

        // Both branches set the background and the text color, because a recycled holder would
        // otherwise keep the previous item's styling.
        if(item.isCheck()) {
            helper.setBackgroundResource(R.id.tv_day, R.drawable.oval_blue);
            helper.setTextColor(R.id.tv_day, ContextCompat.getColor(getContext(), R.color.white));
        } else {
            helper.setBackgroundResource(R.id.tv_day, R.drawable.oval_tran_gray3);
            helper.setTextColor(R.id.tv_day, ContextCompat.getColor(getContext(), R.color.gray_999999));
        }

    }
}
