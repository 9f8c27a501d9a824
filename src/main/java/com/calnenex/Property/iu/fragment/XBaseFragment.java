/*
 * Base class for MVP fragments. In onCreateView it creates the presenter for this fragment through
 * GenericHelper and starts it, inflates the layout from getContentId, binds ButterKnife views and
 * then calls onInit. Because of this order, subclasses can use both the views and the presenter
 * inside onInit. onDestroyView clears the collected Rx subscriptions and ends the presenter.
 * Helpers dim and restore the host window around popups.
 */
package com.calnenex.Property.iu.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.calnenex.Property.presenter.XBasePresenter;
import com.calnenex.Property.untils.GenericHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class XBaseFragment<T extends XBasePresenter> extends Fragment {
    /**
     * Host activity captured in onCreate; subclasses use it as their Context.
     */
    public Activity aty;
    private View rootView;
    protected T presenter;
    /**
     * Created on the first addSubscribe call and stays null if nothing is added.
     */
    private CompositeDisposable compositeDisposable;//管理订阅者者

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // Any exception here is printed and swallowed, so presenter can be null by the time
            // onInit runs.
            presenter = (T) GenericHelper.newPresenter(this);
            if (presenter != null)
                presenter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        rootView = inflater.inflate(getContentId(), container, false);
        ButterKnife.bind(this, rootView);
        // onInit runs after binding so that the bound views are already set.
        onInit();
        return rootView;
    }

    protected abstract int getContentId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aty = getActivity();
    }

    /**
     * 初始化
     */
    protected void onInit() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes every added subscription but keeps the container usable for later adds.
        if (compositeDisposable != null)
            compositeDisposable.clear();
        if (presenter != null)
            presenter.end();
    }

    /**
     * 添加RXJava订阅者
     *
     * @param disposable
     */
    public void addSubscribe(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }

        compositeDisposable.add(disposable);
    }

    //设置成变暗的背景
    public void makeWindowDark() {
        Window window = aty.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Half alpha plus the dim flag darken the window; makeWindowLight undoes both.
        lp.alpha = 0.5f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    //设置成变亮的背景
    public void makeWindowLight() {
        Window window = aty.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }
}
