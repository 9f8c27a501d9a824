/*
 * Shows one row per area, and each row holds a horizontal nested list of that area's duty users. A
 * new SchedulManager3Adapter is built on every bind and gets the edit flag passed in at
 * construction. A tap on a user's click area goes up through a single listener with two positions:
 * the area row and the user inside it. No call is made while that listener is unset.
 */
package com.calnenex.Property.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;

import java.util.ArrayList;
import java.util.List;

public class SchedulManager2Adapter extends BaseQuickAdapter<SchedulDetailEntiy.AreasBean, MyViewHolder> {

    public interface setSelectCustomListtener {
        public void addSelectCustoerListener(int position, int position2);
    }

    private setSelectCustomListtener mOnItemChildLongClickListener;
    private final boolean isEdit;

    public SchedulManager2Adapter(int layoutResId, List<SchedulDetailEntiy.AreasBean> data, boolean isEdit) {
        super(layoutResId, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(final MyViewHolder helper, SchedulDetailEntiy.AreasBean item) {

        helper.setText(R.id.tv_name, item.getAreaName());

        List<SchedulDetailEntiy.DutyUsersBean> list = item.getList();

        // A null user list becomes an empty one, so the nested adapter still gets a list and the
        // area shows an empty strip instead of failing.
        if (null == list) {
            list = new ArrayList<>();
        }

        RecyclerView mRecyclerView = helper.getView(R.id.recycler);


        SchedulManager3Adapter mAdapter = new SchedulManager3Adapter(R.layout.item_schedul_manager3, list,isEdit);
        mAdapter.addChildClickViewIds(R.id.fl_click);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.fl_click) {
                    if (null != mOnItemChildLongClickListener) {
                        // The outer position is read from the holder when the tap happens, not
                        // when the row is bound, so it follows the row if items above it move. The
                        // inner position is the nested adapter's own.
                        mOnItemChildLongClickListener.addSelectCustoerListener(helper.getLayoutPosition(), position);
                    }
                }
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setmOnItemChildLongClickListener(setSelectCustomListtener mOnItemChildLongClickListener) {
        this.mOnItemChildLongClickListener = mOnItemChildLongClickListener;
    }
}
