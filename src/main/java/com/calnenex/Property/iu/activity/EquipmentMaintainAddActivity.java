/*
 * Screen for creating an equipment maintenance record. The user picks a drafter, a piece of
 * equipment, a level and several times, fills in the text fields, can attach up to two photos, and
 * then saves. Drafter and level choices come back from the presenter through the contract
 * callbacks and are shown in drop-down popups that are built once and reused. Equipment comes back
 * from EquipmentSelectActivity as an activity result, and photos are picked, uploaded through the
 * presenter and kept as UploadImageBean slots. The chosen ids are held in mUserId, mEquipmentId
 * and mLevel, and the save click checks them with the text views before it builds a
 * PostEquimentMaintainBean for the presenter.
 */
package com.calnenex.Property.iu.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.EquipmentMaintainAddContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.EquipmentTypeEntiy;
import com.calnenex.Property.model.bean.KeepUpEntiy;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.presenter.EquipmentMaintainAddPresenter;
import com.calnenex.Property.untils.GlideEngine;
import com.calnenex.Property.untils.LubanEngine;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 新增设备保养
 */

public class EquipmentMaintainAddActivity extends XBaseActivity<EquipmentMaintainAddPresenter> implements EquipmentMaintainAddContract.View  {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_dz_name)
    TextView tvDzName;
    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_plan_time)
    TextView tvPlanTime;
    @BindView(R.id.et_feel)
    EditText etFeel;
    @BindView(R.id.et_xm)
    EditText etXm;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_zx_number)
    EditText etZxNumber;
    @BindView(R.id.et_fz_name)
    EditText etFzName;
    @BindView(R.id.tv_sh_time)
    TextView tvShTime;
    @BindView(R.id.et_sh_name)
    EditText etShName;
    @BindView(R.id.et_sh_result)
    EditText etShResult;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;

    private TimePickerView timePickerView;
    /**
     * Tells the shared time picker which view to fill: 0 start, 1 end, 2 plan, 3 check time. It
     * must be set before showTimeP, because the picker's listener reads it only when a date is
     * chosen.
     */
    private int timeType;

    private List<CustomerEntiy> customerList;
    private BasePopupWindow dropCustomerPop;

    private List<EquipmentTypeEntiy> mSbList;
    private BasePopupWindow sbPopup;


    /**
     * Zero means no level has been chosen yet, and the save check relies on this.
     */
    private int mLevel;//保养等级
    private String mEquipmentId;//设备id
    /**
     * Zero means no drafter has been chosen yet, and the save check relies on this.
     */
    private int mUserId;//定制人id

    private boolean isNotFirstImg;//是否不是点击第一张图片
    /**
     * Uploaded photos for the two image views. Either one may be null, and only the non-null ones
     * are sent on save.
     */
    private UploadImageBean uploadImageBean1,uploadImageBean2;

    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_maintain_add;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this bind runs, so it has to stay after
        // super.onCreate and before any view is used.
        ButterKnife.bind(this);//控件绑定
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the title passed in and always shows the fixed one.
        super.setTitle("新增设备保养");
    }

    @Override
    protected void onInit() {
        super.onInit();

    }

    /**
     * One handler for every clickable view. Each branch opens a chooser, records which target a
     * shared picker should fill, or validates and submits the form.
     */
    @OnClick({R.id.tv_dz_name, R.id.tv_sb, R.id.tv_level, R.id.tv_cancle, R.id.tv_save, R.id.tv_plan_time, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_sh_time,R.id.img_pic1,R.id.img_pic2,R.id.tv_look1,R.id.tv_look2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_dz_name://定制人
                // The drafter list is fetched only when nothing is cached. The result arrives in
                // GetCustomers, which opens the popup; later clicks reuse the cached list with no
                // network call.
                if(customerList==null||customerList.size()==0) {
                    presenter.GetCustomers(aty, SharedPreferencesUtil.getInstance().getXiaoQuId(),SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showSelectCustomer();
                }
                break;
            case R.id.tv_sb:
                // The result comes back under request code 100 in onActivityResult, carrying the
                // equipment name and id.
                startActivityForResult(new Intent(aty,EquipmentSelectActivity.class),100);
                break;
            case R.id.tv_level:
                // Unlike drafters, levels are requested again on every click, with no cache check.
                presenter.GetKeepLevels(aty,SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.tv_plan_time://制定时间
                // timeType is set before showTimeP, so the shared picker's listener writes the
                // chosen date into the plan time view.
                timeType=2;
                showTimeP();
                break;
            case R.id.tv_start_time://开始时间
                timeType=0;
                showTimeP();
                break;
            case R.id.tv_end_time://结束时间
                timeType=1;
                showTimeP();
                break;
            case R.id.tv_sh_time:
                timeType=3;
                showTimeP();
                break;
            case R.id.tv_save://保存
                // Checks run in form order and stop at the first failure with a single toast. A
                // zero id means the popup choice was never made, so both the id and the displayed
                // text must be present.
                if(mUserId==0||TextUtils.isEmpty(tvDzName.getText().toString())){
                    Toast.show(aty,"请选择定制人！");
                    return;
                }
                if(TextUtils.isEmpty(mEquipmentId)||TextUtils.isEmpty(tvSb.getText().toString())){
                    Toast.show(aty,"请选择保养设备！");
                    return;
                }
                if(mLevel==0||TextUtils.isEmpty(tvLevel.getText().toString())){
                    Toast.show(aty,"请选择保养等级！");
                    return;
                }
                String planTime= tvPlanTime.getText().toString();
                if(TextUtils.isEmpty(planTime)){
                    Toast.show(aty,"请选择制定时间！");
                    return;
                }
                String bz= etBz.getText().toString();
                String xm= etXm.getText().toString();
                if(TextUtils.isEmpty(xm)){
                    Toast.show(aty,"请输入保养项目！");
                    return;
                }
                if(TextUtils.isEmpty(bz)){
                    Toast.show(aty,"请输入保养标准！");
                    return;
                }
                String startTime= tvStartTime.getText().toString();
                String endtime= tvEndTime.getText().toString();
                if(TextUtils.isEmpty(startTime)){
                    Toast.show(aty,"请选择开始时间！");
                    return;
                }
                if(TextUtils.isEmpty(endtime)){
                    Toast.show(aty,"请选择结束时间！");
                    return;
                }
                // Both strings come from the picker in yyyy-MM-dd HH:mm, the same pattern passed
                // here, so they can be parsed for the comparison.
                if(!TimeUtils.compareTime(startTime, endtime,"yyyy-MM-dd HH:mm")){
                    Toast.show(aty,"开始时间不能小于结束时间！");
                    return;
                }
                // Required values go straight into the bean. The getXiaoQuId value and the token
                // are read from shared preferences at save time, not cached in the activity.
                PostEquimentMaintainBean postEquimentMaintainBean=new PostEquimentMaintainBean();
                postEquimentMaintainBean.setXiaoquId(SharedPreferencesUtil.getInstance().getXiaoQuId());
                postEquimentMaintainBean.setEquipmentId(mEquipmentId);
                postEquimentMaintainBean.setDraftUserId(mUserId);
                postEquimentMaintainBean.setPlanKeepContent(xm);
                postEquimentMaintainBean.setKeepStandard(bz);
                postEquimentMaintainBean.setLevelId(mLevel);
                postEquimentMaintainBean.setPlanStartTime(startTime);
                postEquimentMaintainBean.setPlanEndTime(endtime);
                postEquimentMaintainBean.setToken(SharedPreferencesUtil.getInstance().getToken());

                // Optional fields are written into the bean only when non-empty, so blank inputs
                // never reach it as empty strings.
                if(!TextUtils.isEmpty(etFeel.getText().toString()))
                    postEquimentMaintainBean.setPlanKeepFee(etFeel.getText().toString());
                // Plan time already passed the empty check above, so this branch always sets the
                // draft time to that same value.
                if(!TextUtils.isEmpty(tvPlanTime.getText().toString()))
                    postEquimentMaintainBean.setDraftTime(tvPlanTime.getText().toString());
                if(!TextUtils.isEmpty(etZxNumber.getText().toString()))
                    postEquimentMaintainBean.setDoUser(etZxNumber.getText().toString());
                if(!TextUtils.isEmpty(etFzName.getText().toString()))
                    postEquimentMaintainBean.setDutyUser(etFzName.getText().toString());
                if(!TextUtils.isEmpty(etShName.getText().toString()))
                    postEquimentMaintainBean.setCheckUser(etShName.getText().toString());
                if(!TextUtils.isEmpty(etShResult.getText().toString()))
                    postEquimentMaintainBean.setCheckOpinion(etShResult.getText().toString());
                // Photos are added in slot order, so the list holds 0, 1 or 2 entries depending on
                // which slots hold an upload.
                List<UploadImageBean> list=new ArrayList<>();
                if(uploadImageBean1!=null)
                    list.add(uploadImageBean1);
                if(uploadImageBean2!=null)
                    list.add(uploadImageBean2);
                postEquimentMaintainBean.setFiles(list);

                presenter.SaveEquipmentUpkeep(aty,postEquimentMaintainBean);
                break;
            case R.id.img_pic1://图一
                // Camera permission is requested before the gallery opens. The picker opens only
                // when every requested permission is granted; otherwise nothing happens here.
                XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Set just before the picker opens, so saveImage puts the upload
                            // result into slot 1. Both buttons share request code 188, so this
                            // flag is the only thing that tells them apart.
                            isNotFirstImg=false;
                            PictureSelector.create(aty)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .setCompressEngine(new LubanEngine())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188);
                        }
                    }
                });
                break;
            case R.id.img_pic2:
                XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Marks slot 2 as the target for the next upload result.
                            isNotFirstImg=true;
                            PictureSelector.create(aty)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .setCompressEngine(new LubanEngine())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188);
                        }
                    }
                });
                break;
            case R.id.tv_look1://点击图一
                // The preview opens only when the slot holds an upload. The deletable viewer
                // returns under 11411 with the url, which onActivityResult matches against both
                // slots.
                if(uploadImageBean1!=null){
                    Intent intent=new Intent(aty,PhotoViewActivity.class);
                    intent.putExtra("del",true);//是否可以删除
                    intent.putExtra("url",uploadImageBean1.getFullFilePath());
                    startActivityForResult(intent,11411);
                }
                break;
            case R.id.tv_look2:
                if(uploadImageBean2!=null){
                    Intent intent=new Intent(aty,PhotoViewActivity.class);
                    intent.putExtra("del",true);
                    intent.putExtra("url",uploadImageBean2.getFullFilePath());
                    startActivityForResult(intent,11411);
                }
                break;
        }
    }


    @Override
    public void GetCustomers(List<CustomerEntiy> data) {
        // A null result leaves any cached list untouched and shows nothing. An empty non-null list
        // still replaces the cache and opens the popup.
        if(data!=null){
            customerList=new ArrayList<>();
            customerList.addAll(data);
            dropCustomerPop=null;
            showSelectCustomer();
        }
    }

    @Override
    public void setEquipment(KeepUpEntiy data) {

    }

    @Override
    public void getAddressPoint(List<EquipmentTypeEntiy> data) {
        // Receives the maintenance level choices as EquipmentTypeEntiy items and opens them in the
        // level popup. A null or empty result does nothing.
        if(data!=null&&data.size()>0){
            mSbList=new ArrayList<>();
            mSbList.addAll(data);
            showSb();
        }
    }

    @Override
    public void showRefreshLoadmore() {

    }

    @Override
    public void saveImage(UploadImageBean data) {
        // Routes the upload result to the slot chosen when the picker was opened, loading its full
        // path into the matching image view.
        if(data!=null){
            if(!isNotFirstImg){
                uploadImageBean1=data;
                ImageLoaderUtil.getInstance().loadImage(aty,uploadImageBean1.getFullFilePath(),imgPic1);
            }else{
                uploadImageBean2=data;
                ImageLoaderUtil.getInstance().loadImage(aty,uploadImageBean2.getFullFilePath(),imgPic2);
            }
        }
    }

    private void showTimeP() {
        // The picker is created once and reused. Its listener is fixed at creation, which is why
        // the target is passed through timeType rather than as a parameter.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false},
                    new PickerUtils.ITimePickerListener() {
                        @Override
                        public void OnTimePickerListener(Date date) {
                            // Formatting to minutes matches the pattern the save check compares
                            // with. Seconds are dropped, so a pick of 14:30:45 shows as 14:30.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String dateString = formatter.format(date);
                            switch (timeType){
                                case 0:
                                    tvStartTime.setText(dateString);
                                    break;
                                case 1:
                                    tvEndTime.setText(dateString);
                                    break;
                                case 2:
                                    tvPlanTime.setText(dateString);
                                    break;
                                case 3:
                                    tvShTime.setText(dateString);
                                    break;
                            }

                        }
                    });
        }
        timePickerView.show();
    }


    private void showSelectCustomer() {
        // The popup is built from the list present at the first show after each fetch, and later
        // shows reuse it. An item click stores the customer's user id and shows its toString text;
        // the save check needs both.
        if (dropCustomerPop == null) {
            dropCustomerPop = new DropPopupWindow.Builder<CustomerEntiy>(this)
                    .setList(customerList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            CustomerEntiy customerEntiy = customerList.get(position);
                            tvDzName.setText(customerEntiy.toString());
                            mUserId=customerEntiy.getUserId();
                        }
                    }).setWidth(tvDzName.getWidth()).create();
            dropCustomerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        // The popup is shown under the drafter view and the window is dimmed. The dismiss listener
        // restores the brightness, so every show is paired with one light call.
        dropCustomerPop.showAsDropDown(tvDzName, 0, 0);
        makeWindowDark();
    }

    private void showSb() {
        // Same caching pattern as the drafter popup, but for levels. An item click stores the
        // entry's id as mLevel and puts its parameter text in the level view.
        if (sbPopup == null) {
            sbPopup = new DropPopupWindow.Builder<EquipmentTypeEntiy>(this)
                    .setList(mSbList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            EquipmentTypeEntiy mEquipmentTypeEntiy = mSbList.get(position);
                            tvLevel.setText(mEquipmentTypeEntiy.getParameterText());
                            mLevel=mEquipmentTypeEntiy.getId();
                        }
                    }).setWidth(tvLevel.getWidth()).create();
            sbPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });
        }
        sbPopup.showAsDropDown(tvLevel, 0, 0);
        makeWindowDark();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                // The equipment choice stores the returned id for the save check and shows the
                // name. A null Intent leaves the previous choice in place.
                case 100://选择保养设备
                    if(data!=null){
                        String name=data.getStringExtra("name");
                        mEquipmentId=data.getStringExtra("id");
                        tvSb.setText(name);
                    }
                    break;
                case 188://图片上传
                    // Only the first selection is used, since the picker runs in single mode, and
                    // only when isCompressed reports a compressed file. An uncompressed pick is
                    // dropped and no upload is started.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if(selectList!=null&&selectList.size()>0){
                        LocalMedia localMedia=selectList.get(0);
                        if(localMedia.isCompressed()){
                            presenter.SaveImageBase64(aty,"Green",localMedia.getCompressPath());
                        }
                    }
                    break;
                case 11411://删除图片
                    if(data!=null){
                        String stringExtra = data.getStringExtra("url");
                        // Deleting slot 1 shifts slot 2 forward. With A in slot 1 and B in slot 2,
                        // deleting A leaves B in slot 1, an empty slot 2, and view 2 reset to the
                        // add icon. With only A present, both views show the add icon.
                        if(uploadImageBean1!=null&&uploadImageBean1.getFullFilePath().equals(stringExtra)){
                            uploadImageBean1=uploadImageBean2;
                            uploadImageBean2=null;
                            if(uploadImageBean1!=null){
                                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
                            } else {
                                imgPic1.setImageResource(R.drawable.icon_add_img_big);
                            }

                            imgPic2.setImageResource(R.drawable.icon_add_img_big);
                        }
                        // Runs after the shift, so after a slot 1 delete it finds slot 2 null and
                        // is skipped. It clears slot 2 only when slot 2's own url was returned.
                        if(uploadImageBean2!=null&&uploadImageBean2.getFullFilePath().equals(stringExtra)){
                            imgPic2.setImageResource(R.drawable.icon_add_img_big);
                            uploadImageBean2=null;
                        }
                    }
                    break;
            }
        }

    }


}
