/*
 * Shows a paged list of rooms for one community and lets the user narrow it by occupancy tab,
 * search text, building and floor. Every filter lives in the shared map of query parameters: each
 * action edits the map and then hands all of it to the presenter's GetRooms. Results come back
 * through GetRooms(HouseRoomEntiy), which either replaces mList or appends to it depending on
 * mPageIndex. Any filter change must therefore reset mPageIndex to 1 before its request, so the
 * reply replaces the list instead of extending it. Building and floor choices come back from
 * BuildRoomSelectActivity through onActivityResult.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.HouseSelectAdapter;
import com.calnenex.Property.contract.HouseSelectFContract;
import com.calnenex.Property.model.bean.HouseRoomEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.HouseSelectFPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 楼栋房屋管理二
 */
public class HouseSelect2Activity extends XBaseActivity<HouseSelectFPresenter> implements HouseSelectFContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_build)
    TextView tvBuild;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_has)
    TextView tvHas;
    @BindView(R.id.tv_no)
    TextView tvNo;
    /**
     * Building and floor chosen through BuildRoomSelectActivity. An empty mBuildId makes the floor
     * button open the picker in model 1, which picks a building along with the floor.
     */
    private String mBuildId;
    private String mFloorId;
    /**
     * Community id from the launching intent's "Id" extra, or 0 if it is absent. It is sent as
     * xiaoquId on room requests and passed to the picker as "id".
     */
    private int mXiaoquId;
    /**
     * Selected occupancy tab: 0 is all, 1 is tv_has and 2 is tv_no. changeButtom maps it to
     * mState.
     */
    private int mIndex;
    HouseSelectAdapter mAdapter;
    /**
     * Occupancy filter sent as isIn. A value of -1 means no filter and removes the key; tv_has
     * gives 1 and tv_no gives 0.
     */
    private int mState = -1;
    /**
     * Next page to request, starting at 1. GetRooms(HouseRoomEntiy) clears mList when this is 1
     * and increments it after each non-empty page. After a first page of 10 rooms it becomes 2, so
     * the next load-more asks for pageIndex 2.
     */
    private int mPageIndex = 1;

    /**
     * Query parameters reused by every room request. Keys set here (xiaoquId, isIn, pageIndex,
     * pageSize, token, searchStr, buildId, floorId) stay until they are replaced or removed, so
     * search, tab, building and floor filters combine.
     */
    private final Map<String, String> map = new HashMap<>();
    List<HouseRoomEntiy.ListBean> mList;


    @Override
    protected int getContentId() {
        return R.layout.activity_house_select2;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }


    @Override
    protected void onInit() {
        super.onInit();
        mXiaoquId = getIntent().getIntExtra("Id", 0);
        mList = new ArrayList<>();
        mAdapter = new HouseSelectAdapter(R.layout.item_house_select, mList);
        // Opens the detail screen and passes the tapped room entry from mList under the "data"
        // extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(aty,
                HouseChildrenDetailActivity.class).putExtra("data", mList.get(position))));

        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            // Requests mPageIndex as it stands, which the last non-empty reply already advanced.
            // If the last page came back empty, the index is unchanged and the same page is asked
            // for again.
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetRooms(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before the request so the reply clears mList instead of appending to it.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetRooms(aty, map);
            }
        });
        // Initial request. mState is still -1 here, so isIn is removed, and the page size set here
        // stays 10 for all later requests made through the shared map.
        map.put("xiaoquId", "" + mXiaoquId);
        if (mState != -1) {
            map.put("isIn", mState + "");
        } else {
            map.remove("isIn");
        }
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetRooms(aty, map);
        // Separate request for community info. Its reply reaches getWorkTask, which sets the
        // title.
        presenter.GetXiaoquInfo(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
    }

    /**
     * Highlights the chosen occupancy tab in white on blue and greys the other two, then sets
     * mState from mIndex. It reloads from page 1 with the new isIn value and keeps the search,
     * building and floor filters already in the map.
     */
    private void changeButtom() {
        switch (mIndex) {
            case 0:
                mState = -1;
                tvAll.setTextColor(ContextCompat.getColor(aty, R.color.white_ffffff));
                tvAll.setBackgroundColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
                tvNo.setTextColor(ContextCompat.getColor(aty, R.color.gray_c5c5c5));
                tvNo.setBackgroundResource(R.drawable.bg_radius_0_no_grayf1f2f4);
                tvHas.setTextColor(ContextCompat.getColor(aty, R.color.gray_c5c5c5));
                tvHas.setBackgroundResource(R.drawable.bg_radius_0_no_grayf1f2f4);

                break;
            case 1:
                mState = 1;
                tvHas.setTextColor(ContextCompat.getColor(aty, R.color.white_ffffff));
                tvHas.setBackgroundColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
                tvAll.setTextColor(ContextCompat.getColor(aty, R.color.gray_c5c5c5));
                tvAll.setBackgroundResource(R.drawable.bg_radius_0_no_grayf1f2f4);
                tvNo.setTextColor(ContextCompat.getColor(aty, R.color.gray_c5c5c5));
                tvNo.setBackgroundResource(R.drawable.bg_radius_0_no_grayf1f2f4);
                break;
            case 2:
                mState = 0;
                tvNo.setTextColor(ContextCompat.getColor(aty, R.color.white_ffffff));
                tvNo.setBackgroundColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
                tvAll.setTextColor(ContextCompat.getColor(aty, R.color.gray_c5c5c5));
                tvAll.setBackgroundResource(R.drawable.bg_radius_0_no_grayf1f2f4);
                tvHas.setTextColor(ContextCompat.getColor(aty, R.color.gray_c5c5c5));
                tvHas.setBackgroundResource(R.drawable.bg_radius_0_no_grayf1f2f4);
                break;
        }
        mPageIndex = 1;
        if (mState != -1) {
            map.put("isIn", mState + "");
        } else {
            map.remove("isIn");
        }
        map.put("pageIndex", "" + mPageIndex);
        presenter.GetRooms(aty, map);
    }

    @Override
    public void showRefreshLoadmore() {
        // Ends both the refresh indicator and the load-more indicator, whichever one started the
        // request.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }

    @Override
    public void GetRooms(HouseRoomEntiy result) {
        // A mPageIndex of 1 means a fresh query, so old rows are dropped before new ones are
        // added. A null or empty result then leaves the list empty and shows the empty view.
        if (mPageIndex == 1) {
            mList.clear();
        }
        if (result != null) {
            if (result.getList() != null) {
                if (result.getList().size() > 0) {
                    // Advanced only when rooms arrived, so the next load-more asks for the page
                    // after this one.
                    mPageIndex++;
                    mList.addAll(result.getList());
                }
            }
        }
        mAdapter.notifyDataSetChanged();
        if (mList != null) {
            if (mList.size() == 0) {
                stateLayout.showEmptyView();
            } else {
                stateLayout.showContentView();
            }
        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void getWorkTask(XiaoquEntiy result) {
        if (result != null) {
            tvTitle.setText(result.getXiaoquName());
        }
    }

    @OnClick({R.id.tv_all, R.id.tv_floor, R.id.tv_build, R.id.img_search, R.id.tv_has, R.id.tv_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                // Non-empty search text is sent as searchStr, and empty text removes the key,
                // clearing the search filter. In both cases the list restarts at page 1.
                String content = etSearch.getText().toString();
                if (!TextUtils.isEmpty(content)) {
                    mPageIndex = 1;
                    map.put("pageIndex", "" + mPageIndex);
                    map.put("searchStr", content);
                    presenter.GetRooms(aty, map);
                } else {
                    mPageIndex = 1;
                    map.put("pageIndex", "" + mPageIndex);
                    map.remove("searchStr");
                    presenter.GetRooms(aty, map);
                }
                break;
            case R.id.tv_build:
                Intent intent = new Intent(aty, BuildRoomSelectActivity.class);
                intent.putExtra("id", mXiaoquId);
                // Model 2 selects only a building; its result comes back under request code 100.
                intent.putExtra("model", 2);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_floor:
                Intent intentFloor = new Intent(aty, BuildRoomSelectActivity.class);
                intentFloor.putExtra("id", mXiaoquId);
                // Without a known building the picker runs in model 1 (code 200) and returns both
                // building and floor. Otherwise it runs in model 3 (code 300) to pick a floor
                // within mBuildId.
                if (TextUtils.isEmpty(mBuildId)) {
                    intentFloor.putExtra("model", 1);
                    startActivityForResult(intentFloor, 200);
                } else {
                    intentFloor.putExtra("buildId", mBuildId);
                    intentFloor.putExtra("model", 3);
                    startActivityForResult(intentFloor, 300);
                }
                break;
            case R.id.tv_all:
                mIndex = 0;
                changeButtom();
                break;
            case R.id.tv_has:
                mIndex = 1;
                changeButtom();
                break;
            case R.id.tv_no:
                mIndex = 2;
                changeButtom();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, or an intent with no data, leaves the filters unchanged.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        mBuildId = data.getStringExtra("buildId");
                        String buildName = data.getStringExtra("buildName");
                        tvBuild.setText(buildName);
                        // A new building invalidates the chosen floor, so the floor label,
                        // mFloorId and the floorId key are all cleared before reloading.
                        tvFloor.setText("");
                        mFloorId = "";
                        mPageIndex = 1;
                        map.put("pageIndex", "" + mPageIndex);
                        map.put("buildId", mBuildId);
                        map.remove("floorId");
                        presenter.GetRooms(aty, map);
                    }
                    break;
                case 200:
                    if (data != null) {
                        mFloorId = data.getStringExtra("floorId");
                        // Model 1 also returns the building, so both ids and both labels are
                        // replaced.
                        mBuildId = data.getStringExtra("buildId");
                        String floorName = data.getStringExtra("floorName");
                        String buildName = data.getStringExtra("buildName");
                        tvBuild.setText(buildName);
                        tvFloor.setText(floorName);
                        mPageIndex = 1;
                        map.put("pageIndex", "" + mPageIndex);
                        map.put("buildId", mBuildId);
                        map.put("floorId", mFloorId);
                        presenter.GetRooms(aty, map);
                    }
                    break;
                case 300:
                    if (data != null) {
                        mFloorId = data.getStringExtra("floorId");
                        String floorName = data.getStringExtra("floorName");
                        tvFloor.setText(floorName);
                        mPageIndex = 1;
                        map.put("pageIndex", "" + mPageIndex);
                        // mBuildId is kept from the earlier choice; only the floor changes.
                        map.put("buildId", mBuildId);
                        map.put("floorId", mFloorId);
                        presenter.GetRooms(aty, map);
                    }
                    break;
            }
        }
    }


}
