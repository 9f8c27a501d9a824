/*
 * Shows the password list for the lock chosen in MyApplication, lets the user open one, add one,
 * search and page through the list, and reset every password on the lock. List loads go through
 * the presenter, and each reply comes back in getWorkTask, which either replaces or extends mList
 * depending on mPageIndex. A reset first runs on the lock through the TTLock SDK over Bluetooth.
 * On success it sends two server requests: one saves the new lock data into mLockInfo, the other
 * clears the server-side passwords and then reloads page 1.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.ttlock.bl.sdk.callback.GetAllValidPasscodeCallback;
import com.ttlock.bl.sdk.callback.ResetPasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.add.LockPwdAddActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.info.LockPwdInfoActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.LockPwdEntiy;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOStateDialog;
import com.calnenex.common.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LockPwdManagerActivity extends XBaseActivity<LockPwdManagerPresenter> implements LockPwdManagerContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    private LoadingDialog mLoadDialog;
    /**
     * Holds the next page to request. It is set back to 1 for a fresh list, and getWorkTask
     * advances it only when a page comes back with rows.
     */
    private int mPageIndex = 1;
    private LockPwdManagerAdapter mAdapter;
    /**
     * This is the same list instance the adapter was built with, so clearing or filling it and
     * then calling notifyDataSetChanged updates the rows; assigning a new list here would detach
     * the adapter.
     */
    private List<LockPwdEntiy.ListBean> mList;
    /**
     * Read once in onInit: its id goes to every server call, its lock data and MAC go to the SDK,
     * and setLockData writes into it.
     */
    private TTLockInfoEntiy mLockInfo;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_pwd_manager;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("密码");
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        mList = new ArrayList<>();
        mAdapter = new LockPwdManagerAdapter(R.layout.item_lock_pwd, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mList directly because the adapter renders that list. Request
                // code 100 is shared with the add screen, so a RESULT_OK from either one reloads
                // page 1.
                startActivityForResult(new Intent(aty, LockPwdInfoActivity.class).putExtra("data", (Serializable) mList.get(position)), 100);
            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);

        setRightTitle("重置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset runs only from the positive button; the negative button's listener
                // does nothing of its own.
                new IOStateDialog(aty).builder()
                        .setMsg("该锁的密码都将被删除")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).setPositiveButton("重置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetLockPwd();
                    }
                }).show();
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A search restarts at page 1 so getWorkTask drops the rows of the previous
                    // query.
                    mPageIndex = 1;
                    presenter.GetPasswordListTT(aty, "" + SharedPreferencesUtil.getInstance().getXiaoQuId(), mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                    return true;
                }
                return false;
            }
        });

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends mPageIndex unchanged, because getWorkTask already moved it past
                // the last filled page. For example, after a first page of 10 rows the index is 2,
                // so this asks for page 2; an empty reply leaves it at 2, and the next load-more
                // asks for page 2 again.
                presenter.GetPasswordListTT(aty, "" + SharedPreferencesUtil.getInstance().getXiaoQuId(), mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                presenter.GetPasswordListTT(aty, "" + SharedPreferencesUtil.getInstance().getXiaoQuId(), mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }
        });
        // First load: page 1, page size 10, filtered by whatever text the search box holds.
        presenter.GetPasswordListTT(aty, "" + SharedPreferencesUtil.getInstance().getXiaoQuId(), mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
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
                startActivityForResult(new Intent(aty, LockPwdAddActivity.class), 100);
                break;
        }
    }

    /**
     * The dialog is created on first use and reused after that.
     */
    private void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    private void dismissDialog() {
        // The guard lets both reset callbacks call this safely even when no dialog is showing.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    public void ensureBluetoothIsEnabled() {
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
            return;
        }
    }

    /**
     * 读取密码
     */
    private void getAllValidPasscodes() {
        TTLockClient.getDefault().getAllValidPasscodes(mLockInfo.getLockData(),
                mLockInfo.getLockMac(), new GetAllValidPasscodeCallback() {

                    @Override
                    public void onGetAllValidPasscodeSuccess(String passcodeStr) {
                        Log.e("TAG", passcodeStr);
                    }

                    @Override
                    public void onFail(LockError error) {
                        Toast.show(aty, error.getDescription());
                    }
                });
    }

    /**
     * 重置密码
     */
    private void resetLockPwd() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        // The SDK reaches the lock through its stored lock data and MAC, and on success it hands
        // back new lock data.
        TTLockClient.getDefault().resetPasscode(mLockInfo.getLockData(),
                mLockInfo.getLockMac(), new ResetPasscodeCallback() {

                    @Override
                    public void onResetPasscodeSuccess(String lockData) {
                        dismissDialog();
                        // The two server calls go out back to back as separate requests, and
                        // nothing orders their replies. This one uploads the new lock data; its
                        // reply string is what setLockData stores.
                        presenter.UpdateLockDataTT(aty, mLockInfo.getId(), lockData, SharedPreferencesUtil.getInstance().getToken());
                        // Clears the passwords on the server; its success reaches resetPwdSuccess,
                        // which reloads the list.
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when a screen started with code 100 reports RESULT_OK; a cancel
        // leaves the list as it is.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPageIndex = 1;
            presenter.GetPasswordListTT(aty, "" + SharedPreferencesUtil.getInstance().getXiaoQuId(), mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void setLockData(String lockData) {
        // Writes into mLockInfo, so later SDK calls in this screen use the data returned by the
        // update call.
        mLockInfo.setLockData(lockData);
    }

    @Override
    public void getWorkTask(LockPwdEntiy id) {
        // Both indicators are ended because this one callback serves the first load, search,
        // pull-to-refresh and load-more.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
        // This checks the page before it is advanced below, so a page-1 reply replaces the list
        // and any later page appends to it.
        if (mPageIndex == 1) {
            mList.clear();
        }
        // A null or empty reply leaves mPageIndex unchanged, so load-more does not skip past the
        // last page.
        if (id != null && id.getList() != null && id.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(id.getList());
        }
        mAdapter.notifyDataSetChanged();
        // The empty view depends on the whole list, so an empty later page still leaves the loaded
        // rows on screen.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void resetPwdSuccess(String lockData) {
        // The argument is not used; a successful server clear just reloads from page 1.
        mPageIndex = 1;
        presenter.GetPasswordListTT(aty, "" + SharedPreferencesUtil.getInstance().getXiaoQuId(), mLockInfo.getId(), etSearch.getText().toString().trim(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
    }
}
