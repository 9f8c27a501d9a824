/*
 * Lets the user fill in a record with a xiaoqu, name, duty area, type, responsible staff member,
 * state, start and end dates, content, remark and up to two images, then hands it to the presenter
 * to save. When a GreenManagerEntiy.ListBean arrives as the "data" extra, the form is prefilled
 * and deleting is offered. Each picker fetches its options through the presenter on the first tap,
 * and the matching View callback caches the list and opens a drop-down whose click handler stores
 * the chosen id or value in a field. Saving reads those fields back, so the text shown and the ids
 * held in fields must stay in step.
 */
package com.calnenex.Property.iu.activity;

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
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.ClearManagerAddContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.GreenManagerEntiy;
import com.calnenex.Property.model.bean.PostGreenClearBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ClearManagerAddPresenter;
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

/**
 * Acts as the contract's View: the presenter answers each request by calling one of the public
 * callbacks below on this object, which caches the data and updates the form.
 */
public class ClearManagerAddActivity extends XBaseActivity<ClearManagerAddPresenter>
        implements ClearManagerAddContract.View {

    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_time_in)
    TextView tvTimeIn;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Created empty in onInit and only ever appended to by getWorkTask; the xiaoqu tap checks its
     * size to choose between reopening the drop-down and fetching from the presenter.
     */
    private List<XiaoquEntiy> mListXiaoqu;
    /**
     * mXiaoquId starts at -1 and mCustomersId at 0. The picker buttons treat -1 and 0 as "no
     * estate yet", while saving treats 0 that way.
     */
    private int mCustomersId, mXiaoquId = -1;
    /**
     * Chosen type value as a string, set by showType or by prefill; null until then, and save
     * rejects it while empty.
     */
    private String mType;
    /**
     * Chosen state value, set by showResult or prefilled from mData.getState(); save requires it
     * to be non-empty.
     */
    private String mResult;
    /**
     * Chosen duty area value; it is reset to null when the xiaoqu changes, because the area list
     * is fetched per xiaoqu.
     */
    private String mArea;
    /**
     * Built once by showTimeP and shared by both date fields; isEnd tells its callback which field
     * to fill.
     */
    private TimePickerView timePickerView;
    /**
     * Selects the image slot for the next saveImage call: false fills slot 1 and true fills slot
     * 2. It is set just before the gallery opens and must still hold when the upload answer comes
     * back.
     */
    private boolean isNotFirstImg;
    private boolean isEnd;
    /**
     * Staff list for the current xiaoqu. It is nulled together with its popup when the xiaoqu
     * changes, so the next tap fetches a fresh list.
     */
    private List<CustomerEntiy> mList;
    private List<ValuesEntiy> mListResult;
    private List<ValuesEntiy> mListType;
    private List<ValuesEntiy> mListArea;
    /**
     * Staff drop-down. Each popup is built once around the list it was given, so a popup has to be
     * nulled along with its list for new data to appear.
     */
    private BasePopupWindow basePopupWindow;
    private BasePopupWindow resultPopupWindow;
    private BasePopupWindow typePopupWindow;
    private BasePopupWindow areaPopupWindow;
    /**
     * Uploaded image in slot 1, from prefill or saveImage; null means the slot is empty, and save
     * then leaves it out of the file list.
     */
    private UploadImageBean uploadImageBean1;
    private UploadImageBean uploadImageBean2;
    private BasePopupWindow xiaoquPopupWindow;

    /**
     * Record being edited, or null when adding. Its presence decides whether save sends its id or
     * an empty id, and whether confirming delete does anything.
     */
    private GreenManagerEntiy.ListBean mData;

    @Override
    protected int getContentId() {
        return R.layout.activity_clear_manager_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mListXiaoqu = new ArrayList<>();
        // Editing mode versus adding mode is chosen by whether this extra is present.
        mData = (GreenManagerEntiy.ListBean)
                getIntent().getSerializableExtra("data");
        if (mData != null) {
            mXiaoquId = mData.getXiaoquId();
            tvXiaoquName.setText(mData.getXiaoquName());
            etName.setText(mData.getName());

            mArea =mData.getDutyAreaId();
            tvLocation.setText(mData.getDutyAreaName());
            // Type and state come from the record as numbers and are turned into strings with +
            // "", matching the string values the pickers store; for example, type 2 becomes "2".
            mType = mData.getType() + "";
            tvType.setText(mData.getTypeName());
            mCustomersId = mData.getDutyUserId();
            tvZb.setText(mData.getDutyUserName());
            mResult = mData.getState() + "";
            tvState.setText(mData.getStates());
            // Dates are shown as given. Save sends the text of these fields and compares them with
            // the pattern yyyy-MM-dd, so prefilled dates need that format.
            tvTimeOut.setText(mData.getEndDates());
            tvTimeIn.setText(mData.getStartDates());
            etContent.setText(mData.getContent());
            etRemake.setText(mData.getRemark());
            // Only the first two files are kept, in order, to fill the two image slots. Save
            // rebuilds the file list from these two slots alone, so any further files are not sent
            // back.
            List<UploadImageBean> files = mData.getFiles();
            if (files != null && files.size() > 0) {
                uploadImageBean1 = files.get(0);
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
                if (files.size() > 1) {
                    uploadImageBean2 = files.get(1);
                    ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean2.getFullFilePath(), imgPic2);
                }
            }
            // The delete button is made visible only on the editing path; the adding path leaves
            // it as the layout sets it.
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            // With no "xiaoquId" extra this becomes 0, not -1. The staff and area pickers and
            // saving all reject the missing estate.
            mXiaoquId = getIntent().getIntExtra("xiaoquId", 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler; the bound views are null until this
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // Ignores the passed title and always sets the fixed one.
        super.setTitle("保洁管理");
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> data) {
        if (data != null && data.size() > 0) {
            mListXiaoqu.addAll(data);
            showXiaoqu();
        } else {
            Toast.show(aty, "暂无小区信息");
        }
    }

    @Override
    public void GetCustomers(List<CustomerEntiy> data) {
        if (data != null && data.size() != 0) {
            mList = data;
            showCustomer();
        } else {
            Toast.show(aty, "该小区暂无工作人员！");
        }

    }

    @Override
    public void GetSelectClearStates(List<ValuesEntiy> data) {
        if (data != null && data.size() != 0) {
            mListResult = data;
            showResult();
        } else {
            Toast.show(aty, "该小区暂无绿化事件结果！");
        }
    }

    @Override
    public void GetSelectClearTypes(List<ValuesEntiy> data) {
        if (data != null && data.size() != 0) {
            mListType = data;
            showType();
        } else {
            Toast.show(aty, "该小区暂无绿化事件类型！");
        }
    }

    @Override
    public void GetSelectClearAreas(List<ValuesEntiy> data) {
        if (data != null && data.size() != 0) {
            mListArea = data;
            showArea();
        } else {
            Toast.show(aty, "该小区暂无绿化检查区域！");
        }
    }

    /**
     * Creates the date picker and its listener once and shows it on every call. The listener reads
     * isEnd at the moment a date is picked, so callers set isEnd before calling.
     */
    private void showTimeP() {
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true,
                    false, false, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Formats the picked date with a four-digit year and two-digit month and day,
                    // the same pattern that save passes to TimeUtils.compareTime.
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

    @OnClick({R.id.tv_xiaoqu_name, R.id.tv_zb, R.id.tv_type, R.id.tv_state, R.id.tv_location,
            R.id.tv_time_in, R.id.tv_time_out, R.id.btn_cancel, R.id.btn_save,
            R.id.img_pic1, R.id.img_pic2, R.id.tv_look1, R.id.tv_look2})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_xiaoqu_name:
                if (mListXiaoqu != null && mListXiaoqu.size() != 0) {
                    showXiaoqu();
                } else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_zb:
                // Returning here means GetCustomers is only called with a positive xiaoqu id.
                if (mXiaoquId <= 0) {
                    Toast.show(aty, "请先选择小区！");
                    return;
                }
                if (mList != null && mList.size() != 0) {
                    showCustomer();
                } else {
                    presenter.GetCustomers(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_type:
                // Types and states are fetched without a xiaoqu id or token, so their cached lists
                // survive a xiaoqu change.
                if (mListType != null && mListType.size() != 0) {
                    showType();
                } else {
                    presenter.GetSelectClearTypes(aty);
                }
                break;
            case R.id.tv_state:
                if (mListResult != null && mListResult.size() != 0) {
                    showResult();
                } else {
                    presenter.GetSelectClearStates(aty);
                }
                break;
            case R.id.tv_location:
                if (mXiaoquId <= 0) {
                    Toast.show(aty, "请先选择小区！");
                    return;
                }
                if (mListArea != null && mListArea.size() != 0) {
                    showArea();
                } else {
                    presenter.GetSelectClearAreas(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_time_in:
                // isEnd must be set before showTimeP, because the shared picker's listener reads
                // it when a date is picked.
                isEnd = false;
                showTimeP();
                break;
            case R.id.tv_time_out:
                isEnd = true;
                showTimeP();
                break;
            case R.id.btn_cancel:
                // Deletion needs confirmation. The negative button's listener is empty, and the
                // result of DelCleanRecord is not handled in this class.
                new IOSAlertDialog(aty).builder().setTitle("温馨提示")
                        .setMsg("确定删除该条保洁管理？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // mData is null when adding, so confirming on a new record sends
                                // no request.
                                if (mData != null) {
                                    presenter.DelCleanRecord(aty, mData.getId(),
                                            SharedPreferencesUtil.getInstance().getToken());
                                }
                            }
                        }).show();
                break;
            case R.id.btn_save:
                // Validation runs in form order and stops at the first failure with a toast, so
                // each tap shows at most one message.
                String name = etName.getText().toString();
                String etimeI = tvTimeIn.getText().toString();
                String etimeO = tvTimeOut.getText().toString();
                String etext = etContent.getText().toString();
                if (mXiaoquId == 0) {
                    Toast.show(aty, "请选择小区！");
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
                // mCustomersId stays 0 until a staff member is picked or prefilled, and it goes
                // back to 0 when the xiaoqu changes, which forces a new pick.
                if (mCustomersId == 0) {
                    Toast.show(aty, "请选择负责人员！");
                    return;
                }
                if (TextUtils.isEmpty(mResult)) {
                    Toast.show(aty, "请选择状态！");
                    return;
                }
                if (TextUtils.isEmpty(etimeI)||
                        TextUtils.isEmpty(etimeO)) {
                    Toast.show(aty, "请选择事件时间！");
                    return;
                }
                // After the check above, both dates are non-empty here. compareTime receives start
                // and end with the yyyy-MM-dd pattern, and a false result blocks the save.
                if (!TextUtils.isEmpty(etimeI)) {
                    if (!TimeUtils.compareTime(etimeI, etimeO, "yyyy-MM-dd")) {
                        Toast.show(aty, "开始时间不能小于结束时间！");
                        return;
                    }
                }
                if (TextUtils.isEmpty(etext)) {
                    Toast.show(aty, "请输入具体内容！");
                    return;
                }

                PostGreenClearBean bean = new PostGreenClearBean();
                // An empty id marks a new record; an existing record sends mData's numeric id as a
                // string.
                if (mData != null) {
                    bean.setId(mData.getId()+"");
                }else{
                    bean.setId("");
                }
                bean.setXiaoquId(mXiaoquId + "");
                bean.setName(name);
                bean.setType(mType);
                bean.setDutyAreaId(mArea);
                bean.setDutyUserId(mCustomersId+"");
                bean.setStartDate(etimeI);
                bean.setEndDate(etimeO);
                bean.setContent(etext);
                bean.setState(mResult);
                // The remark is optional. When it is empty, setRemark is not called and the bean
                // keeps its own default.
                if (!TextUtils.isEmpty(etRemake.getText().toString())) {
                    bean.setRemark(etRemake.getText().toString());
                }
                // Images are added in slot order and empty slots are skipped; with only slot 2
                // filled, the list holds just that one image.
                List<UploadImageBean> ilist = new ArrayList<>();
                if (uploadImageBean1 != null) {
                    ilist.add(uploadImageBean1);
                }
                if (uploadImageBean2 != null) {
                    ilist.add(uploadImageBean2);
                }
                bean.setFiles(ilist);
                bean.setToken(SharedPreferencesUtil.getInstance().getToken());
                presenter.SaveCleanRecord(aty, bean);
                break;
            case R.id.img_pic1:
                // Requests the camera permission before opening the gallery. The selector opens
                // only when every requested permission was granted; any other outcome does nothing
                // here.
                XXPermissions.with(this)
                        .permission("android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // Marks slot 1 as the target for the upload result that later
                                    // arrives through saveImage.
                                    isNotFirstImg = false;
                                    PictureSelector.create(aty)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setSelectionMode(1)
                                            .setCompressEngine(new LubanEngine())
                                            .setImageEngine(GlideEngine.createGlideEngine()).forResult(188);
                                }

                            }
                        });
                break;
            case R.id.img_pic2:
                XXPermissions.with(this)
                        .permission("android.permission.CAMERA")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // Marks slot 2 as the target for the coming upload result.
                                    isNotFirstImg = true;
                                    PictureSelector.create(aty)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setSelectionMode(1)
                                            .setCompressEngine(new LubanEngine())
                                            .setImageEngine(GlideEngine.createGlideEngine()).forResult(188);
                                }

                            }
                        });
                break;
            case R.id.tv_look1:
                if (uploadImageBean1 != null) {
                    // Opens the viewer with deletion enabled. Request code 11411 brings the url of
                    // a deleted image back to onActivityResult.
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
        }
    }

    /**
     * Builds the xiaoqu drop-down once around mListXiaoqu and reuses it after that. Each show dims
     * the window, and the dismiss listener undoes it. The width is taken from the anchor view when
     * the popup is first built.
     */
    private void showXiaoqu() {
        if (xiaoquPopupWindow == null) {
            xiaoquPopupWindow = new DropPopupWindow.Builder<XiaoquEntiy>(this)
                    .setList(mListXiaoqu)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            XiaoquEntiy customerEntiy = mListXiaoqu.get(position);
                            tvXiaoquName.setText(customerEntiy.getXiaoquName());
                            // Changing the estate clears the staff and area already chosen, and
                            // their lists are fetched again.
                            if (mXiaoquId != customerEntiy.getXiaoquId()) {
                                mList = null;
                                basePopupWindow = null;
                                mListArea = null;
                                areaPopupWindow = null;
                                mCustomersId = 0;
                                mArea = null;
                                tvZb.setText("");
                                tvLocation.setText("");
                            }
                            // The id is updated only after the comparison above, which needs the
                            // old id to detect a change.
                            mXiaoquId = customerEntiy.getXiaoquId();
                        }
                    }).setWidth(tvXiaoquName.getWidth())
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

    /**
     * Same build-once pattern as the xiaoqu drop-down. A click stores the user id that save sends
     * and shows the entry's toString text in the field.
     */
    private void showCustomer() {
        if (basePopupWindow == null) {
            basePopupWindow = new DropPopupWindow.Builder<CustomerEntiy>(this)
                    .setList(mList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            CustomerEntiy customerEntiy = mList.get(position);
                            mCustomersId = customerEntiy.getUserId();
                            tvZb.setText(customerEntiy.toString());
                        }
                    }).setWidth(tvZb.getWidth())
                    .create();
            basePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
     * Stores the picked entry's value in mArea and shows its label. Save sends the value, not the
     * label.
     */
    private void showArea() {
        if (areaPopupWindow == null) {
            areaPopupWindow = new DropPopupWindow.Builder<ValuesEntiy>(this)
                    .setList(mListArea)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ValuesEntiy customerEntiy = mListArea.get(position);
                            mArea = customerEntiy.getValue();
                            tvLocation.setText(customerEntiy.getLabel());
                        }
                    }).setWidth(tvLocation.getWidth())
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

    /**
     * Same as showArea but for types. The list is not tied to a xiaoqu, so this popup is never
     * reset.
     */
    private void showType() {
        if (typePopupWindow == null) {
            typePopupWindow = new DropPopupWindow.Builder<ValuesEntiy>(this)
                    .setList(mListType)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ValuesEntiy customerEntiy = mListType.get(position);
                            mType = customerEntiy.getValue();
                            tvType.setText(customerEntiy.getLabel());
                        }
                    }).setWidth(tvType.getWidth())
                    .create();
            typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
     * Same as showType but for states, writing the chosen value to mResult.
     */
    private void showResult() {
        if (resultPopupWindow == null) {
            resultPopupWindow = new DropPopupWindow.Builder<ValuesEntiy>(this)
                    .setList(mListResult)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ValuesEntiy customerEntiy = mListResult.get(position);
                            mResult = customerEntiy.getValue();
                            tvState.setText(customerEntiy.getLabel());
                        }
                    }).setWidth(tvState.getWidth())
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

    @Override
    public void saveImage(UploadImageBean data) {
        if (data != null) {
            if (!isNotFirstImg) {
                uploadImageBean1 = data;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
            } else {
                uploadImageBean2 = data;
                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean2.getFullFilePath(), imgPic2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other result code, such as a cancelled picker or a viewer closed
        // without deleting, are ignored.
        if (resultCode == -1) {
            switch (requestCode) {
                case 188:
                    // Only the first selected item is used, and only its compressed path is
                    // uploaded. If the item is not compressed, nothing is sent and no slot
                    // changes.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        if (localMedia.isCompressed()) {
                            // The upload answer comes back through saveImage, not here.
                            presenter.SaveImageBase64(aty, "Green", localMedia.getCompressPath());
                        }
                    }
                    break;
                case 11411:
                    // the photo viewer returns the url of the image the user deleted
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    // Deleting slot 1 moves slot 2 up so images stay packed from the first slot,
                    // and slot 2's view is reset to the add icon either way. With images A and B,
                    // deleting A leaves slot 1 showing B and slot 2 empty.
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
                    // Checked after the slot-1 branch. If that branch ran, uploadImageBean2 is
                    // already null, so a single delete never clears both slots.
                    if (uploadImageBean2 != null && uploadImageBean2.getFullFilePath().equals(url)) {
                        imgPic2.setImageResource(R.drawable.icon_add_img_big);
                        uploadImageBean2 = null;
                    }
                    break;
            }
        }
    }
}
