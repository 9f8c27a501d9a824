/*
 * Shows a paged, filterable list of payment records for either one room or one owner, and lets the
 * user narrow it by date, fee type and payment state. Every request goes through the presenter
 * with the same query map, and the presenter calls back getWorkTask, getFeels and
 * showRefreshLoadmore. The query map, mPageIndex and mList are shared by the refresh and load-more
 * handlers, the three filter popups and the result callback. Any filter change or refresh resets
 * mPageIndex to 1 before requesting, so the next result replaces the list instead of extending it.
 */
package com.calnenex.Property.iu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pribevia.statelayout.StateLayout;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.HousePayRecordAdapter;
import com.calnenex.Property.contract.HousePayRecordContract;
import com.calnenex.Property.iu.activity.BillDetailActivity;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.PayRecordEntiy;
import com.calnenex.Property.presenter.HousePayRecordPresenter;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HousePayRecordFragment extends XBaseVpFragment<HousePayRecordPresenter> implements HousePayRecordContract.View{
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.switch_layout)
    SmartRefreshLayout switchLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_feel)
    TextView tvFeel;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * Next page number to request. It only advances when a response brings rows, so a load-more
     * that returns nothing asks for the same page again next time.
     */
    private int mPageIndex = 1;
    HousePayRecordAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so rows are changed here in place and then the
     * adapter is notified.
     */
    List<PayRecordEntiy.ListBean> mList;

    private int mOwnerId;
    private String mPropertyId;

    private int mXiaoquId;

    /**
     * Filter parameters sent with every bill request. The keys are "feeId", "state" and "month",
     * and a key is absent when its filter is set to the first, unfiltered entry.
     */
    Map<String,String> map = new HashMap<>();

    /**
     * -1 matches the sentinel entry that getFeels puts first, which stands for no fee filter.
     */
    private int mFeelId = -1;
    private List<FeelEntiy> feelList;

    private TimePickerView timePickerView;

    /**
     * Keys "propertyId", "Id" and "xId" must match the reads in onInit. Pass a null or empty
     * propertyId to list the owner's bills instead of the room's.
     */
    public static HousePayRecordFragment getInstance(String propertyId,int ownerId,int xiaoquId) {
        HousePayRecordFragment fragment = new HousePayRecordFragment();
        Bundle arguments = new Bundle();
        arguments.putString("propertyId",propertyId);
        arguments.putInt("Id",ownerId);
        arguments.putInt("xId",xiaoquId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_house_pay_record;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Missing int arguments read as 0. A null or empty mPropertyId sends every request down
        // the by-owner path.
        mOwnerId = getArguments().getInt("Id");
        mXiaoquId = getArguments().getInt("xId");
        mPropertyId = getArguments().getString("propertyId");
        mList = new ArrayList<>();
        mAdapter = new HousePayRecordAdapter(R.layout.item_house_pay_record,mList);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(aty,BillDetailActivity.class));
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(mAdapter);

        // Load-more sends the current mPageIndex, which getWorkTask has already moved past the
        // last page that returned rows.
        switchLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (TextUtils.isEmpty(mPropertyId)){
                    presenter.GetBillDetailByOwner(aty,mOwnerId,map,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
                }else {
                    presenter.GetBillDetailByRoom(aty,mPropertyId,map,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPageIndex = 1;
                if (TextUtils.isEmpty(mPropertyId)){
                    presenter.GetBillDetailByOwner(aty,mOwnerId,map,mPageIndex,SharedPreferencesUtil.getInstance().getToken());
                }else {
                    presenter.GetBillDetailByRoom(aty,mPropertyId,map,mPageIndex,SharedPreferencesUtil.getInstance().getToken());
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are only populated by this call on the view the base class
        // inflates.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    protected void loadData() {
        // First fetch. Like every other request, it picks the by-room call when a property id is
        // present and the by-owner call otherwise.
        if (TextUtils.isEmpty(mPropertyId)){
            presenter.GetBillDetailByOwner(aty,mOwnerId,map,mPageIndex,SharedPreferencesUtil.getInstance().getToken());
        }else {
            presenter.GetBillDetailByRoom(aty,mPropertyId,map,mPageIndex,SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void getWorkTask(PayRecordEntiy payRecordEntiy) {
        // On page 1 the old rows are dropped even if the response is null or empty, so a filter
        // that matches nothing leaves an empty list.
        if (mPageIndex == 1){
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (payRecordEntiy != null){
            // Example: page 1 returns 10 rows, so mPageIndex becomes 2 and a later load-more asks
            // for page 2.
            if (payRecordEntiy.getList() != null && payRecordEntiy.getList().size() > 0){
                mPageIndex++;
                mList.addAll(payRecordEntiy.getList());
                mAdapter.notifyDataSetChanged();
            }
        }
        // The empty view depends on the whole accumulated list, not on the last response.
        if (mList.size() == 0){
            stateLayout.showEmptyView();
        }else {
            stateLayout.showContentView();
        }
    }

    @Override
    public void getFeels(List<FeelEntiy> feels) {
        // A null or empty fee list shows nothing and leaves dropPopupWindow null, so the next tap
        // on tv_feel requests the fees again.
        if (feels != null && feels.size() > 0){
            FeelEntiy feelEntiy = new FeelEntiy();
            feelEntiy.setName("全部");
            feelEntiy.setId(-1);
            feelList = new ArrayList<>();
            feelList.add(feelEntiy);
            feelList.addAll(feels);
            showScreen();
        }
    }

    private BasePopupWindow dropPopupWindow;
    private void showScreen(){
        // The popup is built once with the feelList at that moment and the current width of
        // tvFeel, and later taps reuse it.
        if (dropPopupWindow == null){
            dropPopupWindow = new DropPopupWindow.Builder<FeelEntiy>(getActivity())
                    .setList(feelList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The label comes from the entry's toString.
                            tvFeel.setText(feelList.get(position).toString());
                            mFeelId = feelList.get(position).getId();
                            // Choosing the sentinel removes the key, so the server gets no fee
                            // filter instead of a -1.
                            if (mFeelId == -1){
                                map.remove("feeId");
                            }else {
                                map.put("feeId",""+mFeelId);
                            }
                            // Resetting to page 1 makes getWorkTask replace the list with the
                            // filtered result.
                            mPageIndex = 1;
                            if (TextUtils.isEmpty(mPropertyId)){
                                presenter.GetBillDetailByOwner(aty,mOwnerId,map,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
                            }else {
                                presenter.GetBillDetailByRoom(aty,mPropertyId,map,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
                            }
                        }
                    })
                    .setWidth(tvFeel.getWidth())
                    .create();
            // The darken and lighten calls are paired: the window is darkened on every show and
            // lightened on every dismiss.
            dropPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        dropPopupWindow.showAsDropDown(tvFeel, 0, 0);
        makeWindowDark();
    }

    @Override
    public void showRefreshLoadmore() {
        // Both indicators are closed, whichever of refresh or load-more started the request.
        switchLayout.finishLoadmore();
        switchLayout.finishRefresh();
    }

    @OnClick({R.id.tv_date, R.id.tv_feel, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                showTimeP();
                break;
            case R.id.tv_feel:
                // fee list is fetched on first use; the popup is built once it arrives
                if (dropPopupWindow == null){
                    presenter.GetFees(aty,mXiaoquId,SharedPreferencesUtil.getInstance().getToken());
                }else {
                    showScreen();
                }
                break;
            case R.id.tv_state:
                showState();
                break;
        }
    }

    private void showTimeP(){
        // The picker is created once and reused. Its callback sets the label, the "month" filter
        // and the page reset together.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true,true,true,false,false,false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);
                    tvDate.setText(dateString);
                    // The full yyyy-MM-dd string is sent under the "month" key, and this filter
                    // has no way to be cleared.
                    map.put("month",dateString);
                    mPageIndex = 1;
                    if (TextUtils.isEmpty(mPropertyId)){
                        presenter.GetBillDetailByOwner(aty,mOwnerId,map,mPageIndex,SharedPreferencesUtil.getInstance().getToken());
                    }else {
                        presenter.GetBillDetailByRoom(aty,mPropertyId,map,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
                    }
                }
            });
        }
        timePickerView.show();
    }

    private BasePopupWindow statePopup;
    /**
     * Display labels. An entry's index decides the state code sent to the server, so the order
     * must match the server's codes.
     */
    private final String[] states = {"全部","未缴纳","已缴纳","未确认","未出帐"};
    private void showState(){
        if (statePopup == null){
            statePopup = new DropPopupWindow.Builder<String>(getActivity())
                    .setList(states)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tvState.setText(states[position]);
                            // first entry means no filter; the others map to state codes starting at 0
                            if (position == 0){
                                map.remove("state");
                            }else {
                                // Example: "已缴纳" is at position 2 and sends state "1", and the
                                // last entry, at position 4, sends "3".
                                map.put("state",""+(position-1));
                            }
                            mPageIndex = 1;
                            if (TextUtils.isEmpty(mPropertyId)){
                                presenter.GetBillDetailByOwner(aty,mOwnerId,map,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
                            }else {
                                presenter.GetBillDetailByRoom(aty,mPropertyId,map,mPageIndex, SharedPreferencesUtil.getInstance().getToken());
                            }
                        }
                    })
                    .setWidth(tvState.getWidth())
                    .create();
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
