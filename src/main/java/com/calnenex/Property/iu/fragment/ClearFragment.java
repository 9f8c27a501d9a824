/*
 * Shows a paged list of clean records for one xiaoqu, filtered by the state id given in the
 * arguments. refreshsData puts xiaoquId, state, page size, token and pageIndex into the shared map
 * and calls the presenter. Refresh, load-more and edit results then reuse that map and change only
 * pageIndex. Replies come back through GetCleanRecordList, which clears on page 1 and appends
 * later pages, and through showRefreshLoadmore. Taps open ClearManagerAddActivity with request
 * code 110.
 */
package com.calnenex.Property.iu.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.ClearManagerAdapter;
import com.calnenex.Property.contract.ClearContract;
import com.calnenex.Property.iu.activity.ClearManagerAddActivity;
import com.calnenex.Property.model.bean.GreenManagerEntiy;
import com.calnenex.Property.presenter.ClearPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绿化清保 -管理
 */
public class ClearFragment extends XBaseVpFragment<ClearPresenter> implements ClearContract.View{

    /**
     * These views stay null until onCreateView binds them.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    ClearManagerAdapter mAdapter;

    /**
     * Shared with mAdapter and changed in place, so it is never reassigned after onInit.
     */
    List<GreenManagerEntiy.ListBean> mList;

    /**
     * Page to ask for next; it starts at 1 and goes up by one for each reply that brings rows.
     */
    private int mPageIndex=1;
    private int mXiaoquId;
    private int mStateId;
    /**
     * Position of the last tapped row, used when the edit screen returns result code 1.
     */
    private int index;
    /**
     * Holds the filters between calls; paging requests only overwrite pageIndex.
     */
    Map<String,String> map= new HashMap<>();

    /**
     * Both ids travel in the arguments bundle and are read back in onInit.
     */
    public static ClearFragment getInstance(int xiaoqu_id,int stateId){
        ClearFragment statsf = new ClearFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xiaoquId", xiaoqu_id);
        bundle.putInt("stateId",stateId);
        statsf.setArguments(bundle);
        return statsf;
    }
    @Override
    protected void loadData() {

    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_green;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onInit() {
        super.onInit();
        // getArguments is null unless the fragment came from getInstance.
        mXiaoquId = getArguments().getInt("xiaoquId");
        mStateId = getArguments().getInt("stateId");

        mList = new ArrayList<>();

        mAdapter = new ClearManagerAdapter(R.layout.item_clear_manager, mList);
        // Only tv_edit is registered, so it is the only child view whose taps reach this listener.
        mAdapter.addChildClickViewIds(R.id.tv_edit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                index=position;
                switch (view.getId()) {
                    case R.id.tv_edit:
                        startActivityForResult(new Intent(aty, ClearManagerAddActivity.class)
                                .putExtra("data",mList.get(position)),110);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the row itself does the same as the edit button.
                index=position;
                startActivityForResult(new Intent(aty,ClearManagerAddActivity.class)
                        .putExtra("data",mList.get(position)),110);
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(aty));

        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));

        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // mPageIndex was already advanced by the last reply that had rows, so this asks
                // for the following page.
                map.put("pageIndex",mPageIndex+"");
                presenter.GetCleanRecordList(aty,map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes GetCleanRecordList clear the list before it adds the
                // reply.
                mPageIndex=1;
                map.put("pageIndex",mPageIndex+"");
                presenter.GetCleanRecordList(aty,map);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void GetCleanRecordList(GreenManagerEntiy id) {
        // On page 1 the old rows are cleared, even when the reply is empty.
        if(mPageIndex==1){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Only a reply with rows advances the page, for example from 1 to 2 after the first ten
        // rows.
        if(id!=null&&id.getList()!=null&&id.getList().size()>0){
            mPageIndex++;
            mList.addAll(id.getList());
            mAdapter.notifyDataSetChanged();
        }
        // Chooses the empty or content view from the list size after the update.
        if (mList.size()==0){
            stateLayout.showEmptyView();
        }else {
            stateLayout.showContentView();
        }

    }

    @Override
    public void showRefreshLoadmore() {
        // Stops whichever of the two indicators is running.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    /**
     *  切换请求
     */
    public void refreshsData(int id) {
        mPageIndex=1;
        this.mXiaoquId  = id;
        map.put("xiaoquId",mXiaoquId+"");
        // State 0 means all states, so no state key is sent.
        if(mStateId!=0){
            map.put("state",mStateId+"");
        }else{
            map.remove("state");
        }
        map.put("pageSize","10");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        map.put("pageIndex",mPageIndex+"");
        presenter.GetCleanRecordList(aty,map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen, request 110, is handled here.
        if(requestCode==110) {
            if (resultCode == Activity.RESULT_OK) {
                mPageIndex=1;
                map.put("pageIndex",mPageIndex+"");
                presenter.GetCleanRecordList(aty,map);
            }else if (resultCode==1){
                mList.remove(index);
                mAdapter.notifyDataSetChanged();
                if (mList.size()!=0){
                    stateLayout.showContentView();
                }else {
                    stateLayout.showEmptyView();
                }
            }
        }
    }
}
