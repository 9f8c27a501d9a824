/*
 * Shows the same bottom popup as the area picker, but for shifts. It reuses the ppp_schedul_region
 * layout and the same item layout, puts a three-column grid on SchedulShiftsPopuAdapter, and sets
 * its own title. setData() swaps the contents of the one list the adapter holds and refreshes the
 * grid. The confirm button closes the popup and calls the listener from setOnSureClickListener()
 * only when at least one shift is marked.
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
import com.calnenex.Property.adapter.SchedulShiftsPopuAdapter;
import com.calnenex.Property.model.bean.SchedulDetailEntiy;
import com.calnenex.common.utils.Toast;

import java.util.ArrayList;
import java.util.List;

public class SchedulShiftsPopupWindow extends BasePopupWindow {
    private final Context mContext;
    private SchedulShiftsPopuAdapter mAdapter;
    private TextView tvTitle;
    private RecyclerView recycler;
    private List<SchedulDetailEntiy.ShiftsBean> mList;
    private View.OnClickListener onSureClickListener;

    public SchedulShiftsPopupWindow(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        initPPP();
    }


    /**
     * Replaces contents in place of the list the adapter holds, then refreshes the adapter.
     */
    public void setData(List<SchedulDetailEntiy.ShiftsBean> list) {
        mList.clear();
        // ArrayList.addAll throws on a null argument, and by then clear() has already emptied the
        // grid's data.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }


    private void initPPP() {
        View view = View.inflate(mContext, R.layout.ppp_schedul_region, null);
        tvTitle = view.findViewById(R.id.tv_title);
        recycler = view.findViewById(R.id.recycler);

        tvTitle.setText("班次设置");

        mList = new ArrayList<>();
        mAdapter = new SchedulShiftsPopuAdapter(R.layout.item_schedul_region_ppp, mList);
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        recycler.setAdapter(mAdapter);

        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 至少选中一个班次才能确认
                boolean isSelect = false;
                // A shift counts as chosen when isDisabled() returns true. If no item returns
                // true, including when the list is empty, the toast shows and the popup stays
                // open.
                for (SchedulDetailEntiy.ShiftsBean valuesEntiy : mList) {
                    if (valuesEntiy.isDisabled()) {
                        isSelect = true;
                        break;
                    }
                }

                if (!isSelect) {
                    Toast.show(mContext, "请选择班次");
                    return;
                }

                // Dismissing first means the listener runs after the popup has closed, and it
                // never runs when nothing is chosen.
                dismiss();

                if (onSureClickListener != null) {
                    onSureClickListener.onClick(v);
                }


            }
        });


        // The popup takes full width and content height over a transparent background. With
        // outside touches enabled, a tap outside closes it, and DialogBottomAnim sets its show and
        // hide animation.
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
}
