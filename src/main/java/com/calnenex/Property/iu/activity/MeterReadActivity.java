/*
 * Drives a batch meter-reading screen: the user picks a bill type (regular or shared), a fee item,
 * a ledger, a building and a floor, and the screen lists reading rows fetched through the
 * presenter. Loading runs as a chain of presenter callbacks: onInit requests buildings, getBuild
 * requests floors or skips straight to ledgers, GetFloor requests ledgers through GetUseBills, and
 * getTaiData picks the current ledger. getTaiData then requests either paged bill details (type 1,
 * answered in getData) or instrument records (type 2, answered in getData2). The shared map holds
 * the bill-detail query and is cleared and rebuilt only in getTaiData. Floor clicks, load-more,
 * ledger picks and the return from the add screen only overwrite single keys, so they depend on
 * getTaiData having filled it first.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.HouseBuildAdapter;
import com.calnenex.Property.adapter.HouseFloorAdapter;
import com.calnenex.Property.adapter.MeterRead1Adapter;
import com.calnenex.Property.adapter.MeterRead2Adapter;
import com.calnenex.Property.contract.MeterReadContract;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.HouseBuildEntiy;
import com.calnenex.Property.model.bean.HouseFloorEntiy;
import com.calnenex.Property.model.bean.MeterReadEntiy;
import com.calnenex.Property.model.bean.MeterReadPublicEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.MeterReadPresenter;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives presenter results through the MeterReadContract.View callbacks below; each callback
 * updates the lists and adapters and often triggers the next request in the chain.
 */
public class MeterReadActivity extends XBaseActivity<MeterReadPresenter> implements MeterReadContract.View {

    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    @BindView(R.id.tv_feel)
    TextView tvFeel;
    @BindView(R.id.recycler_head)
    RecyclerView recyclerHead;
    @BindView(R.id.recycler_left)
    RecyclerView recyclerLeft;
    @BindView(R.id.recycler_right)
    RecyclerView recyclerRight;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.linear_meter)
    LinearLayout linearMeter;
    @BindView(R.id.linear_public)
    LinearLayout linearPublic;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.recycler_public)
    RecyclerView recyclerPublic;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.state_layout2)
    StateLayout stateLayout2;

    /**
     * Each popup is built on its first show and reused afterwards, so its builder setup and item
     * listener are set up only once.
     */
    private BasePopupWindow xiaoquPopup, feelPopup, billPopup, publicPopup;

    private List<XiaoquEntiy> mXiaoquList;
    private List<HouseBuildEntiy> mBuildList;
    private HouseBuildAdapter mBuildAdapter;
    private List<HouseFloorEntiy> mFloorList;
    private HouseFloorAdapter mFloorAdapter;

    /**
     * mFeelList holds fee items from getFeels; mUseList holds ledgers from getTaiData, and
     * mBillIndex indexes into it.
     */
    private List<FeelEntiy> mFeelList, mUseList;
    private List<MeterReadEntiy.ListBean> mList1;
    private MeterRead1Adapter mAdapter1;
    private List<MeterReadPublicEntiy> mList2;
    private MeterRead2Adapter mAdapter2;

    /**
     * Only mBillIndex has an explicit initializer; the two selection indexes start at the default
     * 0, the first entry.
     */
    private int mBuildIndex, mFloorIndex, mBillIndex = 0;
    /**
     * mBillType is 1 for regular and 2 for shared, equal to the popup position in publics plus
     * one; mPageIndex is the next page to request, starting at 1; mFeelId 0 means no fee item
     * chosen.
     */
    private int mXiaoquId, mFeelId, mBillType = 1, mPageIndex = 1;
    /**
     * Query parameters for GetBillDetails, kept between calls so paging and filter changes can
     * replace single keys.
     */
    private final Map<String, String> map = new HashMap<>();

    /**
     * Labels for the type popup; index mBillType - 1 gives the label of the current type.
     */
    private final String[] publics = {"常规", "公摊"};

    @Override
    protected int getContentId() {
        return R.layout.activity_meter_read;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mXiaoquList = new ArrayList<>();
        mUseList = new ArrayList<>();
        mFeelList = new ArrayList<>();
        mBuildList = new ArrayList<>();
        mFloorList = new ArrayList<>();
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();

        // 楼栋
        mBuildAdapter = new HouseBuildAdapter(R.layout.item_house_head, mBuildList);
        // Buildings are shown as a horizontal strip above the floor list.
        recyclerHead.setLayoutManager(new LinearLayoutManager(aty, LinearLayoutManager.HORIZONTAL, false));
        recyclerHead.setAdapter(mBuildAdapter);
        mBuildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the old flag before moving the index so only one building stays
                // highlighted. Reloading floors then resets the floor selection and reloads
                // ledgers through GetFloor.
                mBuildList.get(mBuildIndex).setSelect(false);
                mBuildIndex = position;
                mBuildList.get(mBuildIndex).setSelect(true);
                mBuildAdapter.notifyDataSetChanged();
                presenter.GetFloors(aty, mBuildList.get(mBuildIndex).getBuildId(), SharedPreferencesUtil.getInstance().getToken());
            }
        });

        // 楼层
        mFloorAdapter = new HouseFloorAdapter(R.layout.item_house_left, mFloorList);
        mFloorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mFloorList.get(mFloorIndex).setSelect(false);
                mFloorIndex = position;
                mFloorList.get(mFloorIndex).setSelect(true);
                mFloorAdapter.notifyDataSetChanged();

                // With no ledger loaded the map has no billId or other keys yet, so no detail
                // request is sent.
                if (mUseList.size() == 0) return;
                mPageIndex = 1;
                // Position 0 is the synthetic "全部" entry added by GetFloor, which has no floor id,
                // so the whole building's id is used as the scope instead.
                if (position == 0) {
                    map.put("propertyId", mBuildList.get(mBuildIndex).getBuildId());
                } else {
                    map.put("propertyId", mFloorList.get(mFloorIndex).getFloorId());
                }
                // Resetting to page 1 makes getData replace the list instead of appending to it.
                map.put("pageIndex", mPageIndex + "");

                presenter.GetBillDetails(aty, map);
            }
        });
        recyclerLeft.setLayoutManager(new LinearLayoutManager(aty));
        recyclerLeft.setAdapter(mFloorAdapter);

        // 常规
        mAdapter1 = new MeterRead1Adapter(R.layout.item_meter_read, mList1);
        recyclerRight.setLayoutManager(new LinearLayoutManager(aty));
        recyclerRight.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_D4D4D4)));
        recyclerRight.setAdapter(mAdapter1);

        // 公摊
        mAdapter2 = new MeterRead2Adapter(R.layout.item_meter_read_public, mList2);
        recyclerPublic.setLayoutManager(new LinearLayoutManager(aty));
        recyclerPublic.setAdapter(mAdapter2);

        // Pull-down refresh is turned off; only pull-up load-more is active on this layout.
        switchLayout.setEnableRefresh(false);
        switchLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // 加载更多功能的代码
                if (mUseList.size() == 0) {
                    switchLayout.finishLoadmore();
                    return;
                }
                map.put("pageIndex", mPageIndex + "");
                // mPageIndex was already advanced by getData after the last non-empty page, so
                // this asks for the following page; after page 1 returns rows it is 2.
                presenter.GetBillDetails(aty, map);
            }
        });

        // The starting community comes from stored preferences, not from a list request.
        mXiaoquId = SharedPreferencesUtil.getInstance().getXiaoQuId();
        presenter.GetBuilds(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public void RefreshComplete() {
        // Ends the load-more footer state of switchLayout so another load-more can be started.
        switchLayout.finishLoadmore();
    }

    @Override
    public void getBuild(List<HouseBuildEntiy> list) {
        // Both selections go back to the first entry. When buildings exist, the first one is
        // selected and its floors are requested. Otherwise the floor list is reduced to the single
        // "全部" entry and, for the shared type, ledgers are requested directly.
        mFloorIndex = 0;
        mBuildIndex = 0;
        if (list != null) {
            mBuildList.addAll(list);
        }

        if (mBuildList.size() > 0) {
            mBuildList.get(mBuildIndex).setSelect(true);
            presenter.GetFloors(aty, mBuildList.get(mBuildIndex).getBuildId(), SharedPreferencesUtil.getInstance().getToken());
        } else {
            // 重置楼层
            mFloorList.clear();
            HouseFloorEntiy entiy = new HouseFloorEntiy();
            entiy.setFloorName("全部");
            entiy.setSelect(true);
            mFloorList.add(0, entiy);
            mFloorAdapter.notifyDataSetChanged();

            if (mBillType != 1) {
                presenter.GetUseBills(aty, mXiaoquId, mBillType, mFeelId, SharedPreferencesUtil.getInstance().getToken());
            }
        }
        mBuildAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetFloor(List<HouseFloorEntiy> list) {
        // Replaces the floors and puts a selected "全部" entry at index 0, which matches mFloorIndex
        // being reset to 0. Ledgers are then requested for the current community, type and fee
        // item.
        mFloorIndex = 0;
        mFloorList.clear();
        if (list != null) {
            mFloorList.addAll(list);
        }
        HouseFloorEntiy entiy = new HouseFloorEntiy();
        entiy.setFloorName("全部");
        entiy.setSelect(true);
        mFloorList.add(0, entiy);

        mFloorAdapter.notifyDataSetChanged();

        presenter.GetUseBills(aty, mXiaoquId, mBillType, mFeelId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {
        // The first community in the result becomes current; its name is shown and its buildings
        // are reloaded.
        mXiaoquList.addAll(xiaoquList);
        XiaoquEntiy entiy = mXiaoquList.get(0);
        mXiaoquId = entiy.getXiaoquId();

        tvXiaoquName.setText(entiy.getXiaoquName());

        // 楼栋
        presenter.GetBuilds(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public void getFeels(List<FeelEntiy> feels) {
        // The fee popup opens only when items came back; an empty or null result shows a toast
        // instead.
        mFeelList.clear();
        if (feels != null && feels.size() > 0) {
            mFeelList.addAll(feels);
            showFeels();
        } else {
            Toast.show(aty, "无费用项！");
        }
    }

    @Override
    public void getTaiData(List<FeelEntiy> entiy) {
        // Replaces the ledger list; a null result is treated the same as an empty one.
        mUseList.clear();
        if (entiy != null) {
            mUseList.addAll(entiy);
        }

        // With no ledgers, only the list and empty view of the active type (regular or shared) are
        // cleared.
        if (mUseList.size() == 0) {
            tvBill.setText("");
            if (mBillType == 1) {
                mList1.clear();
                mAdapter1.notifyDataSetChanged();

                stateLayout.showEmptyView();
            } else {
                mList2.clear();
                mAdapter2.notifyDataSetChanged();

                stateLayout2.showEmptyView();
            }
        } else {
            // 新列表比之前选中的位置短时回到第一项
            if (mBillIndex >= mUseList.size()) {
                mBillIndex = 0;
            }
            FeelEntiy feelEntiy = mUseList.get(mBillIndex);
            tvBill.setText(feelEntiy.getName());
            // Regular type rebuilds the whole query from scratch with page 1 and a fixed page size
            // of 10. propertyId starts as the selected building, and a floor click can narrow it
            // later.
            if (mBillType == 1) {
                mPageIndex = 1;
                map.clear();
                map.put("xiaoquId", mXiaoquId + "");
                map.put("propertyId", mBuildList.get(mBuildIndex).getBuildId());
                map.put("billId", feelEntiy.getId() + "");
                map.put("type", mBillType + "");
                map.put("pageIndex", mPageIndex + "");
                map.put("pageSize", "10");
                map.put("token", SharedPreferencesUtil.getInstance().getToken());
                presenter.GetBillDetails(aty, map);
            } else {
                // Shared type needs only the ledger id; its records come back unpaged in getData2.
                presenter.GetInstrumentRecordList(aty, feelEntiy.getId(), SharedPreferencesUtil.getInstance().getToken());
            }
        }
    }

    @Override
    public void getData(MeterReadEntiy entiy) {
        // Page 1 replaces the rows and later pages append. mPageIndex advances only when a page
        // has rows: page 1 with 10 rows gives 2, then 3 rows gives 3, then an empty page leaves it
        // at 3, so the next load-more asks for page 3 again.
        if (mPageIndex == 1) {
            mList1.clear();
        }
        if (entiy != null) {
            if (entiy.getList() != null && entiy.getList().size() > 0) {
                mPageIndex++;
                mList1.addAll(entiy.getList());
            }
        }

        if (mList1.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
        mAdapter1.notifyDataSetChanged();
    }

    @Override
    public void getData2(List<MeterReadPublicEntiy> entiy) {
        // Shared records always replace the whole list, since they are not paged.
        mList2.clear();
        if (entiy != null) {
            mList2.addAll(entiy);
        }

        if (mList2.size() == 0) {
            stateLayout2.showEmptyView();
        } else {
            stateLayout2.showContentView();
        }
        mAdapter2.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_feel, R.id.tv_type, R.id.tv_bill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_feel:
                // Fee items are fetched again on every tap for the current type; getFeels opens
                // the popup when they arrive.
                presenter.GetFees(aty, mXiaoquId, mBillType, SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.tv_type:
                showPublic();
                break;
            case R.id.tv_bill:
                // A regular ledger query needs a building id for propertyId, so a community with
                // no buildings is refused here.
                if (mBillType == 1 && mBuildList.size() == 0) {
                    Toast.show(aty, "该小区暂无楼房！");
                    return;
                }
                showBill();
                break;
        }
    }

    private void showXiaoqu() {
        if (xiaoquPopup == null) {
            xiaoquPopup = new DropPopupWindow.Builder<>(this)
                    .setList(mXiaoquList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            XiaoquEntiy entiy = mXiaoquList.get(position);
                            tvXiaoquName.setText(entiy.getXiaoquName());
                            mXiaoquId = entiy.getXiaoquId();

                            // 楼栋
                            presenter.GetBuilds(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                        }
                    })
                    .setWidth(tvXiaoquName.getWidth())
                    .create();
            xiaoquPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the dimming applied when the popup was shown.
                    makeWindowLight();
                }
            });
        }
        // Shows the list under the community name and dims the window until it is dismissed.
        xiaoquPopup.showAsDropDown(tvXiaoquName, 0, 0);
        makeWindowDark();
    }

    private void showFeels() {
        if (feelPopup == null) {
            feelPopup = new DropPopupWindow.Builder<>(aty)
                    .setList(mFeelList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Stores the chosen fee item. For the regular type with no buildings,
                            // no ledger request is sent, because getTaiData would need a building
                            // id.
                            tvFeel.setText(mFeelList.get(position).toString());
                            mFeelId = mFeelList.get(position).getId();

                            if (mBillType == 1 && mBuildList.size() == 0) return;
                            presenter.GetUseBills(aty, mXiaoquId, mBillType, mFeelId, SharedPreferencesUtil.getInstance().getToken());
                        }
                    })
                    .setWidth(tvType.getWidth())
                    .create();
            feelPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        feelPopup.showAsDropDown(tvFeel, 0, 0);
        makeWindowDark();
    }

    private void showBill() {
        // The ledger popup needs at least one ledger to pick from.
        if (mUseList.size() == 0) {
            Toast.show(aty, "无台账数据！");
            return;
        }

        if (billPopup == null) {
            billPopup = new DropPopupWindow.Builder<>(aty)
                    .setList(mUseList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvBill.setText(mUseList.get(position).toString());
                            // For the regular type, only billId and pageIndex are replaced, so the
                            // community, scope, type and token already in the map are kept.
                            mBillIndex = position;
                            if (mBillType == 1) {
                                mPageIndex = 1;
                                map.put("billId", mUseList.get(mBillIndex).getId() + "");
                                map.put("pageIndex", mPageIndex + "");

                                presenter.GetBillDetails(aty, map);
                            } else {
                                presenter.GetInstrumentRecordList(aty, mUseList.get(mBillIndex).getId(), SharedPreferencesUtil.getInstance().getToken());
                            }
                        }
                    })
                    .setWidth(tvBill.getWidth())
                    .create();
            billPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        billPopup.showAsDropDown(tvBill, 0, 0);
        makeWindowDark();
    }

    private void showPublic() {
        if (publicPopup == null) {
            publicPopup = new DropPopupWindow.Builder<>(aty)
                    .setList(publics)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvType.setText(publics[position]);
                            // Picking the current type again only refreshes the label. Picking the
                            // other type switches panels, clears the fee filter and reloads
                            // ledgers; for example, position 1 gives mBillType 2 and shows
                            // linearPublic.
                            if (position + 1 == mBillType) return;

                            mBillType = position + 1;
                            mFeelId = 0;
                            tvFeel.setText("");
                            // A regular ledger query needs a building, so without buildings the
                            // ledgers of the other type are only cleared.
                            if (mBillType == 1 && mBuildList.size() == 0) {
                                getTaiData(null);
                            } else {
                                presenter.GetUseBills(aty, mXiaoquId, mBillType, mFeelId, SharedPreferencesUtil.getInstance().getToken());
                            }
                            if (mBillType == 1) {
                                linearMeter.setVisibility(View.VISIBLE);
                                linearPublic.setVisibility(View.GONE);
                            } else {
                                linearPublic.setVisibility(View.VISIBLE);
                                linearMeter.setVisibility(View.GONE);
                            }
                        }
                    })
                    .setWidth(tvType.getWidth())
                    .create();
            publicPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        publicPopup.showAsDropDown(tvType, 0, 0);
        makeWindowDark();
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the passed title and always shows the same fixed one.
        super.setTitle("集体抄表");
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // Opening the add screen needs a selected ledger, whose id, name and create time are
        // passed along with the current selection.
        if (mUseList.size() == 0) {
            Toast.show(aty, "无台账信息！");
            return;
        }

        Intent intent = new Intent(aty, MeterReadAddActivity.class);
        intent.putExtra("xiaoquId", mXiaoquId);
        intent.putExtra("BillType", mBillType);
        intent.putExtra("BuildIndex", mBuildIndex);
        intent.putExtra("FloorIndex", mFloorIndex);
        intent.putExtra("billId", mUseList.get(mBillIndex).getId());
        intent.putExtra("name", mUseList.get(mBillIndex).getName());
        intent.putExtra("time", mUseList.get(mBillIndex).getCreateTime());
        // The lists were created as ArrayList in onInit, which implements Serializable, so these
        // casts hold.
        intent.putExtra("BuildList", (Serializable) mBuildList);
        intent.putExtra("FloorList", (Serializable) mFloorList);
        // Request code 100 is matched in onActivityResult to reload data after a save.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful save, the current ledger is reloaded from page 1 with the existing
        // query (regular) or through its instrument records (shared).
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (mBillType == 1) {
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");

                presenter.GetBillDetails(aty, map);
            } else {
                presenter.GetInstrumentRecordList(aty, mUseList.get(mBillIndex).getId(), SharedPreferencesUtil.getInstance().getToken());
            }
        }
    }
}
