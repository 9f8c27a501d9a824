/*
 * Shows a paged, pull-to-refresh list of entries for one id taken from the launching intent,
 * fetched through the presenter's GetInformations with the stored token. onInit wires the adapter
 * over mList, sets the refresh and load-more listener and fires the first request. The presenter
 * answers through getNoite with each page and through showRefreshLoadmore to stop the spinners.
 * mPageIndex is the shared state: refresh resets it to 1 and each non-empty page advances it, so
 * load-more asks for the page after the last one that returned rows. Tapping a row opens
 * CommunityDetailActivity with that entry and type 1.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.CommunityAdapter;
import com.calnenex.Property.contract.CommunityContract;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.presenter.CommunityPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class CommunityActivity extends XBaseActivity<CommunityPresenter> implements CommunityContract.View {
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;

    CommunityAdapter mAdapter;
    List<MessageManagerEntiy.ListBean> mList;
    /**
     * Read from the "id" extra, 0 when the extra is absent, and sent unchanged with every request.
     */
    private int mXiaoquId;
    /**
     * 1-based index of the next page to request; only getNoite advances it and only refresh resets
     * it.
     */
    private int mPageIndex = 1;

    @Override
    protected int getContentId() {
        return R.layout.activity_community;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; onInit dereferences recycler and switchLayout, so they must
        // be bound before it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        mXiaoquId = getIntent().getIntExtra("id",0);
        mList = new ArrayList<>();
        // The adapter holds this same mList instance, which getNoite clears and fills, so the list
        // must be changed in place and never reassigned.
        mAdapter = new CommunityAdapter(R.layout.item_community,mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(aty, CommunityDetailActivity.class);
                // position indexes mList directly; type 1 selects the second title branch in the
                // detail screen.
                intent.putExtra("data", mList.get(position));
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more reuses mPageIndex as it stands: after page 1 returns rows it is 2, so
                // page 2 is asked for; if the last reply was empty the index was not advanced and
                // the same page is requested again.
                presenter.GetInformations(aty, mXiaoquId, mPageIndex, SharedPreferencesUtil.getInstance().getToken());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes getNoite drop the old rows when this reply arrives.
                mPageIndex = 1;
                presenter.GetInformations(aty, mXiaoquId, mPageIndex, SharedPreferencesUtil.getInstance().getToken());
            }
        });
        presenter.GetInformations(aty, mXiaoquId, mPageIndex, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void setTitle(String title) {
        // The passed title is ignored, so the screen always shows this fixed text.
        super.setTitle("社区资讯");
    }

    @Override
    public void getNoite(List<MessageManagerEntiy.ListBean> date) {
        // Example: after a refresh the index is 1, so mList is cleared; a reply of 10 rows is
        // appended and the index becomes 2. A null or empty reply leaves the index as it is, but a
        // first page is still cleared.
        if (mPageIndex == 1) {
            mList.clear();
        }
        if (date != null && date.size() > 0) {
            mPageIndex++;
            mList.addAll(date);
        }
        // Called even when nothing was added, so a cleared list is redrawn empty.
        mAdapter.notifyDataSetChanged();
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished because this one callback serves both refresh and load-more.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }


}
