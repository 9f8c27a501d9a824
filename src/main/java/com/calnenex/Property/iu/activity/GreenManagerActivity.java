/*
 * Shows one community's records split over six fixed status tabs, each backed by a GreenFragment
 * page in a NoScrollViewPager. onInit builds the tabs and asks the presenter for the community
 * list. getWorkTask receives that list, selects the first community and only then creates the six
 * pages. The selected community id is shared by tab switching, the drop-down picker, the add
 * button and the result handler, and each of them reloads a page for that id. An OK result from
 * the add screen under request code 200 reloads the visible page.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.PagerFragmentAdapter;
import com.calnenex.Property.contract.GreenManagerContract;
import com.calnenex.Property.iu.fragment.GreenFragment;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.GreenManagerPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class GreenManagerActivity extends XBaseActivity<GreenManagerPresenter> implements GreenManagerContract.View {

    @BindView(R.id.tab_1)
    CommonTabLayout tl1;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.linear_xiaoqu)
    LinearLayout linearXiaoqu;
    @BindView(R.id.btn_add)
    Button btnAdd;
    ArrayList<CustomTabEntity> mListT1;
    List<Fragment> mListF;
    List<XiaoquEntiy> mXiaoquList;
    private BasePopupWindow dropPopupWindow;
    private PagerFragmentAdapter mAdapter;

    /**
     * Stays 0 until a non-empty community list arrives, so the add button sends 0 if pressed
     * before then.
     */
    private int mIndexXiaoquId;//选中的小区id
    ArrayList<CustomTabEntity> mListT2;

    @Override
    protected int getContentId() {
        return R.layout.activity_green_manager;
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the passed title and always shows this fixed one.
        super.setTitle("绿化管理");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();

        mXiaoquList = new ArrayList<>();
        mListF = new ArrayList<>();
        mListT1 = new ArrayList<>();
        mListT2 = new ArrayList<>();

        // Tab order fixes the status index 0–5 that getWorkTask passes to each page, so a new tab
        // also needs the page loop bound of 6 changed.
        mListT1.add(new TabEntity("全部"));
        mListT1.add(new TabEntity("计划中"));
        mListT1.add(new TabEntity("进行中"));
        mListT1.add(new TabEntity("已完成"));
        mListT1.add(new TabEntity("暂停"));
        mListT1.add(new TabEntity("取消"));
        tl1.setTabData(mListT1);

        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
                // Tabs and pages share indices 0–5, so the tab position selects the fragment
                // directly; this is skipped if no community list has arrived yet, since the
                // fragment list is only filled once one does.
                if (position < mListF.size()) {
                    GreenFragment simpleCardFragment = (GreenFragment) mListF.get(position);
                    simpleCardFragment.refreshsData(mIndexXiaoquId);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // The answer comes back through getWorkTask.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());

    }


    @OnClick({R.id.tv_xiaoqu})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.tv_xiaoqu) {

            // With no communities loaded, a tap asks the presenter again instead of opening an
            // empty picker.
            if (mXiaoquList.size() > 0) {

                // The popup is built once and reused, so its width comes from linearXiaoqu at the
                // first opening and its rows come from mXiaoquList.
                if (dropPopupWindow == null) {
                    dropPopupWindow = new DropPopupWindow.Builder<XiaoquEntiy>(this)
                            // 设置数据源
                            .setList(mXiaoquList)
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    XiaoquEntiy xiaoquEntiy = mXiaoquList.get(position);
                                    tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                                    mIndexXiaoquId = xiaoquEntiy.getXiaoquId();
                                    // Only the visible page reloads here; another page picks up
                                    // the new id when its tab is selected, through onTabSelect.
                                    int postion = vp.getCurrentItem();
                                    GreenFragment simpleCardFragment = (GreenFragment) mListF.get(postion);
                                    simpleCardFragment.refreshsData(mIndexXiaoquId);


                                }
                            }).setWidth(linearXiaoqu.getWidth())
                            .create();

                    dropPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Undoes the dimming applied when the popup opens, so the window
                            // brightens on every way of closing it.
                            makeWindowLight();
                        }
                    });
                }


                // 显示在这个 View 的下面
                dropPopupWindow.showAsDropDown(linearXiaoqu, 0, 0);

                makeWindowDark();

            } else {
                presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());


            }
        }
    }


    @Override
    public void getWorkTask(List<XiaoquEntiy> items) {
        // A null or empty list changes nothing, so no pages are created and the picker keeps
        // retrying on tap.
        if (items != null) {

            if (items.size() > 0) {
                mXiaoquList.addAll(items);
                // The first community becomes the default selection, and its id seeds every page.
                XiaoquEntiy xiaoquEntiy = mXiaoquList.get(0);
                tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                mIndexXiaoquId = xiaoquEntiy.getXiaoquId();


                // Builds one page per tab, where i is the tab position used as the status index,
                // for example i = 2 for the third tab.
                for (int i = 0; i < 6; i++) {
                    mListF.add(GreenFragment.getInstance(mIndexXiaoquId, i));
                }
                mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mListF);
                vp.setAdapter(mAdapter);
                // Keeps up to six pages on each side of the current one, which covers all six
                // pages so none is torn down while switching tabs.
                vp.setOffscreenPageLimit(6);//预加载

                GreenFragment simpleCardFragment = (GreenFragment) mListF.get(0);
                // Tab 0 is shown first, and no tab-select event fires for it, so its data is
                // loaded explicitly.
                simpleCardFragment.refreshsData(mIndexXiaoquId);

            }
        }
    }


    @OnClick(R.id.btn_add)
    public void onViewClicked() {


        // The code 200 must match the check in onActivityResult, and the current community id goes
        // to the add screen.
        startActivityForResult(new Intent(aty, GreenManagerAddActivity.class).putExtra("xiaoquId", mIndexXiaoquId), 200);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {


            if (requestCode == 200) {


                int postion = vp.getCurrentItem();
                // Pages exist only after a community list has loaded, so this skips the reload
                // when the list is empty.
                if (postion < mListF.size()) {
                    GreenFragment simpleCardFragment = (GreenFragment) mListF.get(postion);
                    simpleCardFragment.refreshsData(mIndexXiaoquId);
                }
            }


        }
    }
}
