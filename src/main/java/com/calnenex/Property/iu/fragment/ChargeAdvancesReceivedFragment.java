/*
 * Shows a paged, filterable list of recharge records for one xiaoqu inside a parent
 * ChargeFragment's view pager. All filter state lives in the shared query map. onInit seeds
 * xiaoquId, pageIndex, pageSize and token into it. Each filter action (xiaoqu popup, room picker
 * result, collect-type popup, search-type popup, search button) edits its own key, resets
 * mPageIndex to 1 and sends the whole map through presenter.GetRecords. Results come back through
 * getWorkTask, which replaces the list on page 1 and appends otherwise, and showRefreshLoadmore
 * stops the spinners. The collect-type popup opens only after GetCollectTypes answers through
 * setType.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.ChargeAdvancesReceivedAdapter;
import com.calnenex.Property.contract.ChargeAdvancesReceivedContract;
import com.calnenex.Property.iu.activity.BuildRoomSelectActivity;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.RechargeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ChargeAdvancesReceivedPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargeAdvancesReceivedFragment extends XBaseVpFragment<ChargeAdvancesReceivedPresenter> implements ChargeAdvancesReceivedContract.View {

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_search_type)
    TextView tvSearchType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    /**
     * Backing list shared with mAdapter. getWorkTask changes it in place and then notifies the
     * adapter, so this same instance must be kept for the adapter's lifetime.
     */
    List<RechargeEntiy.ListBean> mList;
    ChargeAdvancesReceivedAdapter mAdapter;
    /**
     * Next page to request. Every refresh or filter change resets it to 1, and it moves forward by
     * one only when a response brings at least one record.
     */
    private int mPageIndex = 1;

    private List<XiaoquEntiy> mScreenList;
    /**
     * Query parameters sent with every GetRecords call. A key added by one filter stays in every
     * later request until that filter overwrites or removes it.
     */
    Map<String, String> map = new HashMap<>();

    /**
     * Current xiaoqu id, passed to the room picker so that it opens for the xiaoqu selected last.
     */
    private int xiaoquId;

    /**
     * Stores the id and name under "xId" and "xiaoquName", the keys onInit reads back.
     */
    public static ChargeAdvancesReceivedFragment getInstance(int xiaoquId, String xiaoquName) {
        ChargeAdvancesReceivedFragment fragment = new ChargeAdvancesReceivedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xId", xiaoquId);
        bundle.putString("xiaoquName", xiaoquName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_charge_advances;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // getArguments() is dereferenced without a check, so the fragment has to be created
        // through getInstance.
        xiaoquId = getArguments().getInt("xId");


        tvXiaoqu.setText(getArguments().getString("xiaoquName"));

        mList = new ArrayList<>();
        mAdapter = new ChargeAdvancesReceivedAdapter(R.layout.item_charge_fragment_advances_received,
                mList);
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(mAdapter);

        // Refresh restarts at page 1. Load-more reuses mPageIndex, which getWorkTask has already
        // moved past the last page received; after pages 1 and 2 have arrived it is 3.
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetRecords(aty, map);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                map.put("pageIndex", mPageIndex + "");
                presenter.GetRecords(aty, map);
            }
        });

        // Each request asks for 25 records. The token is read once here and sent unchanged with
        // every later record request.
        map.put("xiaoquId", xiaoquId + "");
        map.put("pageIndex", mPageIndex + "");
        map.put("pageSize", "25");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The first fetch sends the map prepared in onInit, so onInit must run before this.
     */
    @Override
    protected void loadData() {
        presenter.GetRecords(aty, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The page-1 check runs before mPageIndex is advanced, so a new query first clears the old
     * rows. Example: a fresh search returning 25 records leaves the list at 25 and mPageIndex at
     * 2. A later empty page leaves both unchanged. An empty list at the end shows the empty view.
     */
    @Override
    public void getWorkTask(RechargeEntiy entiy) {
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(entiy.getList());
            mAdapter.notifyDataSetChanged();
        }

        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    /**
     * Rebuilds types with an extra first entry that carries only a label, which the type popup
     * treats as no filter. A null or empty reply opens nothing.
     */
    @Override
    public void setType(List<EquipmentTypeEntiy> list) {
        if (list != null && list.size() > 0) {
            types = new ArrayList<>();
            EquipmentTypeEntiy all = new EquipmentTypeEntiy();
            all.setParameterText("全部");
            types.add(all);
            types.addAll(list);
            showTypePopup();
        }
    }

    /**
     * Ends both the load-more and the refresh animation, so the caller doesn't need to know which
     * one started the request.
     */
    @Override
    public void showRefreshLoadmore() {
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    /**
     * The menu ids switch the parent's pager to tabs 0 to 4. These casts, and the xiaoqu one,
     * require the parent fragment to be a ChargeFragment.
     */
    @OnClick({R.id.tv_xiaoqu, R.id.tv_room, R.id.tv_type, R.id.tv_search_type, R.id.tv_menu1, R.id.tv_menu2, R.id.tv_menu3, R.id.tv_menu4, R.id.tv_menu5, R.id.rel_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:
                // The xiaoqu list is taken from the parent on the first click only and is reused
                // from mScreenList after that.
                if (mScreenList == null) {
                    mScreenList = ((ChargeFragment) getParentFragment()).getXiaoquList();
                    showXiaoquPopup();
                } else {
                    showXiaoquPopup();
                }
                break;
            case R.id.tv_room:
                // Request code 100 is the one onActivityResult matches to read back the chosen
                // room.
                startActivityForResult(new Intent(aty, BuildRoomSelectActivity.class).putExtra("id", xiaoquId), 100);
                break;
            case R.id.tv_type:
                // Collect types are requested on every click; the popup is shown from setType once
                // they arrive.
                presenter.GetCollectTypes(aty, SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.tv_search_type://搜索类型
                showStatePopup();
                break;


            case R.id.rel_search:
                // An empty box sends an empty title instead of removing the key, so searching with
                // nothing typed replaces any earlier title.
                String et_search = etSearch.getText().toString();
                mPageIndex = 1;
                map.put("title", TextUtils.isEmpty(et_search) ? "" : et_search);
                map.put("pageIndex", mPageIndex + "");
                presenter.GetRecords(aty, map);
                break;
            case R.id.tv_menu1:
                ((ChargeFragment) getParentFragment()).setVpCurrentItem(0);
                break;
            case R.id.tv_menu2:
                ((ChargeFragment) getParentFragment()).setVpCurrentItem(1);
                break;
            case R.id.tv_menu3:
                ((ChargeFragment) getParentFragment()).setVpCurrentItem(2);
                break;
            case R.id.tv_menu4:
                ((ChargeFragment) getParentFragment()).setVpCurrentItem(3);
                break;
            case R.id.tv_menu5:
                ((ChargeFragment) getParentFragment()).setVpCurrentItem(4);
                break;
        }
    }

    private String mPropertyId;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String name = data.getStringExtra("name");
                mPropertyId = data.getStringExtra("id");
                tvRoom.setText(name);
                mPageIndex = 1;
                // The selected room stays in the query for later requests until the xiaoqu
                // changes.
                map.put("propertyId", mPropertyId);
                map.put("pageIndex", mPageIndex + "");
                presenter.GetRecords(aty, map);
            }
        }
    }

    private BasePopupWindow xiaoquPopup;

    /**
     * The popup is built on first use and reused after that. Showing it dims the window, and its
     * dismiss listener restores the brightness.
     */
    private void showXiaoquPopup() {
        if (xiaoquPopup == null) {
            xiaoquPopup = new DropPopupWindow.Builder<>(getActivity())
                    .setList(mScreenList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvXiaoqu.setText(mScreenList.get(position).toString());
                            mPageIndex = 1;
                            // Switching xiaoqu updates the query and drops any propertyId chosen
                            // earlier.
                            map.put("xiaoquId", mScreenList.get(position).getXiaoquId() + "");
                            // The field is updated along with the map so that the next room picker
                            // opens for the new xiaoqu.
                            xiaoquId = mScreenList.get(position).getXiaoquId();
                            mPropertyId = null;
                            map.remove("propertyId");
                            tvRoom.setText("");
                            map.put("pageIndex", mPageIndex + "");
                            presenter.GetRecords(aty, map);
                        }
                    })
                    .setWidth(tvXiaoqu.getWidth())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    })
                    .create();
        }
        xiaoquPopup.showAsDropDown(tvXiaoqu, 0, 0);
        makeWindowDark();
    }

    private BasePopupWindow typePopup;
    private List<EquipmentTypeEntiy> types;

    /**
     * 设备类型选择弹窗
     */
    private void showTypePopup() {
        // Created on the first call and reused on later ones; the dismiss listener is attached
        // after create().
        if (typePopup == null) {
            typePopup = new DropPopupWindow.Builder<>(aty)
                    .setList(types)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvType.setText(types.get(position).toString());
                            // Position 0 is the label-only entry added in setType, so it removes
                            // the collectType filter. Any other position sends that type's id.
                            if (position == 0) {
                                map.remove("collectType");
                            } else {
                                map.put("collectType", types.get(position).getId() + "");
                            }
                            mPageIndex = 1;
                            map.put("pageIndex", mPageIndex + "");
                            presenter.GetRecords(aty, map);
                        }
                    })
                    .setWidth(tvType.getWidth())
                    .create();
            typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        typePopup.showAsDropDown(tvType, 0, 0);
        makeWindowDark();
    }

    /**
     * Search-type labels. The chosen index plus one is sent as searchType, so the four labels map
     * to 1 through 4.
     */
    private final String[] states = {"订单号", "业主名", "发票号", "备注"};
    private BasePopupWindow statePopup;

    private void showStatePopup() {
        if (statePopup == null) {
            statePopup = new DropPopupWindow.Builder<>(aty)
                    .setList(states)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvSearchType.setText(states[position]);
                            // Example: picking the third label sends searchType "3". The typed
                            // title is sent only when the search button is pressed.
                            map.put("searchType", (position + 1) + "");
                            mPageIndex = 1;
                            map.put("pageIndex", mPageIndex + "");
                            presenter.GetRecords(aty, map);
                        }
                    })
                    .setWidth(tvSearchType.getWidth())
                    .create();
            statePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        statePopup.showAsDropDown(tvSearchType, 0, 0);
        makeWindowDark();
    }
}
