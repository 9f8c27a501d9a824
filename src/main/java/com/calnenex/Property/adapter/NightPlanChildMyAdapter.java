/*
 * Binds each of the current user's night patrol plans to a row: the route name with a trailing
 * arrow, the shift name, and the assignee's name and avatar. The avatar URL is the photo base URL
 * joined with the stored head image path. The state view is visible only when the plan's canDo
 * flag is true.
 */
package com.calnenex.Property.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.model.bean.NightPlanMyEntiy;
import com.calnenex.common.utils.ImageLoaderUtil;

import java.util.List;

public class NightPlanChildMyAdapter extends BaseQuickAdapter<NightPlanMyEntiy, MyViewHolder> {
    public NightPlanChildMyAdapter(int layoutResId, List<NightPlanMyEntiy> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, NightPlanMyEntiy item) {
        helper.setText(R.id.tv_adress,item.getRouteName()+" >");
        helper.setText(R.id.tv_time,item.getShiftName());
        helper.setText(R.id.tv_person,item.getDoUserName());
        ImageView img = helper.getView(R.id.img);
        ImageLoaderUtil.getInstance().loadImage(getContext(), UriConstant.PHOTOURL+item.getDoUserHeadImage(),img);
        helper.setVisible(R.id.tv_state,item.isCanDo());



    }
}
