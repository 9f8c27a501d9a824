package com.calnenex.Property.iu.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calnenex.Property.R;
import com.calnenex.Property.presenter.XBasePresenter;
import com.calnenex.Property.untils.GenericHelper;

/**
 * Base of the app's MVP screens. It creates the presenter named by the type parameter (with this
 * screen as its view) before the layout is set, puts the title bar (toolbar, tvTitle, tvRight)
 * above a layout that has none of its own, and before the subclass's onInit calls the setTitle and
 * setRightTitle hooks that subclasses override to fill the bar.
 */
public abstract class XBaseActivity<P extends XBasePresenter> extends BaseActivity {
    protected P presenter;
    protected Toolbar toolbar;
    protected TextView tvTitle;
    protected TextView tvRight;

    @Override
    protected void beforeInit() {
        super.beforeInit();
        presenter = GenericHelper.newPresenter(this);
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        View content = LayoutInflater.from(this).inflate(layoutResID, null);
        if (content.findViewById(R.id.toolbar) == null) {
            LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_title_bar, null);
            root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
            content = root;
        }
        super.setContentView(content);
        toolbar = findViewById(R.id.toolbar);
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_right);
        setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onInit() {
        super.onInit();
        setTitle((String) null);
        setRightTitle(null, null);
    }

    protected void setTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Shows the right-hand action with its listener; a null title hides it.
     */
    protected void setRightTitle(String title, View.OnClickListener onClickListener) {
        if (tvRight != null) {
            tvRight.setText(title);
            tvRight.setVisibility(title == null ? View.GONE : View.VISIBLE);
            tvRight.setOnClickListener(onClickListener);
        }
    }

    protected void setNavigationOnClickListener(View.OnClickListener listener) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.end();
        }
    }
}
