/*
 * Runs the screen that enrolls a fingerprint on the lock held by the application as the chosen
 * lock, then reports the new fingerprint number to the presenter. The screen moves through three
 * stages: a form (validity tab, customer, remark, time range), a guide panel, and an add panel
 * that shows scan progress. The back arrow and the system back key walk these stages in reverse,
 * and only close the activity from the form. The customer id travels as the tag of tvRoom, the tab
 * index picks permanent or timed validity, and both are read again when the lock reports the
 * enrollment finished.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.AddFingerprintCallback;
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

/**
 * The visibility of llGuid and llAdd acts as the screen's stage marker: add visible means
 * scanning, guide visible means waiting to start, neither means the form.
 */
public class LockFingerprintAddActivity extends XBaseActivity<LockFingerprintAddPresenter> implements LockFingerprintAddContract.View{

    /**
     * Built lazily on the first customer list and reused afterwards, so its width is fixed from
     * tvRoom at that moment.
     */
    private SearchHistoryPopupWindow SchedulAreasPopup;
    ArrayList<CustomTabEntity> mTabs;
    private TTLockInfoEntiy mLockInfo;//锁信息
    private boolean retry;
    /**
     * Cached customer list shared by the popup, the presenter callback and the picker result, so a
     * second tap on tvRoom reuses it instead of fetching again.
     */
    List<LockOwnerBean> searchList;
    /**
     * Start of the next Lottie slice; each scan advances it by a quarter, so four slices cover the
     * whole animation.
     */
    private float progress=0;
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
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.lottie)
    LottieAnimationView lottie;

    private LoadingDialog mLoadDialog;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_fingerprint_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("获取指纹");
        // Same three-stage back logic as onBackPressed, so the toolbar arrow and the hardware key
        // behave alike.
        setNavigationOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // From the scan stage, return to the guide and hide every form part.
                if (llAdd.getVisibility()==View.VISIBLE){
                    tab.setVisibility(View.GONE);
                    llAdd.setVisibility(View.GONE);
                    llGuid.setVisibility(View.VISIBLE);
                    llOwner.setVisibility(View.GONE);
                    llRemake.setVisibility(View.GONE);
                    llPage1.setVisibility(View.GONE);
                    llPage2.setVisibility(View.GONE);
                }else if (llGuid.getVisibility()==View.VISIBLE){
                    tab.setVisibility(View.VISIBLE);
                    llAdd.setVisibility(View.GONE);
                    llGuid.setVisibility(View.GONE);
                    llOwner.setVisibility(View.VISIBLE);
                    llRemake.setVisibility(View.VISIBLE);
                    // Restores only the page that matches the selected tab, because the other page
                    // was already hidden when the tab was chosen.
                    if (tab.getCurrentTab()==0){
                        llPage1.setVisibility(View.VISIBLE);
                    }else {
                        llPage2.setVisibility(View.VISIBLE);
                    }
                }else {
                    finish();
                }
            }
        });

        // Source of the property id, lock id, lock data and MAC used below; the screen assumes a
        // lock was chosen before it opened.
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        searchList = new ArrayList<>();
        mTabs =new ArrayList<>();
        // Tab order matters: index 0 is treated as permanent and index 1 as timed wherever
        // getCurrentTab is checked.
        mTabs.add(new TabEntity("永久"));
        mTabs.add(new TabEntity("常规"));

        tab.setTabData(mTabs);
        // Choosing a tab always returns to the form stage, even if the guide or add panel was
        // showing.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                llOwner.setVisibility(View.VISIBLE);
                llRemake.setVisibility(View.VISIBLE);
                llGuid.setVisibility(View.GONE);
                llAdd.setVisibility(View.GONE);
                if (position==0){
                    llPage1.setVisibility(View.VISIBLE);
                    llPage2.setVisibility(View.GONE);
                }else {
                    llPage1.setVisibility(View.GONE);
                    llPage2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @OnClick({R.id.btn_more, R.id.btn_get, R.id.rl_start, R.id.rl_end, R.id.tv_room, R.id.btn_add, R.id.btn_com})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_start:
                showRangTime(false);
                break;
            case R.id.rl_end:
                showRangTime(true);
                break;
            // Both buttons only validate the form and show the guide; enrollment itself starts
            // from btn_com.
            case R.id.btn_get:
            case R.id.btn_add:
                createPwd();
                break;
            case R.id.tv_room:
                if (searchList.size()>0){
                    showAreasPopup();
                }else {
                    // An empty search keyword asks for the property's customers; the answer
                    // arrives in getOwners.
                    presenter.GetSearchOwners(aty, mLockInfo.getPropertyId(), "", SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.btn_more:
                // Request code 100 is the one onActivityResult checks for a picked customer.
                startActivityForResult(new Intent(aty, OwnerSelectActivity.class), 100);
                break;
            case R.id.btn_com:
                if (tab.getCurrentTab()==0){
                    // Permanent fingerprints still get a range, running from now to a fixed
                    // far-future moment.
                    createCustomPasscode(System.currentTimeMillis(), dateToStamp("2099-12-30 12:00"));
                }else {
                    String startTime = tvStart.getText().toString();
                    String endTime = tvEnd.getText().toString();
                    // Texts are parsed with the picker's format; an empty or unparsable field
                    // becomes 0 through dateToStamp.
                    createCustomPasscode(dateToStamp(startTime), dateToStamp(endTime));
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Steps back one stage: scanning to guide, guide to form, and only the form leaves the
        // activity.
        if (llAdd.getVisibility()==View.VISIBLE){
            tab.setVisibility(View.GONE);
            llAdd.setVisibility(View.GONE);
            llGuid.setVisibility(View.VISIBLE);
            llOwner.setVisibility(View.GONE);
            llRemake.setVisibility(View.GONE);
            llPage1.setVisibility(View.GONE);
            llPage2.setVisibility(View.GONE);
        }else if (llGuid.getVisibility()==View.VISIBLE){
            tab.setVisibility(View.VISIBLE);
            llAdd.setVisibility(View.GONE);
            llGuid.setVisibility(View.GONE);
            llOwner.setVisibility(View.VISIBLE);
            llRemake.setVisibility(View.VISIBLE);
            if (tab.getCurrentTab()==0){
                llPage1.setVisibility(View.VISIBLE);
            }else {
                llPage2.setVisibility(View.VISIBLE);
            }
        }else {
           super.onBackPressed();
        }
    }

    /**
     * The dialog is created once and reused, so its settings are applied only on first use.
     */
    private void showLoadDialog(){
        if (mLoadDialog==null){
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }
    private void dismissDialog(){
        if (null != mLoadDialog && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * Writes the picked moment into the start or end label; those labels are later parsed again by
     * dateToStamp and sent to the presenter as text.
     */
    private void showRangTime(boolean isEnd) {
        PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
            @Override
            public void OnTimePickerListener(Date date) {

                // Must stay the same pattern as in dateToStamp, or the chosen times will fail to
                // parse and turn into 0.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String dateString = formatter.format(date);
                if (isEnd){
                    tvEnd.setText(dateString);
                }else {
                    tvStart.setText(dateString);
                }
            }
        }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Checks the form and moves to the guide stage without contacting the lock.
     */
    private void createPwd(){
        // The tag is the customer id as a String, set by the popup or by the picker result; an
        // untouched tvRoom has no tag and fails the empty check.
        String oid = (String) tvRoom.getTag();
        if (TextUtils.isEmpty(oid)){
            Toast.show(aty,"请选择客户");
            return;
        }
        // Only the timed tab needs a range; the permanent tab uses fixed bounds when enrollment
        // starts.
        if (tab.getCurrentTab()!=0){
            String sT = tvStart.getText().toString();
            String eT = tvEnd.getText().toString();
            if (TextUtils.isEmpty(sT)){
                Toast.show(aty,"请选择生效时间");
                return;
            }
            if (TextUtils.isEmpty(eT)){
                Toast.show(aty,"请选择失效时间");
                return;
            }

            if (!TimeUtils.compareTime(sT,eT)){
                Toast.show(aty,"时间有误，失效时间必须比生效时间晚！");
                return;
            }
        }

        // Hiding the form and showing the guide makes back navigation treat the screen as the
        // guide stage.
        tab.setVisibility(View.GONE);
        llOwner.setVisibility(View.GONE);
        llRemake.setVisibility(View.GONE);
        llPage1.setVisibility(View.GONE);
        llPage2.setVisibility(View.GONE);
        llGuid.setVisibility(View.VISIBLE);
    }


    @Override
    public void getOwners(List<LockOwnerBean> data) {
        // A non-empty list is cached and shown as a drop-down; otherwise the full picker screen
        // opens with request code 100.
        if (data!=null&&data.size()>0){
            searchList.clear();
            searchList.addAll(data);
            showAreasPopup();
        }else {
            startActivityForResult(new Intent(aty, OwnerSelectActivity.class), 100);
        }
    }

    @Override
    public void retry() {
        retry = true;
    }

    @Override
    public void createPwdSucces(LockFingerprintEntiy.ListBean pwd) {
        // RESULT_OK lets the calling screen know a fingerprint was saved.
        setResult(RESULT_OK);
        finish();
    }


    /**
     * With data, fills and opens the drop-down under tvRoom; with an empty list it only closes a
     * popup that is already open.
     */
    private void showAreasPopup() {
        if (searchList.size() > 0) {
            if (SchedulAreasPopup == null) {
                SchedulAreasPopup = new SearchHistoryPopupWindow<>(aty, tvRoom.getWidth(),new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position indexes searchList directly, so the popup must be fed from
                        // that same list.
                        LockOwnerBean ownersBean = searchList.get(position);
                        tvRoom.setText(ownersBean.getNames());
                        tvRoom.setTag(String.valueOf(ownersBean.getId()));
                        SchedulAreasPopup.dismiss();
                    }
                });
            }
            // Data is refreshed on every call, so entries added from the picker appear too.
            SchedulAreasPopup.setData(searchList);

            // Skips showing when already open, so repeated taps do not stack the popup.
            if (!SchedulAreasPopup.isShowing()) {
                SchedulAreasPopup.showAsDropDown(tvRoom, 0, 0, Gravity.BOTTOM);
            }

        } else {
            if (null != SchedulAreasPopup && SchedulAreasPopup.isShowing()) {
                SchedulAreasPopup.dismiss();
            }
        }
    }

    //将时间转换为时间戳
    private Long dateToStamp(String time){
        // Returns 0 when parsing fails, for example an empty label from the picker: parse throws,
        // the catch logs it, and res keeps its start value of 0.
        Long res = 0l;
        //设置时间格式，要转换的时间格式为"yyyy-MM-dd HH:mm"
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        try {
            date = simpleDateFormat.parse(time);
            res = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return res;
    }

    private String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Asks the system to turn Bluetooth on when the lock client reports it off; the call does not
     * wait for the user's answer.
     */
    public void ensureBluetoothIsEnabled() {
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);

        }
    }

    /**
     * Starts enrollment on the lock with the given millisecond bounds and drives the screen from
     * the lock's callbacks: enter mode, per-scan progress, finish or fail.
     */
    private void createCustomPasscode(Long startTime,Long endTime){
        // The dialog covers the wait until the lock enters add mode or fails.
        showLoadDialog();
        ensureBluetoothIsEnabled();
        TTLockClient.getDefault().addFingerprint(startTime, endTime, mLockInfo.getLockData(), mLockInfo.getLockMac(), new AddFingerprintCallback() {
            @Override
            public void onEnterAddMode(int totalCount) {
                dismissDialog();
                Log.e("TAG","==put your fingerprint on lock="+totalCount);
                // Switches from the guide to the scan stage once the lock is ready for a finger.
                llGuid.setVisibility(View.GONE);
                llAdd.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCollectFingerprint(int currentCount) {
                Log.e("TAG","==currentCount is "+currentCount);
                // Wraps the slice start back to 0 after four steps so the next enrollment starts
                // the animation from the beginning.
                if (progress>=1){
                    progress=0;
                }
                // Plays one quarter: progress 0 plays 0–0.25 and becomes 0.25; the fourth scan
                // plays 0.75–1.0 and leaves progress at 1.0.
                lottie.setMinAndMaxProgress(progress,progress+0.25f);
                lottie.playAnimation();
                progress+=0.25f;
                // The counter assumes four scans per fingerprint.
                tvNumber.setText(currentCount+"/4");
            }

            @Override
            public void onAddFingerpintFinished(long fingerprintNum) {
                if (progress>=1){
                    progress=0;
                }
                lottie.setMinAndMaxProgress(progress,progress+0.25f);
                lottie.playAnimation();
                tvNumber.setText("4/4");

                // Tab 0 sends type 1 with empty times; tab 1 sends type 2 with the label texts,
                // not the parsed timestamps.
                if (tab.getCurrentTab()==0){
                    presenter.FingerprintAddTT(aty,mLockInfo.getId(),tvRoom.getTag().toString(),1,fingerprintNum+"","","",etRemake.getText().toString(),SharedPreferencesUtil.getInstance().getToken());
                }else {
                    presenter.FingerprintAddTT(aty,mLockInfo.getId(),tvRoom.getTag().toString(),2,fingerprintNum+"",tvStart.getText().toString(),tvEnd.getText().toString(),etRemake.getText().toString(),SharedPreferencesUtil.getInstance().getToken());
                }
            }

            @Override
            public void onFail(LockError lockError) {
                // Back steps the screen one stage, so a failure during scanning returns to the
                // guide and a failure before add mode returns to the form.
                dismissDialog();
                Toast.show(aty, lockError.getDescription());
                onBackPressed();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with a serialized customer under "data" is used; other results
        // leave the current choice as it is.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    LockOwnerBean bean = (LockOwnerBean) data.getSerializableExtra("data");
                    if (bean != null) {
                        boolean isFInd = false;
                        if (searchList != null) {
                            // Compares ids so the same customer is not added twice to the cached
                            // list.
                            for (LockOwnerBean lockOwnerBean : searchList) {
                                if (lockOwnerBean.getId() == bean.getId()) {
                                    isFInd = true;
                                }
                            }
                            if (!isFInd) {
                                searchList.add(bean);
                                if (SchedulAreasPopup != null) {
                                    SchedulAreasPopup.setData(searchList);
                                }
                            }

                        }
                        // The picked customer becomes the current choice whether or not it was
                        // already in the list.
                        tvRoom.setText(bean.getNames());
                        tvRoom.setTag(String.valueOf(bean.getId()));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
