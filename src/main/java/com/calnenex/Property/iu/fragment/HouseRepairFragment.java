/*
 * Shows a paged list of repair requests, fetched for one owner with an optional state filter, or
 * for one property when a property id was passed in. onInit reads the arguments set by getInstance
 * and wires the adapter, item taps and the pull-to-refresh/load-more listener. loadData, refresh,
 * load-more and the state popup all call the presenter with the shared mPageIndex, and the
 * presenter answers through getWorkTask and showRefreshLoadmore. getWorkTask resets the list when
 * page 1 comes back and advances mPageIndex after each non-empty page, so the page counter only
 * moves on data actually received.
 */
package com.calnenex.Property.iu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.HouseRepairAdapter;
import com.calnenex.Property.contract.HouseRepairContract;
import com.calnenex.Property.iu.activity.HouseRepairDetailActivity;
import com.calnenex.Property.model.bean.RepairEntiy;
import com.calnenex.Property.presenter.HouseRepairPresenter;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseRepairFragment extends XBaseVpFragment<HouseRepairPresenter> implements HouseRepairContract.View {
    /**
     * Next page to request, starting at 1; callers reset it to 1 to restart, and only getWorkTask
     * moves it forward.
     */
    private int mPageIndex = 1;

    HouseRepairAdapter mAdapter;
    List<RepairEntiy.ListBean> mList;
    private int mOwnerId;
    private String mPropertyId;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    private BasePopupWindow statePopup;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.linear_screen)
    LinearLayout linearScreen;
    /**
     * Query filters for the owner request; the popup sets at most a "state" key here, and the
     * by-room request does not take this map.
     */
    private Map<String, String> map;
    /**
     * Popup labels; the selected index doubles as the state value sent, with index 0 meaning no
     * filter.
     */
    private final String[] states = {"全部", "待派单", "处理中", "处理完成"};

    /**
     * Builds the fragment with the keys onInit reads back, "Id" for the owner and "propertyId"; an
     * empty or null property id makes the fragment query by owner.
     */
    public static HouseRepairFragment getInstance(String propertyId, int ownerId) {
        HouseRepairFragment normalRepairFragment = new HouseRepairFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Id", ownerId);
        bundle.putString("propertyId", propertyId);
        normalRepairFragment.setArguments(bundle);
        return normalRepairFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_house_repair;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Keys must match those written by getInstance; a missing "Id" yields 0.
        mOwnerId = getArguments().getInt("Id");
        mPropertyId = getArguments().getString("propertyId");
        mList = new ArrayList<>();
        map = new HashMap<>();
        // The adapter is given mList itself, so getWorkTask edits that list in place and only has
        // to notify the adapter.
        mAdapter = new HouseRepairAdapter(R.layout.item_house_repair, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The repair order's detail: the work order dispatched for the request.
                if (TextUtils.isEmpty(mList.get(position).getMaintainOrderId())) {
                    // Requests without a work order id have no order to show, so the tap only
                    // shows a toast.
                    Toast.show(aty, "该报修尚未派单");
                    return;
                }
                // Reached only when the request has a work order id; the detail screen receives it
                // as "orderId" together with the request's own id.
                Intent intent = new Intent(aty, HouseRepairDetailActivity.class);
                intent.putExtra("orderId", mList.get(position).getMaintainOrderId());
                intent.putExtra("id", mList.get(position).getId());
                startActivity(intent);
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                if (TextUtils.isEmpty(mPropertyId)) {
                    presenter.GetMaintainsByOwner(aty, mOwnerId, map, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    presenter.GetMaintainsByRoom(aty, mPropertyId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restarting at page 1 makes getWorkTask clear the old rows before adding the
                // fresh ones.
                mPageIndex = 1;
                if (TextUtils.isEmpty(mPropertyId)) {
                    presenter.GetMaintainsByOwner(aty, mOwnerId, map, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    presenter.GetMaintainsByRoom(aty, mPropertyId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());

                }
            }
        });
        // The state filter only affects the owner query, so the filter bar is hidden when the list
        // is per property.
        if (!TextUtils.isEmpty(mPropertyId)) {
            linearScreen.setVisibility(View.GONE);
        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void loadData() {
        // Initial fetch uses whatever mPageIndex holds, 1 on first load, with the same
        // owner-or-room choice as the refresh listener.
        if (TextUtils.isEmpty(mPropertyId)) {
            presenter.GetMaintainsByOwner(aty, mOwnerId, map, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
        } else {
            presenter.GetMaintainsByRoom(aty, mPropertyId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void getWorkTask(RepairEntiy id) {
        if (mPageIndex == 1) {
            // Clearing here rather than before the request keeps the old rows visible until the
            // new first page arrives.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (id != null && id.getList() != null && id.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(id.getList());
            mAdapter.notifyDataSetChanged();
        }
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Stops both the load-more and the refresh indicators, since this callback carries no hint
        // of which gesture started the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick(R.id.tv_state)
    public void onViewClicked() {
        showState();
    }

    private void showState() {
        // The popup is built once and reused; its width is taken from tvState at that first show.
        if (null == statePopup) {
            statePopup = new DropPopupWindow.Builder<>(getActivity())
                    .setList(states)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvState.setText(states[position]);
                            // Position 0 clears the filter; any other position is sent as its
                            // index, e.g. the third label gives state "2".
                            if (position == 0) {
                                map.remove("state");
                            } else {
                                map.put("state", position + "");
                            }
                            // A new filter restarts paging so the result replaces the current list
                            // instead of being appended.
                            mPageIndex = 1;
                            if (TextUtils.isEmpty(mPropertyId)) {
                                presenter.GetMaintainsByOwner(aty, mOwnerId, map, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                            } else {
                                presenter.GetMaintainsByRoom(aty, mPropertyId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                            }
                        }
                    })
                    .setWidth(tvState.getWidth())
                    .create();

            // Undoes the dimming applied after showAsDropDown whenever the popup is dismissed.
            statePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        statePopup.showAsDropDown(tvState, 0, 0);
        makeWindowDark();
    }
}
