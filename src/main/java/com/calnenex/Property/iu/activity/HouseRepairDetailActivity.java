/*
 * Shows the details of one repair order. onInit reads the order id and an int id from the
 * launching Intent. It then asks the WorkOrderHandlePresenter for the order, using the token kept
 * in SharedPreferencesUtil. Of the many WorkOrderHandleContract.View callbacks, only
 * getRepairDiver does anything here: it copies the fields of a RepairDiverEntiy into the bound
 * text views.
 */
package com.calnenex.Property.iu.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.calnenex.Property.R;
import com.calnenex.Property.contract.WorkOrderHandleContract;
import com.calnenex.Property.model.bean.FeelEntiy;
import com.calnenex.Property.model.bean.PostRepairDeliverBean;
import com.calnenex.Property.model.bean.PostWorkOrderHandleBean;
import com.calnenex.Property.model.bean.RepairDiverEntiy;
import com.calnenex.Property.model.bean.UploadImageBean;
import com.calnenex.Property.model.bean.ValuesEntiy;
import com.calnenex.Property.presenter.WorkOrderHandlePresenter;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

import java.util.List;

public class HouseRepairDetailActivity extends XBaseActivity<WorkOrderHandlePresenter> implements WorkOrderHandleContract.View {


    @BindView(R.id.tv_no1)
    TextView tvNo1;
    @BindView(R.id.tv_qw_time)
    TextView tvQwTime;
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    @BindView(R.id.tv_pd_states)
    TextView tvPdStates;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_is_fee)
    TextView tvIsFee;
    @BindView(R.id.tv_pd_time)
    TextView tvPdTime;
    @BindView(R.id.tv_remake)
    TextView tvRemake;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;

    private String mOrderId;
    private int mMaintainId;

    @Override
    protected int getContentId() {
        return R.layout.activity_house_repair_detail;
    }

    @Override
    protected void setTitle(String title) {
        // The argument is ignored, so the fixed repair-detail title is always passed to the base
        // class whatever a caller supplies.
        super.setTitle("报修详情");
    }

    @Override
    protected void onInit() {
        super.onInit();

        // getIntExtra falls back to 0 when the launching Intent carries no "id" extra.
        mMaintainId = getIntent().getIntExtra("id", 0);
        // getStringExtra yields null when there is no "orderId" extra, and that value is handed to
        // the presenter unchanged.
        mOrderId = getIntent().getStringExtra("orderId");

        presenter.GetMaintainOrder(aty, mOrderId,  SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public void getHandleSuccess(List<PostWorkOrderHandleBean> list) {

    }

    @Override
    public void startWorkOrderSuccess() {

    }

    @Override
    public void saveDeleteHandleSuccess() {

    }

    @Override
    public void saveImage(UploadImageBean list) {

    }

    @Override
    public void getFeels(List<FeelEntiy> feels) {

    }

    @Override
    public void saveFeelSuccess() {

    }

    @Override
    public void getFeeDetail(PostRepairDeliverBean diverEntiy) {

    }

    @Override
    public void getRepairDiver(RepairDiverEntiy diverEntiy) {

        // A null entity leaves every view with its layout text, so the screen is never half filled
        // from a missing result.
        if (diverEntiy != null) {
            // Only the order number, reporter and content get a label prefix; the other fields are
            // shown as the raw values from the entity.
            tvNo1.setText("单号：" + diverEntiy.getMaintainOrderId());
            tvQwTime.setText(diverEntiy.getHopeDoTime());
            tvRoom.setText(diverEntiy.getProjectNames());
            tvSendName.setText("报修人：" + diverEntiy.getContact());
            tvContent.setText("报修内容：" + diverEntiy.getContent());
            tvNo2.setText(diverEntiy.getOrderId());
            tvRemake.setText(diverEntiy.getRemark());
            tvPdStates.setText(diverEntiy.getStates());
            tvPdTime.setText(diverEntiy.getSendTime());
            tvName.setText(diverEntiy.getUserName());
        }
    }

    @Override
    public void setType(List<ValuesEntiy> list) {

    }
}
