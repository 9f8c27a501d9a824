/*
 * Shows a paged list of task items for one xiaoquId in one of three modes fixed by the state
 * argument: 0 loads through GetMyDoingList, 1 through GetMyCreateList, any other value through
 * GetMyFinishList. Every request reuses the one map of query parameters, so keys set once (token,
 * page size, filters) carry over into later refresh, load-more and reload calls. mPageIndex is set
 * to 1 before each fresh load and moved forward by the data callbacks when a non-empty page
 * arrives. Item taps open other screens with request code 100, and a RESULT_OK return reloads from
 * page 1.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calnenex.Property.adapter.BacklogFAdapter;
import com.calnenex.Property.contract.BacklogFContract;
import com.calnenex.Property.iu.activity.BacklogModifyActivity;
import com.calnenex.Property.iu.activity.NightSignMainActivity;
import com.calnenex.Property.iu.activity.WorkOrderHandleActivity;
import com.calnenex.Property.model.bean.BacklogEntiy;
import com.calnenex.Property.presenter.BacklogFPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BacklogFragment extends XBaseFragment<BacklogFPresenter> implements BacklogFContract.View {
    /**
     * The two values travel in the fragment arguments and are read back in onInit, so a fragment
     * built any other way has no arguments to read.
     */
    public static BacklogFragment getInstance(int xiaoquId,int state) {
        BacklogFragment backlogFragment = new BacklogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xiaoquId", xiaoquId);
        bundle.putInt("state", state);
        backlogFragment.setArguments(bundle);
        return backlogFragment;
    }

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    private int mIndexXiaoquId;
    private int mState;
    /**
     * Next page number to request; while it is 1, the next data callback replaces the list instead
     * of appending to it.
     */
    private int mPageIndex = 1;

    /**
     * Filter keys put here by setXiaoquId stay until removed, so later refreshes and load-more
     * calls keep the same filters.
     */
    private final Map<String, String> map = new HashMap<>();
    /**
     * The same list object is handed to the adapter, so it is changed in place and followed by a
     * notify call.
     */
    List<BacklogEntiy.ListBean> mList;
    BacklogFAdapter mAdapter;


    @Override
    protected int getContentId() {
        return R.layout.fragment_blacklog;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mIndexXiaoquId = getArguments().getInt("xiaoquId");
        mState = getArguments().getInt("state");
        mList = new ArrayList<BacklogEntiy.ListBean>();
        mAdapter = new BacklogFAdapter(R.layout.item_backlog, mList);
        mAdapter.setIsCreate(mState);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on the whole row always opens the modify screen with isfinish 2,
                    // whatever the item type or the mode.
                    BacklogEntiy.ListBean listBean = mList.get(position);

                    Intent intent = new Intent(aty, BacklogModifyActivity.class);
                    intent.putExtra("taskId", listBean.getTaskId());
                    intent.putExtra("name", listBean.getWorkUserName());
                    intent.putExtra("isfinish", 2);
                    startActivityForResult(intent, 100);
            }
        });

        // The handle view must be registered as a child click view, or the child listener below
        // gets no clicks from it.
        mAdapter.addChildClickViewIds(R.id.tv_handle);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                BacklogEntiy.ListBean listBean = mList.get(position);
                if (view.getId() == R.id.tv_handle) {
                    // Only types 1, 2 and 3 lead anywhere; any other type makes the handle tap do
                    // nothing.
                    switch (listBean.getType()) {
                        case 1:
                        /*第一种类型是待办类型，点击后跳转任务单详情界面*/
                            Intent intent = new Intent(aty, BacklogModifyActivity.class);
                            intent.putExtra("taskId", listBean.getTaskId());
                            intent.putExtra("name", listBean.getWorkUserName());

                            // isfinish is added only in mode 0; in the other modes the extra is
                            // left out.
                            if (mState == 0)
                                intent.putExtra("isfinish", 0);

                            startActivityForResult(intent, 100);
                            break;
                        // Night check items pass their businessId under the key id, while work
                        // orders below pass it under orderId.
                        case 2:
//                          夜查跳转至夜查监测界面
                            startActivityForResult(new Intent(aty, NightSignMainActivity.class).putExtra("id",
                                    mList.get(position).getBusinessId()), 100);
                            break;
                        case 3:
//                         工单跳转到工单处理界面
                            startActivityForResult(new Intent(aty, WorkOrderHandleActivity.class).putExtra("orderId",
                                    listBean.getBusinessId()), 100);
                            break;
                    }

                }
            }
        });

        recycler.addItemDecoration(new
                com.hjq.base.utils.decorator.DividerItemDecoration(ContextCompat.getColor(aty,
                R.color.gray_f1f2f4)));
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setAdapter(mAdapter);


        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // mPageIndex has already moved past the last loaded page, so this asks for the
                // next one: after a full first page it is 2.
                map.put("pageIndex", mPageIndex + "");
                if (mState == 0) {
                    presenter.GetMyDoingList(aty, map);
                } else if (mState == 1) {
                    presenter.GetMyCreateList(aty, map);
                } else {
                    presenter.GetMyFinishList(aty, map);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the next data callback clear the old rows before adding the
                // new page.
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");
                if (mState == 0) {
                    presenter.GetMyDoingList(aty, map);
                } else if (mState == 1) {
                    presenter.GetMyCreateList(aty, map);
                } else {
                    presenter.GetMyFinishList(aty, map);
                }
            }
        });


        // The token is read once here and reused by every later request from this fragment.
        map.put("xiaoquId", mIndexXiaoquId + "");
        map.put("pageIndex", mPageIndex + "");
        map.put("pageSize", 10 + "");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());

        if (mState == 0) {
            // In mode 0 load-more is turned off, so only the first page of 10 is ever fetched, by
            // init, refresh or reload.
            switchLayout.setEnableLoadmore(false);
            presenter.GetMyDoingList(aty, map);
        } else if (mState == 1) {
            presenter.GetMyCreateList(aty, map);
        } else {
            presenter.GetMyFinishList(aty, map);
        }
    }

    @Override
    public void getBacklogData(BacklogEntiy backlogEntiy) {

        // mPageIndex is still 1 here because it only moves forward below. Example: a refresh gets
        // 10 items, so the list is cleared, filled with 10 and the index becomes 2; a later empty
        // page adds nothing and leaves it at 2.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (null != backlogEntiy && null != backlogEntiy.getList() && backlogEntiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(backlogEntiy.getList());
            mAdapter.notifyDataSetChanged();
        }
        // The empty view appears only when no rows are held at all, so an empty later page keeps
        // the rows already shown.
        if (mList.size() == 0)
            stateLayout.showEmptyView();
        else
            stateLayout.showContentView();

    }

    @Override
    public void getBackDataDrop(List<BacklogEntiy.ListBean> list) {
        // Same paging rules as getBacklogData, for a response that arrives as a bare list.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (list != null && list.size() > 0) {
            mPageIndex++;
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0)
            stateLayout.showEmptyView();
        else
            stateLayout.showContentView();

    }

    @Override
    public void showRefreshLoadmore() {
        // Both indicators are finished, as this one callback serves refresh and load-more alike.
        switchLayout.finishRefresh();
        switchLayout.finishLoadmore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the returned view fills the @BindView fields.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * The state argument is a filter value and is distinct from mState, which picks the mode. In
     * mode 0 only the xiaoquId changes and the other arguments are ignored. Otherwise a zero or
     * empty filter removes its key, so the request goes without that filter, while a non-zero or
     * non-empty one is stored for later calls too.
     */
    public void setXiaoquId(int xiaoquId, int state, int type, String startTime, String endTime) {
        /*根据筛选条件，重新查询当前小区中该状态下的所有任务单*/
        mIndexXiaoquId = xiaoquId;
        mPageIndex = 1;
        map.put("xiaoquId", mIndexXiaoquId + "");
        map.put("pageIndex", mPageIndex + "");
        if (mState == 0) {
            presenter.GetMyDoingList(aty, map);
        } else {
            /*在已创建和已完成界面中有具有筛选条件，因此需要在map中放入这些内容*/

            if (state == 0)
                map.remove("state");
            else
                map.put("state", state + "");

            if (type == 0)
                map.remove("type");
            else
                map.put("type", type + "");

            if (TextUtils.isEmpty(startTime))
                map.remove("startDate");
            else
                map.put("startDate", startTime);

            if (TextUtils.isEmpty(endTime))
                map.remove("endDate");
            else
                map.put("endDate", endTime);

            if (mState == 1)
                presenter.GetMyCreateList(aty, map);
            else
                presenter.GetMyFinishList(aty, map);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request code 100 reloads; the reload keeps the xiaoquId and
        // any filters already in the map.
        if (Activity.RESULT_OK == resultCode && requestCode == 100) {
            mPageIndex = 1;
            map.put("pageIndex", mPageIndex + "");
            if (mState == 0) {
                presenter.GetMyDoingList(aty, map);
            } else if (mState == 1) {
                presenter.GetMyCreateList(aty, map);
            } else {
                presenter.GetMyFinishList(aty, map);
            }
        }
    }
}
