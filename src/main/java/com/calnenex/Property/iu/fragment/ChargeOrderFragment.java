/*
 * Shows a paged list of charge orders for one community, narrowed by room, state and check
 * filters, and opens an order's detail screen when a row is tapped. All filters and the page
 * number live in one request map, and every fetch hands that map to the presenter. Each filter
 * change or refresh resets the page to 1 and fetches again. The presenter answers through
 * getWorkTask, which replaces the rows on page 1 and appends them otherwise, and through
 * showRefreshLoadmore, which ends the pull spinners. The header menu views switch the parent
 * ChargeFragment's pager, and the community picker takes its list from that same parent.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.calnenex.Property.adapter.ChargeOrderAdapter;
import com.calnenex.Property.contract.ChargeOrderContract;
import com.calnenex.Property.iu.activity.BuildRoomSelectActivity;
import com.calnenex.Property.iu.activity.ChargeDetailActivity;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ChargeOrderPresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChargeOrderFragment extends XBaseVpFragment<ChargeOrderPresenter> implements ChargeOrderContract.View {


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
     * Community id sent as "xiaoquId". It is first read from the arguments and is replaced
     * whenever a community is picked in the popup.
     */
    private int mXiaoquId;
    /**
     * Page number the next request will ask for. It starts at 1, refresh and every filter change
     * set it back to 1, and getWorkTask advances it only after a non-empty page.
     */
    private int mPageIndex = 1;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder mUnbinder;

    /**
     * Backing list shared with mAdapter. It is assigned only in onInit and is otherwise changed in
     * place, so the adapter and the item click handler both index the same rows.
     */
    List<PayRecordEntiy.ListBean> mList;
    ChargeOrderAdapter mAdapter;

    /**
     * Request parameters reused by every GetOrders call. xiaoquId, pageIndex, pageSize and token
     * are always present; propertyId, state and check are present only while that filter is set,
     * and removing the key is how a filter is cleared.
     */
    Map<String,String> map = new HashMap<>();

    /**
     * onInit reads the "xId" and "xiaoquName" arguments back through getArguments() without a null
     * check, so the fragment must be created through this method.
     */
    public static ChargeOrderFragment getInstance(int xiaoquId, String xiaoquName) {
        ChargeOrderFragment fragment = new ChargeOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("xiaoquName", xiaoquName);
        bundle.putInt("xId", xiaoquId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_charge_orderl;
    }

    @Override
    protected void onInit() {
        super.onInit();

        mXiaoquId = getArguments().getInt("xId");
        tvXiaoqu.setText(getArguments().getString("xiaoquName"));
        mList = new ArrayList<>();

        mAdapter = new ChargeOrderAdapter(R.layout.item_charge_fragment_order, mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly, which only works because the adapter was
                // built on this same list. The order id goes to the detail screen under the extra
                // "id".
                startActivity(new Intent(aty, ChargeDetailActivity.class).putExtra("id", mList.get(position).getOrderId()));
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_eeeeee)));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(mAdapter);

        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more sends mPageIndex unchanged because getWorkTask has already moved it
                // on; for example, after page 1 returns rows, this request asks for page 2.
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetOrders(aty, map);

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh returns to page 1 so that getWorkTask clears the old rows before it adds
                // new ones. Any filters already in the map are kept.
                mPageIndex = 1;
                map.put("pageIndex", "" + mPageIndex);
                presenter.GetOrders(aty, map);
            }
        });

        // Initial parameters are page 1 with 25 rows per page. The token is copied into the map
        // once, here, so a token changed later is not picked up by this map.
        map.put("xiaoquId", "" + mXiaoquId);
        map.put("pageIndex", "" + mPageIndex);
        map.put("pageSize", "25");
        map.put("token", SharedPreferencesUtil.getInstance().getToken());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view. Until this runs those fields are
        // null, and onInit reads tvXiaoqu and recycler.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadData() {
        // The first fetch sends the map exactly as onInit built it.
        presenter.GetOrders(aty, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset prevent a second unbind, which the binding rejects with
        // IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void getWorkTask(PayRecordEntiy entiy) {
        // A page-1 reply replaces the rows. For example, after a refresh the reply clears mList,
        // adds its rows and moves mPageIndex to 2, and the next load-more reply is then appended.
        if (mPageIndex == 1)
            mList.clear();
        // A null or empty reply leaves mPageIndex unchanged, so the next load-more asks for the
        // same page again. On page 1 such a reply leaves the list empty, which shows the empty
        // view below.
        if (entiy != null && entiy.getList() != null && entiy.getList().size() > 0) {
            mPageIndex +=1;
            mList.addAll(entiy.getList());
        }
        // The whole adapter is refreshed because rows may have been cleared as well as added.
        mAdapter.notifyDataSetChanged();


        if (mList.size() == 0) {
            stateLayout.showEmptyView();
        } else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void showRefreshLoadmore() {
        // The presenter's call does not say whether a refresh or a load-more started the request,
        // so both spinners are finished.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick({R.id.tv_xiaoqu, R.id.tv_room, R.id.tv_type, R.id.tv_state, R.id.tv_menu1, R.id.tv_menu2, R.id.tv_menu3, R.id.tv_menu4, R.id.tv_menu5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:
                // The community list is taken from the parent only on the first click, and the
                // parent must be a ChargeFragment or the cast throws. Because the popup is built
                // once from this list, later changes in the parent are not seen here.
                if (mScreenList == null) {
                    mScreenList = ((ChargeFragment) getParentFragment()).getXiaoquList();
                    showXiaoquPopup();
                } else
                    showXiaoquPopup();
                break;
            case R.id.tv_room:
                // The room picker receives the current community id and answers in
                // onActivityResult under CODE_SELECT_BUILD.
                startActivityForResult(new Intent(aty,BuildRoomSelectActivity.class).putExtra("id",mXiaoquId),CODE_SELECT_BUILD);
                break;
            // tv_type opens the check popup (showStatePopup), and tv_state opens the state popup
            // (showTypePopup). Each popup writes its chosen label back into the view that opened
            // it.
            case R.id.tv_type:
                showStatePopup();
                break;
            case R.id.tv_state:
                showTypePopup();
                break;
            // The five menu views select pager pages 0 to 4 of the parent ChargeFragment.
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

    private final int CODE_SELECT_BUILD = 100;
    private String mPropertyId;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is applied only for a successful pick that carries data. A cancel leaves the
        // room filter and the list as they were.
        if (requestCode == CODE_SELECT_BUILD&&resultCode == Activity.RESULT_OK&&data!=null){
            String name =data.getStringExtra("name");
            mPropertyId = data.getStringExtra("id");
            tvRoom.setText(name);
            mPageIndex =1;
            // The picked id becomes the propertyId filter, and the page resets to 1 so that the
            // reply replaces the list.
            map.put("propertyId",mPropertyId);
            map.put("pageIndex",""+mPageIndex);
            presenter.GetOrders(aty,map);
        }
    }

    /**
     * Each popup is built on first use and then reused, so its items and its width are fixed at
     * that first build.
     */
    private BasePopupWindow xiaoquPopup;
    private BasePopupWindow typePopup;
    private BasePopupWindow statePopup;
    private List<XiaoquEntiy> mScreenList;

    private void showXiaoquPopup() {
        if (xiaoquPopup == null) {
            xiaoquPopup = new DropPopupWindow.Builder<>(getActivity())
                    .setList(mScreenList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The position indexes mScreenList, the same list the popup was built
                            // from.
                            tvXiaoqu.setText(mScreenList.get(position).toString());
                            mPageIndex = 1;
                            // Switching community resets paging and drops the room, which belongs to
                            // the old community; any state or check filter stays in the map.
                            mXiaoquId = mScreenList.get(position).getXiaoquId();
                            map.put("xiaoquId", "" + mXiaoquId);
                            mPropertyId = null;
                            map.remove("propertyId");
                            tvRoom.setText("");
                            map.put("pageIndex", "" + mPageIndex);
                            presenter.GetOrders(aty, map);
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
        // Each show darkens the window. The dismiss listener set when the popup was built lightens
        // it again, so every show is paired with one dismiss.
        xiaoquPopup.showAsDropDown(tvXiaoqu, 0, 0);
        makeWindowDark();
    }

    /**
     * The position in types picks the "state" value. Position 0 removes the filter, and positions
     * 1 to 4 send "0", "1", "2" and "9"; for example, the third label sends state=1.
     */
    private final String[] types = {"全部", "未支付", "已支付", "待确认", "已退款"};
    /**
     * The position in states picks "check". Position 0 removes it; any other position sends that
     * position minus one, so position 2 sends check=1.
     */
    private final String[] states = {"全部","已审核","未审核"};
    private void showTypePopup() {
        // create() sits inside the assignment, so the dismiss listener is set on the built popup
        // window rather than on the builder.
        if (typePopup == null) {
            (typePopup =  new DropPopupWindow.Builder<>(aty)
                    .setList(types)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvState.setText(types[position]);
                            switch (position) {
                                case 0:
                                    map.remove("state");
                                    break;
                                case 1:
                                    map.put("state", "0");
                                    break;
                                case 2:
                                    map.put("state", "1");
                                    break;
                                case 3:
                                    map.put("state", "2");
                                    break;
                                case 4:
                                    map.put("state","9");
                                    break;
                            }
                            // Any state change restarts at page 1 so that the reply replaces the
                            // list. The room, check and community filters stay in the map.
                            mPageIndex = 1;
                            map.put("pageIndex",""+mPageIndex);
                            presenter.GetOrders(aty,map);
                        }
                    }).setWidth(tvState.getWidth())
                    .create())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        typePopup.showAsDropDown(tvState, 0, 0);
        makeWindowDark();
    }

    private void showStatePopup() {
        if (statePopup == null) {
            (statePopup = new DropPopupWindow.Builder<>(aty)
                    .setList(states)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvType.setText(states[position]);
                            // The first entry clears the check filter instead of sending a value.
                            if (position == 0){
                                map.remove("check");
                            }else {
                                map.put("check",""+(position-1));
                            }
                            // As with the state popup, a check change resets paging so that the
                            // reply replaces the rows.
                            mPageIndex = 1;
                            map.put("pageIndex",""+mPageIndex);
                            presenter.GetOrders(aty,map);

                        }
                    }).setWidth(tvType.getWidth())
                    .create())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        statePopup.showAsDropDown(tvType, 0, 0);
        makeWindowDark();
    }


}
