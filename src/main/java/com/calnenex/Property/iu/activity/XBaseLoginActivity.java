package com.calnenex.Property.iu.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.calnenex.Property.MyApplication;
import com.calnenex.Property.R;
import com.calnenex.Property.presenter.XBasePresenter;
import com.calnenex.Property.untils.GenericHelper;
import com.calnenex.Property.untils.StatusBarUtil;

/**
 * Base of the entry screens (welcome, guide, login). Unlike BaseActivity it does not send the user
 * back to WelcomeActivity while the app status is not yet normal, since these screens set it.
 * Otherwise it works the same way: presenter from the type parameter, layout, bound views, status
 * bar, the setTitle hook, then onInit.
 */
public abstract class XBaseLoginActivity<P extends XBasePresenter> extends AppCompatActivity {
    public AppCompatActivity aty;
    protected P presenter;

    protected abstract int getContentId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = GenericHelper.newPresenter(this);
        if (presenter != null) {
            presenter.start();
        }
        setContentView(getContentId());
        ButterKnife.bind(this);
        aty = this;
        setStatusBar(false);
        MyApplication.getInstance().getActivityManager().pushActivity(this);
        setTitle((String) null);
        onInit();
    }

    protected void onInit() {
    }

    protected void setTitle(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Translucent draws the screen under the status bar (welcome and guide pictures); otherwise the
     * bar keeps the app's blue.
     */
    protected void setStatusBar(boolean translucent) {
        if (translucent) {
            StatusBarUtil.setTranslucentStatus(this);
        } else {
            StatusBarUtil.setRootViewFitsSystemWindows(this, true);
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.blue_409eff));
        }
        StatusBarUtil.setStatusBarDarkTheme(this, false);
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().getActivityManager().popActivity(this);
        super.onDestroy();
        if (presenter != null) {
            presenter.end();
        }
    }
}
