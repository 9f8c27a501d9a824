/*
 * Binds one instrument record per row with two EditTexts, for the previous and the current
 * reading, whose text is read from and written to an editBean list given through setList. That
 * list must line up with the records by position; MeterReadAdd1Adapter passes its per-room list,
 * so the edits end up there.
 */
package com.calnenex.Property.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.MeterReadEntiy;
import com.calnenex.Property.model.bean.editBean;

import java.util.ArrayList;
import java.util.List;

public class MeterReadAddChildAdapter extends BaseQuickAdapter<MeterReadEntiy.ListBean.InstrumentRecordsBean, MyViewHolder> {

    /**
     * setList must supply a list at least as long as the data before the rows bind, because
     * binding calls list.get(position).
     */
    List<editBean> list = new ArrayList<>();

    public MeterReadAddChildAdapter(int layoutResId, @Nullable List<MeterReadEntiy.ListBean.InstrumentRecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, MeterReadEntiy.ListBean.InstrumentRecordsBean item) {
        helper.setText(R.id.tv_code, item.getCode());
        int position = helper.getLayoutPosition();
        EditText editText = helper.getView(R.id.et_last);
        // Removing the old watcher first stops setText on a recycled view from writing into the
        // record that was bound to the view before.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(list.get(position).getEtPre());
        // Each watcher writes the whole text into the editBean at the captured position: et_last
        // goes to setEtPre and et_current goes to setEtCurrent.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setEtPre(s.toString());
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The tag keeps the watcher so that the next bind of this view can detach it.
        editText.setTag(textWatcher);

        EditText editText2 = helper.getView(R.id.et_current);
        if (editText2.getTag() instanceof TextWatcher) {
            editText2.removeTextChangedListener((TextWatcher) editText2.getTag());
        }
        editText2.setText(list.get(position).getEtCurrent());
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                list.get(position).setEtCurrent(s.toString());
            }
        };
        editText2.addTextChangedListener(textWatcher2);
        editText2.setTag(textWatcher2);
    }

    public List<editBean> getList() {
        return list;
    }

    public void setList(List<editBean> list) {
        // Stores the reference, not a copy, so edits change the caller's editBean objects.
        this.list = list;
    }
}
