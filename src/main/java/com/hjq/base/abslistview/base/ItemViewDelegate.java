/*
 * Declares one row kind for an adapter-backed list: its layout id, an item/position match test,
 * and binding into a ViewHolder.
 */
package com.hjq.base.abslistview.base;

import com.hjq.base.abslistview.ViewHolder;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
