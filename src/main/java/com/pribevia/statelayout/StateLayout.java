package com.pribevia.statelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pribevia.statelayout.holder.EmptyViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * A container around a screen's content that can put a state view in its place. Layouts wrap
 * the content (a list, usually) in it; showEmptyView() hides the content and shows the empty
 * state (image and tip text, by default R.drawable.ic_state_empty and R.string.empty_tip, or
 * app:emptyImg and app:emptyText), and showContentView() brings the content back as it was.
 */
public class StateLayout extends FrameLayout {

    private final int mEmptyImg;
    private final String mEmptyText;

    private View mEmptyView;
    /** Visibility the content children had before a state view covered them. */
    private final Map<View, Integer> mContentVisibility = new HashMap<>();

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.StateLayout, defStyleAttr, 0);
        mEmptyImg = array.getResourceId(R.styleable.StateLayout_emptyImg, R.drawable.ic_state_empty);
        mEmptyText = array.getString(R.styleable.StateLayout_emptyText);
        array.recycle();
    }

    /**
     * Hides the content and shows the empty state in its place. The state view is inflated on
     * the first call; its {@link EmptyViewHolder} is kept as its tag.
     */
    public void showEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, this, false);
            EmptyViewHolder holder = new EmptyViewHolder(mEmptyView);
            if (!TextUtils.isEmpty(mEmptyText)) {
                holder.tvTip.setText(mEmptyText);
            }
            holder.ivImg.setImageResource(mEmptyImg);
            mEmptyView.setTag(holder);
            addView(mEmptyView);
        }
        hideContent();
        mEmptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides any state view and gives the content back the visibility it had before.
     */
    public void showContentView() {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(View.GONE);
        }
        for (Map.Entry<View, Integer> entry : mContentVisibility.entrySet()) {
            entry.getKey().setVisibility(entry.getValue());
        }
        mContentVisibility.clear();
    }

    private void hideContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mEmptyView || mContentVisibility.containsKey(child)) {
                continue;
            }
            mContentVisibility.put(child, child.getVisibility());
            child.setVisibility(View.GONE);
        }
    }
}
