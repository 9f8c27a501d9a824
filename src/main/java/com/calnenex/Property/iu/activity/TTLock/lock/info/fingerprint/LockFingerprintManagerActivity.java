/*
 * Shows the fingerprints of the lock returned by MyApplication.getChoosedLock as a paged,
 * pull-to-refresh list, and lets the user open one, add one or wipe them all. Every list load
 * calls the presenter's GetPasswordListTT with the getXiaoQuId value and token from
 * SharedPreferencesUtil, the lock id, the trimmed search text, mPageIndex and a page size of 10.
 * The answer comes back in getWorkTask. A reset first clears the fingerprints on the lock over
 * Bluetooth through TTLockClient, then clears them on the server, then reloads page one.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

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
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ClearAllFingerprintCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.add.LockFingerprintAddActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.info.LockFingerprintInfoActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOStateDialog;
import com.calnenex.common.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 指纹
 */
public class LockFingerprintManagerActivity extends XBaseActivity<LockFingerprintManagerPresenter> implements LockFingerprintManagerContract.View {
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Backing list shared with mAdapter; getWorkTask changes it in place and then notifies the
     * adapter, so it must not be swapped for a new list.
     */
    private List<LockFingerprintEntiy.ListBean> mList;
    private LockFingerprintManagerAdapter mAdapter;
    private TTLockInfoEntiy mLockInfo;//锁信息
    /**
     * Next page to request, starting at 1; getWorkTask advances it only when a page returns rows,
     * and every full reload sets it back to 1 before asking.
     */
    private int mPageIndex = 1;
    /**
     * Created on first use by showLoadDialog and reused after that.
     */
    private LoadingDialog mLoadDialog;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_fingerprint_manager;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("指纹");
        // Every request and the Bluetooth reset read this lock without a null check, so a lock
        // must be chosen before this screen opens.
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        mList = new ArrayList<>();
        mAdapter = new LockFingerprintManagerAdapter(R.layout.item_lock_fingerprint, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the tapped row as the data extra; request code 100 is shared with the add
                // screen, and onActivityResult reloads the list for either one.
                startActivityForResult(new Intent(aty, LockFingerprintInfoActivity.class)
                                .putExtra("data", (Serializable) mList.get(position)),
                        100);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        setRightTitle("重置", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation first because the reset wipes every fingerprint on the
                // lock; only the positive button calls resetLockPwd.
                new IOStateDialog(aty).builder()
                        .setMsg("该锁的指纹都将被删除")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .setPositiveButton("重置", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                resetLockPwd();
                            }
                        })
                        .show();
            }
        });
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more reuses mPageIndex as the last response left it, so after an empty page
                // it asks for that same page again.
                presenter.GetPasswordListTT(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "",
                        mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull to refresh goes back to page 1, so getWorkTask drops the old rows before
                // adding the new ones.
                mPageIndex = 1;
                presenter.GetPasswordListTT(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "",
                        mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }
        });
        // First load of page 1, using whatever the search box holds at start.
        presenter.GetPasswordListTT(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "",
                mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Uses the same request code as the detail screen, so a successful add also
                // triggers the page 1 reload.
                startActivityForResult(new Intent(aty, LockFingerprintAddActivity.class), 100);
                break;
        }
    }

    private void showLoadDialog() {
        // The dialog is built once and setColose(false) is applied then; later calls only show it
        // again.
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    private void dismissDialog() {
        // The guard makes this do nothing when no dialog was ever shown or it is already closed.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * 确保手机蓝牙开启，未开启时请求开启
     */
    public void ensureBluetoothIsEnabled() {
        // Asks for Bluetooth only when it is off; this call returns without waiting for the user's
        // choice.
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }

    private void resetLockPwd() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        // The lock is addressed by its stored lockData and MAC. The server is asked to clear only
        // after the lock reports success; on failure the SDK's error description is shown instead.
        TTLockClient.getDefault().clearAllFingerprints(mLockInfo.getLockData(), mLockInfo.getLockMac(), new ClearAllFingerprintCallback() {
            @Override
            public void onClearAllFingerprintSuccess() {
                dismissDialog();
                // Clears the fingerprints on the server side; success comes back through
                // resetPwdSuccess, which reloads the list.
                presenter.ClearPasswordTT(aty, mLockInfo.getId(), SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onFail(LockError error) {
                dismissDialog();
                Toast.show(aty, error.getDescription());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen started with 100 that ends with RESULT_OK causes a reload from page 1; a
        // cancelled screen leaves the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mPageIndex = 1;
            presenter.GetPasswordListTT(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "",
                    mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void setLockData(String bean) {
        // Stores the lockData returned by UpdateLockDataTT on mLockInfo, so later SDK calls from
        // this screen use the new value.
        mLockInfo.setLockData(bean);
    }

    @Override
    public void getWorkTask(LockFingerprintEntiy bean) {
        // Stops both spinners, whichever action started the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
        // A response while the index is still 1 is a first page, so the old rows are dropped. For
        // example, page 1 with 10 rows gives 10 rows and index 2. A next page of 3 gives 13 rows
        // and index 3. An empty page leaves 13 rows and index 3.
        if (mPageIndex == 1) {
            mList.clear();
        }
        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(bean.getList());
        }
        mAdapter.notifyDataSetChanged();
        // An empty list, including a null or empty first page, switches the state layout to its
        // empty view.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void resetPwdSuccess(String bean) {
        // After the server clear, reloads from page 1 to show the cleared list.
        mPageIndex = 1;
        presenter.GetPasswordListTT(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "",
                mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
