/*
 * Shows gateways in a paged, pull-to-refresh list and reloads it when a child screen reports
 * success. onInit builds the adapter over mList, wires refresh and load-more, and sends the first
 * request. Every request goes through presenter.GetGatewayList with the stored XiaoQuId, a page
 * size of 10 and the token. Results come back in getWorkTask, the only place mList changes: page 1
 * replaces the list, later pages append, and mPageIndex then points at the next page to fetch. The
 * add and the info screens are both started with request code 100, so onActivityResult handles
 * them alike.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.gateway.add.GateWayAddActivity;
import com.calnenex.Property.iu.activity.TTLock.gateway.info.GateWayInfoActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.GateWayListEntiy;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GateWayManagerActivity extends XBaseActivity<GateWayManagerPresenter> implements GateWayManagerContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;


    private GateWayManagerAdapter mAdapter;
    private List<GateWayListEntiy.ListBean> mList;
    /**
     * Next page to request. It starts at 1, is reset to 1 before any full reload, and only
     * advances in getWorkTask when a page comes back non-empty.
     */
    private int mPageIndex = 1;//分页参数
    @Override
    protected int getContentId() {
        return R.layout.activity_gateway_manager;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("网关");
        mList = new ArrayList<>();
        mAdapter = new GateWayManagerAdapter(R.layout.item_gateway_manager, mList);
        // Tapping a row opens its details, with the row's bean as a Serializable extra under
        // "data". Request code 100 lets a successful change there trigger a reload.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                startActivityForResult(new Intent(aty, GateWayInfoActivity.class).putExtra("data",(Serializable) mList.get(position)),100);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends mPageIndex as it stands. For example, after page 1 returned 10
                // rows mPageIndex is 2, so this asks for page 2.
                presenter.GetGatewayList(aty,""+ SharedPreferencesUtil.getInstance().getXiaoQuId(),mPageIndex,10,SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before requesting, so getWorkTask clears the old rows when page 1 arrives.
                mPageIndex=1;
                presenter.GetGatewayList(aty,""+ SharedPreferencesUtil.getInstance().getXiaoQuId(),mPageIndex,10,SharedPreferencesUtil.getInstance().getToken());
            }
        });
        presenter.GetGatewayList(aty,""+ SharedPreferencesUtil.getInstance().getXiaoQuId(),mPageIndex,10,SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add://添加
                startActivityForResult(new Intent(aty,GateWayAddActivity.class),100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==100&&resultCode==RESULT_OK){
            // Passes RESULT_OK on to this screen's own caller, then reloads from page 1.
            setResult(resultCode);
            mPageIndex=1;
            presenter.GetGatewayList(aty,""+ SharedPreferencesUtil.getInstance().getXiaoQuId(),mPageIndex,10,SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void getWorkTask(GateWayListEntiy list) {
        // Both finish calls run for every response, since this callback cannot tell whether a
        // refresh or a load-more started it.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
        // mPageIndex is still the page just requested. It is 1 for the first load, a refresh, or a
        // reload after a child screen.
        if (mPageIndex == 1) {
            mList.clear();
        }
        // A null or empty page leaves mPageIndex where it is, so the next load-more asks for the
        // same page again.
        if (null != list && null != list.getList() && list.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(list.getList());
        }


        mAdapter.notifyDataSetChanged();
        // The empty view is chosen only when no rows remain, for example after a refresh whose
        // page 1 came back empty.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }
}
