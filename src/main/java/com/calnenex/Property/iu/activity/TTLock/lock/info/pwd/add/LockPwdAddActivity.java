/*
 * Screen for issuing a passcode for the currently chosen smart lock, split into two tabs: "单次"
 * (single use) and "常规" (regular). The single-use tab sends either a selected owner or a typed
 * temporary client to the presenter. The regular tab validates a typed passcode and a time window,
 * then either sends everything to the presenter or, when the lock has no gateway or a retry was
 * signalled, first writes the passcode to the lock over Bluetooth through the TTLock SDK and
 * reports the SDK's result to the presenter. Presenter callbacks fill the owner list, switch on
 * the Bluetooth path, and show the success panel. From the success panel the passcode can be
 * shared as a WeChat text message.
 */
package com.calnenex.Property.iu.activity.TTLock.lock.info.pwd.add;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.ttlock.bl.sdk.api.TTLockClient;
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.iu.activity.TTLock.owner.OwnerSelectActivity;
import com.calnenex.Property.iu.activity.XBaseActivity;
import com.calnenex.Property.model.bean.LockOwnerBean;
import com.calnenex.Property.model.bean.LockPwdEntiy;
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
 * The owner picker stores the owner id in tvRoom's tag as a String, and every create path reads it
 * back from there. Other layout changes follow from the tab position and the isTemp and islongTime
 * switches.
 */
public class LockPwdAddActivity extends XBaseActivity<LockPwdAddPresenter> implements LockPwdAddContract.View{

    @BindView(R.id.et_temp)
    EditText etTemp;
    @BindView(R.id.im_temp)
    ImageView imTemp;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.im_open)
    ImageView imOpen;
    @BindView(R.id.ll_page1)
    LinearLayout llPage1;
    @BindView(R.id.ll_page2)
    LinearLayout llPage2;
    @BindView(R.id.tab)
    CommonTabLayout tab;
    /**
     * Tab labels in order: index 0 is single use and index 1 is regular, and every getCurrentTab()
     * check relies on that order.
     */
    ArrayList<CustomTabEntity> mTabs;
    @BindView(R.id.ll_temp)
    LinearLayout llTemp;
    @BindView(R.id.ll_owner)
    LinearLayout llOwner;
    /**
     * True when the single-use tab takes a typed temporary client name instead of a selected
     * owner; toggled by im_temp.
     */
    private boolean isTemp;
    /**
     * True when the regular passcode has no chosen window: the start/end row is hidden, and the
     * call sends a no-expiry request instead of tvStart/tvEnd.
     */
    private boolean islongTime;
    private TTLockInfoEntiy mLockInfo;
    private LoadingDialog mLoadDialog;
    /**
     * Set only by the presenter through retry(). Once true, createCustomPasscode skips the gateway
     * request and goes over Bluetooth. No code in this class sets it back to false.
     */
    private boolean retry;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    /**
     * Cached owners for the tv_room drop-down. It is filled by getOwners and grows when
     * OwnerSelectActivity returns an owner not yet in it.
     */
    List<LockOwnerBean> searchList;
    /**
     * Created lazily by showAreasPopup and reused, so its width is tvRoom's width at first
     * creation.
     */
    private SearchHistoryPopupWindow SchedulAreasPopup;
    @BindView(R.id.ll_rang)
    LinearLayout llRang;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.ll_page11)
    LinearLayout llPage11;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;

    /**
     * Last passcode the presenter confirmed. shareWx uses it and does nothing while it is null.
     */
    private LockPwdEntiy.ListBean lockPwdEntiy;

    @Override
    protected int getContentId() {
        return R.layout.activity_lock_pwd_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle("获取密码");
        // The lock to act on comes from application-wide state chosen on an earlier screen; its
        // id, MAC, lock data and gateway flag feed every request below.
        mLockInfo= MyApplication.getInstance().getChoosedLock();
        searchList=new ArrayList<>();
        mTabs = new ArrayList<>();
        mTabs.add(new TabEntity("单次"));
        mTabs.add(new TabEntity("常规"));
        tab.setTabData(mTabs);
        // Switching tabs hides the success panel and restores the input pages for that tab. On tab
        // 0, the owner row and the temporary-client row swap according to isTemp.
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                llOwner.setVisibility(View.VISIBLE);
                llSuccess.setVisibility(View.GONE);
                if(position==0){
                    // These two lines decide visibility on tab 0: with isTemp true the temp-client
                    // input shows and the owner row hides, and vice versa.
                    llTemp.setVisibility(isTemp?View.VISIBLE:View.GONE);
                    llOwner.setVisibility(isTemp?View.GONE:View.VISIBLE);
                    llPage11.setVisibility(View.VISIBLE);
                    llPage1.setVisibility(View.VISIBLE);
                    llPage2.setVisibility(View.GONE);
                }else{
                    llOwner.setVisibility(View.VISIBLE);
                    llPage11.setVisibility(View.GONE);
                    llPage1.setVisibility(View.GONE);
                    llPage2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * btn_add and btn_get both call createPwd, which branches on the current tab, so either button
     * serves both forms.
     */
    @OnClick({R.id.im_temp, R.id.btn_more, R.id.im_open,R.id.btn_get,R.id.btn_add,R.id.btn_com,R.id.rl_end,R.id.rl_start,R.id.tv_share,R.id.tv_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_start:
            showRangTime(false);
            break;
            case R.id.rl_end:
                showRangTime(true);
                break;
            case R.id.btn_add:
            case R.id.btn_get:
                createPwd();
                break;
            // "Done" on the success panel clears every input and both switches. On tab 0 it also
            // turns isTemp off; on tab 1 isTemp keeps its value.
            case R.id.btn_com:
                llSuccess.setVisibility(View.GONE);
                llOwner.setVisibility(View.VISIBLE);
                etTemp.setText("");
                tvRoom.setText("");
                tvRoom.setTag(null);
                etPwd.setText("");
                islongTime=false;
                imOpen.setImageResource(R.drawable.ic_switch_close);
                tvStart.setText("");
                tvEnd.setText("");
                llRang.setVisibility(View.VISIBLE);
                 if(tab.getCurrentTab()==0){
                     isTemp=false;
                     llTemp.setVisibility(View.GONE);
                     llOwner.setVisibility( isTemp?View.GONE:View.VISIBLE);
                     imTemp.setImageResource(R.drawable.ic_switch_close);
                     llPage11.setVisibility(View.VISIBLE);
                     llPage1.setVisibility(View.VISIBLE);
                 }else{
                     llOwner.setVisibility(View.VISIBLE);
                     llPage2.setVisibility(View.VISIBLE);
                 }
                break;
            // Flips between a typed temporary client and a selected owner, swapping the visible
            // input row and the switch icon.
            case R.id.im_temp:
                isTemp = !isTemp;
                llTemp.setVisibility(isTemp?View.VISIBLE:View.GONE);
                llOwner.setVisibility( isTemp?View.GONE:View.VISIBLE);
                imTemp.setImageResource(isTemp? R.drawable.ic_switch_open:R.drawable.ic_switch_close);
                break;
            // With long time on, the start/end row hides and createPwd ignores tvStart/tvEnd.
            case R.id.im_open:
                islongTime = !islongTime;
                llRang.setVisibility(islongTime?View.GONE:View.VISIBLE);
                imOpen.setImageResource(islongTime?R.drawable.ic_switch_open:R.drawable.ic_switch_close);
                break;
            case R.id.btn_more:
                startActivityForResult(new Intent(aty, OwnerSelectActivity.class),100);
                break;
            // Uses the cached owner list if it has entries. Otherwise it asks the presenter with
            // an empty search string, and the answer comes back through getOwners.
            case R.id.tv_room:
                    if(searchList.size()>0){
                        showAreasPopup();
                    }else{
                        presenter.GetSearchOwners(aty,mLockInfo.getPropertyId(),"", SharedPreferencesUtil.getInstance().getToken());
                    }
                break;
            case R.id.tv_share:
                shareWx();
                break;
        }
    }

    /**
     * Builds the dialog once and reuses it; setColose(false) is applied to it only when it is
     * built.
     */
    private void showLoadDialog() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadingDialog(aty);
            mLoadDialog.setColose(false);
        }
        mLoadDialog.show();
    }

    private void dismissDialog() {
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    /**
     * One picker serves both ends of the window: isEnd picks tvEnd or tvStart. The chosen date is
     * formatted as "yyyy-MM-dd HH:mm", the same pattern dateToStamp parses back.
     */
    private void showRangTime(final boolean isEnd) {
        PickerUtils.initTimePicker(aty,new boolean[]{true,true,true,true,true,false},new PickerUtils.ITimePickerListener() {
            @Override
            public void OnTimePickerListener(Date date) {
                SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm");
                String dateString = formatter.format(date);
                if(isEnd){
                    tvEnd.setText(dateString);
                }else{
                    tvStart.setText(dateString);
                }
            }
        }).show();
    }



    /**
     * 确保蓝牙开启
     */
    public void ensureBluetoothIsEnabled() {
        // If Bluetooth is off, this only asks the SDK to request enabling it and returns at once;
        // the passcode call that follows does not wait for the user's answer.
        if (!TTLockClient.getDefault().isBLEEnabled(this)) {
            TTLockClient.getDefault().requestBleEnable(this);
        }
    }

    /**
     * Checks the form for the current tab and shows a toast, then returns, at the first missing or
     * bad field.
     */
    private void createPwd() {
        if(tab.getCurrentTab()==0){
            if(isTemp){
                if(TextUtils.isEmpty(etTemp.getText().toString())){
                    Toast.show(aty,"请输入临时客户");
                    return;
                }
                // Single-use request for a typed temporary client: the owner id is "0", the name
                // goes in its place, and no passcode or times are sent.
                presenter.AddPasswordTT(aty,mLockInfo.getId(),"0",etTemp.getText().toString(),3,"",1,"","", SharedPreferencesUtil.getInstance().getToken());
            }else{
                // The cast works because the owner id is always stored as a String tag; a null tag
                // counts as empty and stops here.
                String roomID=(String) tvRoom.getTag();
                if(TextUtils.isEmpty(roomID)){
                    Toast.show(aty,"请选择客户");
                    return;
                }
                // Single-use request for a selected owner; the server supplies the passcode, so
                // the password and time arguments are empty.
                presenter.AddPasswordTT(aty,mLockInfo.getId(),tvRoom.getTag().toString(),"",3,"",1,"","", SharedPreferencesUtil.getInstance().getToken());
            }
        }else{
            // 判断是否选择了客户
            String roomID=(String) tvRoom.getTag();
            if(TextUtils.isEmpty(roomID)){
                Toast.show(aty,"请选择客户");
                return;
            }
            String pwd = etPwd.getText().toString();
            // Only a minimum of 6 characters is checked here. For example, "12345" is rejected and
            // "123456" passes.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
                Toast.show(aty, "请输入6-9位数字密码");
                return;
            }
            // Without long time both ends must be picked and must pass TimeUtils.compareTime. The
            // strings are then turned into epoch milliseconds for the SDK.
            if (!islongTime) {
                String satrt = tvStart.getText().toString();
                String end = tvEnd.getText().toString();
                if (TextUtils.isEmpty(satrt)){
                    Toast.show(aty,"请选择生效时间");
                    return;
                }
                if (TextUtils.isEmpty(end)){
                    Toast.show(aty,"请选择失效时间");
                    return;
                }
                if(!TimeUtils.compareTime(satrt,end)){
                    Toast.show(aty,"时间有误，失效时间必须比生效时间晚！");
                    return;
                }
                createCustomPasscode(pwd, dateToStamp(satrt),dateToStamp(end));
            } else {
                // Long-time passcodes start now and end at the fixed far-future string, which is
                // parsed the same way as picked times.
                createCustomPasscode(pwd, System.currentTimeMillis(),
                        dateToStamp("2099-12-30 12:00"));
            }
        }

    }

    /**
     * Parses "yyyy-MM-dd HH:mm" in the device's default time zone. On a parse failure the stack
     * trace is printed and 0 is returned instead of throwing.
     */
    private Long dateToStamp(String time) {
        long beginTime = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormat.parse(time);
            beginTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return beginTime;
    }


    /**
     * Two paths. With a gateway and no retry, the presenter gets the plain form strings and a
     * final type argument of 2. Otherwise the passcode is first written to the lock over
     * Bluetooth, and only the SDK's success is reported to the presenter, with type 1.
     */
    private void createCustomPasscode(final String pwd, Long startDate, Long endDate) {
        // A lock reporting hasGateway 1 is handled by the server request alone until retry() has
        // been called; a second tap after that goes over Bluetooth.
        if(mLockInfo.getHasGateway()==1&&!retry){
            if(islongTime){
                // Long-time gateway request: today's date from TimeUtils starts it and the fixed
                // far-future string ends it. The startDate and endDate arguments are not used on
                // this path.
                presenter.AddPasswordTT(aty,mLockInfo.getId(),tvRoom.getTag().toString(),"",1,pwd,2, TimeUtils.getCurrentTimeYYMMDD(),"2099-12-30 12:00", SharedPreferencesUtil.getInstance().getToken());
            }else{
                presenter.AddPasswordTT(aty,mLockInfo.getId(),tvRoom.getTag().toString(),"",2,pwd,2,tvStart.getText().toString(),tvEnd.getText().toString(), SharedPreferencesUtil.getInstance().getToken());
            }
            return;
        }
        // The loading dialog stays up until one of the SDK callbacks dismisses it.
        showLoadDialog();
        ensureBluetoothIsEnabled();
        // The SDK needs the lock's data and MAC from mLockInfo. The start and end times are epoch
        // milliseconds from dateToStamp or System.currentTimeMillis().
        TTLockClient.getDefault().createCustomPasscode(pwd, startDate, endDate, mLockInfo.getLockData(), mLockInfo.getLockMac(), new CreateCustomPasscodeCallback() {
            @Override
            public void onCreateCustomPasscodeSuccess(String pwdCreated) {
                dismissDialog();
                // The server record uses the passcode string the SDK reports back (pwdCreated) and
                // the window from the text views, not the millisecond values sent to the lock.
                if(islongTime){
                    presenter.AddPasswordTT(aty,mLockInfo.getId(),tvRoom.getTag().toString(),"",1,pwdCreated,1,"","", SharedPreferencesUtil.getInstance().getToken());
                }else{
                    presenter.AddPasswordTT(aty,mLockInfo.getId(),tvRoom.getTag().toString(),"",2,pwdCreated,1,tvStart.getText().toString(),tvEnd.getText().toString(), SharedPreferencesUtil.getInstance().getToken());
                }
            }

            @Override
            public void onFail(LockError error) {
                dismissDialog();
                Toast.show(aty,error.getDescription());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getOwners(List<LockOwnerBean> List) {
        if(null!=List&&List.size()>0){
            searchList.clear();
            searchList.addAll(List);
            showAreasPopup();
        }else{
            startActivityForResult(new Intent(aty, OwnerSelectActivity.class),100);
        }
    }

    @Override
    public void retry() {
        retry=true;
    }

    @Override
    public void createPwdSucces(LockPwdEntiy.ListBean bean) {
      this.lockPwdEntiy=bean;
      if(null!=lockPwdEntiy){
          llOwner.setVisibility(View.GONE);
          llPage11.setVisibility(View.GONE);
          llPage1.setVisibility(View.GONE);
          llPage2.setVisibility(View.GONE);
          llSuccess.setVisibility(View.VISIBLE);
          tvPwd.setText(lockPwdEntiy.getPassword());
          setResult(RESULT_OK);
      }
    }

    /**
     * With an empty list it only closes an open popup. Otherwise it reloads the list and shows the
     * popup below tvRoom if it is not already showing.
     */
    private void showAreasPopup(){
        if (searchList.size() > 0) {
            // The item click reads searchList by position, so the popup's data must be the same
            // list, as setData below ensures. The owner id is stored as a String tag for
            // createPwd.
            if (SchedulAreasPopup == null) {
                SchedulAreasPopup = new SearchHistoryPopupWindow<LockOwnerBean>(aty, tvRoom.getWidth(), new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        LockOwnerBean ownersBean = searchList.get(position);
                        tvRoom.setText(ownersBean.getNames());
                        tvRoom.setTag(String.valueOf(ownersBean.getId()));
                        SchedulAreasPopup.dismiss();
                    }
                });
            }
            SchedulAreasPopup.setData(searchList);
            if(!SchedulAreasPopup.isShowing()){
                SchedulAreasPopup.showAsDropDown(tvRoom,0,0,80);
            }
        }else{
            if(SchedulAreasPopup!=null&&SchedulAreasPopup.isShowing()){
                SchedulAreasPopup.dismiss();
            }
        }
    }


    /**
     * Builds the share text from the saved passcode's timeType. 1 adds the start time and labels
     * it permanent. 2 adds start and end and labels it time-limited. 3 labels it single use and
     * notes it must be used once before the end time. Any other value leaves those parts empty.
     */
    private void shareWx(){
        if(lockPwdEntiy!=null){
            String temp = "",text="",temp1="";
            switch (lockPwdEntiy.getTimeType()){
                case 1:
                    text="生效时间："+lockPwdEntiy.getStartTime()+"\n";
                    temp="永久";
                    temp1="注：#号键在键盘右下角，有可能是其它图标。请勿将密码告诉给其他人。";
                    break;
                case 2:
                    text="生效时间："+lockPwdEntiy.getStartTime()+"\n失效时间："+lockPwdEntiy.getEndTime()+"\n";
                    temp="限时";
                    temp1="注：#号键在键盘右下角，有可能是其它图标。请勿将密码告诉给其他人。";
                    break;
                case 3:
                    text="生效时间："+lockPwdEntiy.getStartTime()+"\n";
                    temp="单次";
                    temp1="注：密码须在"+lockPwdEntiy.getEndTime()+"前使用一次以激活，否则将自动失效。#号键在键盘右下角，有可能是其它图标。请勿将密码告诉给其他人。";
                    break;
            }
            WXTextObject textObj = new WXTextObject();
            // The lock name shown is the alias, or the lock name when the alias is empty.
            textObj.text = "您好，您的密码是：" + lockPwdEntiy.getPassword() + "\n" + text + "类型："+temp+"\n锁名："+( TextUtils.isEmpty(mLockInfo.getLockAlias()) ? mLockInfo.getLockName() : mLockInfo.getLockAlias() )+ "\n\n开锁时，先激活锁键盘，再输入密码，以#号结束。" + "\n\n"+temp1;
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            msg.description = "示例物业助手";
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("text");
            req.message = msg;
            // The message goes through the application's shared WeChat API instance.
            MyApplication.getInstance().getWxApi().sendReq(req);
        }
    }

    /**
     * Makes a per-request transaction id by appending the current milliseconds, e.g. type "text"
     * at 12345 ms gives "text12345"; a null type gives just the milliseconds.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==100){
            if(resultCode==RESULT_OK){
                if(data!=null){
                    LockOwnerBean ownersBean = (LockOwnerBean) data.getSerializableExtra("data");
                    if(ownersBean!=null){
                        boolean isFInd=false;
                        if(searchList!=null){
                            for(LockOwnerBean b :searchList){
                                if(b.getId()==ownersBean.getId()){
                                    isFInd=true;
                                }
                            }
                            // Refreshing the popup's data keeps its item positions in step with
                            // searchList after the append.
                            if(!isFInd){
                                searchList.add(ownersBean);
                                if(SchedulAreasPopup!=null){
                                    SchedulAreasPopup.setData(searchList);
                                }
                            }
                        }

                    }
                    // The owner id is stored as a String tag because createPwd casts tvRoom's tag
                    // to String.
                    tvRoom.setText(ownersBean.getNames());
                    tvRoom.setTag(String.valueOf(ownersBean.getId()));
                }
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
