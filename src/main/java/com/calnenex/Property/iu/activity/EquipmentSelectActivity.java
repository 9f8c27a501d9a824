/*
 * Lets the user pick one piece of equipment from a paged, searchable list and hands its name and
 * id back to the calling screen as an activity result. A single shared request map is filled once
 * at start with area id, page size and token. The initial load, pull-to-refresh, load-more and
 * keyboard search all reuse that map, each setting pageIndex before calling the presenter's
 * GetEquipments. The presenter answers through setEquipment, which resets the list on page 1 and
 * advances the page counter only after a non-empty page, and through showRefreshLoadmore, which
 * stops both refresh indicators.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.EquipmentSelectAdapter;
import com.calnenex.Property.contract.EquipmentSelectContract;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.presenter.EquipmentSelectPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择设备
 */

public class EquipmentSelectActivity extends
        XBaseActivity<EquipmentSelectPresenter> implements EquipmentSelectContract.View {

    @BindView(R.id.filter_edit)
    EditText etSearch;                          // 输入框
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    private EquipmentSelectAdapter mAdapter;
    private List<EquipmentEntiy.ListBean> mList;
    /**
     * Next page to request, starting at 1; refresh and search reset it to 1, and setEquipment
     * increments it after each non-empty page. For example, after pages 1 and 2 load it holds 3,
     * so load-more asks for page 3.
     */
    private int mPageIndex = 1;                                 // 页索引
    /**
     * Request parameters shared by every GetEquipments call. Keys persist between calls, so once a
     * search term is set it stays in effect for later refresh and load-more requests.
     */
    private final Map<String, String> map = new HashMap<>();

    /**
     * Ignores the passed title and always shows the fixed "select equipment" text.
     */
    @Override
    protected void setTitle(String mTitle) {
        super.setTitle("选择设备");
    }

    @Override
    public void setEquipment(EquipmentEntiy entiy) {
        // On page 1 the old rows are dropped first, so a refresh or new search replaces the list
        // instead of appending to it; an empty first page leaves the list empty.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            // The counter advances only when rows arrived, so after an empty or null page the next
            // load-more asks for the same page index again.
            mPageIndex++;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // Content or empty view is chosen from everything held after this response, not just the
        // rows in it.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both indicators are finished whichever gesture started the request.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mAdapter = new EquipmentSelectAdapter(R.layout.item_equipment_select, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly because the adapter was built on that same
                // list object.
                EquipmentEntiy.ListBean listBean = mList.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", listBean.getName());
                intent.putExtra("id", listBean.getId());
                // The caller reads the "name" and "id" extras from this OK result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(aty));
        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recyclerView.setAdapter(mAdapter);
        // 加载更多和刷新
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the page after the last non-empty one and keeps any search entries
                // already in the map.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipments(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipments(aty, map);
            }
        });
        //编辑键事件监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索事件
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search starts again from page 1, so setEquipment clears the old rows when
                    // the response arrives.
                    mPageIndex = 1;
                    map.put("searchType", "1");
                    map.put("searchContent", "" + etSearch.getText().toString());
                    map.put("pageIndex", "" + mPageIndex);
                    presenter.GetEquipments(aty, map);
                    return true;
                }
                // Other editor actions are not consumed and keep their default handling.
                return false;
            }
        });
        // 设备列表
        map.put("xiaoquId", "" + SharedPreferencesUtil.getInstance().getXiaoQuId());
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetEquipments(aty, map);
    }
}
