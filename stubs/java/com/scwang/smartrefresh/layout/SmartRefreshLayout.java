/*
 * Stand-in for SmartRefreshLayout 1.0.x (not served here): a FrameLayout around one content view
 * (usually a RecyclerView) that starts refresh and load-more as a person would:
 *  - pulling the content down while it is at its top, far enough, calls onRefresh;
 *  - scrolling the content to its end, or pulling it up while it is at its end, calls onLoadmore.
 * A small spinner shows at the top or bottom until finishRefresh()/finishLoadmore(). Only one of
 * the two runs at a time. As in 1.0.x, load-more turns itself on when a load-more listener is set,
 * unless setEnableLoadmore was called; setLoadmoreFinished(true) stops further load-more.
 * There are no headers, footers or XML attributes.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadmore;
    /** Set once setEnableLoadmore is called; from then on a listener no longer turns it on. */
    private boolean manualLoadmore;
    private boolean loadmoreFinished;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;

    private ProgressBar headerSpinner;
    private ProgressBar footerSpinner;
    private final int touchSlop;
    /** How far (px) the content must be pulled to start refresh or load-more. */
    private final int triggerDistance;
    private float downY;
    /** Current pull: 1 down (refresh), -1 up (load-more), 0 none. */
    private int pull;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = () -> {
        View content = getContent();
        // Scrolled to the end of content that is longer than the layout: load the next page.
        if (content != null && pull == 0 && content.canScrollVertically(-1)
                && !content.canScrollVertically(1)) {
            startLoadmore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addSpinners();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        addSpinners();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    private void addSpinners() {
        if (headerSpinner != null) {
            return;
        }
        headerSpinner = newSpinner(Gravity.TOP | Gravity.CENTER_HORIZONTAL, refreshing);
        footerSpinner = newSpinner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, loading);
    }

    private ProgressBar newSpinner(int gravity, boolean shown) {
        ProgressBar spinner = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        spinner.setVisibility(shown ? VISIBLE : GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        lp.topMargin = lp.bottomMargin = touchSlop;
        addView(spinner, lp);
        return spinner;
    }

    /** The content view: the first child that is not one of the spinners. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerSpinner && child != footerSpinner) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || !isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (pull == 0) {
                    if (dy > touchSlop && canRefresh() && !content.canScrollVertically(-1)) {
                        pull = 1;
                    } else if (dy < -touchSlop && canLoadmore() && !content.canScrollVertically(1)) {
                        pull = -1;
                    }
                    if (pull != 0) {
                        // The pull is ours from here on: the content stops handling this gesture.
                        downY = ev.getY();
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (pull != 0) {
                    float offset = (ev.getY() - downY) / 2;
                    content.setTranslationY(pull > 0 ? Math.max(0, offset) : Math.min(0, offset));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0) {
                    float offset = Math.abs(content.getTranslationY());
                    content.animate().translationY(0).setDuration(200).start();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= triggerDistance) {
                        if (pull > 0) {
                            startRefresh();
                        } else {
                            startLoadmore();
                        }
                    }
                    pull = 0;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canRefresh() {
        return enableRefresh && refreshListener != null && !refreshing && !loading;
    }

    private boolean canLoadmore() {
        return enableLoadmore && !loadmoreFinished && loadmoreListener != null && !loading && !refreshing;
    }

    private void startRefresh() {
        if (!canRefresh()) {
            return;
        }
        refreshing = true;
        setSpinner(headerSpinner, true);
        refreshListener.onRefresh(this);
    }

    private void startLoadmore() {
        if (!canLoadmore()) {
            return;
        }
        loading = true;
        setSpinner(footerSpinner, true);
        loadmoreListener.onLoadmore(this);
    }

    private void setSpinner(ProgressBar spinner, boolean shown) {
        if (spinner != null) {
            spinner.setVisibility(shown ? VISIBLE : GONE);
            if (shown) {
                spinner.bringToFront();
            }
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        setSpinner(headerSpinner, false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        setSpinner(footerSpinner, false);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        manualLoadmore = true;
        enableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        enableLoadmore = enableLoadmore || (!manualLoadmore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadmoreListener(listener);
    }
}
