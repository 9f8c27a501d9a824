/*
 * Binds rows that each have an editable content field, plus a finish time, a worker name and
 * add/delete icons. Typed text lives in editList, which is indexed by layout position in step with
 * the adapter data. For that reason, callers have to call addEditData or removeEditData whenever
 * they add or remove a data item. convert detaches the previous watcher before restoring text, so
 * a recycled EditText never writes into another row's slot. getEditInputData returns the live list
 * itself.
 */
package com.calnenex.Property.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PostBean;

import java.util.ArrayList;
import java.util.List;

public class BacklogAddAdapter extends BaseQuickAdapter<PostBean, MyViewHolder> {
    /**
     * Holds one entry per data row at the same index, seeded from each item's content; null or
     * empty content becomes "".
     */
    private final ArrayList<String> editList;

    public BacklogAddAdapter(int layoutResId, List<PostBean> data) {
        super(layoutResId, data);
        this.editList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            editList.add(TextUtils.isEmpty(data.get(i).getContent()) ? "" : data.get(i).getContent());
        }
    }

    @Override
    protected void convert(MyViewHolder helper, PostBean item) {
        final int layoutPosition = helper.getLayoutPosition();
        EditText editText = helper.getView(R.id.et_content);
        //判断输入框是否被加了监听,加了就remove掉
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        //恢复该位置已保存的输入内容
        editText.setText(editList.get(layoutPosition));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //将内容保存，意在在下拉时不被覆盖
                editList.set(layoutPosition, s.toString());
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);

        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getFinishTime()) ? "" : item.getFinishTime());
        helper.setText(R.id.tv_dowWorker, !TextUtils.isEmpty(item.getWorkUsrName()) ? item.getWorkUsrName() : "");
        int listSize = getData().size();
        // Example with 3 rows: rows 0 and 1 show delete, and row 2 shows add. A single row shows
        // only add, so the last row cannot be deleted.
        if (listSize > 1) {
            if (layoutPosition == listSize - 1) {
                helper.setVisible(R.id.img_Add, true);
                helper.setVisible(R.id.img_delete, false);
            } else {
                helper.setVisible(R.id.img_Add, false);
                helper.setVisible(R.id.img_delete, true);
            }
        } else {
            helper.setVisible(R.id.img_Add, true);
            helper.setVisible(R.id.img_delete, false);
        }
    }

    public void addEditData(){
        this.editList.add("");
    }

    /**
     * Removes by index and shifts later entries down, matching what removing the same index from
     * the data does.
     */
    public void removeEditData(int post){
        this.editList.remove(post);
    }

    public List<String> getEditInputData() {
        return editList;
    }
}
