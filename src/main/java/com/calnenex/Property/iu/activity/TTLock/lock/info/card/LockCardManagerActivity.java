/*
 * Shows a paged, searchable list of the cards on the lock chosen in MyApplication, and lets the
 * user add a card, open a card's details or clear every card. Each list load goes through
 * presenter.GetPasswordListTT with page size 10 and the page counter mPageIndex. The reply comes
 * back to getWorkTask, which either replaces or extends the rows. A reset first clears the IC
 * cards on the lock over Bluetooth with TTLockClient. Only if that works does it tell the server
 * through ClearPasswordTT, and that success reloads page 1. The add and detail screens both use
 * request code 100, and a RESULT_OK return reloads the list.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card;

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
import com.ttlock.bl.sdk.callback.ClearAllICCardCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.lock.info.card.add.LockCardAddActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.info.card.info.LockCardInfoActivity;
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

public class LockCardManagerActivity extends XBaseActivity<LockCardManagerPresenter> implements LockCardManagerContract.View {


    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;

    private TTLockInfoEntiy mLockInfo;//锁信息
    /**
     * Backing list shared with mAdapter. It is cleared and filled in place, so the adapter shows
     * the changes once notifyDataSetChanged runs.
     */
    private List<LockFingerprintEntiy.ListBean> mList;
    private LockCardManagerAdapter mAdapter;
    /**
     * Next page to request, starting at 1. It is set back to 1 before any full reload and goes up
     * only when a page returns rows.
     */
    private int mPageIndex = 1;
    private LoadingDialog mLoadDialog;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_card_manager;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("卡");
        // Every request and the reset read mLockInfo, so a lock must already be chosen when this
        // screen opens.
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        mList = new ArrayList<>();
        mAdapter = new LockCardManagerAdapter(R.layout.item_lock_card, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked row's bean goes to the detail screen as a Serializable extra.
                // Request code 100 lets onActivityResult reload the list after a change there.
                startActivityForResult(new Intent(aty, LockCardInfoActivity.class).putExtra("data",(Serializable) mList.get(position)),100);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);

        setRightTitle("重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new IOStateDialog(aty)
                        .builder()
                        .setMsg("该锁的卡都将被删除")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("重置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the positive button starts the clear, and the negative
                                // button does nothing.
                                resetLockPwd();
                            }
                        })
                        .show();
            }
        });

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for mPageIndex as it stands, which getWorkTask has already moved
                // past the last page that had rows. The trimmed search text is sent with each
                // request.
                presenter.GetPasswordListTT(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again from page 1, so getWorkTask replaces the rows instead of
                // adding to them.
                mPageIndex = 1;
                presenter.GetPasswordListTT(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }
        });

        //请求密码列表
        presenter.GetPasswordListTT(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // Uses the same request code 100 as the detail screen, so a successful add also
                // reloads the list.
                startActivityForResult(new Intent(aty, LockCardAddActivity.class), 100);
                break;
            default:
                break;
        }
    }

    private void showLoadDialog() {
        // The dialog is created on first use and reused after that.
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    private void dismissDialog() {
        // Both clear callbacks call this, so the check skips a dialog that was never created or is
        // already hidden.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Asks the user to turn Bluetooth on if it is off.
     */
    public void ensureBluetoothIsEnabled() {
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }

    private void resetLockPwd() {
        // This only asks for Bluetooth to be turned on. The clear below starts right away without
        // waiting for the user's answer.
        ensureBluetoothIsEnabled();
        showLoadDialog();
        // Clears the IC cards on the lock itself, using its stored lock data and MAC address. The
        // server is updated only after this works, so a failed Bluetooth clear leaves the server
        // list as it was.
        TTLockClient.getDefault().clearAllICCard(mLockInfo.getLockData(), mLockInfo.getLockMac(), new ClearAllICCardCallback() {
            @Override
            public void onClearAllICCardSuccess() {
                dismissDialog();
                // The server clear succeeds through resetPwdSuccess, which reloads the list.
                presenter.ClearPasswordTT(aty, mLockInfo.getId(), SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onFail(LockError error) {
                dismissDialog();
                // On failure the SDK's error description is shown and the server is not called.
                Toast.show(aty, error.getDescription());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without RESULT_OK leaves the list as it is.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //刷新列表
            mPageIndex = 1;
            presenter.GetPasswordListTT(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void setLockData(String str) {
        // Keeps the in-memory lock data current, so later SDK calls such as clearAllICCard use the
        // new value.
        mLockInfo.setLockData(str);
    }

    @Override
    public void getWorkTask(LockFingerprintEntiy data) {
        // Both indicators are finished, so this works whether a refresh or a load-more started the
        // request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
        // Page 1 means a fresh load, so the old rows are dropped first. For example, a refresh
        // sets page 1, a 10-row reply replaces the list and mPageIndex becomes 2, and the next
        // load-more asks for page 2 and adds its rows.
        if (mPageIndex == 1) {
            mList.clear();
        }
        if (data != null) {
            // A null, missing or empty page leaves mPageIndex unchanged, so the next load-more
            // asks for the same page again.
            if (data.getList() != null && data.getList().size() > 0) {
                mPageIndex++;
                mList.addAll(data.getList());
            }
        }

        mAdapter.notifyDataSetChanged();

        // The empty view is also shown when a first page comes back null.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }

    }

    @Override
    public void resetPwdSuccess(String data) {
        // After the server clear, the list reloads from page 1 and the reply string is not used.
        mPageIndex = 1;
        presenter.GetPasswordListTT(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
