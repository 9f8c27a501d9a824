/*
 * Shows a paged list of maintenance records for one equipment id within one xiaoqu. onInit fills a
 * shared parameter map and sends the first request through the presenter. The presenter's answers
 * come back through setEquipment and showRefreshLoadmore. Pull-to-refresh, load-more and an OK
 * result for request code 100 send the same map again with only pageIndex changed. Tapping a row
 * opens the detail screen for that record.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.EquipmentMaintainAdapter;
import com.calnenex.Property.contract.EquipmentMaintainFContract;
import com.calnenex.Property.iu.activity.EquipmentMaintainDetailActivity;
import com.calnenex.Property.model.bean.KeepUpEntiy;
import com.calnenex.Property.presenter.EquipmentMaintainFPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EquipmentMaintainFragment extends XBaseFragment<EquipmentMaintainFPresenter> implements EquipmentMaintainFContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    Unbinder unbinder;
    private EquipmentMaintainAdapter mAdapter;
    private List<KeepUpEntiy.ListBean> mList;
    /**
     * Query parameters reused by every request; after onInit only pageIndex is ever rewritten.
     */
    private final Map<String, String> map = new HashMap<>();
    private String mId;
    /**
     * Falls back to 0 when the arguments lack xiaoquId, and is sent as a string with each request.
     */
    private int mXiaoquId;
    private final int mIndex = -1;
    /**
     * Next page to request. setEquipment advances it only after a non-empty page, and a value of 1
     * makes setEquipment replace the rows instead of appending.
     */
    private int mPageIndex = 1;

    /**
     * Both values travel in the arguments so onInit can read them back, including after the
     * fragment is recreated.
     */
    public static EquipmentMaintainFragment getInstance(int xiaoquId,String id) {
        EquipmentMaintainFragment fragment = new EquipmentMaintainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("xiaoquId", xiaoquId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_equipment_maintain;
    }


    @Override
    protected void onInit() {
        super.onInit();
        mXiaoquId = getArguments().getInt("xiaoquId", 0);
        mId = getArguments().getString("id");
        mList = new ArrayList<>();
        mAdapter = new EquipmentMaintainAdapter(R.layout.item_equipment_maintain, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen loads the record by the "id" extra.
                startActivity(new Intent(aty, EquipmentMaintainDetailActivity.class).putExtra("id", mList.get(position).getId()));
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The index was already advanced by setEquipment. Example: page 1 returns rows,
                // the index becomes 2, and this requests page 2; an empty page 2 leaves the index
                // at 2 for the next try.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentUpkeeps(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Returning to 1 requests the first page and makes setEquipment drop the old rows
                // first.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetEquipmentUpkeeps(aty, map);
            }
        });
        map.put("xiaoquId", "" + mXiaoquId);
        map.put("pageIndex", "" + mPageIndex);
        // String concatenation sends a null id as the text null rather than as a missing value.
        map.put("equipmentId","" + mId);
        map.put("pageSize", "10");
        // The token is read once here and reused by all later requests.
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetEquipmentUpkeeps(aty, map);
    }

    @Override
    public void setEquipment(KeepUpEntiy entiy) {
        // Page 1 means a fresh load, so existing rows are cleared before the new page is added;
        // later pages are appended.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (null != entiy && entiy.getList() != null && entiy.getList().size() > 0) {
            mPageIndex += 1;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // The state view follows the whole list, so an empty later page keeps earlier rows
        // visible.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished because one callback ends a request whichever gesture started it.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // onInit uses the bound views, so binding has to happen here on the inflated root; the
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 100 reloads from page 1 with the same xiaoqu, equipment
        // and token keys, so the list shows current data.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mPageIndex = 1;
            map.put("pageIndex", "" + mPageIndex);
            presenter.GetEquipmentUpkeeps(aty, map);
        }
    }
}
