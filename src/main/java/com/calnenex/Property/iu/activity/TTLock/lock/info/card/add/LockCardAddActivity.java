/*
 * Enrolls an IC card on the currently chosen lock over Bluetooth and then records it on the
 * backend. The user picks an owner, either from a cached search popup or from OwnerSelectActivity
 * under request code 100. The user then chooses the permanent tab, or the timed tab with start and
 * end times, and presses add. createPwd validates the input and turns the times into epoch
 * milliseconds for TTLockClient.addICCard. The SDK callbacks swap the form for an animated guide,
 * and on success pass the card number to the presenter, whose createPwdSucces closes the screen
 * with RESULT_OK. The chosen owner id travels as the String tag of tvRoom, and the visibility of
 * llGuid decides what back navigation does.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.card.add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.AddICCardCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.owner.OwnerSelectActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.model.bean.LockOwnerBean;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.Property.model.bean.TabEntity;
import com.calnenex.Property.widget.SearchHistoryPopupWindow;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LockCardAddActivity extends XBaseActivity<LockCardAddPresenter>
        implements LockCardAddContract.View {
    @BindView(R.id.tab)
    CommonTabLayout tab;
    @BindView(R.id.ll_owner)
    LinearLayout llOwner;
    @BindView(R.id.ll_remake)
    LinearLayout llRemake;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.ll_page1)
    LinearLayout llPage1;
    @BindView(R.id.ll_page2)
    LinearLayout llPage2;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_guid)
    LinearLayout llGuid;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;

    /**
     * Read once in onInit; supplies the property id for owner search, the lock data and MAC for
     * the Bluetooth call, and the id sent to the backend.
     */
    private TTLockInfoEntiy mLockInfo;
    private boolean retry;

    /**
     * Two entries: index 0 is permanent ("永久") and index 1 is timed ("常规"). createPwd and
     * onAddICCardSuccess rely on that order.
     */
    ArrayList<CustomTabEntity> mTabs;
    /**
     * Owner cache shared by the popup, getOwners and onActivityResult. Once it is non-empty,
     * tapping tvRoom shows the popup without another request.
     */
    List<LockOwnerBean> searchList;
    private SearchHistoryPopupWindow SchedulAreasPopup;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_card_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("添加卡");
        // Mirrors onBackPressed. While the guide is shown, the navigation icon returns to the form
        // of the current tab instead of finishing.
        setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llGuid.getVisibility() == View.VISIBLE) {
                    tab.setVisibility(View.VISIBLE);
                    llGuid.setVisibility(View.GONE);
                    llOwner.setVisibility(View.VISIBLE);
                    if (tab.getCurrentTab() == 0) {
                        llPage1.setVisibility(View.VISIBLE);
                    } else {
                        llPage2.setVisibility(View.VISIBLE);
                    }
                } else {
                    finish();
                }
            }
        });


        mLockInfo = MyApplication.getInstance().getChoosedLock();
        searchList = new ArrayList<>();
        mTabs = new ArrayList<>();
        mTabs.add(new TabEntity("永久"));
        mTabs.add(new TabEntity("常规"));

        tab.setTabData(mTabs);
        // Selecting either tab also hides the guide and shows the owner row again, then shows only
        // the page that matches the tab.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                llOwner.setVisibility(View.VISIBLE);
                llGuid.setVisibility(View.GONE);
                if (position == 0) {
                    llPage1.setVisibility(View.VISIBLE);
                    llPage2.setVisibility(View.GONE);
                } else {
                    llPage1.setVisibility(View.GONE);
                    llPage2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.btn_more, R.id.btn_get, R.id.rl_start, R.id.rl_end, R.id.btn_add, R.id.tv_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // An empty cache triggers a search with an empty search string. The result arrives in
            // getOwners, which either shows the popup or falls back to the full selection screen.
            case R.id.tv_room:
                if (searchList.size() > 0)
                    showAreasPopup();
                else
                    presenter.GetSearchOwners(aty, mLockInfo.getPropertyId(), "", SharedPreferencesUtil.getInstance().getToken());

                break;
            case R.id.btn_more:
                // Request code 100 is the one onActivityResult matches to read the chosen owner.
                startActivityForResult(new Intent(aty, OwnerSelectActivity.class), 100);
                break;
            case R.id.rl_start:
                showRangTime(false);
                break;
            case R.id.rl_end:
                showRangTime(true);
                break;
            // Both buttons start the same validation and enrollment flow.
            case R.id.btn_get:
            case R.id.btn_add:
                createPwd();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (llGuid.getVisibility() == View.VISIBLE) {
            tab.setVisibility(View.VISIBLE);
            llGuid.setVisibility(View.GONE);
            llOwner.setVisibility(View.VISIBLE);
            if (tab.getCurrentTab() == 0) {
                llPage1.setVisibility(View.VISIBLE);
            } else {
                llPage2.setVisibility(View.VISIBLE);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The dialog is built on first use and reused by later attempts. dismissDialog only hides it.
     */
    private void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    private LoadingDialog mLoadDialog;


    private void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing())
            mLoadDialog.dismiss();
    }

    /**
     * isEnd picks the field that receives the picked time. The text is written as "yyyy-MM-dd
     * HH:mm", the same pattern dateToStamp parses later, so the two must stay in step.
     */
    private void showRangTime(final boolean isEnd) {
        PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
            @Override
            public void OnTimePickerListener(Date date) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String dateString = formatter.format(date);
                if (isEnd)
                    tvEnd.setText(dateString);
                else
                    tvStart.setText(dateString);
            }
        }).show();
    }

    /**
     * Checks run in order: owner chosen, then, for the timed tab only, start present, end present,
     * and end later than start. The first check that fails shows a toast and stops. The permanent
     * tab uses the current time as start and a fixed far-future instant as end.
     */
    private void createPwd() {


        // The tag is set as the owner id string by the popup selection and by onActivityResult. An
        // empty tag means no owner has been picked yet.
        String LockOwnerId = (String) tvRoom.getTag();
        String start = "";
        String end = "";
        if (TextUtils.isEmpty(LockOwnerId)) {
            Toast.show(aty, "请选择客户");
            return;
        }
        if (tab.getCurrentTab() != 0) {
            start = tvStart.getText().toString();
            end = tvEnd.getText().toString();
            if (TextUtils.isEmpty(start)) {
                Toast.show(aty, "请选择生效时间");
                return;
            }
            if (TextUtils.isEmpty(end)) {
                Toast.show(aty, "请选择失效时间");
                return;
            }
            if (!TimeUtils.compareTime(start, end)) {
                Toast.show(aty, "时间有误，失效时间必须比生效时间晚！");
                return;
            }
        }

        if (tab.getCurrentTab() != 0) {
            createCustomPasscode(dateToStamp(start), dateToStamp(end));
        } else {
            createCustomPasscode(System.currentTimeMillis(), dateToStamp("2099-12-30 12:00"));
        }


    }

    //将时间转换为时间戳
    private Long dateToStamp(String s) {
        long res = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(s);
            res = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Asks the system to turn Bluetooth on when it is off. The call returns immediately, and
     * createCustomPasscode goes straight on to addICCard.
     */
    public void ensureBluetoothIsEnabled() {
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }

    /**
     * Shows the loading dialog, makes sure Bluetooth is on, then asks the lock to enter card-add
     * mode with the given validity window in milliseconds. The callbacks below drive the rest of
     * the flow.
     */
    private void createCustomPasscode(Long start, Long end) {
        showLoadDialog();
        ensureBluetoothIsEnabled();
        TTLockClient.getDefault().addICCard(start, end, mLockInfo.getLockData(), mLockInfo.getLockMac(),
                new AddICCardCallback() {

                    @Override
                    public void onEnterAddMode() {//进入添加模式
                        tab.setVisibility(View.GONE);
                        llOwner.setVisibility(View.GONE);
                        llRemake.setVisibility(View.GONE);
                        llPage1.setVisibility(View.GONE);
                        llPage2.setVisibility(View.GONE);
                        llGuid.setVisibility(View.VISIBLE);
                        tranX();
                    }

                    @Override
                    public void onAddICCardSuccess(long cardNumber) {
                        // Tab 0 sends time type 1 with empty start and end. Any other tab sends
                        // time type 2 with the raw text of the time fields, not the millisecond
                        // values. The card number is sent as a decimal string.
                        dismissDialog();
                        if(tab.getCurrentTab()==0){//永久
                            presenter.FingerprintAddTT(aty, mLockInfo.getId(),
                                    tvRoom.getTag().toString(), 1, cardNumber + "", "", "",
                                    etRemake.getText().toString(), SharedPreferencesUtil.getInstance().getToken());
                        }else{
                            presenter.FingerprintAddTT(aty, mLockInfo.getId(),
                                    tvRoom.getTag().toString(), 2, cardNumber + "", tvStart.getText().toString(), tvEnd.getText().toString(),
                                    etRemake.getText().toString(), SharedPreferencesUtil.getInstance().getToken());
                        }
                    }

                    @Override
                    public void onFail(LockError error) {
                        // After the error toast, onBackPressed returns from the guide to the form
                        // if the guide was shown, and otherwise closes the screen.
                        dismissDialog();
                        Toast.show(aty, error.getDescription());
                        onBackPressed();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through the generated
        // LockCardAddActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    public void getOwners(List<LockOwnerBean> list) {
        if (list != null && list.size() > 0) {

            searchList.clear();
            searchList.addAll(list);
            showAreasPopup();

        } else
            startActivityForResult(new Intent(aty, OwnerSelectActivity.class), 100);
    }

    @Override
    public void retry() {
        retry = true;
    }

    /**
     * RESULT_OK tells the calling screen that a card was added.
     */
    @Override
    public void createPwdSucces(LockFingerprintEntiy.ListBean bean) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Any message restarts the slide. alpha1 sends one after each fade, so slide and fade
     * alternate until onDestroy removes the listeners and pending messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tranX();
        }
    };

    private Animation alpha1;

    /**
     * Fades img2 from opaque to transparent over 1500 ms. The animation is built once, and its end
     * posts to handler to start the next slide.
     */
    private void alpha1() {
        if (alpha1 == null) {
            alpha1 = new AlphaAnimation(1f, 0f);
            alpha1.setDuration(1500);
            alpha1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    handler.sendEmptyMessage(3);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        img2.startAnimation(alpha1);
    }

    private Animation translationX1;
    private float progress = 0f;

    /**
     * Slides img2 185 pixels left over 2000 ms and then calls alpha1. One full cycle of slide plus
     * fade takes 3500 ms.
     */
    private void tranX() {
        if (translationX1 == null) {
            translationX1 = new TranslateAnimation(0f, -185f, 0f, 0f);
            translationX1.setDuration(2000);
            translationX1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.e("TAG", "onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.e("TAG", "onAnimationEnd");
                    alpha1();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.e("TAG", "onAnimationRepeat");
                }
            });
        }
        img2.startAnimation(translationX1);
    }

    /**
     * The popup is built once with tvRoom's current width. Picking an item writes the owner's name
     * and id into tvRoom. Each call refreshes the data, and the popup is shown only if it is not
     * already showing. With an empty cache, an open popup is dismissed.
     */
    private void showAreasPopup() {
        if (searchList.size() > 0) {
            if (SchedulAreasPopup == null) {
                SchedulAreasPopup = new SearchHistoryPopupWindow<LockOwnerBean>(aty, tvRoom.getWidth(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                        LockOwnerBean entiy = searchList.get(position);

                        tvRoom.setText(entiy.getNames());
                        tvRoom.setTag(String.valueOf(entiy.getId()));
                        SchedulAreasPopup.dismiss();

                    }
                });

            }
            SchedulAreasPopup.setData(searchList);
            if (!SchedulAreasPopup.isShowing()) {
                SchedulAreasPopup.showAsDropDown(tvRoom, 0, 0, Gravity.BOTTOM);
            }

        } else if (SchedulAreasPopup != null && SchedulAreasPopup.isShowing()) {
            SchedulAreasPopup.dismiss();
        }
    }

    /**
     * Returns the current millisecond time, prefixed with type when type is not null.
     */
    private String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            LockOwnerBean bean = (LockOwnerBean) data.getSerializableExtra("data");
            if (bean != null) {
                boolean isFInd = false;
                if (searchList != null) {
                    for (LockOwnerBean entiy : searchList) {
                        if (entiy.getId() == bean.getId()) {
                            isFInd = true;
                        }
                    }
                    if (!isFInd) {
                        searchList.add(bean);
                        if (SchedulAreasPopup != null)
                            SchedulAreasPopup.setData(searchList);
                    }
                }
            }

            tvRoom.setText(bean.getNames());
            tvRoom.setTag(String.valueOf((bean.getId())));
        }
    }

    @Override
    public void onDestroy() {
        // Stops the guide loop so no further slide or fade animation is started.
        if (translationX1 != null)
            translationX1.setAnimationListener(null);
        if (alpha1 != null)
            alpha1.setAnimationListener(null);
        if (img2 != null)
            img2.clearAnimation();
        // Drops any pending restart message that the last fade may have posted.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
