/*
 * Lists property owners page by page, with a community filter, a search-field choice and a text
 * search. Every query calls presenter.GetOwners with the current merchant id, company id,
 * community id, search type, search text, page number and a page size of 10. Results come back
 * through getOwner, which replaces or extends mList depending on the page number, and
 * showRefreshLoadmore stops the refresh and load-more indicators. Tapping an owner opens
 * OwnerInfoActivity, and getWorkTask fills the community dropdown and picks its first entry.
 */
package com.calnenex.Property.iu.activity;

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
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.OwnerManagerAdapter;
import com.calnenex.Property.contract.OwnerManagerContract;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.OwnerManagerPresenter;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主管理
 */
public class OwnerManagerActivity extends XBaseActivity<OwnerManagerPresenter> implements OwnerManagerContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_search)
    EditText etSearch;

    OwnerManagerAdapter mAdapter;
    List<OwnerManagerEntiy.ListBean> mList;
    @BindView(R.id.tv_sreen)
    TextView tvSreen;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * The next page to request; it is reset to 1 for a new query and advanced only in getOwner
     * when a page returns rows.
     */
    private int mPageIndex = 1;
    /**
     * These two ids are the current community filter. The merchant id starts at 0 and the
     * community id comes from SharedPreferences until a community is chosen.
     */
    private int mIndexMerchantId;
    private int mIndexXiaoquId;
    private List<XiaoquEntiy> mScreenList;
    /**
     * 0 means no field has been chosen, and searching is refused in that state; the dropdown sets
     * 1, 2 or 4.
     */
    private int mSearchType;
    private final String[] scernn = {"姓名", "手机号", "编码"};

    @Override
    protected int getContentId() {
        return R.layout.activity_owner_manager;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mList = new ArrayList<>();
        mScreenList = new ArrayList<>();
        mAdapter = new OwnerManagerAdapter(R.layout.item_owner_manager, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // This listener is the one left in place, since the adapter holds one item-click listener
        // and this call replaces the empty one set above.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(aty, OwnerInfoActivity.class);
                intent.putExtra("id",mList.get(position).getOwnerId());
                // The keys "id" and "xid" are the ones OwnerInfoActivity reads; the community id
                // passed is the current filter value.
                intent.putExtra("xid",mIndexXiaoquId);
                startActivity(intent);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends the current mPageIndex, which getOwner has already moved past
                // the last page it received.
                presenter.GetOwners(aty, mIndexMerchantId, MyApplication.getInstance().getUserInfoEntiy().getCompanyId(), mIndexXiaoquId,mSearchType,etSearch.getText().toString(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1, so getOwner clears the list before adding the fresh results.
                mPageIndex = 1;
                presenter.GetOwners(aty, mIndexMerchantId, MyApplication.getInstance().getUserInfoEntiy().getCompanyId(), mIndexXiaoquId,mSearchType,etSearch.getText().toString(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
            }
        });

        // The stored community until the community list arrives; getWorkTask then chooses the
        // first one and queries the owners.
        mIndexXiaoquId = SharedPreferencesUtil.getInstance().getXiaoQuId();
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("业主管理");
    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        // The arguments are ignored; the button is always labeled "切换房产" and replaces this screen
        // with HouseManagerActivity.
        super.setRightTitle("切换房产", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty, HouseManagerActivity.class));
                finish();
            }
        });
    }

    @OnClick({R.id.img_search, R.id.tv_sreen, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                // A text search needs a chosen field, so it stops with a toast while mSearchType
                // is still 0.
                if (mSearchType == 0) {
                    Toast.show(aty, "请选择搜索类型！");
                    return;
                }
                mPageIndex = 1;
                presenter.GetOwners(aty, mIndexMerchantId, MyApplication.getInstance().getUserInfoEntiy().getCompanyId(), mIndexXiaoquId,mSearchType,etSearch.getText().toString(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.tv_sreen:
                BasePopupWindow build2 = new DropPopupWindow
                        .Builder<>(this)
                        .setList(mScreenList)
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Choosing a community updates both ids and the label, then
                                // restarts from page 1.
                                mIndexMerchantId = mScreenList.get(position).getMerchantId();
                                mIndexXiaoquId = mScreenList.get(position).getXiaoquId();
                                tvSreen.setText(mScreenList.get(position).toString());
                                mPageIndex = 1;
                                presenter.GetOwners(aty, mIndexMerchantId, MyApplication.getInstance().getUserInfoEntiy().getCompanyId(), mIndexXiaoquId, mSearchType,etSearch.getText().toString(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                            }
                        })
                        .setWidth(view.getWidth())
                        .setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                makeWindowLight();//恢复背景
                            }
                        })
                        .create();
                build2.showAsDropDown(view, 0, 0);
                // The window is dimmed after the popup opens, and its dismiss listener makes it
                // light again.
                makeWindowDark();//背景色-》暗淡模式
                break;
            case R.id.tv_type:
                BasePopupWindow build = new DropPopupWindow
                        .Builder<>(this)
                        .setList(scernn)
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position maps to a server search type: 0 to 1 (name), 1 to 2
                                // (phone), and 2 to 3, which is then changed to 4 (code). Choosing
                                // a type does not start a search.
                                mSearchType = position + 1;
                                if (mSearchType == 3) {
                                    mSearchType = 4;
                                }
                                tvType.setText(scernn[position]);
                            }
                        })
                        .setWidth(view.getWidth())
                        .create();
                // 设置弹窗系列监听器
                build.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        makeWindowLight();//恢复背景
                    }
                });
                build.showAsDropDown(view, 0, 0);
                makeWindowDark();//背景色-》暗淡模式
                break;
        }
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> id) {
        // Entries are added to the dropdown list. With a non-empty response, the first community
        // becomes the filter and the owners are queried again.
        mScreenList.addAll(id);
        if (id.size() > 0) {
            XiaoquEntiy entiy = mScreenList.get(0);
            tvSreen.setText(entiy.getXiaoquName());
            mIndexMerchantId = entiy.getMerchantId();
            mIndexXiaoquId = entiy.getXiaoquId();
            presenter.GetOwners(aty, mIndexMerchantId, MyApplication.getInstance().getUserInfoEntiy().getCompanyId(), mIndexXiaoquId, mSearchType,etSearch.getText().toString(), mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void getOwner(OwnerManagerEntiy entiy) {
        // Page 1 means a new query, so old rows are cleared even if the response is empty or null.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Example: page 1 returns 10 rows, so mPageIndex becomes 2 and the next load-more asks for
        // page 2; an empty page leaves the index where it was.
        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            ++mPageIndex;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }

        // The empty view appears only when there are no rows at all, so an empty later page keeps
        // the rows already shown.
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }

    /**
     * Stops both indicators, whichever one was running.
     */
    @Override
    public void showRefreshLoadmore() {
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

}
