/*
 * Creates or edits a repair request and submits it through RepairAddPresenter. An Intent "data"
 * extra holding a RepairEntiy.ListBean puts the screen into edit mode and fills the form. Without
 * it, the screen asks the presenter for repair types, and setType picks the first as the default.
 * The chosen type decides the target: type 1 picks a room through BuildRoomSelectActivity, type 2
 * picks equipment from a drop-down filled by GetEquipments, and type 3 takes a typed location. Two
 * photos can be picked and uploaded through SaveImageBase64; their returned paths are sent with
 * the form when tv_sure is pressed.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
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
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.RepairAddContract;
import com.calnenex.Property.model.bean.EquipmentEntiy;
import com.calnenex.Property.model.bean.RepairEntiy;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.presenter.RepairAddPresenter;
import com.calnenex.Property.untils.GlideEngine;
import com.calnenex.Property.untils.LubanEngine;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairAddActivity extends XBaseActivity<RepairAddPresenter> implements RepairAddContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.et_location)
    EditText etLocation;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_select_name)
    TextView tvSelectName;
    /**
     * Built on first use and reused afterwards; isHolp decides which text view receives each
     * picked time.
     */
    private TimePickerView timePickerView;
    /**
     * True routes a picked time to tvTime, which is passed as the hoped-for time. False routes it
     * to tvTime1, which is passed as the apply time.
     */
    private boolean isHolp;
    private RepairEntiy.ListBean mListBean;
    /**
     * Server-side paths of the two photos, as returned by saveImage or read from the record. They
     * are submitted as they are and get the UriConstant.PHOTOURL prefix only for display.
     */
    private String imgUrl1, imgUrl2;
    /**
     * Type options delivered to setType. Each item's value must parse as an int, because setType
     * and the type popup both call Integer.parseInt on it.
     */
    List<ValuesEntiy> types = new ArrayList<>();
    private BasePopupWindow typePopup;
    private BasePopupWindow sbPopup;
    /**
     * Which photo slot the next upload fills: 0 for img1, anything else for img2. Both slots use
     * request code 188, so this field is the only thing that tells them apart.
     */
    private int mSelectPhoto;
    /**
     * Set from the room picker's "id" result or from the edited record. A later type change does
     * not clear it.
     */
    private String mRoomId;
    private String mSbId;
    /**
     * Stays 0 for a new record, since only edit mode assigns it, and 0 is then what SaveMaintain
     * receives.
     */
    private int mRepairId;
    /**
     * The values 1, 2 and 3 select room, equipment or typed-location mode in the click handler and
     * in the type popup.
     */
    private int mType = 1;//报修类型
    /**
     * Loaded once per screen: the room click fetches it only while it is null or empty.
     */
    private List<EquipmentEntiy.ListBean> mSbList;

    @Override
    protected int getContentId() {
        return R.layout.activity_repair_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mListBean = (RepairEntiy.ListBean) getIntent().getSerializableExtra("data");
        if (mListBean != null) {
            tvTitle.setText("编辑报修记录");
            // mRepairId identifies the record being updated. mRoomId keeps the existing room, so
            // saving without reselecting resends it.
            mRepairId = mListBean.getId();
            tvRoom.setText(mListBean.getRooms());
            mRoomId = mListBean.getPropertyId();
            etContent.setText(mListBean.getDesc());
            etName.setText(mListBean.getContact());
            etMobile.setText(mListBean.getContactMobile());
            tvTime.setText(mListBean.getHopeDoTime());
            tvTime1.setText(mListBean.getApplyTime());
            // The record's own type, equipment and typed place are kept, so saving resends them.
            mType = mListBean.getType();
            mSbId = mListBean.getEquipmentId();
            etLocation.setText(mListBean.getProjectName());
            tvLocation.setText(mListBean.getTypeName());
            // Only type 3 swaps the room text view for the location field; other types leave both
            // views as the layout sets them.
            if (mType == 3) {
                tvRoom.setVisibility(View.GONE);
                etLocation.setVisibility(View.VISIBLE);
            }

            // Contact and room are locked when editing. A disabled tvRoom also stops triggering
            // its click case, so the room or equipment can't be chosen again.
            etMobile.setEnabled(false);
            etName.setEnabled(false);
            tvRoom.setEnabled(false);
            // Existing photos are shown from the server and their paths kept, so an untouched
            // photo is resent as it was.
            if (!TextUtils.isEmpty(mListBean.getImage1())) {
                imgUrl1 = mListBean.getImage1();
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + imgUrl1, img1);
            }
            if (!TextUtils.isEmpty(mListBean.getImage1())) {
                imgUrl1 = mListBean.getImage1();
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + imgUrl1, img1);
            }
            if (!TextUtils.isEmpty(mListBean.getImage2())) {
                imgUrl2 = mListBean.getImage2();
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + imgUrl2, img2);
            }

        } else {
            tvTitle.setText("新建");
            // Repair types are requested only for a new record. The reply reaches setType, which
            // fills types and sets the default.
            presenter.GetTradeTypes(aty, SharedPreferencesUtil.getInstance().getXiaoQuId() + "", SharedPreferencesUtil.getInstance().getToken());

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dispatches the clickable controls. The photo tiles and time fields set a selector field
     * first, because the shared callbacks read it later.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_location, R.id.tv_room, R.id.tv_time, R.id.tv_time1, R.id.img1, R.id.img2, R.id.tv_sure, 2131297174})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();

                break;
            case R.id.tv_location:
                showTypePopup();
                break;
            case R.id.tv_room:
                // Type 1 opens the room picker with the community id, and its result arrives in
                // onActivityResult under request code 100. Type 3 has no case, because the room
                // view is hidden in that mode.
                if (mType == 1) {
                    startActivityForResult(new Intent(aty, BuildRoomSelectActivity.class).putExtra("id", SharedPreferencesUtil.getInstance().getXiaoQuId()), 100);
                } else if (mType == 2) {
                    //设备选择
                    if (mSbList != null && mSbList.size() > 0) {
                        showSbPopup();
                    } else {
                        // The first tap in type 2 fetches the equipment list, and setEquipment
                        // then opens the popup. Later taps show the popup without another request.
                        Map<String, String> map = new HashMap<>();
                        map.put("xiaoquId", SharedPreferencesUtil.getInstance().getXiaoQuId() + "");
                        map.put("token", SharedPreferencesUtil.getInstance().getToken());
                        presenter.GetEquipments(aty, map);
                    }

                }


                break;
            case R.id.tv_time:
                isHolp = true;
                showTimeDialog();
                break;
            case R.id.tv_time1:
                isHolp = false;
                showTimeDialog();
                break;
            case R.id.img1:
                mSelectPhoto = 0;

                // Camera permission must be granted in full before the single-image gallery opens.
                // LubanEngine is set as the compress engine so that the result carries a
                // compressed path.
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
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
            case R.id.img2:
                mSelectPhoto = 1;

                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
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
            case R.id.tv_sure:
                // Sends every form value in one call, whichever mode is active: room id, equipment
                // id and typed location are all passed. The image paths stay null if no photo was
                // set.
                presenter.SaveMaintain(aty, mRepairId, mType, SharedPreferencesUtil.getInstance().getXiaoQuId(), mRoomId, mSbId, etLocation.getText().toString(), etName.getText().toString(), etMobile.getText().toString(), tvTime1.getText().toString(), etContent.getText().toString(), imgUrl1, imgUrl2, tvTime.getText().toString(), SharedPreferencesUtil.getInstance().getToken());
                break;

        }
    }

    private void showTimeDialog() {
        if (timePickerView == null) {
            // Created once; later calls only show it again. The callback reads isHolp when a time
            // is picked, not when the picker was built.
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Minute precision only, so seconds in the picked Date are dropped.
                    // SimpleDateFormat uses the device's default time zone and locale.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String dateString = formatter.format(date);
                    if (isHolp) {
                        tvTime.setText(dateString);
                    } else {
                        tvTime1.setText(dateString);
                    }

                }
            });
        }
        timePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the room or photo stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (data != null) {
                        // Both extras come from the room picker's result. The id is what gets
                        // submitted; the name is only shown.
                        mRoomId = data.getStringExtra("id");
                        tvRoom.setText(data.getStringExtra("name"));
                    }
                    break;
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        // Only a compressed copy is uploaded, with the "repair" label. A pick
                        // without a compressed path is dropped without any message.
                        if (localMedia.isCompressed()) {
                            presenter.SaveImageBase64(aty, "repair", localMedia.getCompressPath());
                        }
                    }

                    break;
            }

        }
    }

    @Override
    public void setType(List<ValuesEntiy> list) {
        // A null or empty reply leaves mType at 1 and the label unset. Otherwise the first option
        // becomes the default, e.g. a first value of "2" sets mType to 2 and shows its label.
        // addAll appends, so a second reply would add its items after the first.
        if (list != null && list.size() > 0) {
            types.addAll(list);
            mType = Integer.parseInt(types.get(0).getValue());
            tvLocation.setText(types.get(0).getLabel());
        }

    }

    @Override
    public void saveImage(String url) {
        // The slot is read from mSelectPhoto when the reply arrives, so the path goes to whichever
        // tile was tapped last.
        if (mSelectPhoto == 0) {
            imgUrl1 = url;
            ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + imgUrl1, img1);
        } else {
            imgUrl2 = url;
            ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + imgUrl2, img2);

        }
    }

    @Override
    public void setEquipment(EquipmentEntiy list) {
        // A null entity, a null list or an empty list all show a toast and leave mSbList
        // unchanged.
        if (list != null && list.getList() != null && list.getList().size() > 0) {
            mSbList = list.getList();
            showSbPopup();


        } else {
            Toast.show(aty, "无相关设备");
        }
    }

    private void showSbPopup() {
        // Built once with the list present at that time, and its width is taken from tvLocation
        // then and not updated. On a click, the item is looked up in mSbList by position.
        if (sbPopup == null) {
            sbPopup = new DropPopupWindow.Builder<EquipmentEntiy.ListBean>(RepairAddActivity.this)
                    .setList(mSbList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            EquipmentEntiy.ListBean listBean = mSbList.get(position);
                            mSbId = listBean.getId();
                            tvRoom.setText(listBean.getName());

                        }
                    })
                    .setWidth(tvLocation.getWidth())
                    .create();
            sbPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });


        }
        // Dims the window after showing the popup; the dismiss listener restores it, so each show
        // is paired with one restore.
        sbPopup.showAsDropDown(tvRoom, 0, 0);
        makeWindowDark();
    }

    private void showTypePopup() {
        if (typePopup == null) {
            // Lists whatever types holds when the popup is first built. Only a new record requests
            // types, so when editing the list has no options.
            typePopup = new DropPopupWindow.Builder<ValuesEntiy>(aty)
                    .setList(types)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ValuesEntiy valuesEntiy = types.get(position);
                            tvLocation.setText(valuesEntiy.getLabel());
                            // Parsing throws NumberFormatException for a non-numeric value. Values
                            // other than 1, 2 and 3 change mType but leave the views as they were.
                            mType = Integer.parseInt(valuesEntiy.getValue());
                            switch (mType) {
                                case 1:
                                    tvRoom.setVisibility(View.VISIBLE);
                                    etLocation.setVisibility(View.GONE);
                                    tvRoom.setHint("请选择");

                                    break;
                                case 2:
                                    tvRoom.setVisibility(View.VISIBLE);
                                    etLocation.setVisibility(View.GONE);

                                    tvRoom.setHint("请选择");
                                    break;
                                case 3:
                                    tvRoom.setVisibility(View.GONE);
                                    etLocation.setVisibility(View.VISIBLE);

                                    break;


                            }
                        }
                    })
                    .setWidth(tvLocation.getWidth())
                    .create();
            typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    makeWindowLight();
                }
            });


        }
        typePopup.showAsDropDown(tvLocation, 0, 0);
        makeWindowDark();
    }
}
