/*
 * Lists a route's points, numbered from 1 in layout order. Inside every row it builds a vertical
 * nested list of that point's notices, rendered by NightRoadDetail3Adapter with the
 * item_night_road_detail2 layout.
 */
package com.calnenex.Property.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightRoadInfoEntiy;

import java.util.ArrayList;
import java.util.List;

public class NightRoadDetail1Adapter extends BaseQuickAdapter<NightRoadInfoEntiy.RoutePointsBean, MyViewHolder> {
    public NightRoadDetail1Adapter( int layoutResId, List<NightRoadInfoEntiy.RoutePointsBean> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, NightRoadInfoEntiy.RoutePointsBean item) {
        // Layout position is zero-based, so the first point is shown as "1.".
        int index = helper.getLayoutPosition()+1;
        helper.setText(R.id.tv_title,index+"."+item.getPointName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        List<NightRoadInfoEntiy.RoutePointsBean.PointNoticesBean> datas = item.getPointNotices();
        // A null notice list becomes an empty one, so the nested adapter is always given a list.
        if (datas==null){
            datas = new ArrayList<>();
        }
        // A new nested adapter and layout manager are created on every bind, replacing whatever
        // the recycled row showed before.
        NightRoadDetail3Adapter adapter =new NightRoadDetail3Adapter(R.layout.item_night_road_detail2,datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
