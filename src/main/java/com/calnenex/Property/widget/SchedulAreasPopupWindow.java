/*
 * Shows a bottom-sliding popup with a three-column grid of schedule areas and a confirm button.
 * setData() copies the given areas into mList, which is the same list instance handed to the
 * adapter at construction, so the grid and the confirm check read one list. Pressing confirm scans
 * that list. It closes the popup and calls the listener from setOnSureClickListener() only when at
 * least one item is marked.
 */
package com.calnenex.Property.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BasePopupWindow;
import com.calnenex.Property.R;
import com.calnenex.Property.adapter.SchedulAresaPopuAdapter;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;
import com.calnenex.common.utils.Toast;

import java.util.ArrayList;
import java.util.List;

public class SchedulAreasPopupWindow extends BasePopupWindow {
    private final Context mContext;
    private SchedulAresaPopuAdapter mAdapter;
    private TextView tvTitle;
    private RecyclerView recycler;
    private List<SchedulDetailEntiy.AreasBean> mList;
    private View.OnClickListener onSureClickListener;

    public SchedulAreasPopupWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initPPP();
    }


    /**
     * Copies in place instead of reassigning, so the adapter keeps pointing at mList. This method
     * does not notify the adapter; getAdapter() gives access to it for a refresh. A null list
     * makes addAll throw after clear() has already emptied the data.
     */
    public void setData(List<SchedulDetailEntiy.AreasBean> list) {
        mList.clear();
        mList.addAll(list);
    }


    private void initPPP() {
        View view = View.inflate(mContext, R.layout.ppp_schedul_region, null);
        tvTitle = view.findViewById(R.id.tv_title);
        recycler = view.findViewById(R.id.recycler);

        tvTitle.setText("区域设置");

        mList = new ArrayList<>();
        mAdapter = new SchedulAresaPopuAdapter(R.layout.item_schedul_region_ppp, mList);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler.setAdapter(mAdapter);

        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 至少选中一个区域才能确认
                boolean isSelect = false;
                // An item counts as chosen when isDisabled() returns true. For example, with three
                // areas where only the second returns true, the loop stops at index 1 and confirm
                // proceeds. An empty list always shows the toast and keeps the popup open.
                for (SchedulDetailEntiy.AreasBean valuesEntiy : mList) {
                    if (valuesEntiy.isDisabled()) {
                        isSelect = true;
                        break;
                    }
                }

                if (!isSelect) {
                    Toast.show(mContext, "请选择区域");
                    return;
                }

                // The popup is dismissed before the listener runs, and the listener never runs
                // when nothing is chosen.
                dismiss();

                if (onSureClickListener != null) {
                    onSureClickListener.onClick(v);
                }


            }
        });


        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.DialogBottomAnim);
    }


    public void setOnSureClickListener(View.OnClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public SchedulAresaPopuAdapter getAdapter() {
        return mAdapter;
    }
}
