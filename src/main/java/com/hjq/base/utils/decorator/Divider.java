/*
 * Abstract RecyclerView item decoration that subclasses extend to report a divider width and
 * height.
 */
package com.hjq.base.utils.decorator;

import androidx.recyclerview.widget.RecyclerView;

/**
 *    desc   : 分隔线
 */
public abstract class Divider extends RecyclerView.ItemDecoration {

    public abstract int getWidth();

    public abstract int getHeight();
}
