/*
 * Shows a paged list of bill payment records for one xiaoqu and bill, with filters for room, fee
 * and payment state. A shared request map holds the current query. The room picker, the fee popup,
 * the state popup and the pull-to-refresh gestures each edit that map and call
 * presenter.GetBillDetails. The presenter's results come back through getWorkTask, getFeels and
 * showRefreshLoadmore. mPageIndex tracks the next page to ask for, and every filter change resets
 * it to 1 so the list is replaced rather than appended.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.ChargeLedgerDetailAdapter;
import com.calnenex.Property.contract.ChargeLedgerDetailContract;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.Property.presenter.ChargeLedgerDetailPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargeLedgerDetailActivity extends XBaseActivity<ChargeLedgerDetailPresenter> implements ChargeLedgerDetailContract.View {
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    ChargeLedgerDetailAdapter mAdapter;
    List<PayRecordEntiy.ListBean> mList;
    /**
     * Next page to request, starting at 1. getWorkTask raises it only after a non-empty page
     * arrives, and any refresh or filter change sets it back to 1.
     */
    private int mPageIndex = 1;
    private int mXiaoquId;
    private int mBillId;
    private int mType;
    private BasePopupWindow dropPopupWindow;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_feels)
    TextView tvFeels;
    private List<FeelEntiy> scernn;
    /**
     * -1 stands for the synthetic "全部" fee entry, which removes the fee filter instead of sending
     * an id.
     */
    private int mFeelId = -1;
    /**
     * The position in this array picks the state code in onViewClicked: index 0 drops the filter,
     * and indexes 1 to 4 send "0" to "3".
     */
    private final String stateScernn[] = {"全部", "未缴纳", "已缴纳", "未确认", "未出账"};
    /**
     * Query parameters shared by every GetBillDetails call. Filters stay in the map until they are
     * replaced or removed, so a room, fee and state filter combine.
     */
    Map<String, String> map;

    @Override
    protected int getContentId() {
        return R.layout.activity_charge_ledger_detail;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // A missing extra falls back to 0 for the xiaoqu, the bill and the fee type.
        mXiaoquId = getIntent().getIntExtra("xiaoquId", 0);
        mBillId = getIntent().getIntExtra("billId", 0);
        mType = getIntent().getIntExtra("type", 0);
        mList = new ArrayList<>();
        mAdapter = new ChargeLedgerDetailAdapter(R.layout.item_charge_fragment_detail, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // This reuses the current mPageIndex, which already points past the last non-empty
                // page. After a first page of 25 rows it is 2, so load-more asks for page 2.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetBillDetails(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh restarts at page 1, which makes getWorkTask clear the list
                // before adding rows.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetBillDetails(aty, map);
            }
        });
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        // The refresh listeners and the popups read this map, so it has to be assigned before any
        // of them can fire.
        map = new HashMap<>();
        map.put("xiaoquId", mXiaoquId + "");
        map.put("billId", mBillId + "");
        map.put("pageIndex", mPageIndex + "");
        // A fixed page size of 25 rows per request.
        map.put("pageSize", 25 + "");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        // Loads the first page as soon as the screen opens.
        presenter.GetBillDetails(aty, map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // The argument is ignored and the title is always "收费管理".
        super.setTitle("收费管理");
    }

    @Override
    public void getWorkTask(PayRecordEntiy payRecord) {
        // Page 1 means a fresh query, so old rows are dropped before the new ones are added.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Only a non-empty page moves the cursor forward. An empty or null result leaves
        // mPageIndex alone, so the next load-more asks for the same page again.
        if (payRecord != null && payRecord.getList() != null && payRecord.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(payRecord.getList());
            mAdapter.notifyDataSetChanged();
        }
        // The empty view shows whenever no rows remain, including after a filter that matches
        // nothing.
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void getFeels(List<FeelEntiy> feels) {
        if (feels != null && feels.size() > 0) {
            FeelEntiy feelEntiy = new FeelEntiy();
            feelEntiy.setName("全部");
            feelEntiy.setId(-1);
            scernn = new ArrayList<>();
            scernn.add(feelEntiy);
            for (FeelEntiy feelEntiy1 : feels) {
                if (feelEntiy1.getType() == mType) {
                    scernn.add(feelEntiy1);
                }
            }
            showScreen();
        }
    }

    private void showScreen() {
        // The fee popup is built only once, with scernn as it is on the first call, and later taps
        // reuse it.
        if (dropPopupWindow == null) {
            dropPopupWindow = new DropPopupWindow.Builder<>(aty)
                    .setList(scernn)//设置数据源
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvFeels.setText(scernn.get(position).toString());
                            mFeelId = scernn.get(position).getId();
                            if (mFeelId == -1) {
                                map.remove("feeId");
                            } else {
                                map.put("feeId", mFeelId + "");
                            }
                            // A new fee filter restarts paging at 1, so the current rows are
                            // replaced.
                            mPageIndex = 1;
                            map.put("pageIndex", mPageIndex + "");
                            presenter.GetBillDetails(aty, map);
                        }
                    })
                    .setWidth(tvFeels.getWidth())
                    .create();
            dropPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        dropPopupWindow.showAsDropDown(tvFeels, 0, 0);
        // The window is dimmed while the popup is open, and the dismiss listener brightens it
        // again.
        makeWindowDark();
    }

    @Override
    public void showRefreshLoadmore() {
        // Both indicators are finished because the callback does not say whether a refresh or a
        // load-more started the request.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }

    @OnClick({R.id.tv_room, R.id.tv_feels, R.id.tv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_room:
                // Request code 100 is matched in onActivityResult, which reads the chosen room's
                // id and name.
                startActivityForResult(new Intent(aty, BuildRoomSelectActivity.class).putExtra("id", mXiaoquId), 100);
                break;
            case R.id.tv_feels:
                // Only fetches the fee list. The popup opens later, from getFeels, when the data
                // arrives.
                presenter.GetFees(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.tv_collect:
                // Unlike the fee popup, the state popup is rebuilt on every tap from the fixed
                // stateScernn array.
                BasePopupWindow dropPopupWindow = new DropPopupWindow.Builder<>(this)
                        .setList(stateScernn)//设置数据源
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // For example, tapping "已缴纳" at position 2 puts state "1" into the
                                // map.
                                switch (position) {
                                    case 0:
                                        map.remove("state");
                                        break;
                                    case 1:
                                        map.put("state", "0");
                                        break;
                                    case 2:
                                        map.put("state", "1");
                                        break;
                                    case 3:
                                        map.put("state", "2");
                                        break;
                                    case 4:
                                        map.put("state", "3");
                                        break;

                                }
                                tvCollect.setText(stateScernn[position]);
                                mPageIndex = 1;
                                map.put("pageIndex", mPageIndex + "");
                                presenter.GetBillDetails(aty, map);
                            }
                        })
                        .setWidth(view.getWidth())
                        .create();
                dropPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        makeWindowLight();
                    }
                });
                dropPopupWindow.showAsDropDown(view, 0, 0);
                makeWindowDark();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // -1 is the value of RESULT_OK. A cancelled pick or a missing intent leaves the
            // filters unchanged.
            if (resultCode == -1 && data != null) {
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                tvRoom.setText(name);
                mPageIndex = 1;
                // propertyId stays in the map, so later fee or state filters still apply to this
                // room.
                map.put("propertyId", id);
                map.put("pageIndex", mPageIndex + "");
                presenter.GetBillDetails(aty, map);
            }
        }
    }
}
