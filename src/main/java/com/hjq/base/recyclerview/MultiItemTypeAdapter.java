/*
 * Drives a RecyclerView from a caller-owned list by routing each position to a delegate.
 * getItemViewType asks the delegates in the order they were added and returns the key of the first
 * that accepts the item. onCreateViewHolder inflates that delegate's layout and wires the row's
 * clicks, and onBindViewHolder hands the item back to the same delegate through the holder's view
 * type. Delegates have to be added before the adapter is attached, because the view types come
 * from their keys. Taps and long presses both go to one listener, which is read when the touch
 * happens, so it can be set at any time.
 */
package com.hjq.base.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.recyclerview.base.ItemViewDelegate;
import com.hjq.base.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A RecyclerView adapter over a list whose rows may look different: each item is drawn by the
 * first added {@link ItemViewDelegate} whose isForViewType accepts it. The list is the caller's
 * own; after changing it the caller calls notifyDataSetChanged.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;

    /** Delegates by view type; the view type is the order in which they were added. */
    private final SparseArray<ItemViewDelegate<T>> mDelegates = new SparseArray<>();
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        // The key is the count before adding, so the first delegate gets view type 0 and the
        // second gets 1. The keys stay dense and in adding order because nothing removes a
        // delegate.
        mDelegates.put(mDelegates.size(), delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegates, the base adapter's default type is returned instead of throwing
        // below.
        if (mDelegates.size() == 0) {
            return super.getItemViewType(position);
        }
        T item = mDatas.get(position);
        // SparseArray iterates in key order, which here is the adding order, so an earlier
        // delegate wins when two accept the same item. For example, a delegate that accepts
        // everything and is added first hides every delegate added after it.
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.valueAt(i).isForViewType(item, position)) {
                return mDelegates.keyAt(i);
            }
        }
        // Reached only when every delegate refused the item, so no row is drawn without a delegate
        // to fill it.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = mDelegates.get(viewType);
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, delegate.getItemViewLayoutId());
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        T item = mDatas.get(position);
        // holder.getItemViewType() is the type this holder was created for, so a recycled holder
        // is always bound by the delegate whose layout it inflated.
        ItemViewDelegate<T> delegate = mDelegates.get(holder.getItemViewType());
        delegate.convert(holder, item, position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Row taps go to the listener with the row's current position.
     */
    private void setListener(final ViewHolder viewHolder) {
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at creation, because one
                // holder is rebound to many positions. It is NO_POSITION while the row is being
                // removed or before a data change is laid out, and such taps are dropped.
                int position = viewHolder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, viewHolder, position);
                }
            }
        });
        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = viewHolder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, position);
                }
                // Returning false when no listener is set leaves the long press unconsumed.
                return false;
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
