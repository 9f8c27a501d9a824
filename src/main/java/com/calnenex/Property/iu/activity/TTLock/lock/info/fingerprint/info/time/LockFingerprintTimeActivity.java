/*
 * Lets the user pick a new validity window for one fingerprint or IC card on the chosen lock, then
 * applies it. Pressing confirm takes one of two paths. On the gateway path it asks the server to
 * make the change through the lock's gateway (changeType 2). On the Bluetooth path it writes the
 * period to the lock with the TTLock SDK and then reports it to the server (changeType 1). The
 * retry flag, set after a failed gateway request, moves later presses to the Bluetooth path, and a
 * successful server reply finishes the screen with RESULT_OK.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.fingerprint.info.time;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.ModifyFingerprintPeriodCallback;
import com.ttlock.bl.sdk.callback.ModifyICCardPeriodCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.LockFingerprintEntiy;
import com.calnenex.Property.model.bean.TTLockInfoEntiy;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.LoadingDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LockFingerprintTimeActivity extends XBaseActivity<LockFingerprintTimePresenter> implements LockFingerprintTimeContract.View {


    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    private TTLockInfoEntiy mLockInfo;
    private LockFingerprintEntiy.ListBean mPwdEntiy;
    /**
     * True when the entry is an IC card; it picks between the card and fingerprint calls in every
     * branch below.
     */
    private boolean isCard;
    /**
     * Starts false and is never cleared once retry() sets it, so every later confirm on this
     * screen goes over Bluetooth even though the lock has a gateway.
     */
    private boolean retry;
    /**
     * Created lazily by showLoadDialog and reused for every Bluetooth attempt.
     */
    private LoadingDialog mLoadDialog;
    @Override
    protected int getContentId() {
        return R.layout.activity_lock_fingerprint_time;
    }
    @Override
    protected void onInit() {
        super.onInit();
        setTitle("修改有效期");
        isCard = getIntent().getBooleanExtra("isCard",false);
        // This entry and mLockInfo are dereferenced without checks in createCustomPasscode, so the
        // screen needs the "data" extra and a chosen lock.
        mPwdEntiy = (LockFingerprintEntiy.ListBean) getIntent().getSerializableExtra("data");
        mLockInfo = MyApplication.getInstance().getChoosedLock();
        // Only a non-null entry whose time type is not 1 is prefilled; otherwise both fields keep
        // their layout text until the user picks times.
        if(mPwdEntiy!=null&&mPwdEntiy.getTimeType()!=1){
            tvStart.setText(mPwdEntiy.getStartTime());
            tvEnd.setText(mPwdEntiy.getEndTime());
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_start, R.id.rl_end, R.id.btn_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_start:
                showRangTime(false);
                break;
            case R.id.rl_end:
                showRangTime(true);
                break;
            case R.id.btn_open:
                String start = tvStart.getText().toString();
                String end = tvEnd.getText().toString();
                // The SDK gets epoch milliseconds, while the server calls in createCustomPasscode
                // reread the text fields, so both fields must hold yyyy-MM-dd HH:mm text.
                createCustomPasscode(dateToStamp(start), dateToStamp(end));
                break;
        }
    }

   /**
    * Parses with the device's default time zone; text that fails to parse is logged and yields 0,
    * which is then passed to the lock as that bound.
    */
   private Long dateToStamp(String s)  {
        long res=0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(s);
             res = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  res;
    }

    private void showRangTime(boolean isEnd) {
        // The six flags go to PickerUtils unchanged; the chosen Date is written back in the same
        // pattern dateToStamp parses, so picked values always parse.
        PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
            @Override
            public void OnTimePickerListener(Date date) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String dateString = formatter.format(date);
                if (isEnd) {
                    tvEnd.setText(dateString);
                } else {
                    tvStart.setText(dateString);
                }

            }
        }).show();
    }

    /**
     * Only requests enabling when Bluetooth is off and returns at once; the SDK call that follows
     * in createCustomPasscode is issued either way.
     */
    public void ensureBluetoothIsEnabled() {
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
    private void showLoadDialog() {


        if (mLoadDialog == null) {
            mLoadDialog =  new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    private void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    //修改指纹/iccard
    private void createCustomPasscode(Long startDate,Long endDate) {
        // Gateway locks go to the server first with changeType 2 and no Bluetooth work. For
        // example, if that request fails, the presenter calls retry(), retry becomes true, and the
        // next press skips this block and uses Bluetooth.
        if(mLockInfo.getHasGateway()==1&&!retry){
            if(isCard){
                presenter.CardChangePeriodTT(aty,""+mPwdEntiy.getId(),2,tvStart.getText().toString(),tvEnd.getText().toString(),2,  SharedPreferencesUtil.getInstance().getToken());
            }else {
                presenter.FingerprintChangePeriodTT(aty,""+mPwdEntiy.getId(),2, tvStart.getText().toString(),tvEnd.getText().toString(),2,  SharedPreferencesUtil.getInstance().getToken());

            }
            return;
        }
        ensureBluetoothIsEnabled();
        // The dialog stays up until the SDK callback dismisses it, on success or on failure.
        showLoadDialog();
        if(isCard){
            TTLockClient.getDefault().modifyICCardValidityPeriod(startDate,endDate,mPwdEntiy.getIdentityVal(),mLockInfo.getLockData(), mLockInfo.getLockMac(),  new ModifyICCardPeriodCallback() {
                @Override
                public void onModifyICCardPeriodSuccess() {

                    dismissDialog();
                    // The lock already holds the new period here; changeType 1 keeps a server
                    // failure from triggering retry, and server success finishes the screen.
                    presenter.CardChangePeriodTT(aty,""+mPwdEntiy.getId(),2,tvStart.getText().toString(),tvEnd.getText().toString(),1,  SharedPreferencesUtil.getInstance().getToken());


                }

                @Override
                public void onFail(LockError error) {
                    dismissDialog();
                    // On failure nothing is sent to the server and the screen stays open for
                    // another attempt.
                    Toast.show(aty,error.getDescription());

                }
            });
        }else {
            TTLockClient.getDefault().modifyFingerprintValidityPeriod(startDate,endDate,mPwdEntiy.getIdentityVal(),mLockInfo.getLockData(), mLockInfo.getLockMac(), new ModifyFingerprintPeriodCallback() {
                @Override
                public void onModifyPeriodSuccess() {
                    dismissDialog();
                    presenter.FingerprintChangePeriodTT(aty,""+mPwdEntiy.getId(),2, tvStart.getText().toString(),tvEnd.getText().toString(),1,  SharedPreferencesUtil.getInstance().getToken());

                }

                @Override
                public void onFail(LockError error) {
                    dismissDialog();
                    Toast.show(aty,error.getDescription());
                }
            });
        }
    }

    @Override
    public void retry() {
        // Locks without a gateway already take the Bluetooth path, so only gateway locks change
        // state here.
        if(mLockInfo.getHasGateway()==1){
            retry=true;
        }
    }
}
