/*
 * Shows editable fee rows for a work order, where typing a count prices the row as count times
 * unit price. Typed counts and row totals are kept as strings in two lists parallel to the data
 * and indexed by layout position, so they survive row recycling. Each change to the data needs a
 * matching call to addEdit, removeEdit or synchronizationData, so the lists keep the same length
 * and order. Callers read the results through getEditNumberData and getEditTotalData.
 */
package com.calnenex.Property.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.common.utils.Arith;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义费用类型
 */
public class WorkOrderFee2Adaper extends BaseQuickAdapter<PostRepairDeliverBean.FeeListBean, MyViewHolder> {


    /**
     * Typed count text per row, at the same index as the data. An empty string means no count has
     * been entered.
     */
    List<String> list = new ArrayList<>();
    /**
     * Total text per row, at the same index as the data. It holds either a computed double as text
     * or the server's actual total.
     */
    List<String> totals = new ArrayList<>();

    public WorkOrderFee2Adaper(int layoutResId, List<PostRepairDeliverBean.FeeListBean> data) {
        super(layoutResId, data);
        // Both lists start with one empty entry per initial item. Until synchronizationData is
        // called, rows show blank counts and totals even when the items carry counts.
        for (int i = 0; i < data.size(); i++) {
            list.add("");
            totals.add("");
        }
    }

    @Override
    protected void convert(MyViewHolder helper, final PostRepairDeliverBean.FeeListBean item) {
        // The position is captured at bind time and used by this row's watcher, so edits are
        // written to this index until the view is bound again.
        final int layoutPosition = helper.getLayoutPosition();

        final TextView textView = helper.getView(R.id.tv_total);

        final EditText etName = helper.getView(R.id.et_number);

        //先去掉监听, 赋值后再赋值监听
        if (etName.getTag() instanceof TextWatcher) {
            // The watcher from this view's previous bind is kept in the tag. Removing it stops
            // typing in a recycled view from writing into the old row's slots.
            etName.removeTextChangedListener((TextWatcher) etName.getTag());
        }

        TextWatcher mTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String toString = s.toString();
                // Integer.parseInt throws on text that is not a whole int, such as 2.5 or a value
                // too large for int.
                if (!TextUtils.isEmpty(toString)) {
                    //获取 数量  和 单价 相乘
                    int number = Integer.parseInt(toString);
                    // A typed number equal to the count already saved on the item brings back the
                    // server's own count and total; a different count is priced here.
                    if (TextUtils.isEmpty(item.getBillCount()) || !(Double.parseDouble(item.getBillCount()) == number)) {

                        list.set(layoutPosition, toString);

                        // Example: a count of 3 at unit price 12.5 stores the text 37.5 in totals.
                        // The view shows the result of Arith.retainTwoDecimalDown for that value.
                        double total = number * item.getUnitPrice();
                        totals.set(layoutPosition, total + "");
                        textView.setText(Arith.retainTwoDecimalDown(total));
                    } else {
                        list.set(layoutPosition, toString);
                        // When the count matches, the server's actual total is copied unchanged
                        // into both the list and the view.
                        totals.set(layoutPosition, item.getActualTotalAmt());
                        textView.setText(item.getActualTotalAmt());
                    }
                } else {

                    // Clearing the box empties both the stored count and the total for this row.
                    list.set(layoutPosition, toString);

                    totals.set(layoutPosition, "");
                    textView.setText("");
                }
            }
        };

        etName.addTextChangedListener(mTextWatcher);
        // Storing the watcher in the tag lets the next bind of this view find it and remove it.
        etName.setTag(mTextWatcher);

        // This runs after the watcher is attached, so it writes the stored value back through it;
        // a count equal to the server's brings back the server's total.
        etName.setText(TextUtils.isEmpty(list.get(layoutPosition)) ? "" : list.get(layoutPosition));

        helper.setText(R.id.tv_feel, TextUtils.isEmpty(item.getFeeName()) ? "" : item.getFeeName());
        helper.setText(R.id.tv_price, item.getUnitPrice() == 0 ? "" : item.getUnitPrice()+"");

        // The total view ends up with the stored total string as saved, replacing what the watcher
        // wrote into it during the setText above.
        helper.setText(R.id.tv_total, !TextUtils.isEmpty(totals.get(layoutPosition)) ? totals.get(layoutPosition) : "");

        TextView tv_price= helper.getView(R.id.tv_price);
        //state 为0时数量和单价可编辑, 否则置灰不可编辑
        if (item.getState() == 0) {

            // Only rows with state 0 show the delete icon and keep the count box enabled; all
            // other rows are grayed and locked.
            helper.setVisible(R.id.img_delete, true);

            etName.setTextColor(ContextCompat.getColor(getContext(), R.color.black_333333));
            etName.setEnabled(true);

            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.black_333333));
            tv_price.setEnabled(true);

        } else {

            helper.setVisible(R.id.img_delete, false);

            etName.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999999));
            etName.setEnabled(false);

            tv_price.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_999999));
            tv_price.setEnabled(false);

        }

        //id 为0时费用名称用正常颜色, 否则置灰
        if (item.getId()==0) {

            helper.setTextColor(R.id.tv_feel,ContextCompat.getColor(getContext(),R.color.black_333333));
        }else {
            helper.setTextColor(R.id.tv_feel,ContextCompat.getColor(getContext(),R.color.gray_999999));
        }
    }

    //添加编辑框
    public void addEdit() {
        // Call this together with appending a fee to the data, so the new last row gets blank
        // count and total slots.
        list.add("");
        totals.add("");
    }

    //删除编辑框
    public void removeEdit(int pos) {
        // Call this with the same position that was removed from the data; later entries shift
        // down by one, as the data's entries do.
        list.remove(pos);
        totals.remove(pos);
    }

    //同步外界
    public void synchronizationData(List<PostRepairDeliverBean.FeeListBean> data){
        // Rebuilds both lists from the given data. Each count is parsed as a double and truncated,
        // so 2.0 becomes 2, and each total is the item's actual total. A null or non-numeric count
        // throws and leaves the lists partly filled.
        list.clear();
        totals.clear();
        for (int i = 0; i < data.size(); i++) {
            PostRepairDeliverBean.FeeListBean feeListBean = data.get(i);
            double v = Double.parseDouble(feeListBean.getBillCount());
            int mm = (int) v;
            list.add(mm+"");
            totals.add(feeListBean.getActualTotalAmt());
        }
    }

    /**
     * 编辑框费用数量
     */
    public List<String> getEditNumberData() {
        // Returns the live list, so later edits appear in it, and changes made by a caller affect
        // the adapter.
        return list;
    }

    /**
     * 编辑框费用合计
     */
    public List<String> getEditTotalData() {
        // Returns the live totals list. Its entries mix raw double text with server totals, and an
        // empty string means no total.
        return totals;
    }

}
