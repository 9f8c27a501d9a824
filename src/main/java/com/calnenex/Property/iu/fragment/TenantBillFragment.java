/*
 * Lists a community's bills page by page, with pull-to-refresh, load-more and a typed search.
 * onInit seeds one shared map with the community ID, page, page size, token and a check state
 * taken from isOut. Refresh, load-more, search and setXiaoquId each overwrite some keys and send
 * the whole map through presenter.GetContractBillDetail. The presenter answers through getBiils,
 * which fills the list and advances mPageIndex, and through showRefreshLoadmore. The map is never
 * cleared, so a search type and text, once set, ride along on every later request.
 */
package com.calnenex.Property.iu.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.TenantBillAdapter;
import com.calnenex.Property.contract.TenantBillContract;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.Property.presenter.TenantBillPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TenantBillFragment extends XBaseFragment<TenantBillPresenter> implements TenantBillContract.View {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Row data given to the adapter. It is changed in place and the adapter is notified; it is
     * never replaced.
     */
    List<PayRecordEntiy.ListBean> mList;
    TenantBillAdapter mAdapter;
    /**
     * Stays zero until a type is picked from the drop-down, then becomes 1 to 3. It enters the map
     * only when a search is submitted.
     */
    private int mSearchType;
    private List<String> mListSearch;
    private BasePopupWindow searchPopupWindow;
    private int mXiaoquId;
    private boolean isOut;
    Map<String, String> map = new HashMap<>();

    /**
     * The next page to request. getBiils raises it only after a non-empty page arrives.
     */
    private int mPageIndex = 1;

    public static TenantBillFragment getInstance(int XiaoquId, boolean isOut) {
        TenantBillFragment fragment = new TenantBillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xiaoquId", XiaoquId);
        bundle.putBoolean("isOut", isOut);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_tenant_bill;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mXiaoquId = getArguments().getInt("xiaoquId");
        isOut = getArguments().getBoolean("isOut");
        // When isOut is true, checkState is "1"; otherwise it is "0". The adapter also receives
        // isOut.
        map.put("checkState", isOut ? "1" : "0");
        mList = new ArrayList<>();
        mAdapter = new TenantBillAdapter(R.layout.item_tenant_bill, mList, isOut);

        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends mPageIndex as it stands, which already points one past the last
                // page loaded.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetContractBillDetail(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getBiils clear the rows when the reply arrives, so the
                // refreshed page replaces the old one.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetContractBillDetail(aty, map);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a query. Other actions return false, so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    map.put("searchType", "" + mSearchType);
                    map.put("searchContent", "" + etSearch.getText().toString());
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetContractBillDetail(aty, map);
                    return true;
                }
                return false;
            }
        });
        map.put("xiaoquId", "" + mXiaoquId);
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        // The token is read once here and reused by every later request.
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetContractBillDetail(aty, map);
    }

    @OnClick(R.id.tv_type)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_type) {
            showSearchtType();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);


        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void getBiils(PayRecordEntiy payRecordEntiy) {
        // Any reply that arrives while the index is 1 counts as a first page and drops the
        // existing rows.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (payRecordEntiy != null && payRecordEntiy.getList() != null && payRecordEntiy.getList().size() > 0) {
            // Example: a first reply with 10 rows moves the index from 1 to 2, so load-more asks
            // for page 2. A null or empty reply leaves the index unchanged, so load-more asks for
            // that page again.
            mPageIndex++;
            mList.addAll(payRecordEntiy.getList());
            mAdapter.notifyDataSetChanged();
        }

        // The empty view appears whenever no rows are held after a reply, including a page 1 that
        // returns nothing.
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    /**
     * Reloads from page 1 for another community and keeps any search filters already in the map.
     */
    public void setXiaoquId(int xiaoquId) {
        mXiaoquId = xiaoquId;
        mPageIndex = 1;

        map.put("xiaoquId", "" + mXiaoquId);
        map.put("pageIndex", "" + mPageIndex);
        presenter.GetContractBillDetail(aty, map);
    }


    @Override
    public void showRefreshLoadmore() {
        // Both spinners are stopped because the callback carries nothing that says which gesture
        // started the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }


    private void showSearchtType() {
        // The popup is built once and reused, so its width comes from tvType at the first show.
        if (searchPopupWindow == null) {
            mListSearch = new ArrayList<>();
            mListSearch.add("费用名称");
            mListSearch.add("房间编号");
            mListSearch.add("房间名称");
            searchPopupWindow = new DropPopupWindow.Builder<String>(aty)
                    .setList(mListSearch)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Positions 0, 1 and 2 become search types 1, 2 and 3.
                            mSearchType = position + 1;
                            tvType.setText(mListSearch.get(position));
                        }
                    })
                    .setWidth(tvType.getWidth())
                    .create();
            searchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }

        searchPopupWindow.showAsDropDown(tvType, 0, 0);
        // The window is dimmed while the popup shows, and the dismiss listener restores it.
        makeWindowDark();
    }


}
