/*
 * An Android screen for creating or editing a security event record, then sending it through the
 * presenter. When a record arrives in the intent extra "data", the form is prefilled and its id is
 * reused; otherwise the save request carries an empty Id. The community list and event-type list
 * are fetched only on the first tap; the contract callbacks getWorkTask and getEventTypeList cache
 * the results and open a drop-down. Pictures are picked from the gallery, compressed, and uploaded
 * by the presenter, which hands the stored path back through saveImage. The isImgTwo flag decides
 * which of the two picture slots that path fills.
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
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.SafeEventAddContract;
import com.calnenex.Property.model.bean.SafeEventEntiy;
import com.calnenex.Property.model.bean.SafeEventTypeEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.SafeEventAddPresenter;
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

/**
 * Implements SafeEventAddContract.View so the presenter can push fetched lists and uploaded image
 * paths back into this form.
 */
public class SafeEventAddActivity extends XBaseActivity<SafeEventAddPresenter> implements SafeEventAddContract.View {
    @BindView(R.id.tv_xiaoqu_name)
    TextView tvXiaoquName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time_in)
    TextView tvTimeIn;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_name2)
    EditText etName2;
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_result)
    EditText etResult;
    @BindView(R.id.et_remake)
    EditText etRemake;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    /**
     * Stays null for a new record; when set, it becomes the "Id" sent on save, so the server can
     * tell an edit from an insert.
     */
    private String mId;
    private SafeEventEntiy.ListBean mData;
    private List<XiaoquEntiy> mListXiaoqu;
    List<SafeEventTypeEntiy> eventTypeList;
    private BasePopupWindow xiaoquPopupWindow;
    BasePopupWindow eventPopupWindow;
    /**
     * A value of -1 means no community has been chosen yet, and save is blocked until a drop-down
     * pick or prefilled data replaces it.
     */
    private int mXiaoquId = -1;
    /**
     * A value of -1 means no event type has been chosen, and the save check relies on this value.
     */
    private int mSafeEventType = -1;
    /**
     * Holds the server-side paths of the pictures: those of the record being edited, replaced by
     * the ones uploaded in this session.
     */
    private String mImgUrl1;
    private String mImgUrl2;
    /**
     * Set just before the picker opens, and read in saveImage to route the uploaded path to the
     * first or second slot.
     */
    private boolean isImgTwo;

    @Override
    protected int getContentId() {
        return R.layout.activity_safe_event_add;
    }

    @Override
    protected void setTitle(String title) {
        // The argument is ignored, so the screen title is always this fixed text.
        super.setTitle("安防事件记录");
    }

    @Override
    protected void onInit() {
        super.onInit();
        mListXiaoqu = new ArrayList<>();
        eventTypeList = new ArrayList<>();
        // This extra is present only in edit mode; when it is absent, every field keeps its layout
        // default.
        mData = (SafeEventEntiy.ListBean) getIntent().getSerializableExtra("data");
        if (mData != null) {
            mId = mData.getId();
            mXiaoquId = mData.getXiaoquId();
            // Each empty check turns a null or blank value into an empty string before it is set
            // on the view.
            tvTimeIn.setText(TextUtils.isEmpty(mData.getEventTime()) ? "" : mData.getEventTime());
            tvXiaoquName.setText(TextUtils.isEmpty(mData.getXiaoquName()) ? "" : mData.getXiaoquName());
            etAddress.setText(TextUtils.isEmpty(mData.getEventAddress()) ? "" : mData.getEventAddress());
            etResult.setText(TextUtils.isEmpty(mData.getDealResult()) ? "" : mData.getDealResult());
            etName.setText(TextUtils.isEmpty(mData.getDutyUser()) ? "" : mData.getDutyUser());
            etName2.setText(TextUtils.isEmpty(mData.getDealUser()) ? "" : mData.getDealUser());
            etContent.setText(TextUtils.isEmpty(mData.getContent()) ? "" : mData.getContent());
            etRealname.setText(TextUtils.isEmpty(mData.getEventName()) ? "" : mData.getEventName());
            mSafeEventType = mData.getType();
            tvType.setText(mData.getTypeName());
            // The stored path is relative, so UriConstant.PHOTOURL is prefixed to build the full
            // image address.
            if (!TextUtils.isEmpty(mData.getPic1())) {
                mImgUrl1 = mData.getPic1();
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + mData.getPic1(), imgPic1);
            }
            if (!TextUtils.isEmpty(mData.getPic2())) {
                // The second slot is shown only when the record already has a second picture.
                imgPic2.setVisibility(View.VISIBLE);
                mImgUrl2 = mData.getPic2();
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + mData.getPic2(), imgPic2);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> list) {
        // The tap handler asks for communities only while the cache is empty, so in normal use
        // addAll fills the list once and then opens the drop-down straight away.
        if (list != null && list.size() > 0) {
            mListXiaoqu.addAll(list);
            showXiaoqu();
        } else {
            Toast.show(aty, "暂无小区信息");
        }
    }

    @Override
    public void getEventTypeList(List<SafeEventTypeEntiy> list) {
        // Same pattern as getWorkTask: the first non-empty result is cached, and the popup opens
        // right away.
        if (list != null && list.size() != 0) {
            eventTypeList.addAll(list);
            showEventType();
        } else {
            Toast.show(aty, "暂无安全事件类型");
        }
    }

    /**
     * Builds the popup once on first use and reuses it after that; its width is taken from tvType
     * at the moment it is built.
     */
    private void showEventType() {
        if (eventPopupWindow == null) {
            eventPopupWindow = new DropPopupWindow.Builder<SafeEventTypeEntiy>(this)
                    .setList(eventTypeList)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            // The position indexes eventTypeList directly, so the popup and this
                            // list must stay in the same order.
                            SafeEventTypeEntiy entiy = eventTypeList.get(position);
                            tvType.setText(entiy.getLabel());
                            // getValue becomes the "Type" field on save, while the label is only
                            // for display.
                            mSafeEventType = entiy.getValue();
                        }
                    })
                    .setWidth(tvType.getWidth())
                    .create();
            // Dimming is undone only when the popup is dismissed, so each show must be paired with
            // this listener.
            eventPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            makeWindowLight();
                        }
                    });
        }
        eventPopupWindow.showAsDropDown(tvType, 0, 0);
        makeWindowDark();

    }

    /**
     * Mirrors showEventType for communities: lazy creation, an anchor-width popup, and a dimmed
     * window while it is open.
     */
    private void showXiaoqu() {
        if (xiaoquPopupWindow == null) {
            xiaoquPopupWindow = new DropPopupWindow.Builder<XiaoquEntiy>(this)
                    .setList(mListXiaoqu)
                    .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            XiaoquEntiy entiy = mListXiaoqu.get(position);
                            tvXiaoquName.setText(entiy.getXiaoquName());
                            // Picking a community overwrites the -1 sentinel, which lets save pass
                            // its first check.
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
    public void saveImage(String string) {
        // An empty or null path from the upload is ignored, and the slot keeps its previous image.
        if (!TextUtils.isEmpty(string)) {
            // After a first picture is set, the second slot is revealed so another picture can be
            // added.
            if (!isImgTwo) {
                mImgUrl1 = string;
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + mImgUrl1, imgPic1);
                imgPic2.setVisibility(View.VISIBLE);
            } else {
                mImgUrl2 = string;
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + mImgUrl2, imgPic2);

            }
        }
    }

    private TimePickerView timePickerView;

    private void showTimeP() {
        // The picker is created on first use and reused afterwards; the last flag is false, which
        // matches a format that stops at minutes.
        if (timePickerView == null)
            timePickerView = PickerUtils.initTimePicker(aty, new boolean[]{true, true, true, true, true, false},
                    new PickerUtils.ITimePickerListener() {
                        @Override
                        public void OnTimePickerListener(Date date) {
                            // The result is stored as text, such as "yyyy-MM-dd HH:mm", and that
                            // text is sent unchanged as EventTime.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                            String dateString = formatter.format(date);
                            tvTimeIn.setText(dateString);
                        }
                    });
        timePickerView.show();
    }


    @OnClick({R.id.tv_xiaoqu_name, R.id.tv_type, R.id.tv_time_in, R.id.tv_save, R.id.tv_cancle, R.id.img_pic1, R.id.img_pic2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xiaoqu_name:
                if (mListXiaoqu == null || mListXiaoqu.size() == 0) {
                    // This only starts the request and returns; the drop-down opens later, when
                    // getWorkTask delivers the list.
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                    return;
                }
                showXiaoqu();
                break;
            case R.id.tv_type:
                if (eventTypeList.size() > 0) {
                    showEventType();
                } else {
                    // As with communities, the popup for types opens from the getEventTypeList
                    // callback, not here.
                    presenter.GetTypes(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_time_in:
                showTimeP();
                break;
            case R.id.tv_save:
                // All field values are read first, then checked in a fixed order; the first
                // failing check shows a toast and stops the save.
                String address = etAddress.getText().toString();
                String name = etName.getText().toString();
                String eventName = etRealname.getText().toString();
                String inTime = tvTimeIn.getText().toString();
                String name2 = etName2.getText().toString();
                String content = etContent.getText().toString();
                String result = etResult.getText().toString();
                String remake = etRemake.getText().toString();
                if (mXiaoquId == -1) {
                    Toast.show(aty, "请选择小区！");
                    return;
                }
                if (TextUtils.isEmpty(eventName)) {
                    Toast.show(aty, "请输入事件名称！");
                    return;
                }
                if (mSafeEventType == -1) {
                    Toast.show(aty, "请选择事件类型！");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    Toast.show(aty, "请输入责任人姓名！");
                    return;
                }
                if (TextUtils.isEmpty(name2)) {
                    Toast.show(aty, "请输入处理人姓名！");
                    return;
                }
                if (TextUtils.isEmpty(inTime)) {
                    Toast.show(aty, "请选择发生事件！");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    Toast.show(aty, "请输入发生地点！");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    Toast.show(aty, "请输入事件具体内容！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // An empty Id marks a new record; a filled one targets the record passed in for
                // editing.
                if (TextUtils.isEmpty(mId)) {
                    map.put("Id", "");
                } else {
                    map.put("Id", mId);
                }
                // Numeric ids are sent as decimal strings, for example 12 becomes "12".
                map.put("XiaoquId", mXiaoquId + "");
                map.put("EventAddress", address);
                map.put("EventName", eventName);
                map.put("Type", mSafeEventType + "");
                map.put("DutyUser", name);
                map.put("DealUser", name2);
                map.put("EventTime", inTime);
                map.put("Content", content);
                // Optional fields are left out of the map entirely when blank, rather than sent as
                // empty strings.
                if (!TextUtils.isEmpty(result)) {
                    map.put("DealResult", result);
                }
                if (!TextUtils.isEmpty(remake)) {
                    map.put("Remark", remake);
                }
                // Pic1 and Pic2 are sent only when the record has a picture in that slot.
                if (!TextUtils.isEmpty(mImgUrl1)) {
                    map.put("Pic1", mImgUrl1);
                }
                if (!TextUtils.isEmpty(mImgUrl2)) {
                    map.put("Pic2", mImgUrl2);
                }
                // The session token travels inside the same map as the form fields.
                map.put("token", SharedPreferencesUtil.getInstance().getToken());
                presenter.SaveSecurityEvent(aty, map);
                break;
            case R.id.tv_cancle:
                this.finish();
                break;
            case R.id.img_pic1:
                // The slot is chosen before the permission request, because the result arrives
                // asynchronously through onActivityResult.
                isImgTwo = false;
                XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // The gallery opens only when every requested permission was
                                // granted; request code 188 is matched in onActivityResult.
                                if (all) PictureSelector.create(aty)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setSelectionMode(1) // 单选 or 多选
                                        .setCompressEngine(new LubanEngine())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(188);
                            }
                        });
                break;
            case R.id.img_pic2:
                // Marks the second slot before the same picker flow as the first slot runs.
                isImgTwo = true;

                XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) PictureSelector.create(aty)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setSelectionMode(1) // 单选 or 多选
                                        .setCompressEngine(new LubanEngine())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .forResult(188);
                            }
                        });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes fall through without any effect.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> laummedia = PictureSelector.obtainSelectorList(data);
            if (laummedia != null && laummedia.size() > 0) {
                // Only the first selected item is used, which matches the single-selection mode
                // set when the picker opened.
                LocalMedia media = laummedia.get(0);
                // Only a compressed file is uploaded, so a selection without a compressed path
                // sends nothing and the slot stays unchanged.
                if (media.isCompressed()) {
                    presenter.SaveImageBase64(aty, "visitor", media.getCompressPath());
                }
            }
        }
    }
}
