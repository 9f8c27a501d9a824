/*
 * Drives an editable meter-reading form. Each outer row shows a room and hosts a nested list with
 * one editable line per instrument record. Edits are kept apart from the item beans, in a per-row
 * list of editBean objects built from the items' readings. Each bind hands that row's list to a
 * new MeterReadAddChildAdapter, whose text watchers write straight into those objects, and getList
 * returns every row's current edits. setClear must rebuild the list whenever the shown data
 * changes, so that entry i still matches item i.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.MeterReadEntiy;
import com.calnenex.Property.model.bean.editBean;

import java.util.ArrayList;
import java.util.List;

public class MeterReadAdd1Adapter extends BaseQuickAdapter<MeterReadEntiy.ListBean, MyViewHolder> {
    /**
     * The outer index is the row position and the inner index is the instrument index. Binding
     * reads list.get(position), so the list needs an entry for every row.
     */
    private final List<ArrayList<editBean>> list = new ArrayList<>();

    public MeterReadAdd1Adapter(int layoutResId, @Nullable List<MeterReadEntiy.ListBean> data) {
        super(layoutResId, data);
        for (MeterReadEntiy.ListBean item : data) {
            List<MeterReadEntiy.ListBean.InstrumentRecordsBean> instrumentRecords = item.getInstrumentRecords();
            ArrayList<editBean> items = new ArrayList<>();
            if (instrumentRecords != null) {
                for (MeterReadEntiy.ListBean.InstrumentRecordsBean recordsBean : instrumentRecords) {
                    editBean editBean = new editBean();
                    // Empty or null readings start as empty strings, so the edit boxes open blank
                    // instead of showing "null".
                    editBean.setEtCurrent(TextUtils.isEmpty(recordsBean.getCurrentRead()) ? "" : recordsBean.getCurrentRead());
                    editBean.setEtPre(TextUtils.isEmpty(recordsBean.getPreRead()) ? "" : recordsBean.getPreRead());
                    items.add(editBean);
                }
            }
            // An item without records still gets an empty entry, which keeps the indices aligned
            // with the data.
            list.add(items);
        }
    }

    @Override
    protected void convert(MyViewHolder helper, MeterReadEntiy.ListBean item) {
        int position = helper.getLayoutPosition();
        Log.e("TAG", "position=" + position);
        helper.setText(R.id.tv_room, item.getRoomName());
        RecyclerView recyclerview = helper.getView(R.id.recycler);
        List<MeterReadEntiy.ListBean.InstrumentRecordsBean> instrumentRecords = item.getInstrumentRecords();
        if (instrumentRecords == null) instrumentRecords = new ArrayList<>();
        // A new child adapter is built on each bind over the item's records; passing an empty list
        // instead of null keeps its item count at zero.
        MeterReadAddChildAdapter meterReadAddChildAdapter = new MeterReadAddChildAdapter(R.layout.item_meter_read_add2, instrumentRecords);
        ArrayList<editBean> editBeans = list.get(position);
        // The child shares this row's editBean list, so its edits land in this adapter's list with
        // no copying back.
        meterReadAddChildAdapter.setList(editBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling off, the outer list does the scrolling for the inner one.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(meterReadAddChildAdapter);
    }

    public void setClear(List<MeterReadEntiy.ListBean> data) {
        list.clear();
        for (MeterReadEntiy.ListBean item : data) {
            List<MeterReadEntiy.ListBean.InstrumentRecordsBean> instrumentRecords = item.getInstrumentRecords();
            ArrayList<editBean> items = new ArrayList<>();
            if (instrumentRecords != null) {
                for (MeterReadEntiy.ListBean.InstrumentRecordsBean recordsBean : instrumentRecords) {
                    editBean editBean = new editBean();
                    // Readings are stored as returned, without the empty-string substitution that
                    // the constructor applies.
                    editBean.setEtCurrent(recordsBean.getCurrentRead());
                    editBean.setEtPre(recordsBean.getPreRead());
                    items.add(editBean);
                }
            }
            list.add(items);
        }
    }

    /**
     * Returns the live list, not a copy, so callers see edits made after the call.
     */
    public List<ArrayList<editBean>> getList() {
        return list;
    }
}
