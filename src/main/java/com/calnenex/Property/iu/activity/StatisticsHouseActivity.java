package com.calnenex.Property.iu.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.github.mikephil.charting.utils.ColorTemplate;
import com.hjq.base.recyclerview.CommonAdapter;
import com.hjq.base.recyclerview.base.ViewHolder;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.StatisticsHouseContract;
import com.calnenex.Property.model.bean.HouseStatisticsEntiy;
import com.calnenex.Property.presenter.StatisticsHousePresenter;
import com.calnenex.Property.widget.HorizontalChartView;
import com.calnenex.common.utils.DisplayUtil;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 房产统计
 * Room state report of the current 小区: room, owner, leased-room, lease and parking counts, then
 * one horizontal bar per state group (its Count), split into a coloured segment per item of the
 * group, and below the chart a list of the groups with their items in the same colours. Started
 * from StatisticsActivity with no extras.
 */
public class StatisticsHouseActivity extends XBaseActivity<StatisticsHousePresenter> implements StatisticsHouseContract.View {

    @BindView(R.id.tv_room_count)
    TextView tvRoomCount;
    @BindView(R.id.tv_owner_count)
    TextView tvOwnerCount;
    @BindView(R.id.tv_lease_room_count)
    TextView tvLeaseRoomCount;
    @BindView(R.id.tv_lease_count)
    TextView tvLeaseCount;
    @BindView(R.id.tv_parking_count)
    TextView tvParkingCount;
    @BindView(R.id.chart)
    HorizontalChartView chart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /** The adapter's own list, refilled in place. */
    private List<HouseStatisticsEntiy.StatesBean> mList;
    private CommonAdapter<HouseStatisticsEntiy.StatesBean> mAdapter;
    private final List<HorizontalChartView.Bar> barList = new ArrayList<>();
    /** Segment id (as text) to colour, shared by the chart and the list. */
    private final Map<String, Integer> mapColors = new HashMap<>();
    /** Item name to segment id: the same name gets the same id, and so the same colour. */
    private final Map<String, Integer> mNameIds = new HashMap<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_statistics_house;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("房产统计");
    }

    @Override
    protected void onInit() {
        super.onInit();
        chart.setCompany("");

        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<HouseStatisticsEntiy.StatesBean>(aty, R.layout.item_statistics_house, mList) {
            @Override
            protected void convert(ViewHolder holder, HouseStatisticsEntiy.StatesBean bean, int position) {
                holder.setText(R.id.tv_name, bean.getTypeName() == null ? "" : bean.getTypeName());
                holder.setText(R.id.tv_count, String.valueOf(bean.getCount()));
                holder.setText(R.id.tv_desc, describe(bean));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(aty));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(mAdapter);

        presenter.GetRoomStateReprot(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(), SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public void getHouse(HouseStatisticsEntiy entiy) {
        if (entiy == null) {
            tvNoData.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
            return;
        }
        tvRoomCount.setText(String.valueOf(entiy.getRoomCount()));
        tvOwnerCount.setText(String.valueOf(entiy.getOwnerCount()));
        tvLeaseRoomCount.setText(String.valueOf(entiy.getLeaseRoomCount()));
        tvLeaseCount.setText(String.valueOf(entiy.getLeaseCount()));
        tvParkingCount.setText(String.valueOf(entiy.getParkingCount()));

        mList.clear();
        barList.clear();
        mapColors.clear();
        mNameIds.clear();
        if (entiy.getStates() != null) {
            mList.addAll(entiy.getStates());
        }
        for (HouseStatisticsEntiy.StatesBean bean : mList) {
            List<HorizontalChartView.Bar.BarSon> sonList = new ArrayList<>();
            if (bean.getDatas() != null) {
                for (HouseStatisticsEntiy.StatesBean.DatasBean data : bean.getDatas()) {
                    sonList.add(new HorizontalChartView.Bar.BarSon(idOf(data.getName()), data.getValue(), data.getName()));
                }
            }
            barList.add(new HorizontalChartView.Bar(bean.getCount(), bean.getTypeName(), sonList));
        }
        mAdapter.notifyDataSetChanged();

        if (mList.isEmpty()) {
            tvNoData.setVisibility(View.VISIBLE);
            chart.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            chart.setVisibility(View.VISIBLE);
            // 60 dp per group row.
            ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
            layoutParams.height = DisplayUtil.dip2px(aty, mList.size() * 60);
            chart.setLayoutParams(layoutParams);
            chart.setColors(mapColors);
            chart.setBarList(barList);
        }
    }

    /**
     * The segment id of an item name; a name met for the first time takes the next colour.
     */
    private int idOf(String name) {
        String key = name == null ? "" : name;
        Integer id = mNameIds.get(key);
        if (id == null) {
            id = mNameIds.size();
            mNameIds.put(key, id);
            mapColors.put(String.valueOf(id), ColorTemplate.MY_COLORS[id % ColorTemplate.MY_COLORS.length]);
        }
        return id;
    }

    /**
     * The group's items, one per line as "■ name：value", the square in the item's chart colour.
     */
    private CharSequence describe(HouseStatisticsEntiy.StatesBean bean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (bean.getDatas() == null) {
            return builder;
        }
        for (HouseStatisticsEntiy.StatesBean.DatasBean data : bean.getDatas()) {
            if (builder.length() > 0) {
                builder.append("\n");
            }
            int start = builder.length();
            builder.append("■");
            Integer color = mapColors.get(String.valueOf(idOf(data.getName())));
            if (color != null) {
                builder.setSpan(new ForegroundColorSpan(color), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            builder.append(" ").append(data.getName() == null ? "" : data.getName()).append("：").append(String.valueOf(data.getValue()));
        }
        return builder;
    }
}
