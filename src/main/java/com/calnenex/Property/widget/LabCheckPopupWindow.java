package com.calnenex.Property.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.FeelEntiy;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup for ticking several fee types. setData gives the fee types and one 0/1 flag per
 * type; the popup keeps its own copy of the flags, which a tap on a row flips, and getSelectList
 * returns them (the caller reads them on 确定 and on dismiss). 取消 only closes the popup.
 * It holds its PopupWindow rather than extending it, so showAtLocation has the single (View, ...)
 * form and a caller may pass findViewById(...) straight in.
 */
public class LabCheckPopupWindow {
    private final PopupWindow mPopupWindow;
    private final List<FeelEntiy> mList = new ArrayList<>();
    private final List<Integer> mSelectList = new ArrayList<>();
    private final BaseQuickAdapter<FeelEntiy, BaseViewHolder> mAdapter;
    private final View tvSure;

    public LabCheckPopupWindow(Context context) {
        mPopupWindow = new PopupWindow(context);
        View view = View.inflate(context, R.layout.ppp_lab_check, null);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        tvSure = view.findViewById(R.id.tv_sure);
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mAdapter = new BaseQuickAdapter<FeelEntiy, BaseViewHolder>(R.layout.item_lab_check, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, FeelEntiy item) {
                int position = getItemPosition(item);
                boolean checked = position >= 0 && position < mSelectList.size() && mSelectList.get(position) == 1;
                holder.setText(R.id.tv_name, item.getName());
                holder.setTextColor(R.id.tv_name, Color.parseColor(checked ? "#409EFF" : "#333333"));
                holder.setText(R.id.tv_check, checked ? "✓" : "");
            }
        };
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
                if (position < mSelectList.size()) {
                    mSelectList.set(position, mSelectList.get(position) == 1 ? 0 : 1);
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(mAdapter);

        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mPopupWindow.setOnDismissListener(listener);
    }

    /**
     * @param list       the fee types to show
     * @param selectList a 0/1 flag per fee type, copied
     */
    public void setData(List<FeelEntiy> list, List<Integer> selectList) {
        mList.clear();
        mSelectList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        for (int i = 0; i < mList.size(); i++) {
            Integer flag = selectList != null && i < selectList.size() ? selectList.get(i) : null;
            mSelectList.add(flag != null && flag == 1 ? 1 : 0);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The current 0/1 flags, one per fee type in setData order.
     */
    public List<Integer> getSelectList() {
        return new ArrayList<>(mSelectList);
    }

    public void setOnSureClickListener(View.OnClickListener listener) {
        tvSure.setOnClickListener(listener);
    }
}
