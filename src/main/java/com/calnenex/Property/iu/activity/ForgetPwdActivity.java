/*
 * Holds the password-reset form, with fields for phone, new password, repeated password and
 * verification code. One shared text watcher on all four fields enables the submit button only
 * while every field has text, switching the button's background and text colour to match.
 */
package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.presenter.CommonPresenter;

/**
 * Description:忘记密码
 */
public class ForgetPwdActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View {
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_psw)
    EditText edtPsw;
    @BindView(R.id.edt_psw_again)
    EditText edtPswAgain;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.login)
    TextView login;

    @Override
    protected int getContentId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The same watcher instance is attached to every field, so editing any one of them
        // re-evaluates the whole form.
        edtPhone.addTextChangedListener(myTextWatcher);
        edtPsw.addTextChangedListener(myTextWatcher);
        edtVerificationCode.addTextChangedListener(myTextWatcher);
        edtPswAgain.addTextChangedListener(myTextWatcher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.login)
    public void onViewClicked() {

    }

    /**
     * Because it is shared by all four fields, it rechecks every field rather than only the one
     * just edited.
     */
    TextWatcher myTextWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            String etPhonenum = edtPhone.getText().toString();
            String etPsw = edtPsw.getText().toString();
            String etVerificationCode = edtVerificationCode.getText().toString();
            String etPswAgain = edtPswAgain.getText().toString();
            // The button's current state is read first, so the drawable and colour are only
            // changed when the state actually flips, not on every keystroke.
            boolean b = login.isEnabled();
            // Any empty field greys out and disables the button. For example, a blank verification
            // code with the other three fields filled keeps it disabled.
            if (TextUtils.isEmpty(etPhonenum) || TextUtils.isEmpty(etPsw) || TextUtils.isEmpty(etVerificationCode) || TextUtils.isEmpty(etPswAgain)) {
                if (b) {
                    login.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                    login.setTextColor(ContextCompat.getColor(aty, R.color.gray_bbbbbb));
                    login.setEnabled(false);
                }
            } else {
                if (!b) {
                    login.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                    login.setTextColor(ContextCompat.getColor(aty, R.color.white_ffffff));
                    login.setEnabled(true);
                }
            }
        }
    };
}
