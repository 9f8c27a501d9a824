/*
 * Shows a paged, searchable list of owners for a given merchantId and xiaoquId. Every request goes
 * through presenter.GetOwners and carries the merchant id, the company id from the application's
 * user info, the xiaoquId, the search type, the search text, the page, a page size of 20 and the
 * token. Refresh, load-more, the search button and setXiaoquId all issue that request. The
 * presenter calls back getOwner and showRefreshLoadmore. mPageIndex and mSearchType are shared by
 * all of these paths, so paging and filtering always use the current values.
 */
package com.calnenex.Property.iu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.TenantPersonAdapter;
import com.calnenex.Property.contract.TenantPersonContract;
import com.calnenex.Property.iu.activity.TenantPersonDetailActivity;
import com.calnenex.Property.model.bean.OwnerManagerEntiy;
import com.calnenex.Property.presenter.TenantPersonPresenter;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class TenantPersonFragment extends XBaseFragment<TenantPersonPresenter> implements TenantPersonContract.View {
    /**
     * Next page to request; the value 1 makes getOwner replace the list instead of appending.
     */
    private int mPageIndex = 1;
    private int mIndexXiaoquId;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    /**
     * Labels for the search-type drop-down. The label at position i sets mSearchType to i + 1.
     */
    private final String[] scernn = {"姓名", "手机号",  "身份证号","编码"};
    /**
     * Stays 0 until a label is picked. The search button refuses 0, but the first load, refresh
     * and load-more send it as it is.
     */
    private int mSearchType;
    private int mIndexMerchantId;

    /**
     * Both ids are stored in the arguments and read back in onInit under the same keys.
     */
    public static TenantPersonFragment getInstance(int xiaoquId,int merchantId) {
        TenantPersonFragment mainFragment = new TenantPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xiaoquId", xiaoquId);
        bundle.putInt("merchantId", merchantId);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_tenant_person;
    }


    List<OwnerManagerEntiy.ListBean> mList;
    TenantPersonAdapter mAdapter;

    @Override
    protected void onInit() {
        super.onInit();
        mIndexXiaoquId = getArguments().getInt("xiaoquId");
        mIndexMerchantId = getArguments().getInt("merchantId");
        mList = new ArrayList();
        mAdapter = new TenantPersonAdapter(R.layout.item_tenant_person, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Opens the owner detail screen with the tapped row's owner id and name, taking them from
        // mList at the row's position.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(aty, TenantPersonDetailActivity.class);
                intent.putExtra("ownerId",mList.get(position).getOwnerId());
                intent.putExtra("name",mList.get(position).getOwnerName());
                startActivity(intent);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        // Draws gray dividers between the rows.
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and keeps the current search type and text.
                mPageIndex = 1;
                presenter.GetOwners(aty,
                        mIndexMerchantId,
                        MyApplication.getInstance().getUserInfoEntiy().getCompanyId(),
                        mIndexXiaoquId,
                        mSearchType,
                        etSearch.getText().toString(), mPageIndex, 20, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more uses the index that getOwner has already advanced, together with the
                // current filter. After one full page of 20 rows this asks for page 2.
                presenter.GetOwners(aty,
                        mIndexMerchantId,
                        MyApplication.getInstance().getUserInfoEntiy().getCompanyId(),
                        mIndexXiaoquId,
                        mSearchType,
                        etSearch.getText().toString(), mPageIndex, 20, SharedPreferencesUtil.getInstance().getToken());
            }
        });
        // First load: page 1 with search type 0 and whatever text the search field holds.
        presenter.GetOwners(aty,
                mIndexMerchantId,
                MyApplication.getInstance().getUserInfoEntiy().getCompanyId(),
                mIndexXiaoquId,
                mSearchType,
                etSearch.getText().toString(), mPageIndex, 20, SharedPreferencesUtil.getInstance().getToken());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void getOwner(OwnerManagerEntiy entiy) {
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size() > 0) {
            stateLayout.showContentView();
        } else {
            stateLayout.showEmptyView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }


    /**
     * Handles the type label, which opens the drop-down, and the search icon, which runs the
     * search.
     */
    @OnClick({R.id.tv_type, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_type:

                // The drop-down is made as wide as the tapped label, and choosing an item updates
                // both mSearchType and the label text.
                BasePopupWindow popupWindow = new DropPopupWindow.Builder<String>(aty)
                        .setList(scernn)
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Positions are 0-based, but search types start at 1; picking the
                                // third label sets type 3.
                                mSearchType = position + 1;
                                tvType.setText(scernn[position]);
                            }
                        })
                        .setWidth(view.getWidth())
                        .create();
                // When the popup is dismissed, the window brightness is restored, undoing the
                // dimming applied just after it is shown.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        makeWindowLight();
                    }
                });
                popupWindow.showAsDropDown(view, 0, 0);
                makeWindowDark();
                break;
            case R.id.img_search:
                // A search needs a chosen type, so while mSearchType is still 0 the user gets a
                // toast and no request is sent.
                if (mSearchType == 0) {
                    Toast.show(aty, "请选择搜索类型！");
                    return;
                }
                // A new search restarts at page 1 so the results replace the rows already shown.
                mPageIndex = 1;
                presenter.GetOwners(aty,
                        mIndexMerchantId,
                        MyApplication.getInstance().getUserInfoEntiy().getCompanyId(),
                        mIndexXiaoquId,
                        mSearchType,
                        etSearch.getText().toString(), mPageIndex, 20, SharedPreferencesUtil.getInstance().getToken());
                break;


        }
    }

    /**
     * Lets the host switch to another xiaoquId and merchant, then reloads page 1 with the same
     * search type and text. presenter and etSearch are only set once the view has been created, so
     * this must not be called before that.
     */
    public void setXiaoquId(int id,int merchantId) {
        mIndexXiaoquId = id;
        mIndexMerchantId = merchantId;
        mPageIndex = 1;
        presenter.GetOwners(aty,
                mIndexMerchantId,
                MyApplication.getInstance().getUserInfoEntiy().getCompanyId(),
                mIndexXiaoquId,
                mSearchType,
                etSearch.getText().toString(), mPageIndex, 20, SharedPreferencesUtil.getInstance().getToken());

    }
}
