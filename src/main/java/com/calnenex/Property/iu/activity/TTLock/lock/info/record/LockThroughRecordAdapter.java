/*
 * Binds one unlock record to a row: the owner name, a line joining the record time with the unlock
 * method, and an icon chosen by identity type. For identity type 5 the method text depends on
 * timeType, while every other type appends getIdentityTypeName.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.MyViewHolder;
import com.calnenex.Property.model.bean.TTLockRecordEntiy;

import java.util.List;

public class LockThroughRecordAdapter extends BaseQuickAdapter<TTLockRecordEntiy.ListBean, MyViewHolder> {
    public LockThroughRecordAdapter(int layoutResId, List<TTLockRecordEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, TTLockRecordEntiy.ListBean item) {
        helper.setText(R.id.tv_name,item.getOwnerName());
        // Type 5 uses fixed texts for timeType 1, 2 and 3. Any other timeType, for example 4,
        // falls to the generic text.
        if (item.getIdentityType() == 5) {
            switch (item.getTimeType()) {
                case  1:
                    helper.setText(R.id.tv_time,item.getRecordTime() + "用永久密码开锁");
                    break;
                case 2:
                    helper.setText(R.id.tv_time,item.getRecordTime() + "用常规密码开锁");
                    break;
               case 3:
                    helper.setText(R.id.tv_time,item.getRecordTime() + "用临时密码开锁");
                    break;
                    default:
                        helper.setText(R.id.tv_time,item.getRecordTime() + "用密码***开锁");
                        break;
            }
        } else {
            // For example, a type 2 record shows its time, then the type name from the server,
            // between the fixed words.
            helper.setText(R.id.tv_time,item.getRecordTime() + "用" + item.getIdentityTypeName() + "开锁");
        }
        // Types without a case here clear the icon, so a recycled row does not keep the image from
        // the record it showed before.
        switch (item.getIdentityType()) {
            case 2:
                helper.setImageResource(R.id.im_logo, R.drawable.icon_lock_fingerprint);
                break;
                case 3:
                    helper.setImageResource(R.id.im_logo,R.drawable.icon_lock_ic_card);
                    break;
            case 5:
                helper.setImageResource(R.id.im_logo,R.drawable.icon_lock_pwd);
                break;
                case 6:
                    helper.setImageResource(R.id.im_logo,R.drawable.icon_lock_bluetooth);
                    break;
            case 99:
                helper.setImageResource(R.id.im_logo,R.drawable.ic_record_remote_unlock);
                    break;
            default:
                helper.setImageResource(R.id.im_logo, 0);
                break;
        }
    }
}
