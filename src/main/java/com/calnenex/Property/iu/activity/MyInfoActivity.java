/*
 * Shows and edits the current user's profile. onInit asks the presenter for the user info using
 * the stored token; getMessage then fills the fields and keeps the head image path in imgUrl.
 * Tapping the avatar requests camera permission and opens a single image picker with compression.
 * onActivityResult uploads the compressed file, and saveImage stores the returned path and reloads
 * the avatar. The save button sends the fields, imgUrl and the token through SaveUserInfo.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.MyInfoContract;
import com.calnenex.Property.model.bean.UserInfoEntiy;
import com.calnenex.Property.presenter.MyInfoPresenter;
import com.calnenex.Property.untils.GlideEngine;
import com.calnenex.Property.untils.LubanEngine;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyInfoActivity extends XBaseActivity<MyInfoPresenter> implements MyInfoContract.View {
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_zhiwei)
    EditText etZhiwei;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.img_head)
    ImageView imgHead;
    /**
     * Image path relative to UriConstant.PHOTOURL. It comes from the loaded user info or the last
     * upload and is sent back as HeadImg.
     */
    private String imgUrl;

    @Override
    protected int getContentId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The token is read from shared preferences on each call rather than cached in the
        // activity.
        presenter.GetUserInfo(aty, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        super.setRightTitle("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
            }
        });
    }

    /**
     * Every key is always present. Empty text becomes "", so an untouched blank name is sent as
     * RealName="".
     */
    private void saveInfo() {
        String realNmae = etName.getText().toString();
        String mobile = etMobile.getText().toString();
        String email = etEmail.getText().toString();
        Map<String, String> map = new HashMap<>();
        map.put("RealName", TextUtils.isEmpty(realNmae) ? "" : realNmae);
        map.put("Mobile", TextUtils.isEmpty(mobile) ? "" : mobile);
        map.put("HeadImg", TextUtils.isEmpty(imgUrl) ? "" : imgUrl);
        map.put("Email", TextUtils.isEmpty(email) ? "" : email);
        // The token travels inside the form map rather than as a separate argument.
        map.put("token", SharedPreferencesUtil.getInstance().getToken());
        presenter.SaveUserInfo(aty, map);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("个人信息");
    }

    @Override
    public void getMessage(UserInfoEntiy listBean) {
        // A null result leaves the fields as they were.
        if (listBean != null) {
            etEmail.setText(TextUtils.isEmpty(listBean.getEmail()) ? "" : listBean.getEmail());
            etName.setText(TextUtils.isEmpty(listBean.getRealName()) ? "" : listBean.getRealName());
            etMobile.setText(TextUtils.isEmpty(listBean.getMobile()) ? "" : listBean.getMobile());
            // Stored even when empty, so a later save without an upload sends HeadImg as "".
            imgUrl = listBean.getHeadImg();
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + imgUrl, imgHead);
            }
        }
    }

    @Override
    public void saveImage(String url) {
        imgUrl = url;
        ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + url, imgHead);
    }

    @OnClick(R.id.img_head)
    public void onViewClicked() {
        // The gallery opens only after permission is granted, and the picker result comes back to
        // onActivityResult under request code 188.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker opens only when every requested permission was granted.
                        // Otherwise nothing happens here.
                        if (all) {

                            PictureSelector.create(aty)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .setCompressEngine(new LubanEngine())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(188);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 188 is the request code passed to forResult in onViewClicked.
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    // Only a compressed file is uploaded; if compression did not produce one, the
                    // selection is ignored. The upload result arrives later through saveImage.
                    if (localMedia.isCompressed()) {
                        presenter.SaveImageBase64(aty, "user", localMedia.getCompressPath());
                    }
                }
            }
        }
    }
}
