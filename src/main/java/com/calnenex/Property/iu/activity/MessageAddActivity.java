/*
 * Lets the user create a new notice, or edit an existing one, for one community. When an "Id"
 * extra is passed, the presenter's GetInfo result comes back through getMessage and prefills the
 * form. Picking an image sends the compressed file to the presenter, and the stored path comes
 * back through saveImage. Date picks fill the start or end field, chosen by the isEnd flag. Save
 * checks the fields, builds a flat string map and hands it to presenter.SaveNotice.
 */
package com.calnenex.Property.iu.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.MessageAddContract;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.presenter.MessageAddPresenter;
import com.calnenex.Property.untils.GlideEngine;
import com.calnenex.Property.untils.LubanEngine;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.PickerUtils;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageAddActivity extends XBaseActivity<MessageAddPresenter> implements MessageAddContract.View{

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.et_desc)
    EditText etDesc;
    /**
     * Id of the notice being edited; 0 when no "Id" extra was passed, and 0 is also sent as "Id"
     * when saving a new notice.
     */
    private int mMessageId;
    private int mXiaoquId;
    /**
     * Server-side image path without the PHOTOURL prefix; it is set by either an upload or the
     * prefilled notice, and sent as TitlePic only when not empty.
     */
    private String mImgUrl;
    /**
     * Records which date field the shared picker callback should fill; it is set just before the
     * picker is shown.
     */
    private boolean isEnd;
    @BindView(R.id.rb1)
    CheckBox rb1;
    @BindView(R.id.rb2)
    CheckBox rb2;

    @Override
    protected int getContentId() {
        return R.layout.activity_message_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        mMessageId = getIntent().getIntExtra("Id",0);
        mXiaoquId = getIntent().getIntExtra("xiaoquId",0);
        // Only an existing notice is fetched; for a new one the form starts blank.
        if (mMessageId != 0){
            presenter.GetInfo(aty,mMessageId, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("新增公告");
    }

    @OnClick({R.id.img_add, R.id.linear_start_time, R.id.linear_end_time, R.id.tv_save, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // The gallery opens only when every requested permission is granted (all == true);
                // a partial grant or a denial does nothing.
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all){
                                    PictureSelector.create(aty)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setMaxSelectNum(1)
                                            .setCompressEngine(new LubanEngine())
                                            .setImageEngine(GlideEngine.createGlideEngine())
                                            .forResult(188);
                                }
                            }
                        });
                break;
            case R.id.linear_start_time:
                isEnd = false;
                showTimeP();
                break;
            case R.id.linear_end_time:
                isEnd = true;
                showTimeP();
                break;
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_save:
                String start = tvStartTime.getText().toString();
                String end = tvEndTime.getText().toString();
                String title = etTitle.getText().toString();
                String desc = etDesc.getText().toString();
                // Checks run in the order start, end, title, content; only the first empty field
                // is reported, and nothing is sent until all four are filled.
                if (TextUtils.isEmpty(start)){
                    Toast.show(aty,"请选择开始时间！");
                    return;
                }
                if (TextUtils.isEmpty(end)){
                    Toast.show(aty,"请选择结束时间！");
                    return;
                }
                if (TextUtils.isEmpty(title)){
                    Toast.show(aty,"请输入公告标题！");
                    return;
                }
                if (TextUtils.isEmpty(desc)){
                    Toast.show(aty,"请输入公告内容！");
                    return;
                }

                Map<String,String> map = new HashMap<>();
                map.put("Id",""+mMessageId);
                map.put("XiaoquId",""+mXiaoquId);
                map.put("Title",title);
                if (!TextUtils.isEmpty(mImgUrl)){
                    map.put("TitlePic",mImgUrl);
                }
                map.put("Content",desc);
                map.put("StartTime",start);
                map.put("EndTime",end);
                // State is always "1" here, whether the notice is new or edited.
                map.put("State","1");
                map.put("token", SharedPreferencesUtil.getInstance().getToken());
                // The two checkboxes become the strings "true" or "false"; keys such as "IsOnwer"
                // must stay spelled exactly as shown.
                map.put("IsMerchant",rb1.isChecked() ? "true" : "false");
                map.put("IsOnwer",rb2.isChecked() ? "true" : "false");
                presenter.SaveNotice(aty,map);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    if (selectList != null && selectList.size() > 0 ){
                        LocalMedia localMedia = selectList.get(0);
                        // Only a compressed selection is uploaded; an uncompressed item, an empty
                        // list or a cancelled pick leaves the current image unchanged.
                        if (localMedia.isCompressed()){
                            presenter.SaveImageBase64(aty, "messgae", localMedia.getCompressPath());
                        }
                    }
                    break;
            }
        }
    }

    private TimePickerView timePickerView;

    private void showTimeP(){
        // The picker is built once and reused; its callback reads isEnd when a date is confirmed,
        // not when the picker is built.
        if (timePickerView == null){
            timePickerView = PickerUtils.initTimePicker(aty,new boolean[]{true , true, true, false, false, false},new PickerUtils.ITimePickerListener() {
                @Override
                public void OnTimePickerListener(Date date) {
                    // Keeps only year, month and day, joined by hyphens, and this text is sent
                    // as-is for StartTime and EndTime.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    String dateString = formatter.format(date);
                    if (isEnd){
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
    public void getMessage(MessageManagerEntiy.ListBean id) {
        // A null result leaves the form as it is.
        if (id != null){
            etDesc.setText(id.getContent());
            etTitle.setText(id.getTitle());
            tvStartTime.setText(id.getStartTimes());
            tvEndTime.setText(id.getEndTimes());
            rb1.setChecked(id.isIsMerchant());
            rb2.setChecked(id.isIsOnwer());
            // Keeps the existing image path, so saving without picking a new image still sends the
            // old TitlePic.
            if (!TextUtils.isEmpty(id.getTitlePic())){
                mImgUrl = id.getTitlePic();
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL+id.getTitlePic(),imgAdd);
            }
        }
    }


    @Override
    public void saveImage(String url) {
        // Called with the stored path after an upload; the path replaces any earlier image for the
        // next save, and the preview loads PHOTOURL plus this path.
        mImgUrl = url;
        ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL+mImgUrl,imgAdd);
    }
}
