/*
 * Drives a form screen that creates or edits one greening event. onInit runs in edit mode when a
 * serialized "data" extra is present, and otherwise in create mode with a xiaoqu id from the
 * intent. Tapping a picker field asks the presenter for its list only the first time. The matching
 * View callback caches that list and opens a drop-down popup, and picking an item stores both the
 * id or value and its label. Each image slot goes through a camera permission check, the
 * PictureSelector gallery (request 188) and a presenter upload, and the result comes back through
 * saveImage. Save checks every required field, then sends one PostGreenClearBean, and the cancel
 * button confirms and then deletes the record being edited.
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
import com.calnenex.Property.contract.GreenManagerAddContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.GreenManagerEntiy;
import com.calnenex.Property.model.bean.PostGreenClearBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.GreenManagerAddPresenter;
import com.calnenex.Property.untils.GlideEngine;
import com.calnenex.Property.untils.LubanEngine;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GreenManagerAddActivity extends XBaseActivity<GreenManagerAddPresenter> implements GreenManagerAddContract.View {
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_time_in)
    TextView tvTimeIn;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    /**
     * Each popup is built on its first show and reused after that (the staff and area popups are
     * built again after the xiaoqu changes), so it keeps the list reference and the anchor width
     * it had at that moment.
     */
    private BasePopupWindow basePopupWindow, resultPopupWindow, typePopupWindow, areaPopupWindow;
    private BasePopupWindow xiaoquPopupWindow;
    /**
     * Holds the duty staff for the chosen xiaoqu, set by GetCustomers and reused on later taps of
     * tv_zb instead of fetching again.
     */
    private List<CustomerEntiy> mList;
    private List<ValuesEntiy> mListResult, mListType, mListArea;
    /**
     * These hold the value strings (not labels) of the chosen area, type and state ValuesEntiy and
     * are sent as they are; save rejects a null or empty value.
     */
    private String mType, mResult, mArea;
    /**
     * Holds the userId of the chosen duty person; 0 counts as no choice and save rejects it.
     */
    private int mCustomersId;
    /**
     * These are the two image slots, null when empty; save sends them in slot order, slot 1 first.
     */
    private UploadImageBean uploadImageBean1,uploadImageBean2;
    /**
     * Picks the slot for the next uploaded image: false means slot 1 and true means slot 2. It is
     * set just before the gallery opens and read later in saveImage.
     */
    private boolean isNotFirstImg;
    /**
     * Tells the shared date picker which field to fill: true for the end date, false for the start
     * date.
     */
    private boolean isEnd;
    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    /**
     * Starts at -1; the duty-person and area pickers treat -1 or 0 as no xiaoqu chosen. Save tests
     * for 0, which is the default of the "xiaoquId" extra.
     */
    private int mXiaoquId=-1;

    @Override
    protected int getContentId() {
        return R.layout.activity_green_manager_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mListXiaoqu = new ArrayList<>();
        // Edit mode copies both ids and labels from the record, so a user can save without
        // reopening any picker; int fields such as type and state become strings by concatenation.
        mData = (GreenManagerEntiy.ListBean) getIntent().getSerializableExtra("data");
        if (mData != null) {
            mXiaoquId=mData.getXiaoquId();
            tvXiaoquName.setText(mData.getXiaoquName());
            etName.setText(mData.getEventName());
            mArea=mData.getDutyAreaId();
            tvLocation.setText(mData.getDutyAreaName());
            mType=mData.getType()+"";
            tvType.setText(mData.getTypeName());
            mCustomersId=mData.getDutyUserId();
            tvZb.setText(mData.getDutyUserName());
            mResult=mData.getState()+"";
            tvState.setText(mData.getStates());
            tvTimeOut.setText(mData.getEndDates());
            tvTimeIn.setText(mData.getStartDates());
            etContent.setText(mData.getContent());
            etRemake.setText(mData.getRemark());
            List<UploadImageBean> files = mData.getFiles();
            // Only the first two attached files are mapped to the two image slots; any further
            // files are not kept, so they are left out of the next save.
            if (files != null && files.size()>0) {
                uploadImageBean1 = files.get(0);
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
                if (files.size()>1) {
                    uploadImageBean2 = files.get(1);
                    ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean2.getFullFilePath(), imgPic2);
                }
            }
            // The cancel button, which deletes the record, is shown only in edit mode.
            btnCancel.setVisibility(View.VISIBLE);
        }else {
            // In create mode the xiaoqu comes from the intent and becomes 0 when the extra is
            // missing.
            mXiaoquId=getIntent().getIntExtra("xiaoquId",0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the title passed in and always shows the fixed screen title.
        super.setTitle("绿化管理");
    }

    /**
     * Gets the xiaoqu list from the presenter. It appends to the list created in onInit, and the
     * popup built next is bound to that same object; an empty or null reply only shows a toast.
     */
    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoqus) {
        if (xiaoqus != null && xiaoqus.size() > 0) {
            mListXiaoqu.addAll(xiaoqus);
            showXiaoqu();
        } else {
            Toast.show(aty, "暂无小区信息");
        }
    }
    private GreenManagerEntiy.ListBean mData;
    private List<XiaoquEntiy> mListXiaoqu;
    /**
     * Stores the staff list and opens the picker; a null or empty reply shows a toast and leaves
     * mList untouched, so the next tap fetches again.
     */
    @Override
    public void GetCustomers(List<CustomerEntiy> customers) {
        if (customers != null && customers.size() != 0) {
            mList = customers;
            showCustomer();
        } else {
            Toast.show(aty, "该小区暂无工作人员！");
        }
    }

    /**
     * Works like GetCustomers, but for the state values behind tv_state.
     */
    @Override
    public void getStates(List<ValuesEntiy> states) {
        if (states != null && states.size() != 0) {
            mListResult = states;
            showResult();
        } else {
            Toast.show(aty, "该小区暂无绿化事件结果！");
        }
    }

    /**
     * Works like GetCustomers, but for the event types behind tv_type.
     */
    @Override
    public void getSelectEventTypes(List<ValuesEntiy> types) {
        if (types != null && types.size() != 0) {
            mListType = types;
            showType();
        } else {
            Toast.show(aty, "该小区暂无绿化事件类型！");
        }
    }

    /**
     * Works like GetCustomers, but for the check areas behind tv_location.
     */
    @Override
    public void getGreenCheckArem(List<ValuesEntiy> areas) {
        if (areas != null && areas.size() != 0) {
            mListArea = areas;
            showArea();
        } else {
            Toast.show(aty, "该小区暂无绿化检查区域！");
        }
    }

    private TimePickerView timePickerView;

    /**
     * Creates the picker once; the flag array turns on only its first three columns, which matches
     * the date-only format below. The callback reads isEnd when a date is picked, so one picker
     * serves both fields.
     */
    private void showTimeP() {
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The pattern is the same one save passes to TimeUtils.compareTime; for
                    // example, a picked date becomes a string like 2021-03-05, and compareTime
                    // parses it back with that pattern.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);
                    if (isEnd) {
                        tvTimeOut.setText(dateString);
                    } else {
                        tvTimeIn.setText(dateString);
                    }
                }
            });
        }
        timePickerView.show();
    }


    /**
     * Handles every clickable view on the form by its id.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_save, R.id.img_pic1, R.id.tv_location, R.id.tv_look1, R.id.tv_state, R.id.tv_look2, R.id.tv_type, R.id.tv_zb, R.id.img_pic2, R.id.tv_time_in, R.id.tv_time_out,R.id.tv_xiaoqu_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pic1:
                // The gallery opens only when every requested permission is granted (all == true).
                // The compressed single image returns under request code 188 in onActivityResult.
                XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // Marks slot 1 as the target before the gallery opens, because the
                            // upload reply arrives later through saveImage.
                            isNotFirstImg = false;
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
                            // Marks slot 2 as the target before the gallery opens.
                            isNotFirstImg = true;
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
            // Sets isEnd before showing the picker, since the picker callback reads it when the
            // user confirms.
            case R.id.tv_time_in:
                isEnd = false;
                showTimeP();
                break;
            case R.id.tv_time_out:
                isEnd = true;
                showTimeP();
                break;
            // Opens the full-size view with deletion allowed; a RESULT_OK reply under 11411
            // carries the url of the image to drop. Nothing happens when the slot is empty.
            case R.id.tv_look1:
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
            case R.id.tv_zb:
                // Staff depend on the xiaoqu, so this refuses to fetch while the id is still the
                // -1 sentinel or the 0 default.
                if (mXiaoquId<=0){
                    Toast.show(aty,"请先选择小区！");
                    return;
                }
                // Fetches on the first tap only; the presenter callback then opens the popup, and
                // later taps reuse the cached list.
                if (mList == null || mList.size() == 0) {
                    presenter.GetCustomers(aty,mXiaoquId,SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showCustomer();
                }
                break;
            case R.id.tv_type:
                if (mListType == null || mListType.size() == 0) {
                    presenter.getSelectEventTypes(aty);
                } else {
                    showType();
                }
                break;
            case R.id.tv_xiaoqu_name:
                // The xiaoqu list needs the stored login token, while types and states are fetched
                // with no token or xiaoqu.
                if (mListXiaoqu == null || mListXiaoqu.size() == 0) {
                    presenter.GetXiaoqus(aty,SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showXiaoqu();
                }
                break;
            case R.id.tv_state:
                if (mListResult == null || mListResult.size() == 0) {
                    presenter.getStates(aty);
                } else {
                    showResult();
                }
                break;
            case R.id.tv_location:
                if (mXiaoquId<=0){
                    Toast.show(aty,"请先选择小区！");
                    return;
                }
                if (mListArea == null || mListArea.size() == 0) {
                    presenter.getGreenCheckArem(aty,mXiaoquId,SharedPreferencesUtil.getInstance().getToken());
                } else {
                    showArea();
                }
                break;
            // Checks run in a fixed order and stop at the first failure with one toast. For
            // example, with a xiaoqu chosen and the name empty, only the name toast shows and
            // nothing is sent.
            case R.id.btn_save:
                final String name = etName.getText().toString();
                final String inTime = tvTimeIn.getText().toString();
                final String outTime = tvTimeOut.getText().toString();
                final String content = etContent.getText().toString();
                if (mXiaoquId==0){
                    Toast.show(aty,"请选择小区！");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    Toast.show(aty, "请输入事件名称！");
                    return;
                }
                if (TextUtils.isEmpty(mArea)) {
                    Toast.show(aty, "请选择区域！");
                    return;
                }
                if (TextUtils.isEmpty(mType)) {
                    Toast.show(aty, "请事件类型！");
                    return;
                }
                if (mCustomersId==0) {
                    Toast.show(aty, "请选择负责人员！");
                    return;
                }
                if (TextUtils.isEmpty(mResult)) {
                    Toast.show(aty, "请选择状态！");
                    return;
                }
                if (TextUtils.isEmpty(inTime)||TextUtils.isEmpty(outTime)) {
                    Toast.show(aty, "请选择事件时间！");
                    return;
                }
                if (!TextUtils.isEmpty(inTime)) {
                    // compareTime gets start, then end, then the pattern; the save is blocked and
                    // a toast shown when it returns false.
                    if (!TimeUtils.compareTime(inTime, outTime, "yyyy-MM-dd")) {
                        Toast.show(aty, "开始时间不能小于结束时间！");
                        return;
                    }
                }
                if (TextUtils.isEmpty(content)) {
                    Toast.show(aty, "请输入具体内容！");
                    return;
                }
                // A new record is sent with an empty id, and an edit sends the existing record id
                // as a string.
                PostGreenClearBean postGreenClearBean = new PostGreenClearBean();
                if(mData!=null) {
                    postGreenClearBean.setId(mData.getId() + "");
                }else {
                    postGreenClearBean.setId("");
                }
                postGreenClearBean.setXiaoquId(mXiaoquId+"");
                postGreenClearBean.setEventName(name);
                postGreenClearBean.setType(mType);
                postGreenClearBean.setDutyAreaId(mArea);
                postGreenClearBean.setDutyUserId(mCustomersId+"");
                postGreenClearBean.setStartDate(inTime);
                postGreenClearBean.setEndDate(outTime);
                postGreenClearBean.setContent(content);
                postGreenClearBean.setState(mResult);
                // The remark is set only when typed, so an empty remark field leaves the bean's
                // remark unset.
                if (!TextUtils.isEmpty(etRemake.getText().toString())) {
                    postGreenClearBean.setRemark(etRemake.getText().toString());
                }
                // Builds the attachment list from the slots in order, so one image gives one entry
                // and no images give an empty list.
                List<UploadImageBean> listBeans = new ArrayList<>();
                if (uploadImageBean1 != null) {
                    listBeans.add(uploadImageBean1);
                }
                if (uploadImageBean2 != null) {
                    listBeans.add(uploadImageBean2);
                }
                postGreenClearBean.setFiles(listBeans);
                postGreenClearBean.setToken(SharedPreferencesUtil.getInstance().getToken());
                presenter.SaveGreeningEvent(aty, postGreenClearBean);
                break;
            case R.id.btn_cancel:
                // Asks before deleting; the negative listener does nothing, and the positive one
                // calls the presenter only when a record is being edited.
                new IOSAlertDialog(aty).builder()
                        .setTitle("温馨提示")
                        .setMsg("确定删除该条绿化管理？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mData!=null) {
                            presenter.DelGreenEvent(aty,mData.getId(), SharedPreferencesUtil.getInstance().getToken());
                        }
                    }
                }).show();
                break;
        }
    }

    /**
     * Builds the popup on first use with the anchor's width at that moment, then drops it below
     * tvXiaoquName. The window is darkened while it shows and lightened again by the dismiss
     * listener.
     */
    private void showXiaoqu() {
        if (xiaoquPopupWindow == null) {
            (xiaoquPopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mListXiaoqu)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Picking an item sets the label and the id; the id is what lets the
                            // duty-person and area pickers work.
                            XiaoquEntiy xiaoqu = mListXiaoqu.get(position);
                            tvXiaoquName.setText(xiaoqu.getXiaoquName());
                            if (mXiaoquId != xiaoqu.getXiaoquId()) {
                                mList = null;
                                mListArea = null;
                                basePopupWindow = null;
                                areaPopupWindow = null;
                                mCustomersId = 0;
                                mArea = null;
                                tvZb.setText("");
                                tvLocation.setText("");
                            }
                            mXiaoquId = xiaoqu.getXiaoquId();
                        }
                    })
                    .setWidth(tvXiaoquName.getWidth())
                    .create())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        xiaoquPopupWindow.showAsDropDown(tvXiaoquName, 0, 0);
        makeWindowDark();
    }

    /**
     * Builds the staff popup on first use. It shows the CustomerEntiy toString text in the field
     * and keeps the user id for saving.
     */
    private void showCustomer() {
        if (basePopupWindow == null) {
            (basePopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            CustomerEntiy customer = mList.get(position);
                            mCustomersId = customer.getUserId();
                            tvZb.setText(customer.toString());
                        }
                    })
                    .setWidth(tvZb.getWidth())
                    .create())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        basePopupWindow.showAsDropDown(tvZb, 0, 0);
        makeWindowDark();
    }

    /**
     * Works like showCustomer, but stores the area's value in mArea and shows its label.
     */
    private void showArea() {
        if (areaPopupWindow == null) {
            (areaPopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mListArea)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ValuesEntiy v = mListArea.get(position);
                            mArea = v.getValue();
                            tvLocation.setText(v.getLabel());
                        }
                    })
                    .setWidth(tvLocation.getWidth())
                    .create())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        areaPopupWindow.showAsDropDown(tvLocation, 0, 0);
        makeWindowDark();
    }

    /**
     * Works like showCustomer, but stores the type's value in mType and shows its label.
     */
    private void showType() {
        if (typePopupWindow == null) {
            (typePopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mListType)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ValuesEntiy v = mListType.get(position);
                            mType = v.getValue();
                            tvType.setText(v.getLabel());
                        }
                    })
                    .setWidth(tvType.getWidth())
                    .create())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        typePopupWindow.showAsDropDown(tvType, 0, 0);
        makeWindowDark();
    }

    /**
     * Works like showCustomer, but stores the state's value in mResult and shows its label.
     */
    private void showResult() {
        if (resultPopupWindow == null) {
            (resultPopupWindow = new DropPopupWindow.Builder<>(this)
                    .setList(mListResult)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ValuesEntiy v = mListResult.get(position);
                            mResult = v.getValue();
                            tvState.setText(v.getLabel());
                        }
                    })
                    .setWidth(tvState.getWidth())
                    .create())
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        resultPopupWindow.showAsDropDown(tvState, 0, 0);
        makeWindowDark();
    }
    /**
     * Receives the uploaded image and puts it in the slot chosen by isNotFirstImg when the gallery
     * opened; a null bean changes nothing.
     */
    @Override
    public void saveImage(UploadImageBean imageBean) {
        if (imageBean != null) {
            if (!isNotFirstImg) {
                uploadImageBean1=imageBean;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
            }else {
                uploadImageBean2=imageBean;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean2.getFullFilePath(), imgPic2);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11411:
                    if (data != null) {
                        String stringExtra = data.getStringExtra("url");
                        // the deleted first image is replaced by the second one
                        if (uploadImageBean1 != null && uploadImageBean1.getFullFilePath().equals(stringExtra)){
                            uploadImageBean1 = uploadImageBean2;
                            uploadImageBean2 = null;
                            if (uploadImageBean1 != null) {
                                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
                            }else {
                                imgPic1.setImageResource(R.drawable.icon_add_img_big);
                            }
                            imgPic2.setImageResource(R.drawable.icon_add_img_big);
                        }
                        // This runs after the shift above; because slot 2 was nulled there, it
                        // matches only when the deleted url was the second image. Example: with
                        // slots A and B, deleting A leaves B in slot 1, while deleting B only
                        // clears slot 2.
                        if (uploadImageBean2 != null && uploadImageBean2.getFullFilePath().equals(stringExtra)){
                            imgPic2.setImageResource(R.drawable.icon_add_img_big);
                            uploadImageBean2=null;
                        }
                    }
                    break;
                case 188:
                    // Only the first selected item is used. It is uploaded under the "Green" tag
                    // only when it has a compressed path, and the upload result comes back through
                    // saveImage.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        if (localMedia.isCompressed()) {
                            presenter.SaveImageBase64(aty, "Green", localMedia.getCompressPath());
                        }
                    }
                    break;
            }
        }
    }
}
