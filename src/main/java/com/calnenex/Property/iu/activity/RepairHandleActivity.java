/*
 * Shows one work order for acceptance and lets the user start it or leave. onInit reads the order
 * id from the "id" string extra and asks the presenter for that order with the stored token. The
 * answer arrives in getRepairDiver, which fills the labels, loads both photos and keeps the raw
 * image values. Those values drive the photo taps, and the confirm button sends the start request
 * for the same id.
 */
package com.calnenex.Property.iu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnenex.Property.R;
import com.calnenex.Property.api.UriConstant;
import com.calnenex.Property.contract.RepairHandleContract;
import com.calnenex.Property.model.bean.RepairDiverEntiy;
import com.calnenex.Property.presenter.RepairHandlePresenter;
import com.calnenex.common.utils.ImageLoaderUtil;
import com.calnenex.common.utils.sharepreferences.SharedPreferencesUtil;

public class RepairHandleActivity extends XBaseActivity<RepairHandlePresenter> implements RepairHandleContract.View {

    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_pd_state)
    TextView tvPdState;
    @BindView(R.id.tv_pd_name)
    TextView tvPdName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.et_remake)
    TextView etRemake;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv_holp_time)
    TextView tvHolpTime;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_mobile1)
    TextView tvMobile1;

    /**
     * Order id from the "id" extra, null when the extra is absent; used for both the load and the
     * start request.
     */
    private String mOrderId;
    /**
     * Image values from the last answer, without the PHOTOURL prefix; they stay null until
     * getRepairDiver runs, and while they are null or empty the photo taps do nothing.
     */
    String imgUrl1, imgUrl2;

    @Override
    protected int getContentId() {
        return R.layout.activity_repair_handle;
    }

    @Override
    protected void setTitle(String title) {
        super.setTitle("受理详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onInit() {
        super.onInit();
        mOrderId=getIntent().getStringExtra("id");
        presenter.GetMaintainOrder(aty, mOrderId, SharedPreferencesUtil.getInstance().getToken());
    }

    @Override
    public void getRepairDiver(RepairDiverEntiy diverEntiy) {
        // A null answer leaves every view untouched.
        if (diverEntiy != null) {
            tvNo.setText("单号："+diverEntiy.getOrderId());
            tvName.setText("报修人："+diverEntiy.getContact());
            // Contact name and phone are shown twice, once with a label and once bare in a second
            // pair of views.
            tvName1.setText(diverEntiy.getContact());
            tvMobile.setText("联系电话："+diverEntiy.getContactMobile());
            tvMobile1.setText(diverEntiy.getContactMobile());
            tvRoom.setText("房间："+diverEntiy.getRooms());
            tvHolpTime.setText(diverEntiy.getHopeDoTime());
            tvPdName.setText("指派给："+diverEntiy.getUserName());
            tvPdState.setText("状态："+diverEntiy.getStates());
            etRemake.setText(diverEntiy.getContent());
            imgUrl1=diverEntiy.getImage1();
            // Both photos are requested whether or not a value is present, each by joining
            // UriConstant.PHOTOURL with the stored value.
            ImageLoaderUtil.getInstance().loadImage(aty, UriConstant.PHOTOURL+diverEntiy.getImage1(),img1);
            imgUrl2=diverEntiy.getImage2();
            ImageLoaderUtil.getInstance().loadImage(aty,UriConstant.PHOTOURL+diverEntiy.getImage2(),img2);

        }
    }


    /**
     * Bound to tv_no by the binder; the body is empty, so taps on the order number have no effect.
     */
    @OnClick(R.id.tv_no)
    public void onViewClicked() {
    }

    @OnClick({R.id.img1, R.id.img2, R.id.tv_sure, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img1:
                // Only a non-empty value opens the viewer, sent as a single "url" extra rather
                // than as a list.
                if (!TextUtils.isEmpty(imgUrl1)){
                    startActivity(new Intent(aty,PhotoViewActivity.class).putExtra("url",imgUrl1));
                }
                break;
            case R.id.img2:
                if (!TextUtils.isEmpty(imgUrl2)){
                    startActivity(new Intent(aty,PhotoViewActivity.class).putExtra("url",imgUrl2));
                }
                break;
            case R.id.tv_sure:
                // Sends the same order id that was used to load the details; once the order is
                // started the presenter answers RESULT_OK and closes the screen.
                presenter.StartMaintainOrder(aty,mOrderId, SharedPreferencesUtil.getInstance().getToken());
                break;
            case R.id.tv_cancle:
                // Closes without setting a result, so a caller started for result gets
                // RESULT_CANCELED.
                finish();
                break;
        }
    }

}
