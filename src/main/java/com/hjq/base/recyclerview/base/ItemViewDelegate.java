/*
 * Declares the same row-kind contract, binding into this package's ViewHolder instead.
 */
package com.hjq.base.recyclerview.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
