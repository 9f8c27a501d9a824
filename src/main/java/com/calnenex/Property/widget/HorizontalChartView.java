/*
 * Draws rows of stacked horizontal bars from a list of Bar objects and maps taps back to rows. The
 * height is split evenly among the rows. Each draw first measures the widest name and the widest
 * total text to fix where bars start and how much width they may use. It then scales each bar
 * against the largest total and splits it among its BarSon segments in proportion to their values.
 * onTouchEvent uses the same row arithmetic as drawing, and a tap counts only when the press and
 * the release fall in the same row.
 */
package com.calnenex.Property.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Horizontal stacked bar chart: one row per Bar, its name on the left, a bar whose length is the
 * bar's total against the largest total, split into one coloured segment per BarSon (colour looked
 * up by the son's id as a String in the colour map), and the total with its unit (setCompany) at
 * the end of the bar. Tapping a row reports its index to the OnBarClickListener.
 */
public class HorizontalChartView extends View {

    /**
     * One row of the chart.
     */
    public static class Bar {
        /**
         * This total sets the bar's length and its label. The segments always fill that length
         * whatever their own values add up to.
         */
        private final float value;
        private final String name;
        private final List<BarSon> sonList;

        public Bar(float value, String name, List<BarSon> sonList) {
            this.value = value;
            this.name = name;
            // A null list becomes an empty one, so drawing can loop over the segments without a
            // null check.
            this.sonList = sonList == null ? new ArrayList<BarSon>() : sonList;
        }

        public float getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public List<BarSon> getSonList() {
            return sonList;
        }

        /**
         * One coloured segment of a bar.
         */
        public static class BarSon {
            /**
             * Turned into a String to look up the segment's colour in the map.
             */
            private final int id;
            private final float value;
            private final String name;

            public BarSon(int id, float value, String name) {
                this.id = id;
                this.value = value;
                this.name = name;
            }

            public int getId() {
                return id;
            }

            public float getValue() {
                return value;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Told which row was tapped.
     */
    public interface OnBarClickListener {
        void onBarClick(int poston);
    }

    /**
     * Used for a segment whose id has no colour and for a bar that has no positive segment values.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#C5C5C5");

    private List<Bar> mBars = new ArrayList<>();
    private Map<String, Integer> mColors;
    private String mCompany = "";
    private OnBarClickListener mListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    /**
     * The row pressed at ACTION_DOWN, or -1 when no row was pressed.
     */
    private int mDownRow = -1;

    public HorizontalChartView(Context context) {
        this(context, null);
    }

    public HorizontalChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.parseColor("#333333"));
        mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mBarPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The unit written after each total, e.g. "元".
     */
    public void setCompany(String company) {
        mCompany = company == null ? "" : company;
        invalidate();
    }

    public void setColors(Map<String, Integer> colors) {
        mColors = colors;
        invalidate();
    }

    /**
     * The chart holds the caller's list, so the caller's refill or clear is what it shows and taps.
     */
    public void setBarList(List<Bar> bars) {
        mBars = bars == null ? new ArrayList<Bar>() : bars;
        requestLayout();
        invalidate();
    }

    public void setOnBarClickListener(OnBarClickListener listener) {
        mListener = listener;
    }

    private float rowHeight() {
        // An even share of the inner height: 400 px with no padding and 4 bars gives 100 px per
        // row. With no bars it is 0, which rowAt treats as no row.
        return mBars.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mBars.size();
    }

    private float labelWidth() {
        float max = 0;
        for (Bar bar : mBars) {
            if (bar.getName() != null) {
                max = Math.max(max, mTextPaint.measureText(bar.getName()));
            }
        }
        // The widest non-null name plus an 8dp gap before the bars.
        return max + 8 * mDensity;
    }

    private String totalText(Bar bar) {
        // Going through Float.toString and BigDecimal drops float noise and trailing zeros: 12.5f
        // gives "12.5" plus the unit, and 100f gives "100", not "1E+2".
        return new BigDecimal(Float.toString(bar.getValue())).stripTrailingZeros().toPlainString() + mCompany;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBars.isEmpty()) {
            return;
        }
        float rowHeight = rowHeight();
        float left = getPaddingLeft() + labelWidth();
        float maxTextWidth = 0;
        float maxValue = 0;
        for (Bar bar : mBars) {
            maxTextWidth = Math.max(maxTextWidth, mTextPaint.measureText(totalText(bar)));
            maxValue = Math.max(maxValue, bar.getValue());
        }
        // Space left for bars after the padding, the name column, the widest total text and an 8dp
        // gap, clamped at 0 on narrow views.
        float barSpace = getWidth() - getPaddingRight() - left - maxTextWidth - 8 * mDensity;
        if (barSpace < 0) {
            barSpace = 0;
        }
        // A bar is half the row height, but never taller than 28dp.
        float barHeight = Math.min(rowHeight * 0.5f, 28 * mDensity);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();

        for (int i = 0; i < mBars.size(); i++) {
            Bar bar = mBars.get(i);
            float centerY = getPaddingTop() + rowHeight * i + rowHeight / 2;
            // Moves the baseline so the text is centred vertically on the row's centre.
            float textY = centerY - (fm.ascent + fm.descent) / 2;
            if (bar.getName() != null) {
                canvas.drawText(bar.getName(), getPaddingLeft(), textY, mTextPaint);
            }

            // Scaled to the largest total: with barSpace 600, maxValue 200 and value 50, the bar
            // is 150. If the largest total is 0 or less, every bar has length 0.
            float barLength = maxValue > 0 ? barSpace * bar.getValue() / maxValue : 0;
            float x = left;
            float sonTotal = 0;
            for (Bar.BarSon son : bar.getSonList()) {
                sonTotal += son.getValue();
            }
            // Segments share the bar's length in proportion to their values.
            for (Bar.BarSon son : bar.getSonList()) {
                // Stops before dividing by a zero or negative sum.
                if (sonTotal <= 0) {
                    break;
                }
                // A bar of length 150 with segment values 30 and 20 gets widths 90 and 60.
                float w = barLength * son.getValue() / sonTotal;
                Integer color = mColors == null ? null : mColors.get(String.valueOf(son.getId()));
                mBarPaint.setColor(color == null ? DEFAULT_COLOR : color);
                mRect.set(x, centerY - barHeight / 2, x + w, centerY + barHeight / 2);
                canvas.drawRect(mRect, mBarPaint);
                x += w;
            }
            // With no positive segment sum, a single grey bar stands for the whole length.
            if (sonTotal <= 0 && barLength > 0) {
                mBarPaint.setColor(DEFAULT_COLOR);
                mRect.set(left, centerY - barHeight / 2, left + barLength, centerY + barHeight / 2);
                canvas.drawRect(mRect, mBarPaint);
            }
            // The total is drawn 4dp past the end of the bar, which is why barSpace reserved the
            // widest total text.
            canvas.drawText(totalText(bar), left + barLength + 4 * mDensity, textY, mTextPaint);
        }
    }

    private int rowAt(float y) {
        float rowHeight = rowHeight();
        if (rowHeight <= 0) {
            return -1;
        }
        // With top padding 0 and rows of 100 px, y = 250 gives row 2; touches above or below the
        // rows give -1.
        int row = (int) ((y - getPaddingTop()) / rowHeight);
        return row >= 0 && row < mBars.size() ? row : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownRow = rowAt(event.getY());
                // The gesture is claimed only when the press lands on a row, so the release comes
                // back here only in that case.
                return mDownRow >= 0;
            case MotionEvent.ACTION_UP:
                int row = rowAt(event.getY());
                // A press on one row released on another reports nothing.
                if (row >= 0 && row == mDownRow) {
                    performClick();
                    if (mListener != null) {
                        mListener.onBarClick(row);
                    }
                }
                mDownRow = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDownRow = -1;
                return true;
            default:
                // Other actions, such as ACTION_MOVE, go to the default handling.
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
