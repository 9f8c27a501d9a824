/*
 * Shows a non-focusable dropdown list of past search entries of any type T. Its width is passed in
 * by the caller, and item taps go to the listener given at construction.
 */
package com.calnenex.Property.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.base.BasePopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryPopupWindow<T> extends BasePopupWindow {
    private final Context mContext;
    private SearchHistoryAdapter mAdapter;
    private RecyclerView recycler;
    private List<T> mList;
    private final OnItemClickListener onItemChildClickListener;
    private final int mWith;

    public SearchHistoryPopupWindow(Context mContext, int with, OnItemClickListener onItemChildClickListener) {
        super(mContext);
        // Both fields are assigned before initPPP() because it reads mWith for the width and
        // attaches the listener to the adapter. Calling it any earlier would give it 0 and null.
        this.mWith = with;
        this.mContext = mContext;
        this.onItemChildClickListener = onItemChildClickListener;
        initPPP();
    }


    /**
     * Replaces the entries in the list the adapter was built with, then refreshes the adapter. A
     * null list makes addAll throw after clear().
     */
    public void setData(List<T> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }


    private void initPPP() {
        View view = View.inflate(mContext, R.layout.ppp_search_history, null);
        recycler = view.findViewById(R.id.recyclerView);


        mList = new ArrayList<>();
        mAdapter = new SearchHistoryAdapter(R.layout.item_search_history, mList);
        mAdapter.setOnItemClickListener(onItemChildClickListener);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter);
        setContentView(view);
        setWidth(mWith);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Because the popup does not take focus, the window beneath keeps keyboard input while the
        // list is shown.
        setFocusable(false);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }
}
