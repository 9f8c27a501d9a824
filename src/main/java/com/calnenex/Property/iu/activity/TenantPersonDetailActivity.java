/*
 * Shows one tenant's details in two tabs, data and contracts, both built for the ownerId carried
 * by the launching intent. The title joins a fixed prefix with the intent's name extra. The tab
 * labels come from a string array resource, whose order must match the fragment list.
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
import com.calnenex.Property.contract.TenantPersonDetailContract;
import com.calnenex.Property.iu.fragment.TenantPersonContractFragment;
import com.calnenex.Property.iu.fragment.TenantPersonDataFragment;
import com.calnenex.Property.presenter.TenantPersonDetailPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class TenantPersonDetailActivity extends XBaseActivity<TenantPersonDetailPresenter> implements TenantPersonDetailContract.View {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    String[] tabTitls;
    List<Fragment> mListF;
    private int mOwnerId;

    @Override
    protected int getContentId() {
        return R.layout.activity_tenant_person_detail;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // A missing ownerId extra falls back to 0, and that value is still passed to both
        // fragments.
        mOwnerId = getIntent().getIntExtra("ownerId", 0);
        String name = getIntent().getStringExtra("name");
        tvTitle.setText("租户" + name);
        tabTitls = getResources().getStringArray(R.array.tenant_person);
        mListF = new ArrayList<>();
        mListF.add(TenantPersonDataFragment.getInstance(mOwnerId));//添加租户数据tab
        mListF.add(TenantPersonContractFragment.getInstance(mOwnerId));//添加合同tab

        // Unlike TenantManagerActivity, no offscreen page limit is set here, so the pager keeps
        // its default limit.
        TabPagerFragmentAdapter adapter = new TabPagerFragmentAdapter(getSupportFragmentManager(), mListF, tabTitls);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
