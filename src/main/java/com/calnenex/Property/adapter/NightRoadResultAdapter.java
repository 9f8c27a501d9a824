/*
 * Binds each point of a patrol result: its sign-in time, state and name, plus a nested vertical
 * list of the point's notices rendered by NightRoadResult2Adapter. Every bind builds a fresh
 * nested adapter and layout manager for the row's inner list.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightDetailEntiy;

import java.util.List;

public class NightRoadResultAdapter extends BaseQuickAdapter<NightDetailEntiy.RecordPointsBean, MyViewHolder> {
    public NightRoadResultAdapter( int layoutResId, List<NightDetailEntiy.RecordPointsBean> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, NightDetailEntiy.RecordPointsBean item) {
        // With no patrol time the field is blank, rather than showing the sign-in suffix on its
        // own.
        if (TextUtils.isEmpty(item.getPatrolTime())){
            helper.setText(R.id.tv_sign_time,"");
        }else {
            helper.setText(R.id.tv_sign_time,item.getPatrolTime()+"签到");
        }
        helper.setText(R.id.tv_state,item.getStates());
        helper.setText(R.id.tv_name,item.getPointName());
        List<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean> datas  = item.getRecordPointNotices();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        NightRoadResult2Adapter adapter2 = new NightRoadResult2Adapter(R.layout.item_night_road_result2,datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A decoration is added only once per row view, so rebinding the same recycled row keeps
        // a single divider.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(getContext(), R.color.gray_f1f2f4)));
        }
        // The inner list takes no part in nested scrolling, so it does not compete with the outer
        // list for scroll gestures.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter2);


    }
}
