/*
 * Form for creating or editing one news category. The id extra decides the mode: 0 or absent
 * creates, any other value loads that category through presenter.GetInfo and fills the form in
 * getMessage. Saving sends the fields as a string map to presenter.SaveInfoCategory; cancelling
 * just closes the screen.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.NewCategroyAddContract;
import com.calnenex.Property.model.bean.NewCategroyEntiy;
import com.calnenex.Property.presenter.NewCategroyAddPresenter;
import com.calnenex.Property.widget.SwitchButton;
import com.calnenex.common.utils.Toast;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 资讯分类新增
 */
public class NewCategoryAddActivity extends XBaseActivity<NewCategroyAddPresenter> implements NewCategroyAddContract.View {

    @BindView(R.id.et_sort)
    EditText etSort;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.sbtn)
    SwitchButton sbtn;
    /**
     * Taken from the xiaoquId extra, then replaced by the loaded category's own xiaoqu when
     * editing.
     */
    private int mXiaoquId;
    /**
     * 0 means a new category; it also decides whether Id is sent on save.
     */
    private int mId;

    @Override
    protected int getContentId() {
        return R.layout.activity_new_category_add;
    }

    @Override
    protected void setTitle(String text) {
        // The same title is shown in both modes.
        super.setTitle("新增资讯分类");
    }

    @Override
    protected void onInit() {
        super.onInit();
        mId = getIntent().getIntExtra("id", 0);
        mXiaoquId = getIntent().getIntExtra("xiaoquId", 0);
        if (mId != 0) {
            presenter.GetInfo(aty, mId, SharedPreferencesUtil.getInstance().getToken());
        }
    }

    @Override
    public void getMessage(NewCategroyEntiy listBean) {
        // The loaded category's xiaoqu takes over from the one passed in, so an edit is saved
        // under the category's own xiaoqu.
        mXiaoquId = listBean.getXiaoquId();
        // Concatenating with an empty string turns the sort number into text for the field.
        etSort.setText(listBean.getSno() + "");
        etName.setText(listBean.getName());
        sbtn.setChecked(listBean.isIsUse());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_save, R.id.tv_canle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                String mName = etName.getText().toString();
                String mSort = etSort.getText().toString();
                // Only the name is required; the sort field may be left blank.
                if (TextUtils.isEmpty(mName)) {
                    Toast.show(aty, "请输入分类名称！");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                // Example: editing id 7 in xiaoqu 3 with name A, a blank sort field and the switch
                // on sends Id=7, XiaoquId=3, Name=A, IsUse=true plus token; a new category sends
                // the same map without Id.
                if (mId != 0) {
                    map.put("Id", mId + "");
                }
                map.put("XiaoquId", mXiaoquId + "");
                map.put("Name", mName);
                if (!TextUtils.isEmpty(mSort)) {
                    map.put("Sno", mSort);
                }
                // The boolean becomes the text true or false.
                map.put("IsUse", sbtn.isChecked() + "");
                map.put("token", SharedPreferencesUtil.getInstance().getToken());
                presenter.SaveInfoCategory(aty, map);

                break;
            case R.id.tv_canle:
                // Closes without setting a result, so the caller sees RESULT_CANCELED and does not
                // reload.
                finish();
                break;
        }
    }
}
