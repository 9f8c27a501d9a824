/*
 * Shows the community's smart locks in a paged, searchable list. On init it first asks the
 * presenter for the lock account credentials, and only when they arrive does it store them and
 * request the first page. A null reply closes the screen instead. Every list request sends the
 * community id, page index, page size 10, trimmed search text and token, and GetLockList merges
 * each reply into mList. The detail, add and gateway screens are started for a result, and
 * onActivityResult either reloads from page 1 or updates the one row that was opened.
 */
package com.calnenex.Property.iu.activity.TTLock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.gateway.GateWayManagerActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.add.LockAddActivity;
import com.calnenex.Property.iu.activity.TTLock.lock.info.TTLockInfoActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.Property.model.bean.TTLockListEntiy;
import com.calnenex.Property.model.bean.TTLockLoginEntiy;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class LockManagerActivity extends XBaseActivity<LockManagerPresenter> implements LockManagerContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_search)
    EditText   etSearch;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout        stateLayout;

    /**
     * Rows shown by the adapter; the screen changes this list in place (clear, addAll, per-item
     * setters) and then notifies the adapter.
     */
    private List<TTLockListEntiy.ListBean> mList;
    private LockManagerAdapter mAdapter;
    /**
     * Next page to request; reset to 1 before a fresh load and advanced by GetLockList only when a
     * page comes back non-empty.
     */
    private int                mPageIndex = 1;
    /**
     * Position of the lock opened in TTLockInfoActivity. It is -1 until an item is opened and again
     * once a request 200 result is handled, so other returning results are ignored.
     */
    private int                mIndex     = -1;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Created before the adapter, which is built from this same list instance.
        mList = new ArrayList<>();
        setTitle("智能锁管理");
        setRightTitle("网关", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses request code 200 like the detail screen; since mIndex is -1 here, a return
                // from the gateway screen only reloads the list when its result code is 2.
                startActivityForResult(new Intent(aty, GateWayManagerActivity.class), 200);
            }
        });
        mAdapter = new LockManagerAdapter(R.layout.item_tt_lock_manager, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The Bluetooth connect permission is requested before each open; the detail
                // screen starts only when all requested permissions are granted.
                XXPermissions.with(aty).permission("android.permission.BLUETOOTH_CONNECT").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Remembered so onActivityResult can update this row when the detail
                            // screen returns.
                            mIndex = position;
                            Intent intent = new Intent(aty, TTLockInfoActivity.class);
                            // The lock id and its gateway flag are the only data passed to the
                            // detail screen.
                            intent.putExtra("id", mList.get(mIndex).getId());
                            intent.putExtra("hasGateway", mList.get(mIndex).getHasGateway());
                            startActivityForResult(intent, 200);
                        }
                        else {
                            Toast.show(aty, "请打开蓝牙权限");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Toast.show(aty, "请打开蓝牙权限");
                    }
                });
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; it restarts at page 1 with
                // the trimmed text, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPageIndex = 1;
                    presenter.GetLockList(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mPageIndex, 10, etSearch.getText().toString().trim(), SharedPreferencesUtil.getInstance().getToken());
                    return true;
                }
                return false;
            }
        });
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Uses mPageIndex as left by the last reply: after page 1 returned items it is
                // already 2, so this asks for page 2 and GetLockList appends it.
                presenter.GetLockList(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mPageIndex, 10, etSearch.getText().toString().trim(), SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes GetLockList clear mList before adding the reply.
                mPageIndex = 1;
                presenter.GetLockList(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mPageIndex, 10, etSearch.getText().toString().trim(), SharedPreferencesUtil.getInstance().getToken());
            }
        });
        // The first list load waits for this reply; see GetPassword below.
        presenter.GetPassword(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", SharedPreferencesUtil.getInstance().getToken());
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_add) {
            XXPermissions.with(aty).permission("android.permission.BLUETOOTH_CONNECT").request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // Unlike the item click, this also proceeds when exactly one permission is
                    // reported granted, even if all is false.
                    if (all || permissions.size() == 1) {
                        // Request code 100 leads to a page-1 reload in onActivityResult, but only
                        // when the add screen returns RESULT_OK.
                        startActivityForResult(new Intent(aty, LockAddActivity.class), 100);
                    }
                    else {
                        Toast.show(aty, "请打开蓝牙权限");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    Toast.show(aty, "请打开蓝牙权限");

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            mPageIndex = 1;
            presenter.GetLockList(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mPageIndex, 10, etSearch.getText().toString().trim(), SharedPreferencesUtil.getInstance().getToken());
        }
        else if (requestCode == 200) {
            // Result code 2 from either screen started with code 200 reloads the whole list from
            // page 1.
            if (resultCode == 2) {
                mPageIndex = 1;
                presenter.GetLockList(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mPageIndex, 10, etSearch.getText().toString().trim(), SharedPreferencesUtil.getInstance().getToken());
            }
            else {
                // Otherwise the lock chosen in the detail screen is read from the application
                // object, and its battery level and alias are copied into the remembered row,
                // refreshing only that item.
                TTLockInfoEntiy bean = MyApplication.getInstance().getChoosedLock();
                if (bean != null && mIndex != -1) {
                    mList.get(mIndex).setElectricQuantity(bean.getElectricQuantity());
                    mList.get(mIndex).setLockAlias(bean.getLockAlias());
                    mAdapter.notifyItemChanged(mIndex);
                }
            }
            mIndex = -1;

        }
    }

    @Override
    public void GetPassword(TTLockLoginEntiy entiy) {
        // The lock account password and uid are saved to shared preferences before the first list
        // request is sent.
        if (entiy != null) {
            SharedPreferencesUtil.getInstance().setLockPwd(entiy.password);
            SharedPreferencesUtil.getInstance().setLockUid(entiy.uid);
            mPageIndex = 1;
            presenter.GetLockList(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", mPageIndex, 10, etSearch.getText().toString().trim(), SharedPreferencesUtil.getInstance().getToken());
        }
        else {
            // A null reply closes the screen, so no list is ever requested.
            finish();
        }
    }

    @Override
    public void GetLockList(TTLockListEntiy list) {
        // Both are finished because this one callback serves refresh, load-more, search and reload
        // requests.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
        // Page 1 replaces the list and later pages append. Example: a refresh returning 10 items
        // leaves 10 rows and mPageIndex 2; a load-more returning 4 leaves 14 rows and index 3.
        if (mPageIndex == 1) {
            mList.clear();
        }
        // An empty or null page leaves mPageIndex unchanged, so the next load-more asks for the
        // same page again.
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(list.getList());
        }
        mAdapter.notifyDataSetChanged();
        // The empty view depends on the combined list, not merely on the last page.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        }
        else {
            stateLayout.showEmptyView();
        }
    }
}
