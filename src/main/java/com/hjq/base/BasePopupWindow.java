package com.hjq.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * The app's popup window: a PopupWindow behind a small API of its own. Subclasses and callers
 * set content, size and touch behaviour, or a {@link Builder} does it in
 * {@link Builder#create()}. Only the View form of showAtLocation is offered, so a call with
 * findViewById(...) as the parent is never ambiguous.
 */
public class BasePopupWindow {

    private final PopupWindow mPopupWindow;

    public BasePopupWindow(Context context) {
        mPopupWindow = new PopupWindow(context);
    }

    public void setContentView(View contentView) {
        mPopupWindow.setContentView(contentView);
    }

    public View getContentView() {
        return mPopupWindow.getContentView();
    }

    /** Width in pixels, or a ViewGroup.LayoutParams constant. */
    public void setWidth(int width) {
        mPopupWindow.setWidth(width);
    }

    /** Height in pixels, or a ViewGroup.LayoutParams constant. */
    public void setHeight(int height) {
        mPopupWindow.setHeight(height);
    }

    public void setFocusable(boolean focusable) {
        mPopupWindow.setFocusable(focusable);
    }

    public void setTouchable(boolean touchable) {
        mPopupWindow.setTouchable(touchable);
    }

    public void setOutsideTouchable(boolean touchable) {
        mPopupWindow.setOutsideTouchable(touchable);
    }

    public void setBackgroundDrawable(Drawable background) {
        mPopupWindow.setBackgroundDrawable(background);
    }

    public void setAnimationStyle(int animationStyle) {
        mPopupWindow.setAnimationStyle(animationStyle);
    }

    /**
     * Called whenever the popup closes, by dismiss() or by a touch outside; returns this popup
     * so it can end a creation chain.
     */
    public BasePopupWindow setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopupWindow.setOnDismissListener(listener);
        return this;
    }

    /** Shows the popup below anchor, moved by xoff and yoff pixels. */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        mPopupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /** Shows the popup below anchor, moved by xoff and yoff pixels and aligned by gravity. */
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        mPopupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    /** Shows the popup in parent's window at gravity, moved by x and y pixels. */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    /**
     * Collects the content and settings of a popup and creates it. Subclasses pass themselves as
     * B so the setters chain.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final Context mContext;
        private View mContentView;
        private BasePopupWindow mPopupWindow;
        private int mGravity = Gravity.NO_GRAVITY;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private PopupWindow.OnDismissListener mOnDismissListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        /**
         * Inflates the layout at once, so its views can be looked up with findViewById before the
         * popup is created.
         */
        public B setContentView(int layoutId) {
            mContentView = LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
            return (B) this;
        }

        /**
         * How the children of a LinearLayout content are placed inside it, for example
         * Gravity.TOP to keep them at the top.
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /**
         * Width of the popup in pixels, or a ViewGroup.LayoutParams constant; WRAP_CONTENT when
         * never set.
         */
        public B setWidth(int width) {
            mWidth = width;
            if (mPopupWindow != null) {
                mPopupWindow.setWidth(width);
            }
            return (B) this;
        }

        public B setOnDismissListener(PopupWindow.OnDismissListener listener) {
            mOnDismissListener = listener;
            if (mPopupWindow != null) {
                mPopupWindow.setOnDismissListener(listener);
            }
            return (B) this;
        }

        /**
         * A view of the content set with setContentView, or null when there is none.
         */
        public <V extends View> V findViewById(int id) {
            if (mContentView == null) {
                return null;
            }
            return (V) mContentView.findViewById(id);
        }

        /**
         * Creates the popup: the content with the width set here and its own height, focusable
         * and closed by a touch outside it. Later calls return the same popup.
         */
        public BasePopupWindow create() {
            if (mContentView == null) {
                throw new IllegalStateException("setContentView was not called");
            }
            if (mPopupWindow == null) {
                if (mGravity != Gravity.NO_GRAVITY && mContentView instanceof LinearLayout) {
                    ((LinearLayout) mContentView).setGravity(mGravity);
                }
                mPopupWindow = new BasePopupWindow(mContext);
                mPopupWindow.setContentView(mContentView);
                mPopupWindow.setWidth(mWidth);
                mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                mPopupWindow.setFocusable(true);
                mPopupWindow.setTouchable(true);
                mPopupWindow.setOutsideTouchable(true);
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mPopupWindow.setOnDismissListener(mOnDismissListener);
            }
            return mPopupWindow;
        }

        /**
         * Closes the created popup if it is showing.
         */
        public void dismiss() {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }
}
