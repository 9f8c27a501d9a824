/*
 * Shows one piece of equipment as six tabbed pages. onInit reads the "id" and "xiaoquId" extras
 * from the launching intent and builds six fragments, each given the equipment id. It hands them,
 * with the fixed title array, to a TabPagerFragmentAdapter on the pager, then attaches the sliding
 * tab strip to that pager. Titles and fragments are paired by index.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.TabPagerFragmentAdapter;
import com.calnenex.Property.contract.EquipmentDetailContract;
import com.calnenex.Property.iu.fragment.EquipmentFunctionFragment;
import com.calnenex.Property.iu.fragment.EquipmentInfoFragment;
import com.calnenex.Property.iu.fragment.EquipmentInspectFragment;
import com.calnenex.Property.iu.fragment.EquipmentMaintainFragment;
import com.calnenex.Property.presenter.EquipmentDetailPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class EquipmentDetailActivity extends XBaseActivity<EquipmentDetailPresenter> implements EquipmentDetailContract.View {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    NoScrollViewPager vp;

    /**
     * Six titles, one per fragment added in onInit. The adapter pairs them by position, so both
     * lists must keep the same length and order.
     */
    private final String[] mTitles = {"设备信息", "使用情况", "维保单位", "保养记录", "巡检记录", "运维记录"};
    private List<Fragment> mList;
    private TabPagerFragmentAdapter mAdapter;
    private int mXiaoquId;
    private String mId;


    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields (tab strip and pager) to views of the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        mId = getIntent().getStringExtra("id");
        // A missing extra falls back to 0, which is passed unchanged to the maintain and function
        // fragments.
        mXiaoquId = getIntent().getIntExtra("xiaoquId", 0);
        mList = new ArrayList<>();
        // The first three pages are all info fragments, told apart only by the index 0, 1 or 2
        // passed with the id.
        EquipmentInfoFragment equipmentInfoFragment = EquipmentInfoFragment.getInstance(0, mId);
        EquipmentInfoFragment equipmentInfoFragment1 = EquipmentInfoFragment.getInstance(1, mId);
        EquipmentInfoFragment equipmentInfoFragment2 = EquipmentInfoFragment.getInstance(2, mId);
        EquipmentMaintainFragment equipmentMaintainFragment = EquipmentMaintainFragment.getInstance(mXiaoquId, mId);
        EquipmentInspectFragment equipmentInspectFragment = EquipmentInspectFragment.getInstance(mId);
        EquipmentFunctionFragment equipmentFunctionFragment = EquipmentFunctionFragment.getInstance(mXiaoquId, mId);

        mList.add(equipmentInfoFragment);
        mList.add(equipmentInfoFragment1);
        mList.add(equipmentInfoFragment2);
        mList.add(equipmentMaintainFragment);
        mList.add(equipmentInspectFragment);
        mList.add(equipmentFunctionFragment);

        mAdapter = new TabPagerFragmentAdapter(getSupportFragmentManager(), mList, mTitles);
        vp.setAdapter(mAdapter);
        // With six pages, a limit of 6 keeps all five off-screen fragments alive, so switching
        // tabs never recreates a page.
        vp.setOffscreenPageLimit(6);
        // The tab strip builds its tabs from the pager's adapter, so this call must come after
        // setAdapter.
        tabLayout.setViewPager(vp);
    }


    @Override
    protected void setTitle(String title) {
        // Ignores the argument and always hands the base class a fixed title.
        super.setTitle("设备详情");
    }
}
