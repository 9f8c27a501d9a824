/*
 * Shows a paged list of complaint entries, loaded 10 at a time, either for an owner (optionally
 * filtered by state) or for a room. When a property id is given, every load goes to the by-room
 * request and the filter bar is hidden; otherwise loads go to the by-owner request with the filter
 * map. Refresh, load-more, the first load and a filter change all call the presenter. The
 * presenter answers through getWorkTask, which appends the page, and through showRefreshLoadmore,
 * which stops the spinners. mPageIndex is shared state: it is reset to 1 for a fresh list and
 * moves forward only when a page arrives with items.
 */
package com.calnenex.Property.iu.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.HouseComplainAdapter;
import com.calnenex.Property.contract.HouseComplainContract;
import com.calnenex.Property.model.bean.HouseComplainEntiy;
import com.calnenex.Property.presenter.HouseCompalinPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseComplainFragment extends XBaseVpFragment<HouseCompalinPresenter> implements HouseComplainContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.linear_screen)
    LinearLayout linearScreen;
    /**
     * Next page to request, starting at 1; getWorkTask treats page 1 as a fresh list and clears
     * mList first.
     */
    private int mPageIndex = 1;
    HouseComplainAdapter mAdapter;
    /**
     * Backing list given to mAdapter; it is changed in place so the adapter keeps the same
     * reference.
     */
    List<HouseComplainEntiy.ListBean> mList;
    private int mOwnerId;
    private String mPropertyId;
    /**
     * Query filters for the by-owner request; only the "state" key is ever set, by the state
     * popup.
     */
    private Map<String, String> map;

    /**
     * Stores the owner id under "Id" and the property id under "propertyId"; onInit reads them
     * back with the same keys.
     */
    public static HouseComplainFragment getInstance(String propertyId, int ownerId) {
        HouseComplainFragment complainFragment = new HouseComplainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Id", ownerId);
        bundle.putString("propertyId", propertyId);
        complainFragment.setArguments(bundle);
        return complainFragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_house_complain;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // getArguments is assumed non-null, so the fragment has to be created through getInstance.
        mOwnerId = getArguments().getInt("Id");
        mPropertyId = getArguments().getString("propertyId");
        mList = new ArrayList<>();
        map = new HashMap<>();

        mAdapter = new HouseComplainAdapter(R.layout.item_house_complain, mList);
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_f1f2f4)));
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (TextUtils.isEmpty(mPropertyId)) {
                    presenter.GetSuggestsByOwner(aty, mOwnerId, map, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    presenter.GetSuggestsByRoom(aty, mPropertyId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes getWorkTask clear the old entries before adding the
                // new ones.
                mPageIndex = 1;
                if (TextUtils.isEmpty(mPropertyId)) {
                    presenter.GetSuggestsByOwner(aty, mOwnerId, map, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    presenter.GetSuggestsByRoom(aty, mPropertyId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                }
            }
        });
        // The state filter only affects the by-owner request, so its bar is hidden when listing by
        // room.
        if (!TextUtils.isEmpty(mPropertyId)) {
            linearScreen.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(mPropertyId)) {
            presenter.GetSuggestsByOwner(aty, mOwnerId, map, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
        } else {
            presenter.GetSuggestsByRoom(aty, mPropertyId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getWorkTask(HouseComplainEntiy id) {
        // On page 1 the list is emptied even when the response is empty, so a filter that matches
        // nothing shows the empty view.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }

        // The index moves on only after a non-empty page. For example, after a refresh that
        // returns 10 items, mPageIndex becomes 2. A later empty load-more leaves it at 2 and keeps
        // the current items.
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
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick(R.id.tv_state)
    public void onViewClicked() {
        showState();
    }

    private void showState() {
        // The popup is built once and reused, so its width is taken from tvState the first time it
        // opens.
        if (statePopup == null) {
            statePopup = new DropPopupWindow.Builder<>(getActivity())
                    .setList(states)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvState.setText(states[position]);
                            // Maps the selected index to the filter. Index 0 ("全部") removes
                            // "state", index 1 sends "1", and index 2 sends "3". For example,
                            // picking the third entry sets state=3 and reloads from page 1.
                            switch (position) {
                                case 0:
                                    map.remove("state");
                                    break;
                                case 1:
                                    map.put("state", "" + position);
                                    break;
                                case 2:
                                    map.put("state", "3");
                                    break;
                            }
                            mPageIndex = 1;
                            if (TextUtils.isEmpty(mPropertyId)) {
                                presenter.GetSuggestsByOwner(aty, mOwnerId, map, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                            } else {
                                presenter.GetSuggestsByRoom(aty, mPropertyId, mPageIndex, 10, SharedPreferencesUtil.getInstance().getToken());
                            }
                        }
                    }).setWidth(tvState.getWidth())
                    .create();
            statePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Undoes the dimming applied by makeWindowDark when the popup closes.
                    makeWindowLight();
                }
            });
        }
        statePopup.showAsDropDown(tvState, 0, 0);
        makeWindowDark();
    }

    private BasePopupWindow statePopup;
    /**
     * Order must match the switch cases in showState, since the clicked position indexes both.
     */
    private final String[] states = new String[]{"全部", "待受理", "受理完毕"};
}
