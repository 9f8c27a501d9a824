/*
 * Lists the locks attached to the gateway received in the "data" extra. onInit reads the record,
 * sets the title, attaches an adapter over an initially empty list and asks the presenter to load
 * the locks by the gateway's id. The presenter hands the result back through getWorkTask, which
 * fills the shared list and switches the state layout between content and empty views.
 */
package com.calnenex.Property.iu.activity.TTLock.gateway.info.lock;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pribevia.statelayout.StateLayout;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.GateWayListEntiy;
import com.calnenex.Property.model.bean.TTLockListEntiy;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

//网关锁的列表画面
public class GateWayLockListActivity extends XBaseActivity<GateWayLockListPresenter> implements GateWayLockListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private GateWayLockListAdapter mAdapter;
    /**
     * Backing list owned by this activity and shared with mAdapter, so changes made here appear
     * after notifyDataSetChanged.
     */
    private List<TTLockListEntiy.ListBean> mList;
    private GateWayListEntiy.ListBean device;

    @Override
    protected int getContentId() {
        return R.layout.activity_gateway_lock_list;
    }


    @Override
    protected void onInit() {
        super.onInit();
        device = (GateWayListEntiy.ListBean) getIntent().getSerializableExtra("data");
        setTitle(TextUtils.isEmpty(device.getGatewayName()) ? device.getGatewayMac() : device.getGatewayName());
        mList = new ArrayList<>();
        // The adapter must be wired before the request below, because getWorkTask writes into
        // mList and notifies mAdapter.
        mAdapter = new GateWayLockListAdapter(R.layout.item_gateway_lock_list, mList);
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        presenter.GetLockListByGatewayTT(aty, device.getId(), SharedPreferencesUtil.getInstance().getToken());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void getWorkTask(List<TTLockListEntiy.ListBean> list) {
        // New items are appended to whatever is already held; a null or empty result adds nothing,
        // and if the list is still empty the empty view is shown.
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }
}
