/*
 * Drives a form for creating or editing a cleaning inspection record. onInit either fills the form
 * from a serialized record passed under "data", which is edit mode and shows the delete button, or
 * takes only a "xiaoquId" extra. Tapping a selector field asks the presenter for its list (xiaoqu,
 * staff, areas, results) only when nothing is cached; the presenter answers through the View
 * callbacks, which cache the list and open a drop-down whose item click stores the chosen id. Each
 * image slot goes through a camera permission request, PictureSelector with request code 188, an
 * upload via SaveImageBase64 and then saveImage, with isNotFirstImg deciding which slot is filled.
 * Save checks the stored ids and texts, then sends one PostGreenClearBean.
 */
package com.calnenex.Property.iu.activity;

import android.Manifest;
import android.app.Activity;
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
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.ClearCheckAddContract;
import com.calnenex.Property.model.bean.CustomerEntiy;
import com.calnenex.Property.model.bean.GreenCheckEntiy;
import com.calnenex.Property.model.bean.GreenCheckInfoEntiy;
import com.calnenex.Property.model.bean.PostGreenClearBean;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.ClearCheckAddPresenter;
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
import java.util.List;

/**
 * Implementing ClearCheckAddContract.View lets the presenter deliver its results through the
 * overridden callbacks below; presenter and aty are used here as inherited members.
 */
public class ClearCheckAddActivity extends XBaseActivity<ClearCheckAddPresenter> implements ClearCheckAddContract.View{
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    private TimePickerView timePickerView;
    /**
     * Cached xiaoqu list. getWorkTask appends to it, and the tv_xiaoqu_name click only fetches
     * while it is empty, so a second fetch does not add the entries twice.
     */
    private List<XiaoquEntiy> mListXiaoqu;
    private BasePopupWindow xiaoquPopupWindow;
    /**
     * Selected xiaoqu id; 0 means none is chosen, and save rejects that value.
     */
    private int mXiaoquId;
    private BasePopupWindow resultPopupWindow;
    /**
     * Checker and duty user ids come from CustomerEntiy.getUserId(); 0 means unset and blocks
     * save.
     */
    private int mCheckerId;
    private int mFuzeId;
    //是否是检查人信息
    private boolean isChecker;
    /**
     * One staff list serves both the checker and the duty selector, so one fetch fills both.
     */
    private List<CustomerEntiy> mList;
    private BasePopupWindow basePopupWindow;
    /**
     * Check result kept as a string value; an int result from an edited record is turned into
     * text, so 2 becomes "2".
     */
    private String mResult;
    private List<ValuesEntiy> mListResult;
    private List<ValuesEntiy> mListArea;
    private String mArea;
    private BasePopupWindow areaPopupWindow;
    /**
     * Non-null only in edit mode; it supplies the record id for save and delete.
     */
    private GreenCheckEntiy.ListBean mData;
    /**
     * The two image slots; each holds an uploaded image whose full path is shown and sent with the
     * record.
     */
    private UploadImageBean uploadImageBean1;
    private UploadImageBean uploadImageBean2;
    //是否是第二张图片
    private boolean isNotFirstImg;

    /**
     * Layout inflated for this screen.
     */
    @Override
    protected int getContentId() {
        return R.layout.activity_clear_check_add;
    }

    /**
     * Edit mode copies every field of the passed record into both the stored ids and the visible
     * texts, so an unchanged form passes save validation at once.
     */
    @Override
    protected void onInit() {
        super.onInit();
        mListXiaoqu = new ArrayList<>();
        mData = (GreenCheckEntiy.ListBean) getIntent().getSerializableExtra("data");
        if(mData != null) {
            mXiaoquId = mData.getXiaoquId();
            tvXiaoquName.setText(mData.getXiaoquName());
            mArea = mData.getDutyAreaId();
            tvLocation.setText(mData.getDutyAreaName());
            mCheckerId = mData.getCheckUserId();
            tvCheck.setText(mData.getCheckUserName());
            mFuzeId = mData.getDutyUserId();
            tvZb.setText(mData.getDutyUserName());
            // The numeric result is kept as the value to send, while the label text from
            // getCheckResults is only displayed.
            mResult = mData.getCheckResult()+"";
            tvState.setText(mData.getCheckResults());
            tvTime.setText(mData.getCheckTime());
            etContent.setText(mData.getCheckContent());
            etRemake.setText(mData.getRemark());
            List<UploadImageBean> files = mData.getFiles();
            // Only the first two files are loaded; any further files in the record are not kept
            // and are dropped on the next save.
            if(files != null && files.size() > 0){
                uploadImageBean1 = files.get(0);
                ImageLoaderUtil.getInstance().loadImage(aty,uploadImageBean1.getFullFilePath(),imgPic1);
                if(files.size() >1){
                    uploadImageBean2 = files.get(1);
                    ImageLoaderUtil.getInstance().loadImage(aty,uploadImageBean2.getFullFilePath(),imgPic2);
                }
            }
            // The delete button is shown only when an existing record is being edited.
            btnCancel.setVisibility(View.VISIBLE);
        }else {
            // A missing extra gives 0, which save treats as no xiaoqu chosen.
            mXiaoquId = getIntent().getIntExtra("xiaoquId",0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The argument is ignored, so the title is always the fixed string.
     */
    @Override
    protected void setTitle(String title) {
        super.setTitle("保洁检查");
    }

    @Override
    public void getGreenCheckInfo(GreenCheckInfoEntiy checkEntiy) {
        if(checkEntiy != null) {
            mXiaoquId = checkEntiy.getXiaoquId();
            etContent.setText(checkEntiy.getCheckContent());
        }
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoqus) {
        if(xiaoqus != null && xiaoqus.size()>0){
            mListXiaoqu.addAll(xiaoqus);
            showXiaoqu();
        }else {
            Toast.show(aty,"暂无小区信息");
        }
    }

    @Override
    public void GetCustomers(List<CustomerEntiy> customers) {
        if(customers == null || customers.size() ==0){
            Toast.show(aty,"该小区暂无工作人员！");
            return;
        }
        mList = customers;
        showCustomer();
    }

    @Override
    public void getSelectClearAreas(List<ValuesEntiy> areas) {
        if(areas == null || areas.size() ==0){
            Toast.show(aty,"该小区暂无保洁检查区域！");
            return;
        }
        mListArea = areas;
        showArea();
    }

    @Override
    public void getStates(List<ValuesEntiy> list) {
        if(list == null || list.size() ==0){
            Toast.show(aty,"该小区暂无检查结果！");
            return;
        }
        mListResult = list;
        showResult();
    }

    @Override
    public void saveImage(UploadImageBean bean) {
        if(bean != null){
            if(!isNotFirstImg) {
                uploadImageBean1 = bean;
                ImageLoaderUtil.getInstance().loadImage(aty,uploadImageBean1.getFullFilePath(),imgPic1);
            }else {
                uploadImageBean2 = bean;
                ImageLoaderUtil.getInstance().loadImage(aty,uploadImageBean2.getFullFilePath(),imgPic2);

            }
        }
    }

    /**
     * The picker is built on first use and then reused, so later taps keep the same listener that
     * writes into tvTime.
     */
    private void showTimeP() {
        if(timePickerView == null){
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, true}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The chosen date is formatted to "yyyy-MM-dd HH:mm:ss", and that text is
                    // later sent unchanged as the check time.
                    SimpleDateFormat formatter   = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String time = formatter.format(date);
                    tvTime.setText(time);
                }
            });
        }
        timePickerView.show();
    }


    /**
     * One handler for every clickable view; each case either opens a selector, starts an image
     * flow or validates and submits.
     */
    @OnClick({R.id.tv_time, R.id.tv_xiaoqu_name, R.id.btn_save, R.id.tv_zb, R.id.tv_check, R.id.tv_location, R.id.tv_state, R.id.img_pic1, R.id.img_pic2,R.id.tv_look1,R.id.tv_look2,R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_pic1:
                // The gallery opens only when every requested permission is granted; a partial
                // grant shows a toast and returns, and a denial does nothing.
                XXPermissions.with(aty).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            Toast.show(aty, "获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        // Cleared before the picker opens so the upload started from request code
                        // 188 fills slot 1.
                        isNotFirstImg = false;
                        //选择拍照或者相册
                        PictureSelector.create(aty)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .setCompressEngine(new LubanEngine())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(188);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
                break;
            case R.id.img_pic2:
                XXPermissions.with(aty).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            Toast.show(aty, "获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        // Set before the picker opens so the upload fills slot 2.
                        isNotFirstImg = true;
                        //选择拍照或者相册
                        PictureSelector.create(aty)
                                .openGallery(SelectMimeType.ofImage())
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .setCompressEngine(new LubanEngine())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .forResult(188);
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
                break;
            case R.id.tv_time:
                showTimeP();
                break;
            case R.id.tv_xiaoqu_name:
                // Uses the cached list when present; otherwise the fetch result opens the popup
                // through getWorkTask.
                if(mListXiaoqu != null && mListXiaoqu.size() != 0){
                    showXiaoqu();
                }else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_zb:
                // An unset id here is 0.
                if(mXiaoquId == 0){
                    Toast.show(aty,"请先选择小区！");
                    return;
                }
                // The flag must be set before fetching, because GetCustomers opens the popup and
                // the popup's anchor and target fields depend on it.
                isChecker = false;
                if(mList != null && mList.size() != 0){
                    showCustomer();
                }else {
                    presenter.GetCustomers(aty,mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_check:
                if(mXiaoquId == 0){
                    Toast.show(aty,"请先选择小区！");
                    return;
                }
                isChecker = true;
                if(mList != null && mList.size() != 0){
                    showCustomer();
                }else {
                    presenter.GetCustomers(aty,mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_location:
                if(mXiaoquId == 0){
                    Toast.show(aty,"请先选择小区！");
                    return;
                }
                // Areas are fetched for the current mXiaoquId only when none are cached; choosing
                // another xiaoqu empties the cache.
                if(mListArea != null && mListArea.size() != 0){
                    showArea();
                }else {
                    presenter.GetSelectClearAreas(aty,mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_state:
                // Result options do not depend on the xiaoqu, so no xiaoqu check is made first.
                if(mListResult != null && mListResult.size() != 0){
                    showResult();
                }else {
                    presenter.getStates(aty);
                }
                break;
            case R.id.tv_look1:
                // Opens the viewer with deletion allowed; a deletion returns through request code
                // 11411 with the same url, which onActivityResult matches against the slots.
                if(uploadImageBean1 != null) {
                    Intent intent = new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("del", true);
                    intent.putExtra("url", uploadImageBean1.getFullFilePath());
                    startActivityForResult(intent,11411);
                }
                break;
            case R.id.tv_look2:
                if(uploadImageBean2 != null) {
                    Intent intent = new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("del", true);
                    intent.putExtra("url", uploadImageBean2.getFullFilePath());
                    startActivityForResult(intent,11411);
                }
                break;
            case R.id.btn_save:
                // Each check shows a toast and returns at the first missing value, so nothing is
                // sent until the xiaoqu, area, checker, duty user, result, time and content are
                // all set.
                String time = tvTime.getText().toString();
                String content = etContent.getText().toString();
                if(mXiaoquId == 0) {
                    Toast.show(aty, "请选择小区！");
                    return;
                }
                if(TextUtils.isEmpty(mArea)) {
                    Toast.show(aty, "请选择区域！");
                    return;
                }
                if(mCheckerId == 0){
                    Toast.show(aty,"请选择检查人员！");
                    return;
                }
                if(mFuzeId == 0){
                    Toast.show(aty,"请选择负责人员！");
                    return;
                }
                if(TextUtils.isEmpty(mResult)) {
                    Toast.show(aty, "请选择检查结果！");
                    return;
                }
                if(TextUtils.isEmpty(time)){
                    Toast.show(aty,"请选择时间事件！");
                    return;
                }
                if(TextUtils.isEmpty(content)){
                    Toast.show(aty,"请输入检查结果！");
                    return;
                }

                PostGreenClearBean bean = new PostGreenClearBean();

                // An existing id makes the request an update; an empty id marks a new record.
                if(mData != null) {
                    bean.setId(mData.getId() + "");
                }else {
                    bean.setId("");
                }
                bean.setXiaoquId(mXiaoquId+"");
                bean.setDutyAreaId(mArea);
                bean.setDutyUserId(mFuzeId+"");
                bean.setCheckUserId(mCheckerId+"");
                bean.setCheckTime(time);
                bean.setCheckContent(content);
                bean.setCheckResult(mResult);
                // The remark is set only when typed, so an empty remark leaves the bean's remark
                // as it was built.
                if (!TextUtils.isEmpty(etRemake.getText().toString())) {
                    bean.setRemark(etRemake.getText().toString());
                }
                // Images are sent in slot order; with no images the list is empty rather than
                // null.
                List<UploadImageBean> beanList = new ArrayList<>();
                if(uploadImageBean1 != null){
                    beanList.add(uploadImageBean1);
                }
                if(uploadImageBean2 != null){
                    beanList.add(uploadImageBean2);
                }
                bean.setFiles(beanList);
                bean.setToken(SharedPreferencesUtil.getInstance().getToken());
                presenter.SaveClearCheck(aty,bean);
                break;
            case R.id.btn_cancel:
                // Asks for confirmation before deleting; the negative button only closes the
                // dialog.
                new IOSAlertDialog(aty).builder().setTitle("温馨提示")
                        .setMsg("确定删除该检查？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // mData is checked because delete needs an existing record id.
                                if(mData != null){
                                    presenter.DelClearCheck(aty,mData.getId(),SharedPreferencesUtil.getInstance().getToken());
                                }
                            }
                        }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // Only the first selected item is used, which matches the single selection
                    // mode; it is uploaded only when a compressed path exists.
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        if(localMedia.isCompressed()){
                            presenter.SaveImageBase64(aty,"Green", localMedia.getCompressPath());
                        }
                    }
                    break;
                case 11411:
                    if(data != null){
                        String url = data.getStringExtra("url");
                        // Deleting slot 1 moves slot 2 up. With images A and B, deleting A leaves
                        // A's slot holding B, the second slot null, imgPic1 showing B and imgPic2
                        // back to the add icon.
                        if(uploadImageBean1 != null && uploadImageBean1.getFullFilePath().equals(url)) {
                            uploadImageBean1 = uploadImageBean2;
                            uploadImageBean2 = null;
                            if(uploadImageBean1 != null) {
                                ImageLoaderUtil.getInstance().loadImage(aty, uploadImageBean1.getFullFilePath(), imgPic1);
                            }else {
                                imgPic1.setImageResource(R.drawable.icon_add_img_big);
                            }
                            imgPic2.setImageResource(R.drawable.icon_add_img_big);
                        }
                        // After a slot-1 deletion, slot 2 is already null, so this branch runs
                        // only when the second image itself was deleted.
                        if(uploadImageBean2 != null && uploadImageBean2.getFullFilePath().equals(url)){
                            imgPic2.setImageResource(R.drawable.icon_add_img_big);
                            uploadImageBean2 = null;

                        }
                    }
                    break;
            }
        }
    }

    /**
     * The popup is built once with a reference to mListXiaoqu and the anchor's width at that
     * moment. Later calls only show it again. The window is darkened while the popup is open and
     * lightened on dismiss.
     */
    private void showXiaoqu(){
        if(xiaoquPopupWindow == null){
            xiaoquPopupWindow = new DropPopupWindow.Builder<XiaoquEntiy>(this)
                    .setList(mListXiaoqu)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            XiaoquEntiy xiaoquEntiy = mListXiaoqu.get(position);
                            tvXiaoquName.setText(xiaoquEntiy.getXiaoquName());
                            // Choosing another xiaoqu drops the cached staff and area lists and
                            // the earlier picks, so they are fetched and chosen again.
                            if (mXiaoquId != xiaoquEntiy.getXiaoquId()) {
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
                            mXiaoquId  = xiaoquEntiy.getXiaoquId();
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
        xiaoquPopupWindow.showAsDropDown(tvXiaoquName,0,0);
        makeWindowDark();
    }

    /**
     * Picking an area stores its value as mArea, which save requires and sends as dutyAreaId, and
     * shows its label.
     */
    private void showArea(){
        if(areaPopupWindow == null){
            areaPopupWindow = new DropPopupWindow.Builder<ValuesEntiy>(this)
                    .setList(mListArea)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ValuesEntiy valuesEntiy = mListArea.get(position);
                            mArea = valuesEntiy.getValue();
                            tvLocation.setText(valuesEntiy.getLabel());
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
        areaPopupWindow.showAsDropDown(tvLocation,0,0);
        makeWindowDark();
    }

    /**
     * Picking a result stores its value for sending and shows its label in tvState.
     */
    private void showResult(){
        if(resultPopupWindow == null){
            resultPopupWindow = new DropPopupWindow.Builder<ValuesEntiy>(this)
                    .setList(mListResult)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ValuesEntiy valuesEntiy = mListResult.get(position);
                            mResult = valuesEntiy.getValue();
                            tvState.setText(valuesEntiy.getLabel());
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
        resultPopupWindow.showAsDropDown(tvState,0,0);
        makeWindowDark();
    }

    /**
     * One popup serves both staff fields. The anchor is chosen from isChecker each time it is
     * shown, and the item click reads the flag when the user picks, so the choice lands on the
     * field that opened it. The width comes from tvZb for both.
     */
    private void showCustomer(){
        if(basePopupWindow == null){
            basePopupWindow = new DropPopupWindow.Builder<CustomerEntiy>(this)
                    .setList(mList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            CustomerEntiy customerEntiy = mList.get(position);
                            if(isChecker) {
                                // CustomerEntiy.toString() supplies the text shown for the chosen
                                // person.
                                mCheckerId = customerEntiy.getUserId();
                                tvCheck.setText(customerEntiy.toString());
                            }else {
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
        basePopupWindow.showAsDropDown(isChecker ? tvCheck : tvZb,0,0);
        makeWindowDark();
    }
}
