/*
 * Hosts the charge pages. On init it asks the presenter for the xiaoqu list. When getWorkTask
 * receives it, it builds five child fragments seeded with the first xiaoqu and places them in a
 * ViewPager. Children reach back through getParentFragment to read the xiaoqu list and to switch
 * pages. If the list is null or empty, only a toast is shown and no pages are created.
 */
package com.calnenex.Property.iu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnenex.Property.R;
import com.calnenex.Property.adapter.PagerFragmentAdapter;
import com.calnenex.Property.contract.ChargeContract;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ChargePresenter;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class ChargeFragment extends XBaseFragment<ChargePresenter> implements ChargeContract.View {

    public static ChargeFragment getInstance() {
        ChargeFragment recycleFragment = new ChargeFragment();
        return recycleFragment;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Id of the first xiaoqu, used with mXiaoquName to seed every child page.
     */
    private int mIndexXiaoquId;
    List<Fragment> mList;
    /**
     * Returned as-is by getXiaoquList, so children share this instance.
     */
    List<XiaoquEntiy> mScreenList;
    private String mXiaoquName;

    @Override
    protected int getContentId() {
        return R.layout.fragment_charge;
    }

    @Override
    protected void onInit() {
        super.onInit();
        tvTitle.setText("收费管理");
        toolbar.setNavigationIcon(null);
        mScreenList = new ArrayList<>();
        mList = new ArrayList<>();
        // This only sends the request. The pager is filled when the result reaches getWorkTask.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {
        if (xiaoquList != null && xiaoquList.size() > 0) {
            mScreenList.addAll(xiaoquList);
            mIndexXiaoquId = mScreenList.get(0).getXiaoquId();
            mXiaoquName = mScreenList.get(0).getXiaoquName();

            // This order fixes the indexes used by setVpCurrentItem: 0 ledger, 1 detail, 2 order,
            // 3 advances received, 4 budget.
            mList.add(ChargeLedgerFragment.getInstance(mIndexXiaoquId, mXiaoquName));
            mList.add(ChargeDetailFragment.getInstance(mIndexXiaoquId, mXiaoquName));
            mList.add(ChargeOrderFragment.getInstance(mIndexXiaoquId, mXiaoquName));
            mList.add(ChargeAdvancesReceivedFragment.getInstance(mIndexXiaoquId, mXiaoquName));
            mList.add(ChargeBudgetFragment.getInstance(mIndexXiaoquId, mXiaoquName));

            PagerFragmentAdapter adapter = new PagerFragmentAdapter(getChildFragmentManager(), mList);
            // With five pages, no page is more than 4 away from another, so a limit of 5 keeps
            // every page created and its filters intact while switching tabs.
            vp.setOffscreenPageLimit(5);
            vp.setAdapter(adapter);
        } else {
            Toast.show(aty, "暂无小区");
        }
    }

    public List<XiaoquEntiy> getXiaoquList() {
        return mScreenList;
    }

    /**
     * Child menu views call this with 0 to 4. An index equal to the current item returns without
     * touching the pager.
     */
    public void setVpCurrentItem(int index) {
        if (index == vp.getCurrentItem()) {
            return;
        }
        vp.setCurrentItem(index);
    }
}
