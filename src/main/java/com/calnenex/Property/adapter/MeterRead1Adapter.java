/*
 * Binds a meter-reading summary row with the room name, one text line per instrument record, and
 * the bill count.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.MeterReadEntiy;

import java.util.List;

public class MeterRead1Adapter extends BaseQuickAdapter<MeterReadEntiy.ListBean, MyViewHolder> {

    public MeterRead1Adapter(int layoutResId, @Nullable List<MeterReadEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, MeterReadEntiy.ListBean item) {
        helper.setText(R.id.tv_room, item.getRoomName());
        // Builds one line per instrument in the form code/previous/current, joined by newlines; an
        // empty or null reading shows as "0". Records (M1, "", "12") and (M2, "5", "8") give
        // "M1/0/12\nM2/5/8".
        String name = "";
        List<MeterReadEntiy.ListBean.InstrumentRecordsBean> instrumentRecords = item.getInstrumentRecords();
        // With a null or empty record list the text stays empty, so a recycled view is cleared
        // rather than keeping another row's readings.
        if (instrumentRecords != null && instrumentRecords.size() > 0) {
            for (int i = 0; i < instrumentRecords.size(); i++) {
                MeterReadEntiy.ListBean.InstrumentRecordsBean instrumentRecordsBean = instrumentRecords.get(i);
                if (i == 0) {
                    name = instrumentRecordsBean.getCode()
                            + "/" + (TextUtils.isEmpty(instrumentRecordsBean.getPreRead()) ? "0" : instrumentRecordsBean.getPreRead())
                            + "/" + (TextUtils.isEmpty(instrumentRecordsBean.getCurrentRead()) ? "0" : instrumentRecordsBean.getCurrentRead());
                } else {
                    name = name + "\n" + instrumentRecordsBean.getCode()
                            + "/" + (TextUtils.isEmpty(instrumentRecordsBean.getPreRead()) ? "0" : instrumentRecordsBean.getPreRead())
                            + "/" + (TextUtils.isEmpty(instrumentRecordsBean.getCurrentRead()) ? "0" : instrumentRecordsBean.getCurrentRead());
                }
            }
        }
        helper.setText(R.id.tv_name, name);
        // The bill count is turned into text by concatenation, so the String form of setText is
        // used.
        helper.setText(R.id.tv_number, item.getBillCount() + "");
    }
}
