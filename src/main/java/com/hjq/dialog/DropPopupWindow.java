/*
 * Builds a bottom-gravity popup holding a single-choice list whose rows show each item's toString
 * text. The builder wires a ListView to an adapter built over mDropList and colors the row whose
 * position equals mDropIndex. setList clears and refills that list, then refreshes the rows and
 * sizes the list to at most five rows. Tapping a row records its index and dismisses the popup,
 * then forwards the click to any listener set. setSelectIndex and setHook only change state read
 * on the next bind, so rows already drawn change only after a refresh.
 */
package com.hjq.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.hjq.base.BasePopupWindow;
import com.hjq.base.abslistview.CommonAdapter;
import com.hjq.base.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DropPopupWindow {

    public final static class Builder<T>
            extends BasePopupWindow.Builder<Builder> {
        /**
         * -1 matches no position, so no row is highlighted until a tap or setSelectIndex.
         */
        private int mDropIndex = -1;
        /**
         * When true, the selected row also shows its check view; unselected rows never show it.
         */
        private boolean isHook;
        /**
         * Fixed opaque ARGB colors read by convert for selected versus unselected rows; the
         * builder offers no setter for them.
         */
        private final int selectColor = 0xFFFFFFFF;
        private final int unSelectColor = 0xFF000000;
        private final int selectBgColor = 0xFF0000FF;
        private final int unSelectBgColor = 0xFFFFFFFF;
        private final CommonAdapter<T> mDropAdapter;
        /**
         * setList clears and refills this list rather than replacing it, so the reference handed
         * to the adapter stays the same.
         */
        List<T> mDropList;
        private final ListView listView;
        private AdapterView.OnItemClickListener mOnItemClickListener;

        public Builder(Activity activity) {
            super(activity);
            // The layout is set before the lookups below, which search it for the list and content
            // views.
            setContentView(R.layout.ppp_drop);
            setGravity(Gravity.BOTTOM);
            mDropList = new ArrayList<>();
            listView = findViewById(R.id.list);
            // A tap on the content view closes the popup.
            findViewById(R.id.content).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
            mDropAdapter = new CommonAdapter<T>(getContext(),
                    R.layout.item_ppp_drop, mDropList) {
                @Override
                protected void convert(ViewHolder holder, T t, int position) {
                    if (mDropIndex == position) {
                        holder.setTextColor(R.id.name, selectColor);
                        holder.setBackgroundColor(R.id.rel_pp, selectBgColor);
                        // The check mark appears only on the selected row and only when the hook
                        // flag is on.
                        if (isHook) {
                            holder.setVisible(R.id.check, true);
                        } else {
                            holder.setVisible(R.id.check, false);
                        }
                    } else {
                        holder.setTextColor(R.id.name, unSelectColor);
                        holder.setVisible(R.id.check, false);
                        holder.setBackgroundColor(R.id.rel_pp, unSelectBgColor);
                    }
                    // A null item would throw NullPointerException here.
                    holder.setText(R.id.name, t.toString());
                }
            };
            listView.setAdapter(mDropAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The index is stored and the popup dismissed before the caller's listener
                    // runs; no adapter refresh happens, so the highlight changes only on a later
                    // bind.
                    mDropIndex = position;
                    dismiss();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(parent, view, position, id);
                    }
                }
            });
        }

        /**
         * Wraps the varargs array in a fixed-size list and delegates to the List overload.
         */
        public Builder setList(T... list) {
            return setList(Arrays.asList(list));
        }

        public Builder setList(List<? extends T> list) {
            mDropList.clear();
            mDropList.addAll(list);
            notifyDataSetChanged();
            return this;
        }

        public Builder setSelectIndex(int index) {
            mDropIndex = index;
            return this;
        }

        public Builder setHook(boolean hook) {
            isHook = hook;
            return this;
        }

        public Builder setOnItemClickListener(
                AdapterView.OnItemClickListener onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
            return this;
        }

        /**
         * Refreshes the rows and resizes only when items exist, so an empty list keeps its
         * previous height.
         */
        public void notifyDataSetChanged() {
            mDropAdapter.notifyDataSetChanged();
            if (mDropList.size() > 0) {
                setListViewHeight();
            }
        }

        private void setListViewHeight() {
            ListAdapter listAdapter = listView.getAdapter();
            if (listAdapter == null) {
                return;
            }
            // Measure the first item to get the row height
            View listItem = listAdapter.getView(0, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, giving the row's natural height, and every
            // row is taken to share it.
            listItem.measure(0, 0);
            int height = listItem.getMeasuredHeight();
            // The list shows at most this many rows
            int maxItemCount = 5;
            LinearLayout.LayoutParams params = null;
            int itemCount = listAdapter.getCount();
            // Example: 48px rows with 3 items give 144px; with 8 items the height caps at 5 × 48 =
            // 240px and the rest scroll.
            if (itemCount <= maxItemCount) {
                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height * itemCount);
            } else if (itemCount > maxItemCount) {

                params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height * maxItemCount);
            }

            listView.setLayoutParams(params);
        }
    }

}
