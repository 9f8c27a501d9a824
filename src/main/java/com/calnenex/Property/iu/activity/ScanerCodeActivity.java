package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.CommonContract;
import com.calnenex.Property.presenter.CommonPresenter;
import com.calnenex.common.utils.Toast;

/**
 * 扫一扫
 * Stand-in for the QR-code scanner screen: no camera or barcode library is available in this
 * build, so instead of decoding a camera picture the code printed under the QR label is typed into
 * et_code (as a device scanner acting as a keyboard would enter it). Confirming returns it as the
 * "code" string extra with RESULT_OK, the result NightSignMainActivity (request 200) and
 * NightRoadAddressAddActivity (request 110) read back in onActivityResult; leaving with back
 * returns RESULT_CANCELED and no code.
 */
public class ScanerCodeActivity extends XBaseActivity<CommonPresenter> implements CommonContract.View {

    public static final String EXTRA_CODE = "code";

    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    protected int getContentId() {
        return R.layout.activity_scaner_code;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("扫一扫");
    }

    @Override
    protected void onInit() {
        super.onInit();
        // The keyboard's done action confirms like the button does.
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    returnCode();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked(View view) {
        returnCode();
    }

    /**
     * Hands the typed code back to the caller and closes; an empty field only shows a hint.
     */
    private void returnCode() {
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            Toast.show(aty, "请输入二维码编号");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CODE, code));
        finish();
    }
}
