/*
 * Binds backlog task rows: content, creation time, a corner label with the type name, an optional
 * room name, and a handle button and person line. The handle button and person line are driven by
 * the list mode set through setIsCreate. Mode 0 always shows a "处理" button and the assigner. Mode
 * 1 shows "编辑" only for items of type 1 in state 1, and prints the state text in blue. Mode 2
 * hides the button and shows the assigner.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.BacklogEntiy;
import com.calnenex.Property.widget.CornerLabelView;

import java.util.List;

public class BacklogFAdapter extends BaseQuickAdapter<BacklogEntiy.ListBean, MyViewHolder> {
    /**
     * Stays 0 until setIsCreate is called, so the adapter starts in mode 0.
     */
    private int BacklogType;

    public BacklogFAdapter(int layoutResId, List<BacklogEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, BacklogEntiy.ListBean item) {
        helper.setText(R.id.tv_task, item.getContent());
        helper.setText(R.id.tv_time, item.getCreateTime());
        CornerLabelView cornerLabelView = helper.getView(R.id.cornerlabelview);
        cornerLabelView.setText(item.getTypeName());
        // Picks a label by item type. The mode switch below can replace this text or hide the
        // view.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_handle, "去处理");
                break;
            case 2:
                helper.setText(R.id.tv_handle, "去巡更");
                break;
            case 3:
                helper.setText(R.id.tv_handle, "去处理");
                break;
        }
        // A room line appears only for type 3 items with a non-empty room name. Every other type
        // hides it, so a recycled view does not keep a stale room.
        if (item.getType() == 3) {
            helper.setVisible(R.id.tv_room, !TextUtils.isEmpty(item.getRoomName()));
            helper.setText(R.id.tv_room, item.getRoomName());
        } else {
            helper.setVisible(R.id.tv_room, false);
        }

        // Each mode sets visibility and colour explicitly because recycled row views keep whatever
        // the previous binding set.
        switch (BacklogType) {
            case 0:
                helper.setVisible(R.id.tv_handle, true);
                helper.setText(R.id.tv_handle, "处理");
                helper.setText(R.id.tv_person, "指派人：" + item.getCreateUserName());
                helper.setTextColor(R.id.tv_person, ContextCompat.getColor(getContext(), R.color.black_222222));
                break;
            case 1:
                // Example: an item of type 1 in state 1 gets an "编辑" button, while an item of type
                // 1 in state 2 gets none.
                if (item.getType() == 1 && item.getState() == 1) {
                    helper.setVisible(R.id.tv_handle, true);
                    helper.setText(R.id.tv_handle, "编辑");
                } else {
                    helper.setVisible(R.id.tv_handle, false);
                }
                helper.setText(R.id.tv_person, item.getStates());
                helper.setTextColor(R.id.tv_person, ContextCompat.getColor(getContext(), R.color.blue_409EFF));
                break;
            case 2:
                helper.setVisible(R.id.tv_handle, false);
                helper.setText(R.id.tv_person, "指派人：" + item.getCreateUserName());
                helper.setTextColor(R.id.tv_person, ContextCompat.getColor(getContext(), R.color.black_222222));
                break;
        }
    }

    /**
     * 设置列表类型
     */
    public void setIsCreate(int backlogType) {
        BacklogType = backlogType;
    }
}
