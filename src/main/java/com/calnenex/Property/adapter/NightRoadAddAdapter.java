/*
 * Binds the route points being assembled for a new route: sequence number, point name, a
 * photo-required switch, a label for the check type and a move icon. Switch changes go to the
 * single listener registered through setAdapterOnCheckedChangeListener, with the row position
 * captured at bind time and isPic set to true.
 */
package com.calnenex.Property.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calnenex.Property.R;
import com.calnenex.Property.model.bean.PostNightRoadBean;
import com.calnenex.Property.widget.SwitchButton;

import java.util.List;

public class NightRoadAddAdapter extends BaseQuickAdapter<PostNightRoadBean.RoutePointsBean, MyViewHolder> {
    public NightRoadAddAdapter(int layoutResId, List<PostNightRoadBean.RoutePointsBean> beanList) {
        super(layoutResId, beanList);
    }

    @Override
    protected void convert(MyViewHolder helper, PostNightRoadBean.RoutePointsBean item) {
        // Joining with a string turns the numeric sequence number into text for setText.
        helper.setText(R.id.tv_sno, ""+item.getSno());
        helper.setText(R.id.tv_name,""+item.getPointName());
        SwitchButton switchButton = helper.getView(R.id.sbtn_pic);
        switchButton.setChecked(item.isIsPic());
        // The position is fixed when the row is bound, so the listener reports the index the row
        // had at its last bind.
        final int position = helper.getLayoutPosition();
        switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            if (swbtnListenter != null) swbtnListenter.AdapterOnCheckedChangeListener(position, isChecked, true);
        });
        // Check types 0 and 1 share the no-verification label, 2 is QR code and 3 is NFC.
        switch (item.getCheckType()) {
            case 0:
            case 1:
                helper.setText(R.id.tv_sign_type,"不验证");
                break;
            case 2:
                helper.setText(R.id.tv_sign_type,"二维码");

                break;

            case 3:
                helper.setText(R.id.tv_sign_type,"NFC");

                break;
        }
        // The first row gets the drop icon and every later row gets the up icon.
        if (helper.getLayoutPosition()==0){

            helper.setImageResource(R.id.img_rome,R.drawable.icon_drop_remove);
        }else {
            helper.setImageResource(R.id.img_rome,R.drawable.icon_up_remove);

        }
    }

    /**
     * Callback type for switch changes; a row's photo switch calls it with isPic true.
     */
    public interface swbtnListenter {
        void AdapterOnCheckedChangeListener(int index, boolean isCheckd,boolean isPic);
    }

    /**
     * Holds at most one listener. Until one is set, switch changes are ignored.
     */
    private swbtnListenter swbtnListenter;


    public void setAdapterOnCheckedChangeListener(swbtnListenter swbtnListenter) {
        this.swbtnListenter = swbtnListenter;
    }
}
