/*
 * Shows one patrol route: it reads the "id" extra, asks presenter.GetPatrolRoute for the route,
 * and getNightRoad fills the header texts and the list of route points. It also puts
 * NightRoadDetailFragment into fl_records with the same route id. After a response arrives, the
 * StateLayout shows the content or the empty view, depending on whether there are points.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribevia.statelayout.StateLayout;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightRoadDetail1Adapter;
import com.calnenex.Property.contract.NightRoadDetailContract;
import com.calnenex.Property.iu.fragment.NightRoadDetailFragment;
import com.calnenex.Property.model.bean.NightRoadInfoEntiy;
import com.calnenex.Property.presenter.NightRoadDetailPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 夜巡 路线详情
 */

public class NightRoadDetailActivity extends XBaseActivity<NightRoadDetailPresenter>
        implements NightRoadDetailContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Route points shared with mAdapter1; getNightRoad appends to it.
     */
    List<NightRoadInfoEntiy.RoutePointsBean> mList1;
    NightRoadDetail1Adapter mAdapter1;

    private String mRoadId;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @Override
    protected int getContentId() {
        return R.layout.activity_night_road_detail;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mRoadId = getIntent().getStringExtra("id");
        mList1 = new ArrayList<>();
        mAdapter1 = new NightRoadDetail1Adapter(R.layout.item_night_road_detail_address, mList1);
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter1);

        // The result comes back in getNightRoad.
        presenter.GetPatrolRoute(aty,mRoadId, SharedPreferencesUtil.getInstance().getToken());
        // The route's patrol records (state 1 of NightRoadDetailFragment) below its points.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_records, NightRoadDetailFragment.getInstance(mRoadId, 0, 1)).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("路线详情");
    }

    @Override
    public void getNightRoad(NightRoadInfoEntiy nightRoadEntiy) {
        if (nightRoadEntiy != null) {
            tvName.setText("巡视路线名称：" + nightRoadEntiy.getTaskName());
            // A null or empty remark shows just the "备注：" label.
            tvRemake.setText("备注：" +(TextUtils.isEmpty(nightRoadEntiy.getRemark())?"":nightRoadEntiy.getRemark()));
            tvCode.setText("编码：" + nightRoadEntiy.getCode());
            // isIsUse true shows "可用", false shows "不可用".
            tvState.setText("是否可用：" + (nightRoadEntiy.isIsUse() ? "可用" : "不可用"));

            List<NightRoadInfoEntiy.RoutePointsBean> mList = nightRoadEntiy.getRoutePoints();
            if (mList != null) {
                // Points are appended, so each further response adds its points to the ones
                // already listed.
                mList1.addAll(mList);
            }
            mAdapter1.notifyDataSetChanged();
            // A route with a null or empty point list shows the empty view; a null entity leaves
            // the layout state unchanged.
            if (mList1.size()>0){
                stateLayout.showContentView();
            }else {
                stateLayout.showEmptyView();
            }
        }
    }
}
