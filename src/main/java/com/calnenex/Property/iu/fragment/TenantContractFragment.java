/*
 * Lists a community's tenant contracts in pages, with pull-to-refresh, load-more and search by one
 * of four fields. Tapping a row opens HouseRentDetailActivity and passes that contract's ID. One
 * final map holds every request parameter. onInit seeds it, and refresh, load-more, search and
 * setXiaoquId each update some keys before calling presenter.GetContracts. The replies come back
 * through getContracts, which decides between replacing and appending rows, and through
 * showRefreshLoadmore.
 */
package com.calnenex.Property.iu.fragment;

import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.TenantContractAdapter;
import com.calnenex.Property.contract.TenantContractContract;
import com.calnenex.Property.iu.activity.HouseRentDetailActivity;
import com.calnenex.Property.model.bean.ContractsEntiy;
import com.calnenex.Property.presenter.TenantContractPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TenantContractFragment extends XBaseFragment<TenantContractPresenter> implements TenantContractContract.View {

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
     * Backs both the adapter and the click handler, so a click position indexes the rows currently
     * shown.
     */
    List<ContractsEntiy.ListBean> mList;
    TenantContractAdapter mAdapter;
    /**
     * Holds 0 until a field is chosen, then 1 to 4 by drop-down order.
     */
    private int mSearchType;
    private List<String> mListSearch;
    private BasePopupWindow searchPopupWindow;
    private int mXiaoquId;
    /**
     * final only fixes the reference. Keys such as searchType and searchContent stay set across
     * later refreshes and pages.
     */
    private final Map<String, String> map = new HashMap<>();
    /**
     * Page to request next. Only getContracts increments it, and only after rows arrive.
     */
    private int mPageIndex = 1;

    public static TenantContractFragment getInstance(int XiaoquId) {
        TenantContractFragment fragment = new TenantContractFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xiaoquId", XiaoquId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_tenant_contract;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mXiaoquId = getArguments().getInt("xiaoquId");
        mList = new ArrayList<>();
        mAdapter = new TenantContractAdapter(R.layout.item_tenant_contract, mList);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The contract ID goes under the "ContractId" extra, read from the row at the
                // tapped position.
                startActivity(new Intent(aty, HouseRentDetailActivity.class)
                        .putExtra("ContractId", mList.get(position).getId()));
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // mPageIndex is not changed here because getContracts already advanced it past the
                // last loaded page.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetContracts(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1, so getContracts treats the reply as a fresh list and clears old
                // rows first.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetContracts(aty, map);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed here; other actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    // Searching sends the chosen type and text from page 1. Both stay in the map
                    // until overwritten.
                    map.put("searchType", "" + mSearchType);
                    map.put("searchContent", "" + etSearch.getText().toString());
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetContracts(aty, map);
                    return true;
                }
                return false;
            }
        });
        map.put("xiaoquId", "" + mXiaoquId);
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        // The token is taken once at init; later requests reuse it from the map.
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetContracts(aty, map);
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

    /**
     * Switches the community, restarts paging at 1 and reloads. Any active search filters stay in
     * effect.
     */
    public void setXiaoquId(int xiaoquId) {
        mXiaoquId = xiaoquId;
        mPageIndex = 1;

        map.put("xiaoquId", "" + mXiaoquId);
        map.put("pageIndex", "" + mPageIndex);
        presenter.GetContracts(aty, map);
    }


    @Override
    public void getContracts(ContractsEntiy contractsEntiy) {
        // A reply that arrives while the index is 1 first wipes the current rows.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (contractsEntiy != null && contractsEntiy.getList() != null && contractsEntiy.getList().size() > 0) {
            // Example: with the index at 2, a reply of 10 contracts appends them and sets it to 3.
            // An empty reply appends nothing and leaves the index at 2.
            mPageIndex++;
            mList.addAll(contractsEntiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // The empty state is decided by the rows held after the reply, not by the reply's size
        // alone.
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both animations are ended because the callback does not say whether a refresh or a
        // load-more is running.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }


    private void showSearchtType() {
        // The popup is created lazily once. Its width matches tvType when first shown.
        if (searchPopupWindow == null) {
            mListSearch = new ArrayList<>();
            mListSearch.add("姓名");
            mListSearch.add("手机号");
            mListSearch.add("身份证号");
            mListSearch.add("编码");
            searchPopupWindow = new DropPopupWindow.Builder<String>(aty)
                    .setList(mListSearch)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Positions 0 to 3 become search types 1 to 4, and tvType shows the
                            // chosen label.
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
        // Dims the window while the drop-down is open; makeWindowLight in the dismiss listener
        // undoes it.
        makeWindowDark();
    }


}
