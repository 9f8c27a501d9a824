package com.pribevia.statelayout.holder;

import android.view.View;
import android.widget.TextView;

import com.pribevia.statelayout.R;

/**
 * Views of the loading state: a spinner and its text. StateLayout keeps it as the state view's
 * tag.
 */
public class LoadingViewHolder {

    public TextView tvTip;

    public LoadingViewHolder(View view) {
        tvTip = view.findViewById(R.id.tv_message);
    }
}
