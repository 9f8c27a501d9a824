/*
 * Shows one community's green-check records as a paged list that can be refreshed, extended page
 * by page, edited and dispatched. getInstance stores the community id and a state filter in the
 * arguments. onInit reads them and wires the adapter, the click handlers and the pull gestures,
 * and refreshsData builds the shared query map and asks the presenter for page 1. Each page that
 * reaches GetMaintains replaces or extends mList, and mPageIndex then points at the next page to
 * request. Pull-to-refresh, load-more and returns from the edit or dispatch screens reuse that map
 * and change only its pageIndex entry.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.GreenCheckAdapter;
import com.calnenex.Property.contract.GreenCheckFContract;
import com.calnenex.Property.iu.activity.GreenCheckAddActivity;
import com.calnenex.Property.iu.activity.RepairDeliverActivity;
import com.calnenex.Property.model.bean.GreenCheckEntiy;
import com.calnenex.Property.presenter.GreenCheckFPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GreenCheckFragment extends XBaseVpFragment<GreenCheckFPresenter> implements GreenCheckFContract.View {

    /**
     * Packs the community id and state id into the arguments bundle, where onInit reads them back;
     * a state id of 0 means refreshsData sends no result filter.
     */
    public static GreenCheckFragment getInstance(int xiaoquId, int stateId) {
        GreenCheckFragment NightPlanChildFragment = new GreenCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xiaoquId", xiaoquId);
        bundle.putInt("stateId", stateId);
        NightPlanChildFragment.setArguments(bundle);
        return NightPlanChildFragment;
    }
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Backing list handed to the adapter when it is built; it is changed in place and followed by
     * notifyDataSetChanged so the adapter sees the same rows.
     */
    List<GreenCheckEntiy.ListBean> mList;
    GreenCheckAdapter mAdapter;
    /**
     * Next page to request, counted from 1; it is reset to 1 on every full reload and advanced
     * only when a page brings rows.
     */
    private int mPageIndex = 1;
    private int mXiaoquId;
    private int mStateId;
    /**
     * Position of the last row tapped, kept so a delete result from the opened screen can remove
     * that row.
     */
    private int index;
    /**
     * Query parameters reused by every request; refreshsData fills every key, while the other
     * paths only overwrite pageIndex.
     */
    Map<String, String> map = new HashMap<>();

    @Override
    protected int getContentId() {
        return R.layout.fragment_green;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Expects the bundle built by getInstance; without arguments, getArguments returns null
        // and this call throws.
        mXiaoquId = getArguments().getInt("xiaoquId");
        mStateId = getArguments().getInt("stateId");
        mList = new ArrayList<>();
        mAdapter = new GreenCheckAdapter(R.layout.item_green_check, mList);
        // Both buttons are registered as child click targets so the listener below receives their
        // taps instead of the row click.
        mAdapter.addChildClickViewIds(R.id.tv_edit,R.id.tv_pai);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before either screen opens so onActivityResult knows which row the result
                // belongs to.
                index = position;
                switch (view.getId()){
                    case R.id.tv_pai:
                        // Dispatch opens the delivery screen with orderType 3, the community id
                        // and the row id. Its result comes back with request code 120, on which
                        // onActivityResult reloads the list.
                        Intent intent = new Intent(aty, RepairDeliverActivity.class);
                        intent.putExtra("xiaoquId", mXiaoquId);
                        intent.putExtra("orderType", 3);
                        intent.putExtra("id", mList.get(position).getId());
                        startActivityForResult(intent, 120);
                        break;
                    case R.id.tv_edit:
                        // Editing passes the whole row under "data" and uses request code 110, the
                        // same code as a plain row tap.
                        startActivityForResult(new Intent(aty, GreenCheckAddActivity.class).putExtra("data", mList.get(position)),
                                110);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                index = position;
                startActivityForResult(new Intent(aty, GreenCheckAddActivity.class).putExtra("data", mList.get(position)),
                        110);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests mPageIndex as it stands, which GetMaintains has already moved past the
                // last loaded page.
                map.put("pageIndex", mPageIndex + "");
                presenter.GetGreeningCheckList(aty, map);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetGreeningCheckList(aty, map);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void GetMaintains(GreenCheckEntiy greenEntiy) {
        // On page 1 the old rows are cleared first, so a refresh replaces the list rather than
        // appending to it.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // Example: after page 1 returns 10 rows, mPageIndex becomes 2 and load-more asks for page
        // 2; if a page comes back null or empty the index stays where it is, so the next load-more
        // asks for that same page again.
        if (greenEntiy != null && greenEntiy.getList() != null && greenEntiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(greenEntiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // The empty view appears only when no rows are held at all, for example when the first
        // page has none.
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Both are finished because the same callback serves refresh and load-more, and this view
        // does not track which one started.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    /**
     * Full reload for a community: resets paging and rewrites every filter key before asking for
     * page 1.
     */
    public void refreshsData(int xiaoquId) {
        mPageIndex = 1;
        mXiaoquId = xiaoquId;
        map.put("xiaoquId", mXiaoquId + "");
        // Example: stateId 2 sends checkResult "2"; stateId 0 removes the key so no result filter
        // is sent.
        if (mStateId != 0) {
            map.put("checkResult", mStateId + "");
        } else {
            map.remove("checkResult");
        }
        map.put("pageIndex", mPageIndex + "");
        map.put("pageSize", "10");
        // The token is read on each call, so a changed login is picked up on the next reload.
        map.put("token", SharedPreferencesUtil.getInstance().getToken());

        presenter.GetGreeningCheckList(aty, map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 110 is shared by the row tap and the edit button, 120 is the dispatch.
        // RESULT_OK reloads from page 1 with the existing filters; result code 1 removes only the
        // local row at index.
        if (requestCode == 110 || requestCode == 120) {//请求编辑列表、派工
            if (resultCode == Activity.RESULT_OK) {//返回刷新
                mPageIndex=1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetGreeningCheckList(aty, map);
            } else if (resultCode == 1) {//删除
                // index is the row position stored when the screen was opened; the list is trimmed
                // locally with no request to the server.
                mList.remove(index);
                mAdapter.notifyDataSetChanged();
                if (mList.size() == 0) {
                    stateLayout.showEmptyView();
                } else {
                    stateLayout.showContentView();
                }
            }
        }
    }
}
