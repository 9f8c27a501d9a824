package com.calnenex.Property.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A corner ribbon for list rows: a coloured band across the top-right corner of the view with a
 * short label (the to-do type, e.g. 补单/点位/工单) written along it. Give the view a square
 * size and place it in the top-right corner of the row.
 */
public class CornerLabelView extends View {
    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private String mText = "";

    public CornerLabelView(Context context) {
        this(context, null);
    }

    public CornerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBandPaint.setColor(Color.parseColor("#409EFF"));
        mBandPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setFakeBoldText(true);
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return mText;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        int w = resolveSize(size, widthMeasureSpec);
        int h = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float side = Math.min(w, h);
        // The band lies between the lines cutting 30% and 75% off each edge at the top-right corner.
        float inner = side * 0.3f;
        float outer = side * 0.75f;
        mPath.reset();
        mPath.moveTo(w - outer, 0);
        mPath.lineTo(w - inner, 0);
        mPath.lineTo(w, inner);
        mPath.lineTo(w, outer);
        mPath.close();
        canvas.drawPath(mPath, mBandPaint);

        if (mText.length() > 0) {
            canvas.save();
            // Centre of the band, rotated to run along it.
            float mid = (inner + outer) / 2f;
            float cx = w - mid / 2f;
            float cy = mid / 2f;
            canvas.rotate(45, cx, cy);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            canvas.drawText(mText, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
            canvas.restore();
        }
    }
}
