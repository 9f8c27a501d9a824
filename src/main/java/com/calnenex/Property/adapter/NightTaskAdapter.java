/*
 * Renders a patrol task row with its name, route, remark, the weekdays it runs on and whether it
 * is enabled. The weekday markers are rebuilt from the task's week list on every bind, and the
 * status label's text and color both come from the enabled flag.
 */
package com.calnenex.Property.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.NightTaskEntiy;

import java.util.List;

public class NightTaskAdapter extends BaseQuickAdapter<NightTaskEntiy.ListBean, MyViewHolder> {

    public NightTaskAdapter(int layoutResId, @Nullable List<NightTaskEntiy.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(MyViewHolder helper, NightTaskEntiy.ListBean item) {
        helper.setText(R.id.tv_title,item.getTaskName());
        // The route text gets " >" appended; with a null route name, string concatenation shows
        // the word null before it.
        helper.setText(R.id.tv_adress,item.getRouteName()+" >");
        helper.setText(R.id.tv_remake,"备注："+(TextUtils.isEmpty(item.getRemark())?"":item.getRemark()));
        // All seven day markers are hidden first so a recycled row does not keep the days of an
        // earlier task.
        helper.setVisible(R.id.tv_day1,false);
        helper.setVisible(R.id.tv_day2,false);
        helper.setVisible(R.id.tv_day3,false);
        helper.setVisible(R.id.tv_day4,false);
        helper.setVisible(R.id.tv_day5,false);
        helper.setVisible(R.id.tv_day6,false);
        helper.setVisible(R.id.tv_day7,false);
        List<Integer> weekList = item.getWeekList();
        // Each value from 1 to 7 shows its matching marker; for example, a list of 1, 3 and 5
        // shows tv_day1, tv_day3 and tv_day5. Other values change nothing, and a duplicate only
        // shows the same marker again. A null or empty list leaves all seven hidden.
        if(weekList!=null && weekList.size()>0){
            for (int i : weekList){
                switch (i){
                    case 1:
                        helper.setVisible(R.id.tv_day1,true);
                        break;
                    case 2:
                        helper.setVisible(R.id.tv_day2,true);
                        break;
                    case 3:
                        helper.setVisible(R.id.tv_day3,true);
                        break;
                    case 4:
                        helper.setVisible(R.id.tv_day4,true);
                        break;
                    case 5:
                        helper.setVisible(R.id.tv_day5,true);
                        break;
                    case 6:
                        helper.setVisible(R.id.tv_day6,true);
                        break;
                    case 7:
                        helper.setVisible(R.id.tv_day7,true);
                        break;
                }

            }
        }
        // Both branches set the text and the color together, so a recycled row never ends up with
        // one task's label in another task's color.
        if(item.isUse()){
            helper.setText(R.id.tv_state,"启用");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(),R.color.blue_409EFF));
        }else{
            helper.setText(R.id.tv_state,"未启用");
            helper.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(),R.color.gray_999999));
        }

        helper.setText(R.id.tv_title,item.getTaskName());


    }
}
