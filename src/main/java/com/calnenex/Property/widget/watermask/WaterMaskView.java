/*
 * Inflates a layout into itself when constructed and looks up seven text views by id once. Each
 * setter then replaces the text of one of those views, so callers can fill the watermark in any
 * order after construction.
 */
package com.calnenex.Property.widget.watermask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenex.Property.R;

/**
 * 项目描述：项目水印控件
 */
public class WaterMaskView extends RelativeLayout {

    private final TextView tvDate;
    private final TextView tvTime;
    private final TextView tvAddress;
    private final TextView tvWy;
    private final TextView tvXqName;
    private final TextView tvTip;
    private final TextView tvWork;

    public WaterMaskView(Context context) {
        // Construction from code delegates here with no XML attributes.
        this(context, null);
    }

    public WaterMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this layout; that is what
        // lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_watermask, this, true);
        tvDate = findViewById(R.id.tv_date);
        tvTime = findViewById(R.id.tv_time);
        tvAddress = findViewById(R.id.tv_address);
        tvWy = findViewById(R.id.tv_wy);
        tvXqName = findViewById(R.id.tv_name);
        tvTip = findViewById(R.id.tv_tip_title);
        tvWork = findViewById(R.id.tv_work);
    }

    /**
     * Writes to tvTip, the view found by id tv_tip_title.
     */
    public void setTitleText(String companyText) {
        tvTip.setText(companyText);
    }


    public void setDateText(String infoText) {
        tvDate.setText(infoText);
    }

    public void setTimeText(String infoText) {
        tvTime.setText(infoText);
    }

    public void setAddressText(String infoText) {
        tvAddress.setText(infoText);
    }

    public void setWyText(String infoText) {
        tvWy.setText(infoText);
    }

    public void setXqNameText(String infoText) {
        tvXqName.setText(infoText);
    }

    public void setWorkText(String infoText) {
        tvWork.setText(infoText);
    }
}
