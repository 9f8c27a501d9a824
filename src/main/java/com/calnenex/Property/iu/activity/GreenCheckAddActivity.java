/*
 * Drives a form for creating or editing a greening inspection record. When the starting intent
 * carries a "data" record, onInit fills every field from it and shows the delete button; otherwise
 * only an estate id is taken from the intent. Estates, areas, staff and check results are each
 * requested through the presenter on the first tap. Its replies arrive in the View callbacks, are
 * cached in lists and shown in reusable drop-down popups that dim the window. Two image slots are
 * filled by picking, compressing and uploading a photo, and saving validates the selections before
 * handing a PostGreenClearBean to the presenter.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.GreenCheckAddContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.GreenCheckEntiy;
import com.calnenex.Property.model.bean.GreenCheckInfoEntiy;
import com.calnenex.Property.model.bean.PostGreenClearBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.GreenCheckAddPresenter;
import com.calnenex.Property.untils.GlideEngine;
import com.calnenex.Property.untils.LubanEngine;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GreenCheckAddActivity extends XBaseActivity<GreenCheckAddPresenter> implements GreenCheckAddContract.View {

    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
 
    /**
     * Each popup is built on first use and reused after that. showXiaoqu sets areaPopupWindow and
     * basePopupWindow back to null when the estate changes, so they are rebuilt over the new
     * estate's lists.
     */
    private BasePopupWindow xiaoquPopupWindow;
    private BasePopupWindow areaPopupWindow;
    private BasePopupWindow resultPopupWindow;
    /**
     * Staff popup shared by both the checker field and the responsible-person field; isChecker
     * decides which field a pick goes into.
     */
    private BasePopupWindow basePopupWindow;

    private List<XiaoquEntiy> mListXiaoqu;
    private List<CustomerEntiy> mList;
    private List<ValuesEntiy> mListArea;
    private List<ValuesEntiy> mListResult;

    /**
     * Set by the tv_check and tv_zb clicks before the staff popup opens. It is read both for the
     * popup's anchor and, at pick time, for the target field.
     */
    private boolean isChecker;
    /**
     * Chooses the slot the next uploaded image fills: false means the first slot, true the second.
     * It is set just before the gallery opens, because saveImage runs later, after the upload.
     */
    private boolean isNotFirstImg;

    private TimePickerView timePickerView;

    /**
     * Selected ids use 0 for "not chosen". Save rejects 0, and the area and staff pickers refuse
     * to open while mXiaoquId is 0.
     */
    private int mXiaoquId;
    /**
     * Area and result hold the value codes from the popups, with null or empty meaning not chosen;
     * the labels appear only in the text views.
     */
    private String mArea;
    private int mCheckerId;
    private int mFuzeId;
    private String mResult;

    /**
     * Non-null only in edit mode. It supplies the record id sent on save and on delete.
     */
    private GreenCheckEntiy.ListBean mData;

    /**
     * Uploaded images for the two slots, with null for an empty slot. Removing the first image
     * moves the second into slot 1.
     */
    private UploadImageBean uploadImageBean1;
    private UploadImageBean uploadImageBean2;

    @Override
    protected int getContentId() {
        return R.layout.activity_green_check_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mListXiaoqu = new ArrayList<>();
        // Edit mode copies the record's ids and labels into the form, so save can run without the
        // user touching any picker.
        mData = (GreenCheckEntiy.ListBean) getIntent().getSerializableExtra("data");
        if (mData != null) {
            mXiaoquId = mData.getXiaoquId();
            tvXiaoquName.setText(mData.getXiaoquName());
            mArea = mData.getDutyAreaId();
            tvLocation.setText(mData.getDutyAreaName());
            mCheckerId = mData.getCheckUserId();
            tvCheck.setText(mData.getCheckUserName());
            mFuzeId = mData.getDutyUserId();
            tvZb.setText(mData.getDutyUserName());
            // String concatenation turns the stored check result into the string form that save
            // sends and that the empty check tests.
            mResult = mData.getCheckResult() + "";
            tvState.setText(mData.getCheckResults());
            tvTime.setText(mData.getCheckTime());
            etContent.setText(mData.getCheckContent());
            etRemake.setText(mData.getRemark());
            // Only the first two attached files are shown; the form has just two image slots.
            List<UploadImageBean> list = mData.getFiles();
            if (list != null && list.size() > 0) {
                uploadImageBean1 = list.get(0);
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
                if (list.size() > 1) {
                    uploadImageBean2 = list.get(1);
                    ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean2.getFullFilePath(), imgPic2);

                }
            }
            // The delete button is shown only here, because deleting needs an existing record id.
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            // For a new record the estate comes from the caller. It stays 0 if the extra is
            // absent, and the estate-dependent pickers then ask for an estate first.
            mXiaoquId = getIntent().getIntExtra("xiaoquId", 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // The title passed in is ignored, so the screen always shows the same fixed title.
        super.setTitle("绿化检查");
    }

    @Override
    public void getGreenCheckInfo(GreenCheckInfoEntiy checkEntiy) {
        // Only the estate id and the content text are updated from the reply; every other field
        // keeps its value.
        if (checkEntiy != null) {
            mXiaoquId = checkEntiy.getXiaoquId();
            etContent.setText(checkEntiy.getCheckContent());
        }
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> list) {
        if (list != null && list.size() > 0) {
            // The estates are appended to the list that the estate popup already references. The
            // tap handler fetches only while this list is empty, so a second load does not
            // normally happen.
            mListXiaoqu.addAll(list);
            showXiaoqu();
        } else {
            Toast.show(aty, "暂无小区信息");
        }
    }

    @Override
    public void GetCustomers(List<CustomerEntiy> list) {
        if (list == null || list.size() == 0) {
            Toast.show(aty, "该小区暂无工作人员！");
        } else {
            // Staff are cached per screen until another estate is picked, which clears the list
            // so it is fetched again for that estate.
            mList = list;
            showCustomer();
        }
    }

    @Override
    public void getGreenCheckArem(List<ValuesEntiy> list) {
        if (list == null || list.size() == 0) {
            Toast.show(aty, "该小区暂无绿化检查区域！");
        } else {
            // Areas are cached the same way, and their popup is rebuilt after another estate is
            // picked.
            mListArea = list;
            showArea();
        }
    }

    @Override
    public void getStates(List<ValuesEntiy> list) {
        if (list == null || list.size() == 0) {
            Toast.show(aty, "该小区暂无检查结果！");
        } else {
            // Results do not depend on the estate, so this list is never cleared and is fetched at
            // most once after it comes back non-empty.
            mListResult = list;
            showResult();
        }
    }

    @Override
    public void saveImage(UploadImageBean uploadImageBean) {
        if (uploadImageBean != null) {
            if (!isNotFirstImg) {
                uploadImageBean1 = uploadImageBean;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
            } else {
                uploadImageBean2 = uploadImageBean;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean2.getFullFilePath(), imgPic2);
            }
        }
    }

    private void showTimeP() {
        // The picker is created once and reused. Each pick rewrites the time text as "yyyy-MM-dd
        // HH:mm:ss", and save sends that text unchanged as the check time.
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, true}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateString = formatter.format(date);
                    tvTime.setText(dateString);
                }
            });
        }
        timePickerView.show();
    }

    @OnClick({R.id.btn_cancel,R.id.tv_xiaoqu_name, R.id.tv_location, R.id.tv_check, R.id.tv_zb, R.id.tv_state, R.id.tv_time, R.id.btn_save, R.id.img_pic1, R.id.img_pic2, R.id.tv_look1, R.id.tv_look2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Asks for confirmation before deleting. Cancel only closes the dialog, and
                // confirm sends the delete only in edit mode, with the record id and the stored
                // token.
                new IOSAlertDialog(aty).builder().setTitle("温馨提示").setMsg("确定删除该检查？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mData!=null){
                            presenter.DelGreenCheck(aty,mData.getId(), SharedPreferencesUtil.getInstance().getToken());
                        }
                    }
                }).show();
                break;
            case R.id.tv_xiaoqu_name:
                // The first tap fetches the estates and getWorkTask opens the popup; later taps
                // reuse the cached list.
                if (mListXiaoqu == null || mListXiaoqu.size() == 0) {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showXiaoqu();
                }
                break;
            case R.id.tv_location:
                // Areas belong to an estate, so the tap is refused until one is chosen. The cached
                // list is cleared whenever the estate changes.
                if (mXiaoquId == 0) {
                    Toast.show(aty, "请先选择小区！");
                    return;
                }
                if (mListArea == null || mListArea.size() == 0) {
                    presenter.getGreenCheckArem(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showArea();
                }
                break;
            case R.id.tv_check:
                if (mXiaoquId == 0) {
                    Toast.show(aty, "请先选择小区！");
                    return;
                }
                // Set before either branch because the popup may open right away or only after
                // GetCustomers returns. In both cases showCustomer reads the flag.
                isChecker = true;
                if (mList == null || mList.size() == 0) {
                    presenter.GetCustomers(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showCustomer();
                }
                break;
            case R.id.tv_zb:
                if (mXiaoquId == 0) {
                    Toast.show(aty, "请先选择小区！");
                    return;
                }
                isChecker = false;
                if (mList == null || mList.size() == 0) {
                    presenter.GetCustomers(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showCustomer();
                }

                break;
            case R.id.tv_state:
                if (mListResult == null || mListResult.size() == 0) {
                    // Results are fetched without an estate or a token, unlike the other lists.
                    presenter.getStates(aty);
                } else {
                    showResult();
                }

                break;
            case R.id.tv_time:
                showTimeP();
                break;
            case R.id.btn_save:
                // Checks run in the order of the form. The first missing value shows its toast and
                // stops, so nothing is sent until every required field is set.
                String strDate = tvTime.getText().toString();
                String content = etContent.getText().toString();
                if (mXiaoquId == 0) {
                    Toast.show(aty, "请选择小区！");
                    return;
                }
                if (TextUtils.isEmpty(mArea)) {
                    Toast.show(aty, "请选择区域！");
                    return;
                }
                if (mCheckerId == 0) {
                    Toast.show(aty, "请选择检查人员！");
                    return;
                }
                if (mFuzeId == 0) {
                    Toast.show(aty, "请选择负责人员！");
                    return;
                }
                if (TextUtils.isEmpty(mResult)) {
                    Toast.show(aty, "请选择检查结果！");
                    return;
                }
                if (TextUtils.isEmpty(strDate)) {
                    Toast.show(aty, "请选择时间事件！");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    Toast.show(aty, "请输入检查结果！");
                    return;
                }
                new HashMap<>();
                PostGreenClearBean postGreenClearBean = new PostGreenClearBean();
                // An empty id is sent for a new record and the existing id for an edit; the
                // presenter call is the same in both cases.
                if(mData!=null){
                    postGreenClearBean.setId(mData.getId()+"");
                }else {
                    postGreenClearBean.setId("");
                }
                postGreenClearBean.setXiaoquId(mXiaoquId + "");
                postGreenClearBean.setDutyAreaId(mArea);
                postGreenClearBean.setDutyUserId(mFuzeId + "");
                postGreenClearBean.setCheckUserId(mCheckerId + "");
                postGreenClearBean.setCheckTime(strDate);
                postGreenClearBean.setCheckContent(content);
                postGreenClearBean.setCheckResult(mResult);
                // The remark is sent only when typed; otherwise the bean's remark is left unset.
                if (!TextUtils.isEmpty(etRemake.getText().toString())) {
                    postGreenClearBean.setRemark(etRemake.getText().toString());
                }
                // Files are listed in slot order with empty slots skipped. For example, if only
                // slot 2 holds an image, the list has exactly one entry.
                List<UploadImageBean> files = new ArrayList<>();
                if (uploadImageBean1 != null) {
                    files.add(uploadImageBean1);
                }
                if (uploadImageBean2 != null) {
                    files.add(uploadImageBean2);
                }
                postGreenClearBean.setFiles(files);
                postGreenClearBean.setToken(SharedPreferencesUtil.getInstance().getToken());
                presenter.SaveGreeningCheck(aty, postGreenClearBean);
                break;
            case R.id.img_pic1:
                // Camera permission is requested first, and the gallery opens only when every
                // requested permission is granted. The slot flag is set first so the upload reply
                // lands in slot 1. Single selection with compression returns under request code
                // 188.
                XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            isNotFirstImg = false;
                            PictureSelector.create(aty)
                                    .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .setSelectionMode(1)// 单选
                                    .setCompressEngine(new LubanEngine())
                                    .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .forResult(188);

                        }
                    }

                });


                break;
            case R.id.img_pic2:
                XXPermissions.with(this).permission("android.permission.CAMERA").request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Same flow as the first slot, but the upload reply goes into slot 2.
                            isNotFirstImg = true;
                            PictureSelector.create(aty)
                                    .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .setSelectionMode(1)// 单选
                                    .setCompressEngine(new LubanEngine())
                                    .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .forResult(188);

                        }
                    }

                });

                break;
            case R.id.tv_look1:
                // Opens a preview that allows deleting the image. A deletion comes back under
                // 11411 carrying the url of the removed image.
                if (uploadImageBean1 != null) {
                    Intent intent = new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("del", true);
                    intent.putExtra("url", uploadImageBean1.getFullFilePath());
                    startActivityForResult(intent, 11411);
                }
                break;
            case R.id.tv_look2:
                if (uploadImageBean2 != null) {
                    Intent intent = new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("del", true);
                    intent.putExtra("url", uploadImageBean2.getFullFilePath());
                    startActivityForResult(intent, 11411);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 188:
                    List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    if (result != null && result.size() > 0) {
                        // Only the first selected item is used. It is uploaded to the "Green"
                        // folder only when compression produced a path; an uncompressed pick is
                        // silently dropped.
                        LocalMedia localMedia = result.get(0);
                        //图片信息
                        if (localMedia.isCompressed()) {
                            presenter.SaveImageBase64(aty, "Green", localMedia.getCompressPath());
                        }
                    }

                    break;
                case 11411:
                    // The returned url is matched against each slot's path. With images A and B,
                    // deleting A moves B into slot 1 and clears slot 2; the second check then sees
                    // a null slot 2 and does nothing. Deleting B fails the first match and clears
                    // slot 2 in the second.
                    if (data != null) {
                        String string = data.getStringExtra("url");
                        if (uploadImageBean1 != null) {
                            if (uploadImageBean1.getFullFilePath().equals(string)) {
                                uploadImageBean1 = uploadImageBean2;
                                uploadImageBean2 = null;
                                if (uploadImageBean1 != null) {
                                    ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
                                } else {
                                    // When slot 2 was empty, slot 1 becomes empty too, so it gets
                                    // the add-image placeholder.
                                    imgPic1.setImageResource(R.drawable.icon_add_img_big);
                                }
                                imgPic2.setImageResource(R.drawable.icon_add_img_big);

                            }
                        }
                        if (uploadImageBean2 != null) {
                            if (uploadImageBean2.getFullFilePath().equals(string)) {
                                imgPic2.setImageResource(R.drawable.icon_add_img_big);
                                uploadImageBean2 = null;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void showXiaoqu() {
        // Built once around the live estate list, with its width taken from the text view at build
        // time. The window is dimmed while the popup is shown and lightened again when it is
        // dismissed.
        if (xiaoquPopupWindow == null) {
            xiaoquPopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mListXiaoqu)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            XiaoquEntiy entiy = mListXiaoqu.get(position);
                            tvXiaoquName.setText(entiy.getXiaoquName());
                            // Choosing a different estate clears the area, both staff ids, their
                            // labels, the cached lists and their popups, so the next taps fetch
                            // data for the new estate. The result and time are kept. The
                            // comparison must run before mXiaoquId is overwritten below; choosing
                            // the same estate keeps every selection.
                            if (mXiaoquId != entiy.getXiaoquId()) {
                                mListArea = null;
                                mList = null;
                                areaPopupWindow = null;
                                basePopupWindow = null;
                                mArea = null;
                                mCheckerId = 0;
                                mFuzeId = 0;
                                tvLocation.setText("");
                                tvCheck.setText("");
                                tvZb.setText("");
                            }
                            mXiaoquId = entiy.getXiaoquId();
                        }
                    })
                    .setWidth(tvXiaoquName.getWidth())
                    .create();
            xiaoquPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });

        }
        xiaoquPopupWindow.showAsDropDown(tvXiaoquName, 0, 0);
        makeWindowDark();
    }

    private void showArea() {
        // The popup reads mListArea at pick time, so it is rebuilt whenever an estate change nulls
        // it together with the list.
        if (areaPopupWindow == null) {
            areaPopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mListArea)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            ValuesEntiy entiy = mListArea.get(position);
                            // The value code is kept for saving, while the label is only
                            // displayed.
                            mArea = entiy.getValue();
                            tvLocation.setText(entiy.getLabel());
                        }
                    })
                    .setWidth(tvLocation.getWidth())
                    .create();
            areaPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });

        }
        areaPopupWindow.showAsDropDown(tvLocation, 0, 0);
        makeWindowDark();
    }

    private void showResult() {
        // Built once and never reset, since the result list is the same for every estate.
        if (resultPopupWindow == null) {
            resultPopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mListResult)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            ValuesEntiy entiy = mListResult.get(position);
                            // As with areas, the value code is what save sends and the label is
                            // for display.
                            mResult = entiy.getValue();
                            tvState.setText(entiy.getLabel());
                        }
                    })
                    .setWidth(tvState.getWidth())
                    .create();
            resultPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });

        }
        resultPopupWindow.showAsDropDown(tvState, 0, 0);
        makeWindowDark();
    }

    private void showCustomer() {
        // A single popup serves both staff fields. Its width comes from the responsible-person
        // field, and the anchor is picked by isChecker each time it is shown.
        if (basePopupWindow == null) {
            basePopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            CustomerEntiy customerEntiy = mList.get(position);
                            // isChecker is read at pick time, so the field last tapped receives
                            // the user id, and the entry's toString text becomes the label.
                            if (isChecker) {
                                mCheckerId = customerEntiy.getUserId();
                                tvCheck.setText(customerEntiy.toString());
                            } else {
                                mFuzeId = customerEntiy.getUserId();
                                tvZb.setText(customerEntiy.toString());
                            }
                        }
                    })
                    .setWidth(tvZb.getWidth())
                    .create();
            basePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });

        }
        basePopupWindow.showAsDropDown(isChecker ? tvCheck : tvZb, 0, 0);
        makeWindowDark();
    }
}
