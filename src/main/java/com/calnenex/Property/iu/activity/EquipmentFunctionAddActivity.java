/*
 * Drives a form for creating an equipment maintenance record: the user picks the equipment in
 * EquipmentSelectActivity, picks a date and time, fills text fields and attaches up to two photos.
 * Each chosen photo goes to the presenter for upload, and the presenter hands the result back
 * through saveImage. That callback stores it in one of two slots, chosen by isNotFirstImg as set
 * by the last image tap. Save validates the required inputs, copies them and any filled optional
 * fields into a PostEquimentMaintainBean, and passes it to the presenter. Results come back
 * through onActivityResult under request codes 100 (equipment), 188 (gallery) and 11411 (photo
 * viewer, which can delete a photo).
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.EquipmentFunctionAddContract;
import com.calnenex.Property.model.bean.PostEquimentMaintainBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.presenter.EquipmentFunctionAddPresenter;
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

/**
 * Implements the contract's View so the presenter can call saveImage on this activity after an
 * image upload.
 */
public class EquipmentFunctionAddActivity extends XBaseActivity<EquipmentFunctionAddPresenter> implements  EquipmentFunctionAddContract.View{
    @BindView(R.id.tv_sb)
    TextView tvSb;
    @BindView(R.id.tv_plan_time)
    TextView tvPlanTime;
    @BindView(R.id.et_feel)
    EditText etFeel;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_gs)
    EditText etGs;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_result)
    EditText etResult;
    /**
     * Set only from the request-100 result; while it is null or empty, save stops at the first
     * check.
     */
    private String mEquipmentId;
    /**
     * Photo slot one; slot two is the field below, and the files list sent on save holds whichever
     * of the two are non-null, so it has zero, one or two entries.
     */
    private UploadImageBean uploadImageBean1;
    private UploadImageBean uploadImageBean2;
    /**
     * False routes the next saveImage result to slot one and true to slot two; each image view's
     * tap sets it before the gallery opens.
     */
    private boolean isNotFirstImg;

    @Override
    protected int getContentId() {
        return R.layout.activity_equipment_inspect_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
    }

    /**
     * The incoming title is ignored, so this screen always shows the fixed title.
     */
    @Override
    protected void setTitle(String title) {
        super.setTitle("新增设备运维");
    }

    @OnClick({R.id.tv_sb, R.id.tv_plan_time, R.id.img_pic1, R.id.img_pic2, R.id.tv_cancle, R.id.tv_save, R.id.tv_look1, R.id.tv_look2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sb:
                // The picked equipment's "name" and "id" extras arrive in onActivityResult under
                // request code 100.
                startActivityForResult(new Intent(aty, EquipmentSelectActivity.class), 100);
                break;
            case R.id.tv_plan_time:
                showTimeP();
                break;
            case R.id.img_pic1:
                // The gallery opens only when every requested permission is granted (all is true);
                // on denial this code does nothing.
                XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            isNotFirstImg = false;
                            // Opens a single-image gallery whose picks are compressed by
                            // LubanEngine; the pick comes back under request code 188.
                            PictureSelector.create(aty)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setSelectionMode(1)//单选
                                    .setCompressEngine(new LubanEngine()) //设置图片压缩
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188);
                        }
                    }
                });

                break;
            case R.id.img_pic2: {
                XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Marks slot two as the target of the upload this pick will trigger.
                            isNotFirstImg = true;
                            PictureSelector.create(aty)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setSelectionMode(1)//单选
                                    .setCompressEngine(new LubanEngine()) //设置图片压缩
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188);
                        }
                    }
                });

            }
            break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_save:
                // Checks run in this order, and each failure shows a toast and returns: equipment,
                // then time, then maintenance item, then person. Only the first missing field is
                // reported.
                if (TextUtils.isEmpty(mEquipmentId) || TextUtils.isEmpty(tvSb.getText().toString())) {
                    Toast.show(aty, "请选择维修设备！");
                    return;
                }
                String planTime = tvPlanTime.getText().toString();
                String name = etName.getText().toString();
                String personName = etPersonName.getText().toString();
                if (TextUtils.isEmpty(planTime)) {
                    Toast.show(aty, "请选择制定时间！");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    Toast.show(aty, "请输入维修项目！");
                    return;
                }
                if (TextUtils.isEmpty(personName)) {
                    Toast.show(aty, "请输入维修人员！");
                    return;
                }
                PostEquimentMaintainBean postEquimentMaintainBean = new PostEquimentMaintainBean();

                // The community id and the token come from SharedPreferencesUtil, not from the
                // form.
                postEquimentMaintainBean.setXiaoquId(SharedPreferencesUtil.getInstance().getXiaoQuId());
                postEquimentMaintainBean.setEquipmentId(mEquipmentId);
                postEquimentMaintainBean.setMaintainDate(planTime);
                postEquimentMaintainBean.setContent(name);
                postEquimentMaintainBean.setMaintainUser(personName);
                postEquimentMaintainBean.setToken(SharedPreferencesUtil.getInstance().getToken());
                // Fee, hours, fault detail and handling result are optional; when left empty their
                // setters are never called, so the bean keeps whatever default it has.
                if (!TextUtils.isEmpty(etFeel.getText().toString())) {
                    postEquimentMaintainBean.setFee(etFeel.getText().toString());
                }
                if (!TextUtils.isEmpty(etGs.getText().toString())) {
                    postEquimentMaintainBean.setHours(etGs.getText().toString());
                }

                if (!TextUtils.isEmpty(etContent.getText().toString())) {
                    postEquimentMaintainBean.setBreakDetail(etContent.getText().toString());
                }

                if (!TextUtils.isEmpty(etResult.getText().toString())) {
                    postEquimentMaintainBean.setHandleContent(etResult.getText().toString());
                }

                List<UploadImageBean> list = new ArrayList<>();
                if (uploadImageBean1 != null) {
                    list.add(uploadImageBean1);
                }
                if (uploadImageBean2 != null) {
                    list.add(uploadImageBean2);
                }
                postEquimentMaintainBean.setFiles(list);

                // The presenter gets the whole bean; this activity does not finish or react here,
                // and anything after the save happens outside this method.
                presenter.SaveEquipmentMaintain(aty, postEquimentMaintainBean);

                break;
            case R.id.tv_look1:
                // Only a filled slot opens the viewer, with deletion allowed; the viewer's result
                // comes back under 11411 and carries the "url" used to find the slot to clear.
                if (uploadImageBean1 != null) {
                    Intent intent1 = new Intent(aty, PhotoViewActivity.class);
                    intent1.putExtra("del", true);
                    intent1.putExtra("url", uploadImageBean1.getFullFilePath());
                    startActivityForResult(intent1, 11411);
                }
                break;
            case R.id.tv_look2:
                if (uploadImageBean2 != null) {
                    Intent intent2 = new Intent(aty, PhotoViewActivity.class);
                    intent2.putExtra("del", true);
                    intent2.putExtra("url", uploadImageBean2.getFullFilePath());
                    startActivityForResult(intent2, 11411);
                }
                break;
            default:
                break;
        }
    }
    private TimePickerView timePickerView;
    /**
     * The picker is built on first use and reused afterwards, so the listener below is attached
     * only once.
     */
    private void showTimeP() {
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Minute precision with no seconds, which matches the last false in the flag
                    // array passed above; the text produced here is what save sends as the
                    // maintain date.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateString = formatter.format(date);
                    tvPlanTime.setText(dateString);
                }
            });

        }
        timePickerView.show();
    }

    @Override
    public void saveImage(UploadImageBean list) {
        if (list != null) {
            if (!isNotFirstImg) {
                uploadImageBean1 = list;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
            } else {
                uploadImageBean2 = list;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean2.getFullFilePath(), imgPic2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        String name = data.getStringExtra("name");
                        // The id feeds the save check and the bean; the name is only displayed,
                        // but save also requires it to be non-empty.
                        mEquipmentId = data.getStringExtra("id");
                        tvSb.setText(name);
                    }
                    break;
                case 188:
                    // Only the first selected item is used, matching the single-selection gallery.
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    //压缩过的图片
                    if (result != null && result.size() > 0) {
                        LocalMedia localMedia = result.get(0);
                        // An image that was not compressed is not uploaded, so no saveImage
                        // callback follows and the slot stays as it was.
                        if (localMedia.isCompressed()) {
                            presenter.SaveImageBase64(aty, "Green", localMedia.getCompressPath());
                        }
                    }
                    break;
                case 11411:
                    if (data != null) {
                        String url = data.getStringExtra("url");
                        // Deleting slot one moves slot two up. With A in slot one and B in slot
                        // two, returning A's url leaves B in slot one and slot two empty, and
                        // image one shows B. If slot two was empty, image one goes back to the add
                        // placeholder.
                        if (uploadImageBean1 != null && uploadImageBean1.getFullFilePath().equals(url)) {
                            uploadImageBean1 = uploadImageBean2;
                            uploadImageBean2 = null;
                            if (uploadImageBean1 != null) {
                                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
                            } else {
                                imgPic1.setImageResource(R.drawable.icon_add_img_big);
                            }
                            imgPic2.setImageResource(R.drawable.icon_add_img_big);
                        }
                        // Runs after the shift above. When slot one matched, slot two is already
                        // null here, so this clears slot two only when its own url was returned.
                        if (uploadImageBean2 != null && uploadImageBean2.getFullFilePath().equals(url)) {
                            imgPic2.setImageResource(R.drawable.icon_add_img_big);
                            uploadImageBean2 = null;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
