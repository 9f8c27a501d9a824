/*
 * Same MVP base as XBaseFragment, with lazy loading for fragments inside a pager. loadData runs
 * once both the view exists and setUserVisibleHint has reported the fragment visible, whichever of
 * the two happens first. After loading, both flags are reset, so one created view loads at most
 * once. onDestroyView clears the flags, subscriptions and presenter.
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

public abstract class XBaseVpFragment<T extends XBasePresenter> extends Fragment {
    public Activity aty;
    private CompositeDisposable compositeDisposable;//管理订阅者者
    /**
     * Set by a visible hint and reset by a hidden hint, by a load, or by onDestroyView.
     */
    private boolean isUIVisible;
    /**
     * Set in onViewCreated and reset after a load or in onDestroyView.
     */
    private boolean isViewCreated;
    protected T presenter;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            presenter = (T) GenericHelper.newPresenter(this);
            if (presenter != null)
                presenter.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        rootView = inflater.inflate(getContentId(), container, false);
        ButterKnife.bind(this, rootView);
        onInit();
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aty = getActivity();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // If a visible hint arrived before the view existed, the data loads now.
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            // Covers the other order: the view already exists and the fragment only now becomes
            // visible.
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    // 视图已创建且对用户可见时才加载一次数据
    private void lazyLoad() {
        // Example: the hint arrives first, so isUIVisible is true and nothing loads; then
        // onViewCreated sets isViewCreated and loadData runs. With both flags cleared afterwards,
        // hiding and showing the fragment again does not reload while the same view exists.
        if (isViewCreated && isUIVisible) {
            loadData();
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * 初始化
     */
    protected void onInit() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here means a recreated view needs both onViewCreated and a new visible hint
        // before loading again.
        isViewCreated = false;
        isUIVisible = false;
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

    protected abstract int getContentId();

    /**
     * Subclasses fetch their data here; it is called at most once per created view, and only while
     * visible.
     */
    protected abstract void loadData();
}
