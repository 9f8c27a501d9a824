/*
 * Shows cleaning inspections in four tabs ("全部", "合格", "不合格", "整改") for one selected xiaoqu.
 * onInit sets up the tabs and asks the presenter for the xiaoqu list. getWorkTask then selects the
 * first xiaoqu, creates one ClearCheckFragment per tab and loads the first one. Selecting a tab or
 * a different xiaoqu, or returning from the add screen with success, calls refreshsData on the
 * visible fragment with mIndexXiaoquId. The right title button opens the cleaning manager screen.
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
import com.calnenex.Property.contract.ClearCheckContract;
import com.calnenex.Property.iu.fragment.ClearCheckFragment;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ClearCheckPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class ClearCheckActivity extends XBaseActivity<ClearCheckPresenter> implements ClearCheckContract.View {
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tab_1)
    CommonTabLayout tl1;
    @BindView(R.id.btn_add)
    Button btnAdd;
    List<XiaoquEntiy> mXiaoquList;
    private BasePopupWindow dropPopupWindow;
    /**
     * Id of the selected xiaoqu. It is passed to every fragment refresh and to the add screen, and
     * stays 0 until the list loads.
     */
    private int mIndexXiaoquId;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    /**
     * Holds one fragment per tab, in tab order. It stays empty until getWorkTask runs.
     */
    List<Fragment> mListF;
    ArrayList<CustomTabEntity> mListT1;
    ArrayList<CustomTabEntity> mListT2;
    private PagerFragmentAdapter mAdapter;
    @BindView(R.id.linear_xiaoqu)
    LinearLayout linearXiaoqu;
    @Override
    protected int getContentId() {
        return R.layout.activity_clear_check;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("保洁检查");
    }

    /**
     * Both arguments are ignored. The text is always "保洁管理" and the click always opens
     * ClearManagerActivity.
     */
    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        super.setRightTitle("保洁管理", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(aty, ClearManagerActivity.class));
            }
        });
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
        mListT1.add(new TabEntity("全部"));
        mListT1.add(new TabEntity("合格"));
        mListT1.add(new TabEntity("不合格"));
        mListT1.add(new TabEntity("整改"));
        tl1.setTabData(mListT1);
        tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The pager page follows the tab index, so tab position i shows mListF.get(i).
                vp.setCurrentItem(position);
                // The size check skips the refresh while the fragments do not exist yet, before
                // the xiaoqu list has loaded.
                if (position < mListF.size()) {
                    ClearCheckFragment fragment= (ClearCheckFragment) mListF.get(position);
                    fragment.refreshsData(mIndexXiaoquId);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Results arrive in getWorkTask, which builds the pages.
        presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
    }

    @OnClick({R.id.tv_xiaoqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:
                // With no xiaoqus loaded yet, a tap asks for the list again instead of opening an
                // empty popup.
                if (mXiaoquList.size() > 0) {
                    // The popup is built once over mXiaoquList and reused on later taps.
                    if (dropPopupWindow == null) {
                        dropPopupWindow = new DropPopupWindow.Builder<>(this)
                                .setList(mXiaoquList)//设置数据源
                                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        XiaoquEntiy xiaoquEntiy = mXiaoquList.get(position);
                                        tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                                        mIndexXiaoquId = xiaoquEntiy.getXiaoquId();
                                        int item=vp.getCurrentItem();
                                        ClearCheckFragment fragment= (ClearCheckFragment) mListF.get(item);
                                        // Only the visible tab reloads for the new xiaoqu. Other
                                        // tabs reload when they are selected, through onTabSelect.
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
                } else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
        }
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Request code 200 is checked in onActivityResult to refresh the current tab after a
        // successful add.
        startActivityForResult(new Intent(aty, ClearCheckAddActivity.class).putExtra("xiaoquId", mIndexXiaoquId), 200);
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {
        if (xiaoquList != null && xiaoquList.size() > 0) {
            // The response is appended to mXiaoquList, and the first entry becomes the default
            // selection.
            mXiaoquList.addAll(xiaoquList);
            XiaoquEntiy xiaoquEntiy = mXiaoquList.get(0);
            tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
            mIndexXiaoquId = xiaoquEntiy.getXiaoquId();
            // Creates four fragments, one per tab, with the loop index as the tab position. The
            // count matches the four entries in mListT1.
            for(int i=0;i<4;i++){
                mListF.add(ClearCheckFragment.getInstance(mIndexXiaoquId,i));
            }
            mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mListF);
            vp.setAdapter(mAdapter);
            // A limit of 4 keeps the neighbouring pages in memory instead of destroying them when
            // the user moves between tabs.
            vp.setOffscreenPageLimit(4);
            // Only the first tab loads now. The others load when they are selected.
            ClearCheckFragment fragment= (ClearCheckFragment) mListF.get(0);
            fragment.refreshsData(mIndexXiaoquId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only on success. It is skipped while the fragments do not exist, which is
        // until the xiaoqu list has loaded.
        if(resultCode == RESULT_OK) {
            if (requestCode == 200) {
                int item=vp.getCurrentItem();
                if (item < mListF.size()) {
                    ClearCheckFragment fragment= (ClearCheckFragment) mListF.get(item);
                    fragment.refreshsData(mIndexXiaoquId);
                }
            }
        }
    }
}
