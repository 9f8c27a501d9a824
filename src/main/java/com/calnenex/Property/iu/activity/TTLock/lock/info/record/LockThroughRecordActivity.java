/*
 * Shows a paged list of unlock records for the lock chosen in MyApplication. The presenter fetches
 * the records and the adapter renders them. Every fetch sends the community id and token from
 * SharedPreferencesUtil, the lock id, searchType, the trimmed search text, mPageIndex and a page
 * size of 20, and the results come back through getWorkTask. mPageIndex is shared state: each
 * fresh load (refresh, search, return from the add screen, clear success) sets it to 1 before the
 * call. getWorkTask clears the list on page 1 and advances the index only when a non-empty page
 * arrives. A separate path clears all fingerprints on the lock over Bluetooth, then on the server,
 * and then reloads the list.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ClearAllFingerprintCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.add.LockFingerprintAddActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.Property.model.bean.TTLockRecordEntiy;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class LockThroughRecordActivity extends XBaseActivity<LockThroughRecordPresenter> implements LockThroughRecordContract.View {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Taken from MyApplication in onInit. Its id keys every request, its lockData and lockMac feed
     * the Bluetooth call, and setLockData replaces its lockData.
     */
    private TTLockInfoEntiy mLockInfo;
    /**
     * Next page to request, starting at 1. For example, after pages 1 and 2 have arrived it holds
     * 3, so load-more asks for page 3.
     */
    private int mPageIndex = 1;
    private LockThroughRecordAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. It is changed in place and the adapter is then notified,
     * so it must stay the same instance.
     */
    private List<TTLockRecordEntiy.ListBean> mList;
    private LoadingDialog mLoadDialog;
    private List<String> mSbList;
    private BasePopupWindow sbPopup;
    /**
     * Search type sent with every fetch. It starts at 1, and the drop-down sets it to position +
     * 1, so the first option gives 1 and the second gives 2.
     */
    private int searchType = 1;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_through_record;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("通行记录");

        // mLockInfo is dereferenced for its id in every request below, so a chosen lock must exist
        // before this screen opens.
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        mList = new ArrayList<>();
        mAdapter = new LockThroughRecordAdapter(R.layout.item_lock_through_record,mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        // Load-more requests mPageIndex as getWorkTask last left it. Refresh resets it to 1 so the
        // response replaces the list instead of appending to it.
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                presenter.GetRecordList(aty,SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), searchType, etSearch.getText().toString().trim(), mPageIndex, 20, "", "", SharedPreferencesUtil.getInstance().getToken());

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                presenter.GetRecordList(aty,SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), searchType, etSearch.getText().toString().trim(), mPageIndex, 20, "", "", SharedPreferencesUtil.getInstance().getToken());

            }
        });
        // First load, at page 1 because mPageIndex starts there.
        presenter.GetRecordList(aty,SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), searchType, etSearch.getText().toString().trim(), mPageIndex, 20, "", "", SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @BindView fields stay null until ButterKnife.bind runs here.
        super.onCreate(savedInstanceState);
        //View绑定 注解
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.tv_sb, R.id.tv_search})
    public void onViewClicked(View view) {
        // The btn_add case opens the fingerprint add screen with request code 100, and
        // onActivityResult reloads the list when that screen returns OK.
        switch (view.getId()) {
            case R.id.btn_add:
                startActivityForResult(new Intent(aty, LockFingerprintAddActivity.class), 100);
                break;
            case R.id.tv_sb:
                showSb();
                break;
            case R.id.tv_search:
                // With searchType 0 the user is prompted to pick a search type and no request is
                // sent.
                if (searchType == 0) {
                    Toast.show(aty, "请选择搜索类型");
                } else {
                    // A new search starts over at page 1, so getWorkTask drops the old results.
                    mPageIndex = 1;
                    presenter.GetRecordList(aty,SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), searchType, etSearch.getText().toString().trim(), mPageIndex, 20, "", "", SharedPreferencesUtil.getInstance().getToken());
                }

                break;
        }
    }

    private void showLoadDialog() {
        // The dialog is created on first use and reused on later calls.
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog .setColose(false);
        }
        mLoadDialog.show();
    }

    private void dismissDialog() {
        // Calling this before any show, or after a dismiss, does nothing.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Only asks for Bluetooth to be enabled. It does not check the outcome before returning.
     */
    public void ensureBluetoothIsEnabled() {
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }


    /**
     * Clears every fingerprint on the lock using its lockData and lockMac. On success the server
     * is told through ClearPasswordTT, whose success reaches resetPwdSuccess and reloads the list.
     * On failure the lock error description is shown.
     */
    private void resetLockPwd() {
        ensureBluetoothIsEnabled();
        showLoadDialog();
        TTLockClient.getDefault().clearAllFingerprints(mLockInfo.getLockData(), mLockInfo.getLockMac(), new ClearAllFingerprintCallback() {
            @Override
            public void onClearAllFingerprintSuccess() {
                dismissDialog();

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
        // Only an OK result from the add screen (request 100) reloads the list, starting again at
        // page 1.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mPageIndex = 1;
            presenter.GetRecordList(aty,SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), searchType, etSearch.getText().toString().trim(), mPageIndex, 20, "", "", SharedPreferencesUtil.getInstance().getToken());
        }
    }


    @Override
    public void setLockData(String data) {
        // Called after UpdateLockDataTT succeeds, so later Bluetooth calls use the server's new
        // lock data.
        mLockInfo.setLockData(data);
    }

    @Override
    public void getWorkTask(TTLockRecordEntiy taskInfoEntiy) {
        // Both spinners are stopped whichever gesture started the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();

        // Page 1 replaces the list, and later pages append to it.
        if (mPageIndex == 1) {
            mList.clear();
        }
        // A null or empty page leaves mPageIndex unchanged, so the next load-more asks for the
        // same page again. For example, if the index is 3 and the response is empty, it stays 3.
        if (taskInfoEntiy != null && taskInfoEntiy.getList() != null && taskInfoEntiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(taskInfoEntiy.getList());
        }

        mAdapter.notifyDataSetChanged();

        // The empty view shows only when the combined list is empty, for example when a refresh
        // returns nothing.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }

    private void showSb() {
        // The popup is built once, on the first tap, with tvSb's width at that moment. Showing it
        // darkens the window and dismissing it lightens the window again.
        if (sbPopup == null) {
            mSbList = new ArrayList<>();
            mSbList.add("姓名");
            mSbList.add("手机");
            sbPopup = new DropPopupWindow.Builder<>(this)
                    .setList(mSbList).setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    searchType = (position + 1);
                    tvSb.setText(mSbList.get(position));
                }
            }).setWidth(tvSb.getWidth()).create()
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        sbPopup.showAsDropDown(tvSb, 0, 0);
        makeWindowDark();
    }

    @Override
    public void resetPwdSuccess(String data) {
        // After the server clear succeeds, the list is reloaded from page 1.
        mPageIndex = 1;
        presenter.GetRecordList(aty,SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mLockInfo.getId(), searchType, etSearch.getText().toString().trim(), mPageIndex, 20, "", "", SharedPreferencesUtil.getInstance().getToken());

    }
}
