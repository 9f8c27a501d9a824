/*
 * A ViewGroup whose children are rebuilt from an adapter. setAdapter moves the registered observer
 * to the new adapter and rebuilds, and each change notice rebuilds again, creating one view per
 * item with a click listener that reports the captured position. onMeasure and onLayout each run
 * the same greedy wrap: tags go left to right with mSpacing between them, and a tag that would
 * overflow starts a new line. Both passes must keep the same breaking rule, or the laid-out rows
 * will not fit the measured height.
 */
package com.calnenex.Property.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Lays out the views of an adapter as tags that flow left to right and wrap to a new line when a
 * line is full. The tags are rebuilt whenever the adapter reports a change; a tap on a tag is
 * reported with its position.
 */
public class FlowTagView extends ViewGroup {

    /**
     * Told which tag was tapped.
     */
    public interface TagItemClickListener {
        void itemClick(int position);
    }

    private Adapter mAdapter;
    private TagItemClickListener mItemClickListener;
    /**
     * The same 8dp gap is used between tags and between lines; at density 3 it is 24 px.
     */
    private final int mSpacing;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildTags();
        }

        @Override
        public void onInvalidated() {
            rebuildTags();
        }
    };

    public FlowTagView(Context context) {
        this(context, null);
    }

    public FlowTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpacing = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            // Unregistering first stops changes in the old adapter from rebuilding this view.
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        rebuildTags();
    }

    public void setItemClickListener(TagItemClickListener listener) {
        mItemClickListener = listener;
    }

    private void rebuildTags() {
        // Every rebuild throws away the old tags and passes a null convertView, so the adapter
        // creates a new view for each item.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View child = mAdapter.getView(i, null, this);
            // A final copy of the index is captured by the listener, so each tag reports its own
            // position.
            final int position = i;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.itemClick(position);
                    }
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every tag fits on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The lineWidth > 0 check puts at least one tag on each line, even when that tag is
            // wider than the limit. With a limit of 300, spacing 24, and tags of 200 and 100, 200
            // + 24 + 100 = 324 > 300, so the second tag wraps and the first line's height plus 24
            // is added.
            if (lineWidth > 0 && lineWidth + mSpacing + w > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mSpacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last line never hits the wrap branch, so it is closed here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY uses the given width. Otherwise the width is the widest line plus padding,
        // capped at the given size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Positions are in this view's own coordinates, so the right edge is the width minus right
        // padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the gap after the previous tag, so x + w > maxRight is the same
            // test as lineWidth + spacing + w > limit in onMeasure when the laid-out width equals
            // the measured limit.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // The gap is added after every tag; a tag that starts a new line resets x to the left
            // padding, so no gap comes before it.
            x += w + mSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
