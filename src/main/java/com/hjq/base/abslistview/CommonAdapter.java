package com.hjq.base.abslistview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.hjq.base.abslistview.base.ItemViewDelegate;

import java.util.List;

/**
 * A ListView adapter whose rows all use one layout; subclasses fill a row in convert. The list is
 * the caller's own; after changing it the caller calls notifyDataSetChanged.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final ItemViewDelegate<T> mDelegate;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        mContext = context;
        mDatas = datas;
        mDelegate = new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        };
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = ViewHolder.get(mContext, convertView, parent, mDelegate.getItemViewLayoutId(), position);
        mDelegate.convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    /**
     * Fills holder's views for item t at position.
     */
    protected abstract void convert(ViewHolder holder, T t, int position);
}
