/*
 * Shows tenant figures for the selected xiaoqu: four counts at the top and four tabbed fragments
 * below, which are a tenant list, contracts, and two bill lists told apart by a false/true flag.
 * Start-up reads the merchant and xiaoqu ids from SharedPreferencesUtil, asks the presenter for
 * the lease report and builds the pager. Choosing another xiaoqu, from the getWorkTask callback or
 * from the drop-down, replaces the shared ids, requests a new report and marks every tab stale in
 * isRefresh. Only the visible tab gets the new ids at once; each other tab gets them when it is
 * next selected.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.TabPagerFragmentAdapter;
import com.calnenex.Property.contract.TenantManagerContract;
import com.calnenex.Property.iu.fragment.TenantBillFragment;
import com.calnenex.Property.iu.fragment.TenantContractFragment;
import com.calnenex.Property.iu.fragment.TenantPersonFragment;
import com.calnenex.Property.model.bean.TenantTotalEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.TenantManagerPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 租户管理
 */
public class TenantManagerActivity extends XBaseActivity<TenantManagerPresenter> implements TenantManagerContract.View {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_number1)
    TextView tvNumber1;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;
    @BindView(R.id.tv_number3)
    TextView tvNumber3;
    @BindView(R.id.tv_number4)
    TextView tvNumber4;
    /**
     * Fragments in tab order: 0 tenants, 1 contracts, 2 and 3 bills (false then true). reFresh
     * casts by these fixed positions, so this order must match tabTitls and its switch.
     */
    List<Fragment> mListF;
    String[] tabTitls;
    /**
     * Xiaoqu choices for the drop-down. While this is empty, a click on tvXiaoqu fetches the list
     * instead of opening the popup.
     */
    private List<XiaoquEntiy> mScreenList;
    /**
     * One stale flag per tab, indexed like mListF. A xiaoqu change sets all four to true, and
     * reFresh clears a tab's flag once it has passed that tab the current ids.
     */
    boolean[] isRefresh;
    /**
     * Built on the first open and reused afterwards, so its width is taken from tvXiaoqu at that
     * first show.
     */
    private BasePopupWindow xiaoquPopup;
    /**
     * Current selection, seeded from preferences and replaced on every xiaoqu choice. reFresh
     * reads these fields when it hands ids to a tab.
     */
    private int mIndexMerchantId;
    private int mIndexXiaoquId;

    @Override
    protected int getContentId() {
        return R.layout.activity_tenant_manager;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mScreenList = new ArrayList<>();
        // All false at start because the fragments are created with the initial ids. Selecting a
        // tab therefore does nothing until a xiaoqu change marks the tabs stale.
        isRefresh = new boolean[]{false, false, false, false};
        tabTitls = getResources().getStringArray(R.array.tenant_tab);
        mListF = new ArrayList<>();
        // Tab selection is the lazy half of refreshing: a stale tab receives the current ids only
        // when the user switches to it.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //页面切换到当前采取刷新
                reFresh(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mIndexMerchantId = SharedPreferencesUtil.getInstance().getMerchantId();
        mIndexXiaoquId = SharedPreferencesUtil.getInstance().getXiaoQuId();
        // Requests the four header counts for the stored xiaoqu; the result comes back through
        // setTenantTotal.
        presenter.GetLeaseReport(aty, SharedPreferencesUtil.getInstance().getToken(),mIndexXiaoquId);
        // mListF was just created empty, so this branch always runs here. The same guard in
        // getWorkTask stops the pager from being built a second time.
        if (mListF.size() == 0) {
            mListF.add(TenantPersonFragment.getInstance(mIndexXiaoquId,mIndexMerchantId));
            mListF.add(TenantContractFragment.getInstance(mIndexXiaoquId));
            mListF.add(TenantBillFragment.getInstance(mIndexXiaoquId, false));
            mListF.add(TenantBillFragment.getInstance(mIndexXiaoquId, true));
            TabPagerFragmentAdapter adapter = new TabPagerFragmentAdapter(getSupportFragmentManager(), mListF, tabTitls);
            // With four pages, a limit of 4 keeps every tab's fragment alive once it has been
            // created, instead of destroying it when it scrolls out of view.
            vp.setOffscreenPageLimit(4);
            vp.setAdapter(adapter);
            tabLayout.setViewPager(vp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // The passed title is ignored, so the screen always shows the fixed title.
        super.setTitle("租户管理");
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> id) {
        // A null or empty list changes nothing. Otherwise the first entry becomes the selected
        // xiaoqu.
        if (id != null && id.size() > 0) {
            XiaoquEntiy xiaoquEntiy = id.get(0);
            mIndexMerchantId = xiaoquEntiy.getMerchantId();
            mIndexXiaoquId = xiaoquEntiy.getXiaoquId();
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
            mScreenList.addAll(id);
            presenter.GetLeaseReport(aty, SharedPreferencesUtil.getInstance().getToken(),mIndexXiaoquId);
            if (mListF.size() == 0) {
                mListF.add(TenantPersonFragment.getInstance(mIndexXiaoquId,mIndexMerchantId));
                mListF.add(TenantContractFragment.getInstance(mIndexXiaoquId));
                mListF.add(TenantBillFragment.getInstance(mIndexXiaoquId, false));
                mListF.add(TenantBillFragment.getInstance(mIndexXiaoquId, true));
                TabPagerFragmentAdapter adapter = new TabPagerFragmentAdapter(getSupportFragmentManager(), mListF, tabTitls);
                vp.setOffscreenPageLimit(4);
                vp.setAdapter(adapter);
                tabLayout.setViewPager(vp);
            } else {
                // The pager already exists because onInit built it, so this marks all tabs stale
                // and updates only the visible one. For example, if tab 2 is showing, tab 2 gets
                // the new id now, and tabs 0, 1 and 3 get it when next selected.
                for (int z = 0; z < isRefresh.length; z++) {
                    isRefresh[z] = true;
                }
                reFresh(vp.getCurrentItem());
            }
        }
    }

    @Override
    public void setTenantTotal(TenantTotalEntiy tenantTotal) {
        // A null result leaves the previous numbers on screen. Each count is concatenated with an
        // empty string to turn it into text.
        if (tenantTotal != null) {
            tvNumber1.setText(tenantTotal.getLeaseCount() + "");
            tvNumber2.setText(tenantTotal.getContractCount() + "");
            tvNumber3.setText(tenantTotal.getUnCheckCount() + "");
            tvNumber4.setText(tenantTotal.getCheckCount()+"");
        }
    }

    /**
     * Passes the current ids to the fragment at position, but only if its stale flag is set. It
     * then clears the flag, so selecting the same tab again does not reload it. Position must be 0
     * to 3 to index isRefresh and mListF. Tab 0 also receives the merchant id; the other tabs
     * receive only the xiaoqu id.
     */
    private void reFresh(int position) {
        if(!isRefresh[position]){
            return;
        }
        switch (position) {
            case 0:
                TenantPersonFragment fragment = (TenantPersonFragment) mListF.get(0);
                fragment.setXiaoquId(mIndexXiaoquId,mIndexMerchantId);
                break;
            case 1:
                TenantContractFragment fragment1 = (TenantContractFragment) mListF.get(1);
                fragment1.setXiaoquId(mIndexXiaoquId);
                break;
            case 2:
                TenantBillFragment fragment2 = (TenantBillFragment) mListF.get(2);
                fragment2.setXiaoquId(mIndexXiaoquId);
                break;
            case 3:
                TenantBillFragment fragment3 = (TenantBillFragment) mListF.get(3);
                fragment3.setXiaoquId(mIndexXiaoquId);
                break;

        }
        isRefresh[position] = false;
    }

    @OnClick(R.id.tv_xiaoqu)
    public void onViewClicked() {
        if (mScreenList != null && mScreenList.size() > 0) {
            showXiaoquPopup();
        } else {
            // The click itself opens nothing here; it only asks the presenter for the xiaoqu list.
            presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    private void showXiaoquPopup() {
        if (xiaoquPopup == null) {
            xiaoquPopup = new DropPopupWindow.Builder<XiaoquEntiy>(this)
                    .setList(mScreenList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // Same steps as the else branch of getWorkTask: new ids and label, new
                            // header counts, all tabs marked stale, and the visible tab updated at
                            // once.
                            mIndexMerchantId = mScreenList.get(i).getMerchantId();
                            mIndexXiaoquId = mScreenList.get(i).getXiaoquId();
                            tvXiaoqu.setText(mScreenList.get(i).getXiaoquName());
                            presenter.GetLeaseReport(aty, SharedPreferencesUtil.getInstance().getToken(), mIndexXiaoquId);
                            for (int z = 0; z < isRefresh.length; z++) {
                                isRefresh[z] = true;
                            }
                            reFresh(vp.getCurrentItem());
                        }
                    }).setWidth(tvXiaoqu.getWidth())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //让背景恢复到不透明正常状态
                            makeWindowLight();
                        }
                    })
                    .create();
        }
        // The dimming set below is undone by the dismiss listener's makeWindowLight when the popup
        // closes.
        xiaoquPopup.showAsDropDown(tvXiaoqu, 0, 0);
        //通过代码的方式让背景以黑色的透明模式显示
        makeWindowDark();
    }
}
