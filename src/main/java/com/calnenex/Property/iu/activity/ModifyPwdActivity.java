/*
 * Password change screen. The right title button checks the old, new and confirm fields in turn
 * and calls the presenter's ModifyPassword only when every check passes. Views are bound in
 * onCreate through ButterKnife. setTitle and setRightTitle ignore their arguments and supply fixed
 * text.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.ModifyPwdContract;
import com.calnenex.Property.presenter.ModifyPwdPresenter;
import com.calnenex.common.utils.Toast;

public class ModifyPwdActivity extends XBaseActivity<ModifyPwdPresenter> implements ModifyPwdContract.View {


    @BindView(R.id.et_pwd1)
    EditText etPwd1;
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    @BindView(R.id.et_pwd3)
    EditText etPwd3;

    @Override
    protected int getContentId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void setTitle(String title) {
        // The title argument is discarded, so this fixed text always shows.
        super.setTitle("修改密码");
    }

    @Override
    protected void onInit() {
        super.onInit();

    }

    @Override
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        // The onClickListener argument is replaced by this handler, which does the validation.
        super.setRightTitle("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd1 = etPwd1.getText().toString();
                String pwd2 = etPwd2.getText().toString();
                String pwd3 = etPwd3.getText().toString();
                // Each check shows a toast and returns at the first failure, so at most one
                // message appears. For example, a valid old password with a 5 character new one
                // stops at the second check.
                if (TextUtils.isEmpty(pwd1) || pwd1.length() < 6) {
                    Toast.show(aty, "原密码格式不正确！");
                    return;
                }
                if (TextUtils.isEmpty(pwd2) || pwd2.length() < 6) {
                    Toast.show(aty, "新密码格式不正确！");
                    return;
                }
                if (TextUtils.isEmpty(pwd1) || pwd3.length() < 6) {
                    Toast.show(aty, "确认密码格式不正确！");
                    return;
                }

                // TextUtils.equals compares contents and accepts null, so "abc123" against
                // "abc124" fails here.
                if (!TextUtils.equals(pwd2, pwd3)) {
                    Toast.show(aty, "新密码和确认密码不一致！");
                    return;
                }

                // The confirm value is sent as well, even though it has just been shown to equal
                // pwd2.
                presenter.ModifyPassword(aty, pwd1, pwd2, pwd3);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
