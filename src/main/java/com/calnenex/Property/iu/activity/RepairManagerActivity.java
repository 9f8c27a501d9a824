/*
 * Hosts a four-page list of repair records, where each page is a RepairFragment built with index 0
 * to 3, plus a bottom popup that filters the lists by room and date range. The activity holds the
 * filter state in mRoomId, mStartTime and mEndTime. Each page's fragment is reloaded with that
 * state when its tab is selected, when the filter is saved or cleared, and when adding a record
 * returns OK. The popup and the date picker are each built once on first use and reused after
 * that. Room choice comes back through onActivityResult under request 100, and a new record comes
 * back under request 200.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BasePopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.PagerFragmentAdapter;
import com.calnenex.Property.contract.RepairManagerContract;
import com.calnenex.Property.iu.fragment.RepairFragment;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.presenter.RepairManagerPresenter;
import com.calnenex.Property.widget.NoScrollViewPager;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepairManagerActivity extends XBaseActivity<RepairManagerPresenter> implements RepairManagerContract.View {
    @Override
    protected int getContentId() {
        return R.layout.activity_repair_manager;
    }

    /**
     * The passed title is ignored, and the base class always gets the same fixed escaped string.
     */
    @Override
    protected void setTitle(String title) {
    super.setTitle("\u62A5\u4FEE\u7BA1\u7406");
    }
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.tab)
    CommonTabLayout tl;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Tab entries follow the same index order as mListF, so tab i always drives fragment i.
     */
    ArrayList<CustomTabEntity> mListT1;
    List<Fragment> mListF;
    private PagerFragmentAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setRightTitle(String rightTitle, View.OnClickListener listener) {
        // Both arguments are ignored: the right-hand title text is fixed, and tapping it always
        // opens the filter popup.
        super.setRightTitle("\u7B5B\u9009 \u25BC", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPai();
            }
        });
    }

    @Override
    protected void onInit() {
        super.onInit();
        mListF = new ArrayList<>();
        mListT1 = new ArrayList<>();
        mListT1.add(new TabEntity("\u5168\u90E8"));
        mListT1.add(new TabEntity("\u5F85\u6D3E\u5355"));
        mListT1.add(new TabEntity("\u5DF2\u6D3E\u5355"));
        mListT1.add(new TabEntity("\u5DF2\u5B8C\u6210"));
        tl.setTabData(mListT1);
        tl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The cast holds because every entry added to mListF is a RepairFragment, and the
                // position runs from 0 to 3, matching the four tabs.
                RepairFragment baseFragment = (RepairFragment) mListF.get(position);
                vp.setCurrentItem(position);
                // The filters start as null, become empty strings after Clear, and hold picked
                // values otherwise.
                baseFragment.refreshsData(mRoomId,mStartTime,mEndTime);
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
        // The index passed to getInstance matches the tab order set up above.
        mListF.add(RepairFragment.getInstance(0));
        mListF.add(RepairFragment.getInstance(1));
        mListF.add(RepairFragment.getInstance(2));
        mListF.add(RepairFragment.getInstance(3));
        mAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), mListF);
        vp.setAdapter(mAdapter);
        // A limit of 4 covers every other page from any position, so none of the four fragments
        // held in mListF is torn down while another page is shown.
        vp.setOffscreenPageLimit(4);
        // Tab and pager are both set to index 1 so the highlighted tab and the shown page agree at
        // start.
        tl.setCurrentTab(1);
        vp.setCurrentItem(1);
    }


    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        // Request code 200 is matched in onActivityResult to reload the visible page once the add
        // screen returns OK.
        startActivityForResult(new Intent(aty,RepairAddActivity.class),200);
    }
    public static int CODE_RESULT_INTO_REPAIRR = 1909;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the filters and lists stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // The room id is only stored here; the list is not reloaded until Save is
                        // pressed or a tab is selected.
                        mRoomId = data.getStringExtra("id");
                        tvRoom.setText(data.getStringExtra("name"));
                    }
                    break;
                case 200:
                    // After a record is added, only the page currently shown is reloaded, and it
                    // uses the filters in force.
                    int currentItem = vp.getCurrentItem();
                    RepairFragment fragmentAt = (RepairFragment) mListF.get(currentItem);
                    fragmentAt.refreshsData(mRoomId,mStartTime,mEndTime);
                    break;

            }
        }
    }
    private TimePickerView timePickerView;
    /**
     * Tells the shared picker callback which field a chosen date belongs to; the start and end
     * rows set it just before opening the picker.
     */
    private boolean isEnd;
    private String mRoomId,mStartTime,mEndTime;
    private void showTimeDialog() {
        // The picker is created once, and its callback reads isEnd at selection time, so one
        // instance serves both date rows.
        if (timePickerView == null) {
            // 时间选择器
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The stored value is a four-digit year, a two-digit month and a two-digit day
                    // joined by hyphens, with no time part.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String format = formatter.format(date);
                    if (isEnd){
                        tvEndTime.setText(format);
                        mEndTime = format;
                    }else{
                        tvStartTime.setText(format);
                        mStartTime = format;
                    }

                }
            });


        }
        timePickerView.show();
    }

    private BasePopupWindow dropPopupWindow;
    private BasePopupWindow popupWindow;
    /**
     * These views exist only after showPai has built the popup once; they are null before that.
     */
    TextView tvRoom, tvStartTime, tvEndTime;
    RelativeLayout relRoom;
    LinearLayout linearStartTime, linearEndTime;

    private void showPai() {
        // The popup is inflated and wired only on first call; later calls just show the same
        // instance again, keeping its texts.
        if (popupWindow == null) {

            View inflate = View.inflate(aty, R.layout.ppp_repair_screen, null);
            tvRoom = inflate.findViewById(R.id.tv_room);
            relRoom = inflate.findViewById(R.id.rel_room);

            inflate.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing uses empty strings rather than null, then dismisses the popup and
                    // reloads the visible page with no filter.
                    mRoomId = "";
                    mStartTime = "";
                    mEndTime = "";
                    tvStartTime.setText("");
                    tvEndTime.setText("");
                    tvRoom.setText("");
                    popupWindow.dismiss();
                    int currentItem = vp.getCurrentItem();
                    RepairFragment fragmentAt = (RepairFragment) mListF.get(currentItem);
                    fragmentAt.refreshsData(mRoomId,mStartTime,mEndTime);
                }
            });
            relRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The community id from SharedPreferencesUtil is passed as extra "id"; the
                    // chosen room returns under request 100.
                    startActivityForResult(new Intent(aty, BuildRoomSelectActivity.class).putExtra("id", SharedPreferencesUtil.getInstance().getXiaoQuId()), 100);
                }
            });
            tvStartTime = inflate.findViewById(R.id.tv_startTime);
            linearStartTime = inflate.findViewById(R.id.linear_startTime);
            linearStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isEnd = false;
                    showTimeDialog();
                }
            });
            tvEndTime = inflate.findViewById(R.id.tv_endTime);
            linearEndTime = inflate.findViewById(R.id.linear_endTime);
            linearEndTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isEnd = true;
                    showTimeDialog();
                }
            });
            inflate.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the popup: any room or dates already picked stay in the
                    // fields and apply at the next reload, such as a tab change.
                    popupWindow.dismiss();
                }
            });
            inflate.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The room and dates were stored as they were picked, so Save only needs to
                    // close the popup and reload the visible page.
                    popupWindow.dismiss();
                    int currentItem = vp.getCurrentItem();
                    RepairFragment fragmentAt = (RepairFragment) mListF.get(currentItem);
                    fragmentAt.refreshsData(mRoomId,mStartTime,mEndTime);

                }
            });
            popupWindow = new BasePopupWindow(aty);
            // 弹窗关闭时恢复窗口亮度
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
            popupWindow.setContentView(inflate);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹窗内可点击
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            // With a transparent background set, a touch outside the popup dismisses it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setAnimationStyle(R.style.DialogBottomAnim);
        }
        // The popup is anchored to the activity's content view at the bottom edge with no offset,
        // then the window behind it is dimmed.
        popupWindow.showAtLocation(findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        makeWindowDark();
    }


    /**
     * Puts a count badge on tab 1, the tab selected at start; any exception from the tab layout is
     * caught and printed so the caller continues.
     */
    public void setTotal(int total) {
        try {
            tl.showMsg(1, total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
