/*
 * Keeps the register screen's submit button enabled only while phone, password and verification
 * code all hold text, and restyles the button on each change.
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
 * 注册
 */

public class RegisterActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View {
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.edt_psw)
    EditText edtPsw;
    @BindView(R.id.edt_psw_again)
    EditText edtPswAgain;
    @BindView(R.id.login)
    TextView login;

    @Override
    protected int getContentId() {
        return R.layout.activity_register;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // One watcher serves all three fields. It rereads every field on each edit, so it never
        // needs to know which field changed.
        edtPhone.addTextChangedListener(myTextWatcher);
        edtPsw.addTextChangedListener(myTextWatcher);
        edtVerificationCode.addTextChangedListener(myTextWatcher);

    }

    @OnClick(R.id.login)
    public void onViewClicked() {

    }

    /**
     * Built as a field initializer, so it already exists when onInit registers it on the fields.
     */
    TextWatcher myTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            String phone = edtPhone.getText().toString();
            String psw = edtPsw.getText().toString();

            String verificationCode = edtVerificationCode.getText().toString();

            // Comparing with the current state means the background, text colour and enabled flag
            // are set only on a transition. For example, typing into the last empty field flips
            // the button once, not on every later key.
            boolean enable = login.isEnabled();
            // Whitespace counts as text here: TextUtils.isEmpty returns false for " ", so a lone
            // space satisfies the check.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(psw) || TextUtils.isEmpty(verificationCode)) {
                if (enable) {
                    // The gray style goes with disabled and the blue style with enabled; keep the
                    // two branches matched when changing either.
                    login.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                    login.setTextColor(ContextCompat.getColor(aty, R.color.gray_bbbbbb));
                    login.setEnabled(false);

                }
            } else {
                if (!enable) {
                    login.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                    login.setTextColor(ContextCompat.getColor(aty, R.color.white_ffffff));
                    login.setEnabled(true);
                }
            }

        }
    };

}
