/*
 * Shows a paged, filterable list of bill records for one xiaoqu and opens a detail screen for a
 * tapped record. Every filter lives in one shared query map: xiaoquId, pageIndex, pageSize, token,
 * title, startDate and endDate. Each request sends the whole map, so filters add up. Each filter
 * change, search or refresh sets the page back to 1 and calls presenter.GetBills. The presenter
 * answers through getWorkTask with the rows and showRefreshLoadmore to stop the spinners. The
 * parent fragment must be a ChargeFragment, because the code casts to it for the xiaoqu list and
 * for pager switching.
 */
package com.calnenex.Property.iu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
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
import com.calnenex.Property.adapter.ChargeLedgerAdapter;
import com.calnenex.Property.contract.ChargeLedgerContract;
import com.calnenex.Property.iu.activity.ChargeLedgerDetailActivity;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ChargeLedgerPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargeLedgerFragment extends XBaseVpFragment<ChargeLedgerPresenter> implements ChargeLedgerContract.View {
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Same list instance the adapter was built with, so clear and addAll here followed by
     * notifyDataSetChanged are what update the screen.
     */
    List<PayRecordEntiy.ListBean> mList;
    ChargeLedgerAdapter mAdapter;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    private int mXiaoquId;
    /**
     * Next page to request; starts at 1 and only moves forward when a response brings rows.
     */
    private int mPageIndex = 1;
    /**
     * Tells the shared date picker callback whether it is setting the end date or the start date.
     */
    private boolean isEnd;
    private BasePopupWindow xiaoquPopup;
    private TimePickerView timePickerView;
    /**
     * Filled from the parent fragment the first time the xiaoqu label is tapped.
     */
    private List<XiaoquEntiy> mScreenList;
    /**
     * Puts the id and name into arguments that onInit reads, so the fragment must be created
     * through this method.
     */
    public static ChargeLedgerFragment getInstance(int id,String xiaoquName) {
        ChargeLedgerFragment NightPlanChildFragment = new ChargeLedgerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xId", id);
        bundle.putString("xiaoquName", xiaoquName);
        NightPlanChildFragment.setArguments(bundle);
        return NightPlanChildFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_charge_ledgerl;
    }

    /**
     * Query parameters kept between requests; later calls overwrite single keys and never remove
     * any.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    protected void onInit() {
        super.onInit();
        // Without arguments from getInstance, getArguments returns null and this line throws.
        mXiaoquId = getArguments().getInt("xId");
        tvXiaoqu.setText(getArguments().getString("xiaoquName"));
        mList = new ArrayList<>();
        mAdapter = new ChargeLedgerAdapter(R.layout.item_charge_fragment_ledger, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, which matches the adapter rows because both
                // share one list.
                PayRecordEntiy.ListBean listBean = mList.get(position);
                Intent intent = new Intent(aty, ChargeLedgerDetailActivity.class);
                intent.putExtra("billId", listBean.getId());
                intent.putExtra("xiaoquId", listBean.getXiaoquId());
                intent.putExtra("type", listBean.getType());
                startActivity(intent);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Sends the current mPageIndex, which getWorkTask has already moved past the last
                // page loaded.
                map.put("pageIndex", mPageIndex + "");
                presenter.GetBills(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh asks for page 1 again, and getWorkTask then clears the old rows.
                mPageIndex = 1;
                map.put("pageIndex",  mPageIndex + "");
                presenter.GetBills(aty, map);
            }
        });
        map.put("xiaoquId", mXiaoquId + "");
        map.put("pageIndex", mPageIndex + "");
        // Page size is fixed at 25 rows per request.
        map.put("pageSize", "25");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void loadData() {
        presenter.GetBills(aty,map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getWorkTask(PayRecordEntiy id) {
        // Page 1 marks a new query, so old rows are dropped before new ones arrive.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (id != null && id.getList() != null && id.getList().size() > 0) {
            // Example: the first load returns 25 rows and the index becomes 2, and load-more adds
            // the next 25 and makes it 3. An empty or null page leaves the index unchanged, so the
            // next load-more asks for the same page again.
            mPageIndex++;
            mList.addAll(id.getList());
            mAdapter.notifyDataSetChanged();
        }
        // The empty view appears only when no rows are held at all, not when just the latest page
        // was empty.
        if (mList.size()==0) {
            stateLayout.showEmptyView();
        }else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished whichever gesture started the request, so neither spinner is left
        // running.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick({R.id.tv_xiaoqu, R.id.tv_start_time, R.id.tv_end_time, R.id.rel_search,
            R.id.tv_menu1,R.id.tv_menu2,R.id.tv_menu3,R.id.tv_menu4,R.id.tv_menu5,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:
                // The xiaoqu list is read from the parent once; later taps reuse it.
                if (mScreenList == null) {
                    mScreenList = ((ChargeFragment) getParentFragment()).getXiaoquList();
                    showXiaoquPopup();
                } else {
                    showXiaoquPopup();
                }
                break;
            case R.id.tv_start_time:
                // The flag must be set before the picker opens so its callback writes the right
                // field.
                isEnd = false;
                showTimeP();
                break;
            case R.id.tv_end_time:
                isEnd = true;
                showTimeP();
                break;
            case R.id.rel_search:
                String search = etSearch.getText().toString();
                setRelSearch(search);
                break;
            // The five menu labels switch the parent's pager to pages 0 to 4 in order.
            case R.id.tv_menu1:
                ((ChargeFragment) getParentFragment()).setVpCurrentItem(0);
                break;
            case R.id.tv_menu2:
                ((ChargeFragment) getParentFragment()).setVpCurrentItem(1);
                break;
            case R.id.tv_menu3:
                ((ChargeFragment) getParentFragment()).setVpCurrentItem(2);
                break;
            case R.id.tv_menu4:
                ((ChargeFragment) getParentFragment()).setVpCurrentItem(3);
                break;
            case R.id.tv_menu5:
                ((ChargeFragment) getParentFragment()).setVpCurrentItem(4);
                break;
        }
    }

    private void setRelSearch(String search) {
        // A new search starts from page 1 so getWorkTask replaces the list instead of appending to
        // it.
        mPageIndex = 1;
        // Empty text sends a blank title, which replaces any earlier search term in the map.
        map.put("title", TextUtils.isEmpty(search) ? "" : search);
        map.put("pageIndex", mPageIndex + "");
        presenter.GetBills(aty, map);
    }

    private void showXiaoquPopup() {
        // The popup is built once, with the list and the label width taken on first use.
        if (xiaoquPopup == null) {
            xiaoquPopup = new DropPopupWindow.Builder(getActivity())
                    .setList(mScreenList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Picking an entry puts its text on the label, switches the xiaoquId
                            // filter and reloads from page 1.
                            tvXiaoqu.setText(mScreenList.get(position).toString());
                            mPageIndex = 1;
                            map.put("xiaoquId", "" +mScreenList.get(position).getXiaoquId());
                            map.put("pageIndex",  mPageIndex + "");
                            presenter.GetBills(aty, map);
                        }
                    })
                    .setWidth(tvXiaoqu.getWidth())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //恢复原来的颜色
                            makeWindowLight();
                        }
                    })
                    .create();
        }
        xiaoquPopup.showAsDropDown(tvXiaoqu, 0, 0);
        // The window is darkened after the popup opens; the dismiss listener makes it light again.
        makeWindowDark();
    }

    private void showTimeP() {
        // The picker is built once. In the flag array only the first three entries, the date
        // parts, are on, so no time is chosen.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The date is formatted as a four-digit year, two-digit month and two-digit
                    // day joined by hyphens, the same text shown on the label and sent in the
                    // query.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(dateString);
                        map.put("endDate", dateString);
                    } else {
                        tvStartTime.setText(dateString);
                        map.put("startDate", dateString);
                    }
                    // Any date change restarts paging at 1 so earlier rows are cleared.
                    mPageIndex = 1;
                    map.put("pageIndex", mPageIndex + "");
                    presenter.GetBills(aty, map);
                }
            });
        }
        timePickerView.show();
    }

}
