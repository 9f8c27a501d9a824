/*
 * Hosts the patrol management screen as two pages, a task list fragment and a patrol point page,
 * switched by a two-tab bar. A title-bar button opens the route screen. The tab entries and the
 * fragment list are filled in the same order, so tab position n shows page n, and both lists must
 * grow together.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.PagerFragmentAdapter;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.iu.fragment.NightTaskChildFragment;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.presenter.CommonPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 夜巡任务
 */
public class NightTaskActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View {

    private PagerFragmentAdapter mAdapter;
    @BindView(R.id.tl)
    CommonTabLayout tl;
    @BindView(R.id.vp)
    NoScrollViewPager vp;

    ArrayList<CustomTabEntity> mList;
    List<Fragment> mListF;


    @Override
    protected int getContentId() {
        return R.layout.activity_night_task;
    }

    @Override
    protected void setRightTitle(String name, View.OnClickListener listener) {
        // Both arguments are ignored; the right button always gets this label and opens
        // NightRoadActivity.
        super.setRightTitle("巡更路线", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转
                startActivity(new Intent(aty, NightRoadActivity.class));
            }
        });
    }

    @Override
    protected void onInit() {
        super.onInit();
        mListF = new ArrayList<>();
        mList = new ArrayList<>();
        mList.add(new TabEntity("巡更管理"));
        mList.add(new TabEntity("巡更点"));
        tl.setTabData(mList);
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Pages change here, by tab position.
                vp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // 加载fragment
        mListF.add(NightTaskChildFragment.getInstance(0));
        mListF.add(NightRoadAddressActivity.getInstance());
        // The adapter receives the fragments in tab order: index 0 is the task list built with
        // argument 0, and index 1 is the page returned by NightRoadAddressActivity.getInstance().
        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mListF);
        vp.setAdapter(mAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // A fixed title, whatever argument is passed.
        super.setTitle("巡更管理");
    }
}
