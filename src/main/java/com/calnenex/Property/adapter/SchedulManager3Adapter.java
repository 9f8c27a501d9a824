/*
 * Binds a duty user to a cell in an area's horizontal list, showing the user's name. It also tags
 * the cell's click area with the row's layout position.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;

import java.util.List;

public class SchedulManager3Adapter extends BaseQuickAdapter<SchedulDetailEntiy.DutyUsersBean, MyViewHolder> {

    private final boolean isEdit;

    public SchedulManager3Adapter(int layoutResId, List<SchedulDetailEntiy.DutyUsersBean> data, boolean isEdit) {
        super(layoutResId, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(MyViewHolder helper, SchedulDetailEntiy.DutyUsersBean item) {
        if (isEdit) {
            helper.setText(R.id.tv_name, item.getUserName());
        } else {
            // Outside edit mode, a user with an empty or null id is shown as the text 无 instead of
            // a name. In edit mode the name is shown as it is.
            if (TextUtils.isEmpty(item.getUserId())) {
                helper.setText(R.id.tv_name, "无");
            } else {
                helper.setText(R.id.tv_name, item.getUserName());
            }
        }
        View view = helper.getView(R.id.fl_click);
        view.setTag(helper.getLayoutPosition());
    }

}
