/*
 * Collects a maintenance-completion record for the item whose id arrives as the intent extra "id",
 * and submits it through the presenter when the toolbar's right-hand button is tapped. Up to two
 * photos are picked from the gallery (request 188) and sent to the presenter for upload. They come
 * back through saveImage, which stores each one in the slot chosen by isNotFirstImg. Tapping a
 * preview link opens PhotoViewActivity with deletion enabled (request 11411); a returned url
 * clears the matching slot and moves the second photo forward. A single time picker, built on
 * first use, fills the start or end field according to isEnd, which the tapped field sets just
 * before the picker is shown.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.EquipmentMaintainComContract;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.presenter.EquipmentMaintainComPresenter;
import com.calnenex.Property.untils.GlideEngine;
import com.calnenex.Property.untils.LubanEngine;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EquipmentMaintainComActivity extends XBaseActivity<EquipmentMaintainComPresenter> implements EquipmentMaintainComContract.View {

    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.et_time_slot)
    EditText etTimeSlot;
    @BindView(R.id.et_fee)
    EditText etFee;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.checkbox_yes)
    CheckBox checkboxYes;
    @BindView(R.id.checkbox_no)
    CheckBox checkboxNo;
    @BindView(R.id.et_w_danwei)
    EditText etWDanwei;
    @BindView(R.id.et_x_name)
    EditText etXName;
    @BindView(R.id.et_w_mobile)
    EditText etWMobile;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;

    private TimePickerView timePickerView;
    /**
     * Set by the tapped date field before showTimeP runs, and read only when the picker reports a
     * date, so the one shared picker writes into whichever field was tapped last.
     */
    private boolean isEnd;
    /**
     * Item id taken from the launching intent and sent unchanged as the record id; it is null when
     * the extra is absent.
     */
    private String mId;
    /**
     * Chooses the slot that saveImage fills: false for the first photo, true for the second. It is
     * set when the gallery opens, so the upload result lands in the slot whose image was tapped.
     */
    private boolean isNotFirstImg;
    /**
     * Uploaded photo held in the first slot, null when empty. Delete handling keeps this slot
     * filled before the second one.
     */
    private UploadImageBean uploadImageBean1;
    private UploadImageBean uploadImageBean2;
    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_maintain_com;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        mId=getIntent().getStringExtra("id");
        // The two boxes act as a single yes/no choice. Checking either one unchecks the other, but
        // unchecking one never checks the other, so both can be clear. That state is sent as
        // false, because only checkboxYes is read on save.
        checkboxYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkboxNo.setChecked(false);
                }
            }
        });
        checkboxNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkboxYes.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the passed title and always shows this screen's fixed title.
        super.setTitle("完成保养");
    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        // Replaces the caller's label and listener with the save action, so the right-hand button
        // always submits this form.
        super.setRightTitle("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etUser.getText().toString();
                String detail = etDetail.getText().toString();
                String name = etName.getText().toString();
                // Maintainer, item and detail are required. The first empty one shows its own
                // prompt and ends the save, so nothing reaches the presenter.
                if (TextUtils.isEmpty(s)) {
                    Toast.show(aty, "请输入保养人");
                    return;
                }else if (TextUtils.isEmpty(name)) {
                    Toast.show(aty, "请输入保养项目");
                    return;
                }else if (TextUtils.isEmpty(detail)) {
                    Toast.show(aty, "请输入保养详情");
                    return;
                }

                PostEquimentMaintainBean postEquimentMaintainBean=new PostEquimentMaintainBean();
                postEquimentMaintainBean.setId(mId);
                postEquimentMaintainBean.setKeepUser(s);
                postEquimentMaintainBean.setKeepContent(name);
                postEquimentMaintainBean.setKeepInfo(detail);
                // Optional fields are set only when non-empty; otherwise the bean keeps its own
                // default for that property.
                if (!TextUtils.isEmpty(etTimeSlot.getText().toString())) {
                    postEquimentMaintainBean.setKeepHours(etTimeSlot.getText().toString());
                }
                if (!TextUtils.isEmpty(etFee.getText().toString())) {
                    postEquimentMaintainBean.setKeepFee(etFee.getText().toString());
                }
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    postEquimentMaintainBean.setStartDate(tvStartTime.getText().toString());
                }
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    postEquimentMaintainBean.setEndDate(tvEndTime.getText().toString());
                }
                if (!TextUtils.isEmpty(etWDanwei.getText().toString())) {
                    postEquimentMaintainBean.setOutUnitName(etWDanwei.getText().toString());
                }
                if (!TextUtils.isEmpty(etXName.getText().toString())) {
                    postEquimentMaintainBean.setOutUserName(etXName.getText().toString());
                }
                if (!TextUtils.isEmpty(etWMobile.getText().toString())) {
                    postEquimentMaintainBean.setOutMobile(etWMobile.getText().toString());
                }
                postEquimentMaintainBean.setOutUnit(checkboxYes.isChecked());

                // The stored login token travels inside the bean rather than as a separate
                // argument.
                postEquimentMaintainBean.setToken(SharedPreferencesUtil.getInstance().getToken());
                // Photos are added in slot order. An empty list is sent when no photo was
                // uploaded.
                List<UploadImageBean> list=new ArrayList<>();
                if (uploadImageBean1 != null) {
                    list.add(uploadImageBean1);
                }
                if (uploadImageBean2 != null) {
                    list.add(uploadImageBean2);
                }
                postEquimentMaintainBean.setFiles(list);

                // The presenter sends the record; this screen reacts to no result from it.
                presenter.FinishEquipmentUpkeep(aty, postEquimentMaintainBean);
            }
        });
    }

    @OnClick({R.id.tv_look1, R.id.tv_look2, R.id.img_pic1, R.id.img_pic2, R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The viewer opens only when the slot holds an upload. Both previews share request
            // code 11411, and the url the viewer returns decides which slot is cleared.
            case R.id.tv_look1:
                if (uploadImageBean1 != null) {
                Intent intent=new Intent(aty, PhotoViewActivity.class);
                intent.putExtra("del",true);
                intent.putExtra("url",uploadImageBean1.getFullFilePath());
                startActivityForResult(intent,11411);
                }
                break;
            case R.id.tv_look2:
                if (uploadImageBean2 != null) {
                    Intent intent=new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("del",true);
                    intent.putExtra("url",uploadImageBean2.getFullFilePath());
                    startActivityForResult(intent,11411);
                }
                break;
            case R.id.img_pic1:
                // The gallery opens only when every requested permission is granted; on denial
                // nothing happens. The slot flag is set inside the callback, just before the
                // gallery opens, and both slots share request code 188.
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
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
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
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
            // Both date fields share one picker; only the target flag differs.
            case R.id.tv_start_time:
                isEnd=false;
                showTimeP();
                break;
            case R.id.tv_end_time:
                isEnd=true;
                showTimeP();
                break;
        }
    }

    @Override
    public void saveImage(UploadImageBean list) {
        // A null result is ignored and leaves both slots unchanged. Picking again for a filled
        // slot replaces its upload and preview.
        if (list != null) {
            if (!isNotFirstImg) {
                uploadImageBean1 = list;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
            }else {
                uploadImageBean2 = list;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean2.getFullFilePath(), imgPic2);
            }
        }

    }

    private void showTimeP() {
        // Built once and reused. The listener reads isEnd on each selection instead of capturing
        // it, so later taps still switch the target field.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Gives minute precision as year-month-day followed by hour:minute. This text
                    // is later sent unchanged as the start or end date.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvEndTime.setText(dateString);
                    }else {
                        tvStartTime.setText(dateString);
                    }
                }
            });
        }
        timePickerView.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        // Only a compressed file is uploaded, so a pick whose compression did not
                        // happen is dropped without a message. The file goes to the presenter,
                        // which answers through saveImage.
                        if (localMedia.isCompressed()) {
                            presenter.SaveImageBase64(aty, "Green",localMedia.getCompressPath());
                        }
                    }
                    break;
                case 11411:
                    if (data != null) {
                        String url = data.getStringExtra("url");
                        // Deleting the first photo moves the second into slot one and empties slot
                        // two, so slot two never holds a photo while slot one is empty. Example:
                        // slots hold A and B; deleting A leaves B in slot one and an empty slot
                        // two with the add icon.
                        if (uploadImageBean1 != null) {
                            if (uploadImageBean1.getFullFilePath().equals(url)) {
                                uploadImageBean1 = uploadImageBean2;
                                uploadImageBean2 = null;
                                if (uploadImageBean1 != null) {
                                    ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
                                }else {
                                    imgPic1.setImageResource(R.drawable.icon_add_img_big);
                                }
                                imgPic2.setImageResource(R.drawable.icon_add_img_big);
                            }
                        }
                        // After a shift, slot two is already null, so this runs only when the url
                        // matched the second photo.
                        if (uploadImageBean2 != null) {
                            if (uploadImageBean2.getFullFilePath().equals(url)) {
                                imgPic2.setImageResource(R.drawable.icon_add_img_big);
                                uploadImageBean2 = null;
                            }
                        }
                    }
                    break;
            }

        }
    }
}
