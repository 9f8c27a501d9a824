/*
 * Shows income per room type for a chosen date range as a horizontal bar chart. Each bar is split
 * into colored segments, one per fee, and a tag legend lists every distinct fee. Both date fields
 * start at today. Choosing a date in the shared picker requests new data, and the presenter
 * delivers it to GetPayedDayDataByRoomType. That method rebuilds mList, barList, mTagList and
 * mapColors together, and one fee-id-to-color map is shared by the chart, the tag adapter and the
 * detail list so the same fee has the same color everywhere. Tapping a bar opens a detail panel
 * listing that room type's fees; tapping the panel or one of its rows closes it.
 */
package com.calnenex.Property.iu.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.hjq.base.recyclerview.CommonAdapter;
import com.hjq.base.recyclerview.MultiItemTypeAdapter;
import com.hjq.base.recyclerview.base.ViewHolder;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.EvaluateAdapter;
import com.calnenex.Property.contract.StatisticsTypeContract;
import com.calnenex.Property.model.bean.StatisticsTypeBean;
import com.calnenex.Property.model.bean.XiaoQuIncomeEntiy;
import com.calnenex.Property.presenter.StatisticsTypePresenter;
import com.calnenex.Property.widget.FlowTagView;
import com.calnenex.Property.widget.HorizontalChartView;
import com.calnenex.common.utils.Arith;
import com.calnenex.common.utils.DisplayUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 各类收入
 */
public class StatisticsTypeActivity extends XBaseActivity<StatisticsTypePresenter> implements StatisticsTypeContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tagView)
    FlowTagView flowTagView;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.recyclerView_desc)
    RecyclerView recyclerViewDesc;
    @BindView(R.id.fl_desc)
    FrameLayout flDesc;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.chart)
    HorizontalChartView chart;

    /**
     * mList keeps the room types in response order, so a bar's position is also its index here.
     */
    CommonAdapter<StatisticsTypeBean> mAdapter;
    List<StatisticsTypeBean> mList;
    /**
     * mDescList holds the fee entries of the last clicked bar and is the adapter's own list, so it
     * is refilled in place rather than replaced.
     */
    CommonAdapter<StatisticsTypeBean.FeePayedADatasBean> mDescAdapter;
    List<StatisticsTypeBean.FeePayedADatasBean> mDescList;
    /**
     * Holds one entry per distinct fee id, in the order fee ids are first met in the response.
     */
    List<StatisticsTypeBean.FeePayedADatasBean> mTagList;

    private TimePickerView timePickerView;
    /**
     * Tells the single shared picker callback which date field to write; onViewClicked sets it
     * just before showing the picker.
     */
    private boolean isStart;


    /**
     * Loaded in onInit and read only by initPieChat for entry label text.
     */
    protected Typeface tfRegular;
    protected Typeface tfLight;

    List<HorizontalChartView.Bar> barList;
    private EvaluateAdapter adapter;
    private XiaoQuIncomeEntiy entiy;
    /**
     * Maps a fee id, as a String, to its color; it is replaced by a new map on every response.
     */
    private Map<String, Integer> mapColors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("各类收入");
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_statistics_type;
    }

    @Override
    protected void onInit() {
        super.onInit();

        tfRegular = Typeface.createFromAsset(getAssets(), "OpenSans-Regular.ttf");
        tfLight = Typeface.createFromAsset(getAssets(), "OpenSans-Light.ttf");

        //统计数据列表
        mList = new ArrayList<>();

        // Start and end are both today's date, so the first request covers a single day.
        String currentTimeYYMMDD = TimeUtils.getCurrentTimeYYMMDD();
        tvStartTime.setText("" + currentTimeYYMMDD);
        tvEndTime.setText("" + currentTimeYYMMDD);

        presenter.GetPayedDayDataByRoomType(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(),
                SharedPreferencesUtil.getInstance().getToken(),
                currentTimeYYMMDD,
                currentTimeYYMMDD);

        barList = new ArrayList<>();
        chart.setCompany("元");
        // The click index is used directly on mList; this works because barList and mList are
        // filled from the same response in the same order.
        chart.setOnBarClickListener(new HorizontalChartView.OnBarClickListener() {
            @Override
            public void onBarClick(int poston) {

                StatisticsTypeBean typeBean = mList.get(poston);
                flDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(typeBean.getRoomTypeName());

                List<StatisticsTypeBean.FeePayedADatasBean> feePayedADatas = typeBean.getFeePayedADatas();
                // mDescList is created further down in onInit, but this listener only runs after a
                // click, so it is already set by then.
                mDescList.clear();
                if (feePayedADatas != null) {
                    mDescList.addAll(feePayedADatas);
                }
                mDescAdapter.notifyDataSetChanged();


            }
        });

        ////描述列表
        mDescList = new ArrayList<>();
        mDescAdapter = new CommonAdapter<StatisticsTypeBean.FeePayedADatasBean>(aty, R.layout.item_statistics_type_desc, mDescList) {
            @Override
            protected void convert(ViewHolder holder, StatisticsTypeBean.FeePayedADatasBean feePayedADatasBean, int position) {
                holder.setText(R.id.tv_name, feePayedADatasBean.getFeeName() + "：" + feePayedADatasBean.getAmount());
                // Looks up the color with the same String form of the fee id used when mapColors
                // was filled.
                holder.setBackgroundColor(R.id.tv_color, mapColors.get(String.valueOf(feePayedADatasBean.getFeeId())));
            }
        };
        // Tapping any detail row hides the panel, just as tapping the panel frame does in
        // onViewClicked.
        mDescAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //关闭描述显示
                flDesc.setVisibility(View.GONE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerViewDesc.setClickable(true);
        recyclerViewDesc.setLayoutManager(new LinearLayoutManager(aty));
        recyclerViewDesc.setAdapter(mDescAdapter);

        mTagList = new ArrayList<>();
        adapter = new EvaluateAdapter(aty, mTagList);
        flowTagView.setAdapter(adapter);
        flowTagView.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
            }
        });

    }

    /**
     * Both date fields open the same picker, and isStart decides which field the chosen date goes
     * to.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.fl_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                isStart = true;
                showTimeDialog();
                break;
            case R.id.tv_end_time:
                isStart = false;
                showTimeDialog();
                break;
            case R.id.fl_desc:

                flDesc.setVisibility(View.GONE);

                break;
        }
    }

    private void showTimeDialog() {
        // The picker is built once and reused; its callback reads isStart when a date is chosen,
        // not when the picker is created.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {

                    // Formats the chosen date as yyyy-MM-dd, the same text form the request takes
                    // from both fields.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                    String dateString = formatter.format(date);

                    if (isStart) {
                        tvStartTime.setText(dateString);
                    } else {
                        tvEndTime.setText(dateString);
                    }

                    // Sends both fields' current text, so changing one date keeps the other and
                    // requests the whole range again.
                    presenter.GetPayedDayDataByRoomType(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(),
                            SharedPreferencesUtil.getInstance().getToken(),
                            tvStartTime.getText().toString(),
                            tvEndTime.getText().toString());

                }
            });
        }
        timePickerView.show();
    }

    /**
     * Sets up a donut-style pie chart showing percentages, with a hole of 58% radius ringed by a
     * semi-transparent circle out to 61%, touch rotation, a vertical legend on the right and no
     * entry labels drawn on slices.
     */
    private void initPieChat(PieChart chart) {
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(0, 0, 0, 0);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(false);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        chart.setDrawEntryLabels(false);

        // add a selection listener
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // Selection only logs the chosen value and its data set index; nothing on screen
                // changes.
                if (e == null)
                    return;
                Log.i("VAL SELECTED",
                        "Value: " + e.getY() + ", index: " + h.getX()
                                + ", DataSet index: " + h.getDataSetIndex());
            }

            @Override
            public void onNothingSelected() {
                Log.i("PieChart", "nothing selected");
            }
        });

        // Animates the slices in along the y axis over 1400 ms.
        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(3f);
        l.setYOffset(0f);

        l.setTextSize(12f);

        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTypeface(tfRegular);
        chart.setEntryLabelTextSize(14f);
    }

    /**
     * Returns the first number colors from ColorTemplate.MY_COLORS; a request for 0 is treated as
     * 10, so getColors(0) gives 10 colors and getColors(17) gives 17.
     */
    private int[] getColors(int number) {
        if (number == 0) {
            number = 10;
        }
        int[] colors = new int[number];
        System.arraycopy(ColorTemplate.MY_COLORS, 0, colors, 0, number);
        return colors;
    }


    @Override
    public void GetPayedDayDataByRoomType(List<StatisticsTypeBean> entiy) {
        try {
            // Every shared list and the color map are reset first, so results from an earlier date
            // range never mix with the new ones.
            mTagList.clear();
            mapColors = new HashMap<>();
            barList.clear();
            mList.clear();
            double totalMoney = 0;

            // Fee colors are handed out from these 17 in the order new fee ids appear.
            int[] colors = getColors(17);

            // A null or empty response leaves the lists empty and shows the no-data text in place
            // of the chart and tags.
            if (entiy != null && entiy.size() > 0) {
                mList.addAll(entiy);

                // Moves forward only when a fee id is seen for the first time, so a fee keeps one
                // color across all bars. Example: bar A has fees 3 and 5, bar B has fees 5 and 7;
                // then 3 gets colors[0], 5 gets colors[1], 7 gets colors[2], and mTagList ends
                // with three entries.
                int colorindex = 0;
                for (StatisticsTypeBean bean : entiy) {
                    // The grand total is used only to decide between the chart and the no-data
                    // text.
                    totalMoney = Arith.add(totalMoney, bean.getTotalAmount());
                    List<StatisticsTypeBean.FeePayedADatasBean> feePayedADatas = bean.getFeePayedADatas();
                    List<HorizontalChartView.Bar.BarSon> sonList = new ArrayList<>();
                    if (feePayedADatas != null && feePayedADatas.size() > 0) {
                        //将集合数据的id赋值给颜色集合key
                        for (StatisticsTypeBean.FeePayedADatasBean feePayedADatasBean : feePayedADatas) {
                            HorizontalChartView.Bar.BarSon son = new HorizontalChartView.Bar.BarSon(feePayedADatasBean.getFeeId(), feePayedADatasBean.getAmount(), feePayedADatasBean.getFeeName());
                            sonList.add(son);
                            boolean b = mapColors.containsKey(String.valueOf(feePayedADatasBean.getFeeId()));
                            if (!b) {
                                mTagList.add(feePayedADatasBean);
                                mapColors.put(String.valueOf(feePayedADatasBean.getFeeId()), colors[colorindex % colors.length]);
                                colorindex++;
                            }
                        }
                    }
                    // A bar carries the room type's total, its name and its fee segments, even if
                    // it has no segments.
                    HorizontalChartView.Bar bar = new HorizontalChartView.Bar(bean.getTotalAmount(), bean.getRoomTypeName(), sonList);
                    barList.add(bar);
                }

                // A zero sum means no room type earned anything in the range, so the no-data text
                // replaces both the chart and the tag legend.
                if (totalMoney == 0) {
                    tvNoData.setVisibility(View.VISIBLE);
                    chart.setVisibility(View.GONE);
                    flowTagView.setVisibility(View.GONE);
                } else {
                    tvNoData.setVisibility(View.GONE);
                    chart.setVisibility(View.VISIBLE);
                    flowTagView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
                    // -1 is MATCH_PARENT. The height gives each room type 80 dp: three types give
                    // 240 dp, which is converted to pixels.
                    layoutParams.width = -1;
                    int height = mList.size() * 80;
                    layoutParams.height = DisplayUtil.dip2px(aty, height);
                    chart.setLayoutParams(layoutParams);
                    // The chart and the tag adapter get the same color map, so each segment's
                    // color matches its legend tag.
                    chart.setColors(mapColors);
                    chart.setBarList(barList);

                    adapter.setColors(mapColors);
                    adapter.notifyDataSetChanged();
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                chart.setVisibility(View.GONE);
                flowTagView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception while rebuilding is only printed, so the screen can be left partly
            // updated.
            e.printStackTrace();
        }
    }


}
