/*
 * Common base for the app's screens. onCreate sends the user to WelcomeActivity when the app
 * status is -1. Otherwise it sets the layout, binds views, styles the status bar, registers the
 * screen with the application's activity manager and then calls onInit. onDestroy removes that
 * registration, hides the keyboard and clears any Rx subscriptions added through addSubscribe.
 * makeWindowDark and makeWindowLight are used as a pair around a popup.
 */
package com.calnenex.Property.iu.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.calnenex.Property.MyApplication;
import com.calnenex.Property.untils.AppStatusManager;
import com.calnenex.Property.untils.StatusBarUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {
    protected ImmersionBar mImmersionBar;
    public Activity aty;
    private InputMethodManager imm;
    private CompositeDisposable compositeDisposable;

    protected abstract int getContentId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips the layout, view binding, aty and onInit, so subclass code that
        // runs after super.onCreate cannot assume those steps happened.
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        beforeInit();
        setContentView(getContentId());
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();        //初始化状态栏
        setStatusBar(false);

        // aty is set before onInit so that subclasses can pass it to presenters and pickers there.
        // It is cleared in onDestroy, after which the window helpers below cannot be used.
        aty = this;
        MyApplication.getInstance().getActivityManager().pushActivity(this); //添加到Activity栈中管理
        onInit();
    }

    /**
     * 在控件初始化之前需要处理的一些简单工作
     */
    protected void beforeInit() {
    }

    /**
     * 控件的初始化
     */
    protected void onInit() {
    }

    /**
     * 加载ActionBar控件
     */
    protected void initActionBar() {
    }

    /**
     * 修改状态栏颜色
     */
    protected void setStatusBar(boolean Translucent) {
        if (Translucent) {
            // 沉浸式状态栏
            StatusBarUtil.setTranslucentStatus(this);
            StatusBarUtil.setStatusBarDarkTheme(this, false);
        } else {
            // onCreate always takes this non-translucent branch, which keeps content below the
            // status bar and paints the bar a fixed colour.
            StatusBarUtil.setRootViewFitsSystemWindows(this, true);
            StatusBarUtil.setStatusBarDarkTheme(this, false);
            StatusBarUtil.setStatusBarColor(this, Color.parseColor("#409EFF"));
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        MyApplication.getInstance().getActivityManager().popActivity(this); //在Activity栈中管理中移除
        hideSoftKeyBoard();
        imm = null;
        super.onDestroy();
        // Clearing disposes every subscription added through addSubscribe.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }

        aty = null;
    }


    public void addSubscribe(Disposable subscription) {
        // Created lazily on first use, so screens that never subscribe never allocate it.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    public void makeWindowDark() {
        Window window = aty.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Half alpha plus FLAG_DIM_BEHIND dims the window. makeWindowLight restores alpha 1 and
        // clears the flag, and popups call it from their dismiss listener.
        lp.alpha = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    public void makeWindowLight() {
        Window window = aty.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Nothing happens when no view has focus, because the window token comes from the focused
        // view.
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
