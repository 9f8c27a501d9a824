/*
 * Screen for entering meter readings against one bill, in a mode chosen by the BillType extra.
 * Type 1 shows paged room rows per building and floor, and any other type shows one list of
 * shared-meter records. Tapping a building asks the presenter for its floors; GetFloor then
 * rebuilds the floor list and reloads the readings. Tapping a floor reloads page one for that
 * floor, and the presenter returns results through getData, getData2 and RefreshComplete. The
 * shared map carries request parameters between calls. Saving pairs the typed values from the
 * adapters, by position, with the loaded lists and posts them.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.HouseBuildAdapter;
import com.calnenex.Property.adapter.HouseFloorAdapter;
import com.calnenex.Property.adapter.MeterReadAdd1Adapter;
import com.calnenex.Property.adapter.MeterReadAdd2Adapter;
import com.calnenex.Property.contract.MeterReadAddContract;
import com.calnenex.Property.model.bean.HouseBuildEntiy;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.MeterReadEntiy;
import com.calnenex.Property.model.bean.MeterReadPublicEntiy;
import com.calnenex.Property.model.bean.PostMeterReadBean;
import com.calnenex.Property.model.bean.editBean;
import com.calnenex.Property.presenter.MeterReadAddPresenter;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeterReadAddActivity extends XBaseActivity<MeterReadAddPresenter> implements MeterReadAddContract.View {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recycler_head)
    RecyclerView recyclerHead;
    @BindView(R.id.recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R.id.recycler_right)
    RecyclerView recyclerRight;
    @BindView(R.id.recycler_public)
    RecyclerView recyclerPublic;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.state_layout2)
    StateLayout stateLayout2;
    @BindView(R.id.linear_meter)
    LinearLayout linearMeter;
    @BindView(R.id.linear_public)
    LinearLayout linearPublic;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    /**
     * Display mode: 1 selects the regular reading views and requests, and any other value selects
     * the shared-meter ones. onInit overwrites the initial 1 with the intent value.
     */
    private int mBillType=1;

    private HouseBuildAdapter mBuildAdapter;
    private HouseFloorAdapter mFloorAdapter;
    private MeterReadAdd1Adapter mAdapter1;
    private MeterReadAdd2Adapter mAdapter2;
    private List<HouseBuildEntiy> mBuildList;
    private List<HouseFloorEntiy> mFloorList;
    private List<MeterReadEntiy.ListBean> mList1;//常规抄表
    /**
     * Shared-meter records. getData2 replaces this list whole, and it is not paged.
     */
    private List<MeterReadPublicEntiy> mList2;
    private int mXiaoquId;
    private int mBillId;
    /**
     * Next page to request in type 1. getData advances it only after a non-empty page, and floor
     * or building changes reset it to 1.
     */
    private int mPageIndex=1;
    /**
     * Positions of the selected building and floor. Each click handler clears the flag at the old
     * index before moving it.
     */
    private int mBuildIndex;
    private int mFloorIndex;
    /**
     * Request parameters reused by every GetBillDetails call. Keys set once in onInit stay in
     * place for every later page and floor request.
     */
    private final Map<String,String> map=new HashMap<>();


    @Override
    protected int getContentId() {
        return R.layout.activity_meter_read_add;
    }

    @Override
    protected void onInit() {
        super.onInit();

        Intent intent = getIntent();
        // Missing extras fall back to 0, so a missing BillType selects the shared-meter mode.
        mXiaoquId = intent.getIntExtra("xiaoquId", 0);
        mBillType = intent.getIntExtra("BillType", 0);
        mBillId = intent.getIntExtra("billId", 0);
        mBuildIndex = intent.getIntExtra("BuildIndex", 0);
        mFloorIndex = intent.getIntExtra("FloorIndex", 0);
        String name = intent.getStringExtra("name");
        String time = intent.getStringExtra("time");
        // The caller supplies the building and floor lists. The click handlers and the first type
        // 1 request index into them, so they must be non-null and must hold the passed indices.
        mBuildList = (List<HouseBuildEntiy>) intent.getSerializableExtra("BuildList");
        mFloorList = (List<HouseFloorEntiy>) intent.getSerializableExtra("FloorList");

        if (mBillType == 1) {
            tvTitle.setText("常规抄表");
            linearMeter.setVisibility(View.VISIBLE);
            linearPublic.setVisibility(View.GONE);
        }else {
            tvTitle.setText("公摊抄表");
            linearMeter.setVisibility(View.GONE);
            linearPublic.setVisibility(View.VISIBLE);
        }

        tvTime.setText(time);
        tvBill.setText(name);

        mList1=new ArrayList<>();
        mList2=new ArrayList<>();



        //顶部楼栋数据列表
        mBuildAdapter = new HouseBuildAdapter(R.layout.item_house_head,mBuildList);
        recyclerHead.setLayoutManager(new LinearLayoutManager(aty,LinearLayoutManager.HORIZONTAL,false));
        recyclerHead.setAdapter(mBuildAdapter);
        mBuildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Moving the flag from the old index to the new one keeps a single building
                // highlighted, provided one was flagged before.
                mBuildList.get(mBuildIndex).setSelect(false);
                mBuildIndex = position;
                mBuildList.get(mBuildIndex).setSelect(true);
                mBuildAdapter.notifyDataSetChanged();

                // Only floors are requested here. The readings reload later, in GetFloor, once the
                // new floor list arrives.
                presenter.GetFloors(aty,mBuildList.get(mBuildIndex).getBuildId(),SharedPreferencesUtil.getInstance().getToken());
            }
        });

        //左侧楼层数据列表
        mFloorAdapter = new HouseFloorAdapter(R.layout.item_house_left,mFloorList);
        mFloorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mFloorList.get(mFloorIndex).setSelect(false);
                mFloorIndex = position;
                mFloorList.get(mFloorIndex).setSelect(true);
                mFloorAdapter.notifyDataSetChanged();

                // Resetting to 1 makes getData replace the previous floor's rows instead of
                // appending to them.
                mPageIndex=1;

                // Position 0 is the whole-building entry that GetFloor inserts, so that case
                // filters by the building id instead of a floor id.
                if (position == 0) {
                    map.put("propertyId",mBuildList.get(mBuildIndex).getBuildId());
                } else {
                    map.put("propertyId",mFloorList.get(mFloorIndex).getFloorId());
                }
                map.put("pageIndex", mPageIndex + "");

                presenter.GetBillDetails(aty,map);

            }
        });
        recyclerLeft.setLayoutManager(new LinearLayoutManager(aty));
        recyclerLeft.setAdapter(mFloorAdapter);


        //右侧常规抄表数据列表
        mAdapter1 = new MeterReadAdd1Adapter(R.layout.item_meter_read_add,mList1);
        recyclerRight.setLayoutManager(new LinearLayoutManager(aty));
        recyclerRight.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_D4D4D4)));
        recyclerRight.setAdapter(mAdapter1);

        //公摊抄表数据列表
        mAdapter2 = new MeterReadAdd2Adapter(R.layout.item_meter_read_public_add,mList2);
        recyclerPublic.setLayoutManager(new LinearLayoutManager(aty));
        recyclerPublic.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_D4D4D4)));
        recyclerPublic.setAdapter(mAdapter2);

        //加载更多
        switchLayout.setEnableRefresh(false);
        switchLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                map.put("pageIndex", mPageIndex + "");

                presenter.GetBillDetails(aty,map);

            }
        });

        // Only type 1 fills the fixed keys. For example, xiaoquId 5 and billId 12 send xiaoquId=5,
        // billId=12, type=1, pageIndex=1 and pageSize=10, plus the selected building's id and the
        // token.
        if (mBillType == 1) {//常规抄表
            map.put("xiaoquId", mXiaoquId+"");
            map.put("propertyId",mBuildList.get(mBuildIndex).getBuildId());
            map.put("billId",mBillId+"");
            map.put("type",mBillType+"");
            map.put("pageIndex", mPageIndex + "");
            map.put("pageSize","10");
            map.put("token", SharedPreferencesUtil.getInstance().getToken());

            presenter.GetBillDetails(aty,map);
        } else {//公摊抄表
            // Shared-meter records are fetched for the whole bill at once, so no page or property
            // filter is sent.
            presenter.GetInstrumentRecordList(aty,mBillId,SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void GetFloor(List<HouseFloorEntiy> list) {
        // The index is reset to 0 to match the entry added below, which is inserted at position 0
        // already flagged as selected.
        mFloorIndex = 0;
        mFloorList.clear();
        if (list != null) mFloorList.addAll(list);

        //全部的楼层
        HouseFloorEntiy item0 = new HouseFloorEntiy();
        item0.setFloorName("全部");
        item0.setSelect(true);
        mFloorList.add(0,item0);
        mFloorAdapter.notifyDataSetChanged();


        // After picking a building, type 1 reloads page 1 for the whole building, which matches
        // the entry now selected.
        if (mBillType == 1) {
            mPageIndex=1;
            map.put("propertyId",mBuildList.get(mBuildIndex).getBuildId());
            map.put("pageIndex", mPageIndex + "");

            presenter.GetBillDetails(aty,map);
        } else {//公摊抄表
            presenter.GetInstrumentRecordList(aty,mBillId,SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void getData(MeterReadEntiy entiy) {
        // Page 1 replaces the list, and later pages are appended to it.
        if (mPageIndex == 1) mList1.clear();

        // Only a non-empty page advances the index, so an empty result leaves it unchanged and the
        // next load-more asks for the same page again. For example, after pages 1 and 2 have
        // loaded, mPageIndex is 3.
        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            mPageIndex += 1;
            mList1.addAll(entiy.getList());
        }

        // The empty view appears only when no rows are loaded at all, not when a later page comes
        // back empty.
        if (mList1.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }

        mAdapter1.setClear(mList1);
        mAdapter1.notifyDataSetChanged();
    }

    @Override
    public void RefreshComplete() {
        // Ends the footer loading state started by a load-more pull.
        switchLayout.finishLoadmore();
    }

    @Override
    public void getData2(List<MeterReadPublicEntiy> list) {
        // Each result replaces the whole list. A null list leaves it empty, so the empty view
        // shows.
        mList2.clear();
        if (list != null) mList2.addAll(list);

        if (mList2.size() == 0) {
            stateLayout2.showEmptyView();
        } else {
            stateLayout2.showContentView();
        }

        mAdapter2.clearList(mList2);

        mAdapter2.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated fields and the btn_cancel and btn_save click handler to
        // the content view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                // Nothing is posted when neither list has any rows.
                if (mList2.size() == 0 && mList1.size() == 0) {
                    Toast.show(aty, "无数据保存！");
                    return;
                }

                if (mBillType == 1) {
                    PostMeterReadBean bean=new PostMeterReadBean();
                    bean.setBillId(mBillId);
                    bean.setToken(SharedPreferencesUtil.getInstance().getToken());

                    List<PostMeterReadBean.DetailsBean> details=new ArrayList<>();


                    // Holds one list of edited values per row, read by position. Row i must
                    // therefore describe mList1.get(i), and entry j must describe that row's j-th
                    // instrument record.
                    List<ArrayList<editBean>> list = mAdapter1.getList();

                    Log.e("TAG", "数量="+list.size());
                    ArrayList<editBean> en;
                    MeterReadEntiy.ListBean mListBean;
                    for (int i = 0; i < list.size(); i++) {
                        en = list.get(i);
                        mListBean = mList1.get(i);
                        if (en != null) {
                            // Null or empty rows are skipped. For the other rows, the billing
                            // fields are copied from the loaded record.
                            if (en.size() == 0) continue;
                            PostMeterReadBean.DetailsBean detailsBean=new PostMeterReadBean.DetailsBean();
                            detailsBean.setEndDate(mListBean.getEndDate());
                            detailsBean.setFeeSettingId(mListBean.getFeeSettingId());
                            detailsBean.setId(mListBean.getId());
                            detailsBean.setLimitDate(mListBean.getLimitDate());
                            detailsBean.setPropertyId(mListBean.getPropertyId());
                            detailsBean.setRooms(mListBean.getRooms());
                            detailsBean.setStartDate(mListBean.getStartDate());
                            detailsBean.setState(mListBean.getState());

                            List<PostMeterReadBean.DetailsBean.InstrumentRecordsBean>  instrumentList=new ArrayList<>();

                            MeterReadEntiy.ListBean.InstrumentRecordsBean mChildBean;
                            editBean childBean;
                            for (int j = 0; j < en.size(); j++) {
                                mChildBean = mListBean.getInstrumentRecords().get(j);
                                childBean=en.get(j);

                                // An instrument is sent only when both its previous and current
                                // readings have been typed.
                                if (!TextUtils.isEmpty(childBean.getEtPre()) && !TextUtils.isEmpty(childBean.getEtCurrent())) {
                                    PostMeterReadBean.DetailsBean.InstrumentRecordsBean instrument=new PostMeterReadBean.DetailsBean.InstrumentRecordsBean();
                                    instrument.setCode(mChildBean.getCode());
                                    instrument.setCurrentRead(childBean.getEtCurrent());
                                    instrument.setPreRead(childBean.getEtPre());
                                    instrument.setInstrumentId(mChildBean.getInstrumentId());
                                    instrumentList.add(instrument);
                                }

                                Log.e("TAG", mChildBean.getCode() + "/" + childBean.getEtPre() + "/" + childBean.getEtCurrent());
                            }

                            // A row with two meters where only the first has both readings yields
                            // one detail holding one instrument. A row with nothing complete is
                            // left out entirely.
                            if (instrumentList.size() > 0) {
                                detailsBean.setInstrumentRecords(instrumentList);
                                details.add(detailsBean);
                            }

                        }
                    }

                    // This toast also covers rows that exist but have no complete readings.
                    if (details.size() > 0) {
                        bean.setDetails(details);
                        presenter.SaveBillDetails(aty,bean);
                    } else {
                        Toast.show(aty, "无数据保存！");
                    }
                } else {
                    // Typed current readings, one string for each position in mList2.
                    List<String> list = mAdapter2.getList();

                    PostMeterReadBean bean=new PostMeterReadBean();
                    bean.setBillId(mBillId);
                    bean.setToken(SharedPreferencesUtil.getInstance().getToken());

                    List<MeterReadPublicEntiy> recordList=new ArrayList<>();

                    MeterReadPublicEntiy postEntiy;
                    MeterReadPublicEntiy pEntiy;
                    for (int i = 0; i < list.size(); i++) {
                        // Blank entries are skipped. The previous reading and the identifiers come
                        // from the loaded record at the same index, and only the current reading
                        // comes from the input.
                        if (TextUtils.isEmpty(list.get(i))) continue;

                        pEntiy = mList2.get(i);
                        postEntiy=new MeterReadPublicEntiy();
                        postEntiy.setPreRead(pEntiy.getPreRead());
                        postEntiy.setCurrentRead(list.get(i));
                        postEntiy.setCode(pEntiy.getCode());
                        postEntiy.setLimitDate(pEntiy.getLimitDate());
                        postEntiy.setStartDate(pEntiy.getStartDate());
                        postEntiy.setEndDate(pEntiy.getEndDate());
                        postEntiy.setInstrumentId(pEntiy.getInstrumentId());
                        postEntiy.setId(pEntiy.getId());
                        postEntiy.setBIllId(pEntiy.getBIllId());

                        recordList.add(postEntiy);
                    }

                    if (recordList.size() > 0) {
                        bean.setRecords(recordList);
                        presenter.SaveInstrumentRecords(aty,bean);

                    } else {
                        Toast.show(aty, "无数据保存！");
                    }

                }
                break;
        }
    }
}
