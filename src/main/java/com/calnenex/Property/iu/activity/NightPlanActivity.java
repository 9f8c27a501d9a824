/*
 * Shows a patrol-plan list split into five pages of NightPlanChildFragment, and reloads the
 * visible page whenever a filter changes. The filters are the selected xiaoqu id, a search type,
 * the road text, and start and end times. The top "all / mine" switch picks page 0 for the user's
 * own list, or page 1 plus a tab bar that maps tabs onto pages 1 to 4. The xiaoqu list comes from
 * the presenter on first use and is cached in mList. Every reload reads the current filter state
 * straight from the views and fields.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.PagerFragmentAdapter;
import com.calnenex.Property.contract.NightPlanContract;
import com.calnenex.Property.iu.fragment.NightPlanChildFragment;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.NightPlanPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NightPlanActivity extends XBaseActivity<NightPlanPresenter> implements NightPlanContract.View {

    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_my)
    TextView tvMy;
    @BindView(R.id.tv_road)
    TextView tvRoad;
    @BindView(R.id.et_road)
    EditText etRoad;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.tl2)
    CommonTabLayout tl2;

    private BasePopupWindow xiaoquPopupWindow;
    private BasePopupWindow searchPopup;
    private PagerFragmentAdapter mAdapter;
    /**
     * Page order is fixed by initFragment: index 0 is the own-plans page, indexes 1 to 4 are the
     * status pages. The ViewPager, the tab listener and iRefreshs all index into it by that order.
     */
    List<Fragment> mListF;
    ArrayList<CustomTabEntity> mListT;
    private TimePickerView timePickerView;

    /**
     * Set just before showTimeP, so the single shared time picker knows whether to write the end
     * field (true) or the start field (false).
     */
    private boolean isEnd;
    /**
     * True while the "mine" view is chosen. changeButtom uses it to decide which page is shown and
     * whether the tab bar is visible.
     */
    private boolean isSelf;

    /**
     * Starts from the stored preference in onInit and is replaced when getWorkTask or the xiaoqu
     * popup picks an entry. Every refreshsData call passes its current value.
     */
    private int mXiaoquId;
    private List<XiaoquEntiy> mList;
    /**
     * One-based index into searchTypes, set as position + 1 by the search-type popup. The default
     * 1 therefore matches the first label.
     */
    private int mSearchType=1;
    private final String[] searchTypes = {"路线名称", "路线编码", "巡更人"};
    /**
     * One flag per page, so its length of five matches the five fragments.
     */
    private final boolean[] iRefreshs =new boolean[]{false,false,false,true,false};

    @Override
    protected int getContentId() {
        return R.layout.activity_night_plan;
    }

    @Override
    protected void onInit() {
        super.onInit();

        mListF = new ArrayList<>();

        etRoad.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Every page's flag is set to true, and only the visible page's flag is
                    // cleared before that page reloads with the new road text. The same pattern
                    // recurs after a xiaoqu or time is picked.
                    for(int i=0;i<iRefreshs.length;++i) iRefreshs[i]=true;
                    int position = vp.getCurrentItem();
                    // The cast relies on every entry of mListF being a NightPlanChildFragment,
                    // which initFragment ensures.
                    NightPlanChildFragment planChildFragment = (NightPlanChildFragment) mListF.get(position);
                    iRefreshs[position]=false;
                    planChildFragment.refreshsData(mXiaoquId, mSearchType, etRoad.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString());
                    // Returning true consumes the search action. Any other IME action falls
                    // through and returns false, so default handling applies.
                    return true;
                }
                return false;
            }
        });

        // The stored xiaoqu id is read before initFragment, so the pages are created with it.
        mXiaoquId = SharedPreferencesUtil.getInstance().getXiaoQuId();
        initFragment();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // The argument is ignored and the fixed title is always passed on.
        super.setTitle("巡更计划");
    }

    @OnClick({R.id.tv_all, R.id.tv_road, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_my, R.id.tv_xiaoqu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu:
                // The popup is shown only from the cached list. Otherwise the presenter request is
                // sent, and its result arrives in getWorkTask.
                if (mList != null && mList.size() > 0) {
                    showXiaoqu();
                } else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_all:
                isSelf = false;
                changeButtom();
                break;
            case R.id.tv_my:
                isSelf = true;
                changeButtom();
                break;
            case R.id.tv_start_time:
                isEnd = false;
                showTimeP();
                break;
            case R.id.tv_end_time:
                isEnd = true;
                showTimeP();
                break;
            case R.id.tv_road:
                showSearchType();
                break;
            default:
                break;
        }
    }

    /**
     * Switches between the two top views. "Mine" hides the tab bar and shows page 0. "All" shows
     * the tab bar and jumps to page 1 regardless of which tab was last selected. Either way the
     * shown page then reloads with the current filters.
     */
    private void changeButtom() {
        if (isSelf) {
            tl2.setVisibility(View.GONE);
            tvMy.setTextColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
            tvMy.setBackgroundColor(ContextCompat.getColor(aty, R.color.white_ffffff));
            tvAll.setTextColor(ContextCompat.getColor(aty, R.color.gray_c5c5c5));
            tvAll.setBackgroundColor(ContextCompat.getColor(aty, R.color.white_ffffff));
            vp.setCurrentItem(0);
            NightPlanChildFragment planChildFragment = (NightPlanChildFragment) mListF.get(0);
            planChildFragment.refreshsData(mXiaoquId, mSearchType, etRoad.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString());
        } else {
            tl2.setVisibility(View.VISIBLE);
            tvMy.setTextColor(ContextCompat.getColor(aty, R.color.gray_c5c5c5));
            tvMy.setBackgroundColor(ContextCompat.getColor(aty, R.color.white_ffffff));
            tvAll.setTextColor(ContextCompat.getColor(aty, R.color.blue_409EFF));
            tvAll.setBackgroundColor(ContextCompat.getColor(aty, R.color.white_ffffff));
            vp.setCurrentItem(1);
            NightPlanChildFragment planChildFragment = (NightPlanChildFragment) mListF.get(1);
            planChildFragment.refreshsData(mXiaoquId, mSearchType, etRoad.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString());
        }
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> result) {
        // A null or empty result changes nothing, so mList stays null and the next xiaoqu click
        // asks the presenter again.
        if (result != null && result.size() > 0) {
            mList = new ArrayList<>();
            mList.addAll(result);
            XiaoquEntiy entiy = mList.get(0);
            // The first entry becomes the selected xiaoqu and label, and the visible page reloads
            // with it (the pages themselves are built once, in onInit).
            mXiaoquId = entiy.getXiaoquId();
            tvXiaoqu.setText(entiy.getXiaoquName());
            NightPlanChildFragment planChildFragment = (NightPlanChildFragment) mListF.get(vp.getCurrentItem());
            planChildFragment.refreshsData(mXiaoquId, mSearchType, etRoad.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString());
        }
    }

    /**
     * Builds five pages but only four tabs, because page 0 is reached through the "mine" switch
     * rather than a tab.
     */
    private void initFragment() {
        //先初始化Fragment
        mListT = new ArrayList<>();
        // The first argument is true only for the own-plans page. The status pages pass 0 to 3 as
        // their last argument, in tab order.
        mListF.add(NightPlanChildFragment.getInstance(true, mXiaoquId, 0));
        mListF.add(NightPlanChildFragment.getInstance(false, mXiaoquId, 0));
        mListF.add(NightPlanChildFragment.getInstance(false, mXiaoquId, 1));
        mListF.add(NightPlanChildFragment.getInstance(false, mXiaoquId, 2));
        mListF.add(NightPlanChildFragment.getInstance(false, mXiaoquId, 3));
        mListT.add(new TabEntity("全部"));
        mListT.add(new TabEntity("未完成"));
        mListT.add(new TabEntity("完成"));
        mListT.add(new TabEntity("终止"));
        tl2.setTabData(mListT);
        tl2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions are shifted by one to skip page 0. For example, tab 2 selects page
                // 3, which was created with getInstance(false, mXiaoquId, 2).
                vp.setCurrentItem(position + 1);
                NightPlanChildFragment planChildFragment = (NightPlanChildFragment) mListF.get(position + 1);
                planChildFragment.refreshsData(mXiaoquId, mSearchType, etRoad.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString());
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mListF);
        vp.setAdapter(mAdapter);//给ViewPager设置适配器
    }

    private void showXiaoqu() {
        // The popup is built once and captures mList as it is then. Later calls only show it
        // again.
        if (xiaoquPopupWindow == null) {
            (xiaoquPopupWindow = new DropPopupWindow.Builder<XiaoquEntiy>(this)
                    .setList(mList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            XiaoquEntiy entiy = mList.get(position);
                            tvXiaoqu.setText(entiy.getXiaoquName());
                            // A pick updates both the label and the id used by later refreshes,
                            // then reloads only the visible page.
                            mXiaoquId = entiy.getXiaoquId();

                            for(int i=0;i<iRefreshs.length;++i) iRefreshs[i]=true;
                            int position1 = vp.getCurrentItem();
                            NightPlanChildFragment planChildFragment = (NightPlanChildFragment) mListF.get(position1);
                            iRefreshs[position1]=false;
                            planChildFragment.refreshsData(mXiaoquId, mSearchType, etRoad.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString());
                        }
                    }).setWidth(tvXiaoqu.getWidth()).create()).setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        xiaoquPopupWindow.showAsDropDown(tvXiaoqu, 0, 0);
        makeWindowDark();
    }

    private void showTimeP() {
        if (timePickerView == null) {
            // The picker is created once, and its listener reads isEnd at pick time. Because of
            // this, the same instance serves both the start and end fields.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true,
                    true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Output has minute precision, with no seconds. This text is what later
                    // refreshsData calls send as the time filter.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(dateString);
                    } else {
                        tvStartTime.setText(dateString);
                    }

                    for(int i=0;i<iRefreshs.length;++i) iRefreshs[i]=true;
                    int position = vp.getCurrentItem();
                    NightPlanChildFragment planChildFragment = (NightPlanChildFragment) mListF.get(position);
                    iRefreshs[position]=false;
                    planChildFragment.refreshsData(mXiaoquId, mSearchType, etRoad.getText().toString(), tvStartTime.getText().toString(), tvEndTime.getText().toString());
                }
            });
        }
        timePickerView.show();
    }

    private void showSearchType() {
        if (searchPopup == null) {
            (searchPopup = new DropPopupWindow.Builder<String>(this)
                    .setList(searchTypes)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Picking a search type only records it and updates the label. No page
                            // reloads until the next search action or filter change.
                            mSearchType = position + 1;
                            tvRoad.setText(searchTypes[position]);
                        }
                    }).setWidth(tvRoad.getWidth()).setGravity(Gravity.TOP).create()).setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        searchPopup.showAsDropDown(tvRoad, 0, 0, Gravity.BOTTOM);
        makeWindowDark();
    }
}
