/*
 * Collects a visitor registration form and submits it as a flat string map to the presenter's
 * SaveVisitorRegistration. When the launching Intent carries a VisitorIntoEntiy.ListBean under
 * "data", the form is prefilled from it and its id is sent back. Otherwise the Id key is sent
 * empty and the xiaoqu id comes from SharedPreferencesUtil. Three side flows feed state into the
 * form before saving: the xiaoqu drop-down sets mXiaoquId, BuildRoomSelectActivity returns a
 * property id and room name under request code 100, and picked images are uploaded through
 * SaveImageBase64, whose stored path comes back in saveImage. The flags isEnd and isImgTwo record
 * which field opened a shared picker, so each click handler sets its flag before that picker
 * opens.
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
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.VisitorIntoAddContract;
import com.calnenex.Property.model.bean.VisitorIntoEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.VisitorIntoAddPresenter;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @DESCRIBE：访客登记
 */
public class VisitorIntoAddActivity extends XBaseActivity<VisitorIntoAddPresenter>
        implements VisitorIntoAddContract.View {

    @BindView(R.id.et_ic_no)
    EditText etIcNo;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_time_in)
    TextView tvTimeIn;
    @BindView(R.id.tv_time_out)
    TextView tvTimeOut;
    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    /**
     * Record passed in for editing; it is null when a new visitor is being registered.
     */
    private VisitorIntoEntiy.ListBean mData;
    /**
     * Server id of the edited record, sent as "Id". It stays null for a new record, and save then
     * sends an empty string instead.
     */
    private String mId;
    /**
     * Stored image path for slot 1. It is prefixed with UriConstant.PHOTOURL only for display; the
     * unprefixed value is sent as Pic1 and used for the preview.
     */
    private String mImgUrl1;
    /**
     * Stored image path for slot 2, handled like slot 1.
     */
    private String mImgUrl2;
    /**
     * Built on the first call to showXiaoqu and reused on every later tap.
     */
    private BasePopupWindow xiaoquPopupWindow;
    /**
     * Xiaoqu list from the presenter, filled only in getWorkTask. Once it is non-empty, later taps
     * on the xiaoqu label open the drop-down without a new request.
     */
    private List<XiaoquEntiy> mListXiaoqu;
    /**
     * Created lazily and shared by both time fields.
     */
    private TimePickerView timePickerView;
    /**
     * Chooses which field the shared time picker writes: true targets tvTimeOut and false targets
     * tvTimeIn.
     */
    private boolean isEnd;
    /**
     * Sent as PropertyId. It comes from the edited record or from the room picker result, and is
     * omitted from the save map while empty.
     */
    private String mPropertyId;
    /**
     * Set inside the permission callback before the gallery opens and read later in saveImage, so
     * the most recent pick decides which slot receives the upload.
     */
    private boolean isImgTwo;  // true 图2   false 图1
    /**
     * -1, or 0 when no xiaoqu is stored for a new registration, means no xiaoqu is chosen; room
     * selection and save both stop with a toast then.
     */
    private int mXiaoquId = -1;
    @Override
    protected int getContentId() {
        return R.layout.activity_visitor_into_add;
    }

    /**
     * Prefills every text from the record, mapping null or empty getter values to "". Without a
     * record, only the xiaoqu id is seeded.
     */
    @Override
    protected void onInit() {
        super.onInit();
        mListXiaoqu = new ArrayList<>();
        VisitorIntoEntiy.ListBean bean = (VisitorIntoEntiy.ListBean) getIntent().getSerializableExtra("data");
        mData = bean;
        if (bean != null) {
            mId = mData.getId();
            mXiaoquId = mData.getXiaoquId();
            tvTimeIn.setText(TextUtils.isEmpty(mData.getVisitorTime()) ? "" : mData.getVisitorTime());
            tvTimeOut.setText(TextUtils.isEmpty(mData.getLeaveTime()) ? "" : mData.getLeaveTime());
            tvXiaoquName.setText(TextUtils.isEmpty(mData.getXiaoquName()) ? "" : mData.getXiaoquName());
            etIcNo.setText(TextUtils.isEmpty(mData.getIdCard()) ? "" : mData.getIdCard());
            etMobile.setText(TextUtils.isEmpty(mData.getMobile()) ? "" : mData.getMobile());
            etName.setText(TextUtils.isEmpty(mData.getOwnerName()) ? "" : mData.getOwnerName());
            etRemake.setText(TextUtils.isEmpty(mData.getContent()) ? "" : mData.getContent());
            etRealname.setText(TextUtils.isEmpty(mData.getVisitor()) ? "" : mData.getVisitor());
            // The room label is filled only when the record also has a property id, so the label
            // and the PropertyId value that will be submitted appear together.
            if (!TextUtils.isEmpty(mData.getPropertyId())) {
                mPropertyId = mData.getPropertyId();
                tvRoom.setText(TextUtils.isEmpty(mData.getRooms())?"":mData.getRooms());
            }
            // The image is shown from UriConstant.PHOTOURL plus the stored path, while mImgUrl1
            // keeps the bare path that save sends back.
            if (!TextUtils.isEmpty(mData.getPic1())) {
                mImgUrl1 = mData.getPic1();
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + mData.getPic1(), imgPic1);
            }
            if (!TextUtils.isEmpty(mData.getPic2())) {
                mImgUrl2 = mData.getPic2();
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + mData.getPic2(), imgPic2);
            }
        } else {
            // A new registration takes its xiaoqu id from SharedPreferencesUtil instead of from a
            // record.
            mXiaoquId = SharedPreferencesUtil.getInstance().getXiaoQuId();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        // Passes a fixed title to the base class whatever title argument arrives.
        super.setTitle("来访登记");
    }

    /**
     * Receives the xiaoqu list requested from the xiaoqu label. A non-empty result is appended and
     * the drop-down opens at once. A null or empty result only shows a toast, so the next tap
     * sends the request again.
     */
    @Override
    public void getWorkTask(List<XiaoquEntiy> id) {
        if (id != null && id.size() > 0) {
            mListXiaoqu.addAll(id);
            showXiaoqu();
        } else {
            Toast.show(aty, "暂无小区信息");
        }
    }

    /**
     * Called with the stored path after SaveImageBase64 finishes. isImgTwo picks the slot, and an
     * empty url leaves both slots unchanged.
     */
    @Override
    public void saveImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!isImgTwo) { // 1
                mImgUrl1 = url;
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + mImgUrl1, imgPic1);
            } else {
                mImgUrl2 = url;
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + mImgUrl2, imgPic2);
            }
        }
    }

    private void showTimeP() {
        // The listener is built once together with the picker. It reads isEnd when a time is
        // chosen rather than when it was created, so callers set isEnd before calling this.
        if (timePickerView == null)
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true,
                    true, false,}, new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date dateM) {
                    // Minute precision with no seconds. This text is later sent unchanged as
                    // VisitorTime or LeaveTime and compared through TimeUtils.compareTime.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String date = formatter.format(dateM);
                    if (isEnd)
                        tvTimeOut.setText(date);
                    else
                        tvTimeIn.setText(date);
                }
            });
        timePickerView.show();
    }

    @OnClick({R.id.tv_xiaoqu_name, R.id.tv_save, R.id.tv_cancle, R.id.tv_look, R.id.tv_look2,
            R.id.tv_time_in, R.id.tv_time_out, R.id.img_pic1, R.id.img_pic2,
            R.id.tv_room})
    public void onViewClicked(View view) {
        // One handler serves every bound clickable view and routes by view id.
        switch (view.getId()) {
            case R.id.img_pic1:
                // The gallery opens only after the CAMERA permission request reports a full grant
                // (all == true); a partial grant does nothing in this callback.
                XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            isImgTwo = false;// 1
                            // Single-image pick with Luban compression. The result comes back to
                            // onActivityResult under request code 188, and only a compressed path
                            // is uploaded there.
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
                            // Same flow as img_pic1, except that this flag sends the uploaded path
                            // to slot 2.
                            isImgTwo = true;// 2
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
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_look:
                // The preview receives the stored path without the PHOTOURL prefix; nothing opens
                // until that slot has an image.
                if (!TextUtils.isEmpty(mImgUrl1))
                    startActivity(new Intent(aty, PhotoViewActivity.class).putExtra("url", mImgUrl1));
                break;
            case R.id.tv_look2:
                if (!TextUtils.isEmpty(mImgUrl2))
                    startActivity(new Intent(aty, PhotoViewActivity.class).putExtra("url", mImgUrl2));
                break;
            case R.id.tv_room:
                // Rooms are listed per xiaoqu, so the xiaoqu id is passed as "id" and the choice
                // returns under request code 100.
                if (mXiaoquId <= 0 ){
                    Toast.show(aty,"请选择小区！");
                    return;
                }
                startActivityForResult(new Intent(aty, BuildRoomSelectActivity.class)
                        .putExtra("id",mXiaoquId),100);
                break;
            case R.id.tv_save:
                // Validation runs in a fixed order and stops at the first failure with a single
                // toast: xiaoqu, visitor name, host name, phone, visit time, reason, and finally
                // leave time checked against visit time.
                String ic = etIcNo.getText().toString();
                String m = etMobile.getText().toString();
                String name = etName.getText().toString();
                String real = etRealname.getText().toString();
                String in = tvTimeIn.getText().toString();
                String out = tvTimeOut.getText().toString();
                String remake = etRemake.getText().toString();
                if (mXiaoquId <= 0) {
                    Toast.show(aty, "请选择小区！");
                    return;
                }
                if (TextUtils.isEmpty(real)) {
                    Toast.show(aty, "请输入来访人姓名！");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    Toast.show(aty, "请输入被访人姓名！");
                    return;
                }
                // Only the length is checked. An 11-character entry passes, while a 10-digit or
                // empty entry fails here.
                if (m.length() != 11) {
                    Toast.show(aty, "联系电话格式错误！");
                    return;
                }
                else if (TextUtils.isEmpty(in)) {
                    Toast.show(aty, "请选择来访时间！");
                    return;
                } else if (TextUtils.isEmpty(remake)) {
                    Toast.show(aty, "请输入事由！");
                    return;
                }
                // Leave time is optional. When it is given, TimeUtils.compareTime(in, out) must
                // return true or the save stops.
                if (!TextUtils.isEmpty(out) && !TimeUtils.compareTime(in, out)) {
                    Toast.show(aty, "离开时间不能小于来访时间！");
                    return;
                }
                // Required keys are always present. IdCard, LeaveTime, PropertyId, Pic1 and Pic2
                // are left out entirely when empty rather than sent as empty strings.
                Map<String, String> map = new HashMap<>();
                // An empty Id marks a new record, and an edit sends back the id taken from the
                // launching record.
                if (TextUtils.isEmpty(mId)) {
                    map.put("Id", "");
                } else
                    map.put("Id", mId);
                map.put("Content", remake);
                // The int id is sent as text; for example, 12 becomes "12".
                map.put("XiaoquId", mXiaoquId + "");
                map.put("OwnerName", name);
                map.put("Mobile", m);
                map.put("VisitorTime", in);
                if (!TextUtils.isEmpty(ic))
                    map.put("IdCard", ic);
                if (!TextUtils.isEmpty(out))
                    map.put("LeaveTime", out);
                if (!TextUtils.isEmpty(mPropertyId))
                    map.put("PropertyId", mPropertyId);
                if (!TextUtils.isEmpty(mImgUrl1)) {
                    map.put("Pic1", mImgUrl1);
                }
                if (!TextUtils.isEmpty(mImgUrl2)) {
                    map.put("Pic2", mImgUrl2);
                }
                map.put("Visitor", real);
                map.put("token", SharedPreferencesUtil.getInstance().getToken());
                presenter.SaveVisitorRegistration(aty, map);
                break;
            case R.id.tv_time_in:
                isEnd = false;
                showTimeP();
                break;
            case R.id.tv_time_out:
                isEnd = true;
                showTimeP();
                break;
            case R.id.tv_xiaoqu_name:
                // Reuses the loaded list when there is one. Otherwise it asks the presenter, whose
                // reply arrives in getWorkTask and opens the drop-down.
                if (mListXiaoqu != null && mListXiaoqu.size() != 0)
                    showXiaoqu();
                else
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                break;
        }
    }

    /**
     * Creates the drop-down once, with its width taken from tvXiaoquName at that moment, then
     * shows it under that label and darkens the window. Dismissal calls makeWindowLight to restore
     * the window.
     */
    private void showXiaoqu() {
        if (xiaoquPopupWindow == null) {
            xiaoquPopupWindow = new DropPopupWindow.Builder<XiaoquEntiy>(this)
                    .setList(mListXiaoqu)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Choosing an item updates both the visible name and mXiaoquId, which
                            // the room picker and save then read.
                            XiaoquEntiy entiy = mListXiaoqu.get(position);
                            tvXiaoquName.setText(entiy.getXiaoquName());
                            if (entiy.getXiaoquId() != mXiaoquId) {
                                mPropertyId = null;
                                tvRoom.setText("");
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the returned code is RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: // 楼栋id
                    if (data != null){
                        // BuildRoomSelectActivity returns the property id under "id" and the text
                        // to display under "name".
                        mPropertyId = data.getStringExtra("id");
                        tvRoom.setText(data.getStringExtra("name"));
                    }
                    break;
                case 188:
                    // Only the first selected item is used. An item that reports no compression is
                    // skipped, so nothing is uploaded and no image changes.
                    List<LocalMedia> mSelectList = PictureSelector.obtainSelectorList(data);
                    if (mSelectList != null && mSelectList.size() > 0) {
                        LocalMedia photo = mSelectList.get(0);
                        if (photo.isCompressed())
                            presenter.SaveImageBase64(aty, "visitor", photo.getCompressPath());
                    }
                    break;
            }
        }
    }
}
