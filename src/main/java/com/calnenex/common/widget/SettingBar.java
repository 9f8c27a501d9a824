package com.calnenex.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * One row of a settings or menu list: a label with an optional icon on the left, and on the right
 * a text with an optional icon (an arrow, for example) that fills the rest of the row. Layouts set
 * them with app:bar_leftText, app:bar_leftIcon, app:bar_rightText and app:bar_rightIcon; callers
 * react to taps on the right part through getRightView().
 */
public class SettingBar extends LinearLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (getBackground() == null) {
            setBackgroundResource(R.color.common_setting_bar_bg);
        }
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int h = (int) (15 * getResources().getDisplayMetrics().density);
            setPadding(h, getPaddingTop(), h, getPaddingBottom());
        }
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
        LayoutInflater.from(context).inflate(R.layout.common_setting_bar, this, true);
        mLeftView = findViewById(R.id.tv_setting_bar_left);
        mRightView = findViewById(R.id.tv_setting_bar_right);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        mLeftView.setText(array.getString(R.styleable.SettingBar_bar_leftText));
        mRightView.setText(array.getString(R.styleable.SettingBar_bar_rightText));
        Drawable leftIcon = array.getDrawable(R.styleable.SettingBar_bar_leftIcon);
        Drawable rightIcon = array.getDrawable(R.styleable.SettingBar_bar_rightIcon);
        array.recycle();
        mLeftView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
        mRightView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
    }

    /**
     * The right part of the row, which takes the room the label leaves.
     */
    public TextView getRightView() {
        return mRightView;
    }
}
