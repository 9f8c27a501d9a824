package com.pribevia.statelayout.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribevia.statelayout.R;

/**
 * Views of the empty state: no data to show. StateLayout keeps it as the state view's tag.
 */
public class EmptyViewHolder {

    public TextView tvTip;
    public ImageView ivImg;

    public EmptyViewHolder(View view) {
        tvTip = view.findViewById(R.id.tv_message);
        ivImg = view.findViewById(R.id.iv_img);
    }
}
