/*
 * Shows one room's details, passed as a serializable HouseRoomEntiy.ListBean under "data", and
 * below them a tab pager of five fragments that all receive the room's property id. onInit fills
 * the area, layout, occupancy and lease texts and the toolbar title. It then builds the owner,
 * rent, payment-record, repair and complaint fragments in that order. Those fragments go to the
 * pager adapter together with the titles from the house_tab string array. The tab strip is
 * attached last, once the pager has its adapter.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.TabPagerFragmentAdapter;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.iu.fragment.HouseComplainFragment;
import com.calnenex.Property.iu.fragment.HouseOwnerFragment;
import com.calnenex.Property.iu.fragment.HousePayRecordFragment;
import com.calnenex.Property.iu.fragment.HouseRentFragment;
import com.calnenex.Property.iu.fragment.HouseRepairFragment;
import com.calnenex.Property.model.bean.HouseRoomEntiy;
import com.calnenex.Property.presenter.CommonPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间详情
 */
public class HouseChildrenDetailActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View {

    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.tv_rent)
    TextView tvRent;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    /**
     * Tab labels, loaded from R.array.house_tab in onInit and passed to the adapter alongside
     * mListF.
     */
    String[] tabTitls;
    List<Fragment> mListF;

    private HouseRoomEntiy.ListBean mListBean;
    @BindView(R.id.tv_type)
    TextView tvType;
    private String mPropertyId;
    /**
     * Stays 0 when no room is passed; only the payment-record tab receives it.
     */
    private int mXiaoquId;

    @Override
    protected int getContentId() {
        return R.layout.activity_house_children_detail;
    }


    @Override
    protected void onInit() {
        super.onInit();
        mListBean = (HouseRoomEntiy.ListBean) getIntent().getSerializableExtra("data");
        // Without the extra, mPropertyId stays null and mXiaoquId stays 0, yet the fragments below
        // are still created with those values.
        if (mListBean != null) {
            mPropertyId = mListBean.getPropertyId();
            mXiaoquId =  mListBean.getXiaoquId();
            tvArea.setText("房间面积：" + mListBean.getArea() + "m²");
            tvType.setText("房间户型：" + mListBean.getApartmentLayoutName());
            tvLive.setText("入住状态：" + mListBean.getIsIns());
            // getIsLease is a boolean shown as rented or not rented, while getIsIns is printed as
            // returned.
            tvRent.setText("租赁状态：" + (mListBean.getIsLease() ? "已出租" : "未出租"));
            // tvTitle is not declared in this class, so it comes from the base activity.
            tvTitle.setText(mListBean.getPropertyName());
        }
        tabTitls = getResources().getStringArray(R.array.house_tab);
        mListF = new ArrayList<>();
        // Every tab gets the same property id, so all five show data for this one room.
        mListF.add(HouseOwnerFragment.getInstance(mPropertyId,0));
        mListF.add(HouseRentFragment.getInstance(mPropertyId));
        mListF.add(HousePayRecordFragment.getInstance(mPropertyId,0,mXiaoquId));
        mListF.add(HouseRepairFragment.getInstance(mPropertyId,0));
        mListF.add(HouseComplainFragment.getInstance(mPropertyId,0));
        TabPagerFragmentAdapter adapter = new TabPagerFragmentAdapter(getSupportFragmentManager(), mListF, tabTitls);
        vp.setAdapter(adapter);
        // A limit of 5 covers the four pages beside the current one, so all tabs stay alive after
        // creation instead of being rebuilt when switching.
        vp.setOffscreenPageLimit(5);
        // Attached after setAdapter so the tab strip can read the pager's pages and titles.
        tabLayout.setViewPager(vp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


}
