/*
 * Shows a paged list of trade records that can be filtered by community, search type and text,
 * trade type and a start and end date. All filters write into one shared parameter map. A filter
 * change sets the page back to 1, stores its key and asks the presenter for records again. The
 * presenter answers through getWorkTask with a page of records, through setType with the trade
 * type options, and through showRefreshLoadmore to stop the refresh indicators. The page number
 * moves forward only when a page with records comes back. The tab labels hand the selected index
 * to the parent ChargeFragment.
 */
package com.calnenex.Property.iu.fragment;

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
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.ChargeBudgetAdapter;
import com.calnenex.Property.contract.ChargeBudgetContract;
import com.calnenex.Property.model.bean.TradeEntiy;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ChargeBudgetPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the contract view that the presenter calls back into; presenter and aty are used here
 * but inherited from the base class.
 */
public class ChargeBudgetFragment extends XBaseVpFragment<ChargeBudgetPresenter> implements ChargeBudgetContract.View{
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_menu1)
    TextView tvMenu1;
    @BindView(R.id.tv_menu2)
    TextView tvMenu2;
    @BindView(R.id.tv_menu3)
    TextView tvMenu3;
    @BindView(R.id.tv_menu4)
    TextView tvMenu4;
    @BindView(R.id.tv_menu5)
    TextView tvMenu5;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * The adapter is built over mList itself, so the list is cleared and appended in place rather
     * than replaced.
     */
    ChargeBudgetAdapter mAdapter;
    List<TradeEntiy.ListBean> mList;

    /**
     * Next page to request. It starts at 1, refresh and every filter change set it back to 1, and
     * getWorkTask increments it only after a page with records arrives.
     */
    private int mPageIndex = 1;
    private int mXiaoquId;
    /**
     * Tells the shared date picker which field to fill; set just before the picker is shown.
     */
    private boolean isEnd;
    private TimePickerView timePickerView;
    /**
     * Community choices, taken from the parent fragment on the first click and kept after that.
     */
    private List<XiaoquEntiy> mScreenList;
    /**
     * Each popup is built on its first show and reused; its list is bound at creation.
     */
    private BasePopupWindow statePopup;
    private BasePopupWindow typePopup;
    private BasePopupWindow xiaoquPopup;
    /**
     * Trade type options with a label-only entry at index 0, which stands for no type filter.
     */
    List<ValuesEntiy> types;

    /**
     * Query parameters shared by every request. Keys stay until replaced or removed, so a
     * searchContent set earlier is still sent after the community changes.
     */
    Map<String,String> map = new HashMap<>();

    /**
     * Order matters: a pick sends its position plus one as searchType, so the third label sends 3.
     */
    private final String[] states = new String[]{"业务订单号", "手机号码", "业主名称" ,"登录帐号"};


    /**
     * onInit reads the values stored under these same keys, xId and xiaoquName.
     */
    public static ChargeBudgetFragment getInstance(int xiaoquId, String xiaoquName) {
        ChargeBudgetFragment mFragment = new ChargeBudgetFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("xId",xiaoquId);
        mBundle.putString("xiaoquName",xiaoquName);
        mFragment.setArguments(mBundle);
        return mFragment;
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_charge_budgetl;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The fragment must be created through getInstance so that its arguments are present.
        mXiaoquId = getArguments().getInt("xId");
        tvXiaoqu.setText(getArguments().getString("xiaoquName"));
        mList = new ArrayList<>();
        mAdapter = new ChargeBudgetAdapter(R.layout.item_charge_fragment_ledger, mList);
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(mAdapter);
        // Load more sends the current mPageIndex, which already points one past the last loaded
        // page because getWorkTask incremented it.
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Only pageIndex is updated; every other filter already in the map is sent
                // unchanged.
                map.put("pageIndex",""+mPageIndex);
                presenter.GetTradeRecords(aty,map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex=1;
                map.put("pageIndex",""+mPageIndex);
                presenter.GetTradeRecords(aty,map);
            }
        });

        // Initial query: the starting community, page 1, 25 rows per page and the token read once
        // here.
        map.put("xiaoquId",""+mXiaoquId);
        map.put("pageIndex",""+mPageIndex);
        map.put("pageSize","25");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void loadData() {
        // The first load sends the map exactly as onInit built it.
        presenter.GetTradeRecords(aty,map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getWorkTask(TradeEntiy mEntiy) {
        // Page 1 means a new query, so old rows go first. For example, after two pages of 25
        // mPageIndex is 3; a filter sets it to 1, this response clears the list and appends, and
        // mPageIndex becomes 2.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // A null or empty response leaves mPageIndex unchanged, so the next load more asks for the
        // same page again.
        if (mEntiy != null && mEntiy.getList() != null && mEntiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(mEntiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // Checked after the merge, so an empty later page still shows content if earlier rows
        // exist.
        if (mList.size() == 0)stateLayout.showEmptyView();
        else stateLayout.showContentView();
    }

    @Override
    public void setType(List<ValuesEntiy> mList) {
        // Called with the fetched types. A null or empty result leaves types unset, so the next
        // click fetches again.
        if (mList != null && mList.size() > 0) {
            types = new ArrayList<>();
            ValuesEntiy mEntiy= new ValuesEntiy();
            mEntiy.setLabel("全部");
            types.add(mEntiy);
            types.addAll(mList);
            showTypePopup();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both indicators are finished because this callback does not say which gesture started
        // the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick({R.id.tv_menu1, R.id.tv_menu2, R.id.tv_menu3, R.id.tv_menu4, R.id.tv_menu5, R.id.tv_search_type, R.id.rel_search, R.id.tv_xiaoqu, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The cast assumes the parent is a ChargeFragment; each tab passes its own index from
            // 0 to 4.
            case R.id.tv_menu1:
                ((ChargeFragment)getParentFragment()).setVpCurrentItem(0);
                break;
            case R.id.tv_menu2:
                ((ChargeFragment)getParentFragment()).setVpCurrentItem(1);
                break;
            case R.id.tv_menu3:
                ((ChargeFragment)getParentFragment()).setVpCurrentItem(2);
                break;
            case R.id.tv_menu4:
                ((ChargeFragment)getParentFragment()).setVpCurrentItem(3);
                break;
            case R.id.tv_menu5:
                ((ChargeFragment)getParentFragment()).setVpCurrentItem(4);
                break;
            case R.id.tv_search_type:
                showStatePopup();
                break;
            case R.id.rel_search:
                // Empty text is sent as an empty searchContent instead of removing the key.
                String mContent = etSearch.getText().toString();
                mPageIndex=1;
                map.put("searchContent",TextUtils.isEmpty(mContent)?"":mContent);
                map.put("pageIndex",""+mPageIndex);
                presenter.GetTradeRecords(aty,map);
                break;
            case R.id.tv_xiaoqu:
                // Both branches show the popup; only the first click pulls the list from the
                // parent.
                if (mScreenList==null) {
                    mScreenList = ((ChargeFragment) getParentFragment()).getXiaoquList();
                    showXiaoquPopup();
                }else showXiaoquPopup();
                break;
            case R.id.tv_start_time:
                isEnd = false;
                showTimeP();
                break;
            case R.id.tv_end_time:
                isEnd = true;
                showTimeP();
                break;
            case R.id.tv_type:
                // Cached types open at once. Otherwise they are fetched, and setType opens the
                // popup when they arrive.
                if (types != null&&types.size()>0) {
                    showTypePopup();
                }else presenter.GetTradeTypes(aty,SharedPreferencesUtil.getInstance().getToken());
                break;
        }
    }

    private void showXiaoquPopup() {
            // The width is measured from tvXiaoqu when the popup is first built.
            if(xiaoquPopup==null) xiaoquPopup = new DropPopupWindow.Builder<>(getActivity())
                    .setList(mScreenList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvXiaoqu.setText(mScreenList.get(position).toString());
                            mPageIndex=1;
                            // Replaces the community filter and restarts from page 1, keeping the
                            // other filters.
                            map.put("xiaoquId",""+mScreenList.get(position).getXiaoquId());
                            map.put("pageIndex",""+mPageIndex);
                            presenter.GetTradeRecords(aty,map);
                        }
                    })
                    .setWidth(tvXiaoqu.getWidth())

                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    })
                    .create();
        xiaoquPopup.showAsDropDown(tvXiaoqu, 0, 0);
        // Dims the window while the popup is open; the dismiss listener calls makeWindowLight to
        // undo it.
        makeWindowDark();
    }

    private void showTypePopup() {
        if (typePopup == null) (typePopup = new DropPopupWindow.Builder<>(aty)
                .setList(types)
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvType.setText(types.get(position).toString());
                        // Position 0 is the all entry and drops the type filter. Any other
                        // position sends that entry's value, so position 2 sends
                        // types.get(2).getValue().
                        if(position==0)map.remove("type");
                        else map.put("type",types.get(position).getValue());
                        mPageIndex=1;
                        map.put("pageIndex",""+mPageIndex);
                        presenter.GetTradeRecords(aty,map);
                    }
                })
                .setWidth(tvType.getWidth())
                .create())
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        makeWindowLight();
                    }
                });
        // Same dim-and-restore pairing as the community popup.
        typePopup.showAsDropDown(tvType, 0, 0);
        makeWindowDark();
    }

    private void showStatePopup() {
        if (statePopup == null) (statePopup = new DropPopupWindow.Builder<>(aty)
                .setList(states)
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        tvSearchType.setText(states[position]);
                        // The shown label and the sent code both come from the same position.
                        map.put("searchType",""+(position+1));
                        mPageIndex=1;
                        map.put("pageIndex",""+mPageIndex);
                        presenter.GetTradeRecords(aty,map);
                    }
                })
                .setWidth(tvSearchType.getWidth())
                .create())
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        makeWindowLight();
                    }
                });
        statePopup.showAsDropDown(tvSearchType, 0, 0);
        makeWindowDark();
    }

    private void showTimeP() {
        // One picker serves both date fields; isEnd is read when a date is picked, not when the
        // picker is built.
        if (timePickerView == null) {
            timePickerView =PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Only the day part is sent, as year-month-day text, and it is used for both
                    // the label and the parameter.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(dateString);
                        map.put("endDate",dateString);
                    } else {
                        tvStartTime.setText(dateString);
                        map.put("startDate",dateString);
                    }
                    // A new date range restarts from page 1 and keeps the other bound if it was
                    // set earlier.
                    mPageIndex=1;
                    map.put("pageIndex",""+mPageIndex);
                    presenter.GetTradeRecords(aty,map);
                }
            });
        }
        // Shown again each time without rebuilding, so the listener still reads isEnd as it was
        // set by the last click.
        timePickerView.show();
    }
}
