/*
 * Renders fee lines where the user types a quantity and sees a computed total. The typed
 * quantities and the totals are kept in two lists parallel to the data, so they survive recycling.
 * Each text change recomputes that row's total. Callers read both lists through getEditNumberData
 * and getEditTotalData and keep them aligned with addEdit and removeEdit. synchronizationData
 * reloads both lists from existing fee data.
 */
package com.calnenex.Property.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;

import java.util.ArrayList;
import java.util.List;

public class RepairDeliverAdaper extends BaseQuickAdapter<PostRepairDeliverBean.FeeListBean, MyViewHolder> {

    /**
     * Typed quantities, one per row, indexed by layout position; the constructor starts every
     * entry as empty text.
     */
    List<String> list = new ArrayList<>();
    /**
     * Totals shown per row, indexed the same way as the quantity list; an entry is empty while its
     * row has no quantity.
     */
    List<String> totals = new ArrayList<>();

    public RepairDeliverAdaper(int layoutResId, @Nullable List<PostRepairDeliverBean.FeeListBean> data) {
        super(layoutResId, data);
        for (int i = 0; i < data.size(); i++) {
            list.add("");
            totals.add("");
        }
    }

    @Override
    protected void convert(MyViewHolder helper, PostRepairDeliverBean.FeeListBean item) {
        final int layoutPosition = helper.getLayoutPosition();
        TextView textView = helper.getView(R.id.tv_total);
        EditText mName = helper.getView(R.id.et_number);
        // Detaching the watcher that a recycled view carries over keeps it from writing this row's
        // values into its old row's entries.
        if (mName.getTag() instanceof TextWatcher) {
            mName.removeTextChangedListener((TextWatcher) mName.getTag());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                if(!TextUtils.isEmpty(string)){
                    int number = Integer.parseInt(string);
                    // When there is no existing bill count, or the typed number differs from it,
                    // the total is quantity times unit price; for example, 3 at 12.5 gives 37.5.
                    // When the typed number equals the bill count, the fee's stored actual total
                    // amount is shown instead.
                    if(TextUtils.isEmpty(item.getBillCount()) || Double.parseDouble(item.getBillCount()) != number){
                        list.set(layoutPosition,string);
                        double v = number*item.getUnitPrice();
                        textView.setText(""+v);
                        totals.set(layoutPosition,""+v);
                    }else{
                        list.set(layoutPosition,string);
                        textView.setText(item.getActualTotalAmt());
                        totals.set(layoutPosition,item.getActualTotalAmt());
                    }
                }else{
                    // Clearing the field clears the stored quantity and the total as well.
                    list.set(layoutPosition,string);
                    textView.setText("");
                    totals.set(layoutPosition,"");
                }

            }
        };
        mName.addTextChangedListener(watcher);
        mName.setTag(watcher);
        // The new watcher is already attached at this point, so setting a non-empty stored
        // quantity runs it and recomputes this row's total from that quantity.
        helper.setText(R.id.et_number,TextUtils.isEmpty(list.get(layoutPosition))?"":list.get(layoutPosition));
        helper.setText(R.id.tv_feel,TextUtils.isEmpty(item.getFeeName())?"":item.getFeeName());
        helper.setText(R.id.tv_price,item.getUnitPrice()==0.00? "":(""+item.getUnitPrice()));
        helper.setText(R.id.tv_total,TextUtils.isEmpty(totals.get(layoutPosition))?"":totals.get(layoutPosition));
        // The first row never shows the delete icon.
        helper.setVisible(R.id.img_delete,layoutPosition != 0);
    }

    public void addEdit() {
        list.add("");
        totals.add("");
    }

    public void removeEdit(int pos) {
        list.remove(pos);
        totals.remove(pos);
    }

    /**
     * Rebuilds both lists from the given data. Each bill count is truncated to an int, so "2.0"
     * becomes "2", and each total is taken from the stored actual amount. Pass the same list the
     * adapter displays so that positions line up.
     */
    public void synchronizationData(List<PostRepairDeliverBean.FeeListBean> data) {
        list.clear();
        totals.clear();
        for (int i = 0; i < data.size(); i++) {
            PostRepairDeliverBean.FeeListBean feeListBean = data.get(i);
            double aDouble = Double.parseDouble(feeListBean.getBillCount());
            int v = (int) aDouble;
            list.add(""+v);
            totals.add(feeListBean.getActualTotalAmt());
        }
    }


    public List<String> getEditNumberData() {
        return list;
    }


    public List<String> getEditTotalData() {
        return totals;
    }
}
