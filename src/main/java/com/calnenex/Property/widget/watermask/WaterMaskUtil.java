package com.calnenex.Property.widget.watermask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;

/**
 * 水印工具: turns a WaterMaskView (community name, date and time, place, worker) into a bitmap,
 * scales it, and draws it onto a photo.
 */
public class WaterMaskUtil {

    private WaterMaskUtil() {
    }

    /**
     * Draws a view that is not on screen into a bitmap of its own wrap-content size: it is
     * measured without limits and laid out first.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Scales a bitmap to exactly newWidth x newHeight pixels (the aspect ratio may change).
     */
    public static Bitmap zoomBitmap2(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null || newWidth <= 0 || newHeight <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    /**
     * Returns a copy of src with the watermark drawn in its bottom-left corner, paddingLeft and
     * paddingBottom (in dp) away from the edges.
     */
    public static Bitmap createWaterMaskLeftBottom(Context context, Bitmap src, Bitmap watermark,
                                                   int paddingLeft, int paddingBottom) {
        if (src == null) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int left = (int) (paddingLeft * density + 0.5f);
        int bottom = (int) (paddingBottom * density + 0.5f);
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);
        if (watermark != null) {
            canvas.drawBitmap(watermark, left, src.getHeight() - watermark.getHeight() - bottom, null);
        }
        return result;
    }
}
