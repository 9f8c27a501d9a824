/*
 * Shows one owner's details as six swipe-tab pages, each a fragment created for the owner id
 * passed in by the caller. The "id" and "xid" extras are read once in onInit and passed to the
 * fragments, with the community id used only by the payment-record page. Tab titles come from the
 * owner_tab string array, paired with the fragments by position.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.TabPagerFragmentAdapter;
import com.calnenex.Property.contract.OwnerInfoContract;
import com.calnenex.Property.iu.fragment.HouseComplainFragment;
import com.calnenex.Property.iu.fragment.HouseOwnerFragment;
import com.calnenex.Property.iu.fragment.HousePayRecordFragment;
import com.calnenex.Property.iu.fragment.HouseRepairFragment;
import com.calnenex.Property.iu.fragment.OwnerFamilyFragment;
import com.calnenex.Property.iu.fragment.OwnerHouseFragment;
import com.calnenex.Property.presenter.OwnerInfoPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class OwnerInfoActivity extends XBaseActivity<OwnerInfoPresenter> implements OwnerInfoContract.View {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    private int mOwnerId;
    private int mXiaoquId;
    List<Fragment> mListF;
    String[] tabTitls;
    @Override
    protected int getContentId() {
        return R.layout.activity_owner_info;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // A missing extra gives 0, and 0 is then passed to every fragment.
        mOwnerId = getIntent().getIntExtra("id",0);
        mXiaoquId = getIntent().getIntExtra("xid",0);
        tabTitls = getResources().getStringArray(R.array.owner_tab);
        mListF = new ArrayList<>();
        // The order of these adds must follow the order of titles in the owner_tab array, since
        // the adapter pairs them by position.
        mListF.add(HouseOwnerFragment.getInstance("", mOwnerId));
        mListF.add(OwnerFamilyFragment.getInstance(mOwnerId));
        mListF.add(OwnerHouseFragment.getInstance(mOwnerId));
        mListF.add(HousePayRecordFragment.getInstance("", mOwnerId,mXiaoquId));
        mListF.add(HouseRepairFragment.getInstance("", mOwnerId));
        mListF.add(HouseComplainFragment.getInstance("", mOwnerId));
        TabPagerFragmentAdapter adapter = new TabPagerFragmentAdapter(getSupportFragmentManager(), mListF, tabTitls);
        vp.setAdapter(adapter);
        // A limit of 6 covers all six pages, so no page is destroyed and rebuilt when the user
        // switches tabs.
        vp.setOffscreenPageLimit(6);
        // Bound after the adapter is set, so the tab strip can read the page titles from it.
        tabLayout.setViewPager(vp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("业主信息");
    }


}
