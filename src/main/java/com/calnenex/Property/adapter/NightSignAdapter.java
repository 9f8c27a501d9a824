/*
 * Binds the editable notices of a point during sign-in. Equipment views appear only for notices
 * that need an equipment check. A switch writes the handled flag straight into the item, and an
 * edit box collects the result text. Typed text is kept in editList, one string per notice in list
 * order; the constructor seeds it from each notice's equipment info, and callers read it back
 * through getEditList.
 */
package com.calnenex.Property.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightDetailEntiy;
import com.calnenex.Property.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class NightSignAdapter extends BaseQuickAdapter<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean, MyViewHolder> {
    public NightSignAdapter(int layoutResId, List<NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean> beanList) {
        super(layoutResId, beanList);
        // Builds one entry per notice, turning null or empty info into an empty string, so
        // editList indexes line up with adapter positions.
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i=0;i<beanList.size();i++){
             arrayList.add(TextUtils.isEmpty(beanList.get(i).getEquipmentInfo())?"":beanList.get(i).getEquipmentInfo());
        }
        this.editList = arrayList;
    }

    /**
     * Result text per notice position. A list passed to setEditList must have an entry for every
     * bound position, or get(position) throws.
     */
    private ArrayList<String> editList ;

    @Override
    protected void convert(MyViewHolder helper, NightDetailEntiy.RecordPointsBean.RecordPointNoticesBean item) {
        final int position = helper.getLayoutPosition();
        if (item.isIsCheckEquipment() ){
            helper.setVisible(R.id.linear_sb,true);
            helper.setVisible(R.id.linear_result,true);
            helper.setText(R.id.tv_is_sb,"是");
            // An empty state shows the placeholder "设备状态" (equipment state).
            helper.setText(R.id.tv_state, TextUtils.isEmpty(item.getEquipmentStates())?"设备状态":item.getEquipmentStates());
            helper.setText(R.id.tv_sb,item.getEquipmentName());
        }else {
            helper.setText(R.id.tv_is_sb,"否");
            helper.setVisible(R.id.linear_sb,false);
            helper.setVisible(R.id.linear_result,false);
        }
        helper.setText(R.id.tv_content,item.getContent());
        SwitchButton sBtn = helper.getView(R.id.sBtn);
        sBtn.setChecked(item.getIsDeal());
        sBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The switch changes the item object itself, so the handled state lives in the
                // data list and not in the adapter.
                item.setIsDeal(isChecked);
            }
        });


        EditText et_result = helper.getView(R.id.et_result);
        // drop the watcher left over from a recycled view before refilling the text
        if (et_result.getTag() instanceof TextWatcher){
            et_result.removeTextChangedListener((TextWatcher) (et_result.getTag()));
        }
        // The text is filled after the old watcher is removed and before the new one is added, so
        // filling it does not write into editList.
        et_result.setText(editList.get(position));
        TextWatcher textWatcher =  new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the text at the position captured at bind time, keeping each notice's
                // edits in its own slot.
                editList.set(position,s.toString());

            }
        };
        et_result.addTextChangedListener(textWatcher);
        // The watcher is kept in the tag so the next bind of this view can remove it.
        et_result.setTag(textWatcher);







    }

    public ArrayList<String> getEditList() {
        return editList;
    }

    public void setEditList(ArrayList<String> editList) {
        this.editList = editList;
    }
}
