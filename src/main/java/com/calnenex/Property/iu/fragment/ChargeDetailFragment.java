/*
 * Shows a paged list of bill records for one xiaoqu, loaded through the presenter's GetBillDetails
 * and filtered by xiaoqu, room, type and state. One query map holds every request parameter. Each
 * filter handler edits its key, resets the page counter to 1 and requests again. getWorkTask
 * receives each result and clears the list only when the counter is 1. Pull-to-refresh and
 * load-more reuse the same map and differ only in the page number they send. The parent
 * ChargeFragment supplies the xiaoqu list and handles tab switching, so this fragment must be
 * hosted inside it.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.ChargeDetailAdapter;
import com.calnenex.Property.contract.ChargeDetailContract;
import com.calnenex.Property.iu.activity.BuildRoomSelectActivity;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ChargeDetailPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargeDetailFragment extends XBaseVpFragment<ChargeDetailPresenter> implements ChargeDetailContract.View {

    /**
     * Packs the xiaoqu id and display name into the arguments bundle under "xId" and "xiaoquName".
     * onInit reads both back, so instances must come from here and not the bare constructor, or
     * getArguments() returns null.
     */
    public static ChargeDetailFragment getInstance(int xiaoquId, String xiaoquName) {
        ChargeDetailFragment recycleFragment = new ChargeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("xId", xiaoquId);
        bundle.putString("xiaoquName", xiaoquName);
        recycleFragment.setArguments(bundle);
        return recycleFragment;
    }

    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Current xiaoqu. It is replaced when a xiaoqu is picked from the popup and is sent to the
     * room picker as its "id" extra.
     */
    private int mXiaoquId;
    /**
     * Next page to request, starting at 1. It rises only after a non-empty page arrives, so after
     * each such page it is one past the pages shown. Every filter change resets it to 1, which
     * also tells getWorkTask to discard the old rows.
     */
    private int mPageIndex = 1;
    ChargeDetailAdapter mAdapter;
    /**
     * Backing list handed to mAdapter. It is changed in place, so it must not be reassigned once
     * the adapter holds it.
     */
    List<PayRecordEntiy.ListBean> mList;
    /**
     * Xiaoqu choices, fetched from the parent on the first xiaoqu click. getXiaoquList returns the
     * parent's own list instance.
     */
    private List<XiaoquEntiy> mScreenList;
    /**
     * Popups are built on first use and then reused, so their list and width are fixed when first
     * created.
     */
    private BasePopupWindow xiaoquPopup;
    private BasePopupWindow typePopup;
    private BasePopupWindow statePopup;
    private String mPropertyId;
    /**
     * Parameters for every GetBillDetails call. xiaoquId, pageIndex, pageSize and token are set by
     * the end of onInit. propertyId, type and state are present only while a non-default filter is
     * chosen.
     */
    Map<String, String> map = new HashMap<>();
    /**
     * Labels for the type popup. The position is also the type code sent in the map, and position
     * 0 means no filter.
     */
    private final String[] types = {"全部", "常规", "公摊", "临时"};
    /**
     * Labels for the state popup. Position 0 means no filter, and position n sends state n-1.
     */
    private final String[] states = {"全部", "未缴纳", "已缴纳", "未确认", "未出帐"};

    @Override
    protected int getContentId() {
        return R.layout.fragment_charge_detail;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Reads back the values stored by getInstance.
        mXiaoquId = getArguments().getInt("xId");
        tvXiaoqu.setText(getArguments().getString("xiaoquName"));
        mList = new ArrayList<>();
        mAdapter = new ChargeDetailAdapter(R.layout.item_charge_fragment_detail, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(mAdapter);
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Sends the current counter, which getWorkTask already moved past the last page
                // shown. For example, after one page of 25 rows this asks for page 2.
                map.put("pageIndex", mPageIndex + "");
                presenter.GetBillDetails(aty, map);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 makes getWorkTask replace the rows instead of appending
                // them.
                mPageIndex = 1;
                map.put("pageIndex", mPageIndex + "");
                presenter.GetBillDetails(aty, map);
            }
        });

        // The listeners above read the map only when they fire, so filling it after them still
        // gives every request a complete map. pageSize "25" fixes the page length.
        map.put("xiaoquId", mXiaoquId + "");
        map.put("pageIndex", mPageIndex + "");
        map.put("pageSize", "25");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void loadData() {
        // The first load sends the map built in onInit and leaves the page counter as it is.
        presenter.GetBillDetails(aty, map);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getWorkTask(PayRecordEntiy payRecord) {
        // Page 1 means a fresh query (first load, refresh or filter change), so old rows are
        // dropped before new ones are added. Later pages append.
        if (mPageIndex == 1) {
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        // A null or empty result leaves the counter unchanged, so the next load-more asks for the
        // same page again.
        if (payRecord != null && payRecord.getList() != null && payRecord.getList().size() > 0) {
            mPageIndex++;
            mList.addAll(payRecord.getList());
            mAdapter.notifyDataSetChanged();
        }
        // Empty or content is chosen from the whole list, not the latest page: an empty page 3
        // still shows the rows already loaded.
        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // Ends whichever indicator is running. Calling both covers refresh and load-more without
        // tracking which one started the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick({R.id.tv_xiaoqu, R.id.tv_room, R.id.tv_type, R.id.tv_state, R.id.tv_menu1, R.id.tv_menu2, R.id.tv_menu3, R.id.tv_menu4, R.id.tv_menu5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Menu entries 1 to 5 select pager pages 0 to 4 in the parent. That is ledger, detail,
            // order, advances received and budget, in the order ChargeFragment adds them.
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
            case R.id.tv_xiaoqu:
                // The list is fetched from the parent only on the first click and reused
                // afterwards. Both branches then show the popup.
                if (mScreenList == null) {
                    mScreenList = ((ChargeFragment) getParentFragment()).getXiaoquList();
                    showXiaoquPopup();
                } else {
                    showXiaoquPopup();
                }
                break;
            case R.id.tv_room:
                // Opens the room picker for the current xiaoqu. Its result comes back through
                // onActivityResult with request code 100.
                Intent intent = new Intent(aty, BuildRoomSelectActivity.class);
                intent.putExtra("isNorestrictions", true);
                intent.putExtra("id", mXiaoquId);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_type:
                showTypePopup();
                break;
            case R.id.tv_state:
                showStatePopup();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for code 100 changes the room filter. A cancelled pick leaves it as it
        // was.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The chosen room's "id" extra becomes propertyId, and the query restarts at page
                // 1.
                String ties_name = data.getStringExtra("name");
                mPropertyId = data.getStringExtra("id");
                tvRoom.setText(ties_name);
                mPageIndex = 1;
                map.put("propertyId", mPropertyId);
                map.put("pageIndex", mPageIndex + "");
                presenter.GetBillDetails(aty, map);
            } else {
                // OK without data clears the room filter. propertyId is removed from the map
                // rather than sent empty.
                mPropertyId = "";
                tvRoom.setText("房间不限");
                mPageIndex = 1;
                map.remove("propertyId");
                map.put("pageIndex", mPageIndex + "");
                presenter.GetBillDetails(aty, map);
            }
        }
    }

    private void showXiaoquPopup() {
        if (xiaoquPopup == null) {
            // The list reference and the xiaoqu label's width are captured at creation, so later
            // picks index into the same mScreenList.
            xiaoquPopup = new DropPopupWindow.Builder<XiaoquEntiy>(getActivity())
                    .setList(mScreenList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvXiaoqu.setText(mScreenList.get(position).toString());
                            mXiaoquId = mScreenList.get(position).getXiaoquId();
                            // Switching xiaoqu also clears the room filter, since the room was
                            // picked for the previous xiaoqu id.
                            mPropertyId = "";
                            tvRoom.setText("房间不限");
                            map.remove("propertyId");
                            mPageIndex = 1;
                            map.put("xiaoquId", mScreenList.get(position).getXiaoquId() + "");
                            map.put("pageIndex", mPageIndex + "");
                            presenter.GetBillDetails(aty, map);
                        }
                    }).setWidth(tvXiaoqu.getWidth())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    })
                    .create();
        }
        // Dims the window after showing. The dismiss listener undoes it, so each show pairs with
        // one makeWindowLight.
        xiaoquPopup.showAsDropDown(tvXiaoqu, 0, 0);
        makeWindowDark();
    }

    private void showTypePopup() {
        // Here the dismiss listener is set on the created popup rather than through the builder.
        // Either way, dismissing it restores the window.
        if (typePopup == null) {
            (typePopup = new DropPopupWindow.Builder<String>(aty)
                    .setList(types)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvType.setText(types[position]);
                            // Position 0 removes the type key so no type filter is sent. For
                            // example, the third label sends type "2".
                            if (position == 0) {
                                map.remove("type");
                            } else {
                                map.put("type", position + "");
                            }
                            mPageIndex = 1;
                            map.put("pageIndex", mPageIndex + "");
                            presenter.GetBillDetails(aty, map);
                        }
                    }).setWidth(tvType.getWidth())
                    .create()).setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        typePopup.showAsDropDown(tvType, 0, 0);
        makeWindowDark();
    }

    private void showStatePopup() {
        if (statePopup == null) {
            (statePopup = new DropPopupWindow.Builder<String>(aty)
                    .setList(states)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvState.setText(states[position]);

                            // States are shifted by one: the second label sends state "0" and the
                            // fifth sends "3".
                            if (position == 0) {
                                map.remove("state");
                            } else {
                                map.put("state", (position - 1) + "");
                            }
                            mPageIndex = 1;
                            map.put("pageIndex", mPageIndex + "");
                            presenter.GetBillDetails(aty, map);
                        }
                    }).setWidth(tvState.getWidth())
                    .create()).setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        // Uses the same dim-and-restore pairing as the other popups.
        statePopup.showAsDropDown(tvState, 0, 0);
        makeWindowDark();
    }
}
