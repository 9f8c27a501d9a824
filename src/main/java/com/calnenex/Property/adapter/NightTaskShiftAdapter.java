/*
 * Shows editable shift rows and keeps each row's typed text in a list parallel to the adapter
 * data, so input survives view recycling. Callers read that list through getEditInputData. Every
 * add or remove of a data item must be matched with addEditData or removeEditData, or the
 * positions drift apart.
 */
package com.calnenex.Property.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightTaskDetailEntiy;

import java.util.ArrayList;
import java.util.List;

public class NightTaskShiftAdapter extends BaseQuickAdapter<NightTaskDetailEntiy.ShiftListBean, MyViewHolder> {

    /**
     * Holds one string per row, indexed by layout position.
     */
    private final ArrayList<String> editList = new ArrayList<>() ;

    public NightTaskShiftAdapter(int layoutResId, @Nullable List<NightTaskDetailEntiy.ShiftListBean> data) {
        super(layoutResId, data);

        for (int i = 0; i < data.size(); i++) {
            // Seeds each entry from its shift's value, with 0 turned into empty text; for example,
            // values 0 and 15 give "" and "15".
            editList.add(data.get(i).getEearlyTimes() == 0? "" : String.valueOf(data.get(i).getEearlyTimes()));
        }
    }

    @Override
    protected void convert(MyViewHolder helper, NightTaskDetailEntiy.ShiftListBean item) {
        final int layoutPosition = helper.getLayoutPosition();
        EditText etTime = helper.getView(R.id.et_time);

        // A recycled EditText still carries its previous row's watcher in its tag. Removing it
        // before setText stops that watcher from writing this row's text into the previous row's
        // entry.
        if (etTime.getTag() instanceof TextWatcher) {
            etTime.removeTextChangedListener((TextWatcher) etTime.getTag());
        }
        etTime.setText(editList.get(layoutPosition));

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当输入框输入完毕后回调
                editList.set(layoutPosition, s.toString());
            }
        };
        // The new watcher is attached only after the stored text is set, and it is kept in the tag
        // so the next bind can detach it.
        etTime.addTextChangedListener(textWatcher);
        etTime.setTag(textWatcher);

        helper.setText(R.id.tv_time_in,item.getStartTime());
        helper.setText(R.id.tv_time_out,item.getEndTime());
        helper.setText(R.id.tv_person,item.getDoUserName());

        

    }


    public void addEditData() {
        editList.add("");
    }

    /**
     * Removes by index, shifting later entries down so they stay aligned with the data list after
     * the same removal.
     */
    public void removeEditData(int post) {
        editList.remove(post);
    }

    public List<String> getEditInputData() {
        return editList;
    }
}
