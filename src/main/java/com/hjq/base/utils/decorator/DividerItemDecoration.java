/*
 * getItemOffsets reserves a gap of getHeight() pixels below each row except the last. onDraw then
 * fills that gap with one paint across the list's width inside its padding. Both methods skip the
 * same rows, so a line is drawn only where space was left for it.
 */
package com.hjq.base.utils.decorator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line of one colour under every row of a vertical list except the last.
 */
public class DividerItemDecoration extends Divider {

    private static final int HEIGHT = 1;
    private final Paint mPaint;

    public DividerItemDecoration(int color) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** A full-width line: no width of its own. */
    @Override
    public int getWidth() {
        return 0;
    }

    /** Line height in pixels. */
    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For 5 items, positions 0 to 3 get a one-pixel bottom offset and position 4 gets none. A
        // view being removed reports NO_POSITION and also gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, getHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin, and adding translationY keeps it
            // under the row while an item animation moves that row.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + getHeight(), mPaint);
        }
    }
}
