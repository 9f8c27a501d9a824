/*
 * Signs in one patrol point that arrives as the serialized "data" extra. It shows the point's
 * task, point name, state, remark, notices and up to two photos, lets the user set an overall
 * check state and a state for each notice's equipment, and posts everything through
 * presenter.SaveRecordPoint once the checks in the save branch pass. Location is requested at
 * start, and the first fix fills mLat and mLng for the post. Photos take this path: the img1/img2
 * click records the target slot in mPhotoType and opens the picker (request 188), onActivityResult
 * decodes the compressed pick, saveWaterMask stamps and saves it, handleSelectImage compresses it
 * with Luban and calls SaveImageBase64, and saveImage stores a returned path in the recorded slot.
 */
package com.calnenex.Property.iu.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.base.BasePopupWindow;
import com.hjq.base.utils.decorator.DividerItemDecoration;
import com.hjq.dialog.DropPopupWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.NightSignAdapter;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.NightSignContract;
import com.calnenex.Property.model.bean.NightDetailEntiy;
import com.calnenex.Property.model.bean.PostNightSignBean;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.Property.presenter.NightSignPresenter;
import com.calnenex.Property.untils.GlideEngine;
import com.calnenex.Property.untils.LocationUtil;
import com.calnenex.Property.untils.LubanEngine;
import com.calnenex.Property.widget.watermask.WaterMaskUtil;
import com.calnenex.Property.widget.watermask.WaterMaskView;
import com.calnenex.common.utils.FileUtils;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.TimeUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 巡更签到
 */
public class NightSignActivity extends XBaseActivity<NightSignPresenter> implements NightSignContract.View {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_road)
    TextView tvRoad;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.linear_img)
    LinearLayout linearImg;

    /**
     * equipmentPop picks one notice's equipment state and is anchored to that row; equipmentPop1
     * picks the overall check state and is anchored to tvState. Each is built on first use and
     * reused afterwards.
     */
    private BasePopupWindow equipmentPop,equipmentPop1;
    /**
     * Shared by both popups: position 0 is normal and 1 is abnormal. For a notice they map to "1"
     * and "2", and for the overall state to mState 2 and 3.
     */
    private final String[] stateScernn = {"正常", "异常"};
    private NightSignAdapter mAdapter;
    private List<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean> mList;
    private TimePickerView timePickerView;
    private NightDetailEntiy.RecordPointsBean mPointEntiy;
    /**
     * Row of the notice whose state label was last tapped; the single equipmentPop listener writes
     * to this row on every pick.
     */
    private int mIndex;
    /**
     * Overall check state sent on save: 2 is normal and 3 is abnormal (position + 2). A value of 1
     * stops the save with a prompt.
     */
    private int mState;
    private LocationUtil locationUtil;
    /**
     * Stay 0.0 until a location fix arrives, and are posted as they are.
     */
    private double mLat,mLng;
    private WaterMaskView waterMaskView;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    /**
     * Slot for the next uploaded photo: 0 fills imgUrl1 and img1, anything else fills imgUrl2 and
     * img2. It is set on the click, before the picker opens.
     */
    private int mPhotoType;
    /**
     * Server-relative paths, shown by prefixing UriConstant.PHOTOURL; an empty value means the
     * slot has no photo.
     */
    private String imgUrl1, imgUrl2;

    @Override
    protected int getContentId() {
        return R.layout.activity_night_sign;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // When the extra is missing, the fields stay blank and the save branch does nothing.
        mPointEntiy = (NightDetailEntiy.RecordPointsBean) getIntent().getSerializableExtra("data");
        mList = new ArrayList();
        if (mPointEntiy != null) {
            // A point still at state 1 is preset to normal (label "正常", mState 2), so it can be
            // saved without choosing; any other state keeps the server's label and value.
            if (mPointEntiy.getState() == 1){
                tvState.setText("正常");
                mState = 2;
            }else {
                tvState.setText(mPointEntiy.getStates());
                mState = mPointEntiy.getState();
            }
            tvRoad.setText(mPointEntiy.getTaskName());
            tvAddress.setText(mPointEntiy.getPointName());
            etRemake.setText(TextUtils.isEmpty(mPointEntiy.getRemark())?"":mPointEntiy.getRemark());
            // The notice objects are shared by the adapter, the popups and the post, so every edit
            // to them is what gets sent.
            mList.addAll(mPointEntiy.getRecordPointNotices());
            imgUrl1 = mPointEntiy.getPic1();
            imgUrl2 = mPointEntiy.getPic2();
            // The add-image placeholder stays in place unless the stored photo loads.
            ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL+imgUrl1, R.drawable.icon_add_img, img1);
            ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL+imgUrl2, R.drawable.icon_add_img, img2);
        }
        mAdapter = new NightSignAdapter(R.layout.item_nght_sign, mList);
        // Only the state label inside each row reports child clicks.
        mAdapter.addChildClickViewIds(R.id.tv_state);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the popup opens because the popup's listener is created once and
                // reads mIndex on every pick.
                mIndex = position;
                switch (view.getId()) {

                    case R.id.tv_state:
                        showEquipmentState(view);
                        break;

                }

            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(aty));
        recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(aty, R.color.gray_D4D4D4)));
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(mAdapter);

        locationUtil = LocationUtil.getInstance(aty);
        locationUtil.setBaiduLocatinListener(new LocationUtil.BaiduLocationListener() {
            @Override
            public void onLocationChanged(BDLocation location) {
                // Updates stop on the first callback, so only one fix is ever used.
                locationUtil.stopLocation();
                if (location!=null){
                    mLat = location.getLatitude();
                    mLng = location.getLongitude();

                }
            }
        });
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Location starts only if every requested permission is granted; otherwise
                        // mLat and mLng are posted as 0.0.
                        if (all) {
                            locationUtil.startLocation();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("巡更签到");
    }

    @Override
    protected void onDestroy() {
        // Stops updates and drops the listener so that no fix reaches this activity after it is
        // destroyed.
        if (locationUtil != null) {
            locationUtil.stopLocation();
            locationUtil.setBaiduLocatinListener(null);
        }
        super.onDestroy();
    }


    /**
     * 选择时间
     */
    private void showTimeP() {
        if (timePickerView == null) {
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // The chosen date is shown to the minute, for example as "yyyy-MM-dd HH:mm";
                    // it is only displayed, and the save branch does not read it.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateString = formatter.format(date);
                    tvTime.setText(dateString);
                }
            });

        }
        timePickerView.show();
    }

    /**
     * 选择设备状态
     *
     * @param view
     */
    private void showEquipmentState(View view) {
        // Built on the first call only, so the popup keeps the width of the first row it was
        // anchored to.
        if (equipmentPop == null) {
            equipmentPop = new DropPopupWindow.Builder<>(this)
                    .setList(stateScernn)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 stores "1" and position 1 stores "2"; the save branch
                            // requires a typed description for "2".
                            if (position==0){
                                mList.get(mIndex).setEquipmentState("1");
                            }else {
                                mList.get(mIndex).setEquipmentState("2");
                            }
                            mList.get(mIndex).setEquipmentStates(stateScernn[position]);
                            // A full refresh so that the tapped row shows its new label.
                            mAdapter.notifyDataSetChanged();
                        }
                    })
                    .setWidth(view.getWidth())
                    .create();

            // 设置 PopupWindow 属性并显示出来
            equipmentPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();

                }
            });
        }
        equipmentPop.showAsDropDown(view, 0, 0);
        // Dims the window while the popup is open; its dismiss listener restores the brightness.
        makeWindowDark();
    }
    /**
     * Overall-state variant, anchored to tvState instead of a row.
     */
    private void showEquipmentState() {
        if (equipmentPop1 == null) {
            equipmentPop1 = new DropPopupWindow.Builder<>(this)
                    .setList(stateScernn)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 0 gives 2 and position 1 gives 3, so picking either one
                            // clears the value 1 that blocks saving.
                            mState = position+2;
                            tvState.setText(stateScernn[position]);
                        }
                    })
                    .setWidth(tvState.getWidth())
                    .create();

            // 设置 PopupWindow 属性并显示出来
            equipmentPop1.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();

                }
            });
        }
        equipmentPop1.showAsDropDown(tvState, 0, 0);
        makeWindowDark();
    }
    @Override
    public void saveImage(String url) {
        Log.e("TAG", UriConstant.PHOTOURL+url);
        // The slot was fixed when the photo button was tapped, so a result is placed in the slot
        // chosen at that time.
        if (mPhotoType == 0){
            imgUrl1 = url;
            ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL+url,img1);
        }else {
            imgUrl2 = url;
            ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL+url,img2);
        }
    }

    @OnClick({R.id.tv_cancle, R.id.tv_save, R.id.tv_state,R.id.img1, R.id.img2,R.id.tv_look1, R.id.tv_look2,R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_time:
                showTimeP();
                break;
            case R.id.tv_save:
                if (mPointEntiy != null) {
                    if (mState==1){
                        Toast.show(aty, "请选择检查情况！");
                        return;
                    }
                    // When the point requires a photo, at least one of the two slots must be
                    // filled.
                    if (mPointEntiy.isIsPic() && (TextUtils.isEmpty(imgUrl1)&&TextUtils.isEmpty(imgUrl2))){
                        Toast.show(aty, "请上传现场图片！");
                        return;
                    }
                    // Notices are checked in order. Each must be marked as dealt with; if it needs
                    // an equipment check, a state must be chosen, and state "2" also needs text.
                    // The first failure shows a toast and posts nothing.
                    if (mList.size() > 0) {
                        // Read by the same index as mList, so editList.get(i) is the text
                        // belonging to notice i.
                        ArrayList<String> editList = mAdapter.getEditList();
                        for (int i = 0; i < mList.size(); i++) {
                            NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean pointsBean = mList.get(i);
                            if (!pointsBean.getIsDeal()) {
                                Toast.show(aty, "确认是否检查");
                                return;
                            }
                            if (!pointsBean.isIsCheckEquipment()) {

                            }else {
                                if (TextUtils.isEmpty(pointsBean.getEquipmentState())) {
                                    Toast.show(aty, "请选择设备状态");
                                    return;
                                }else {
                                    if ((pointsBean.getEquipmentState()).equals("2")){
                                        if (TextUtils.isEmpty(editList.get(i))){
                                            Toast.show(aty, "设备异常，请输入设备情况");
                                            return;
                                        }
                                    }
                                    // Copies the typed text onto the notice, but only for notices
                                    // that need an equipment check, so it is sent inside mList.
                                    pointsBean.setEquipmentInfo(editList.get(i));
                                }

                            }
                        }
                    }
                    // Reached only after every check above has passed.
                    PostNightSignBean postNightSignBean = new PostNightSignBean();
                    postNightSignBean.setId(mPointEntiy.getId());
                    postNightSignBean.setLat(mLat);
                    postNightSignBean.setLng(mLng);
                    // Empty slots are left unset on the post rather than being sent as empty
                    // strings.
                    if (!TextUtils.isEmpty(imgUrl1))
                        postNightSignBean.setPic1(imgUrl1);
                    if (!TextUtils.isEmpty(imgUrl2))
                        postNightSignBean.setPic2(imgUrl2);
                    postNightSignBean.setState(mState);
                    postNightSignBean.setRemark(TextUtils.isEmpty(etRemake.getText().toString())?"":etRemake.getText().toString());
                    postNightSignBean.setToken(SharedPreferencesUtil.getInstance().getToken());
                    // The same notice objects, now carrying the chosen states and the copied text.
                    postNightSignBean.setRecordPointNotices(mList);
                    presenter.SaveRecordPoint(aty, postNightSignBean);
                }
                break;
            case R.id.tv_state:
                showEquipmentState();
                break;
            case R.id.img1:
                mPhotoType = 0;
                // The picker opens only when camera permission is granted. Both slots use request
                // 188, and mPhotoType tells them apart.
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(aty) .openGallery(SelectMimeType.ofImage())
                                            .setSelectionMode(SelectModeConfig.SINGLE)// 单选or多选
                                            .setCompressEngine(new LubanEngine())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .forResult(188);
                                }
                            }
                        });
                break;
            case R.id.img2:
                mPhotoType = 1;
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(aty) .openGallery(SelectMimeType.ofImage())
                                            .setSelectionMode(SelectModeConfig.SINGLE)// 单选or多选
                                            .setCompressEngine(new LubanEngine())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .forResult(188);
                                }
                            }
                        });
                break;
            // Both previews share request 11411, and the "url" in the result shows which photo was
            // removed.
            case R.id.tv_look1:
                if (!TextUtils.isEmpty(imgUrl1)){
                    Intent intent = new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("del", true);
                    intent.putExtra("url", imgUrl1);
                    startActivityForResult(intent,11411);
                }
                break;
            case R.id.tv_look2:
                if (!TextUtils.isEmpty(imgUrl2)){
                    Intent intent = new Intent(aty, PhotoViewActivity.class);
                    intent.putExtra("del", true);
                    intent.putExtra("url", imgUrl2);
                    startActivityForResult(intent,11411);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK){
            if (requestCode == 188){
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    // Only a compressed pick continues: its file is read into bytes and decoded
                    // into a Bitmap for the watermark. Any other pick is dropped without a
                    // message.
                    if (localMedia.isCompressed()) {
                        File compressFile = new File(localMedia.getCompressPath());
                        byte[] bytes = FileUtils.File2byte(compressFile);
                        Bitmap mp  = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        saveWaterMask(mp);
                    }
                }
            }else if (requestCode == 11411 && data != null){
                String url = data.getStringExtra("url");
                // Removing photo 1 moves photo 2 up. For example, with imgUrl1 "a" and imgUrl2
                // "b", a result of "a" leaves imgUrl1 "b" shown in img1 and an empty imgUrl2 with
                // the placeholder in img2.
                if (!TextUtils.isEmpty(imgUrl1) && imgUrl1.equals(url)){
                    imgUrl1 = imgUrl2;
                    imgUrl2 = "";
                    if (!TextUtils.isEmpty(imgUrl1)){
                        ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL+imgUrl1,img1);
                    }else {
                        img1.setImageResource(R.drawable.icon_add_img);
                    }
                    img2.setImageResource(R.drawable.icon_add_img);
                }
                // After a shift imgUrl2 is already empty, so this test cannot match the same
                // result a second time.
                if (!TextUtils.isEmpty(imgUrl2) && imgUrl2.equals(url)){
                    img2.setImageResource(R.drawable.icon_add_img);
                    imgUrl2 = "";
                }
            }
        }
    }

    /**
     * 保存带水印图片
     * @param sourBitmap
     */
    private void saveWaterMask(Bitmap sourBitmap) {

        // The watermark view is built once. Its date and time texts are refreshed for every photo.
        if (waterMaskView == null) {
            waterMaskView = new WaterMaskView(this);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            waterMaskView.setLayoutParams(layoutParams);

            waterMaskView.setWyText(SharedPreferencesUtil.getInstance().getMerchantName());
            waterMaskView.setXqNameText(SharedPreferencesUtil.getInstance().getXiaoQuName());
            // These texts are set only when the view is first built, so later photos reuse them;
            // the worker line uses the real name, or the user name when the real name is empty.
            waterMaskView.setAddressText(mPointEntiy.getPointName());
            waterMaskView.setTitleText(mPointEntiy.getTaskName());
            UserInfoEntiy merchentAccount = MyApplication.getInstance().getUserInfoEntiy();
            if (merchentAccount!=null){
                waterMaskView.setWorkText(TextUtils.isEmpty(merchentAccount.getRealName())?merchentAccount.getUserName():merchentAccount.getRealName());
            }
        }
        CharSequence today = DateFormat.format("yyyy/MM/dd EEEE", System.currentTimeMillis());
        waterMaskView.setDateText(today.toString());
        waterMaskView.setTimeText(TimeUtils.getCurrentTimeHM());
        // The view is rendered to a bitmap and then scaled against the photo's width-to-height
        // ratio.
        Bitmap waterBimtap = WaterMaskUtil.convertViewToBitmap(waterMaskView);
        float bitWidth = sourBitmap.getWidth();//图片的宽度
        float bitHeight = sourBitmap.getHeight();
        float bi = (bitWidth / bitHeight);
        // For a 4000x3000 photo (ratio about 1.33) the watermark is scaled to 1000x750.
        if (16f / 9f >= bi && bi >= 4f / 3f) { //正常尺寸
            waterBimtap = WaterMaskUtil.zoomBitmap2(waterBimtap, (int) bitWidth / 4, (int) bitHeight / 4);

        } else if (bi > 16f / 9f) { //窄长尺寸
            // The cast applies to bitWidth before the integer math: a 4000x1500 photo (ratio about
            // 2.67) gets a 1000x800 watermark.
            waterBimtap = WaterMaskUtil.zoomBitmap2(waterBimtap, (int) bitWidth / 4, (int) bitWidth * 4 / 20);
        } else if (bi < 4f / 3f) { //宽短尺寸
            // A 3000x4000 photo (ratio 0.75) gets a 1333x1000 watermark, because 4000*5/15
            // truncates to 1333.
            waterBimtap = WaterMaskUtil.zoomBitmap2(waterBimtap, (int) bitHeight * 5 / 15, (int) bitHeight / 4);
        }

        // The stamped bitmap is written to a file, and its path continues to compression and
        // upload.
        Bitmap tagartBitmap = WaterMaskUtil.createWaterMaskLeftBottom(this, sourBitmap, waterBimtap, 0, 10);
        String path = FileUtils.savaImage2(aty, tagartBitmap);
        handleSelectImage(path);
    }
    /**
     * 处理选择的图片 将图片转为文件后 调用线程进行压缩
     * @param imgPath 图片路径
     */
    private void handleSelectImage(String imgPath){
        // An empty path stops here without showing the dialog or uploading.
        if (TextUtils.isEmpty(imgPath)) {
            return;
        }
        File imgFile = new File(imgPath);
        // Created once and reused for every later photo.
        if (dialog ==null){
            dialog = new LoadingDialog(aty);
            dialog.setColose(false);
        }
        dialog.show();
        //进行压缩
        Luban.with(this)
                .load(imgFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(int index, File compressFile) {
                        // The dialog closes before the upload is sent; the compressed file is
                        // uploaded with the "sign" tag.
                        dialog.dismiss();
                        presenter.SaveImageBase64(aty, "sign", compressFile);

                    }

                    @Override
                    public void onError(int index, Throwable e) {
                        // On a compression error the image is dropped and the user is told.
                        dialog.dismiss();
                        Toast.show(aty, "图片处理失败，请重试");

                    }
                }).launch();
    }
    /**
     * Shared by handleSelectImage and its compression callbacks, which dismiss it on both success
     * and error.
     */
    LoadingDialog dialog ;
}
