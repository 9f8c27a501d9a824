/*
 * Creates or edits a news item. A nonzero "id" extra switches to edit mode: GetInfo loads the item
 * and getMessage fills the form. Community and category are picked from drop down popups.
 * Communities are fetched once and cached, while categories are fetched for the chosen community
 * on every click. Choosing a different community resets the category. The title image follows the
 * same permission, picker and compressed upload path, ending in saveImage. Save checks community,
 * category, title and content, then sends a form map through SaveInformation.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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

import com.hjq.base.BasePopupWindow;
import com.hjq.dialog.DropPopupWindow;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.NewAddContract;
import com.calnenex.Property.model.bean.MessageManagerEntiy;
import com.calnenex.Property.model.bean.NewCategroyEntiy;
import com.calnenex.Property.model.bean.XiaoquEntiy;
import com.calnenex.Property.presenter.NewAddPresenter;
import com.calnenex.Property.untils.GlideEngine;
import com.calnenex.Property.untils.LubanEngine;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;
import com.calnenex.common.widget.IOSAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewAddActivity extends XBaseActivity<NewAddPresenter> implements NewAddContract.View {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.img_url)
    ImageView imgUrl;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.tv_categroy)
    TextView tvCategroy;
    /**
     * 0 means no category has been chosen. Save refuses to proceed while it is 0.
     */
    private int mCategoryId;
    /**
     * 0 means no community has been chosen. Both the category lookup and save test for 0.
     */
    private int mXiaoquId;
    /**
     * 0 when creating; otherwise the id of the item being edited.
     */
    private int mId;
    /**
     * Cache of communities so reopening the dropdown skips a request. It is set only when
     * getWorkTask receives a nonempty list.
     */
    private List<XiaoquEntiy> mXiaoList;
    /**
     * Popup for communities; basePopupWindow1 is the category popup. Each is rebuilt on every
     * show.
     */
    private BasePopupWindow basePopupWindow;
    private BasePopupWindow basePopupWindow1;
    /**
     * Image path relative to UriConstant.PHOTOURL, sent as TitlePic.
     */
    private String mImgUrl;
    private List<NewCategroyEntiy> mCateList;

    @Override
    protected int getContentId() {
        return R.layout.activity_new_add;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // A missing extra yields 0, which selects create mode.
        mId = getIntent().getIntExtra("id", 0);
        if (mId != 0) {
            String name = getIntent().getStringExtra("name");
            // getMessage does not set the community label, so in edit mode the label text comes
            // only from this "name" extra.
            tvXiaoqu.setText(TextUtils.isEmpty(name) ? "" : name);
            presenter.GetInfo(aty, mId, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("发布资讯");
    }

    @Override
    public void getMessage(MessageManagerEntiy.ListBean listBean) {
        if (listBean != null) {
            // Taking both ids from the loaded item lets save pass its checks without the user
            // picking again.
            mCategoryId = listBean.getCategoryId();
            mXiaoquId = listBean.getXiaoquId();
            mImgUrl = listBean.getTitlePic();
            tvCategroy.setText(listBean.getCategoryName());
            etTitle.setText(listBean.getTitle());

            // Content arrives as HTML and is shown as styled text. Save later reads
            // getText().toString(), which returns the plain text without the markup.
            etContent.setText(Html.fromHtml(listBean.getContent()));
            if (!TextUtils.isEmpty(mImgUrl)) {
                ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + mImgUrl, imgUrl);
            }
        }
    }

    @Override
    public void getWorkTask(List<XiaoquEntiy> xiaoquList) {
        // A null or empty list shows nothing and leaves any earlier cache in place.
        if (xiaoquList != null && xiaoquList.size() > 0) {
            // A fresh list replaces the cache rather than being appended to it.
            mXiaoList = new ArrayList<>();
            mXiaoList.addAll(xiaoquList);
            showXiaoqu();
        }
    }

    @Override
    public void getNewCategroy(List<NewCategroyEntiy> categroyList) {
        // With no categories, the dialog offers to open NewCategoryActivity.
        if (categroyList != null && categroyList.size() > 0) {
            mCateList = new ArrayList<>();
            mCateList.addAll(categroyList);
            showCategroy();
        } else {
            IOSAlertDialog alertDialog = new IOSAlertDialog(aty);
            alertDialog.builder().setTitle("提示").setMsg("暂无资讯分类，是否创建")
                    .setPositiveButton("创建", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(aty, NewCategoryActivity.class));
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
        }
    }

    @Override
    public void saveImage(String url) {
        mImgUrl = url;
        ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL + mImgUrl, imgUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia localMedia = selectList.get(0);
                    // Only a compressed file is uploaded; the path comes back through saveImage.
                    if (localMedia.isCompressed()) {
                        presenter.SaveImageBase64(aty, "messgae", localMedia.getCompressPath());
                    }
                }
            }
        }
    }

    @OnClick({R.id.img_url, R.id.tv_xiaoqu, R.id.tv_categroy, R.id.tv_save, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.tv_xiaoqu:
                // The first click fetches communities, and the presenter's reply reaches
                // getWorkTask, which opens the popup. Later clicks reuse the cache.
                if (mXiaoList != null && mXiaoList.size() > 0) {
                    showXiaoqu();
                } else {
                    presenter.GetXiaoqus(aty, SharedPreferencesUtil.getInstance().getToken());
                }
                break;
            case R.id.tv_categroy:
                // Categories are requested per community id, so a community must be chosen first.
                if (mXiaoquId == 0) {
                    Toast.show(aty, "请选择小区！");
                    return;
                }
                // Not cached, so each click makes a new request for the current community.
                presenter.GetInformationCategorys(aty, mXiaoquId, SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.img_url:
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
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
                break;
            case R.id.tv_save:
                // The checks run in order and stop at the first failure. For example, with a
                // community chosen, no category and an empty title, only the category message
                // shows.
                if (mXiaoquId == 0) {
                    Toast.show(aty, "请选择小区！");
                    return;
                }
                if (mCategoryId == 0) {
                    Toast.show(aty, "请选择资讯分类！");
                    return;
                }
                String content = etContent.getText().toString();
                String title = etTitle.getText().toString();
                if (TextUtils.isEmpty(title)) {
                    Toast.show(aty, "请输入资讯标题！");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    Toast.show(aty, "请输入资讯内容！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // Id is added only in edit mode, so a new item is sent without an Id key.
                if (mId != 0) {
                    // Concatenating with "" turns the int into text, for example 12 becomes "12".
                    map.put("Id", mId + "");
                }
                map.put("XiaoquId", mXiaoquId + "");
                map.put("CategoryId", mCategoryId + "");
                map.put("Title", title);
                // An item with no image sends TitlePic as "".
                map.put("TitlePic", TextUtils.isEmpty(mImgUrl) ? "" : mImgUrl);
                map.put("Content", content);
                // Every save sends State as "0".
                map.put("State", "0");
                map.put("token", SharedPreferencesUtil.getInstance().getToken());
                presenter.SaveInformation(aty, map);
                break;


        }
    }

    /**
     * The popup is as wide as the community label and opens below it. The window is dimmed while
     * the popup shows and brightened again on dismiss.
     */
    private void showXiaoqu() {
        basePopupWindow = new DropPopupWindow.Builder<>(this)
                .setList(mXiaoList)
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Picking a different community clears the earlier category choice.
                        XiaoquEntiy xiaoquEntiy = mXiaoList.get(position);
                        // For example, switching from community 3 to 5 clears a chosen category 7
                        // and blanks its label. Choosing 3 again keeps the category.
                        if (xiaoquEntiy.getXiaoquId() != mXiaoquId) {
                            mCategoryId = 0;
                            tvCategroy.setText("");
                        }
                        mXiaoquId = xiaoquEntiy.getXiaoquId();
                        tvXiaoqu.setText(xiaoquEntiy.getXiaoquName());
                    }
                })
                .setWidth(tvXiaoqu.getWidth())
                .
                        setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                makeWindowLight();
                            }
                        })
                .create();
        // 显示在 View 的下方
        basePopupWindow.showAsDropDown(tvXiaoqu, 0, 0);
        // Dimming happens after the popup is shown. makeWindowLight in onDismiss undoes it.
        makeWindowDark();
    }

    private void showCategroy() {
        // Position indexes mCateList, which matches the list handed to the popup.
        basePopupWindow1 = new DropPopupWindow.Builder<>(this)
                .setList(mCateList)
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        NewCategroyEntiy newCategroyEntiy = mCateList.get(position);
                        // Storing the id lets save pass its category check. The label shows the
                        // category name.
                        mCategoryId = newCategroyEntiy.getId();
                        tvCategroy.setText(newCategroyEntiy.getName());

                    }
                })
                .setWidth(tvCategroy.getWidth())
                .
                        setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                makeWindowLight();
                            }
                        })
                .create();
        // 显示在 View 的下方
        basePopupWindow1.showAsDropDown(tvCategroy, 0, 0);
        makeWindowDark();
    }
}
