/*
 * Binds public meter rows with an editable current reading and keeps the typed text in a list of
 * strings indexed by row position, first filled from each item's current reading. Each bind
 * replaces the EditText's text watcher with one tied to the new position, and getList exposes the
 * typed values.
 */
package com.calnenex.Property.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.MeterReadPublicEntiy;

import java.util.ArrayList;
import java.util.List;

public class MeterReadAdd2Adapter extends BaseQuickAdapter<MeterReadPublicEntiy, MyViewHolder> {
    /**
     * Holds one string per row. Binding reads list.get(position), so the list must be as long as
     * the data and must be rebuilt through clearList when the data changes.
     */
    List<String> list = new ArrayList<>();

    public MeterReadAdd2Adapter(int layoutResId, @Nullable List<MeterReadPublicEntiy> data) {
        super(layoutResId, data);
        for (MeterReadPublicEntiy item : data) {
            list.add(TextUtils.isEmpty(item.getCurrentRead()) ? "" : item.getCurrentRead());
        }
    }

    @Override
    protected void convert(MyViewHolder helper, MeterReadPublicEntiy item) {
        helper.setText(R.id.tv_room, item.getCode());
        helper.setText(R.id.tv_last, TextUtils.isEmpty(item.getPreRead()) ? "0" : item.getPreRead());

        int position = helper.getLayoutPosition();
        EditText editText = helper.getView(R.id.et_current);
        // The previous watcher, kept in the view tag, is removed before setText; otherwise setting
        // this row's text on a recycled view would overwrite the entry of the row that used the
        // view before.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.setText(list.get(position));
        // The watcher captures this bind's position, and afterTextChanged stores the whole text
        // there, so typing "12" into row 3 sets entry 3 to "12".
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                list.set(position, s.toString());
            }
        };
        editText.addTextChangedListener(textWatcher);
        // Keeping the watcher in the tag is what lets the next bind of this view find it and
        // remove it.
        editText.setTag(textWatcher);
    }

    public void clearList(List<MeterReadPublicEntiy> data) {
        list.clear();
        for (MeterReadPublicEntiy item : data) {
            list.add(TextUtils.isEmpty(item.getCurrentRead()) ? "" : item.getCurrentRead());
        }
    }

    public List<String> getList() {
        return list;
    }
}
