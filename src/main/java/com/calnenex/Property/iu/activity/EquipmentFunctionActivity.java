/*
 * Shows a paged, pull-to-refresh list of equipment operation records, filterable by equipment type
 * and searchable on one of two fields. A single parameter map holds the community id, token, page
 * size, page index and optional type and search fields. Every query (first load, refresh,
 * load-more, search, type pick, return from the add screen) edits that map and calls
 * presenter.GetEquipmentMaintains. The presenter answers through setEquipment, which appends rows
 * and advances the page, and through showRefreshLoadmore, which stops the spinners. Equipment
 * types are fetched the first time the filter is tapped, and getAddressPoint caches them and opens
 * the drop-down.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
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
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.EquipmentFunctionAdapter;
import com.calnenex.Property.contract.EquipmentFunctionContract;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.FunctionEntiy;
import com.calnenex.Property.presenter.EquipmentFunctionPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentFunctionActivity extends XBaseActivity<EquipmentFunctionPresenter> implements EquipmentFunctionContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    private EquipmentFunctionAdapter mAdapter;
    private List<FunctionEntiy.ListBean> mList;
    /**
     * Always position + 1 of the search-type drop-down, so 1 or 2. It is only written to the map
     * when a search runs.
     */
    private int mSearchType = 1;
    /**
     * Next page to request. Every new query resets it to 1, and only setEquipment increments it,
     * and only when a non-empty page arrives.
     */
    private int mPageIndex = 1;
    /**
     * Shared request parameters. Keys persist between calls, so a search text or type set once
     * also applies to later refreshes and load-mores until it is overwritten or removed.
     */
    private final Map<String, String> map = new HashMap<>();
    /**
     * Types with a synthetic entry at index 0. Stays null until the first non-empty type response.
     */
    private List<EquipmentTypeEntiy> mSbList;
    /**
     * Both popups are built on first use and reused afterwards.
     */
    private BasePopupWindow sbPopup;
    private BasePopupWindow searchPopupWindow;
    private List<String> mListSearch;

    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_function;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mAdapter = new EquipmentFunctionAdapter(R.layout.item_equipment_function, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast needs ListBean to be Serializable, or a ClassCastException is thrown
                // when a row is tapped.
                startActivity(new Intent(aty, EquipmentFunctionDetailActivity.class)
                        .putExtra("data", (Serializable) mList.get(position)));
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses the index already advanced by setEquipment. If the last page was empty, the
                // same page is requested again.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentMaintains(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes setEquipment clear the old rows before adding the new
                // ones.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentMaintains(aty, map);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning true consumes it, and
                // other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    map.put("searchType", "" + mSearchType);
                    map.put("searchContent", "" + etSearch.getText().toString());
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetEquipmentMaintains(aty, map);
                    return true;
                }
                return false;
            }
        });


        // Base parameters set once. Every page asks for 10 rows.
        map.put("xiaoquId", "" + SharedPreferencesUtil.getInstance().getXiaoQuId());
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());

        presenter.GetEquipmentMaintains(aty, map);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setEquipment(FunctionEntiy entiy) {
        // Page 1 means a new query, so old rows are cleared first. An empty first page therefore
        // ends in the empty view.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Example: the first load returns 10 rows, so the list holds 10 and mPageIndex becomes 2
        // for the next load-more.
        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // Chooses the view from the total row count, not from this page alone.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void getAddressPoint(List<EquipmentTypeEntiy> id) {
        // A null or empty result does nothing and no popup appears. mSbList stays null, so the
        // next tap fetches again.
        if (id != null && id.size() > 0) {
            mSbList = new ArrayList<>();
            mSbList.addAll(id);
            EquipmentTypeEntiy entiy = new EquipmentTypeEntiy();
            entiy.setId(-1);
            entiy.setParameterText("全部");
            // Synthetic entry with id -1 at the front. Picking it clears the type filter.
            mSbList.add(0, entiy);
            showSb();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished whichever gesture started the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick({R.id.btn_add, R.id.tv_sb, R.id.tv_search, R.id.tv_search_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Request code 100 is the one checked in onActivityResult.
                startActivityForResult(new Intent(aty, EquipmentFunctionAddActivity.class), 100);
                break;
            case R.id.tv_sb:
                // The answer returns through getAddressPoint, which opens the popup, so the fetch
                // happens at most until the first non-empty reply.
                if (mSbList == null || mSbList.size() == 0) {
                    presenter.GetEquipmentTypes(aty, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showSb();
                }
                break;
            case R.id.tv_search_type:
                showSearchtType();
                break;
            case R.id.tv_search:
                // Same steps as the keyboard search: page 1, plus the current type and text.
                mPageIndex = 1;
                map.put("searchType", "" + mSearchType);
                map.put("searchContent", "" + etSearch.getText().toString());
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentMaintains(aty, map);
                break;
        }
    }

    private void showSb() {
        // Built once. It keeps the list and the tvSb width as they were at first display.
        if (sbPopup == null) {
            sbPopup = new DropPopupWindow.Builder(this)
                    .setList(mSbList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            EquipmentTypeEntiy equipmentTypeEntiy = mSbList.get(position);
                            tvSb.setText(equipmentTypeEntiy.getParameterText());
                            // Position 0 is the synthetic entry, so the type key is removed and
                            // all types are queried.
                            if (position == 0) {
                                map.remove("type");
                            } else {
                                map.put("type", "" + equipmentTypeEntiy.getId());
                            }
                            // A new filter restarts paging, so the list is replaced rather than
                            // appended to.
                            mPageIndex = 1;
                            map.put("pageIndex", "" + mPageIndex);
                            presenter.GetEquipmentMaintains(aty, map);
                        }
                    })
                    .setWidth(tvSb.getWidth())
                    .create();
            sbPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the dimming that makeWindowDark applies when the popup opens.
                    makeWindowLight();
                }
            });
        }
        sbPopup.showAsDropDown(tvSb, 0, 0);
        // The window stays dimmed while the popup is shown.
        makeWindowDark();
    }



    private void showSearchtType() {
        if (searchPopupWindow == null) {
            mListSearch = new ArrayList<>();
            mListSearch.add("设备名称");
            mListSearch.add("编码");

            searchPopupWindow = new DropPopupWindow.Builder(this)
                    .setList(mListSearch)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Only stores the choice. Nothing is queried until a search is
                            // submitted.
                            mSearchType = position + 1;
                            tvSearchType.setText(mListSearch.get(position));
                        }
                    })
                    .setWidth(tvSearchType.getWidth())
                    .create();
            searchPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        searchPopupWindow.showAsDropDown(tvSearchType, 0, 0);
        makeWindowDark();
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the argument and always uses a fixed title.
        super.setTitle("设备运维");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the add screen returns OK, reloads from page 1 and keeps the current filters.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPageIndex = 1;
            map.put("pageIndex", "" + mPageIndex);
            this.presenter.GetEquipmentMaintains(aty, map);
        }
    }
}
