package com.calnenex.Property.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.StatisticsTypeBean;

import java.util.List;
import java.util.Map;

/**
 * Legend tags of the income-by-room-type chart: one tag per fee, with a swatch in the fee's
 * colour (the colour map is keyed by the fee id as a String, the same map the chart uses) and
 * the fee name. Shown by FlowTagView.
 */
public class EvaluateAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<StatisticsTypeBean.FeePayedADatasBean> mList;
    private Map<String, Integer> mColors;

    public EvaluateAdapter(Context context, List<StatisticsTypeBean.FeePayedADatasBean> list) {
        mContext = context;
        mList = list;
    }

    public void setColors(Map<String, Integer> colors) {
        mColors = colors;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public StatisticsTypeBean.FeePayedADatasBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_tag, parent, false);
        }
        StatisticsTypeBean.FeePayedADatasBean item = getItem(position);
        TextView tvColor = convertView.findViewById(R.id.tv_color);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        Integer color = mColors == null ? null : mColors.get(String.valueOf(item.getFeeId()));
        tvColor.setBackgroundColor(color == null ? Color.GRAY : color);
        tvName.setText(item.getFeeName());
        return convertView;
    }
}
