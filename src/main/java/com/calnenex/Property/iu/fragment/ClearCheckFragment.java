/*
 * Shows a paged list of check records for one xiaoqu, filtered by the state id given in the
 * arguments. Request parameters build up in the shared map: refreshsData fills in xiaoquId,
 * checkResult, page size and token, while refresh, load-more and activity results only rewrite
 * pageIndex before calling the presenter again. The presenter replies through getClearCheckList,
 * which clears on page 1, appends rows and advances mPageIndex, and through showRefreshLoadmore,
 * which stops the spinners. A row tap or its edit button opens ClearCheckAddActivity with the
 * record (request 110), and the dispatch button opens RepairDeliverActivity (request 120).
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
import com.calnenex.Property.adapter.ClearCheckAdapter;
import com.calnenex.Property.contract.ClearCheckFContract;
import com.calnenex.Property.iu.activity.ClearCheckAddActivity;
import com.calnenex.Property.iu.activity.RepairDeliverActivity;
import com.calnenex.Property.model.bean.GreenCheckEntiy;
import com.calnenex.Property.presenter.ClearCheckFPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绿化清保 -检查
 */
public class ClearCheckFragment extends XBaseVpFragment<ClearCheckFPresenter> implements ClearCheckFContract.View{

    /**
     * These three views stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    ClearCheckAdapter mAdapter;

    /**
     * Backing list shared with mAdapter and changed in place, each change followed by
     * notifyDataSetChanged, so it must stay the same instance.
     */
    List<GreenCheckEntiy.ListBean> mList;

    /**
     * Next page to request: reset to 1 for a fresh load and advanced only when a response brings
     * rows, so after pages 1 and 2 arrive it holds 3.
     */
    private int mPageIndex=1;
    private int mXiaoquId;
    private int mStateId;
    /**
     * Row last tapped, set by both click listeners and read when a launched screen returns result
     * code 1.
     */
    private int index;
    /**
     * Query parameters kept between requests, so paging calls reuse the xiaoquId, filter and token
     * that refreshsData last stored.
     */
    Map<String,String> map= new HashMap<>();

    /**
     * Puts both ids into the arguments bundle, where onInit reads them back.
     */
    public static ClearCheckFragment getInstance(int xiaoqu_id,int stateId){
        ClearCheckFragment statsf = new ClearCheckFragment();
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
        // Relies on the fragment having been built by getInstance, since getArguments is null
        // otherwise.
        mXiaoquId = getArguments().getInt("xiaoquId");
        mStateId = getArguments().getInt("stateId");

        mList = new ArrayList<>();

        mAdapter = new ClearCheckAdapter(R.layout.item_clear_check, mList);
        // Only these two child ids are passed to the child click listener below.
        mAdapter.addChildClickViewIds(R.id.tv_edit, R.id.tv_pai);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so onActivityResult knows which row to drop on result code 1.
                index=position;
                switch (view.getId()) {
                    case R.id.tv_edit:
                        startActivityForResult(new Intent(aty, ClearCheckAddActivity.class)
                                .putExtra("data",mList.get(position)),110);
                        break;
                    case R.id.tv_pai:
                        Intent intentm= new Intent(aty, RepairDeliverActivity.class);
                        intentm.putExtra("xiaoquId",mXiaoquId);
                        // Order type 2 is sent with the record id for the dispatch screen; its
                        // result, request code 120, reloads the list in onActivityResult.
                        intentm.putExtra("orderType",2);
                        intentm.putExtra("id", mList.get(position).getId());
                        startActivityForResult(intentm,120);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                index=position;
                startActivityForResult(new Intent(aty,ClearCheckAddActivity.class)
                        .putExtra("data",mList.get(position)),110);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));

        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));

        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Sends the current mPageIndex unchanged, because getClearCheckList already
                // advanced it after the last page with rows; if the last page was empty the same
                // page is asked for again.
                map.put("pageIndex",mPageIndex+"");
                presenter.GetClearCheckList(aty,map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so the reply clears the list before the new rows are
                // added.
                mPageIndex=1;
                map.put("pageIndex",mPageIndex+"");
                presenter.GetClearCheckList(aty,map);
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater,container,savedInstanceState);
        // Binds the @BindView fields to the view the base class returned.
        ButterKnife.bind(this,view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getClearCheckList(GreenCheckEntiy id) {
        // A page-1 reply replaces the list, so the old rows go before any new ones are added.
        if(mPageIndex==1){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // A null or empty page adds nothing and leaves mPageIndex as it is.
        if(id!=null&&id.getList()!=null&&id.getList().size()>0){
            mPageIndex++;
            mList.addAll(id.getList());
            mAdapter.notifyDataSetChanged();
        }
        // The empty view also shows after a page-1 reply with no rows, because the list was just
        // cleared.
        if (mList.size()==0){
            stateLayout.showEmptyView();
        }else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both calls are made because the caller does not say whether a refresh or a load-more is
        // running.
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
        // A state id of 0 means no filter, so the key is removed rather than sent as 0.
        if(mStateId!=0){
            map.put("checkResult",mStateId+"");
        }else{
            map.remove("checkResult");
        }
        map.put("pageIndex",mPageIndex+"");
        map.put("pageSize","10");
        // The token is read again on each switch and kept in the map for later paging calls.
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.GetClearCheckList(aty,map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the edit screen (110) and the dispatch screen (120) return here.
        if(requestCode==110 || requestCode==120) {
            if (resultCode == Activity.RESULT_OK) {
                // After a save or a dispatch (120) the list reloads from page 1 with the last filters.
                mPageIndex=1;
                map.put("pageIndex",mPageIndex+"");
                presenter.GetClearCheckList(aty,map);
            } else if (resultCode == 1) {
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
