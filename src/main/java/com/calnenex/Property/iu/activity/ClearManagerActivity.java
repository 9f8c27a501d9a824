/*
 * Cleaning-management screen that shows six status tabs, each backed by a ClearFragment page,
 * filtered by the xiaoqu entry picked from a drop-down. onInit builds the tabs and asks the
 * presenter for the xiaoqu list. getWorkTask receives that list, selects its first entry, creates
 * the pages and loads the first one. Tab taps, drop-down picks and a successful return from the
 * add screen each reload the visible page with the id held in mIndexXiaoquId.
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
import com.calnenex.Property.contract.ClearManagerContract;
import com.calnenex.Property.iu.fragment.ClearFragment;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ClearManagerPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 保洁管理
 * */
public class ClearManagerActivity extends XBaseActivity<ClearManagerPresenter> implements ClearManagerContract.View {

    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tab_1)
    CommonTabLayout tl1;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.btn_add)
    Button btnAdd;

    @Override
    protected int getContentId() {
        return  R.layout.activity_clear_manager;
    }


    @Override
    protected void setTitle(String title) {
        // The incoming title is ignored, so the bar always shows this fixed text.
        super.setTitle("保洁管理");
    }

    private PagerFragmentAdapter mAdapter;
    /**
     * Filled only by getWorkTask; an empty list makes the xiaoqu click fetch again instead of
     * opening the drop-down.
     */
    List<XiaoquEntiy> mXiaoquList;
    /**
     * Pages in tab order, so a tab position or a ViewPager index picks the page with the same
     * index.
     */
    List<Fragment> mListF;
    ArrayList<CustomTabEntity> mListT1;
    ArrayList<CustomTabEntity> mListT2;
    /**
     * Built on the first drop-down open and reused afterwards, so it keeps the list and width it
     * had at that moment.
     */
    private BasePopupWindow dropPopupWindow;
    /**
     * Stays 0 until the first list arrives; it is passed to every page refresh and to the add
     * screen.
     */
    private int mIndexXiaoquId;
    @BindView(R.id.linear_xiaoqu)
    LinearLayout linearXiaoqu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();

        mXiaoquList = new ArrayList<>();
        mListF=new ArrayList<>();
        mListT1=new ArrayList<>();
        mListT2=new ArrayList<>();
        // The order of these titles has to match the index i that getWorkTask passes to each
        // ClearFragment.
        String[] titles1 = {"全部", "计划中", "进行中", "已完成", "暂停", "取消"};


        for (int i = 0; i < titles1.length; i++) {
            mListT1.add(new TabEntity(titles1[i]));
        }



        tl1.setTabData(mListT1);
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vp.setCurrentItem(position);
                // Pages exist only once getWorkTask has filled mListF; a tab tap before that has
                // nothing to refresh.
                if (position < mListF.size()) {
                    ClearFragment fragment = (ClearFragment) mListF.get(position);
                    fragment.refreshsData(mIndexXiaoquId);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        // The answer arrives through getWorkTask.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
    }


    @OnClick({ R.id.tv_xiaoqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_xiaoqu:
                // An empty list means no usable response has come back yet, so the click retries
                // the request instead of showing an empty popup.
                if (mXiaoquList.size() > 0) {
                    if (dropPopupWindow == null) {
                        dropPopupWindow = new DropPopupWindow.Builder<>(ClearManagerActivity.this)
                                .setList(mXiaoquList)
                                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        XiaoquEntiy xiaoquEntiy = mXiaoquList.get(position);
                                        tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                                        mIndexXiaoquId = xiaoquEntiy.getXiaoquId();
                                        int currentItem = vp.getCurrentItem();
                                        // mListF is filled in the same call that fills
                                        // mXiaoquList, so a page exists for the current item
                                        // whenever this list has entries.
                                        ClearFragment fragment = (ClearFragment) mListF.get(currentItem);
                                        fragment.refreshsData(mIndexXiaoquId);

                                    }
                                })
                                .setWidth(linearXiaoqu.getWidth())
                                .create();

                        dropPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                            @Override
                            public void onDismiss() {
                                makeWindowLight();
                            }
                        });

                    }

                    dropPopupWindow.showAsDropDown(linearXiaoqu, 0, 0);
                    // The dismiss listener set above restores the brightness when the popup
                    // closes.
                    makeWindowDark();

                } else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Sends the selected id, or 0 if no list has loaded yet. Request code 200 is the code that
        // onActivityResult checks before refreshing.
        startActivityForResult(new Intent(aty,ClearManagerAddActivity.class).putExtra("xiaoquId",mIndexXiaoquId),200);
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {
        // A null or empty result leaves the screen without pages, and the tab and result handlers
        // then skip their refresh.
        if (xiaoquList != null && xiaoquList.size() > 0) {
            mXiaoquList.addAll(xiaoquList);
            XiaoquEntiy xiaoquEntiy = mXiaoquList.get(0);
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
            // The first entry becomes the default selection, so pages are created for it before
            // the user picks anything.
            mIndexXiaoquId = xiaoquEntiy.getXiaoquId();


            // Six pages, one for each tab title, each created with its status index i.
            for (int i = 0; i < 6; i++) {
                mListF.add(ClearFragment.getInstance(mIndexXiaoquId,i));
            }

            mAdapter=new PagerFragmentAdapter(getSupportFragmentManager(),mListF);
            vp.setAdapter(mAdapter);
            // A limit of 6 keeps every page alive, so switching tabs reuses pages instead of
            // rebuilding them.
            vp.setOffscreenPageLimit(6);


            // Setting the adapter fires no tab-select callback, so the first page is loaded here.
            ClearFragment fragment = (ClearFragment) mListF.get(0);
            fragment.refreshsData(mIndexXiaoquId);



        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skipped while getWorkTask has not filled mListF, since there is no page to refresh yet.
        if (resultCode == RESULT_OK && requestCode == 200 && vp.getCurrentItem() < mListF.size()) {
            int currentItem = vp.getCurrentItem();
            ClearFragment fragment = (ClearFragment) mListF.get(currentItem);
            fragment.refreshsData(mIndexXiaoquId);


        }
    }
}
