/*
 * Shows green-check records split over four status tabs, each a GreenCheckFragment, for a chosen
 * xiaoqu. onInit sets the tab labels and requests the xiaoqu list. getWorkTask then picks the
 * first xiaoqu, builds the four fragments and the pager, and loads tab 0. Switching tabs, choosing
 * another xiaoqu or returning from the add screen each call refreshsData on the current fragment
 * with mIndexXiaoquId. mListF is filled only in getWorkTask; the tab handler and the return from
 * the add screen skip the refresh until then, and the xiaoqu list opens only after it has run.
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

import androidx.annotation.Nullable;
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
import com.calnenex.Property.contract.GreenCheckContract;
import com.calnenex.Property.iu.fragment.GreenCheckFragment;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.GreenCheckPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description 绿化检查
 */
public class GreenCheckActivity extends XBaseActivity<GreenCheckPresenter> implements GreenCheckContract.View {

    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tab_1)
    CommonTabLayout tl1;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.linear_xiaoqu)
    LinearLayout linearXiaoqu;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Built on first tap and reused, so its width is that of linearXiaoqu at that moment.
     */
    private BasePopupWindow dropPopupWindow;

    private PagerFragmentAdapter mAdapter;
    ArrayList<CustomTabEntity> mListT1,mListT2;
    /**
     * Fragment i here backs both pager page i and tab i.
     */
    List<Fragment> mListF;


    List<XiaoquEntiy> mXiaoquList;


    @Override
    protected int getContentId() {
        return R.layout.activity_green_check;
    }
    @Override
    protected void setTitle(String title) {
        super.setTitle("绿化检查");
    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        // The passed title and listener are ignored; the right button always opens
        // GreenManagerActivity without waiting for a result.
        super.setRightTitle("绿化管理", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty,GreenManagerActivity .class));
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onInit() {
        super.onInit();

        mXiaoquList=new ArrayList<>();
        mListF = new ArrayList<>();

        mListT1=new ArrayList<>();
        mListT2=new ArrayList<>();

        // Tab order must match the fragment index a passed to getInstance in getWorkTask, since
        // tab i selects page i.
        mListT1.add(new TabEntity("全部"));
        mListT1.add(new TabEntity("合格"));
        mListT1.add(new TabEntity("不合格"));
        mListT1.add(new TabEntity("整改"));

        tl1.setTabData(mListT1);

        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                vp.setCurrentItem(i);

                // Only the selected fragment is refreshed with the current xiaoqu id; the others
                // pick it up when they are next selected.
                if (i >= mListF.size()) {
                    return;
                }
                GreenCheckFragment fragment= (GreenCheckFragment) mListF.get(i);
                fragment.refreshsData(mIndexXiaoquId);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });


        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());

    }

    /**
     * Current xiaoqu id, shared by the tab handler, the xiaoqu popup, the add button and the
     * result handler.
     */
    private int mIndexXiaoquId;
    @OnClick({R.id.tv_xiaoqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:

                // If the xiaoquList has not loaded yet, this tap requests it instead of showing
                // the popup, so a later tap shows it.
                if (mXiaoquList.size() > 0) {

                    if (dropPopupWindow == null) {

                        dropPopupWindow = new DropPopupWindow.Builder<>(this)
                                .setList(mXiaoquList)
                                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                        XiaoquEntiy xiaoquEntiy = mXiaoquList.get(i);
                                        tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                                        mIndexXiaoquId = xiaoquEntiy.getXiaoquId();


                                        // After a xiaoqu change only the visible tab reloads.
                                        int index = vp.getCurrentItem();
                                        //加载当前项
                                        GreenCheckFragment fragment = (GreenCheckFragment) mListF.get(index);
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
                    makeWindowDark();



                }else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }


                break;
             default:    break;

        }
    }



    @OnClick(R.id.btn_add)
    public void onViewClicked() {

        // The add screen receives the currently selected xiaoqu id. Request code 200 triggers a
        // reload of the current tab on RESULT_OK.
        startActivityForResult(new Intent(aty,GreenCheckAddActivity.class).putExtra("xiaoquId",mIndexXiaoquId),200);

    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {

        if (xiaoquList!=null &&xiaoquList.size()>0){

            // Appended rather than replaced; the first entry becomes the initial selection.
            mXiaoquList.addAll(xiaoquList);

            XiaoquEntiy xiaoquEntiy=mXiaoquList.get(0);
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
            mIndexXiaoquId=xiaoquEntiy.getXiaoquId();

            // Four fragments, one per tab, where a is the tab index from 0 to 3.
            for (int a = 0; a < 4; a++) {

                mListF.add(GreenCheckFragment.getInstance(mIndexXiaoquId,a));

            }


            mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mListF);
            vp.setAdapter(mAdapter);
            // A limit of 4 with four pages keeps every page's fragment retained instead of being
            // torn down when off screen.
            vp.setOffscreenPageLimit(4);


            GreenCheckFragment fragment= (GreenCheckFragment) mListF.get(0);
            // The pager starts on item 0, so only that fragment is loaded now.
            fragment.refreshsData(mIndexXiaoquId);



        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen (code 200) reloads, and only the visible
        // tab.
        if (resultCode == RESULT_OK && requestCode == 200) {

            int index = vp.getCurrentItem();
            //加载当前项
            if (index < mListF.size()) {
                GreenCheckFragment fragment = (GreenCheckFragment) mListF.get(index);
                fragment.refreshsData(mIndexXiaoquId);
            }

        }

    }


}
