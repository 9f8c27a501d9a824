package com.pribevia.statelayout.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevia.statelayout.R;

/**
 * Views of the time-out state, with a retry button. StateLayout keeps it as the state view's tag.
 */
public class TimeOutViewHolder {

    public TextView tvTip;
    public ImageView ivImg;

    public TimeOutViewHolder(View view) {
        tvTip = view.findViewById(R.id.tv_message);
        ivImg = view.findViewById(R.id.iv_img);
    }
}
