/*
 * Stand-in for MPAndroidChart (not served here): a bar chart drawn plainly on a Canvas: value
 * grid lines and labels from the left y axis, category labels from the x axis (through its
 * formatter), one bar per entry (stacked entries in segments coloured in stack order), and the
 * values written through the data's formatter. A tap on a bar selects it. HorizontalBarChart
 * draws the same with the bars lying (x positions upwards from the bottom, values to the right).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws a bar chart on each draw pass. computeRanges stores the shown x and y ranges in fields.
 * catPos, valPos and barRect map values to screen positions through those ranges and the view
 * port's content rect, so a tap is matched against the ranges of the last draw. HorizontalBarChart
 * reuses all of this by returning true from isHorizontal. Unlike the library, this stub draws no
 * right y axis, no legend and no mark on the selected bar, and it neither zooms nor drags.
 */
public class BarChart extends BarLineChartBase {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar;
    private boolean fitBars;
    /** Shown ranges of x and y, set on each draw. */
    private float xLo, xHi, yLo, yHi;
    private final RectF bar = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(BarData data) {
        setDataInternal(data);
    }

    @Override
    public BarData getData() {
        return (BarData) mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * The flag is only stored: a tap selects the whole entry, with no stack segment, either way.
     * The library selects a single segment of a stacked bar when this flag is off.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    /** true: the x range is widened by half a bar at each end, so no bar is cut off. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        invalidate();
    }

    protected boolean isHorizontal() {
        return false;
    }

    /**
     * Only the left axis is read here, so the right axis, which the library shows by default, is
     * never drawn, and nothing draws the legend.
     */
    @Override
    protected void drawChart(Canvas canvas) {
        BarData data = getData();
        boolean horizontal = isHorizontal();
        float half = data.getBarWidth() / 2f;
        computeRanges(data, half);
        float pad = dp(4f);

        List<Float> valSteps = valueSteps();
        List<Float> catSteps = categorySteps();
        List<String> valTexts = labels(mAxisLeft, valSteps);
        List<String> catTexts = labels(mXAxis, catSteps);

        Paint valPaint = axisPaint(mAxisLeft);
        Paint catPaint = axisPaint(mXAxis);
        boolean valLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        boolean valOutside = valLabels && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        boolean catLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean catBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float valExtent = !valOutside ? 0f : horizontal ? textHeight(valPaint) + pad : maxWidth(valPaint, valTexts) + pad;
        float catExtent = !catLabels ? 0f : horizontal ? maxWidth(catPaint, catTexts) + pad : textHeight(catPaint) + pad;

        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(
                pad + dp(mExtraOffsets[0]) + (horizontal ? (catBottom ? catExtent : 0f) : valExtent),
                pad + dp(mExtraOffsets[1]) + (horizontal ? valExtent : (catBottom ? 0f : catExtent)),
                pad + dp(mExtraOffsets[2]) + (horizontal && !catBottom ? catExtent : 0f),
                pad + dp(mExtraOffsets[3]) + (!horizontal && catBottom ? catExtent : 0f));
        RectF c = mViewPortHandler.getContentRect();

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, mPaint);
        }
        mPaint.setStrokeWidth(dp(0.5f));
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            for (float v : valSteps) {
                line(canvas, c, valPos(v), !horizontal);
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mPaint.setColor(mXAxis.getGridColor());
            for (float x : catSteps) {
                line(canvas, c, catPos(x), horizontal);
            }
        }

        canvas.save();
        canvas.clipRect(c);
        mPaint.setStyle(Paint.Style.FILL);
        for (int d = 0; d < data.getDataSetCount(); d++) {
            IBarDataSet set = data.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (drawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(barRect(e.getX(), half, yLo, yHi), mPaint);
                }
                float[] vals = e.getYVals();
                if (vals == null) {
                    mPaint.setColor(set.getColor(i));
                    canvas.drawRect(barRect(e.getX(), half, 0f, e.getY() * mPhaseY), mPaint);
                    continue;
                }
                float pos = 0f;
                float neg = 0f;
                for (int k = 0; k < vals.length; k++) {
                    float v = vals[k] * mPhaseY;
                    float from = v >= 0 ? pos : neg;
                    if (v >= 0) {
                        pos += v;
                    } else {
                        neg += v;
                    }
                    mPaint.setColor(set.getColor(k));
                    canvas.drawRect(barRect(e.getX(), half, from, from + v), mPaint);
                }
            }
        }
        canvas.restore();

        mPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            line(canvas, c, horizontal ? (catBottom ? c.left : c.right) : (catBottom ? c.bottom : c.top), !horizontal);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mPaint.setColor(mAxisLeft.getAxisLineColor());
            line(canvas, c, horizontal ? c.top : c.left, horizontal);
        }

        if (valLabels) {
            Paint.FontMetrics fm = valPaint.getFontMetrics();
            for (int i = 0; i < valSteps.size(); i++) {
                float p = valPos(valSteps.get(i));
                if (horizontal) {
                    valPaint.setTextAlign(Paint.Align.CENTER);
                    float y = valOutside ? c.top - pad - fm.descent : c.top + pad - fm.ascent;
                    canvas.drawText(valTexts.get(i), p, y, valPaint);
                } else if (valOutside) {
                    valPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(valTexts.get(i), c.left - pad, p - (fm.ascent + fm.descent) / 2f, valPaint);
                } else {
                    valPaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(valTexts.get(i), c.left + pad, p - pad - fm.descent, valPaint);
                }
            }
        }
        if (catLabels) {
            Paint.FontMetrics fm = catPaint.getFontMetrics();
            for (int i = 0; i < catSteps.size(); i++) {
                float p = catPos(catSteps.get(i));
                if (horizontal) {
                    catPaint.setTextAlign(catBottom ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    canvas.drawText(catTexts.get(i), catBottom ? c.left - pad : c.right + pad,
                            p - (fm.ascent + fm.descent) / 2f, catPaint);
                } else {
                    catPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(catTexts.get(i), p,
                            catBottom ? c.bottom + pad - fm.ascent : c.top - pad - fm.descent, catPaint);
                }
            }
        }
        if (data.getEntryCount() < mMaxVisibleCount) {
            drawValues(canvas, data, half, horizontal);
        }
    }

    private void drawValues(Canvas canvas, BarData data, float half, boolean horizontal) {
        IValueFormatter formatter = data.getValueFormatter();
        if (formatter == null) {
            DecimalFormat format = new DecimalFormat("###,###,###,##0.0");
            formatter = (value, entry, index, handler) -> format.format(value);
        }
        mTextPaint.setColor(data.getValueTextColor());
        mTextPaint.setTextSize(dp(data.getValueTextSize()));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float gap = dp(4f);
        for (int d = 0; d < data.getDataSetCount(); d++) {
            IBarDataSet set = data.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float[] vals = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                boolean stacked = e.getYVals() != null && vals.length > 1;
                float pos = 0f;
                float neg = 0f;
                for (float raw : vals) {
                    float v = raw * mPhaseY;
                    float from = v >= 0 ? pos : neg;
                    if (v >= 0) {
                        pos += v;
                    } else {
                        neg += v;
                    }
                    String text = formatter.getFormattedValue(raw, e, d, mViewPortHandler);
                    if (text == null || text.isEmpty()) {
                        continue;
                    }
                    float textWidth = mTextPaint.measureText(text);
                    float start = valPos(from);
                    float end = valPos(from + v);
                    float length = Math.abs(end - start);
                    float cat = catPos(e.getX());
                    // A stack segment gets its value in its middle, if the value fits there.
                    if (stacked && length < (horizontal ? textWidth : fm.descent - fm.ascent) + gap) {
                        continue;
                    }
                    float dir = Math.signum(end - start) == 0 ? (horizontal ? 1f : -1f) : Math.signum(end - start);
                    float at = stacked ? (start + end) / 2f
                            : drawValueAboveBar ? end + dir * gap : end - dir * gap;
                    boolean beyond = !stacked && drawValueAboveBar;
                    if (horizontal) {
                        mTextPaint.setTextAlign(stacked ? Paint.Align.CENTER
                                : (beyond == dir > 0) ? Paint.Align.LEFT : Paint.Align.RIGHT);
                        canvas.drawText(text, at, cat - (fm.ascent + fm.descent) / 2f, mTextPaint);
                    } else {
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        float y = stacked ? at - (fm.ascent + fm.descent) / 2f
                                : (beyond == dir < 0) ? at - fm.descent : at - fm.ascent;
                        canvas.drawText(text, cat, y, mTextPaint);
                    }
                }
            }
        }
    }

    /**
     * Only a tap inside a bar's drawn rectangle selects it, while the library takes the bar
     * nearest in x. The Highlight is built without a stack index.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        BarData data = getData();
        if (data == null || xHi <= xLo) {
            return null;
        }
        float half = data.getBarWidth() / 2f;
        for (int d = 0; d < data.getDataSetCount(); d++) {
            IBarDataSet set = data.getDataSetByIndex(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float low = e.isStacked() ? -e.getNegativeSum() : Math.min(0f, e.getY());
                float high = e.isStacked() ? e.getPositiveSum() : Math.max(0f, e.getY());
                if (barRect(e.getX(), half, low * mPhaseY, high * mPhaseY).contains(x, y)) {
                    return new Highlight(e.getX(), e.getY(), d);
                }
            }
        }
        return null;
    }

    private void computeRanges(BarData data, float half) {
        xLo = data.getXMin() - (fitBars ? half : 0f);
        xHi = data.getXMax() + (fitBars ? half : 0f);
        if (xHi <= xLo) {
            xLo -= 1f;
            xHi += 1f;
        }
        yLo = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, data.getYMin());
        float top = Math.max(data.getYMax(), yLo);
        if (top <= yLo) {
            top = yLo + 1f;
        }
        yHi = top + (top - yLo) * mAxisLeft.getSpaceTop() / 100f;
    }

    /** Value-axis label positions: round steps, or exactly labelCount when forced. */
    private List<Float> valueSteps() {
        List<Float> steps = new ArrayList<>();
        int count = mAxisLeft.getLabelCount();
        float range = yHi - yLo;
        double step;
        if (mAxisLeft.isForceLabelsEnabled()) {
            step = range / (count - 1);
            for (int i = 0; i < count; i++) {
                steps.add((float) (yLo + i * step));
            }
        } else {
            double raw = range / count;
            if (mAxisLeft.isGranularityEnabled()) {
                raw = Math.max(raw, mAxisLeft.getGranularity());
            }
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double r = raw / magnitude;
            step = (r > 5 ? 10 : r > 2 ? 5 : r > 1 ? 2 : 1) * magnitude;
            for (double v = Math.ceil(yLo / step) * step; v <= yHi + step * 1e-6; v += step) {
                steps.add((float) v);
            }
        }
        mAxisLeft.mDecimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
        return steps;
    }

    /** Category-axis label positions: multiples of the granularity, at most labelCount of them. */
    private List<Float> categorySteps() {
        List<Float> steps = new ArrayList<>();
        float granularity = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
        float range = xHi - xLo;
        double step = Math.max(granularity,
                granularity * Math.ceil(range / mXAxis.getLabelCount() / granularity));
        for (double x = Math.ceil(xLo / step) * step; x <= xHi; x += step) {
            steps.add((float) x);
        }
        mXAxis.mDecimals = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
        return steps;
    }

    private List<String> labels(AxisBase axis, List<Float> steps) {
        List<String> texts = new ArrayList<>();
        for (float v : steps) {
            String text = axis.getFormattedLabel(v);
            texts.add(text != null ? text : "");
        }
        return texts;
    }

    private Paint axisPaint(AxisBase axis) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setColor(axis.getTextColor());
        if (axis.getTypeface() != null) {
            paint.setTypeface(axis.getTypeface());
        }
        return paint;
    }

    private static float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private static float maxWidth(Paint paint, List<String> texts) {
        float width = 0f;
        for (String text : texts) {
            width = Math.max(width, paint.measureText(text));
        }
        return width;
    }

    /** A line across the data area at pos: horizontal (pos is a y) or vertical (pos is an x). */
    private void line(Canvas canvas, RectF c, float pos, boolean acrossHorizontally) {
        if (acrossHorizontally) {
            canvas.drawLine(c.left, pos, c.right, pos, mPaint);
        } else {
            canvas.drawLine(pos, c.top, pos, c.bottom, mPaint);
        }
    }

    /** Screen position of x along the category axis. */
    private float catPos(float x) {
        RectF c = mViewPortHandler.getContentRect();
        float f = (x - xLo) / (xHi - xLo);
        return isHorizontal() ? c.bottom - f * c.height() : c.left + f * c.width();
    }

    /** Screen position of y along the value axis. */
    private float valPos(float y) {
        RectF c = mViewPortHandler.getContentRect();
        float f = (Math.max(yLo, Math.min(yHi, y)) - yLo) / (yHi - yLo);
        return isHorizontal() ? c.left + f * c.width() : c.bottom - f * c.height();
    }

    /** The screen rectangle of a bar at x reaching from value "from" to value "to". */
    private RectF barRect(float x, float half, float from, float to) {
        float c1 = catPos(x - half);
        float c2 = catPos(x + half);
        float v1 = valPos(from);
        float v2 = valPos(to);
        if (isHorizontal()) {
            bar.set(Math.min(v1, v2), Math.min(c1, c2), Math.max(v1, v2), Math.max(c1, c2));
        } else {
            bar.set(Math.min(c1, c2), Math.min(v1, v2), Math.max(c1, c2), Math.max(v1, v2));
        }
        return bar;
    }
}
