/*
 * Logs the user in with phone and password and, on success, stores the credentials according to
 * the remember checkbox before opening MainActivity. A shared TextWatcher keeps the login button
 * disabled until both fields have text. When the presenter delivers at least three agreement
 * entries, a non-cancelable privacy dialog appears. Agreeing records that the first launch is done
 * and initializes the SDK, while refusing closes the screen. If the agreement list is null, has
 * fewer than three entries or the request fails, the SDK is initialized directly.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnenex.Property.MainActivity;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.contract.LoginContract;
import com.calnenex.Property.model.bean.AgreementEntiy;
import com.calnenex.Property.model.bean.ImageEntiy;
import com.calnenex.Property.presenter.LoginPresenter;
import com.calnenex.Property.untils.AppStatusManager;
import com.calnenex.Property.widget.PrivacyAppDialog;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.List;

public class LoginActivity extends XBaseLoginActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_psw)
    EditText edtPsw;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.checkPsw)
    CheckBox checkPsw;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String articleTitle;
    private String articleTitle1;
    private String articleTitle2;
    private String articleContent;
    private String articleContent1;
    private String articleContent2;
    private PrivacyAppDialog mPrivacyAppDialog;

    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("");
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Removes the toolbar's navigation icon, leaving no back arrow on this screen.
        toolbar.setNavigationIcon(null);
        edtPhone.addTextChangedListener(myTextWatcher);
        edtPsw.addTextChangedListener(myTextWatcher);

        // loginSuccess saves the password only when the remember box is checked, so a non-empty
        // value here restores phone, password and the checked box. Setting the text fires
        // myTextWatcher, which enables the login button.
        String psw = SharedPreferencesUtil.getInstance().getPassword();
        if (!TextUtils.isEmpty(psw)) {
            String phone = SharedPreferencesUtil.getInstance().getPhone();
            edtPhone.setText(phone);
            checkPsw.setChecked(true);
            edtPsw.setText(psw);
        }
        MyApplication.getInstance().initSDk();
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * Shared by both fields. After any edit it re-reads both texts, because a change in one field
     * can enable or disable the button.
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
            String pwd = edtPsw.getText().toString();
            boolean enabled = login.isEnabled();
            // Style and enabled state change only on a transition. For example, typing another
            // digit into an already filled form leaves the button as it is.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                if (enabled) {
                    login.setBackgroundResource(R.drawable.bg_radius_2_grayf1f2f4_no);
                    login.setTextColor(ContextCompat.getColor(aty, R.color.gray_bbbbbb));
                    login.setEnabled(false);
                }
            } else {
                if (!enabled) {
                    login.setBackgroundResource(R.drawable.bg_radius_2_blue238f9_no);
                    login.setTextColor(ContextCompat.getColor(aty, R.color.white_ffffff));
                    login.setEnabled(true);
                }
            }
        }
    };


    @OnClick({R.id.login, R.id.tv_forget_psw, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                // Sends the field texts exactly as typed, without trimming.
                presenter.loginApp(aty, edtPhone.getText().toString(), edtPsw.getText().toString());
                break;
            case R.id.tv_forget_psw:
                startActivity(new Intent(aty, ForgetPwdActivity.class));
                break;
            case R.id.tv_register:
                startActivity(new Intent(aty, RegisterActivity.class));
                break;
        }
    }

    @Override
    public void setGuild(List<ImageEntiy> result) {
    }

    @Override
    public void loginSuccess() {
        // Marks the app status as 1 before leaving for MainActivity.
        AppStatusManager.getInstance().setAppStatus(1);
        // The password is kept only when the remember box is checked. Otherwise an empty string is
        // stored, which onInit treats as nothing to prefill.
        if (checkPsw.isChecked()) {
            SharedPreferencesUtil.getInstance().setPassword(edtPsw.getText().toString());
        } else {
            SharedPreferencesUtil.getInstance().setPassword("");
        }
        MyApplication.setIsLogin(true);
        SharedPreferencesUtil.getInstance().setLogin(false);
        // The phone is stored whether or not the box is checked. finish removes this screen, so
        // pressing back in MainActivity does not return here.
        SharedPreferencesUtil.getInstance().setPhone(edtPhone.getText().toString());
        startActivity(new Intent(aty, MainActivity.class));
        finish();
    }

    @Override
    public void loginFaild() {

    }

    @Override
    public void agreementSuccess(List<AgreementEntiy> result) {
        if (result != null) {
            // Needs at least three entries: entry 0 supplies the dialog's title and text, and
            // entries 1 and 2 supply the two linked articles. A null list or fewer entries skip
            // the dialog and initialize the SDK straight away.
            if (result.size() >= 3) {
                articleTitle = result.get(0).getTitle();
                articleTitle1 = result.get(1).getTitle();
                articleTitle2 = result.get(2).getTitle();
                articleContent = result.get(0).getContent();
                articleContent1 = result.get(1).getContent();
                articleContent2 = result.get(2).getContent();
                showAppPrivacy();
            } else {
                MyApplication.getInstance().initSDk();
            }
        } else {
            MyApplication.getInstance().initSDk();
        }
    }

    @Override
    public void agreementFaild() {
        MyApplication.getInstance().initSDk();
    }

    private void showAppPrivacy() {
        // Built with cancel disabled, so the user must press one of the two buttons.
        mPrivacyAppDialog = new PrivacyAppDialog(aty).builder();
        mPrivacyAppDialog.setCancelable(false)
                .setTitle(articleTitle)
                .setMsg(articleContent)
                .setArticle1Listener(articleTitle1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, WebViewHtmlActivity.class);
                        intent.putExtra("title", articleTitle1);
                        // The article content is passed to WebViewHtmlActivity as the "url" extra.
                        intent.putExtra("url", articleContent1);
                        startActivity(intent);
                    }
                })
                .setArticle2Listener(articleTitle2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(aty, WebViewHtmlActivity.class);
                        intent.putExtra("title", articleTitle2);
                        intent.putExtra("url", articleContent2);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("拒绝", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refusing closes the dialog and then the login screen.
                        mPrivacyAppDialog.dismiss();
                        finish();
                    }
                })
                .setPositiveButton("同意", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Agreeing records that the first launch is done before initializing the
                        // SDK and closing the dialog.
                        SharedPreferencesUtil.getInstance().setfirstIntoApp(false);
                        MyApplication.getInstance().initSDk();
                        mPrivacyAppDialog.dismiss();
                    }
                })
                .show();
    }

}
